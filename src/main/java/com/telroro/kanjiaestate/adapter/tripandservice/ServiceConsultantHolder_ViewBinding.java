/*
 * Binds each @BindView field of ServiceConsultantHolder to its view inside the row, and clears
 * them again on unbind. ButterKnife.bind in the holder's constructor creates this class, so every
 * field is set before setData can run.
 */
package com.telroro.kanjiaestate.adapter.tripandservice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.hhl.library.FlowTagLayout;

public class ServiceConsultantHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind. It becomes null afterwards, which marks the bindings as
   * cleared.
   */
  private ServiceConsultantHolder target;

  @UiThread
  public ServiceConsultantHolder_ViewBinding(ServiceConsultantHolder target, View source) {
    this.target = target;

    // Each lookup finds the id inside the row view and casts it to the given type. The quoted
    // field name only feeds the error raised when the view is missing or of another type.
    target.ivConsultantAvatar = Utils.findRequiredViewAsType(source, R.id.iv_consultant_avatar, "field 'ivConsultantAvatar'", ImageView.class);
    target.tvConsultantName = Utils.findRequiredViewAsType(source, R.id.tv_consultant_name, "field 'tvConsultantName'", TextView.class);
    target.flConsultant = Utils.findRequiredViewAsType(source, R.id.fl_consultant, "field 'flConsultant'", FlowTagLayout.class);
    target.tvConsultantSchool = Utils.findRequiredViewAsType(source, R.id.tv_consultant_school, "field 'tvConsultantSchool'", TextView.class);
    target.tvConsultantPeople = Utils.findRequiredViewAsType(source, R.id.tv_consultant_people, "field 'tvConsultantPeople'", TextView.class);
    target.tvConsultantPeopleSize = Utils.findRequiredViewAsType(source, R.id.tv_consultant_people_size, "field 'tvConsultantPeopleSize'", TextView.class);
    target.tvConsultantSatisfactionDegree = Utils.findRequiredViewAsType(source, R.id.tv_consultant_satisfaction_degree, "field 'tvConsultantSatisfactionDegree'", TextView.class);
    target.tvConsultantSatisfactionDegreeSize = Utils.findRequiredViewAsType(source, R.id.tv_consultant_satisfaction_degree_size, "field 'tvConsultantSatisfactionDegreeSize'", TextView.class);
    target.btConsultantSay = Utils.findRequiredViewAsType(source, R.id.bt_consultant_say, "field 'btConsultantSay'", Button.class);
    target.ivConsultantCall = Utils.findRequiredViewAsType(source, R.id.iv_consultant_call, "field 'ivConsultantCall'", ImageView.class);
    target.ivConsultantChart = Utils.findRequiredViewAsType(source, R.id.iv_consultant_chart, "field 'ivConsultantChart'", ImageView.class);
    target.tvConsultantWorkNote = Utils.findRequiredViewAsType(source, R.id.tv_consultant_work_note, "field 'tvConsultantWorkNote'", TextView.class);
    target.tvConsultantWorkNoteContent = Utils.findRequiredViewAsType(source, R.id.tv_consultant_work_note_content, "field 'tvConsultantWorkNoteContent'", TextView.class);
    target.llTripConsultBg = Utils.findRequiredViewAsType(source, R.id.ll_trip_consult_bg, "field 'llTripConsultBg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceConsultantHolder target = this.target;
    // A second unbind call fails here instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field, so the holder no longer keeps references to the row's views.
    target.ivConsultantAvatar = null;
    target.tvConsultantName = null;
    target.flConsultant = null;
    target.tvConsultantSchool = null;
    target.tvConsultantPeople = null;
    target.tvConsultantPeopleSize = null;
    target.tvConsultantSatisfactionDegree = null;
    target.tvConsultantSatisfactionDegreeSize = null;
    target.btConsultantSay = null;
    target.ivConsultantCall = null;
    target.ivConsultantChart = null;
    target.tvConsultantWorkNote = null;
    target.tvConsultantWorkNoteContent = null;
    target.llTripConsultBg = null;
  }
}

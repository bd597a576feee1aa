/*
 * Connects ExclusiveConsultantHolder's @BindView fields to views inside its item view and later
 * releases them. ButterKnife.bind in the holder's constructor creates this object, and its
 * constructor looks up all fourteen ids under source and assigns them to the holder. unbind nulls
 * the same fourteen fields and works only once, so the order is construct first, then unbind at
 * most one time.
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

public class ExclusiveConsultantHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; set to null by unbind, which marks the bindings as cleared.
   */
  private ExclusiveConsultantHolder target;

  @UiThread
  public ExclusiveConsultantHolder_ViewBinding(ExclusiveConsultantHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing under source or its view is not of the
    // given class, and the quoted field text names the field in that error. Any new @BindView
    // field in the holder needs a matching line here and in unbind.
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
    ExclusiveConsultantHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is dropped before the fields are cleared, so the check above catches any repeat call.
    this.target = null;

    // Nulling each field drops the holder's references to the views, so any later access fails
    // with a NullPointerException rather than touching a stale view.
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

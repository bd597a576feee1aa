/*
 * Connects a ConsulantInfoView to its avatar, name, school and consult views by required id
 * lookups under a source view. It routes tv_consult clicks to onConsult through a debouncing
 * listener. unbind nulls the fields and detaches that listener, and it throws if called again.
 */
package com.telroro.kanjiaestate.consultant.view.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class ConsulantInfoView_ViewBinding implements Unbinder {

  private ConsulantInfoView target;

  private View tvConsultView;

  @UiThread
  public ConsulantInfoView_ViewBinding(ConsulantInfoView target) {
    // The target view is also the source searched for each id.
    this(target, target);
  }

  @UiThread
  public ConsulantInfoView_ViewBinding(final ConsulantInfoView target, View source) {
    this.target = target;

    View view;
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    // The view is kept in tvConsultView because unbind needs it to remove the click listener after
    // the target's fields are gone.
    view = Utils.findRequiredView(source, R.id.tv_consult, "field 'tvConsult' and method 'onConsult'");
    target.tvConsult = Utils.castView(view, R.id.tv_consult, "field 'tvConsult'", TextView.class);
    tvConsultView = view;
    // The debouncing listener drops further clicks until a posted reset runs on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConsult(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsulantInfoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tvSchool = null;
    target.tvConsult = null;

    tvConsultView.setOnClickListener(null);
    tvConsultView = null;
  }
}

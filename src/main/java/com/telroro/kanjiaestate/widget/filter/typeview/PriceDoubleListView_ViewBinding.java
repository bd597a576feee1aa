/*
 * Wires PriceDoubleListView's two price inputs and unit label to their ids, and routes
 * confirm-button clicks to target.onClick through a debouncing listener. The button is held in
 * view2131361963 so that unbind can detach its listener. Unbind then clears every bound field and
 * fails if it is called a second time.
 */
package com.telroro.kanjiaestate.widget.filter.typeview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class PriceDoubleListView_ViewBinding implements Unbinder {
  private PriceDoubleListView target;

  private View view2131361963;

  @UiThread
  public PriceDoubleListView_ViewBinding(PriceDoubleListView target) {
    this(target, target);
  }

  @UiThread
  public PriceDoubleListView_ViewBinding(final PriceDoubleListView target, View source) {
    this.target = target;

    View view;
    target.etMinPrice = Utils.findRequiredViewAsType(source, R.id.et_min_price, "field 'etMinPrice'", EditText.class);
    target.etMaxPrice = Utils.findRequiredViewAsType(source, R.id.et_max_price, "field 'etMaxPrice'", EditText.class);
    target.tvPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_price_unit, "field 'tvPriceUnit'", TextView.class);
    // The quoted "method 'onClick'" text names the bound method in the error thrown when
    // btn_confirm is missing.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    view2131361963 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PriceDoubleListView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMinPrice = null;
    target.etMaxPrice = null;
    target.tvPriceUnit = null;

    // Removing the listener stops a later click from calling onClick on a view whose fields are
    // now null.
    view2131361963.setOnClickListener(null);
    view2131361963 = null;
  }
}

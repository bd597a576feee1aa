/*
 * Looks up each view that HouseSynopsisActivity needs by resource id under a given root view,
 * casts it to the expected widget type and stores it in the activity's fields. Three of those
 * views get a debouncing click listener that calls the activity's onClick: the back image, the
 * all-type text and the reload button. Those three views are also kept in fields of this binder so
 * that unbind can detach their listeners. unbind may run once: it clears the target, nulls every
 * view field it filled and removes the listeners.
 */
package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.widget.LeavePhoneNumBottomBar;

public class HouseSynopsisActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null marks the bindings
   * as already cleared.
   */
  private HouseSynopsisActivity target;

  /**
   * Holds the iv_back_pic view so unbind can remove the click listener set on it.
   */
  private View view2131362526;

  /**
   * Holds the tv_synopsis_all_type view so unbind can remove its click listener.
   */
  private View view2131364490;

  /**
   * Holds the bt_again_load view so unbind can remove its click listener.
   */
  private View view2131361918;

  @UiThread
  public HouseSynopsisActivity_ViewBinding(HouseSynopsisActivity target) {
    // Searches from the window's decor view, so any view in the activity's window can be found;
    // the layout must already be in the window or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseSynopsisActivity_ViewBinding(final HouseSynopsisActivity target, View source) {
    this.target = target;

    View view;
    // The lookup and the cast are done in two steps because the same view both fills a field and
    // receives a listener; the description string goes into the exception message when the id is
    // absent or the view has another type.
    view = Utils.findRequiredView(source, R.id.iv_back_pic, "field 'ivBackPic' and method 'onClick'");
    target.ivBackPic = Utils.castView(view, R.id.iv_back_pic, "field 'ivBackPic'", ImageView.class);
    view2131362526 = view;
    // The debouncing listener drops a click that arrives before the previous click's re-enable has
    // run on the main thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All three listeners call the same target.onClick, which has to tell the views apart by
        // their id.
        target.onClick(clicked);
      }
    });
    // Views without listeners use findRequiredViewAsType, which does the lookup and the cast in
    // one call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSynopsisTitle = Utils.findRequiredViewAsType(source, R.id.tv_synopsis_title, "field 'tvSynopsisTitle'", TextView.class);
    target.tvSynopsisContent = Utils.findRequiredViewAsType(source, R.id.tv_synopsis_content, "field 'tvSynopsisContent'", TextView.class);
    target.tvSynopsisCharacteristic = Utils.findRequiredViewAsType(source, R.id.tv_synopsis_characteristic, "field 'tvSynopsisCharacteristic'", TextView.class);
    target.llSynopsisCharacteristicItem = Utils.findRequiredViewAsType(source, R.id.ll_synopsis_characteristic_item, "field 'llSynopsisCharacteristicItem'", LinearLayout.class);
    target.tvSynopsisAttention = Utils.findRequiredViewAsType(source, R.id.tv_synopsis_attention, "field 'tvSynopsisAttention'", TextView.class);
    target.llSynopsisAttentionItem = Utils.findRequiredViewAsType(source, R.id.ll_synopsis_attention_item, "field 'llSynopsisAttentionItem'", LinearLayout.class);
    target.tvSynopsisPeroration = Utils.findRequiredViewAsType(source, R.id.tv_synopsis_peroration, "field 'tvSynopsisPeroration'", TextView.class);
    target.tvSynopsisPerorationContent = Utils.findRequiredViewAsType(source, R.id.tv_synopsis_peroration_content, "field 'tvSynopsisPerorationContent'", TextView.class);
    target.rlSynopsisBg = Utils.findRequiredViewAsType(source, R.id.rl_synopsis_bg, "field 'rlSynopsisBg'", RelativeLayout.class);
    target.tvSynopsisLatelyGoHouse = Utils.findRequiredViewAsType(source, R.id.tv_synopsis_lately_go_house, "field 'tvSynopsisLatelyGoHouse'", TextView.class);
    target.llSynopsisLatelyItem = Utils.findRequiredViewAsType(source, R.id.ll_synopsis_lately_item, "field 'llSynopsisLatelyItem'", LinearLayout.class);
    target.tvSynopsisHotType = Utils.findRequiredViewAsType(source, R.id.tv_synopsis_hot_type, "field 'tvSynopsisHotType'", TextView.class);
    target.llSynopsisHotTypeItem = Utils.findRequiredViewAsType(source, R.id.ll_synopsis_hot_type_item, "field 'llSynopsisHotTypeItem'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_synopsis_all_type, "field 'tvSynopsisAllType' and method 'onClick'");
    target.tvSynopsisAllType = Utils.castView(view, R.id.tv_synopsis_all_type, "field 'tvSynopsisAllType'", TextView.class);
    view2131364490 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvSynopsisCharacteristicNodata = Utils.findRequiredViewAsType(source, R.id.tv_synopsis_characteristic_nodata, "field 'tvSynopsisCharacteristicNodata'", TextView.class);
    target.tvSynopsisAttentionNodata = Utils.findRequiredViewAsType(source, R.id.tv_synopsis_attention_nodata, "field 'tvSynopsisAttentionNodata'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_again_load, "field 'btAgainLoad' and method 'onClick'");
    target.btAgainLoad = Utils.castView(view, R.id.bt_again_load, "field 'btAgainLoad'", Button.class);
    view2131361918 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llNoNet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llNoNet'", LinearLayout.class);
    // The element at ll_below_bg must be a LeavePhoneNumBottomBar or a subclass of it, or the cast
    // fails at bind time.
    target.llBelowBg = Utils.findRequiredViewAsType(source, R.id.ll_below_bg, "field 'llBelowBg'", LeavePhoneNumBottomBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseSynopsisActivity target = this.target;
    // The check runs before anything is cleared, so a second unbind throws this clear error
    // instead of a NullPointerException on the listener fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views after unbinding.
    target.ivBackPic = null;
    target.tvTitle = null;
    target.tvSynopsisTitle = null;
    target.tvSynopsisContent = null;
    target.tvSynopsisCharacteristic = null;
    target.llSynopsisCharacteristicItem = null;
    target.tvSynopsisAttention = null;
    target.llSynopsisAttentionItem = null;
    target.tvSynopsisPeroration = null;
    target.tvSynopsisPerorationContent = null;
    target.rlSynopsisBg = null;
    target.tvSynopsisLatelyGoHouse = null;
    target.llSynopsisLatelyItem = null;
    target.tvSynopsisHotType = null;
    target.llSynopsisHotTypeItem = null;
    target.tvSynopsisAllType = null;
    target.tvSynopsisCharacteristicNodata = null;
    target.tvSynopsisAttentionNodata = null;
    target.btAgainLoad = null;
    target.llNoNet = null;
    target.llBelowBg = null;

    // Each listener captured target, so leaving a listener attached would keep the activity
    // reachable from its view.
    view2131362526.setOnClickListener(null);
    view2131362526 = null;
    view2131364490.setOnClickListener(null);
    view2131364490 = null;
    view2131361918.setOnClickListener(null);
    view2131361918 = null;
  }
}

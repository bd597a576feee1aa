/*
 * Binds the views of UserHouseCommentActivity's layout into the activity's fields and sends clicks
 * on three of them to the activity's onClick. The constructor finds each id under the source view,
 * casts it to the field's type and writes it straight into the activity. This requires the layout
 * to be in place before binding. The three clickable views are also kept in this object's own
 * fields, because unbind needs them to detach the listeners after the activity's references are
 * cleared. unbind works only once: it nulls every field the constructor set, and a second call
 * throws.
 */
package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.widget.view.CMFlowLayout;
import com.hhl.library.FlowTagLayout;

public class UserHouseCommentActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets it to null, and that null is what marks the
   * binding as already cleared.
   */
  private UserHouseCommentActivity target;

  /**
   * Clickable back image, kept so unbind can detach its listener. The next two view fields do the
   * same for the submit button and the feedback background text.
   */
  private View view2131362526;

  private View view2131361938;

  private View view2131364144;

  @UiThread
  public UserHouseCommentActivity_ViewBinding(UserHouseCommentActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // window. setContentView must already have run, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserHouseCommentActivity_ViewBinding(final UserHouseCommentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException carrying the quoted description when the id is
    // absent from the source hierarchy. A layout missing any of these ids therefore fails here
    // instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_back_pic, "field 'ivBackPic' and method 'onClick'");
    // castView reports a wrong view type using the same description, which names the field.
    target.ivBackPic = Utils.castView(view, R.id.iv_back_pic, "field 'ivBackPic'", ImageView.class);
    view2131362526 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before reaching doClick. All three
    // listeners forward to the same target.onClick, which has to tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Calls the captured constructor parameter, so the view holds the activity through this
        // listener until unbind removes it.
        target.onClick(clicked);
      }
    });
    // Views without a click handler are found and cast in one step, and nothing else keeps a
    // reference to them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rbHouseComment = Utils.findRequiredViewAsType(source, R.id.rb_house_comment, "field 'rbHouseComment'", RatingBar.class);
    target.tvHouseStarCommentText = Utils.findRequiredViewAsType(source, R.id.tv_house_star_comment_text, "field 'tvHouseStarCommentText'", TextView.class);
    target.tvHousePeopleStatus = Utils.findRequiredViewAsType(source, R.id.tv_house_people_status, "field 'tvHousePeopleStatus'", TextView.class);
    target.etFeedback = Utils.findRequiredViewAsType(source, R.id.et_feedback, "field 'etFeedback'", EditText.class);
    target.rvHouseComment = Utils.findRequiredViewAsType(source, R.id.rv_house_comment, "field 'rvHouseComment'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_house_comment, "field 'btHouseComment' and method 'onClick'");
    target.btHouseComment = Utils.castView(view, R.id.bt_house_comment, "field 'btHouseComment'", Button.class);
    view2131361938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ivFeedback = Utils.findRequiredViewAsType(source, R.id.iv_feedback, "field 'ivFeedback'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_feedback_bg, "field 'tvFeedbackBg' and method 'onClick'");
    target.tvFeedbackBg = Utils.castView(view, R.id.tv_feedback_bg, "field 'tvFeedbackBg'", TextView.class);
    view2131364144 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.jfl = Utils.findRequiredViewAsType(source, R.id.jfl, "field 'jfl'", CMFlowLayout.class);
    target.scLl = Utils.findRequiredViewAsType(source, R.id.sc_ll, "field 'scLl'", ScrollView.class);
    target.ivHousePic = Utils.findRequiredViewAsType(source, R.id.iv_house_pic, "field 'ivHousePic'", ImageView.class);
    target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'tvHouseName'", TextView.class);
    target.tvHouseState = Utils.findRequiredViewAsType(source, R.id.tv_house_state, "field 'tvHouseState'", TextView.class);
    target.tvHousePrice = Utils.findRequiredViewAsType(source, R.id.tv_house_price, "field 'tvHousePrice'", TextView.class);
    target.tvHouseAdress = Utils.findRequiredViewAsType(source, R.id.tv_house_adress, "field 'tvHouseAdress'", TextView.class);
    target.tvHouseAcreage = Utils.findRequiredViewAsType(source, R.id.tv_house_acreage, "field 'tvHouseAcreage'", TextView.class);
    target.tvHouseExpensiveTag = Utils.findRequiredViewAsType(source, R.id.tv_house_expensive_tag, "field 'tvHouseExpensiveTag'", TextView.class);
    target.ftTags = Utils.findRequiredViewAsType(source, R.id.ft_tags, "field 'ftTags'", FlowTagLayout.class);
    target.tvHouseBelowContent = Utils.findRequiredViewAsType(source, R.id.tv_house_below_content, "field 'tvHouseBelowContent'", TextView.class);
    target.tvHouseBelowTime = Utils.findRequiredViewAsType(source, R.id.tv_house_below_time, "field 'tvHouseBelowTime'", TextView.class);
    target.llBelowBg = Utils.findRequiredViewAsType(source, R.id.ll_below_bg, "field 'llBelowBg'", LinearLayout.class);
    target.ivSpecialPriceIcon = Utils.findRequiredViewAsType(source, R.id.iv_special_price_icon, "field 'ivSpecialPriceIcon'", ImageView.class);
    target.ivHouseTagIcon = Utils.findRequiredViewAsType(source, R.id.iv_house_tag_icon, "field 'ivHouseTagIcon'", ImageView.class);
    target.rlHouseBg = Utils.findRequiredViewAsType(source, R.id.rl_house_bg, "field 'rlHouseBg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserHouseCommentActivity target = this.target;
    // The field is copied to a local and nulled before the activity's fields are cleared, so a
    // second unbind call fails fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackPic = null;
    target.tvTitle = null;
    target.rbHouseComment = null;
    target.tvHouseStarCommentText = null;
    target.tvHousePeopleStatus = null;
    target.etFeedback = null;
    target.rvHouseComment = null;
    target.btHouseComment = null;
    target.ivFeedback = null;
    target.tvFeedbackBg = null;
    target.jfl = null;
    target.scLl = null;
    target.ivHousePic = null;
    target.tvHouseName = null;
    target.tvHouseState = null;
    target.tvHousePrice = null;
    target.tvHouseAdress = null;
    target.tvHouseAcreage = null;
    target.tvHouseExpensiveTag = null;
    target.ftTags = null;
    target.tvHouseBelowContent = null;
    target.tvHouseBelowTime = null;
    target.llBelowBg = null;
    target.ivSpecialPriceIcon = null;
    target.ivHouseTagIcon = null;
    target.rlHouseBg = null;

    // Listeners are removed through the stored views because the activity's own references to
    // these views were nulled just above.
    view2131362526.setOnClickListener(null);
    view2131362526 = null;
    view2131361938.setOnClickListener(null);
    view2131361938 = null;
    view2131364144.setOnClickListener(null);
    view2131364144 = null;
  }
}

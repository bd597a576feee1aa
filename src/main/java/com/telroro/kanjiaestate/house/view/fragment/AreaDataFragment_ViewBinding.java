/*
 * Looks up the views of an AreaDataFragment layout under a root view, stores each one in a field
 * of the fragment, and later undoes that in unbind. The constructor resolves every id with
 * Utils.findRequiredViewAsType, or with findRequiredView plus castView. For the six clickable
 * views it also attaches a DebouncingOnClickListener that forwards to target.onViewClicked, and it
 * keeps those six views in its own fields so unbind can detach their listeners. unbind works only
 * once per instance: it nulls target first, so a second call throws IllegalStateException.
 */
package com.telroro.kanjiaestate.house.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.card.MaterialCardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.widget.view.CustomNestScrollViewSlideInterface;
import com.github.mikephil.charting.charts.LineChart;
import com.hhl.library.FlowTagLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * Implementing Unbinder lets the fragment hold this object by that interface and call unbind to
 * release every bound view reference in one step.
 */
public class AreaDataFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields are filled; setting it to null is the marker that unbind has
   * already run.
   */
  private AreaDataFragment target;

  /**
   * Each view2131… field keeps one clickable view only so unbind can remove its listener; all six
   * are set in the constructor and nulled in unbind.
   */
  private View view2131362592;

  private View view2131364005;

  private View view2131364183;

  private View view2131362642;

  private View view2131364444;

  private View view2131364336;

  @UiThread
  public AreaDataFragment_ViewBinding(final AreaDataFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view, so the same instance can be cast into the
    // field, saved for unbind and given a listener.
    View view;
    target.lc = Utils.findRequiredViewAsType(source, R.id.lc, "field 'lc'", LineChart.class);
    target.tvPriceMark = Utils.findRequiredViewAsType(source, R.id.tv_price_mark, "field 'tvPriceMark'", TextView.class);
    target.tvSaleMark = Utils.findRequiredViewAsType(source, R.id.tv_sale_mark, "field 'tvSaleMark'", TextView.class);
    target.tvDateMark = Utils.findRequiredViewAsType(source, R.id.tv_date_mark, "field 'tvDateMark'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.tvNumTitle = Utils.findRequiredViewAsType(source, R.id.tv_num_title, "field 'tvNumTitle'", TextView.class);
    target.tvPriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_price_title, "field 'tvPriceTitle'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNumPercent = Utils.findRequiredViewAsType(source, R.id.tv_num_percent, "field 'tvNumPercent'", TextView.class);
    target.tvPricePercent = Utils.findRequiredViewAsType(source, R.id.tv_price_percent, "field 'tvPricePercent'", TextView.class);
    target.clNumCityData = Utils.findRequiredViewAsType(source, R.id.cl_num_city_data, "field 'clNumCityData'", ConstraintLayout.class);
    target.tvCommentTitle = Utils.findRequiredViewAsType(source, R.id.tv_comment_title, "field 'tvCommentTitle'", TextView.class);
    target.tvCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tvCommentContent'", TextView.class);
    target.clComment = Utils.findRequiredViewAsType(source, R.id.cl_comment, "field 'clComment'", ConstraintLayout.class);
    // For example, iv_head is found once untyped, cast to ImageView into ivHead, saved in
    // view2131362592, and then given its listener.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
    view2131362592 = view;
    // A debouncing listener ignores repeat clicks that arrive before the previous click has been
    // handled, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six listeners call the same onViewClicked, so that method has to tell the views
        // apart by v's id.
        target.onViewClicked(v);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    target.tvIconTag = Utils.findRequiredViewAsType(source, R.id.tv_icon_tag, "field 'tvIconTag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_consult_bottom, "field 'tvConsultBottom' and method 'onViewClicked'");
    target.tvConsultBottom = Utils.castView(view, R.id.tv_consult_bottom, "field 'tvConsultBottom'", TextView.class);
    view2131364005 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.clSaler = Utils.findRequiredViewAsType(source, R.id.cl_saler, "field 'clSaler'", ConstraintLayout.class);
    // Divider and spacer views stay plain View fields, so no cast or class check is done for them.
    target.vDiv1 = Utils.findRequiredView(source, R.id.v_div1, "field 'vDiv1'");
    target.tvTrendTitle = Utils.findRequiredViewAsType(source, R.id.tv_trend_title, "field 'tvTrendTitle'", TextView.class);
    target.vDiv2 = Utils.findRequiredView(source, R.id.v_div2, "field 'vDiv2'");
    target.tvSaleRankTitle = Utils.findRequiredViewAsType(source, R.id.tv_sale_rank_title, "field 'tvSaleRankTitle'", TextView.class);
    target.rvSaleRank = Utils.findRequiredViewAsType(source, R.id.rv_sale_rank, "field 'rvSaleRank'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_house_all, "field 'tvHouseAll' and method 'onViewClicked'");
    target.tvHouseAll = Utils.castView(view, R.id.tv_house_all, "field 'tvHouseAll'", TextView.class);
    view2131364183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivCall = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'ivCall'", ImageView.class);
    target.tvCallTip = Utils.findRequiredViewAsType(source, R.id.tv_call_tip, "field 'tvCallTip'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_phone_clear, "field 'ivPhoneClear' and method 'onViewClicked'");
    target.ivPhoneClear = Utils.castView(view, R.id.iv_phone_clear, "field 'ivPhoneClear'", ImageView.class);
    view2131362642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_sms, "field 'tvSendSms' and method 'onViewClicked'");
    target.tvSendSms = Utils.castView(view, R.id.tv_send_sms, "field 'tvSendSms'", TextView.class);
    view2131364444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.clPhone = Utils.findRequiredViewAsType(source, R.id.cl_phone, "field 'clPhone'", ConstraintLayout.class);
    target.etSms = Utils.findRequiredViewAsType(source, R.id.et_sms, "field 'etSms'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_order_bottom, "field 'tvOrderBottom' and method 'onViewClicked'");
    target.tvOrderBottom = Utils.castView(view, R.id.tv_order_bottom, "field 'tvOrderBottom'", TextView.class);
    view2131364336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mcvCall = Utils.findRequiredViewAsType(source, R.id.mcv_call, "field 'mcvCall'", MaterialCardView.class);
    target.flTagBg = Utils.findRequiredViewAsType(source, R.id.fl_tag_bg, "field 'flTagBg'", FlowTagLayout.class);
    target.vBottomMargin = Utils.findRequiredView(source, R.id.v_bottom_margin, "field 'vBottomMargin'");
    // The cast checks the view against the custom scroll view class and throws if the layout
    // declares some other type under this id.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", CustomNestScrollViewSlideInterface.class);
    target.ivNumPercentIcon = Utils.findRequiredViewAsType(source, R.id.iv_num_percent_icon, "field 'ivNumPercentIcon'", ImageView.class);
    target.ivPricePercentIcon = Utils.findRequiredViewAsType(source, R.id.iv_price_percent_icon, "field 'ivPricePercentIcon'", ImageView.class);
  }

  /**
   * Subclasses that override unbind must call this version, or the fragment fields and listeners
   * below stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    AreaDataFragment target = this.target;
    // Fails on a repeated call, because the null target is the only record that bindings were
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the fragment holds no references to views of a layout that is
    // being discarded.
    target.lc = null;
    target.tvPriceMark = null;
    target.tvSaleMark = null;
    target.tvDateMark = null;
    target.titleBar = null;
    target.tvNumTitle = null;
    target.tvPriceTitle = null;
    target.tvNum = null;
    target.tvPrice = null;
    target.tvNumPercent = null;
    target.tvPricePercent = null;
    target.clNumCityData = null;
    target.tvCommentTitle = null;
    target.tvCommentContent = null;
    target.clComment = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvSchool = null;
    target.tvIconTag = null;
    target.tvConsultBottom = null;
    target.clSaler = null;
    target.vDiv1 = null;
    target.tvTrendTitle = null;
    target.vDiv2 = null;
    target.tvSaleRankTitle = null;
    target.rvSaleRank = null;
    target.tvHouseAll = null;
    target.ivCall = null;
    target.tvCallTip = null;
    target.etPhone = null;
    target.ivPhoneClear = null;
    target.tvSendSms = null;
    target.clPhone = null;
    target.etSms = null;
    target.tvOrderBottom = null;
    target.mcvCall = null;
    target.flTagBg = null;
    target.vBottomMargin = null;
    target.scrollView = null;
    target.ivNumPercentIcon = null;
    target.ivPricePercentIcon = null;

    // Each anonymous listener captures target, so removing it keeps the view tree from keeping the
    // fragment reachable; the saved view is then nulled too.
    view2131362592.setOnClickListener(null);
    view2131362592 = null;
    view2131364005.setOnClickListener(null);
    view2131364005 = null;
    view2131364183.setOnClickListener(null);
    view2131364183 = null;
    view2131362642.setOnClickListener(null);
    view2131362642 = null;
    view2131364444.setOnClickListener(null);
    view2131364444 = null;
    view2131364336.setOnClickListener(null);
    view2131364336 = null;
  }
}

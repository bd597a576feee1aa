/*
 * Binds the views of the city data screen's layout to fields of a CityDataFragment with Butter
 * Knife, and sends clicks on six of those views to the fragment's onViewClicked method. The
 * constructor looks up each view by resource id in the inflated root view, casts it to the field's
 * type and stores it on the fragment. It also keeps the six clickable views in fields of this
 * object. unbind later nulls every fragment field and detaches the six click listeners. It may run
 * only once per binding, because target is cleared and then checked. Construction must happen on
 * the UI thread, after the layout has been inflated.
 */
package com.telroro.kanjiaestate.house.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.card.MaterialCardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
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

public class CityDataFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment from construction until unbind; a null value here marks the binding
   * as already cleared.
   */
  private CityDataFragment target;

  /**
   * The clickable views are stored here as well as in the fragment, so unbind can still reach them
   * to remove their listeners after it has nulled the fragment's fields.
   */
  private View ivHeadView;
  private View tvConsultBottomView;
  private View tvHouseAllView;
  private View ivPhoneClearView;
  private View tvSendSmsView;
  private View tvOrderBottomView;

  /**
   * Each required lookup throws IllegalStateException naming the field when its id is missing from
   * source, and castView throws when the view it finds is not of the field's type. A layout change
   * that drops or retypes any of these ids therefore fails here, with the fields before it already
   * set. The quoted strings are used only in those error messages.
   */
  @UiThread
  public CityDataFragment_ViewBinding(final CityDataFragment target, View source) {
    this.target = target;

    // ivHeader is read from iv_city, while ivHead further down is read from iv_head. The field
    // names do not follow the ids, so search by id when editing the layout.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_city, "field 'ivHeader'", ImageView.class);
    target.tvCityHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_city_data_title, "field 'tvCityHeadTitle'", TextView.class);
    target.lc = Utils.findRequiredViewAsType(source, R.id.lc, "field 'lc'", LineChart.class);
    target.tvPriceMark = Utils.findRequiredViewAsType(source, R.id.tv_price_mark, "field 'tvPriceMark'", TextView.class);
    target.tvSaleMark = Utils.findRequiredViewAsType(source, R.id.tv_sale_mark, "field 'tvSaleMark'", TextView.class);
    target.tvDateMark = Utils.findRequiredViewAsType(source, R.id.tv_date_mark, "field 'tvDateMark'", TextView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollview'", CustomNestScrollViewSlideInterface.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.tvNumTitle = Utils.findRequiredViewAsType(source, R.id.tv_num_sets, "field 'tvNumTitle'", TextView.class);
    target.tvPriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_num_price, "field 'tvPriceTitle'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num_sets_content, "field 'tvNum'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_num_price_content, "field 'tvPrice'", TextView.class);
    target.tvNumPercent = Utils.findRequiredViewAsType(source, R.id.tv_num_sets_percent, "field 'tvNumPercent'", TextView.class);
    target.tvPricePercent = Utils.findRequiredViewAsType(source, R.id.tv_num_price_percent, "field 'tvPricePercent'", TextView.class);
    target.clNumCityData = Utils.findRequiredViewAsType(source, R.id.cl_num_city_data, "field 'clNumCityData'", ConstraintLayout.class);
    target.tvCommentTitle = Utils.findRequiredViewAsType(source, R.id.tv_comment_title, "field 'tvCommentTitle'", TextView.class);
    target.tvCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tvCommentContent'", TextView.class);
    target.clComment = Utils.findRequiredViewAsType(source, R.id.cl_comment, "field 'clComment'", ConstraintLayout.class);
    // The variable view is reused for each clickable lookup: the view is found once, cast into the
    // fragment field, saved for unbind, and then given its listener.
    View view;
    // The message names both the field and the handler because this one id serves both; a missing
    // iv_head fails with that combined text.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
    ivHeadView = view;
    // DebouncingOnClickListener ignores clicks on any debounced view until a runnable posted by
    // the accepted click runs on the main thread. A quick double tap therefore reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All six click targets call the same handler with the clicked view, so onViewClicked has
        // to tell them apart, for example by view id.
        target.onViewClicked(clickedView);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    target.tvIconTag = Utils.findRequiredViewAsType(source, R.id.tv_icon_tag, "field 'tvIconTag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_consult_bottom, "field 'tvConsultBottom' and method 'onViewClicked'");
    target.tvConsultBottom = Utils.castView(view, R.id.tv_consult_bottom, "field 'tvConsultBottom'", TextView.class);
    tvConsultBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.clSaler = Utils.findRequiredViewAsType(source, R.id.cl_saler, "field 'clSaler'", ConstraintLayout.class);
    // The divider is bound as a plain View with no cast, so any view type under v_div1 is
    // accepted; the same holds for vDiv2 and vBottomMargin.
    target.vDiv1 = Utils.findRequiredView(source, R.id.v_div1, "field 'vDiv1'");
    target.tvTrendTitle = Utils.findRequiredViewAsType(source, R.id.tv_trend_title, "field 'tvTrendTitle'", TextView.class);
    target.vDiv2 = Utils.findRequiredView(source, R.id.v_div2, "field 'vDiv2'");
    target.tvSaleRankTitle = Utils.findRequiredViewAsType(source, R.id.tv_sale_rank_title, "field 'tvSaleRankTitle'", TextView.class);
    target.rvSaleRank = Utils.findRequiredViewAsType(source, R.id.rv_sale_rank, "field 'rvSaleRank'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_house_all, "field 'tvHouseAll' and method 'onViewClicked'");
    target.tvHouseAll = Utils.castView(view, R.id.tv_house_all, "field 'tvHouseAll'", TextView.class);
    tvHouseAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivCall = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'ivCall'", ImageView.class);
    target.tvCallTip = Utils.findRequiredViewAsType(source, R.id.tv_call_tip, "field 'tvCallTip'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_phone_clear, "field 'ivPhoneClear' and method 'onViewClicked'");
    target.ivPhoneClear = Utils.castView(view, R.id.iv_phone_clear, "field 'ivPhoneClear'", ImageView.class);
    ivPhoneClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_sms, "field 'tvSendSms' and method 'onViewClicked'");
    target.tvSendSms = Utils.castView(view, R.id.tv_send_sms, "field 'tvSendSms'", TextView.class);
    tvSendSmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.clPhone = Utils.findRequiredViewAsType(source, R.id.cl_phone, "field 'clPhone'", ConstraintLayout.class);
    target.etSms = Utils.findRequiredViewAsType(source, R.id.et_sms, "field 'etSms'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_order_bottom, "field 'tvOrderBottom' and method 'onViewClicked'");
    target.tvOrderBottom = Utils.castView(view, R.id.tv_order_bottom, "field 'tvOrderBottom'", TextView.class);
    tvOrderBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mcvCall = Utils.findRequiredViewAsType(source, R.id.mcv_call, "field 'mcvCall'", MaterialCardView.class);
    // rvAreaRank is read from rv_area_trend and ivAreaTrans from iv_area_trend_tans. These ids are
    // the ones the layout must contain.
    target.rvAreaRank = Utils.findRequiredViewAsType(source, R.id.rv_area_trend, "field 'rvAreaRank'", RecyclerView.class);
    target.ivAreaTrans = Utils.findRequiredViewAsType(source, R.id.iv_area_trend_tans, "field 'ivAreaTrans'", ImageView.class);
    target.cbPullAndDown = Utils.findRequiredViewAsType(source, R.id.cb_pull_and_down, "field 'cbPullAndDown'", CheckBox.class);
    target.tvAreaTrendTitle = Utils.findRequiredViewAsType(source, R.id.tv_area_trend_title, "field 'tvAreaTrendTitle'", TextView.class);
    target.tvAreaPrice = Utils.findRequiredViewAsType(source, R.id.tv_area_price, "field 'tvAreaPrice'", TextView.class);
    target.tvAreaSet = Utils.findRequiredViewAsType(source, R.id.tv_area_set, "field 'tvAreaSet'", TextView.class);
    target.flTagBg = Utils.findRequiredViewAsType(source, R.id.fl_tag_bg, "field 'flTagBg'", FlowTagLayout.class);
    target.vBottomMargin = Utils.findRequiredView(source, R.id.v_bottom_margin, "field 'vBottomMargin'");
    target.tvAreaTip = Utils.findRequiredViewAsType(source, R.id.tv_area_tip, "field 'tvAreaTip'", TextView.class);
    target.ivNumPercentIcon = Utils.findRequiredViewAsType(source, R.id.iv_num_percent_icon, "field 'ivNumPercentIcon'", ImageView.class);
    target.ivPricePercentIcon = Utils.findRequiredViewAsType(source, R.id.iv_price_percent_icon, "field 'ivPricePercentIcon'", ImageView.class);
    target.clAreaTrendHead = Utils.findRequiredViewAsType(source, R.id.cl_area_trend_head, "field 'clAreaTrendHead'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityDataFragment target = this.target;
    // A second call throws instead of passing silently, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its reference to the fragment before the fields are nulled, and the local
    // copy lets the rest of the method keep working on the fragment.
    this.target = null;

    target.ivHeader = null;
    target.tvCityHeadTitle = null;
    target.lc = null;
    target.tvPriceMark = null;
    target.tvSaleMark = null;
    target.tvDateMark = null;
    target.scrollview = null;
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
    target.rvAreaRank = null;
    target.ivAreaTrans = null;
    target.cbPullAndDown = null;
    target.tvAreaTrendTitle = null;
    target.tvAreaPrice = null;
    target.tvAreaSet = null;
    target.flTagBg = null;
    target.vBottomMargin = null;
    target.tvAreaTip = null;
    target.ivNumPercentIcon = null;
    target.ivPricePercentIcon = null;
    target.clAreaTrendHead = null;

    // Listeners are removed through the views saved in this object, because the fragment's fields
    // were nulled just above. Removing them also releases the anonymous listeners, each of which
    // references the fragment.
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    tvConsultBottomView.setOnClickListener(null);
    tvConsultBottomView = null;
    tvHouseAllView.setOnClickListener(null);
    tvHouseAllView = null;
    ivPhoneClearView.setOnClickListener(null);
    ivPhoneClearView = null;
    tvSendSmsView.setOnClickListener(null);
    tvSendSmsView = null;
    tvOrderBottomView.setOnClickListener(null);
    tvOrderBottomView = null;
  }
}

/*
 * Binds a list of house entries into cards shown in a popup dialog, and turns a tap on a card into
 * navigation to the house detail screen. convert fills each card's image, name, area, one label
 * and price, choosing the label by priority and the price text through showPrice. The button and
 * the card root share one click path: log an analytics event built from the popup config given to
 * the constructor, open the detail activity with the project id, then ask the registered listener
 * to dismiss the dialog. The listener is optional and set through setDialoagDismissListener.
 */
package com.telroro.kanjiaestate.widget.commonAdapter;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.HouseDetailsPageActivity;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentEntity;
import com.telroro.kanjiaestate.house.model.entity.GlobalHouseEntity;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.jess.arms.utils.ArmsUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

public class DialogPopuAdapter extends BaseQuickAdapter<GlobalHouseEntity, BaseViewHolder> {

    /**
     * Popup config read on every click to fill the analytics event: its id, url, flags, edition
     * and banner type.
     */
    private HomeNewFragmentEntity.TancengInfo mConfig;
    private DialoagDismissListener mDialoagDismissListener;
    /**
     * Reported as the value of the second abtest pair in the click event, or "-1" when empty.
     */
    private String tancengstyleType;

    public DialogPopuAdapter(HomeNewFragmentEntity.TancengInfo mConfig,String tancengstyleType) {
        super(R.layout.item_dialog_card);
        this.mConfig = mConfig;
        this.tancengstyleType = tancengstyleType;
    }

    @Override
    protected void convert(BaseViewHolder helper, GlobalHouseEntity item) {
        // Read once at bind time and used only to pick this card's bottom margin.
        final int position = helper.getAdapterPosition();
        if (item != null) {
            // Image loading goes through the app component's image loader, with a house-image
            // config that targets the head picture view.
            ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader()
                    .loadImage(mContext, ImageConfigFactory.makeConfigForHouseImage(item.getImage(), (ImageView) helper.getView(R.id.iv_head_pic)));

            if (!TextUtils.isEmpty(item.getName())) {
                helper.setText(R.id.tv_house_name, item.getName());
                helper.setVisible(R.id.tv_house_name, true);
            } else {
                helper.setVisible(R.id.tv_house_name, false);
            }


            String address = item.getTradeAreaDesc();
            TextView tv_house_address = helper.getView(R.id.tv_house_address);
            // An empty area is made INVISIBLE rather than GONE, so the row keeps its space and the
            // card layout does not shift.
            if (address != null && !TextUtils.isEmpty(address)) {
                tv_house_address.setVisibility(View.VISIBLE);
                tv_house_address.setText(address);
            } else {
                tv_house_address.setVisibility(View.INVISIBLE);
            }

            //特价房 标签优先级

            int isSpecialpricehouse = item.getIsSpecialpricehouse();

            TextView tv_house_tag = helper.getView(R.id.iv_label);
            TextView tv_open_time = helper.getView(R.id.iv_label_open_time);

            String isDiscount = item.getIsdiscount();
            String openTimes = item.getOpentime();
            // Labels follow a fixed priority: special price (flag 1) wins, then discount (string
            // "1"), and the opening time is shown only when neither applies. For example, special
            // 0 with discount "1" shows the discount icon and hides the opening time even when one
            // is set.
            if (isSpecialpricehouse == 1) {//特价房
                Drawable drawable_lable = mContext.getResources().getDrawable(R.drawable.iv_label_special);
                // Bounds must be set because setCompoundDrawables draws a drawable only at the
                // bounds it already has; without them the icon would not show.
                drawable_lable.setBounds(0, 0, drawable_lable.getMinimumWidth(), drawable_lable.getMinimumHeight());
                tv_house_tag.setCompoundDrawables(drawable_lable, null, null, null);
                tv_house_tag.setVisibility(View.VISIBLE);
                tv_open_time.setVisibility(View.GONE);
            } else if (!TextUtils.isEmpty(isDiscount) && isDiscount.equals("1")) {
                Drawable drawable_lable = mContext.getResources().getDrawable(R.drawable.iv_label_fav);
                drawable_lable.setBounds(0, 0, drawable_lable.getMinimumWidth(), drawable_lable.getMinimumHeight());
                tv_house_tag.setCompoundDrawables(drawable_lable, null, null, null);
                tv_house_tag.setVisibility(View.VISIBLE);
                tv_open_time.setVisibility(View.GONE);
            } else {
                if (!TextUtils.isEmpty(openTimes)) {
                    tv_open_time.setText(openTimes);
                    tv_open_time.setVisibility(View.VISIBLE);
                } else {
                    tv_open_time.setVisibility(View.GONE);
                }
                // Clears any icon left from a recycled card that showed a label before.
                tv_house_tag.setCompoundDrawables(null, null, null, null);
                tv_house_tag.setVisibility(View.GONE);
            }


            TextView tv_price = helper.getView(R.id.tv_price);
            GlobalHouseEntity.NewCurrentRateInfo newCurrentRateInfo = item.getNewCurrentRate();
            String price = item.getPriceMin();
            showPrice(tv_price, price, newCurrentRateInfo);

            // The handler for the card root below is identical: both log the event, navigate and
            // dismiss.
            helper.getView(R.id.btn_look).setOnClickListener(v -> {
                // Called with the tapped view and a 2000 ms window before the event is logged and
                // the activity is started.
                CommonUtils.handleDoubleClick(helper.getView(R.id.btn_look), 2000L);
                addClickPopupEvent(mConfig.getShowBannerType());
                Intent intent = new Intent(mContext, HouseDetailsPageActivity.class);
                intent.putExtra("project", item.getProjectId());
                mContext.startActivity(intent);
                // Dismissal comes after startActivity, so the dialog closes while the detail
                // screen opens; with no listener set, the dialog stays open.
                if (mDialoagDismissListener != null){
                    mDialoagDismissListener.dialogDismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            ConstraintLayout cl_root = helper.getView(R.id.cl_root);
            helper.getView(R.id.cl_root).setOnClickListener(v -> {
                CommonUtils.handleDoubleClick(helper.getView(R.id.cl_root), 2000L);
                addClickPopupEvent(mConfig.getShowBannerType());
                Intent intent = new Intent(mContext, HouseDetailsPageActivity.class);
                intent.putExtra("project", item.getProjectId());
                mContext.startActivity(intent);
                if (mDialoagDismissListener != null){
                    mDialoagDismissListener.dialogDismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            // The card root must be a direct child of the RecyclerView, since its params are cast
            // to RecyclerView.LayoutParams.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) cl_root.getLayoutParams();
            if (getData().size() > 0){
                // Every card except the last gets an 8 dp bottom margin and the last gets 10 dp;
                // with three items, positions 0 and 1 get 8 dp and position 2 gets 10 dp.
                if (position < getData().size() - 1) {
                    params.setMargins(0, 0, 0, ConvertUtils.dp2px(8));
                } else {
                    params.setMargins(0, 0, 0, ConvertUtils.dp2px(10));
                }
                cl_root.setLayoutParams(params);
            }
        }
    }


    /**
     * 价格显示逻辑
     */
    private void showPrice(TextView tv_price, String price, GlobalHouseEntity.NewCurrentRateInfo newCurrentRateInfo) {

        // A non-empty minimum price is shown as it is and ends the method; only otherwise is the
        // rate info consulted.
        if (!TextUtils.isEmpty(price)) {
            tv_price.setVisibility(View.VISIBLE);
            tv_price.setText(price);
            return;
        }

        if (newCurrentRateInfo != null) {
            // With two or more entries and the first two non-empty, the text is
            // "first-second/unit", e.g. 100 and 200 with unit X give "100-200/X"; entries past the
            // second are ignored.
            if (newCurrentRateInfo.unit != null
                    && newCurrentRateInfo.price != null
                    && newCurrentRateInfo.price.size() > 1
                    && !TextUtils.isEmpty(newCurrentRateInfo.price.get(0))
                    && !TextUtils.isEmpty(newCurrentRateInfo.price.get(1))
                    ) {
                SpanUtils spanUtils = new SpanUtils();
                spanUtils.append(newCurrentRateInfo.price.get(0) + "-" + newCurrentRateInfo.price.get(1)
                        + "/" + newCurrentRateInfo.unit);
                tv_price.setText(spanUtils.create());
                tv_price.setVisibility(View.VISIBLE);
                return;
            } else if (newCurrentRateInfo.unit != null
                    && newCurrentRateInfo.price != null
                    && newCurrentRateInfo.price.size() == 1
                    && !TextUtils.isEmpty(newCurrentRateInfo.price.get(0))
                    ) {
                // A single entry is joined to the unit with no separator, e.g. "100" and "X" give
                // "100X".
                SpanUtils spanUtils = new SpanUtils();
                spanUtils.append(newCurrentRateInfo.price.get(0) + newCurrentRateInfo.unit);
                tv_price.setText(spanUtils.create());
                tv_price.setVisibility(View.VISIBLE);
                return;
            } else {
                // Reached when the unit is null, the list is null or empty, or the needed entries
                // are empty; e.g. a two-entry list with an empty first entry lands here, because
                // the single-value branch needs exactly one entry.
                SpanUtils spanUtils = new SpanUtils();
                spanUtils.append("售价待定");
                tv_price.setText(spanUtils.create());
                tv_price.setVisibility(View.VISIBLE);
                return;
            }
        } else {
            // Missing rate info shows the same pending text, so the price view is always visible
            // after this method.
            SpanUtils spanUtils = new SpanUtils();
            spanUtils.append("售价待定");
            tv_price.setText(spanUtils.create());
            tv_price.setVisibility(View.VISIBLE);
            return;
        }

    }

    /**
     * 方法描述：tag标签名称
     */
    private void showTagContent(TextView tv_tag_content, TextView tv_tag_content_open_time, String opentime, int drawableId) {
        // A drawable id of zero or below hides the tag and clears its icon; the open-time view is
        // hidden in both cases.
        if (drawableId <= 0) {
            tv_tag_content.setCompoundDrawables(null, null, null, null);
            tv_tag_content.setVisibility(View.GONE);
        } else {
            Drawable drawable_lable = mContext.getResources().getDrawable(drawableId);
            drawable_lable.setBounds(0, 0, drawable_lable.getMinimumWidth(), drawable_lable.getMinimumHeight());
            tv_tag_content.setCompoundDrawables(drawable_lable, null, null, null);
            tv_tag_content.setVisibility(View.VISIBLE);
        }

        tv_tag_content_open_time.setVisibility(View.GONE);
    }

    private void addClickPopupEvent(String window_type) {
        // Empty config strings are sent as "-1" so each key always carries a value; the page,
        // module, item, target page and click_position values are fixed.
        final Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_home");
        map.put("fromModule", "m_activity_window");
        map.put("fromItem", "i_activity_window");
        map.put("banner_id", mConfig.getId());
        map.put("toPage", "p_project_details_project");
        map.put("to_url", TextUtils.isEmpty(mConfig.getUrl()) ? "-1" : mConfig.getUrl());
        map.put("abtest_name", TextUtils.isEmpty(mConfig.getFlags()) ? "-1" : mConfig.getFlags());
        map.put("abtest_value", TextUtils.isEmpty(mConfig.getEdition()) ? "-1" : mConfig.getEdition());
        map.put("abtest_name1", "window_popup_eject");
        map.put("abtest_value1", TextUtils.isEmpty(tancengstyleType) ? "-1" : tancengstyleType);
        map.put("window_type", TextUtils.isEmpty(window_type) ? "-1" : window_type);
        map.put("click_position", "2");
        Statistics.onEvent("e_click_activity_window", map);
    }

    /**
     * Optional; when it is unset, card clicks still navigate but leave the dialog open.
     */
    public void setDialoagDismissListener(DialoagDismissListener listener){
        this.mDialoagDismissListener = listener;
    }


    /**
     * Callback invoked after a card click has started the detail activity.
     */
    public interface DialoagDismissListener {
        void dialogDismiss();
    }
}

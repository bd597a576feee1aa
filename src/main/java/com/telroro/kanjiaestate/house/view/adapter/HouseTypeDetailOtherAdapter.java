/*
 * Binds each "other house type" card on the house-type detail page: a picture, a total price, a
 * name line and a second line whose content depends on the mode set through setAdapterType. In
 * mode 1 the name line shows the summary with its area and the second line shows the down payment.
 * In any other mode the name line shows the item's project name and the second line shows the
 * summary with its area. A tap opens HouseActivity for the tapped house type and reports a click
 * event built from the ids set in setAdapterType and from mFromMoudule.
 */
package com.telroro.kanjiaestate.house.view.adapter;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.house.model.entity.HouseTypeDetailEntity;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.stats.Statistics;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 户型详情-其他户型adapter
 * <p>
 * mType 为 1 时：mFromMoudule = m_project_other_house_type
 * 其他：mFromMoudule = m_same_price_house_type
 */
public class HouseTypeDetailOtherAdapter extends BaseQuickAdapter<HouseTypeDetailEntity.HouseTypeList, BaseViewHolder> {
    /**
     * Re-fetched from the app component on every bind, so it is never read before its first
     * assignment in convert.
     */
    private ImageLoader mImageLoader;
    private int mType;
    /**
     * Assigned only inside getFromMoudule, so the click event's fromModule carries whatever that
     * method last assigned, or null if it was never called.
     */
    private String mFromMoudule;
    private String mProjectId;
    private String mOldHouseId;

    public HouseTypeDetailOtherAdapter() {
        super(R.layout.rv_item_house_type_detail_other);
    }

    /**
     * Reads mType, mProjectId and mOldHouseId on each bind, so setAdapterType must run before
     * items are bound for the mode and ids to take effect.
     */
    @Override
    protected void convert(BaseViewHolder helper, final HouseTypeDetailEntity.HouseTypeList itemData) {
        if (itemData != null) {
            // Captured when the row is bound and kept by the click listener below, so the reported
            // index is the bind-time position.
            final int position = helper.getLayoutPosition();
            ImageView ivHouseTypePic = helper.getView(R.id.iv_house_type_pic);
            TextView tvHouseTypeName = helper.getView(R.id.tv_house_type_name);
            TextView tvHouseTypeDownPayment = helper.getView(R.id.tv_house_type_down_payment);
            TextView tvHouseTypeTotalPrice = helper.getView(R.id.tv_house_type_total_price);
            mImageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
            List<String> apartImg = itemData.getApartImg();
            // Only the first picture of apartImg is shown; an empty path is still handed to the
            // loader when the list is null or empty.
            String path = "";
            if (apartImg != null && apartImg.size() > 0) {
                path = apartImg.get(0);
            }
            mImageLoader.loadImage(mContext, ImageConfigFactory.makeConfigForHouseImage(path, ivHouseTypePic));
            // An empty price shows the to_be_supplemented string, "0" shows the undetermined
            // string, and anything else gets "万" appended, so "120" renders as "总价：120万". The
            // colour span applies only to the price part, because SpanUtils styles the most recent
            // append.
            String price = itemData.getPrice();
            if (TextUtils.isEmpty(price)) {
                price = mContext.getResources().getString(R.string.to_be_supplemented);
            } else if ("0".equals(price)) {
                price = mContext.getResources().getString(R.string.undetermined);
            } else {
                price += "万";
            }
            //总价
            tvHouseTypeTotalPrice.setText(new SpanUtils().append("总价：").append(price).setForegroundColor(mContext.getResources().getColor(R.color.color_3e4a59)).create());
            // Mode 1 fills the name and down-payment views. Any other value shows the project name
            // and moves the summary into the down-payment view.
            if (mType == 1) {
                //户型 面积
                String summary = itemData.getSummary();
                String acreage = itemData.getAcreage();
                String acAcreage = itemData.getAcAcreage();
                // Two spaces separate the summary from the area. acreage wins unless it is empty
                // or "0", then acAcreage is tried, so "3室2厅" with acreage "89" gives "3室2厅  89㎡".
                // If both fail, only the summary and the spaces remain.
                summary += "  ";
                if (!TextUtils.isEmpty(acreage) && !"0".equals(acreage)) {
                    summary += acreage + "㎡";
                } else if (!TextUtils.isEmpty(acAcreage) && !"0".equals(acAcreage)) {
                    summary += acAcreage + "㎡";
                }
                tvHouseTypeName.setText(summary);

                //首付
                String downPay = itemData.getDownPay();
                // Follows the same three-way rule as the total price: an empty value and "0" each
                // map to a string resource, and other values get "万".
                if (TextUtils.isEmpty(downPay)) {
                    downPay = mContext.getResources().getString(R.string.to_be_supplemented);
                } else if ("0".equals(downPay)) {
                    downPay = mContext.getResources().getString(R.string.undetermined);
                } else {
                    downPay += "万";
                }
                tvHouseTypeDownPayment.setText(new SpanUtils().append("首付：").append(downPay).setForegroundColor(mContext.getResources().getColor(R.color.color_3e4a59)).create());
            } else {
                //项目名称
                HouseTypeDetailEntity.ProjectTypeInfo projectInfo = itemData.getProjectInfo();
                // Cleared before the null checks, so a recycled holder never keeps a previous
                // row's project name.
                tvHouseTypeName.setText("");
                if (projectInfo != null) {
                    if (projectInfo.getProjectName() != null) {
                        tvHouseTypeName.setText(projectInfo.getProjectName());
                    }
                }

                //户型 面积
                String summary = itemData.getSummary();
                String acreage = itemData.getAcreage();
                String acAcreage = itemData.getAcAcreage();
                summary += "  ";
                if (!TextUtils.isEmpty(acreage) && !"0".equals(acreage)) {
                    summary += acreage + "㎡";
                } else if (!TextUtils.isEmpty(acAcreage) && !"0".equals(acAcreage)) {
                    summary += acAcreage + "㎡";
                }
                // In this mode the down-payment view holds the summary and area, not a payment.
                tvHouseTypeDownPayment.setText(summary);
            }

            //点击户型卡片
            ((ConstraintLayout) helper.getView(R.id.cl_item_bg)).setOnClickListener(new View.OnClickListener() {

                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    String houseTypeId = itemData.getHouseTypeId();
                    //户型详情页
                    Intent intent = new Intent(mContext, HouseActivity.class);
                    // The target page is HouseActivity in its house-type-detail entrance, with the
                    // tapped item's houseTypeId passed as "houseId".
                    intent.putExtra("bundle_house_entrance", HouseActivity.ENTRANCE_HOUSE_TYPE_DETAIL);
                    intent.putExtra("houseId", houseTypeId);
                    // Only the first roomType entry is forwarded, and the extra is omitted when
                    // the list is null or empty.
                    if (itemData.getRoomType() != null && !itemData.getRoomType().isEmpty()) {
                        intent.putExtra("roomType", itemData.getRoomType().get(0));
                    }
                    // The project extra is the adapter's mProjectId, not the tapped item's own
                    // project id.
                    intent.putExtra("project", mProjectId);
                    mContext.startActivity(intent);

                    Map<String, Object> maps = new HashMap<>();
                    maps.put("fromPage", "p_house_type_details");
                    maps.put("fromModule", mFromMoudule);
                    maps.put("fromItem", "i_house_type_card");
                    // Sent as a string of the bind-time layout position.
                    maps.put("fromItemIndex", String.valueOf(position));
                    maps.put("toPage", "p_house_type_details");
                    maps.put("project_id", mProjectId);
                    // to_project_id is added only when the item carries a project with a non-empty
                    // id, while project_id always holds mProjectId.
                    HouseTypeDetailEntity.ProjectTypeInfo projectInfo = itemData.getProjectInfo();
                    if (projectInfo != null) {
                        String projectId = projectInfo.getProjectId();
                        if (projectId != null && !TextUtils.isEmpty(projectId)) {
                            maps.put("to_project_id", projectId);
                        }
                    }
                    maps.put("house_type_id", mOldHouseId);
                    maps.put("to_house_type_id", houseTypeId);
                    Statistics.onEvent("e_click_house_type_card", maps);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * @param type       1:项目其他户型  其他:同价户型
     * @param projectId  楼盘id
     * @param oldHouseId 当前户型id
     */
    public void setAdapterType(int type, String projectId, String oldHouseId) {
        // Only stores the values. Rows already bound keep their old look until they are rebound.
        mType = type;
        mProjectId = projectId;
        mOldHouseId = oldHouseId;
    }

    /**
     * 埋点模块名
     *
     * @return fromModule
     */
    public String getFromMoudule() {
        // Sets mFromMoudule as a side effect, and the click handler depends on that value being
        // set.
        if (mType == 1) {
            mFromMoudule = "m_project_other_house_type";
        } else {
            mFromMoudule = "m_same_price_house_type";
        }
        return mFromMoudule;
    }
}

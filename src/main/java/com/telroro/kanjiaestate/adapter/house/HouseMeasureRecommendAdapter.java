/*
 * Lists recommended houses on a house-type detail page and lets the user like them. convert fills
 * the sell point, image, price, area and like count, then installs a fresh check listener on the
 * like box. When the callback passed to LoginManager.checkLogin runs, a check is reported through
 * OnItemCheckedLikeListener. The item's like status and count are then updated in place, so the
 * next bind of that row shows the new values.
 */
package com.telroro.kanjiaestate.adapter.house;

import android.graphics.drawable.Drawable;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureRecommendEntity;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.jess.arms.utils.ArmsUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 户型详情 报名推荐 Adapter
 */

public class HouseMeasureRecommendAdapter extends BaseQuickAdapter<HouseMeasureRecommendEntity.RecommendList, BaseViewHolder> {

    private OnItemCheckedLikeListener mOnItemCheckedLikeListener;

    public HouseMeasureRecommendAdapter() {
        super(R.layout.item_house_measure_recommend);
    }

    public interface OnItemCheckedLikeListener {
        /**
         * The only call here passes 1 for type, like and loveFrom, plus the bound position.
         */
        void onItemCheckedLike(String projectId, int type, CheckBox checkBox, int like, int loveFrom, int position);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseMeasureRecommendEntity.RecommendList item) {
        // The layout position is read at bind time and captured by the listener below, so the
        // reported position is the one the row had when it was last bound.
        int position = helper.getLayoutPosition();
        if (item == null) return;

        // 卖点
        if (item.getSellPoint() != null) {
            helper.setText(R.id.tv_item_content, item.getSellPoint());
        }
        // 加载图片
        if (item.getIndexImg() != null) {
            ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                    ImageConfigFactory.makeConfigForHomeRecommendImage(item.getIndexImg(), ((ImageView) helper.getView(R.id.iv_item_icon))));
        }
        // 价格信息
        if (item.getPriceInfo() != null) {
            HouseMeasureRecommendEntity.RecommendList.PriceInfoData priceInfo = item.getPriceInfo();
            // 价格
            String price = priceInfo.getValue();
            String unit = priceInfo.getUnit();
            // 价格文字
            String label = priceInfo.getLabel();
            // A missing label becomes an empty string, e.g. label "均价", value "2.5" and unit "万/㎡"
            // give "均价2.5万/㎡"; a null value or unit is printed as "null".
            helper.setText(R.id.tv_item_price, String.format("%s%s%s", label != null ? label : "", price, unit));
        }
        // 楼盘地址
        if (item.getTradeAreaDesc() != null) {
            helper.setText(R.id.tv_item_city, item.getTradeAreaDesc());
        }
        // 喜欢
        CheckBox checkBox = helper.getView(R.id.cb_item_like);
        // A zero count shows an invitation text instead of "0人表示喜欢".
        if (item.getLikeCount() == 0) {
            helper.setText(R.id.cb_item_like, "快来喜欢我");
        } else {
            helper.setText(R.id.cb_item_like, item.getLikeCount() + "人表示喜欢");
        }
        // 是否点赞 1 点赞 2 取消
        if (item.getLikeStatus() == 1) {// 点赞
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.itemlove);
            // Both like icons are drawn on the left of the text at half their intrinsic width and
            // height.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth() / 2, drawable.getIntrinsicHeight() / 2);
            checkBox.setCompoundDrawables(drawable, null, null, null);
        } else {// 未点赞
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.itemlove_nomal);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth() / 2, drawable.getIntrinsicHeight() / 2);
            checkBox.setCompoundDrawables(drawable, null, null, null);
        }

        // Each bind replaces the box's earlier listener, so a recycled box reports only for the
        // item it currently shows.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                CommonUtils.handleDoubleClick(checkBox, 2000);
                LoginManager.checkLogin(mContext, isLogin -> {
                    if (isChecked) {
                        if (mOnItemCheckedLikeListener != null) {
                            // The item becomes liked and its count grows by one only when a
                            // listener is set; with no listener, a check changes nothing.
                            mOnItemCheckedLikeListener.onItemCheckedLike(item.getProjectId(), 1, checkBox, 1, 1, position);
                            item.setLikeStatus(1);
                            item.setLikeCount(Integer.valueOf(item.getLikeCount()) + 1);
                        }
                    } else {
                        // Unchecking only sets status 2; the count stays as it is and nothing is
                        // reported to the listener.
                        item.setLikeStatus(2);
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
    }

    public void setOnItemCheckedLikeListener(OnItemCheckedLikeListener onItemCheckedLikeListener) {
        mOnItemCheckedLikeListener = onItemCheckedLikeListener;
    }
}

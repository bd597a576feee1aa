/*
 * Binds one house-type record to a row of the door-model layout: its first plan image, summary, a
 * status tag, orientation, two area fields, unit price and total price. Each optional field's
 * value view, and its title view where the layout has one, is shown or hidden as a pair, so a
 * recycled row never keeps a value from the item it showed before. The two price fields always
 * stay visible and fall back to a string resource when there is no usable value.
 */
package com.telroro.kanjiaestate.adapter.news;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.response.HouseTypeResponse;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.ImageUtils;

public class NewsDetailHouseTypeAdapter extends BaseQuickAdapter<HouseTypeResponse.ListInfo, BaseViewHolder> {

    /**
     * Passes the row layout to the base adapter, which inflates it for each holder.
     */
    public NewsDetailHouseTypeAdapter() {
        super(R.layout.rv_item_door_model_analysis);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseTypeResponse.ListInfo item) {
        // A null item leaves the row exactly as it was last bound.
        if (item != null) {
            ImageView mDoorModeImageView = helper.getView(R.id.iv_door_model_icon);
            // Only the first image is shown. An empty list shows the placeholder image.
            if (item.apart_img.size() > 0) {
                ///户型图
                ImageUtils.load(mContext, ImageUtils.getResizeUrl(mDoorModeImageView, item.apart_img.get(0)), R.drawable.accountbitmap, mDoorModeImageView);
            } else {
                // Cancels a load still running for the row this view showed before.
                Glide.with(mContext).clear(mDoorModeImageView);
                mDoorModeImageView.setImageResource(R.drawable.accountbitmap);
            }
            ///描述
            helper.setText(R.id.tv_door_model_summary, item.summary);
            TextView mStatus = helper.getView(R.id.tv_door_model_status);
            // The tag shows the status name, and CommonUtils.setHouseStateTag then styles it from
            // status.value. With no status the tag is set to GONE, so it takes no space in the
            // row.
            if (item.status != null) {
                mStatus.setVisibility(View.VISIBLE);
                mStatus.setText(item.status.name);
                CommonUtils.setHouseStateTag(mContext, item.status.value, mStatus);
            } else {
                mStatus.setVisibility(View.GONE);
            }

            ///朝向
            TextView mOritationTextView = helper.getView(R.id.tv_door_model_orientation);
            TextView mOritationTitleTextView = helper.getView(R.id.tv_door_model_title);
            String orientation = item.orientation;
            // "0" is treated like an empty orientation, so orientation "0" hides both the title
            // and the value, while any other non-empty text shows both.
            if (!TextUtils.isEmpty(orientation) && !orientation.equals("0")) {
                mOritationTitleTextView.setVisibility(View.VISIBLE);
                mOritationTextView.setVisibility(View.VISIBLE);
                mOritationTextView.setText(orientation);
            } else {
                mOritationTitleTextView.setVisibility(View.GONE);
                mOritationTextView.setVisibility(View.GONE);
            }

            ///面积
            TextView mArearageTextView = helper.getView(R.id.tv_door_model_core_veneer);
            TextView mArearageTitleTextView = helper.getView(R.id.tv_door_model_core_veneer_title);
            String mInitArearage = item.acreage;
            // Area gets a square-metre suffix, so acreage "89" appears as "89㎡"; an empty value or
            // "0" hides both the title and the value.
            if (!TextUtils.isEmpty(mInitArearage) && !mInitArearage.equals("0")) {
                mArearageTitleTextView.setVisibility(View.VISIBLE);
                mArearageTextView.setVisibility(View.VISIBLE);
                mArearageTextView.setText(mInitArearage + "㎡");
            } else {
                mArearageTitleTextView.setVisibility(View.GONE);
                mArearageTextView.setVisibility(View.GONE);
            }

            ////m数
            TextView mMTextView = helper.getView(R.id.tv_door_model_m_room);
            TextView mMTextTitleView = helper.getView(R.id.tv_door_model_m_room_title);
            String ac_acreage = item.ac_acreage;
            // ac_acreage follows the same rule: an empty value or "0" hides both views, and any
            // other value gets the square-metre suffix.
            if (!TextUtils.isEmpty(ac_acreage) && !item.ac_acreage.equals("0")) {
                mMTextTitleView.setVisibility(View.VISIBLE);
                mMTextView.setVisibility(View.VISIBLE);
                mMTextView.setText(ac_acreage + "㎡");
            } else {
                mMTextTitleView.setVisibility(View.GONE);
                mMTextView.setVisibility(View.GONE);
            }

            ///单价
            TextView mUnitPriceTextView = helper.getView(R.id.tv_door_model_singlePrice);
            String offer_price = item.offer_price;
            // The "0" check runs first, so "0" shows the undetermined text, a value such as
            // "25000" shows "25000元/㎡", and null or "" shows the to-be-supplemented text.
            if ("0".equals(offer_price)) {
                mUnitPriceTextView.setText(R.string.undetermined);
            } else if (!TextUtils.isEmpty(offer_price) && offer_price != null) {
                mUnitPriceTextView.setText(offer_price + "元/㎡");
            } else {
                mUnitPriceTextView.setText(R.string.to_be_supplemented);
            }

            ///总价
            TextView mTotalTextView = helper.getView(R.id.tv_door_model_total);
            String price = item.price;
            // Total price follows the same three cases with a 万 suffix, so "350" becomes "350万".
            if ("0".equals(price)) {
                mTotalTextView.setText(R.string.undetermined);
            } else if (!TextUtils.isEmpty(price) && price != null) {
                mTotalTextView.setText(price + "万");
            } else {
                mTotalTextView.setText(R.string.to_be_supplemented);
            }
        }
    }
}

/*
 * Fills each rv_item_door_model_analysis row from a HouseTypeResponse.ListInfo. BaseQuickAdapter
 * calls convert for every row it binds. convert sets the image, summary, status badge,
 * orientation, the two areas, the unit price and the total price. It picks placeholder text for
 * values that are missing or "0". On each call every view is either written or hidden, so a reused
 * row keeps nothing from an earlier item.
 */
package com.telroro.kanjiaestate.adapter.housedetail;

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

import java.util.List;

public class BuildDetailAdapter extends BaseQuickAdapter<HouseTypeResponse.ListInfo, BaseViewHolder> {

    public BuildDetailAdapter() {
        // All items use this single row layout.
        super(R.layout.rv_item_door_model_analysis);
    }

    @Override
    protected void convert(BaseViewHolder holder, HouseTypeResponse.ListInfo item) {
        ImageView ivIcon = holder.getView(R.id.iv_door_model_icon);
        List<String> apart_img = item.apart_img;
        // Only the first apartment image is used, with accountbitmap as the placeholder. With no
        // images, ivIcon shows the placeholder.
        if (apart_img != null && apart_img.size() > 0) {
            ImageUtils.load(mContext, apart_img.get(0), R.drawable.accountbitmap, ivIcon);
        } else {
            // Cancels a load still running for the row this view showed before.
            Glide.with(mContext).clear(ivIcon);
            ivIcon.setImageResource(R.drawable.accountbitmap);
        }
        holder.setText(R.id.tv_door_model_summary, item.summary);
        TextView tv_door_model_status = holder.getView(R.id.tv_door_model_status);
        if (item.status != null) {
            tv_door_model_status.setVisibility(View.VISIBLE);
            tv_door_model_status.setText(item.status.name);
            CommonUtils.setHouseStateTag(mContext, item.status.value, tv_door_model_status);
        } else {
            tv_door_model_status.setVisibility(View.GONE);
        }
        TextView tvOrientation = holder.getView(R.id.tv_door_model_orientation);
        String orientation = item.orientation;
        // A null, empty or "0" orientation shows to_be_supplemented, since TextUtils.isEmpty also
        // covers null.
        if (TextUtils.isEmpty(orientation) || orientation.equals("0")) {
            tvOrientation.setText(R.string.to_be_supplemented);
        } else {
            tvOrientation.setText(orientation);
        }
        TextView tvCoreVeneer = holder.getView(R.id.tv_door_model_core_veneer);
        TextView tvCoreVeneerTitle = holder.getView(R.id.tv_door_model_core_veneer_title);
        String acreage = item.acreage;
        // Empty or "0" build area hides both the title and the value. Otherwise, "89" shows "89㎡".
        // Inner area below follows the same rule.
        if (TextUtils.isEmpty(acreage) || acreage.equals("0")) {
            tvCoreVeneerTitle.setVisibility(View.GONE);
            tvCoreVeneer.setVisibility(View.GONE);
        } else {
            tvCoreVeneerTitle.setVisibility(View.VISIBLE);
            tvCoreVeneer.setVisibility(View.VISIBLE);
            tvCoreVeneer.setText(acreage + "㎡");
        }
        TextView tvMRoom = holder.getView(R.id.tv_door_model_m_room);
        TextView tvMRoomTitle = holder.getView(R.id.tv_door_model_m_room_title);
        String ac_acreage = item.ac_acreage;
        if (TextUtils.isEmpty(ac_acreage) || ac_acreage.equals("0")) {
            tvMRoomTitle.setVisibility(View.GONE);
            tvMRoom.setVisibility(View.GONE);
        } else {
            tvMRoomTitle.setVisibility(View.VISIBLE);
            tvMRoom.setVisibility(View.VISIBLE);
            tvMRoom.setText(ac_acreage + "㎡");
        }
        TextView tvSinglePrice = holder.getView(R.id.tv_door_model_singlePrice);
        String offer_price = item.offer_price;
        // "0" is checked first and shows undetermined, whereas a missing price shows
        // to_be_supplemented. Without this order, "0" would show as "0元/㎡". For example, "15000"
        // shows "15000元/㎡".
        if ("0".equals(offer_price)){
            tvSinglePrice.setText(R.string.undetermined);
        } else if (!TextUtils.isEmpty(offer_price) && offer_price != null) {
            tvSinglePrice.setText(offer_price + "元/㎡");
        } else {
            tvSinglePrice.setText(R.string.to_be_supplemented);
        }

        TextView tvTotal = holder.getView(R.id.tv_door_model_total);
        String price = item.price;
        // Same rules as the unit price, with a "万" suffix. For example, "300" shows "300万".
        if ("0".equals(price)) {
            tvTotal.setText(R.string.undetermined);
        }else if (!TextUtils.isEmpty(price) && price != null) {
            tvTotal.setText(price + "万");
        } else {
            tvTotal.setText(R.string.to_be_supplemented);
        }
    }

}

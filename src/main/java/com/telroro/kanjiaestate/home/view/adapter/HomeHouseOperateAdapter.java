/*
 * Binds each project of a free list into a row showing an image, name, lowest total price, trade
 * area, a colored tag and a tag row. The single tag follows the precedence in the comment below.
 * The tag row shows either the payInfo discount text or the item's tag list, fitted to the width
 * of cl_operate minus the tag view's margins. The cooperation tag is inserted into the item's own
 * tag list, so that change stays on the data object across later binds.
 */
package com.telroro.kanjiaestate.home.view.adapter;

import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentEntity;
import com.telroro.kanjiaestate.widget.view.HouseOperateTagView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

/**
 * 首页房源运营adapter
 */
public class HomeHouseOperateAdapter extends BaseQuickAdapter<HomeNewFragmentEntity.FreeInfo.FreeList.FreeProjectList, BaseViewHolder> {

    /**
     * These three fields are overwritten on every bind and only hold the values for the row bound
     * last.
     */
    private int houseOperateTagViewContentWidth;
    private ConstraintLayout.LayoutParams houseOperateTagViewLayoutParams;
    private View clOperate;
    private ImageLoader mImageLoader;

    public HomeHouseOperateAdapter(@Nullable List<HomeNewFragmentEntity.FreeInfo.FreeList.FreeProjectList> datas) {
        super(R.layout.item_home_house_operate_project, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeNewFragmentEntity.FreeInfo.FreeList.FreeProjectList item) {
        // Without a context the image loader cannot be obtained, so the whole row is left unbound.
        if (mContext == null) {
            return;
        }

        if (mImageLoader == null) {
            mImageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
        }

        ImageView ivHouse = helper.getView(R.id.iv_house);
        mImageLoader.loadImage(mContext, ImageConfigFactory.makeConfigForHouseOperateImage(item.getIndexImg(), ivHouse));


        helper.setText(R.id.tv_house_name, item.getName());

        TextView tvPrice = helper.getView(R.id.tv_price);
        HomeNewFragmentEntity.FreeInfo.FreeList.FreeProjectList.TotalPriceMinInfo totalPriceMinInfo = item.getTotalPriceMinInfo();
        // The price is followed directly by its unit with no separator; for example, price "120"
        // with unit "X" shows "120X". A missing info object or an empty price shows the
        // placeholder text instead.
        if (totalPriceMinInfo != null && !StringUtils.isEmpty(totalPriceMinInfo.getPrice())) {
            tvPrice.setText(String.format("%s%s", totalPriceMinInfo.getPrice(), totalPriceMinInfo.getUnit()));
        } else {
            tvPrice.setText("价格待定");
        }

        helper.setText(R.id.tv_area_name, item.getTradeAreaDesc());
        TextView tvTag = helper.getView(R.id.tv_tag);

        // Tag precedence is special price first, then discount (non-empty payInfo), then sale
        // status. With no status, the tag text and background are cleared.
        if (item.getIsSpecialpriceHouse() == 1) { // 特价房
            tvTag.setText(R.string.string_special_house);
            tvTag.setBackgroundResource(R.drawable.bg_home_house_operate_tag_special);
        } else if (!StringUtils.isEmpty(item.getPayInfo())) { // 折扣房
            tvTag.setText(R.string.string_discount_house);
            tvTag.setBackgroundResource(R.drawable.bg_home_house_operate_tag_discount);
        } else {
            if (item.getStatus() != null) {
                tvTag.setText(item.getStatus().getName());
                // The status value is compared as the string "2". Any other value, including null,
                // gets the sold background.
                if ("2".equals(item.getStatus().getValue())) { // 在售
                    tvTag.setBackgroundResource(R.drawable.bg_home_house_operate_tag_sell);
                } else {
                    tvTag.setBackgroundResource(R.drawable.bg_home_house_operate_tag_sold);
                }
            } else {
                // Clearing both the text and the background is needed because rows are recycled;
                // otherwise the previous row's tag would stay visible.
                tvTag.setText("");
                tvTag.setBackgroundResource(0);
            }
        }

        HouseOperateTagView houseOperateTagView = helper.getView(R.id.house_operate_tag);

        clOperate = helper.getView(R.id.cl_operate);
        houseOperateTagViewLayoutParams = (ConstraintLayout.LayoutParams) houseOperateTagView.getLayoutParams();
        // The available width comes from cl_operate's layout width, not its measured width. For
        // example, 300 px with margins of 10 and 10 leaves 280 px for tags.
        houseOperateTagViewContentWidth = clOperate.getLayoutParams().width - houseOperateTagViewLayoutParams.leftMargin - houseOperateTagViewLayoutParams.rightMargin;

        // This uses the same payInfo test as the tag above, so a discount row shows its payInfo
        // text here instead of the tag list.
        if (StringUtils.isEmpty(item.getPayInfo())) {
            if (!StringUtils.isEmpty(item.getCooperationTag())) {
                // 重复绑定时不要再次插入同一标签
                if (item.getTags().isEmpty() || !item.getCooperationTag().equals(item.getTags().get(0))) {
                    // The tag is inserted at index 0 of the item's own list. Checking only the
                    // first element keeps repeated binds of the same item from adding it again.
                    item.getTags().add(0, item.getCooperationTag());
                }
                houseOperateTagView.setTagList(item.getTags(), houseOperateTagViewContentWidth);
            } else {
                houseOperateTagView.setTagList(item.getTags(), houseOperateTagViewContentWidth);
            }
        } else {
            houseOperateTagView.setDiscountString(item.getPayInfo());
        }


    }
}

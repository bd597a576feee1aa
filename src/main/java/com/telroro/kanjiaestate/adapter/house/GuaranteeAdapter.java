/*
 * Shows the guarantee tabs of a house detail page and marks one as selected. convert compares each
 * item's guarantee list type with the stored selected type. setSelectType changes that type and
 * redraws every row.
 */
package com.telroro.kanjiaestate.adapter.house;

import android.text.TextPaint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.bean.response.EastateRes;
import com.jess.arms.utils.ArmsUtils;

/**
 * 楼盘详情 保障 Adapter
 */

public class GuaranteeAdapter extends BaseQuickAdapter<EastateRes.GuaranteeDetailInfo, BaseViewHolder> {

	/**
	 * Selected guarantee type; it starts at 1, so the item of type 1 is highlighted until
	 * setSelectType is called.
	 */
	private int mGuaranteeListType = 1;

	public GuaranteeAdapter() {
		super(R.layout.item_guarantee);
	}

	@Override
	protected void convert(BaseViewHolder helper, EastateRes.GuaranteeDetailInfo info) {
		if (info != null) {
			// 保障图标
			ImageView ivGuaranteeIcon = helper.getView(R.id.iv_guarantee_icon);
			// 保障标题
			TextView tvGuaranteeTitle = helper.getView(R.id.tv_guarantee_title);
			// 选中图标
			ImageView ivTriangleIcon = helper.getView(R.id.iv_triangle_icon);

			TextPaint textPaint = tvGuaranteeTitle.getPaint();

			String iconUrl;
			// The selected row gets the select icon, a fake-bold title and a visible triangle.
			// Other rows get the plain icon, normal weight and an INVISIBLE triangle, which still
			// keeps its space in the layout.
			if (info.getGuaranteeListType() == mGuaranteeListType) {
				iconUrl = info.getGuaranteeListSelectIcon();
				textPaint.setFakeBoldText(true);
				ivTriangleIcon.setVisibility(View.VISIBLE);
			} else {
				iconUrl = info.getGuaranteeListIcon();
				textPaint.setFakeBoldText(false);
				ivTriangleIcon.setVisibility(View.INVISIBLE);
			}
			ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
					ImageConfigFactory.makeConfigForHomeNewJinGang(iconUrl, ivGuaranteeIcon));

			tvGuaranteeTitle.setText(info.getGuaranteeListTitle());
		}
	}

	/**
	 * Every row is rebound because both the old and the new selection must change their look.
	 */
	public void setSelectType(int selectType) {
		this.mGuaranteeListType = selectType;
		notifyDataSetChanged();
	}
}

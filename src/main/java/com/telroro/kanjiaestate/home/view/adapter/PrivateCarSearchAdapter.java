/*
 * Binds building search results into rows whose look depends on the result count. A total of zero
 * or less hides the count and gives a 45dp row. A positive total shows text such as "约12条" in a
 * 60dp row. The name always comes from desc.
 */
package com.telroro.kanjiaestate.home.view.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.home.model.entity.PrivateCarSearchEntity;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class PrivateCarSearchAdapter extends BaseQuickAdapter<PrivateCarSearchEntity.BuildingEntity, BaseViewHolder> {
    public PrivateCarSearchAdapter() {
        super(R.layout.item_private_car_search);
    }

    @Override
    protected void convert(BaseViewHolder helper, PrivateCarSearchEntity.BuildingEntity item) {
        if (null == item) {
            return;
        }
        final View itemView = helper.itemView;
        final ViewGroup.LayoutParams lp = itemView.getLayoutParams();
        // Both branches set the count visibility and the height, so a recycled row never keeps the
        // previous item's state.
        if (item.total <= 0) {
            helper.setVisible(R.id.tv_total, false);
            // The height is written into the row's existing layout params, converted from dp to
            // pixels for the row's context.
            lp.height = UIUtil.dip2px(itemView.getContext(), 45);

        } else {
            lp.height = UIUtil.dip2px(itemView.getContext(), 60);
            helper.setText(R.id.tv_total, String.format("约%d条", item.total));
            helper.setVisible(R.id.tv_total, true);
        }
        helper.setText(R.id.tv_name, item.desc);
    }
}

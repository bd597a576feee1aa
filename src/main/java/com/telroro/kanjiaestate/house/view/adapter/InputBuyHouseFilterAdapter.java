/*
 * Supplies district tags to a FlowLayout, each a TextView showing child_show_text. All tags share
 * one fixed width that fits four per row.
 */
package com.telroro.kanjiaestate.house.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.im.model.entity.BuyHouseFilyerEntity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class InputBuyHouseFilterAdapter extends TagAdapter<BuyHouseFilyerEntity.District> {
    private LayoutInflater mLayoutInflater;
    private int mItemWidth;

    public InputBuyHouseFilterAdapter(Context context, List<BuyHouseFilyerEntity.District> datas) {
        super(datas);
        mLayoutInflater = LayoutInflater.from(context);
        // Width is the screen width minus 88dp, split four ways. On a 1080px screen at density 3
        // this gives (1080 − 264) / 4 = 204px per tag.
        mItemWidth =  (ScreenUtils.getScreenWidth()- SizeUtils.dp2px(88))/4;
    }

    @Override
    public View getView(FlowLayout parent, int position, BuyHouseFilyerEntity.District district) {
        TextView textView = (TextView) mLayoutInflater.inflate(R.layout.item_input_buy_house_filter,
                parent, false);
        ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
        layoutParams.width = mItemWidth;
        textView.setLayoutParams(layoutParams);
        textView.setText(district.child_show_text);
        return textView;
    }
}

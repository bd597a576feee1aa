/*
 * Feeds district Condition items into a flow layout as text tags whose width fits three to a row.
 */
package com.telroro.kanjiaestate.connoisseur.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.house.model.entity.Condition;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class ConnoisseurDistrictsAdapter extends TagAdapter<Condition> {
    private LayoutInflater mLayoutInflater;

    private int mItemWidth;

    public ConnoisseurDistrictsAdapter(Context context, List<Condition> list) {
        super(list);
        mLayoutInflater=LayoutInflater.from(context);

        // Width is computed once: screen width minus 64dp, divided by three; for example 1080px at
        // 3x density gives (1080 - 192) / 3 = 296px.
        mItemWidth=(ScreenUtils.getScreenWidth()- SizeUtils.dp2px(64f))/3;
    }

    @Override
    public View getView(FlowLayout parent,int position, Condition item) {

        // The root of item_house_seek must be a TextView or this cast throws; passing the parent
        // with attachToRoot false gives it layout params without adding it.
        TextView tvArea = (TextView) mLayoutInflater.inflate(R.layout.item_house_seek, parent, false);

        // The inflated layout params are reused with only the width replaced by the fixed tag
        // width.
        ViewGroup.LayoutParams itemParams=tvArea.getLayoutParams();
        itemParams.width=mItemWidth;
        tvArea.setLayoutParams(itemParams);

        tvArea.setText(item.getName());

        return tvArea;
    }
}

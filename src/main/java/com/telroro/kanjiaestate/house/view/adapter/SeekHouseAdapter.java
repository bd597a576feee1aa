/*
 * Supplies FlowLayout tag views for search conditions, each a TextView showing the condition's
 * name, with one width for all tags computed at construction.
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
import com.telroro.kanjiaestate.house.model.entity.Condition;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class SeekHouseAdapter extends TagAdapter<Condition> {

    private LayoutInflater mLayoutInflater;
    private int mItemWidth;

    public SeekHouseAdapter(Context context, List<Condition> datas) {
        super(datas);
        mLayoutInflater = LayoutInflater.from(context);
        // Screen width less 64dp, split three ways with integer division; for example, a 1080px
        // screen at density 3 gives (1080 - 192) / 3 = 296px per tag.
        mItemWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(64)) / 3;
    }

    @Override
    public View getView(FlowLayout parent, int position, Condition t) {
        // Inflating against the parent without attaching gives the TextView layout params of the
        // parent's type, so getLayoutParams below is non-null.
        TextView tv = (TextView) mLayoutInflater.inflate(R.layout.item_house_seek,
                parent, false);

        ViewGroup.LayoutParams params = tv.getLayoutParams();//得到每个child自身的布局属性
        params.width = mItemWidth;//设置tv的宽度
        tv.setLayoutParams(params);

        tv.setText(t.getName());
        return tv;
    }
}

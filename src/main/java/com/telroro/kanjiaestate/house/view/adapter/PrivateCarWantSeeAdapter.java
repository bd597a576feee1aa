/*
 * Turns each PrivateCarWantSeeEntity into a TextView tag for a FlowLayout, showing its desc text.
 */
package com.telroro.kanjiaestate.house.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.home.model.entity.PrivateCarWantSeeEntity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * desc :专车看房-想看标签
 */
public class PrivateCarWantSeeAdapter extends TagAdapter<PrivateCarWantSeeEntity> {
    private       LayoutInflater mLayoutInflater;

    public PrivateCarWantSeeAdapter(Context context, List<PrivateCarWantSeeEntity> mValues) {
        super(mValues);
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(FlowLayout parent, int position, PrivateCarWantSeeEntity name) {
        // Inflated against the parent without attaching it, so the layout's own params apply while
        // FlowLayout keeps control of adding the view.
        TextView tvName = (TextView) mLayoutInflater.inflate(R.layout.item_private_car_hot_building,
                                                             parent, false);
        tvName.setText(name.getDesc());
        return tvName;
    }
}

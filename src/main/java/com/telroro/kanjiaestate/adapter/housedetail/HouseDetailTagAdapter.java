/*
 * Inflates one tag view per list entry, showing text only for String entries. The first tag is
 * styled from the sell status given by setSellStatus. The second tag gets a fixed grey colour and
 * background only when a non-empty cooperation tag has been set. The two setters do not notify, so
 * they show only on the next refresh, such as the one onlyAddAll triggers.
 */
package com.telroro.kanjiaestate.adapter.housedetail;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.response.EastateRes;
import com.telroro.kanjiaestate.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：item 标签底色
 */
public class HouseDetailTagAdapter<T> extends BaseAdapter {

    private final Context mContext;
    private int mPosition;
    private List<T> mDataList;
    private EastateRes.StatusInfo mSellStatus;
    private String mCooperationtag;

    public HouseDetailTagAdapter(Context context) {
        mContext = context;
        mDataList = new ArrayList<T>();
    }

    @Override
    public int getCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        mPosition = position;
        // A fresh view is inflated on every call, and convertView is not reused.
        View view = LayoutInflater.from(mContext).inflate(R.layout.rv_item_house_detail_tag_bg, null);
        TextView tvItemText = view.findViewById(R.id.tv_item_text);
        final T data = mDataList.get(position);
        if (data instanceof String) {
            tvItemText.setText((String) data);
        }
        // The first tag takes the sell-status look. If no status was set, it keeps the layout's
        // default look.
        if (position == 0) {
            setSellStatusStyle(tvItemText);
        } else {
            // Later positions keep the layout defaults. The only exception is position 1, which
            // turns grey when the cooperation tag is non-empty.
            if (position == 1 && mCooperationtag != null && !TextUtils.isEmpty(mCooperationtag)) {
                if (mCooperationtag != null && !TextUtils.isEmpty(mCooperationtag)) {
                    tvItemText.setTextColor(mContext.getResources().getColor(R.color.color_77808a));
                    tvItemText.setBackground(mContext.getResources().getDrawable(R.drawable.bg_color_77808a_fillet_shap));
                } else {
                    setSellStatusStyle(tvItemText);
                }
            }
        }
        return view;
    }

    private void setSellStatusStyle(TextView textView) {
        if (mSellStatus != null) {
            // The text is made white before setNewHouseStateTag applies the styling for the status
            // value.
            textView.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
            CommonUtils.setNewHouseStateTag(mContext, mSellStatus.value, textView);
        }
    }

    /**
     * Keeps the caller's list itself, so later changes to it appear on the next refresh. A null
     * list makes getCount return 0.
     */
    public void onlyAddAll(List<T> dataList) {
        mDataList = dataList;
        notifyDataSetChanged();
    }

    public void setSellStatus(EastateRes.StatusInfo sellStatus) {
        mSellStatus = sellStatus;
    }

    public void setCooperationtag(String cooperationtag) {
        mCooperationtag = cooperationtag;
    }
}

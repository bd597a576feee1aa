/*
 * Builds the tag views for the house-type detail header from a list that onlyAddAll swaps in
 * wholesale. Only String items get text. When a sell status is set, the first tag is restyled as a
 * status tag through CommonUtils.setNewHouseStateTag.
 */
package com.telroro.kanjiaestate.house.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.house.model.entity.GlobalHouseEntity;
import com.telroro.kanjiaestate.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 户型详情标签，首个标签显示销售状态样式
 *
 * @param <T>
 */
public class HouseTypeDetailTagAdapter<T> extends BaseAdapter {

    private List<T> mDataList;
    private final Context mContext;
    private GlobalHouseEntity.Status mSellStatus;

    public HouseTypeDetailTagAdapter(Context context) {
        this.mContext = context;
        mDataList = new ArrayList<>();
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
        // A fresh view is inflated on every call, and convertView is ignored.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.rv_item_house_detail_tag_bg, null);
        TextView tvName = itemView.findViewById(R.id.tv_item_text);

        T data = mDataList.get(position);

        // Items that are not Strings leave the inflated view's default text.
        if (data instanceof String) {
            tvName.setText((String) data);
        }

        // Only position 0 gets the sell-status style, and only if setSellStatus supplied a
        // non-null status.
        if (position == 0) {
            setSellStatusStyle(tvName);
        }
        return itemView;
    }

    private void setSellStatusStyle(TextView tvName) {
        if (mSellStatus != null) {
            tvName.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
            CommonUtils.setNewHouseStateTag(mContext, mSellStatus.getValue(), tvName);
        }
    }

    /**
     * Keeps the caller's list reference instead of copying it, then refreshes. A null list gives a
     * count of 0.
     */
    public void onlyAddAll(List<T> datas) {
        mDataList = datas;
        notifyDataSetChanged();
    }

    /**
     * Does not refresh by itself, so call it before onlyAddAll or the style waits for the next
     * refresh.
     */
    public void setSellStatus(GlobalHouseEntity.Status status) {
        this.mSellStatus = status;
    }

}

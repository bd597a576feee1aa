/*
 * Feeds a list of items to an AdapterView, one text cell per item. Only String items get their
 * text set. The list is replaced through onlyAddAll or clearAndAddAll, and each of them triggers
 * notifyDataSetChanged.
 */
package com.telroro.kanjiaestate.adapter.housecomment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;

import java.util.ArrayList;
import java.util.List;

public class TagAdapter<T> extends BaseAdapter {

    private final Context mContext;

    private List<T> mDataList;


    public TagAdapter(Context context){
        mContext = context;
        mDataList = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        // position is not range-checked here, so callers must keep it below getCount.
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new view is inflated on every call and convertView is ignored, so no row view is
        // reused.
        View view= LayoutInflater.from(mContext).inflate(R.layout.rv_item_user_comment_check,null);
        TextView tvUserCommentCheck=view.findViewById(R.id.tv_user_comment_check);
        T itemData=mDataList.get(position);
        // A non-String item keeps the layout's own text.
        if (itemData instanceof String){
            String content=(String)itemData;
            tvUserCommentCheck.setText(content);
        }
        return view;
    }

    public void onlyAddAll(List<T> list){
        // The caller's list is kept by reference, not copied. Later changes to it show after the
        // next redraw. A null list gives a count of 0.
        this.mDataList =list;
        this.notifyDataSetChanged();
    }

    public void clearAndAddAll(List<T> list){
        // The held list is cleared first. After an earlier onlyAddAll that is the caller's own
        // list, and if the same list is passed in again it ends up empty.
        this.mDataList.clear();
        onlyAddAll(list);
    }

}

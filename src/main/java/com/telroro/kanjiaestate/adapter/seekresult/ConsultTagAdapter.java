/*
 * Feeds an adapter-backed widget with tag rows drawn as outlined labels whose colour cycles
 * through five preset colours by position. Data comes in through onlyAddAll or clearAndAddAll,
 * which swap the list and notify the widget. getView inflates a fresh rv_item_text_bg row on each
 * call and styles it through the shared textView field.
 */
package com.telroro.kanjiaestate.adapter.seekresult;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;

import java.util.ArrayList;
import java.util.List;

public class ConsultTagAdapter<T> extends BaseAdapter {

    private final Context mContext;

    private List<T> mDataList;
    private List<Integer> colorList;

    /**
     * Holds the label of the row most recently built by getView; setBackGround styles whatever
     * this points to, so getView assigns it before calling that method.
     */
    private TextView textView;

    public ConsultTagAdapter(Context context) {
        this.mContext = context;
        mDataList = new ArrayList<>();
        colorList = new ArrayList<>();

        colorList.add(Color.parseColor("#66D2B4"));
        colorList.add(Color.parseColor("#FFA391"));
        colorList.add(Color.parseColor("#FFCE2E"));
        colorList.add(Color.parseColor("#8ACEEC"));
        colorList.add(Color.parseColor("#9CDD7C"));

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
        convertView = LayoutInflater.from(mContext).inflate(R.layout.rv_item_text_bg, parent, false);

        textView = convertView.findViewById(com.telroro.kanjiaestate.R.id.tv_item_text);
        T tagBean = mDataList.get(position);
        if (tagBean instanceof String) {
            textView.setText((String) tagBean);
            // Colours cycle by position modulo five: position 7 gives 7 % 5 = 2, the third colour.
            // Items that are not String leave the row blank and unstyled.
            setBackGround(colorList.get(position % colorList.size()));
        }
        return convertView;
    }

    public void onlyAddAll(List<T> dataList) {

        // Keeps the given list itself rather than a copy; a null list makes getCount report zero.
        mDataList = dataList;
        notifyDataSetChanged();
    }

    public void clearAndAddAll(List<T> dataList) {

        mDataList.clear();
        onlyAddAll(dataList);
    }


    /**
     * Draws a white rectangle with a 2-pixel stroke in the given colour and uses that colour for
     * the text too, so border and label match; setBackground needs API 16, which the annotation
     * marks.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void setBackGround(Integer color) {
        GradientDrawable drawable = new GradientDrawable();
        //设置 shape
        drawable.setShape(GradientDrawable.RECTANGLE);
        //设置填充色
        drawable.setColor(Color.WHITE);

        //设置边框粗细和颜色
        drawable.setStroke(2, color);
        textView.setTextColor(color);
        textView.setBackground(drawable);

    }

}

/*
 * Lists a property's tag strings in a RecyclerView, one text row per string. Each row gets a white
 * outlined background, and the outline and the text share one color chosen by position from five
 * fixed colors. An empty string hides its row's text.
 */
package com.telroro.kanjiaestate.adapter.house;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telroro.kanjiaestate.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 楼盘标签
 */
public class MyHouseBiaoQianAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<String> data;
    /**
     * The five palette colors; rows cycle through them in this order by position.
     */
    private List<Integer> colorList;

    public MyHouseBiaoQianAdapter(Context context, List<String> data) {
        this.context = context;
        this.data = data;
        this.colorList = new ArrayList<>();
        colorList.add(Color.parseColor("#66D2B4"));
        colorList.add(Color.parseColor("#FFA391"));
        colorList.add(Color.parseColor("#FFCE2E"));
        colorList.add(Color.parseColor("#8ACEEC"));
        colorList.add(Color.parseColor("#9CDD7C"));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //初始化item布局
        View view = LayoutInflater.from(context).inflate(R.layout.rv_item_blue, null);
        // The row is inflated with a null root, so the root layout params declared in the row
        // layout are not applied by the RecyclerView parent.
        return new BiaoQianViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BiaoQianViewHolder vh = (BiaoQianViewHolder) holder;
        vh.setData(position);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public class BiaoQianViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_item_bule)
        TextView tvItemBule;

        public BiaoQianViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void setData(int position) {
            String data = MyHouseBiaoQianAdapter.this.data.get(position);
            // An empty tag hides only the text view; the text and the background are still set
            // below.
            if (data.equals("")){
                tvItemBule.setVisibility(View.GONE);
            } else {
                tvItemBule.setVisibility(View.VISIBLE);
            }
            tvItemBule.setText(data);
            // The color index wraps with a modulo: position 7 gives 7 % 5 = 2, which is the third
            // color, #FFCE2E.
            setBackGround(colorList.get(position % colorList.size()));
        }

        /**
         * setBackground needs API 16, and the annotation declares this.
         */
        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
        private void setBackGround(Integer color) {
            GradientDrawable background = new GradientDrawable();
            background.setShape(GradientDrawable.RECTANGLE);
            background.setColor(Color.WHITE);
            // Draws a 2-pixel border in the tag color around a white fill; the text color set next
            // uses the same value.
            background.setStroke(2, color);
            tvItemBule.setTextColor(color);
            tvItemBule.setBackground(background);
        }
    }
}

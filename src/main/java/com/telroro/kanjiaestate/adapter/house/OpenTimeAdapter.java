/*
 * Lists opening times and their buildings in a RecyclerView, one row per entry of
 * OpenTimeRes.list. onBindViewHolder hands the entry at each position to the holder's setData,
 * which writes the date-time and a "楼栋:" building line.
 */
package com.telroro.kanjiaestate.adapter.house;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.response.OpenTimeRes;

public class OpenTimeAdapter extends RecyclerView.Adapter{

    /**
     * Public, and read on every count and bind, so it must not be null. A null list inside it
     * shows no rows.
     */
    public OpenTimeRes mOpenTimeRes;
    private Context mContext;

    public OpenTimeAdapter(Context context, OpenTimeRes openTimeRes) {
        this.mContext = context;
        this.mOpenTimeRes = openTimeRes;
    }

    /**
     * The row is inflated with no parent, so the layout_* attributes on its root element are not
     * turned into layout params at inflation.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //设置布局
        View v = LayoutInflater.from(mContext).inflate(R.layout.rv_item_open_time, null);
        return new OpenTimeViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OpenTimeViewHolder openTimeViewHolder = (OpenTimeViewHolder) holder;
        openTimeViewHolder.setData(mOpenTimeRes.list.get(position));
    }

    @Override
    public int getItemCount() {
        return mOpenTimeRes.list == null ? 0 : mOpenTimeRes.list.size();
    }


    public class OpenTimeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.open_time)
        TextView openTime;
        @BindView(R.id.tv_house_clock)
        TextView tvHouseClock;

        public OpenTimeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(OpenTimeRes.OpenTimeInfo openTimeInfo) {
            openTime.setText(openTimeInfo.open_datetime);
            // The building text gets a prefix, so "1号楼" shows as "楼栋:  1号楼".
            tvHouseClock.setText("楼栋:  " + openTimeInfo.project_build_info);
        }
    }

}

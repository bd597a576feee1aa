/*
 * Shows a RecyclerView list of opening times from one OpenTimeRes. Each row holder gets its views
 * through ButterKnife. onBindViewHolder hands the entry at the row position to setData, which
 * fills the date text and a building line. The response object is public, so callers can reach the
 * same list the adapter reads.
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

/**
 * 开盘时间Adapter
 */
public class CreatTimeAdapter extends RecyclerView.Adapter {

    public OpenTimeRes mOpenTimeRes;
    private Context mContext;

    public CreatTimeAdapter(Context context, OpenTimeRes res) {
        this.mContext = context;
        this.mOpenTimeRes = res;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the layout parameters on the row's XML root are not applied.
        View view = LayoutInflater.from(mContext).inflate(R.layout.rv_item_open_time, null);
        return new OpenTimeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OpenTimeViewHolder openTimeViewHolder = (OpenTimeViewHolder) holder;
        openTimeViewHolder.setData(mOpenTimeRes.list.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is not called while it is null.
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

        public void setData(OpenTimeRes.OpenTimeInfo info) {
            openTime.setText(info.open_datetime);
            tvHouseClock.setText("楼栋:  " + info.project_build_info);
        }
    }
}

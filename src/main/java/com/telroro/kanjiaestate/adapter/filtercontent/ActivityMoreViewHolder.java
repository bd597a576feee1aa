/*
 * Binds one option of a "more" filter group, showing its value text and marking the view selected
 * when it is the adapter's choice. That selected flag lets the state-list colors and background
 * set by ActivityMoreAdapter show the choice. A click toggles: it either clears the choice or
 * makes this option the choice, and in both cases the adapter's cache is updated at once.
 */
package com.telroro.kanjiaestate.adapter.filtercontent;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.response.CurrenCityInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class ActivityMoreViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_item)
    public TextView tvItem;

    public ActivityMoreViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setData(ActivityMoreAdapter adapter, List<CurrenCityInfo> mData, boolean isCheck) {
        // getAdapterPosition picks the option, so mData must be the adapter's current list.
        final CurrenCityInfo cityInfo = mData.get(getAdapterPosition());
        tvItem.setText(cityInfo.value);

        if (isCheck) {
            tvItem.setSelected(true);
        } else {
            tvItem.setSelected(false);
        }

        tvItem.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Clicking the selected item deselects it
                if (isCheck) {
                    // The empty entry becomes the selection, so setCacheData drops the group's
                    // choice and adds nothing.
                    adapter.setCheckTextColor(new CurrenCityInfo());
                    adapter.setCacheData();
                } else {
                    // Choosing another option replaces this group's earlier cached entry, since
                    // setCacheData removes entries by typeKey first.
                    adapter.setCheckTextColor(cityInfo);
                    adapter.setCacheData();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}

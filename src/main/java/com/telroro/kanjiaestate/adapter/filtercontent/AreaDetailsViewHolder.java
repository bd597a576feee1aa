/*
 * Binds one area detail row. It shows the entry's value and colours it as checked or not. A click
 * makes the entry the DetailsAdapter's checked one, then posts an EventBusBean with the area
 * selection key, a one-element list holding the entry, and position 1.
 */
package com.telroro.kanjiaestate.adapter.filtercontent;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.CurrenCityInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AreaDetailsViewHolder extends RecyclerView.ViewHolder {

    private TextView textView;

    public AreaDetailsViewHolder(View itemView) {
        super(itemView);
        textView = itemView.findViewById(R.id.text_item_text);
    }

    public void setData(DetailsAdapter detailsAdapter, List<CurrenCityInfo> data, boolean isCheck) {
        // The row index comes from getAdapterPosition, so data must be the list the adapter is
        // currently displaying.
        final CurrenCityInfo cityInfo = data.get(getAdapterPosition());
        String areaStr = cityInfo.value;
        textView.setText(areaStr);
        if (isCheck) {
            textView.setTextColor(Color.parseColor("#47B3E3"));
        } else {
            textView.setTextColor(Color.parseColor("#3E4A59"));
        }
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The highlight changes first, so the adapter has rebound before subscribers react
                // to the event.
                detailsAdapter.setCheckTextColor(cityInfo);
                List listData = new ArrayList();
                listData.add(cityInfo);
                EventBusBean eventBusBean = new EventBusBean();
                eventBusBean.setKey("event_bus_key_seclet");
                eventBusBean.setListData(listData);
                // Position 1 separates this selection from the activity selection, which
                // ActivityTotalViewHolder posts with position 2.
                eventBusBean.setPosition(1);
                EventBus.getDefault().post(eventBusBean);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}

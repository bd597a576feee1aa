/*
 * Binds one sort option row, colored by whether it is the adapter's choice. A click makes it the
 * choice and posts an event keyed event_bus_key_seclet_activity with a one-entry list and position
 * 5, matching the index ActivitySortAdapter reads from the find-house data. It then records an
 * e_click_sort statistics event and reports the click to the analytics helper.
 */
package com.telroro.kanjiaestate.adapter.filtercontent;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.CurrenCityInfo;
import com.telroro.kanjiaestate.stats.Statistics;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ActivitySortViewHolder extends RecyclerView.ViewHolder {

    private TextView textView;

    public ActivitySortViewHolder(View itemView) {
        super(itemView);
        textView = itemView.findViewById(R.id.text_item_text);
    }

    public void setData(final ActivitySortAdapter houseTypeAdapter, final List<CurrenCityInfo> mData, boolean isCheck) {
        final CurrenCityInfo cityInfo = mData.get(getAdapterPosition());
        // Kept final because the click listener reuses this text as button_title.
        final String value = cityInfo.value;
        textView.setText(value);
        if (isCheck){
            textView.setTextColor(Color.parseColor("#48B3E2"));
        }else {
            textView.setTextColor(Color.parseColor("#666666"));
        }
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                houseTypeAdapter.setCheckTextColor(cityInfo);
                List<CurrenCityInfo> info = new ArrayList<>();
                info.add(cityInfo);
                EventBusBean eventBusBean = new EventBusBean();
                eventBusBean.setKey("event_bus_key_seclet_activity");
                eventBusBean.setListData(info);
                eventBusBean.setPosition(5);
                EventBus.getDefault().post(eventBusBean);
                //发送事件
                Map<String, Object> map = new HashMap<>();
                map.put("fromPage", "p_project_search_result_list");
                map.put("fromModule", "m_sort_window");
                map.put("fromItem", "i_sort");
                // The index is read at click time, not at bind time; the third row, for example,
                // sends "2".
                map.put("fromItemIndex", String.valueOf(getAdapterPosition()));
                map.put("toPage", "p_project_search_result_list");
                map.put("button_title", value);
                // Statistics.onEvent receives the event name and this map of six entries, where
                // button_title holds the option's shown text.
                Statistics.onEvent("e_click_sort", map);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}

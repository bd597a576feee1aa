/*
 * Binds one row of an area list where each row is backed by a list of CurrenCityInfo and displays
 * the name of that list's first entry. A checked row shows the indicator, a highlight text colour
 * and a white container background. An unchecked row hides the indicator and uses different text
 * and background colours. A click makes the row's first entry the checked one in ContentsAdapter
 * and posts an area event carrying the row index.
 */
package com.telroro.kanjiaestate.adapter.filtercontent;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.CurrenCityInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AreaContentsViewHolder extends RecyclerView.ViewHolder {

    private TextView textView;
    private View indicator;
    private RelativeLayout container;

    public AreaContentsViewHolder(View itemView) {
        super(itemView);
        indicator = itemView.findViewById(R.id.indicator);
        textView = itemView.findViewById(R.id.text_item_text);
        container = itemView.findViewById(R.id.container);
    }

    public void setData(ContentsAdapter contentsAdapter, List<List<CurrenCityInfo>> adapterList, int position, boolean isCheck) {
        final List<CurrenCityInfo> cityInfoList = adapterList.get(position);
        // Each inner list needs at least one element; only the first one is shown and passed on as
        // the selection.
        final CurrenCityInfo cityInfo = cityInfoList.get(0);
        textView.setText(cityInfo.name);
        if (isCheck) {
            indicator.setVisibility(View.VISIBLE);
            textView.setTextColor(Color.parseColor("#47B3E3"));
            container.setBackgroundColor(Color.WHITE);
        } else {
            // INVISIBLE rather than GONE keeps the indicator's space, so the text stays aligned
            // between checked and unchecked rows.
            indicator.setVisibility(View.INVISIBLE);
            textView.setTextColor(Color.parseColor("#3E4A59"));
            container.setBackgroundColor(Color.parseColor("#F3F6F9"));
        }
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                contentsAdapter.setCheckTextColor(cityInfo);
                EventBusBean eventBusBean = new EventBusBean("event_bus_key_area");
                // The posted index is the position passed into setData at bind time, not
                // getAdapterPosition as in the other holders.
                eventBusBean.setPosition(position);
                EventBus.getDefault().post(eventBusBean);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}

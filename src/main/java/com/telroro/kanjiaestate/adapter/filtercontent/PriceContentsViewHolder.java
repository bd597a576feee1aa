/*
 * Renders one price category row of a two-level price filter and reports taps on it. setData takes
 * the first entry of the group at the given position as the row's label and styles the row as
 * selected or not. A tap hands that entry to the contents adapter and posts an
 * "event_bus_key_price" event carrying the position. PriceDetailsAdapter.changeData uses that
 * event to swap in the group's detail options.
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

public class PriceContentsViewHolder extends RecyclerView.ViewHolder {
    private TextView textView;
    private View indicator;
    private RelativeLayout container;

    public PriceContentsViewHolder(View itemView) {
        super(itemView);
        indicator = itemView.findViewById(R.id.indicator);
        textView = itemView.findViewById(R.id.text_item_text);
        container = itemView.findViewById(R.id.container);
    }

    public void setData(final PriceContentsAdapter contentsAdapter, List<List<CurrenCityInfo>> allData, final int position, boolean isCheck) {
        // Each group's first element serves as the category entry, so an empty group at this
        // position throws here.
        final CurrenCityInfo cityInfo = allData.get(position).get(0);
        textView.setText(cityInfo.name);
        // Selected rows show the indicator, the highlight text colour and a white background.
        // Unselected rows make the indicator INVISIBLE rather than GONE, so it keeps its space and
        // the text does not shift.
        if (isCheck) {
            indicator.setVisibility(View.VISIBLE);
            textView.setTextColor(Color.parseColor("#47B3E3"));
            container.setBackgroundColor(Color.WHITE);
        } else {
            indicator.setVisibility(View.INVISIBLE);
            textView.setTextColor(Color.parseColor("#3E4A59"));
            container.setBackgroundColor(Color.parseColor("#F3F6F9"));
        }
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                contentsAdapter.setCheckTextColor(cityInfo);
                // The key must match the string checked in PriceDetailsAdapter.changeData, where
                // position indexes the same allData list.
                EventBusBean busBean = new EventBusBean("event_bus_key_price");
                busBean.setPosition(position);
                busBean.setObj(new Object());
                EventBus.getDefault().post(busBean);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}

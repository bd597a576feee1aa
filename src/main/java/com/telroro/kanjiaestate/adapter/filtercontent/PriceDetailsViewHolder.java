/*
 * Renders one option of the current price group and publishes the user's pick. The row's text and
 * highlight come from the list passed in, indexed by the holder's adapter position. A tap tells
 * PriceDetailsAdapter to highlight the option and posts an "event_bus_key_seclet" event with the
 * option wrapped in a one-element list.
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

public class PriceDetailsViewHolder extends RecyclerView.ViewHolder {
    private TextView textView;

    public PriceDetailsViewHolder(View itemView) {
        super(itemView);
        textView = itemView.findViewById(R.id.text_item_text);
    }

    public void setData(final PriceDetailsAdapter detailsAdapter, final List<CurrenCityInfo> info, boolean isCheck) {
        // The index is the holder's adapter position rather than a passed-in position, so info
        // must be the same list the adapter counts its items from.
        final CurrenCityInfo cityInfo = info.get(getAdapterPosition());
        textView.setText(cityInfo.value);
        if (isCheck) {
            textView.setTextColor(Color.parseColor("#47B3E3"));
        } else {
            textView.setTextColor(Color.parseColor("#3E4A59"));
        }
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                detailsAdapter.setCheckTextColor(cityInfo);
                List clickInfo = new ArrayList();
                clickInfo.add(cityInfo);
                EventBusBean filterParams = new EventBusBean();
                filterParams.setKey("event_bus_key_seclet");
                filterParams.setListData(clickInfo);
                // Slot 2 is the same index PriceDetailsAdapter reads the cached price selection
                // from via getFindHouseData().get(2).
                filterParams.setPosition(2);
                EventBus.getDefault().post(filterParams);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}

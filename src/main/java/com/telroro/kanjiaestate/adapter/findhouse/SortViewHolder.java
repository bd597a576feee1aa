/*
 * Binds one sort option into a TextView, colours it by whether it is selected, and wires a click
 * that reports the choice in three ways. The click tells the owning SortAdapter to move the
 * highlight, and posts an EventBus event that carries the option in a one-item list under key
 * "event_bus_key_seclet" with position 5. It then records a statistics event and a Sensors Data
 * click.
 */
package com.telroro.kanjiaestate.adapter.findhouse;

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

public class SortViewHolder extends RecyclerView.ViewHolder {
    private TextView textView;

    public SortViewHolder(View itemView) {
        super(itemView);
        // The view is looked up once per holder and reused each time the holder is rebound.
        textView = itemView.findViewById(R.id.text_item_text);
    }

    /**
     * A null option leaves the text, colour and listener from an earlier bind in place.
     */
    public void setData(SortAdapter adapter, CurrenCityInfo sortOption, boolean isSelected){
        if (sortOption != null){
            textView.setText(sortOption.value);
            if (isSelected){ //判断哪个item被选中
                // The first colour marks the selected option and the second marks all the others.
                textView.setTextColor(Color.parseColor("#47B3E3"));
            }else {
                textView.setTextColor(Color.parseColor("#3E4A59"));
            }
            //点击排序的item
            textView.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    // Moving the highlight first redraws the rows before any listener reacts to
                    // the posted event.
                    adapter.setCheckTextColor(sortOption);
                    // The bean carries list data, so the single chosen option is wrapped in a
                    // one-item list.
                    List<CurrenCityInfo> currenCityInfoList = new ArrayList<>();
                    currenCityInfoList.add(sortOption);
                    EventBusBean bean = new EventBusBean();
                    bean.setKey("event_bus_key_seclet");
                    bean.setListData(currenCityInfoList);
                    // Position 5 matches the key SortAdapter reads from the cache when it restores
                    // the selection.
                    bean.setPosition(5);
                    EventBus.getDefault().post(bean);
                    //统计埋点
                    Map<String, Object> param = new HashMap<>();
                    param.put("fromPage", "p_project_list");
                    param.put("fromModule", "m_sort_window");
                    param.put("fromItem", "i_sort");
                    // The position is read when the click happens, not when the row is bound. It
                    // is RecyclerView.NO_POSITION (-1) if the holder is no longer attached to the
                    // adapter.
                    param.put("fromItemIndex", String.valueOf(getAdapterPosition()));
                    param.put("toPage", "p_project_list");
                    param.put("button_title", sortOption.value);
                    Statistics.onEvent("e_click_sort", param);
                    // The Sensors Data click track is recorded last, after the app's own
                    // statistics event.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }
}

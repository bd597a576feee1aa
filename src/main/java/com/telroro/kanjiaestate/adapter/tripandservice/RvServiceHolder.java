/*
 * Binds the service-arrangement section of the service detail page. It fills the nested list with
 * the response's service_info entries in a single vertical column, and makes the header block open
 * the response's statement_url. On click it first records a statistics event naming the source
 * page, module, item and target, then navigates, then reports the click to the Sensors Data
 * tracker.
 */
package com.telroro.kanjiaestate.adapter.tripandservice;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.response.ServiceDetailRes;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.PageSkipUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;

public class RvServiceHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_service_arrange)
    TextView tvServiceArrange;

    @BindView(R.id.tv_look_complete_explain)
    TextView tvLookCompleteExplain;

    @BindView(R.id.v_service)
    View vService;

    @BindView(R.id.rl_service_arrange_bg)
    RelativeLayout rlServiceArrangeBg;

    @BindView(R.id.rv_service_arrange_detail)
    RecyclerView rvServiceArrangeDetail;

    public RvServiceHolder(View view) {
        super(view);
        // ButterKnife.bind fills the @BindView fields from the row view, and they stay null until
        // this call runs.
        ButterKnife.bind(this,view);
    }

    /**
     * For a null res the whole method is skipped, so no listener is set on the header block.
     */
    public void setData(Context context, ServiceDetailRes res){
        if(res != null){
            // The nested list gets a layout manager and adapter only when service_info has
            // entries; with a null or empty list it is left untouched.
            if(res.service_info != null && res.service_info.size() >0 ){
                // A GridLayoutManager with span count 1 and vertical orientation lays the entries
                // out as a single column, one per row.
                rvServiceArrangeDetail.setLayoutManager(new GridLayoutManager(context,1,GridLayoutManager.VERTICAL,false));
                MyServiceArrangeAdapter adapter = new MyServiceArrangeAdapter(context,res);
                rvServiceArrangeDetail.setAdapter(adapter);
            }
            // Each bind replaces the previous listener. The new one captures this bind's res and
            // context, so a click always uses the latest response.
            rlServiceArrangeBg.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    HashMap<String, Object> map = new HashMap<String, Object>();
                    map.put("fromPage", "p_user_service_details");
                    map.put("fromModule", "m_user_service_progress");
                    map.put("fromItem", "i_all_service_progress_entry");
                    // The logged to_url and the navigation target are the same statement_url, so
                    // the event records where the user is actually sent.
                    map.put("to_url", res.statement_url);
                    map.put("toPage", "p_webview");
                    Statistics.onEvent("e_click_all_service_progress_entry", map);
                    // Navigation goes through the protocol handler and runs after the statistics
                    // event has been sent.
                    PageSkipUtils.onSkipByProtocol(context,res.statement_url);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }
}

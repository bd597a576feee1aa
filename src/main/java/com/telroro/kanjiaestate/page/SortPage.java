/*
 * Builds the sort-option panel that sits inside a popup. The constructor inflates the layout,
 * gives the list a one-column vertical layout and makes the mask close the popup. setData later
 * fills the list, and getView hands the inflated root to whoever places it in the popup.
 */
package com.telroro.kanjiaestate.page;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.adapter.findhouse.SortAdapter;
import com.telroro.kanjiaestate.bean.response.CurrenCityInfo;
import com.telroro.kanjiaestate.mvp.BasePage;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class SortPage extends BasePage {

    private SortAdapter mSortAdapter;
    private View rootView;

    private RecyclerView mRecyclerView;

    private View markView;
    public SortPage(Context context,  final PopupWindow popupWindow) {
        super(context);
        // 从资源文件中加载用户界面
        rootView = LayoutInflater.from(context).inflate(R.layout.filter_sort_block, null);

        mRecyclerView = rootView.findViewById(R.id.rv_sort);
        // A GridLayoutManager with span count 1 lays items out as a plain vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false));

        markView = rootView.findViewById(R.id.mask);
        markView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The popup passed to the constructor is kept by this listener, so tapping the
                // mask outside the options closes it.
                popupWindow.dismiss();
                // Reports the click to Sensors Data analytics after the popup has been dismissed.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override public View getView() {
        return this.rootView;
    }

    /**
     * 排序
     * @param data
     */
    public void setData(List<CurrenCityInfo> data) {
        // Each call builds a fresh SortAdapter and swaps it in, so new data replaces the old list
        // instead of being added to it.
        mSortAdapter = new SortAdapter();
        mSortAdapter.setNewData(data);
        mRecyclerView.setAdapter(mSortAdapter);
    }
}

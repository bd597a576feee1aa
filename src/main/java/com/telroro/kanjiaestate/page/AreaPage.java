/*
 * Builds a popup page with two vertical single-column lists over a mask view whose click dismisses
 * the owning PopupWindow. Both lists are fed by the same nested CurrenCityInfo list. The
 * constructor inflates and wires the views but installs no adapters. setData creates
 * ContentsAdapter and DetailsAdapter, and onDestroy passes destruction on to whichever of them
 * exist.
 */
package com.telroro.kanjiaestate.page;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.adapter.filtercontent.ContentsAdapter;
import com.telroro.kanjiaestate.adapter.filtercontent.DetailsAdapter;
import com.telroro.kanjiaestate.bean.response.CurrenCityInfo;
import com.telroro.kanjiaestate.mvp.BasePage;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class AreaPage extends BasePage {

    private View rootView;
    private RecyclerView contents;
    private RecyclerView details;
    private ContentsAdapter mContentsAdapter;
    private DetailsAdapter mDetailsAdapter;
    private View markView;

    public AreaPage(Context context , PopupWindow popupWindow) {
        super(context);
        // Inflated with a null parent, so the layout root's own layout_ attributes are not
        // applied.
        rootView = LayoutInflater.from(context).inflate(R.layout.page_area_find_house, null);
        contents = rootView.findViewById(R.id.contents_recycler_area_find_house);
        contents.setLayoutManager(new GridLayoutManager(mContext, 1,
                LinearLayoutManager.VERTICAL, false));// 布局管理
        details = rootView.findViewById(R.id.details_recycler_area_find_house);
        details.setLayoutManager(new GridLayoutManager(mContext, 1,
                LinearLayoutManager.VERTICAL, false));
        markView = rootView.findViewById(R.id.mask);
        markView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                popupWindow.dismiss();
                // Analytics click tracking runs after the dismiss.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public View getView() {
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Adapters stay null until setData runs, hence the checks before forwarding onDestroy.
        if (mContentsAdapter != null)
            mContentsAdapter.onDestroy();
        if (mDetailsAdapter != null)
            mDetailsAdapter.onDestroy();
    }

    /**
     * Each call replaces both adapters. Both receive the same outer list, so the two lists read
     * one data set.
     */
    public void setData(List<List<CurrenCityInfo>> result) {
        mContentsAdapter = new ContentsAdapter(mContext, result);
        contents.setAdapter(mContentsAdapter);

        mDetailsAdapter = new DetailsAdapter(mContext, result);
        details.setAdapter(mDetailsAdapter);
    }
}

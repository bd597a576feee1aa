/*
 * Room-type filter panel: a white LinearLayout that inflates a merge layout, binds its views and
 * shows room options in a vertical list through HouseRoomTypeAdapter. Callers construct it, call
 * build() to create the adapter and wire the confirm and clear buttons, then pass the options to
 * setData. The options' selected flags are the shared working state. Confirm reports the filter
 * through OnFilterDoneListener and then copies those flags into the adapter's position map, while
 * clear resets the flags so only the first option is selected.
 */
package com.telroro.kanjiaestate.widget.filter.typeview;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.house.model.entity.HouseFilterCondition;
import com.telroro.kanjiaestate.widget.filter.adapter.HouseRoomTypeAdapter;
import com.telroro.kanjiaestate.widget.filter.interfaces.OnFilterDoneListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;
import java.util.Map;

public class HouseTypeView extends LinearLayout implements View.OnClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_confirm_condition)
    TextView tvConfirmCondition;
    @BindView(R.id.tv_clear_condition)
    TextView tvClearCondition;
    @BindView(R.id.ll_confirm_container)
    LinearLayout llConfirmContainer;

    /**
     * Null until build() runs, so setData and getSelectedRoomMap need build() to be called first.
     */
    HouseRoomTypeAdapter houseRoomTypeAdapter;
    private List<HouseFilterCondition.FilterCondition> mRoomList; // 房型列表
    private OnFilterDoneListener mOnFilterDoneListener;

    public HouseTypeView(Context context) {
        this(context, null);
    }

    public HouseTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HouseTypeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(21)
    public HouseTypeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Shared by the constructors that take attributes; the one-argument constructor reaches it
     * through this(context, null). Binding must follow inflation so that the bound views exist.
     */
    private void init(Context context) {
        setBackgroundColor(Color.WHITE);
        inflate(context, R.layout.merge_filter_house_type, this);
        ButterKnife.bind(this, this);
    }

    public HouseTypeView build() {
        // 创建一个线性布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        houseRoomTypeAdapter = new HouseRoomTypeAdapter(getContext());
        recyclerView.setAdapter(houseRoomTypeAdapter);

        // 设置底部确定/清空事件监听
        tvConfirmCondition.setOnClickListener(this);
        tvClearCondition.setOnClickListener(this);
        return this;
    }

    /**
     * Keeps the same list the adapter shows, so the flags that clear changes are the ones the
     * adapter redraws.
     */
    public void setData(List<HouseFilterCondition.FilterCondition> roomsList) {
        mRoomList = roomsList;
        houseRoomTypeAdapter.setData(roomsList);
    }

    public void setOnFilterDoneListener(OnFilterDoneListener onFilterDoneListener) {
        mOnFilterDoneListener = onFilterDoneListener;
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            // The listener is notified first, with "户型" as the title, empty price strings and
            // notifyData true; the position map is filled only after the listener returns.
            case R.id.tv_confirm_condition:
                if (mOnFilterDoneListener != null) {
                    mOnFilterDoneListener.onFilterDone("户型", "", "", "", true);
                }
                //选中数据

                if (mRoomList != null) {
                    // Takes a snapshot of each option's flag, keyed by index. For example, three
                    // options with only the second selected give {0=false, 1=true, 2=false}.
                    for (int i = 0; i < mRoomList.size(); i++) {
                        houseRoomTypeAdapter.selectedRoomPosMap.put(i, mRoomList.get(i).selected);

                    }
                }

                break;
            case R.id.tv_clear_condition:
                if (mRoomList != null) {
                    // 点击清空按钮，自动选中第一个
                    for (int i = 1; i < mRoomList.size(); i++) {
                        mRoomList.get(i).selected = false;
                    }
                    mRoomList.get(0).selected = true;
                    // Only the flags change here; selectedRoomPosMap keeps the last confirmed
                    // values until confirm is tapped again.
                    houseRoomTypeAdapter.notifyDataSetChanged();
                }
                break;
        }
        // Runs after either branch, so every click routed here is reported to the analytics
        // tracker.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Returns the adapter's own map object, not a copy.
     */
    public Map<Integer, Boolean> getSelectedRoomMap() {
        return houseRoomTypeAdapter.selectedRoomPosMap;
    }


}

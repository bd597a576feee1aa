/*
 * Lists the detail options of one price group and tracks which option is selected. The constructor
 * registers on EventBus and takes its starting group and selection from the cached find-house data
 * at index 2, falling back to the first group. changeData switches the shown group when a category
 * row is tapped, and setCheckTextColor records a tapped option. onDestroy must be called to
 * unregister.
 */
package com.telroro.kanjiaestate.adapter.filtercontent;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.CurrenCityInfo;
import com.telroro.kanjiaestate.mvp.ibase.IBase;
import com.telroro.kanjiaestate.utils.CacheUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PriceDetailsAdapter extends RecyclerView.Adapter implements IBase {
    private Context mContext;
    private List<List<CurrenCityInfo>> mAllData;
    private CurrenCityInfo mCityInfo;
    private List<CurrenCityInfo> mInfo;

    public PriceDetailsAdapter(Context mContext, List<List<CurrenCityInfo>> allData) {
        this.mContext = mContext;
        this.mAllData = allData;
        // This registration pairs with the unregister in onDestroy; until that runs, the bus keeps
        // a reference to this adapter.
        EventBus.getDefault().register(this);
        List<CurrenCityInfo> list = CacheUtils.getInstance().getFindHouseData().get(2);
        if (list != null && list.size() > 0) {
            mCityInfo = list.get(0);
            for (int i = 0; i < mAllData.size(); i++) {
                // Groups are matched by the typeKey of each group's first entry. If none matches,
                // mInfo stays null and getItemCount returns 0; if several match, the last one
                // wins.
                if (mAllData.get(i).get(0).typeKey.equals(mCityInfo.typeKey)) {
                    mInfo = mAllData.get(i);
                }
            }
        } else {
            mCityInfo = mAllData.get(0).get(0);
            mInfo = mAllData.get(0);
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_text_detail, parent, false);
        return new PriceDetailsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PriceDetailsViewHolder detailsViewHolder = (PriceDetailsViewHolder) holder;
        // Selection compares valueKey, so a cached entry with valueKey "3" highlights the row
        // whose valueKey is "3". A null mCityInfo, as after changeData, highlights nothing.
        if (mCityInfo != null && mInfo.get(position).valueKey.equals(mCityInfo.valueKey)) {
            detailsViewHolder.setData(this, mInfo, true);
        } else {
            detailsViewHolder.setData(this, mInfo, false);
        }
    }


    @Override
    public int getItemCount() {
        return mInfo == null ? 0 : mInfo.size();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeData(EventBusBean event) {
        if ("event_bus_key_price".equals(event.getKey())) {
            mInfo = mAllData.get(event.getPosition());
            // Clearing the selection means a newly switched group starts with no highlighted row
            // until setCheckTextColor is called.
            mCityInfo = null;
            notifyDataSetChanged();
        }
    }

    public void setCheckTextColor(CurrenCityInfo cityInfo) {
        this.mCityInfo = cityInfo;
        notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        mInfo = null;
        mAllData = null;
        mContext = null;
        EventBus.getDefault().unregister(this);
    }
}

/*
 * Lists the entries of one area group, chosen from all groups, and marks as checked the entry
 * whose valueKey matches the current selection. It registers with the default EventBus when built.
 * It swaps in another group when an "event_bus_key_area" event arrives carrying that group's
 * position, so onDestroy must be called to unregister it. setCheckTextColor changes the selection
 * and rebinds.
 */
package com.telroro.kanjiaestate.adapter.filtercontent;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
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

/**
 * 区域 侧栏
 */
public class DetailsAdapter extends RecyclerView.Adapter implements IBase {

    private Context mContext;
    private List<CurrenCityInfo> mInfo;
    private List<List<CurrenCityInfo>> mAllData;
    private CurrenCityInfo mCityInfo;

    public DetailsAdapter(Context context, List<List<CurrenCityInfo>> list) {
        this.mContext = context;
        this.mAllData = list;
        EventBus.getDefault().register(this);
        List<CurrenCityInfo> cacheData = CacheUtils.getInstance().getFindHouseData().get(1);
        if (cacheData != null && cacheData.size() > 0) {
            mCityInfo = cacheData.get(0);
            // With a cached selection, the shown group is the last one whose first entry has the
            // same typeKey. If none match, mInfo stays null and the list shows no rows.
            for (int i = 0; i < mAllData.size(); i++) {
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
        return new AreaDetailsViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_text_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AreaDetailsViewHolder filterHolder = (AreaDetailsViewHolder) holder;
        if (mInfo.get(position).valueKey.equals(mCityInfo.valueKey)) {
            // The holder receives the whole group and a checked flag, not the row position.
            filterHolder.setData(this, mInfo, true);
        } else {
            filterHolder.setData(this, mInfo, false);
        }
    }

    @Override
    public int getItemCount() {
        return mInfo == null ? 0 : mInfo.size();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeData(EventBusBean bean) {
        if ("event_bus_key_area".equals(bean.getKey())) {
            // Runs on the main thread. The position must be a valid index into mAllData, or the
            // get throws.
            int position = bean.getPosition();
            mInfo = mAllData.get(position);
            notifyDataSetChanged();
        }
    }

    public void setCheckTextColor(CurrenCityInfo cityInfo) {
        mCityInfo = cityInfo;
        notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        mInfo = null;
        mAllData = null;
        mContext = null;
        // Unregistering releases the reference EventBus holds; without it the adapter would keep
        // receiving area events after its data is set to null.
        EventBus.getDefault().unregister(this);
    }
}

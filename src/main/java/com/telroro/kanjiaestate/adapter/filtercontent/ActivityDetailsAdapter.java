/*
 * Lists the entries of one area group and highlights the entry whose valueKey equals the current
 * choice. It registers with EventBus when built. When an event keyed event_bus_key_area_activity
 * arrives on the main thread, it swaps the shown list for the group at that event's position,
 * which ActivityAreaContentsViewHolder posts on click. The choice changes only through
 * setCheckTextColor, called by ActivityAreaDetailsViewHolder, so it carries over across group
 * switches.
 */
package com.telroro.kanjiaestate.adapter.filtercontent;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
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

public class ActivityDetailsAdapter extends RecyclerView.Adapter implements IBase {

    private Context mContext;
    private CurrenCityInfo mCityInfo;
    private List<List<CurrenCityInfo>> mAllData;
    private List<CurrenCityInfo> mInfo;

    public ActivityDetailsAdapter(Context context, List<List<CurrenCityInfo>> info) {
        this.mContext = context;
        this.mAllData = info;
        EventBus.getDefault().register(this);

        List<CurrenCityInfo> cityInfos = CacheUtils.getInstance().getFindHouseActivityData().get(1);
        if (cityInfos != null && cityInfos.size() > 0){
            mCityInfo = cityInfos.get(0);
            // Picks the group whose first entry shares the cached choice's typeKey. If several
            // match, the last one wins; if none does, mInfo stays null and the list shows no rows.
            for (int i = 0; i < mAllData.size(); i++) {
                if (mAllData.get(i).get(0).typeKey.equals(mCityInfo.typeKey)){
                    mInfo =  mAllData.get(i);
                }
            }
        }else{
            mCityInfo = mAllData.get(0).get(0);
            mInfo = mAllData.get(0);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.item_text, null);
        return new ActivityAreaDetailsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ActivityAreaDetailsViewHolder viewHolder = (ActivityAreaDetailsViewHolder) holder;
        if (mInfo.get(position).valueKey.equals(mCityInfo.valueKey)){
            viewHolder.setData(this,mInfo,true);
        }else {
            viewHolder.setData(this,mInfo,false);
        }
    }

    @Override
    public int getItemCount() {
        return mInfo == null ? 0 : mInfo.size();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeData(EventBusBean event){
        if ("event_bus_key_area_activity".equals(event.getKey())){
            // The position must be a valid index into mAllData, as the contents rows supply it.
            mInfo = mAllData.get(event.getPosition());
            notifyDataSetChanged();
        }
    }

    public void setCheckTextColor(CurrenCityInfo cityInfo){
        mCityInfo = cityInfo;
        notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        mInfo = null;
        mAllData = null;
        // Pairs with the register call in the constructor; without it the bus keeps delivering
        // events to this adapter.
        EventBus.getDefault().unregister(this);
    }
}

/*
 * Shows one trip-detail response as a fixed three-row RecyclerView: a service id row, a consultant
 * row and a trip arrangement row. Each position is also its view type, so onCreateViewHolder and
 * onBindViewHolder switch on the same numbers and agree on which holder class belongs at each
 * position. All three rows receive the FragmentManager stored by setFragmentManager, read at bind
 * time.
 */
package com.telroro.kanjiaestate.adapter.tripandservice;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.response.TripDetailRes;

public class RvTripDetailAdapter extends RecyclerView.Adapter {
    /**
     * Positions 0..2 and view types share these values, and ITEM_COUNTS must stay one above the
     * last row.
     */
    private static final int ITEM_SERVICE_ID = 0;
    private static final int ITEM_CONSULTANT = 1;
    private static final int ITEM_TRIP = 2;
    private static final int ITEM_COUNTS = 3;

    private Context mContext;
    private TripDetailRes mTripDetailRes;
    private FragmentManager mFragmentManager;

    public RvTripDetailAdapter(Context context,TripDetailRes tripDetailRes){
        this.mContext = context;
        this.mTripDetailRes = tripDetailRes;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType){
            case ITEM_SERVICE_ID:
                viewHolder = new ServiceIdHolder(LayoutInflater.from(mContext)
                                .inflate(R.layout.trip_service_id,parent, false));
                break;
            case ITEM_CONSULTANT:
                viewHolder = new ExclusiveConsultantHolder(LayoutInflater.from(mContext)
                                .inflate(R.layout.trip_exclusive_consultant,parent, false));
                break;
            case ITEM_TRIP:
                viewHolder = new RvTripHolder(LayoutInflater.from(mContext)
                                .inflate(R.layout.rv_trip_arrange,parent, false));
                break;
            default:
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder != null){
            switch(position){
                case ITEM_SERVICE_ID:
                    ((ServiceIdHolder)holder).setData(mContext,mTripDetailRes,mFragmentManager);
                    break;
                case ITEM_CONSULTANT:
                    ((ExclusiveConsultantHolder)holder).setData(mContext,mTripDetailRes,position,mFragmentManager);
                    break;
                case ITEM_TRIP:
                    ((RvTripHolder)holder).setData(mContext,mTripDetailRes,mFragmentManager);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Rows bound before this call keep the previous manager, null at first, until they are bound
     * again.
     */
    public void setFragmentManager(FragmentManager fragmentManager){
        this.mFragmentManager = fragmentManager;
    }


    @Override
    public int getItemCount() {
        // There are always three rows, however many trips the response's list holds; those entries
        // appear inside the trip row.
        return ITEM_COUNTS;
    }

    @Override
    public int getItemViewType(int position) {
        switch(position){
            case ITEM_SERVICE_ID:
                return ITEM_SERVICE_ID;
            case ITEM_CONSULTANT:
                return ITEM_CONSULTANT;
            case ITEM_TRIP:
                return ITEM_TRIP;
            default:
                return -1;
        }
    }
}

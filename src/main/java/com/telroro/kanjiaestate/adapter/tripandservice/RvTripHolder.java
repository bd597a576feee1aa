/*
 * Binds the trip arrangement row. When the response's list has entries, it builds a house-card
 * adapter over the response, passes it the FragmentManager and shows the cards in a single
 * vertical column.
 */
package com.telroro.kanjiaestate.adapter.tripandservice;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.response.TripDetailRes;

public class RvTripHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.rv_trip_arrange_detail)
    RecyclerView rvTripArrangeDetail;

    /**
     * Holds the adapter from the latest bind that found entries.
     */
    private TripDetailHouseCardAdapter mAdapter;


    public RvTripHolder(View view) {
        super(view);
        ButterKnife.bind(this,view);
    }

    /**
     * Expects a non-null res. With a null or empty list nothing is set, so the nested list keeps
     * any adapter it already had.
     */
    public void setData(Context context, TripDetailRes res, FragmentManager fragmentManager){
        if(res.list != null && res.list.size() >0 ){
            rvTripArrangeDetail.setLayoutManager(new GridLayoutManager(context,1,GridLayoutManager.VERTICAL,false));
            mAdapter = new TripDetailHouseCardAdapter(context,res);
            // The manager is set before the adapter is attached, so the adapter already holds it
            // when the RecyclerView first binds its cards.
            mAdapter.setFragmentmanager(fragmentManager);
            rvTripArrangeDetail.setAdapter(mAdapter);
        }
    }
}

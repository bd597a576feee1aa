/*
 * Shows one service-detail response as a fixed five-row RecyclerView, with one row per page
 * section. Each position number is also its view type: getItemViewType maps position 0..4 to the
 * type with the same value, and onCreateViewHolder inflates the layout and holder for that type.
 * onBindViewHolder then casts the holder by position and passes it the shared context and
 * response. The consultant row also gets mFragmentManager as it is at bind time, which stays null
 * until setFragmentManager is called.
 */
package com.telroro.kanjiaestate.adapter.tripandservice;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.response.ServiceDetailRes;

public class RvServiceDetailAdapter extends RecyclerView.Adapter{
    /**
     * These constants are both row positions and view types, and ITEM_COUNTS is the total number
     * of rows. A new section needs a constant below ITEM_COUNTS, ITEM_COUNTS raised by one, and a
     * case in each of the three switches.
     */
    private static final int ITEM_PIC = 0;
    private static final int ITEM_CONSULTANT = 1;
    private static final int ITEM_SERVICE = 2;
    private static final int ITEM_TRANSACTION_DETAIL = 3;
    private static final int ITEM_DETAIL = 4;
    private static final int ITEM_COUNTS = 5;

    private Context mContext;

    private ServiceDetailRes mServiceDetailRes;

    private FragmentManager mFragmentManager;

    /**
     * Keeps the context used for inflating and binding, and the response that every row reads; the
     * FragmentManager is supplied separately through setFragmentManager.
     */
    public RvServiceDetailAdapter(Context context, ServiceDetailRes serviceDetailRes,String from){
        this.mContext = context;
        this.mServiceDetailRes = serviceDetailRes;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType){
            case ITEM_PIC:
                viewHolder = new ServicePicHolder(LayoutInflater.from(mContext)
                        .inflate(R.layout.service_pic,parent, false));
                break;
            case ITEM_CONSULTANT:
                viewHolder = new ServiceConsultantHolder(LayoutInflater.from(mContext)
                        .inflate(R.layout.trip_exclusive_consultant,parent, false));
                break;
            case ITEM_SERVICE:
                viewHolder = new RvServiceHolder(LayoutInflater.from(mContext)
                        .inflate(R.layout.rv_service_arrange,parent, false));
                break;
            case ITEM_TRANSACTION_DETAIL:
                viewHolder = new RvTransactionDetailHolder(LayoutInflater.from(mContext)
                        .inflate(R.layout.rv_transaction_detail,parent, false));
                break;
            case ITEM_DETAIL:
                viewHolder = new ServiceDetailHolder(LayoutInflater.from(mContext)
                        .inflate(R.layout.service_detail,parent, false));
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
                case ITEM_PIC:
                    ((ServicePicHolder)holder).setData(mContext,mServiceDetailRes);
                    break;
                case ITEM_CONSULTANT:
                    ((ServiceConsultantHolder)holder).setData(mContext,mServiceDetailRes,mFragmentManager);
                    break;
                case ITEM_SERVICE:
                    ((RvServiceHolder)holder).setData(mContext,mServiceDetailRes);
                    break;
                case ITEM_TRANSACTION_DETAIL:
                    ((RvTransactionDetailHolder)holder).setData(mContext,mServiceDetailRes);
                    break;
                case ITEM_DETAIL:
                    ((ServiceDetailHolder)holder).setData(mContext,mServiceDetailRes);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The stored reference is read at bind time, so rows bound before this call keep the previous
     * value until they are bound again.
     */
    public void setFragmentManager(FragmentManager fragmentManager){
        this.mFragmentManager = fragmentManager;
    }

    @Override
    public int getItemCount() {
        // There are always five rows, whatever the response contains. A section without data is
        // handled inside its holder; for example, RvTransactionDetailHolder hides its block.
        return ITEM_COUNTS;
    }

    @Override
    public int getItemViewType(int position) {
        switch(position){
            case ITEM_PIC:
                return ITEM_PIC;
            case ITEM_CONSULTANT:
                return ITEM_CONSULTANT;
            case ITEM_SERVICE:
                return ITEM_SERVICE;
            case ITEM_TRANSACTION_DETAIL:
                return ITEM_TRANSACTION_DETAIL;
            case ITEM_DETAIL:
                return ITEM_DETAIL;
            default:
                return -1;
        }
    }
}

/*
 * Shows the transaction-detail block of the service detail page when the response carries order
 * entries, listing them in a single vertical column. When there are no entries, it hides the whole
 * block.
 */
package com.telroro.kanjiaestate.adapter.tripandservice;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.response.ServiceDetailRes;

public class RvTransactionDetailHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.rv_transaction_detail)
    RecyclerView rvTransactionDetail;

    @BindView(R.id.rl_transcation_bg)
    RelativeLayout rlTranscationBg;

    public RvTransactionDetailHolder(View view) {
        super(view);
        ButterKnife.bind(this,view);
    }

    /**
     * Expects a non-null res, since order_info is read directly without a check.
     */
    public void setData(Context context, ServiceDetailRes res){
        if(res.order_info != null && res.order_info.size() >0 ){
            // Visibility is set in both branches, so the block's state always matches the current
            // response.
            rlTranscationBg.setVisibility(View.VISIBLE);
            rvTransactionDetail.setLayoutManager(new GridLayoutManager(context,1,GridLayoutManager.VERTICAL,false));
            // The card adapter receives both the order list and the full response.
            TransactionDetailCardAdpter adpter = new TransactionDetailCardAdpter(context,res.order_info,res);
            rvTransactionDetail.setAdapter(adpter);
            adpter.notifyDataSetChanged();
        }else{
            // GONE rather than INVISIBLE, so the collapsed block takes no space on the page.
            rlTranscationBg.setVisibility(View.GONE);
        }
    }
}

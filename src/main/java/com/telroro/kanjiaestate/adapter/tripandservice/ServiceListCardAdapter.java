/*
 * Shows the stages of one service as a horizontal strip of cards, one for each entry of the item's
 * status_list. ServiceListAdapter creates a new instance for each row and passes it the whole
 * item. onBindViewHolder hands one stage to ServiceCardViewHolder.setData, hides the connector
 * line on the last card, and makes the card picture log an event and open the service's detail
 * page. Stages with status 3 get a highlight colour and the rest get the text view's original
 * colours.
 */
package com.telroro.kanjiaestate.adapter.tripandservice;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.MyServiceDetailActivity;
import com.telroro.kanjiaestate.bean.response.ServiceListRes;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.telroro.kanjiaestate.widget.glide.GlideCircleTransform;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;

/**
 * 行程列表内的信息卡片适配器,展示服务的各个阶段
 */

public class ServiceListCardAdapter extends RecyclerView.Adapter {
    /**
     * Both fields are set only in the constructor. status_list is read directly from the item by
     * the count and by every bind, never copied.
     */
    private Context mContext;
    private ServiceListRes.ServiceList mListData;


    public ServiceListCardAdapter(Context context, ServiceListRes.ServiceList listData) {
        super();
        this.mContext = context;
        this.mListData = listData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.rv_item_service_list_card, null);
        return new ServiceCardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ServiceCardViewHolder serviceCardViewHolder = (ServiceCardViewHolder) holder;
        // position indexes status_list directly, so it relies on getItemCount reading that same
        // list.
        serviceCardViewHolder.setData(mListData.status_list.get(position));
        // The connector line shows after every card but the last. With three stages, positions 0
        // and 1 show it and position 2 hides it. Both branches set visibility because holders are
        // reused.
        if (position == mListData.status_list.size() - 1) {
            serviceCardViewHolder.ivItemLine.setVisibility(View.GONE);
        } else {
            serviceCardViewHolder.ivItemLine.setVisibility(View.VISIBLE);
        }

        serviceCardViewHolder.llServiceCardPicBg.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                HashMap<String, Object> buryMap = new HashMap<>();
                buryMap.put("fromPage", "p_user_service");
                buryMap.put("fromModule", "m_service_card");
                buryMap.put("fromItem", "i_user_service_detail_entry");
                buryMap.put("fromItemIndex", String.valueOf(position));
                buryMap.put("toPage", "p_user_service_details");
                // Every card opens the same service, because the id comes from the parent item and
                // not from the stage.
                buryMap.put("order_id", mListData.id);
                Statistics.onEvent("e_click_user_service_detail_entry", buryMap);

                Intent intent = new Intent(mContext, MyServiceDetailActivity.class);
                intent.putExtra("service_orderid", mListData.id);
                mContext.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null status_list yields zero cards, although ServiceListAdapter attaches this adapter
        // only when the list is non-empty.
        return mListData.status_list == null ? 0 : mListData.status_list.size();
    }


    public class ServiceCardViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_service_card_pic)
        ImageView ivServiceCardPic;
        @BindView(R.id.tv_service_card_satus)
        TextView tvServiceCardSatus;
        @BindView(R.id.iv_item_line)
        ImageView ivItemLine;
        @BindView(R.id.rl_trip_card_bg)
        RelativeLayout rlTripCardBg;
        @BindView(R.id.ll_service_card_pic_bg)
        LinearLayout llServiceCardPicBg;
        /**
         * The text view's colours from its layout, saved once so a reused holder can drop the
         * highlight.
         */
        private ColorStateList mDefaultStatusColors;

        public ServiceCardViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Read right after binding, before any setData call can change the colour.
            mDefaultStatusColors = tvServiceCardSatus.getTextColors();
        }

        public void setData(ServiceListRes.ServiceStatusList statusData) {
            if (statusData == null) return;

            // Status 3 gets colorKanJia, and any other status restores the saved colours, so a
            // holder reused from a highlighted stage does not stay highlighted.
            if (statusData.status == 3) {
                tvServiceCardSatus.setTextColor(mContext.getResources().getColor(R.color.colorKanJia));
            } else {
                tvServiceCardSatus.setTextColor(mDefaultStatusColors);
            }
            ImageUtils.load(mContext, statusData.icon, new GlideCircleTransform(mContext), R.drawable.homeicon_accountbitmap, ivServiceCardPic);
            tvServiceCardSatus.setText(statusData.name);
        }
    }
}

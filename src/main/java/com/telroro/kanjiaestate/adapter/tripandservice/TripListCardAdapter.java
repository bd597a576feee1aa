/*
 * Shows the projects of one trip as clickable cards in a RecyclerView. Each row is
 * project_list[position] of the trip info passed to the constructor. onBindViewHolder hands that
 * entry and its index to the holder's setData, which fills the picture, name and status views.
 * Clicking a card first reports an e_click_project_card statistics event with the index, the
 * project ID and the trip's id, and then opens HouseDetailsPageActivity for that project.
 */
package com.telroro.kanjiaestate.adapter.tripandservice;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.HouseDetailsPageActivity;
import com.telroro.kanjiaestate.bean.response.TripListRes;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;

/**
 * 看房清单卡片
 */

public class TripListCardAdapter extends RecyclerView.Adapter {
    /**
     * Shared by every row: project_list supplies the rows, and id is sent as journey_id on each
     * click.
     */
    private TripListRes.TripListInfo mTripListInfo;
    private Context mContext;
    /**
     * A new map is made on each card click, so it holds only the parameters of the latest event.
     */
    private HashMap mMap;

    public TripListCardAdapter(Context mContext, TripListRes.TripListInfo tripListInfo) {
        this.mContext = mContext;
        this.mTripListInfo = tripListInfo;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.rv_item_trip_list_card, null);
        return new TripCardViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TripCardViewHolder tripCardViewHolder = (TripCardViewHolder) holder;
        // The cast holds because onCreateViewHolder only creates TripCardViewHolder, and position
        // indexes the same list that getItemCount counts.
        tripCardViewHolder.setData(mTripListInfo.project_list.get(position),position);
    }

    @Override
    public int getItemCount() {
        // A null project_list gives an empty list instead of an exception.
        return mTripListInfo.project_list == null ? 0 : mTripListInfo.project_list.size();
    }


  public class TripCardViewHolder extends RecyclerView.ViewHolder {
      @BindView(R.id.iv_trip_card_pic)
      ImageView ivTripCardPic;
      @BindView(R.id.tv_trip_card_house_name)
      TextView tvTripCardHouseName;
      @BindView(R.id.tv_status_trip_card)
      TextView tvStatusTripCard;
      @BindView(R.id.rl_trip_card_bg)
      RelativeLayout rlTripCardBg;

      public TripCardViewHolder(View itemView) {
          super(itemView);
          // Fills the annotated fields below from itemView; they are null until this call runs.
          ButterKnife.bind(this, itemView);
      }

      /**
       * The click listener captures position, so the reported index is the one from this binding;
       * for example, the third card reports "2". Only a non-null entry is bound.
       */
      public void setData(final TripListRes.TripProjectListInfo listInfo, final int position) {
          if (listInfo != null){
              ImageUtils.load(mContext, ImageUtils.getResizeUrl(ivTripCardPic,listInfo.index_img), R.drawable.accountbitmap, ivTripCardPic);
              tvTripCardHouseName.setText(listInfo.project_name);
              tvStatusTripCard.setText(listInfo.status.name);
              rlTripCardBg.setOnClickListener(new View.OnClickListener() {
                  @Override
                  @SensorsDataInstrumented
                  public void onClick(View v) {
                      //统计
                      mMap = new HashMap();
                      mMap.put("fromPage", "p_user_journey");
                      mMap.put("fromModule", "m_journey_card");
                      mMap.put("fromItem", "i_project_card");
                      mMap.put("fromItemIndex", String.valueOf(position));    //当前项目在列表中的位置
                      mMap.put("toPage", "p_project_details_project");
                      mMap.put("project_id", listInfo.project_id);    //项目ID
                      mMap.put("journey_id", mTripListInfo.id); // 旅程ID
                      Statistics.onEvent("e_click_project_card",mMap);
                      //上报结束
                      Intent intent = new Intent(mContext,HouseDetailsPageActivity.class);
                      // The details page receives the project ID under the extra key "project".
                      intent.putExtra("project",listInfo.project_id);
                      mContext.startActivity(intent);
                      SensorsDataAutoTrackHelper.trackViewOnClick(v);
                  }
              });
          }

      }

  }
}

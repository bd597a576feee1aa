/*
 * RecyclerView adapter for a grid of tool entries. Each cell shows an icon, the entry's title or,
 * when the title is empty, its bannerAlt. Tapping a cell records a click statistics event and then
 * opens the entry's URL through PageSkipUtils. When LoginManager reports that the URL needs login,
 * the page is opened only from the checkLogin callback. setNewData only swaps the list reference,
 * so the caller must notify the adapter to redraw.
 */
package com.telroro.kanjiaestate.home.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.LogUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.discount.utils.ShanYanUtils;
import com.telroro.kanjiaestate.center.model.entity.UserCenterEntity;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.telroro.kanjiaestate.utils.PageSkipUtils;
import com.telroro.kanjiaestate.utils.SPUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/***
 * 百宝箱
 */
public class MyCenterGridConfigAdapter extends RecyclerView.Adapter {

    private List<UserCenterEntity.ToolList> mGongGeData;
    private Context mContext;
    private final String userId;
    public MyCenterGridConfigAdapter(Context mContext) {
        this.mContext=mContext;
        // The user id is read once, when the adapter is constructed, with "" as the default.
        userId = (String) SPUtils.get(mContext, SPUtils.USER_ID, "");
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.rv_item_user_center_grid,parent,false);

        return new GongGeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((GongGeViewHolder)holder).setData(mGongGeData.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list, before setNewData has been called, counts as zero items.
        return mGongGeData==null?0:mGongGeData.size();
    }

    public void setNewData(List<UserCenterEntity.ToolList> newData) {
        // Nothing is notified here, so the grid keeps showing old data until the caller triggers a
        // refresh.
        this.mGongGeData = newData;
    }

    public class GongGeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_gonge_icon)
        ImageView ivGongeIcon;
        @BindView(R.id.tv_gongge_title)
        TextView tvGonggeTitle;
        @BindView(R.id.ll_user_feedback_bg)
        LinearLayout llUserFeedbackBg;

        public GongGeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        public void setData(UserCenterEntity.ToolList toolList) {
            LogUtils.d(toolList.getImg());
            ImageUtils.load(mContext, toolList.getImg(),0,ivGongeIcon);
            if (!TextUtils.isEmpty(toolList.getTitle())) {
                tvGonggeTitle.setText(toolList.getTitle());
            } else {
                tvGonggeTitle.setText(toolList.getBannerAlt());
            }
            // The listener is replaced on every bind and captures the current toolList, so a
            // recycled cell opens the URL of the entry it now shows.
            llUserFeedbackBg.setOnClickListener(v-> {
                Map<String, Object> properties = new HashMap<>();
                properties.put("fromPage", "p_user_center");
                properties.put("fromItem", "i_user_navigation");
                // The index is read when the click happens, so it reflects the cell's position at
                // that moment.
                properties.put("fromItemIndex", String.valueOf(getLayoutPosition()));
                properties.put("button_title", toolList.getTitle());
                properties.put("user_navigation_id", toolList.getId());
                properties.put("to_url", toolList.getUrl());
                Statistics.onEvent("e_click_user_navigation", properties);
                if(LoginManager.isNeedLogin(toolList.getUrl())){
                    // The page name is set before the login check so the login flow started by
                    // checkLogin can read it.
                    ShanYanUtils.PAGE_NAME = "p_user_center";
                    // Navigation runs only inside the callback, after the login check calls back.
                    LoginManager.checkLogin(v.getContext(), 3,  "10023", null, integer -> {
                        PageSkipUtils.onSkipByProtocol(mContext, toolList.getUrl());
                    });
                }else{
                    PageSkipUtils.onSkipByProtocol(mContext, toolList.getUrl());
                }
            });
        }
    }
}

/*
 * Lists user-center grid entries in a RecyclerView, one GongGeViewHolder per GongGeList item. Each
 * row shows the entry's image and title, falling back to banner_alt when the title is empty. A tap
 * logs a navigation event and then opens the entry's url through PageSkipUtils. When LoginManager
 * reports that the url needs login, the navigation goes through a login check first.
 */
package com.telroro.kanjiaestate.adapter.my;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.response.ShareFriendResponse;
import com.telroro.kanjiaestate.listener.OnLoginListener;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.telroro.kanjiaestate.utils.PageSkipUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;

public class UserGongGeAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<ShareFriendResponse.GongGeList> mGongGeData;
    /**
     * Read from SPUtils once in the constructor, defaulting to an empty string.
     */
    private final String userId;

    public UserGongGeAdapter(Context context) {
        this.mContext = context;
        userId = (String) SPUtils.get(context, SPUtils.USER_ID, "");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(mContext).inflate(R.layout.rv_item_user_gongge, parent, false);
        // viewType is ignored, so every holder is a GongGeViewHolder and the cast in
        // onBindViewHolder holds.
        return new GongGeViewHolder(layoutView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((GongGeViewHolder) holder).setData(mGongGeData.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list before setNewData counts as zero items, so no bind reaches mGongGeData.
        return mGongGeData == null ? 0 : mGongGeData.size();
    }

    public void setNewData(List<ShareFriendResponse.GongGeList> gongGeDatas) {
        // Stores the list without notifying; the caller must refresh the RecyclerView afterwards.
        this.mGongGeData = gongGeDatas;
    }

    public class GongGeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_gonge_icon)
        ImageView ivGongeIcon;
        @BindView(R.id.tv_gongge_title)
        TextView tvGonggeTitle;
        @BindView(R.id.ll_user_feedback_bg)
        RelativeLayout llUserFeedbackBg;

        public GongGeViewHolder(View itemView) {
            super(itemView);
            // Binding once here lets the three fields be reused across every rebind of this
            // holder.
            ButterKnife.bind(this, itemView);
        }

        public void setData(final ShareFriendResponse.GongGeList gongGeData) {

            ImageUtils.load(mContext, gongGeData.img, 0, ivGongeIcon);
            // TextUtils.isEmpty treats null and an empty title alike, so either one shows
            // banner_alt instead.
            if (!TextUtils.isEmpty(gongGeData.title)) {
                tvGonggeTitle.setText(gongGeData.title);
            } else {
                tvGonggeTitle.setText(gongGeData.banner_alt);
            }

            llUserFeedbackBg.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("fromPage", "p_user_center");
                    map.put("fromItem", "i_user_navigation");
                    // The index is taken at tap time from the layout position, so it reflects
                    // where the row sits now.
                    map.put("fromItemIndex", String.valueOf(getLayoutPosition()));
                    map.put("button_title", gongGeData.title);
                    map.put("user_navigation_id", gongGeData.id);
                    map.put("to_url", gongGeData.url);
                    Statistics.onEvent("e_click_user_navigation", map);

                    // When the url needs login, navigation waits for onLoginComplete; otherwise it
                    // happens at once. Both paths start from the adapter's mContext, not the
                    // tapped view's context.
                    if (LoginManager.isNeedLogin(gongGeData.url)) {
                        LoginManager.checkLogin(v.getContext(), 3, "10023", null, new OnLoginListener() {
                            @Override
                            public void onLoginComplete(int type) {
                                PageSkipUtils.onSkipByProtocol(mContext, gongGeData.url);
                            }
                        });
                    } else {
                        PageSkipUtils.onSkipByProtocol(mContext, gongGeData.url);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }
}

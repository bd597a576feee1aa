/*
 * Binds a consultant's project reviews: project image, name, update time, like state and count,
 * the review text with an expand toggle, and a three-column grid of review images. Tapping the
 * project name opens HouseDetailsPageActivity and records e_click_comment_card. Tapping the like
 * checkbox goes through CkLikeListener. It asks LoginManager to check login, then hands the review
 * id and a like or unlike type to the OnCheckUserItemListener set by setOnUserItemCheckListener,
 * together with the checkbox and count view. The consultant id from the constructor is added to
 * both the project and like events.
 */
package com.telroro.kanjiaestate.adapter.consult;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.HouseDetailsPageActivity;
import com.telroro.kanjiaestate.adapter.house.RvHouseDetailConsultantCommentAdapter;
import com.telroro.kanjiaestate.bean.response.ConsultantReviewRes;
import com.telroro.kanjiaestate.listener.OnLoginListener;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.telroro.kanjiaestate.widget.glide.GlideRoundTransform;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description:楼盘点评列表适配
 */

public class HouseReviewListAdapter extends BaseQuickAdapter<ConsultantReviewRes.ListInfo, BaseViewHolder> {

    /**
     * Used as both fromPage and toPage in this adapter's events.
     */
    private String mPageName = "p_adviser_details";
    /**
     * Consultant id sent as adviser_id in the project-click and like events.
     */
    private final String mEmployeeId;

    public HouseReviewListAdapter(String employeeId) {
        super(R.layout.rv_item_fragment_house_review_list);
        mEmployeeId = employeeId;
    }

    @Override
    protected void convert(BaseViewHolder helper, ConsultantReviewRes.ListInfo item) {
        int position = helper.getLayoutPosition();
        if (item != null) {
            ImageView ivHousePic = helper.getView(R.id.iv_house_pic);
            // Loads the cover through GlideRoundTransform, with bg_house_card_default_bitmap as
            // the placeholder drawable.
            ImageUtils.load(mContext, item.index_img, new GlideRoundTransform(mContext), R.drawable.bg_house_card_default_bitmap, ivHousePic);
            helper.setText(R.id.tv_house_review_name, item.project_name);
            helper.setText(R.id.tv_house_review_time, item.update_datetime);

            final CheckBox ckHouseReviewLikePic = helper.getView(R.id.ck_house_review_like_pic);
            final TextView tvHouseReviewLikeNum = helper.getView(R.id.tv_house_review_like_num);
            int isLike = item.is_favor;
            // is_favor 1 marks a liked review: checked, blue icon, count in #FA5F35. 2 marks not
            // liked: plain icon, count in #3E4A59. Any other value changes neither the checkbox
            // nor the color.
            if (isLike == 1) {
                ckHouseReviewLikePic.setChecked(true);
                ckHouseReviewLikePic.setBackgroundResource(R.drawable.icon_like_blue);
                tvHouseReviewLikeNum.setTextColor(Color.parseColor("#FA5F35"));
            }
            if (isLike == 2) {
                ckHouseReviewLikePic.setChecked(false);
                ckHouseReviewLikePic.setBackgroundResource(R.drawable.icon_like);
                tvHouseReviewLikeNum.setTextColor(Color.parseColor("#3E4A59"));
            }

            // Concatenating with "" yields a String, so the CharSequence overload of setText is
            // used. An int passed directly would be read as a string resource id.
            tvHouseReviewLikeNum.setText("" + item.like_show);
            CommonUtils.enlargeTouchArea(ckHouseReviewLikePic);
            // The listener is rebuilt on each bind with this row's views, position, review id and
            // project id.
            ckHouseReviewLikePic.setOnClickListener(new CkLikeListener(ckHouseReviewLikePic, tvHouseReviewLikeNum, position, item.id, item.project_id));
            final TextView messageItem = helper.getView(R.id.tv_house_review_content); //点评内容
            final CheckBox checkBox = helper.getView(R.id.ck_house_review_more);       //展开按钮
            String review = item.review;
            if (review != null && !TextUtils.isEmpty(review)) {
                messageItem.setVisibility(View.VISIBLE);
                messageItem.setText(review);
                // setLineStyle runs only for a non-empty review, unlike
                // ConsultantDetailTabReviewAdapter, which calls it for any non-null one.
                CommonUtils.setLineStyle(messageItem, review, 3, checkBox);
            } else {
                messageItem.setVisibility(View.GONE);
            }
            // These fields go to ckTxtListener together with the expand labels 收起 and 展开全文.
            Map map = new HashMap<>();
            map.put("fromPage", mPageName);
            map.put("fromModule", "m_adviser_comment");
            map.put("fromItemIndex", String.valueOf(position));
            map.put("toPage", mPageName);
            map.put("comment_id", item.id);
            CommonUtils.ckTxtListener(checkBox, messageItem, 3, "收起", "展开全文", map);

            RecyclerView rvImages = helper.getView(R.id.rv_house_review_imags);
            List<String> iamgeList = item.review_img;
            // Any non-null list, even an empty one, gets a new 3-column vertical GridLayoutManager
            // and a new RvHouseDetailConsultantCommentAdapter on every bind. A null list removes
            // the adapter.
            if (iamgeList != null && iamgeList.size() >= 0) {
                rvImages.setLayoutManager(new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
                RvHouseDetailConsultantCommentAdapter houseDetailConsuActivity = new RvHouseDetailConsultantCommentAdapter(mContext, iamgeList, "");
                rvImages.setAdapter(houseDetailConsuActivity);
            } else {
                rvImages.setAdapter(null);
            }

            // Replaces the project-name click listener on each bind, so it uses this row's
            // project_id and position.
            helper.setOnClickListener(R.id.rl_project_name, new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {

                    String projectId = item.project_id;

                    //跳转楼盘详情
                    Intent intent = new Intent(mContext, HouseDetailsPageActivity.class);
                    intent.putExtra("project", projectId);
                    mContext.startActivity(intent);

                    // The double-brace initializer fills the map as an anonymous HashMap subclass.
                    // The tracking fields name the comment card as source and the project details
                    // page as target.
                    HashMap dataMap = new HashMap(){
                        {
                            put("fromPage", "p_adviser_details");
                            put("fromModule", "m_adviser_comment");
                            put("fromItem", "i_comment_card");
                            put("fromItemIndex", String.valueOf(position));
                            put("toPage", "p_project_details_project");
                            put("project_id", projectId);
                            put("adviser_id", mEmployeeId);
                        }
                    };
                    Statistics.onEvent("e_click_comment_card", dataMap);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * Receives type 1 when the checkbox is checked after the tap and type 2 when it is unchecked.
     * The checkbox and count view are passed along with the review id.
     */
    public interface OnCheckUserItemListener {
        void onUserItemClick(String id, int type, CheckBox ckLike, TextView tvLikeNum);
    }

    /**
     * Null until setOnUserItemCheckListener is called. While it is null, like taps only record the
     * analytics event.
     */
    private OnCheckUserItemListener mOnCheckUserItem;

    //点赞/取消点赞监听
    private class CkLikeListener implements View.OnClickListener {
        private final CheckBox mCkHouseReviewLikePic;
        private final TextView mTvHouseReviewLikeNum;
        private final int mPosition;
        private final String mId;
        private final String mProjectId;

        public CkLikeListener(CheckBox ckHouseReviewLikePic, TextView tvHouseReviewLikeNum, int position, String id, String projectId) {
            mCkHouseReviewLikePic = ckHouseReviewLikePic;
            mTvHouseReviewLikeNum = tvHouseReviewLikeNum;
            mPosition = position;
            mId = id;
            mProjectId = projectId;
        }

        @SensorsDataInstrumented
        @Override
        public void onClick(View v) {

            // The checkbox and 2000L go to CommonUtils.handleDoubleClick before any other step.
            CommonUtils.handleDoubleClick(mCkHouseReviewLikePic, 2000L);

            final Map map = new HashMap<>();
            map.put("fromPage", mPageName);
            map.put("fromModule", "m_adviser_comment");
            map.put("fromItem", "i_like");
            map.put("fromItemIndex", String.valueOf(mPosition));
            map.put("toPage", mPageName);
            map.put("adviser_id", mEmployeeId);
            map.put("comment_id", mId);
            map.put("project_id", mProjectId);

            // loginStatus is not read; the callback decides only from the checkbox state.
            LoginManager.checkLogin(mContext, -1, null, new OnLoginListener() {
                @Override
                public void onLoginComplete(int loginStatus) {

                    // CompoundButton toggles its checked state before firing the click listener,
                    // so this reads the state after the tap. Checked sends type 1 and unchecked
                    // sends type 2.
                    if (mCkHouseReviewLikePic.isChecked()) {
                        if (mOnCheckUserItem != null) {
                            mOnCheckUserItem.onUserItemClick(mId, 1, mCkHouseReviewLikePic, mTvHouseReviewLikeNum);
                            map.put("like_action", "1");
                        }
                    } else {
                        if (mOnCheckUserItem != null) {
                            mOnCheckUserItem.onUserItemClick(mId, 2, mCkHouseReviewLikePic, mTvHouseReviewLikeNum);
                            map.put("like_action", "2");
                        }
                    }
                }
            });

            // The event is sent as soon as checkLogin returns. like_action is in the map only if
            // onLoginComplete has already run by then with a callback set.
            Statistics.onEvent("e_click_like", map);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * Stores the callback that CkLikeListener calls after the login check.
     */
    public void setOnUserItemCheckListener(OnCheckUserItemListener onCheckUserItem) {
        mOnCheckUserItem = onCheckUserItem;
    }
}

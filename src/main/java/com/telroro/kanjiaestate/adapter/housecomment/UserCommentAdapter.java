/*
 * Binds each user comment row: avatar, name, owner or viewer badge, star rating, time, like count,
 * an image grid and expandable text. It also wires the like box to the listener set through
 * setOnItemClickLitener. Row positions and comment ids are captured at bind time and used by the
 * click handlers. Both the fold toggle and the like tap send analytics with mProjectId. While
 * signed out, a like tap starts login instead of calling the listener.
 */
package com.telroro.kanjiaestate.adapter.housecomment;

import android.content.Intent;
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
import com.telroro.kanjiaestate.app.discount.utils.ShanYanUtils;
import com.telroro.kanjiaestate.bean.response.UserCommentRes;
import com.telroro.kanjiaestate.home.view.activity.HomeActivity;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.telroro.kanjiaestate.widget.glide.GlideCircleTransform;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.Map;

public class UserCommentAdapter extends BaseQuickAdapter<UserCommentRes.UserInfo, BaseViewHolder> {
    /**
     * Stays null until setOnItemClickLitener is called. Likes are then not forwarded, but
     * analytics still fire.
     */
    private OnCheckItemListener mOnCheckItemListener;
    private final String mPageName = "p_user_review";
    /**
     * Read at click time by the like handler. It is copied into the fold-toggle params when the
     * row is bound, so set it before rows bind.
     */
    private String mProjectId;

    public UserCommentAdapter() {
        super(R.layout.rv_item_user_comment);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserCommentRes.UserInfo item) {
        //用户头像
        if (item != null) {
            // Captured once per bind. The click handlers report this position, not the row's
            // position at tap time.
            final int position = helper.getLayoutPosition();
            ImageView ivUserPic = helper.getView(R.id.iv_user_pic);
            ImageUtils.load(mContext,item.user_avatar,new GlideCircleTransform(mContext),R.drawable.user_headbitmap,ivUserPic);
            helper.setText(R.id.tv_uesr_name,item.user_name);
            ImageView ivUserType=helper.getView(R.id.iv_user_type);
            // "0" hides the badge, "1" shows the owner badge and "2" shows the viewer badge. Any
            // other value, or a null status, leaves what the recycled view already showed.
            if(item.user_status!=null){
                if("0".equals(item.user_status.value)){
                    ivUserType.setVisibility(View.GONE);
                }else if("1".equals(item.user_status.value)){
                    ivUserType.setVisibility(View.VISIBLE);
                    ivUserType.setBackgroundResource(R.drawable.owner);
                }else if("2".equals(item.user_status.value)){
                    ivUserType.setVisibility(View.VISIBLE);
                    ivUserType.setBackgroundResource(R.drawable.lookroom);
                }
            }
            ImageView ivCommentGood = helper.getView(R.id.iv_comment_good);
            TextView tvCommentGoodText = helper.getView(R.id.tv_commentgood_text);
            // Ratings map in reverse: value "1" shows five stars and "5" shows one. A value
            // outside 1 to 5 leaves the old stars and text. comment_rat itself is not
            // null-checked.
            if ("1".equals(item.comment_rat.value)) {
                ivCommentGood.setImageResource(R.drawable.stars_small5);
                tvCommentGoodText.setText(item.comment_rat.name);
            } else if ("2".equals(item.comment_rat.value)) {
                ivCommentGood.setImageResource(R.drawable.stars_small4);
                tvCommentGoodText.setText(item.comment_rat.name);
            } else if ("3".equals(item.comment_rat.value)) {
                ivCommentGood.setImageResource(R.drawable.stars_small3);
                tvCommentGoodText.setText(item.comment_rat.name);
            } else if ("4".equals(item.comment_rat.value)) {
                ivCommentGood.setImageResource(R.drawable.stars_small2);
                tvCommentGoodText.setText(item.comment_rat.name);
            } else if ("5".equals(item.comment_rat.value)) {
                ivCommentGood.setImageResource(R.drawable.stars_small1);
                tvCommentGoodText.setText(item.comment_rat.name);
            }
            helper.setText(R.id.tv_user_comment_time, item.create_datetime);
            final TextView tvUserCommentLikeCount = helper.getView(R.id.tv_user_comment_like_count);
            tvUserCommentLikeCount.setText(item.like_num + "");
            RecyclerView rvUserComment = helper.getView(R.id.rv_user_comment);
            if (item.image_list != null && item.image_list.size() > 0) {
                rvUserComment.setVisibility(View.VISIBLE);
                // A new inner adapter is built on every bind, with a four-column vertical grid, so
                // 6 images fill two rows of 4 and 2.
                MyUserCommentListAdapter mMyUserCommentAdapter = new MyUserCommentListAdapter(mContext, item);
                rvUserComment.setAdapter(mMyUserCommentAdapter);
                rvUserComment.setLayoutManager(new GridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false));
                mMyUserCommentAdapter.notifyDataSetChanged();
            } else {
                rvUserComment.setVisibility(View.GONE);
            }
            final TextView tvUserCommentContent = helper.getView(R.id.tv_user_comment_content);
            final CheckBox cbUserCommentPullAndDown = helper.getView(R.id.cb_user_comment_pull_and_down);
            final CheckBox ckUserCommentLikePic = helper.getView(R.id.ck_user_comment_like_pic);
            final String content = item.content;
            // Null or empty content clears the text and hides the fold toggle. 3 is the collapsed
            // line count and is also passed to ckTxtListener below, so the two values must stay
            // equal.
            if (content != null && !TextUtils.isEmpty(content)) {
                tvUserCommentContent.setText(content);
                CommonUtils.setLineStyle(tvUserCommentContent, content, 3, cbUserCommentPullAndDown);
            } else {
                tvUserCommentContent.setText("");
                cbUserCommentPullAndDown.setVisibility(View.GONE);
            }
            // is_like 1 shows an unchecked box and 2 a checked one. Any other value keeps the
            // recycled row's look.
            if (item.is_like==1) {
                ckUserCommentLikePic.setChecked(false);
                ckUserCommentLikePic.setBackgroundResource(R.drawable.icon_like_blue);
                tvUserCommentLikeCount.setTextColor(mContext.getResources().getColor(R.color.color_fa5f35));
            }
            if (item.is_like==2) {
                ckUserCommentLikePic.setChecked(true);
                ckUserCommentLikePic.setBackgroundResource(R.drawable.icon_like);
                tvUserCommentLikeCount.setTextColor(mContext.getResources().getColor(R.color.colorText));
            }
            final String id = item.id;
            //用户评论根据条目全文/收起和点赞按钮埋点
            Map<String, Object> params = new HashMap<>();
            params.put("fromPage", "p_user_review");
            params.put("fromModule", "m_user_comment");
            params.put("fromItemIndex", String.valueOf(position));
            params.put("toPage", "p_user_review");
            params.put("project_id", mProjectId);
            params.put("comment_id", id);

            CommonUtils.enlargeTouchArea(cbUserCommentPullAndDown);
            CommonUtils.ckTxtListener(cbUserCommentPullAndDown, tvUserCommentContent, 3,"收起", "展开全文", params);
            CommonUtils.enlargeTouchArea(ckUserCommentLikePic);
            ckUserCommentLikePic.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    CommonUtils.handleDoubleClick(ckUserCommentLikePic, 2000L);
                    //点赞按钮埋点
                    Map<String, Object> params = new HashMap<>();
                    params.put("fromPage", "p_user_review");
                    params.put("fromModule", "m_user_comment");
                    params.put("fromItem", "i_like");
                    params.put("fromItemIndex", String.valueOf(position));
                    params.put("project_id", mProjectId);
                    params.put("comment_id", id);
                    // toPage records whether the tap leads back to this page or to login.
                    if(LoginManager.isLogin()){
                        params.put("toPage", "p_user_review");
                    }else {
                        params.put("toPage", "p_user_login");
                    }
                    if (LoginManager.isLogin()) {
                        // A CheckBox toggles before onClick runs, so isChecked is the new state.
                        // Tapping an unchecked box (is_like 1) sends like_action 2, which is the
                        // checked is_like value, and tapping a checked box sends 1.
                        if (ckUserCommentLikePic.isChecked()) {
                            params.put("like_action", "2");
                            if (mOnCheckItemListener != null) {
                                mOnCheckItemListener.onItemClick(id, 2, position, ckUserCommentLikePic, tvUserCommentLikeCount);
                            }
                        } else {
                            params.put("like_action", "1");
                            if (mOnCheckItemListener != null) {
                                mOnCheckItemListener.onItemClick(id, 1, position, ckUserCommentLikePic, tvUserCommentLikeCount);
                            }
                        }
                    } else {
                        // Signed out: the listener is not called, login is started, and the box is
                        // set back to the state it had before the tap.
                        Intent jumpIntent = new Intent(mContext, HomeActivity.class);
                        jumpIntent.putExtra("bundle_home_entrance", HomeActivity.ENTRANCE_LOGIN);
                        jumpIntent.putExtra("ops_type", 3);
                        jumpIntent.putExtra("server_op_type", "10013");
                        ShanYanUtils.PAGE_NAME = "p_user_review";
                        LoginManager.checkLogin(mContext, -1, jumpIntent, null);
                        ckUserCommentLikePic.setChecked(!ckUserCommentLikePic.isChecked());
                    }
                    // Sent in both branches. like_action is only present when the user is signed
                    // in.
                    Statistics.onEvent("e_click_like", params);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }

    public void setOnItemClickLitener(OnCheckItemListener onItemClickLitener) {
        this.mOnCheckItemListener = onItemClickLitener;
    }

    /**
     * Gets the comment id, the new like state (1 or 2), the bound position, and the box and count
     * views, so the caller can update them after its request.
     */
    public interface OnCheckItemListener {
        void onItemClick(String id,int like_action, int position, CheckBox ck, TextView tv);
    }

    public void setProjectId(String projectId) {
        this.mProjectId = projectId;
    }
}

/*
 * Binds consultant review entries into list rows and wires each row's taps to navigation, login, a
 * discount dialog and analytics events. convert fills avatar, name, date, collapsible review text,
 * a picture grid and the like state. It then attaches listeners that capture the row's bind-time
 * position, employee id and comment id. Like taps change no data inside this adapter; they are
 * forwarded with status 1 or 2 to the listener given through setOnUserItemCheckListener. The
 * listeners read mProjectId and mFragmentManager when tapped, so setProjectId and
 * setFragmentManager must be called before users interact. Every analytics map built here uses the
 * page name p_adviser_review and module m_adviser_comment.
 */
package com.telroro.kanjiaestate.adapter.housecomment;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.adapter.house.RvHouseDetailConsultantCommentAdapter;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.entity.EmployeeEntity;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.app.discount.utils.ShanYanUtils;
import com.telroro.kanjiaestate.bean.response.ConsultantReviewRes;
import com.telroro.kanjiaestate.home.view.activity.HomeActivity;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.telroro.kanjiaestate.utils.PageSkipUtils;
import com.telroro.kanjiaestate.widget.glide.GlideCircleTransform;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.Map;

/**
 * @描述：置业顾问评论adapter
 */

public class ConsultantCommentAdapter extends BaseQuickAdapter<ConsultantReviewRes.ListInfo, BaseViewHolder> {

    /**
     * Holds only the picture adapter of the most recently bound row that has pictures; each such
     * bind replaces it.
     */
    private RvHouseDetailConsultantCommentAdapter mConsultantAdapter;
    /**
     * Can be null; like taps then still log analytics but nobody receives the new like status.
     */
    private OnCheckUserItemListener mOnCheckUserItem;
    /**
     * Read inside click listeners and the event maps at tap time, so the value current when the
     * user taps is the one recorded.
     */
    private String mProjectId;
    /**
     * Passed to DiscountUtils when an adviser's button opens the discount dialog, so it must be
     * set before that tap.
     */
    private FragmentManager mFragmentManager;
    /**
     * Shared page name used as fromPage, passed to the picture adapter and the IM discount, and
     * stored in ShanYanUtils.PAGE_NAME before login.
     */
    private final String mPageName = "p_adviser_review";

    public ConsultantCommentAdapter() {
        super(R.layout.rv_item_consultant_review);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConsultantReviewRes.ListInfo itemData) {
        if (itemData != null) {
            int layoutPosition = helper.getLayoutPosition();
            ImageView ivConsultCommentPic = helper.getView(R.id.iv_consult_comment_pic);
            // The decorative header picture shows only on the row at layout position 0 and is GONE
            // on every other row.
            if (layoutPosition == 0) {
                ivConsultCommentPic.setVisibility(View.VISIBLE);
            } else {
                ivConsultCommentPic.setVisibility(View.GONE);
            }
            //头像
            ImageView ivConsultantIcon = helper.getView(R.id.iv_consultant_icon);
            // The avatar is circle-cropped, with img_man as the placeholder drawable.
            ImageUtils.load(mContext, itemData.avatar, new GlideCircleTransform(mContext), R.drawable.img_man, ivConsultantIcon);

            //昵称
            helper.setText(R.id.tv_consultant_name, itemData.employee_name);
            //日期
            helper.setText(R.id.tv_consult_comment_data, itemData.update_datetime);
            //评论内容
            String reviewContent = itemData.review;
            TextView tvConsultantContent = helper.getView(R.id.tv_consultant_content);
            CheckBox cbPullAndDown = helper.getView(R.id.cb_consultant_pull_and_down);
            // setLineStyle runs in both branches with a 3-line limit, so a recycled row's expand
            // checkbox is recomputed even for empty text.
            if (reviewContent != null && !TextUtils.isEmpty(reviewContent)) {
                tvConsultantContent.setText(reviewContent);
                CommonUtils.setLineStyle(tvConsultantContent, reviewContent, 3, cbPullAndDown);
            } else {
                tvConsultantContent.setText("");
                CommonUtils.setLineStyle(tvConsultantContent, "", 3, cbPullAndDown);
            }

            //评论图片
            RecyclerView rv_consultant_comment_pic = helper.getView(R.id.rv_consultant_comment_pic);
            if ((itemData.review_img != null) && (itemData.review_img.size() > 0)) {
                rv_consultant_comment_pic.setVisibility(View.VISIBLE);
                // A new three-column grid adapter is built on each bind for the row's pictures;
                // rows without pictures hide the grid with GONE.
                mConsultantAdapter = new RvHouseDetailConsultantCommentAdapter(mContext, itemData.review_img, mPageName);
                rv_consultant_comment_pic.setAdapter(mConsultantAdapter);
                GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
                rv_consultant_comment_pic.setLayoutManager(layoutManager);
                mConsultantAdapter.notifyDataSetChanged();
            } else {
                rv_consultant_comment_pic.setVisibility(View.GONE);
            }

            //点赞图标 数量
            TextView tv_consult_comment_like_count = helper.getView(R.id.tv_consult_comment_like_count);
            CheckBox ckConsultCommentLikePic = helper.getView(R.id.ck_consult_comment_like_pic);
            // Concatenating with "" turns like_show into a string for setText.
            tv_consult_comment_like_count.setText("" + itemData.like_show);
            int isFavor = itemData.is_favor;//点赞状态
            // The checkbox state is inverted relative to the like: is_favor 1 leaves it unchecked
            // with the blue icon, the like animation and the orange count.
            if (isFavor == 1) {
                ckConsultCommentLikePic.setChecked(false);
                ckConsultCommentLikePic.setBackgroundResource(R.drawable.icon_like_blue);
                Animation loadAnimation = AnimationUtils.loadAnimation(mContext, R.anim.anim_like);
                ckConsultCommentLikePic.startAnimation(loadAnimation);
                tv_consult_comment_like_count.setTextColor(mContext.getResources().getColor(R.color.color_fa5f35));
            }
            // is_favor 2 checks the box with the plain icon and default text colour; any other
            // value leaves the recycled row's previous like look.
            if (isFavor == 2) {
                ckConsultCommentLikePic.setChecked(true);
                ckConsultCommentLikePic.setBackgroundResource(R.drawable.icon_like);
                tv_consult_comment_like_count.setTextColor(mContext.getResources().getColor(R.color.colorText));
            }


            // The position is captured as text at bind time and reported by every listener
            // attached below.
            final String layoutPositionTemp = String.valueOf(layoutPosition);

            final String employeeId = itemData.employee_id;
            final String id = itemData.id;
            final String employee_url = itemData.employee_url;
            ivConsultantIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Navigates through the employee_url protocol first, then logs the event.
                    PageSkipUtils.onSkipByProtocol(mContext, itemData.employee_url);
                    Map map = new HashMap<String, Object>();
                    map.put("fromPage", mPageName);
                    map.put("fromItemIndex", layoutPositionTemp);
                    map.put("project_id", mProjectId);
                    map.put("adviser_id", employeeId);
                    map.put("comment_id", id);
                    map.put("to_url", employee_url);
                    // Employee type 1 logs an expert-adviser click toward the expert details page;
                    // other types log an adviser-card click toward the webview page.
                    if (itemData.getEmployeeType() == 1) {
                        map.put("fromItem", "i_expert_adviser");
                        map.put("fromModule", "m_adviser_comment");
                        map.put("toPage", "p_expert_adviser_details");
                        Statistics.onEvent("e_click_expert_adviser", map);
                    } else {
                        map.put("fromItem", "i_adviser_card");
                        map.put("fromModule", "m_adviser_comment");
                        map.put("toPage", "p_webview");
                        Statistics.onEvent("e_click_adviser_card", map);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            //咨询达人or置业顾问
            Button btConsultant = helper.getView(R.id.bt_consultant);
            TextView tvTag = helper.getView(R.id.tv_tag);
            // The type is read once per bind and drives both the button's look here and the branch
            // inside its click listener.
            int type = itemData.getEmployeeType();
            if (type == 1) {//达人
                tvTag.setVisibility(View.VISIBLE);
                tvTag.setText(itemData.getEmployeeTitle());
                btConsultant.setText(R.string.consult_connoisseur);
                btConsultant.setBackgroundResource(R.drawable.shape_gradient_colorff9356_colorfa5f35);
            } else {//顾问
                tvTag.setVisibility(View.GONE);
                btConsultant.setText(R.string.free_ask);
                btConsultant.setBackgroundResource(R.drawable.shape_gradient_color45c0f6_color30b0e9);
            }
            btConsultant.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    Map map = new HashMap<String, Object>();
                    map.put("fromPage", mPageName);
                    map.put("fromModule", "m_adviser_comment");
                    map.put("fromItemIndex", layoutPositionTemp);
                    map.put("adviser_id", employeeId);
                    map.put("comment_id", id);
                    map.put("project_id", mProjectId);
                    // Type 1 opens the expert's detail page. Other types log the leave-phone entry
                    // event and open the discount dialog, using an EmployeeEntity built from the
                    // avatar, name, see and order counts.
                    if (type == 1) {//达人
                        FragmentUtils.skipConnoisseurDetail(mContext, employeeId);
                        map.put("fromItem", "i_ask_expert_adviser_entry");
                        map.put("toPage", "p_expert_adviser_details");
                        Statistics.onEvent("e_click_ask_expert_adviser_entry", map);
                    } else {//顾问
                        buryPointLeaveEntry(layoutPositionTemp, employeeId, id);
                        EmployeeEntity employeeEntity = null;
                        if (itemData != null) {
                            employeeEntity = new EmployeeEntity(itemData.avatar, itemData.employee_name, itemData.see_num, itemData.order_num, "");
                        }
                        //公共弹框
                        DiscountUtils.setDiscount(mContext, mFragmentManager,
                                DiscountDialogFactory.makeDiscountDialogForOrderConsultant(R.drawable.ic_area_rank_no_top, employeeEntity),
                                DiscountFactory.makeDiscountForIM("900249", mProjectId, mPageName, buryPointLeaveConfirm(map)));
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            // This map travels with the expand/collapse checkbox to CommonUtils.ckTxtListener,
            // which toggles the text between 3 lines and full length.
            Map map = new HashMap<String, Object>();
            map.put("fromPage", mPageName);
            map.put("fromModule", "m_adviser_comment");
            map.put("fromItemIndex", layoutPositionTemp);
            map.put("toPage", mPageName);
            map.put("project_id", mProjectId);
            map.put("comment_id", id);
            map.put("adviser_id", itemData.employee_id);
            //收起-展开全文
            CommonUtils.ckTxtListener(cbPullAndDown, tvConsultantContent, 3, "收起", "展开全文", map);
            // The like checkbox gets a larger touch area.
            CommonUtils.enlargeTouchArea(ckConsultCommentLikePic);
            ckConsultCommentLikePic.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // CheckBox toggles its checked state before the click listener runs. A box
                    // that is checked here was unchecked (is_favor 1) a moment ago, so the status
                    // sent is the requested new state.
                    CommonUtils.handleDoubleClick(ckConsultCommentLikePic, 2000);//过滤连续点击
                    Map map = new HashMap<String, Object>();
                    map.put("fromPage", mPageName);
                    map.put("fromModule", "m_adviser_comment");
                    map.put("fromItem", "i_like");
                    // layoutPosition is the same bind-time value as layoutPositionTemp, converted
                    // again here.
                    map.put("fromItemIndex", String.valueOf(layoutPosition));
                    map.put("project_id", mProjectId);
                    map.put("comment_id", id);
                    // When logged in, the checked state decides the action: checked sends
                    // like_action and status 2, unchecked sends 1, both with the bind-time
                    // position.
                    if (LoginManager.isLogin()) {//已经登录
                        map.put("toPage", mPageName);
                        if (ckConsultCommentLikePic.isChecked()) {
                            map.put("like_action", "2");
                            if (mOnCheckUserItem != null) {
                                mOnCheckUserItem.onUserItemClick(id, 2, layoutPosition);
                            }
                        } else {
                            map.put("like_action", "1");
                            if (mOnCheckUserItem != null) {
                                mOnCheckUserItem.onUserItemClick(id, 1, layoutPosition);
                            }
                        }

                    } else {//未登录
                        // When logged out, the tap opens the login entrance of HomeActivity
                        // through LoginManager.checkLogin. It then flips the checkbox back so its
                        // look matches the unchanged like state.
                        map.put("toPage", "p_user_login");
                        Intent intent = new Intent(mContext, HomeActivity.class);
                        intent.putExtra("bundle_home_entrance", HomeActivity.ENTRANCE_LOGIN);
                        intent.putExtra("ops_type", 3);
                        intent.putExtra("server_op_type", "10013");
                        ShanYanUtils.PAGE_NAME = mPageName;
                        LoginManager.checkLogin(mContext, -1, intent, null);
                        ckConsultCommentLikePic.setChecked(!ckConsultCommentLikePic.isChecked());
                    }
                    // The like event is logged in both branches, with toPage telling a like apart
                    // from a login redirect.
                    Statistics.onEvent("e_click_like", map);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * Adds toPage and fromItem to the caller's map and returns that same map, so the button's map
     * becomes the confirm-event payload of the IM discount.
     */
    private Map buryPointLeaveConfirm(Map map) {
        map.put("toPage", mPageName);
        map.put("fromItem", "i_confirm_leave_phone");
        return map;
    }

    /**
     * Builds a separate entry-event map, so the entry event and the confirm payload do not share
     * an instance. login_state is 1 when logged in and 2 when not, and op_type matches the one
     * passed to makeDiscountForIM.
     */
    private void buryPointLeaveEntry(String layoutPosition, String employeeId, String id) {
        Map map = new HashMap<String, Object>();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_adviser_comment");
        map.put("fromItemIndex", layoutPosition);
        map.put("adviser_id", employeeId);
        map.put("comment_id", id);
        map.put("project_id", mProjectId);
        map.put("fromItem", "i_leave_phone_entry");
        map.put("toPage", mPageName);
        map.put("op_type", "900249");
        if (LoginManager.isLogin()) {
            map.put("login_state", 1);
        } else {
            map.put("login_state", 2);
        }
        Statistics.onEvent("e_click_leave_phone_entry", map);
    }

    /**
     * Stored for the event maps and the discount, which read it at tap time rather than at bind
     * time.
     */
    public void setProjectId(String projectId) {
        mProjectId = projectId;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        mFragmentManager = fragmentManager;
    }

    /**
     * 对点赞状态改变
     */
    public void setOnUserItemCheckListener(OnCheckUserItemListener listener) {
        // Receives like toggles from logged-in users only.
        mOnCheckUserItem = listener;
    }

    /**
     * commentId is the review id, status is 1 or 2 as derived from the checkbox, and position is
     * the layout position captured when the row was bound.
     */
    public interface OnCheckUserItemListener {
        void onUserItemClick(String commentId, int status, int position);
    }
}

package com.telroro.kanjiaestate.fragment.eastatedetail;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.QADetailActivity;
import com.telroro.kanjiaestate.activity.QAListActivity;
import com.telroro.kanjiaestate.adapter.house.RvHouseDetailConsultantCommentAdapter;
import com.telroro.kanjiaestate.adapter.question.QaPicAdapter;
import com.telroro.kanjiaestate.app.discount.utils.ShanYanUtils;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.AreaDealDataResponse;
import com.telroro.kanjiaestate.bean.response.EastateRes;
import com.telroro.kanjiaestate.bean.response.QuestionRes;
import com.telroro.kanjiaestate.fragment.view.IEastateView;
import com.telroro.kanjiaestate.home.view.activity.HomeActivity;
import com.telroro.kanjiaestate.listener.OnLoginListener;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.mvp.MvpFragment;
import com.telroro.kanjiaestate.presenter.IPresenter.IEastatePresent;
import com.telroro.kanjiaestate.question.view.activity.QuestionActivity;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.HtmlUtils;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.telroro.kanjiaestate.widget.glide.GlideCircleTransform;
import com.telroro.kanjiaestate.widget.glide.GlideRoundTransform;
import com.jess.arms.utils.ArmsUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@SensorsDataFragmentTitle(title = "楼盘详情-楼盘")
public class EastateFragment extends MvpFragment<IEastatePresent> implements IEastateView {
    public EastateRes mInfo;
    private String projectId = "";
    @BindView(R.id.cb_consultant_pull_and_down)
    CheckBox ckConsultant;
    @BindView(R.id.iv_consultant_avatar)
    ImageView ivConsultantAvatar;
    @BindView(R.id.tv_consultant_name)
    TextView tvConsultantName;
    @BindView(R.id.tv_consultant_content)
    TextView tvConsultantContent;
    @BindView(R.id.rv_consultant_pic)
    RecyclerView rvConsultantPic;
    @BindView(R.id.tv_consult_comment_data)
    TextView tvConsultCommentData;
    @BindView(R.id.tv_consult_comment_like_count)
    TextView tvConsultCommentLikeCount;
    @BindView(R.id.iv_house_help_my)
    ImageView ivHouseHelpMy;
    @BindView(R.id.rl_house_consult_bg)
    RelativeLayout rlHouseConsultBg;
    @BindView(R.id.tv_consult_review_total)
    TextView tvConsultReviewTotal;
    @BindView(R.id.ck_consult_comment_like_pic)
    CheckBox ckConsultCommentLikePic;
    private RvHouseDetailConsultantCommentAdapter mConsultantAdapter;
    private String consultId;
    private CheckBox mConsultLikePic;
    private TextView mConsultLikeCount;
    private Map mMap;
    private String mPageName = "p_project_details_project";
    private String employeeId;
    private String employeeUrl;

    /**
     * 2 selects the only Q&A card layout built in setQuestionEntry.
     */
    private int mQuestionType = 2;
    private Context mContext;
    private Intent intent;

    /**
     * 设置问答
     */
    private void setQuestionEntry(ViewGroup mLl) {
        if (mInfo == null) {
            return;
        }
        EastateRes.EastateDetailInfo info = mInfo.info;
        EastateRes.QaInfo qa = mInfo.qa;
        if (qa == null) {
            return;
        }
        List<EastateRes.QaListInfo> qa_list = qa.qa_list;
        // Cleared on every call before the empty check, so repeated binds do not stack cards, and
        // an empty list leaves the container empty and hidden.
        mLl.removeAllViews();
        if (qa_list == null || qa_list.size() <= 0) {
            mLl.setVisibility(View.GONE);
            return;
        } else {
            mLl.setVisibility(View.VISIBLE);
        }
        // Only type 2 builds a card. With any other value, the container is left visible but
        // empty.
        if (mQuestionType == 2) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_house_detail_qa, null);
                mLl.addView(view);
                TextView tv_qa_more = view.findViewById(R.id.tv_qa_more);
                TextView tv_name_and_price = view.findViewById(R.id.tv_name_and_price);
                TextView tv_time = view.findViewById(R.id.tv_time);
                TextView tv_title = view.findViewById(R.id.tv_title);
                ImageView iv_photo = view.findViewById(R.id.iv_photo);
                TextView tv_name = view.findViewById(R.id.tv_name);
                TextView tv_school = view.findViewById(R.id.tv_school);
                TextView tv_content = view.findViewById(R.id.tv_content);
                RecyclerView rv_pic = view.findViewById(R.id.rv_pic);
                ImageView iv_big_pic = view.findViewById(R.id.iv_big_pic);
                RelativeLayout rl_qa_card_bg = view.findViewById(R.id.rl_qa_card_bg);
                CheckBox ck_like_pic = view.findViewById(R.id.ck_like_pic);
                TextView tv_like_num = view.findViewById(R.id.tv_like_num);
                // Only the first question of the list is shown on the card.
                QuestionRes.QuesInfo quesInfo = qa_list.get(0).question;
                tv_qa_more.setText("为" + qa.total + "位买房者解决了问题");
                if (quesInfo != null) {
                    tv_title.setText(quesInfo.title);
                    tv_time.setText(quesInfo.create_datetime);
                    judgeNameAndPrice(quesInfo.questioner_nickname, quesInfo.total_price, tv_name_and_price);
                }
                List<QuestionRes.AnswerListInfo> answer_list = qa_list.get(0).answer_list;
                // Content and all three click listeners are set only when the first question has
                // at least one answer. Without an answer, the card keeps only its title, time and
                // header.
                if (answer_list != null && answer_list.size() > 0) {
                    QuestionRes.AnswerListInfo answerListInfo = answer_list.get(0);
                    QuestionRes.QuesEmployeeInfo employee_info = answerListInfo.employee_info;
                    ImageUtils.load(mContext, employee_info.avatar, new GlideCircleTransform(mContext), R.drawable.homeicon_accountbitmap, iv_photo);
                    tv_name.setText(employee_info.employee_name);
                    tv_school.setText("毕业于" + employee_info.academy);
                    rv_pic.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                    QaPicAdapter qaPicAdapter = new QaPicAdapter();
                    final QuestionRes.AnswerInfo answerInfo = answerListInfo.answer;
                    final String content = answerInfo.content;
                    final List<QuestionRes.ImageInfo> imgs_info = answerInfo.imgs_info;
                    // Trim runs before the &nbsp; entities are removed, so "&nbsp; x" ends as " x"
                    // with its space kept. Text that is only &nbsp; becomes empty and is treated
                    // as an image-only answer.
                    String abstractContent = HtmlUtils.htmlRemoveTag(content).trim().replaceAll("&nbsp;","");
                    // When the text is empty and there are no images, no visibility is changed, so
                    // the inflated layout's defaults stay.
                    if (TextUtils.isEmpty(abstractContent)) {
                        //只有图片
                        if (imgs_info != null && imgs_info.size() > 0) {
                            tv_content.setVisibility(View.GONE);
                            rv_pic.setVisibility(View.GONE);
                            iv_big_pic.setVisibility(View.VISIBLE);
                            ImageUtils.load(mContext, imgs_info.get(0).url, new GlideRoundTransform(mContext), R.drawable.accountbitmap, iv_big_pic);
                        }
                    } else {
                        tv_content.setVisibility(View.VISIBLE);
                        iv_big_pic.setVisibility(View.GONE);
                        tv_content.setText(abstractContent);
                        //若有图片显示图片
                        if (imgs_info != null && imgs_info.size() > 0) {
                            rv_pic.setVisibility(View.VISIBLE);
                            qaPicAdapter.setNewData(imgs_info);
                        } else {
                            rv_pic.setVisibility(View.GONE);
                        }
                    }
                    int is_favor = answerInfo.is_favor;
                    int like_num = answerInfo.like_num;
                    // 1 is shown as liked and 2 as not liked. Any other value keeps the layout's
                    // default look.
                    if (is_favor == 1) {
                        ck_like_pic.setChecked(true);
                        ck_like_pic.setBackgroundResource(R.drawable.icon_like_blue);
                        tv_like_num.setTextColor(mContext.getResources().getColor(R.color.color_fa5f35));
                    }
                    if (is_favor == 2) {
                        ck_like_pic.setChecked(false);
                        ck_like_pic.setBackgroundResource(R.drawable.icon_like);
                        tv_like_num.setTextColor(mContext.getResources().getColor(R.color.colorText));
                    }
                    // The int is turned into a String because TextView.setText(int) would read it
                    // as a string resource id.
                    tv_like_num.setText("" + like_num);
                    CommonUtils.enlargeTouchArea(tv_like_num);
                    tv_like_num.setOnClickListener(new CkListener(quesInfo, answerInfo, employee_info, ck_like_pic, tv_like_num));
                    final EastateRes.EastateDetailInfo eastateInfo = info;
                    tv_qa_more.setOnClickListener(new View.OnClickListener() {
                        @SensorsDataInstrumented
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(getActivity(), QAListActivity.class);
                            // The extra is always present, as an empty string when the answer has
                            // no id.
                            if (answerInfo.id != null && !TextUtils.isEmpty(answerInfo.id)) {
                                intent.putExtra("answer_id", answerInfo.id);
                            } else {
                                intent.putExtra("answer_id", "");
                            }
                            intent.putExtra("project", projectId);
                            if (null != eastateInfo) {
                                intent.putExtra("eastate_project_name", eastateInfo.name);
                            }
                            intent.putExtra("to_question_pagename", mPageName);
                            getActivity().startActivity(intent);
                            //问答全部入口点击上报
                            addQAEntryEvent(projectId);
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });

                    rl_qa_card_bg.setOnClickListener(new View.OnClickListener() {
                        @SensorsDataInstrumented
                        @Override
                        public void onClick(View view) {
                            Intent intent = QADetailActivity.createIntent(mContext, quesInfo.id, projectId, eastateInfo.name);
                            mContext.startActivity(intent);
                            //上报楼盘问答模块卡片点击
                            addQACardEvent(quesInfo.id, 1, projectId);
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });

                    View rl_ask_question_entrance = view.findViewById(R.id.rl_ask_question_entrance);
                    rl_ask_question_entrance.setOnClickListener(new View.OnClickListener() {
                        @SensorsDataInstrumented
                        @Override
                        public void onClick(View view) {
                            // The question screen opens whatever loginStatus value is reported.
                            LoginManager.checkLogin(mContext, new OnLoginListener() {

                                @Override
                                public void onLoginComplete(int loginStatus) {
                                    Intent intent = new Intent(getActivity(), QuestionActivity.class);
                                    intent.putExtra("bundle_question_entrance", 1);
                                    intent.putExtra("employeeId", "");
                                    intent.putExtra("project", projectId);
                                    intent.putExtra("to_ask_pagename",mPageName);
                                    intent.putExtra("op_type", "900278");
                                    startActivity(intent);
                                    //提问入口点击上报
                                    Statistics.onEvent("e_click_ask", new HashMap<String, Object>() {{
                                        put("fromPage", mPageName);
                                        put("fromModule", "m_qa");
                                        put("fromItem", "i_ask");
                                        put("toPage", "p_ask_someone");
                                        put("project_id", projectId);
                                    }});
                                }
                            });

                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                }
        }
    }

    /**
     * Fills one line with the nickname and, when a price exists, a budget suffix, and hides the
     * line when both are missing.
     */
    private void judgeNameAndPrice(String questioner_nickname, AreaDealDataResponse.TotalPriceInfo total_price,
                                   TextView tv_name_and_price) {
        // && binds tighter than ||, so the line shows when the nickname is non-empty or any
        // total_price object exists.
        if (questioner_nickname != null && !TextUtils.isEmpty(questioner_nickname) || total_price != null) {
            tv_name_and_price.setVisibility(View.VISIBLE);
        } else {
            tv_name_and_price.setVisibility(View.GONE);
        }
        if (total_price != null) {
            int price_type = total_price.price_type;
            List<String> price = total_price.price;
            String priceTest = "";
            // Type 2 is a range: "-" follows only the first value. For ["300","500"] with unit "万"
            // this gives "300-500万预算". One value gives "300-", and a third value is appended with
            // no separator.
            if (price_type == 2) {
                for (int i = 0; i < price.size(); i++) {
                    if (i == 0) {
                        priceTest = priceTest + price.get(i) + "-";
                    } else {
                        priceTest = priceTest + price.get(i);
                    }
                }
                // A null nickname is concatenated as the text "null" when a price is present.
                questioner_nickname = questioner_nickname + "   " + priceTest + total_price.unit + "预算  ";
            } else if (price_type == 1) {
                // Type 1 joins the values with no separator, e.g. ["300"] gives "300万预算". Any
                // other price_type shows the nickname alone.
                for (int i = 0; i < price.size(); i++) {
                    priceTest = priceTest + price.get(i);
                }
                questioner_nickname = questioner_nickname + "   " + priceTest + total_price.unit + "预算  ";
            }
        }
        tv_name_and_price.setText(questioner_nickname);
    }

    /**
     * Posts a favorite-state key to the default EventBus for whoever listens there.
     */
    private void setfavorite(EastateRes info) {
        if (info != null) {
            EastateRes.EastateDetailInfo eastateInfo = info.info;
            if (eastateInfo != null) {
                EventBusBean bean = new EventBusBean();
                // is_favorite 1 posts the key "no_favorite" and 2 posts "is_favorite". Any other
                // value posts nothing.
                if (1 == eastateInfo.is_favorite) {
                    bean.setKey("no_favorite");
                    EventBus.getDefault().post(bean);
                } else if (2 == eastateInfo.is_favorite) {
                    bean.setKey("is_favorite");
                    EventBus.getDefault().post(bean);
                }
            }
        }
    }

    /**
     * Shows the help image when its URL is non-empty and hides the view otherwise.
     */
    private void setHelpMyPic(EastateRes mInfo) {
        if (mInfo != null) {
            EastateRes.EastateDetailInfo eastateDetailInfo = mInfo.info;
            if (eastateDetailInfo != null) {
                String image = eastateDetailInfo.help_img.image;
                if (mInfo != null && (image != null && !TextUtils.isEmpty(image))) {
                    ivHouseHelpMy.setVisibility(View.VISIBLE);
                    ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                            ImageConfigFactory.makeConfigForSplashAD(image,
                                    ivHouseHelpMy));
                } else {
                    ivHouseHelpMy.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Binds the consultant review block. It is hidden when there is no review object or the review
     * text is empty.
     */
    private void setDataConsultantComment(EastateRes mInfo) {
        if (mInfo != null) {
            EastateRes.ReviewConsultantInfo review = mInfo.info.review;
            if (review != null) {
                String review1 = review.review;
                if (review1 == null || TextUtils.isEmpty(review1)) {
                    rlHouseConsultBg.setVisibility(View.GONE);
                } else {
                    rlHouseConsultBg.setVisibility(View.VISIBLE);
                    // Shows the total review count, e.g. 12 gives "共12条".
                    tvConsultReviewTotal.setText("共" + mInfo.info.review_count + "条");
                    EastateRes.BestEmployeeInfo employee_info = review.employee_info;
                    String avatar;
                    if (employee_info != null) {
                        avatar = employee_info.avatar;
                        ImageUtils.load(getActivity(), avatar, new GlideCircleTransform(getActivity()),
                                R.drawable.img_man, ivConsultantAvatar);
                        String employee_name = employee_info.employee_name;
                        tvConsultantName.setText(employee_name);
                    } else {
                        // Without a review author, the bench employee is shown. Its avatar is
                        // loaded only when non-empty, so an image from an earlier bind can remain.
                        avatar = mInfo.bench_employee_info.avatar;
                        if (avatar != null && !TextUtils.isEmpty(avatar)) {
                            ImageUtils.load(getActivity(), avatar, new GlideCircleTransform(getActivity()), R.drawable.img_man, ivConsultantAvatar);
                        }
                        tvConsultantName.setText(mInfo.bench_employee_info.employee_name);
                    }
                    String content = review.review;
                    List<String> review_img = review.review_img;
                    if (employee_info != null) {
                        // The ids are recorded only when both accid and employee_url are non-null.
                        // Otherwise the values from an earlier bind stay.
                        if (employee_info.accid != null && employee_info.employee_url != null) {
                            employeeId = employee_info.employee_id;
                            employeeUrl = employee_info.employee_url;
                        }
                    }
                    int is_favor = review.is_favor;
                    String update_datetime = review.update_datetime;
                    consultId = review.id;
                    String like_show = review.like_show;
                    if (content != null && !TextUtils.isEmpty(content)) {
                        tvConsultantContent.setText(content);
                        // Both this call and ckTxtListener use 3 as the line count; keep them
                        // equal.
                        CommonUtils.setLineStyle(tvConsultantContent, content, 3, ckConsultant);
                    }
                    // Tracking fields for the expand/collapse toggle of the review text.
                    mMap = new HashMap();
                    mMap.put("fromPage", mPageName);
                    mMap.put("fromModule", "m_adviser_comment");
                    mMap.put("toPage", mPageName);
                    mMap.put("project_id", projectId);
                    mMap.put("comment_id", consultId);
                    CommonUtils.enlargeTouchArea(ckConsultant);
                    CommonUtils.ckTxtListener(ckConsultant, tvConsultantContent, 3, "收起", "展开全文", mMap);
                    // The adapter is replaced only when images exist. With no images, a grid from
                    // an earlier bind is left as it was.
                    if (review_img != null && review_img.size() > 0) {
                        // Three columns of review images.
                        rvConsultantPic.setLayoutManager(new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
                        mConsultantAdapter = new RvHouseDetailConsultantCommentAdapter(mContext, review_img, mPageName);
                        rvConsultantPic.setAdapter(mConsultantAdapter);
                        mConsultantAdapter.notifyDataSetChanged();
                    }
                    tvConsultCommentData.setText(update_datetime);
                    // The checked state here is the inverse of is_favor: 1 (liked) leaves the box
                    // unchecked, and 2 leaves it checked. A CheckBox toggles itself before its
                    // OnClickListener runs, so a tap on a liked comment arrives checked and sends
                    // 2 (cancel), and a tap on an unliked one arrives unchecked and sends 1
                    // (like).
                    if (is_favor == 1) {
                        ckConsultCommentLikePic.setChecked(false);
                        ckConsultCommentLikePic.setBackgroundResource(R.drawable.icon_like_blue);
                        tvConsultCommentLikeCount.setTextColor(mContext.getResources().getColor(R.color.color_fa5f35));
                    }
                    if (is_favor == 2) {
                        ckConsultCommentLikePic.setChecked(true);
                        ckConsultCommentLikePic.setBackgroundResource(R.drawable.icon_like);
                        tvConsultCommentLikeCount.setTextColor(mContext.getResources().getColor(R.color.colorText));
                    }
                    CommonUtils.enlargeTouchArea(ckConsultCommentLikePic);
                    // Copied so the listener keeps the id from this bind even if a later bind
                    // changes consultId.
                    final String finalConsultId = consultId;
                    ckConsultCommentLikePic.setOnClickListener(new View.OnClickListener() {
                        @SensorsDataInstrumented
                        @Override
                        public void onClick(View view) {
                            CommonUtils.handleDoubleClick(ckConsultCommentLikePic, 2000L);
                            // The tapped views are held in fields so code outside this listener
                            // can reach them.
                            mConsultLikePic = ckConsultCommentLikePic;
                            mConsultLikeCount = tvConsultCommentLikeCount;
                            // A new map is assigned here, so the map handed to ckTxtListener
                            // earlier keeps its expand/collapse fields and is not changed by the
                            // like parameters.
                            mMap = new HashMap();
                            mMap.put("fromPage", mPageName);
                            mMap.put("fromModule", "m_adviser_comment");
                            mMap.put("fromItem", "i_like");
                            // String.valueOf turns a null id into the text "null".
                            mMap.put("fromItemIndex", String.valueOf(finalConsultId));
                            mMap.put("project_id", projectId);
                            mMap.put("comment_id", finalConsultId);
                            if (LoginManager.isLogin()) {
                                mMap.put("toPage", mPageName);
                                // isChecked() already reflects this tap's toggle, so checked means
                                // the user is taking a like back.
                                if (ckConsultCommentLikePic.isChecked()) {
                                    //取消点赞
                                    mMap.put("like_action", "2");
                                    mPresenter.consultLike(finalConsultId, 2);
                                } else {
                                    //点赞
                                    mMap.put("like_action", "1");
                                    mPresenter.consultLike(finalConsultId, 1);
                                }
                            } else {
                                mMap.put("toPage", "p_user_login");
                                Intent intent = new Intent(mContext, HomeActivity.class);
                                intent.putExtra("bundle_home_entrance", 1);
                                intent.putExtra("ops_type", 3);
                                intent.putExtra("server_op_type", "10008");
                                // This static page name is shared state and is set just before the
                                // login flow starts; it matches mPageName's initial value.
                                ShanYanUtils.PAGE_NAME = "p_project_details_project";
                                LoginManager.checkLogin(mContext, -1, intent, null);
                                // No like request is sent without login; the box is left unchecked
                                // after the toggle from this tap.
                                ckConsultCommentLikePic.setChecked(false);
                            }
                            Statistics.onEvent("e_click_like", mMap);
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                    // like_show is shown exactly as received.
                    tvConsultCommentLikeCount.setText(like_show);
                }
            } else {
                rlHouseConsultBg.setVisibility(View.GONE);
            }
        }
    }

}

/*
 * Shows one question with its first answer, the adviser who wrote it, related questions and
 * related projects, and tracks clicks and views for statistics. createIntent packs the question
 * id, project id and project name into extras, handleIntent reads them back, and loadData asks the
 * presenter for the detail, which returns through requestSuccess or requestFail. requestSuccess
 * stores the response in mRes and mDetail, fills both lists, the question card, the answer card
 * and the sticky bottom bar, and then runs the coupon-dialog counter. Scroll callbacks compare the
 * scroll position with heights taken in onWindowFocusChanged and handleFullScreenView to show or
 * hide a sticky header and a sticky bottom bar. Clicks go through one onClick switch, and like
 * taps go through the presenter, whose reply in questionLikeSuccess updates both like widgets.
 */
package com.telroro.kanjiaestate.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bigkoo.convenientbanner.utils.ScreenUtil;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.view.IQADetailView;
import com.telroro.kanjiaestate.adapter.house.MySeeHouseRecordAdapter;
import com.telroro.kanjiaestate.adapter.question.OnItemOnClickListener;
import com.telroro.kanjiaestate.adapter.question.QuestionAdapter;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.bean.response.QADetailRes;
import com.telroro.kanjiaestate.bean.response.QuestionLikeRes;
import com.telroro.kanjiaestate.bean.response.QuestionRes;
import com.telroro.kanjiaestate.listener.OnLoginListener;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.mvp.MvpActivity;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.presenter.IPresenter.IQADetailPresenter;
import com.telroro.kanjiaestate.presenter.QADetailPresenter;
import com.telroro.kanjiaestate.question.view.activity.QuestionActivity;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.ABTestHelper;
import com.telroro.kanjiaestate.utils.DisturbTipsHelper;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.telroro.kanjiaestate.utils.Logger;
import com.telroro.kanjiaestate.utils.PageSkipUtils;
import com.telroro.kanjiaestate.utils.ShareUtils;
import com.telroro.kanjiaestate.widget.XToast;
import com.telroro.kanjiaestate.widget.config.DisturbTipsDialog;
import com.telroro.kanjiaestate.widget.glide.GlideCircleTransform;
import com.telroro.kanjiaestate.widget.view.JLScrollView;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.utils.ArmsUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.ImageFixCallback;
import com.zzhoujay.richtext.callback.OnImageClickListener;
import com.zzhoujay.richtext.view.JLHtmlTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the MVP view for the detail presenter, the click target for its own views, the item
 * listener for related questions and the scroll listener of the outer scroll view, so every
 * callback here runs on this one activity instance.
 */
public class QADetailActivity extends MvpActivity<IQADetailPresenter> implements
        IQADetailView, View.OnClickListener, OnItemOnClickListener, JLScrollView.OnScrollListener {
    @BindView(R.id.sv_layout)
    JLScrollView mJLScrollView;
    @BindView(R.id.iv_share)
    ImageView mShareView;
    @BindView(R.id.iv_back_pic)
    ImageView mBack;
    @BindView(R.id.iv_ask_arrow_pic)
    public ImageView mArrowPic;
    @BindView(R.id.ll_ask_card_more_bg)
    public LinearLayout mFoldContent;
    @BindView(R.id.tv_ask_card_content_more)
    public TextView mMoreText;
    @BindView(R.id.btn_ask_qeustion_bottom)
    public TextView mAskQuestionBottom;
    @BindView(R.id.tv_ask_question)
    public TextView mAskQuestionTextView;
    /**
     * Sticky header holding the question title; onScroll shows it once scrollY reaches the bottom
     * of the question title and hides it above that point.
     */
    @BindView(R.id.rl_question_stick_content)
    public RelativeLayout mTopStickContent;
    @BindView(R.id.tv_ask_card_stick_title)
    public TextView mTopTitle;
    @BindView(R.id.tv_view_all)
    public TextView mViewAllQA;
    @BindView(R.id.btn_to_see)
    public Button mToSee;
    @BindView(R.id.il_head_bg)
    public View mConsultView;
    @BindView(R.id.iv_ask_consult_pic)
    public ImageView mConsultAatar;
    @BindView(R.id.tv_ask_consult_name)
    public TextView mConsultName;
    @BindView(R.id.tv_ask_consult_school)
    public TextView mConsultSchool;
    @BindView(R.id.tv_ask_consult_people)
    public TextView mConsultPeople;
    @BindView(R.id.tv_ask_consult_people_num)
    public TextView mConsultPeopleNum;
    @BindView(R.id.tv_ask_consult_review_house)
    public TextView mConsultReviewHouse;
    @BindView(R.id.tv_ask_consult_review_house_num)
    public TextView mConsultReviewHouseNum;
    @BindView(R.id.tv_ask_card_date)
    public TextView mAnswerDate;
    @BindView(R.id.iv_avatar_pic_bottom)
    public ImageView mAvatarPic;
    @BindView(R.id.tv_ask_card_like_num)
    public TextView mLikeNum;
    /**
     * The answer card's like checkbox and count pair up with mCheckBoxBottom and mLikeNumBottom in
     * the sticky bar, and questionLikeSuccess writes the same state to both pairs.
     */
    @BindView(R.id.ck_ask_card_like_pic)
    public CheckBox mCheckBox;
    @BindView(R.id.ll_checkbox_parent)
    public LinearLayout mCheckboxParent;
    @BindView(R.id.tv_ask_card_like_num_bottom)
    public TextView mLikeNumBottom;
    @BindView(R.id.ck_ask_card_like_pic_bottom)
    public CheckBox mCheckBoxBottom;
    @BindView(R.id.jl_tv_ask_card_content)
    public JLHtmlTextView mAnswersContent;
    @BindView(R.id.ll_ask_card_more_bg_bottom)
    public LinearLayout mMoreBgBottom;
    @BindView(R.id.rv_answers)
    public RecyclerView mAnswersRV;
    @BindView(R.id.rl_ask_card_bg)
    public RelativeLayout mAskCardContent;
    @BindView(R.id.rv_relate_building)
    public RecyclerView mBuildingRV;
    @BindView(R.id.tv_interest)
    public TextView mInterestBuilding;
    @BindView(R.id.iv_ask_arrow_pic_bottom)
    public ImageView mAskArrowBottom;
    @BindView(R.id.rl_ask_question_bg)
    public RelativeLayout mAskQuestionBg;
    @BindView(R.id.tv_ask_card_content_more_bottom)
    public TextView mAskContentTextBottom;
    @BindView(R.id.ll_stick_checkbox_parent)
    public LinearLayout mStickCheckboxParent;
    @BindView(R.id.tv_about_building)
    public TextView mBoutBuilding;
    @BindView(R.id.ll_qa_tag)
    LinearLayout mTagContent;
    @BindView(R.id.tv_title)
    TextView mTextTitle;
    @BindView(R.id.iv_title_icon)
    ImageView mTitleImage;
    @BindView(R.id.tv_ask_card_tab)
    TextView mUserTag;
    @BindView(R.id.tv_ask_card_user_name)
    TextView mUserName;
    @BindView(R.id.tv_time_line)
    TextView mPubishTime;
    @BindView(R.id.tv_ask_card_title)
    TextView mQuestionTitle;
    /**
     * Sticky bottom bar; it is only shown or hidden by onScroll, showAnimation and hideAnimation
     * once the question card is known to be taller than screenHeight.
     */
    @BindView(R.id.ll_bottom_qa)
    public View mBottomStickView;
    /**
     * Set in handleFullScreenView to the screen height minus 44dp and compared with
     * mAnswerViewHeight; it stays 0 until the fold arrow or fold text is first tapped.
     */
    int screenHeight;
    QADetailRes.QuestionDetail mDetail = null; //封装第一层解析
    QADetailRes mRes = null;
    /**
     * Bottom edge of the question title, relative to its parent, taken in onWindowFocusChanged;
     * onScroll uses it as the scrollY threshold for the sticky header.
     */
    int mQuestionContentLayout = 0;
    /**
     * Measured height of the question card, set from a posted runnable in handleFullScreenView;
     * while it is 0, the bottom-bar part of onScroll is skipped.
     */
    int mAnswerViewHeight = 0;
    /**
     * Holds the bottom coordinate of the sticky bar, not its height; onScroll subtracts it from
     * the question card's bottom to find where the bar disappears.
     */
    int mBottomStickViewHeight = 0;
    QuestionAdapter mQuestionAdapter;
    MySeeHouseRecordAdapter mAdapter;
    private String mQAId;
    private String mProjectId;
    private String mProjectName;


    /**
     * Builds the launch intent; the three extra keys must match the ones read in handleIntent. For
     * example, qaId "q1", propertyId "p9" and projectName "X" give a title of "问问-X" once setTitle
     * runs.
     */
    public static Intent createIntent(Context context, String qaId, String propertyId, String projectName) {
        Intent intent = new Intent();
        intent.putExtra("qa_id_key", qaId);
        intent.putExtra("project_id_key", propertyId);
        intent.putExtra("project_name_key", projectName);
        intent.setClass(context, QADetailActivity.class);
        return intent;
    }

    @Override
    protected void handleIntent(Intent intent) {
        // Missing extras come back as null; setTitle and the project label in setEmployeeInfo
        // treat a null or empty project id as a page with no project.
        mQAId = intent.getStringExtra("qa_id_key");
        mProjectId = intent.getStringExtra("project_id_key");
        mProjectName = intent.getStringExtra("project_name_key");
    }


    /**
     * Routes every listed view to onClick, where the view id picks the action, and registers this
     * activity for scroll callbacks; it runs from initViews, so the bound views must already
     * exist.
     */
    public void initListener() {
        mShareView.setOnClickListener(this);
        mBack.setOnClickListener(this);
        mArrowPic.setOnClickListener(this);
        mMoreText.setOnClickListener(this);
        mAskQuestionTextView.setOnClickListener(this);
        mJLScrollView.setOnScrollListener(this);
        mTopStickContent.setOnClickListener(this);
        mViewAllQA.setOnClickListener(this);
        mToSee.setOnClickListener(this);
        mConsultView.setOnClickListener(this);
        mAnswersContent.setOnClickListener(this);
        mLikeNum.setOnClickListener(this);
        mCheckboxParent.setOnClickListener(this);
        mAskQuestionBottom.setOnClickListener(this);
        mStickCheckboxParent.setOnClickListener(this);
        mAskContentTextBottom.setOnClickListener(this);
        mMoreBgBottom.setOnClickListener(this);
        mLikeNumBottom.setOnClickListener(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        /**
         * 获取view的测量高度有两种方法
         * @1 测量，首先需要将所测view的宽高测量模式传入，其约束的值我们是不确定的，所以使用MeasureSpec.UNSPECIFIED，然后再获取测量到的View的高度
         * @2 直接在当前Activity的onWindowFocusChanged中获取该view的高度，因为在回调该方法时，前面的View绘制的流程已经走完，所获取到的高度一定是准确的。
         */
        if(hasFocus) {
            // The values reflect the layout at the moment focus is gained and are taken again on
            // every later gain, for example when the user returns from another activity.
            if(mQuestionTitle!=null){
               mQuestionContentLayout = mQuestionTitle.getBottom();
            }
            if(mBottomStickView!=null){
                mBottomStickViewHeight = mBottomStickView.getBottom();
            }

        }
    }

    /**
     * Only fixes the title, which depends on mProjectId, so it shows the project title only if
     * handleIntent has already filled that field.
     */
    @Override
    public void initVariables() {
        setTitle();
    }

    /**
     * An empty project id shows the title icon and hides the text; otherwise the text is "问问-"
     * plus the project name and the icon is hidden.
     */
    private void setTitle() {
        if(TextUtils.isEmpty(mProjectId)){
            mTitleImage.setVisibility(View.VISIBLE);
            mTextTitle.setVisibility(View.GONE);
        }else {
            mTitleImage.setVisibility(View.GONE);
            mTextTitle.setVisibility(View.VISIBLE);
            mTextTitle.setText("问问-"+mProjectName);
        }
    }
    @Override
    public void initViews(Bundle savedInstanceState) {
        initListener();
    }

    private Cache mCache;

    /**
     * 根据缓存的详情页访问次数判断是否弹出优惠券
     */
    private void intCouponDialogLogic(){
        // The counter lives in the app component's extras cache, so it keeps counting across every
        // detail page opened while that component lives.
        mCache = ArmsUtils.obtainAppComponentFromContext(this).extras();
        // Trace: on the first load the key is missing and 1 is stored; on the next load 1 becomes
        // 2, and the dialog and exposure event fire only if the user is logged in, is in test
        // group "A" and can order; on the third load 3 is stored and no dialog is shown.
        if(mCache.containsKey("qa_detail_numbers")){
            // The cache returns Object, so the stored Integer is cast and unboxed here.
            int qa_detail_numbers = (int)mCache.get("qa_detail_numbers");
            int qa_detail_number = qa_detail_numbers+1;
            if(LoginManager.isLogin()&&"A".equals(ABTestHelper.getQaDetailCoupon(mPageName))&&LoginManager.isCanOrder()){
                if(qa_detail_number==2){
                    // buryPointConfirm is evaluated now, so the confirm event carries the question
                    // and answer ids of the mDetail that requestSuccess has just set.
                    DiscountUtils.setDiscount(this, getSupportFragmentManager(),
                            DiscountDialogFactory.makeDiscountDialogForShowCoupon(R.drawable.ic_qa_detail_coupon, "", "",R.drawable.ic_qa_detail_coupon_success,  getString(R.string.order_success),
                                    getString(R.string.dialog_coupon_success_content_qa_detail), "", getString(R.string.free_ask), getString(R.string.dialog_coupon_content_qa_detail),
                                    getString(R.string.abtest_title_order_consultation),1),
                            DiscountFactory.makeDiscountForSeeHouse("900400", "",mPageName,buryPointConfirm()));
                    buryPointExposure();
                }
            }
            // The incremented count is stored whether or not the dialog was shown, so a visit
            // while logged out still uses up the second-visit slot.
            mCache.put("qa_detail_numbers", qa_detail_number);
        }else {
            mCache.put("qa_detail_numbers", 1);
        }
    }

    @Override
    public void loadData() {
        // Starts the single network load of this page; the result comes back through
        // requestSuccess or requestFail.
        loadQADetail(mQAId);
    }

    @Override
    protected IQADetailPresenter createPresenter(IBaseView view) {
        // The presenter is built with this activity as its view, so its callbacks land in the
        // IQADetailView methods below.
        return new QADetailPresenter(this);
    }

    @Override
    public void requestSuccess(QADetailRes resp) {
        // With no response or no detail part, nothing is drawn and mRes and mDetail keep their
        // earlier values.
        if ((resp == null) || (resp.list == null)) {
            return;
        }
        mRes = resp;
        //取出detail存起来
        mDetail = mRes.list;

        // An empty or missing related-project list hides the "about building" header, while the
        // list is still given to an adapter below.
        if ((mRes.relate_project == null) || (mRes.relate_project.size() == 0)) {
            if (mBoutBuilding != null) {
                mBoutBuilding.setVisibility(View.GONE);
            }
        } else {
            if (mBoutBuilding != null) {
                mBoutBuilding.setVisibility(View.VISIBLE);
            }
        }
        // The related-project adapter also gets the current question id, which is passed only when
        // it is non-null.
        mAdapter = new MySeeHouseRecordAdapter(this, mRes.relate_project); //第一层解析
        if (mDetail != null) {
            String id = mDetail.question.id; //第二层解析
            if (id != null) {
                mAdapter.setQuestionId(id);
            }
        }

        if (mBuildingRV != null) {
            // A one-column GridLayoutManager makes a plain vertical list; nested scrolling is
            // turned off so the list moves with the outer JLScrollView and does not scroll by
            // itself.
            mBuildingRV.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false));
            mBuildingRV.setNestedScrollingEnabled(false);
            mBuildingRV.setAdapter(mAdapter);
        }

        mQuestionAdapter = new QuestionAdapter(mRes.relate_qa);
        if (mAnswersRV != null) {
            mAnswersRV.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false));
            mAnswersRV.setNestedScrollingEnabled(false);
            mAnswersRV.setAdapter(mQuestionAdapter);
        }
        // Taps on related questions come back to onItemCick, which opens another instance of this
        // page.
        mQuestionAdapter.setOnItemClickListener(this);

        // For example, a total of 25 gives "查看全部25条问答".
        mViewAllQA.setText("查看全部" + String.valueOf(mRes.total) + "条问答");

        // The order matters: the question and answer content is drawn first, then the show-more
        // callback, sticky title and bottom bar are set up, and the coupon logic runs last so that
        // its confirm event sees the new mDetail.
        setQuestionContent(mRes.list);
        showMoreContent();
        setQuestionTitle();
        setStickBottomContent();
        //显示优惠券
        intCouponDialogLogic();
    }

    private void showMoreContent() {
        // The text view calls this when it has more content than it shows; it only ever makes the
        // fold bar visible, in addition to the height check at the end of setAnswerContent.
        mAnswersContent.setOnShowMoreCallback(new JLHtmlTextView.OnShowMoreCallback() {
            @Override
            public void onShowMore() {
                mFoldContent.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Starts a new instance of this activity on top of the current one, carrying the current
     * project name, so the current page stays on the back stack.
     */
    public void openQADetail(String qaId, String projectId) {
        startActivity(createIntent(this, qaId, projectId,mProjectName));
    }

    /**
     * Fills the question title, tags, asker and time, then the budget tag line and the adviser
     * card; the last two run even when the question is null, and setPrice then returns at once.
     */
    private void setQuestionContent(QADetailRes.QuestionDetail detail) {
        QADetailRes.Question question = detail.question;
        if (question != null) {
            mQuestionTitle.setText(question.title);
            setTag(question.type);
            mUserName.setText(question.questioner_nickname);
            mPubishTime.setText(question.create_datetime);
        }
        setPrice(detail);
        setEmployeeInfo(detail);
    }

    /**
     * Only the first answer feeds the adviser card and the answer body; with no answers, or a null
     * first entry, these views keep their layout defaults.
     */
    private void setEmployeeInfo(QADetailRes.QuestionDetail detail) {
        if (detail.answer_list == null || detail.answer_list.isEmpty()) {
            return;
        }
        if (detail.answer_list.get(0) == null) {
            return;
        }
        final QADetailRes.AnswerListInfo answerListInfo = detail.answer_list.get(0);
        QADetailRes.QuesEmployeeInfo employeeInfo = answerListInfo.employee_info;
        ImageUtils.load(this, employeeInfo.avatar, new GlideCircleTransform(this),
                R.drawable.homeicon_accountbitmap, mConsultAatar);
        mConsultName.setText(employeeInfo.employee_name);
        mConsultSchool.setText("毕业于" + employeeInfo.academy);
        mConsultPeopleNum.setText(employeeInfo.order_num + "人");
        // An empty or "0" count hides both the label and the number; for example, "12" shows
        // "12次".
        if ((TextUtils.isEmpty(employeeInfo.see_num))||("0".equals(employeeInfo.see_num))){
            mConsultReviewHouse.setVisibility(View.GONE);
            mConsultReviewHouseNum.setVisibility(View.GONE);
        }else {
            mConsultReviewHouse.setVisibility(View.VISIBLE);
            mConsultReviewHouseNum.setVisibility(View.VISIBLE);
            mConsultReviewHouseNum.setText(employeeInfo.see_num + "次");
        }
        // The label text depends only on whether the page was opened for a project, not on the
        // count.
        if(!TextUtils.isEmpty(mProjectId)){
            mConsultReviewHouse.setText(R.string.review_this_house);
        }else {
            mConsultReviewHouse.setText(R.string.review_house);
        }
        mAnswerDate.setText(answerListInfo.answer.create_datetime);
        setAnswerContent(answerListInfo);
    }

    /**
     * Linear search for the entry whose url equals the image source exactly; it returns null for a
     * null or empty list, or when no entry matches.
     */
    private QuestionRes.ImageInfo getImageInfo(List<QuestionRes.ImageInfo> list, String sourceUrl) {
        if (list == null || list.size() == 0) {
            return null;
        }
        for (QuestionRes.ImageInfo imageInfo : list) {
            if (imageInfo.url.equals(sourceUrl)) {
                return imageInfo;
            }
        }
        return null;
    }

    /**
     * Renders the answer HTML into mAnswersContent with RichText, sizing each image from server
     * metadata, then sets the like state and the collapsed fold text, and finally decides from the
     * measured height whether the fold bar shows.
     */
    private void setAnswerContent(final QADetailRes.AnswerListInfo answerInfo) {
        RichText.from(answerInfo.answer.content)
                .placeHolder(getResources().getDrawable(R.drawable.details_accountbitmap_big))
                .error(getResources().getDrawable(R.drawable.details_accountbitmap_big))
                .singleLoad(false)
                .resetSize(true).autoPlay(true).scaleType(1)
                .fix(new ImageFixCallback() {
                    @Override
                    public void onInit(ImageHolder holder) {
                    }

                    @Override
                    public void onLoading(ImageHolder holder) {
                    }

                    // Server sizes win when both exceed 5 pixels; otherwise, for example with w
                    // "3", the image is set to half the screen width by 100 pixels. Images without
                    // metadata get the same fallback only when their source is non-empty.
                    @Override
                    public void onSizeReady(ImageHolder holder, int width, int height, ImageHolder.SizeHolder sizeHolder) {
                        Logger.d("imageConfig", holder.toString());
                        QuestionRes.ImageInfo info = getImageInfo(answerInfo.answer.imgs_info, holder.getSource());
                        if (info != null) {
                            if (Integer.parseInt(info.w) > 5 && Integer.parseInt(info.h) > 5) {
                                holder.setWidth(Integer.parseInt(info.w));
                                holder.setHeight(Integer.parseInt(info.h));
                            } else {
                                holder.setWidth(ScreenUtils.getScreenWidth() / 2);
                                holder.setHeight(100);
                            }
                        } else {
                            if(!TextUtils.isEmpty(holder.getSource())){
                                holder.setWidth(com.yongchun.library.utils.ScreenUtils.getScreenWidth(QADetailActivity.this) / 2);
                                holder.setHeight(100);
                            }
                        }
                    }

                    @Override
                    public void onImageReady(ImageHolder holder, int width, int height) {
                    }

                    @Override
                    public void onFailure(ImageHolder holder, Exception e) {
                    }
                }).imageClick(new OnImageClickListener() {
            // Opens the photo viewer at the tapped index with the full list of image URLs from the
            // answer.
            @Override
            public void imageClicked(List<String> imageUrls, int position) {
                Logger.d("imageClick", imageUrls.get(position));
                Intent intent = new Intent(QADetailActivity.this, ShowUserCommentPhotoActivity.class);
                intent.putExtra("currentPhotoIndex", position);
                intent.putStringArrayListExtra("photoUrls", (ArrayList<String>) imageUrls);
                startActivity(intent);
            }
        }).into(mAnswersContent);

        //like里面取值，判断是否点赞
        if (answerInfo.answer.is_favor == 1) {
            mCheckBox.setChecked(true);
            mCheckBox.setBackgroundResource(R.drawable.icon_like_blue);
            mLikeNum.setTextColor(getResources().getColor(R.color.color_fa5f35));
        }

        if (answerInfo.answer.is_favor == 2) {
            mCheckBox.setChecked(false);
            mCheckBox.setBackgroundResource(R.drawable.icon_like);
            mLikeNum.setTextColor(getResources().getColor(R.color.colorText));
        }
        mLikeNum.setText("" + answerInfo.answer.like_num);

        // Each render starts in the collapsed look: the spread arrow and the highlight colour on
        // the fold text.
        mArrowPic.setBackgroundResource(R.drawable.icon_spread);
        mMoreText.setTextColor(getResources().getColor(R.color.colorKanJia));
        // Example: img_count 3 and str_len 200 give "展开3张图片,200字精彩解答"; when both are 0 or less,
        // none of the branches runs and the text stays as it was.
        if (answerInfo.answer.img_count > 0 && answerInfo.answer.str_len > 0) {
            mMoreText.setText("展开" + answerInfo.answer.img_count + "张图片," + answerInfo.answer.str_len + "字精彩解答");

        } else if (answerInfo.answer.img_count > 0 && answerInfo.answer.str_len <= 0) {
            mMoreText.setText("展开" + answerInfo.answer.img_count + "张图片精彩解答");

        } else if (answerInfo.answer.img_count <= 0 && answerInfo.answer.str_len > 0) {
            mMoreText.setText("展开" + answerInfo.answer.str_len + "字精彩解答");
        }
        // getMeasuredHeight gives the result of the last measure pass, so if the view has not been
        // laid out yet this is 0 and the bar stays hidden until onShowMore shows it.
        if(mAnswersContent.getMeasuredHeight()>com.yongchun.library.utils.ScreenUtils.dip2px(this,305f)){
            mFoldContent.setVisibility(View.VISIBLE);

        }else {
            mFoldContent.setVisibility(View.GONE);
        }

    }
    /**
     * Shows the sticky header and scrolls so the card sits just under it; with a header of 120px
     * and 34dp equal to 102px, the view scrolls to y=18. The measured height comes from the last
     * layout pass, because making the view visible does not measure it at once.
     */
    public void scrollTo() {
        setTopContent();
        mJLScrollView.scrollTo(0, mTopStickContent.getMeasuredHeight() - ConvertUtils.dp2px(34f));
    }

    /**
     * Builds the budget, purpose and district tag line. The tag is hidden only when both the price
     * list and the purpose are empty, and nothing is changed when the question or total_price is
     * null.
     */
    private void setPrice(QADetailRes.QuestionDetail detail) {
        if (detail == null) {
            return;
        }
        QADetailRes.Question question = detail.question;
        if (question == null) {
            return;
        }
        QADetailRes.TotalPrice price = question.total_price;
        String busType = question.purchase_purpose;
        String busDistrict = question.district;
        // A missing district becomes an empty string so it adds only spacing to the tag text.
        if (busDistrict == null) {
            busDistrict = "";
        }
        if (price == null) {
            return;
        }
        if (price.price.size() == 0 || TextUtils.isEmpty(busType)) {
            if (price.price.size() == 0 && TextUtils.isEmpty(busType)) {
                mUserTag.setVisibility(View.GONE);
            } else {
                mUserTag.setVisibility(View.VISIBLE);
            }
        } else {
            mUserTag.setVisibility(View.VISIBLE);
        }

        String priceString = "";
        // price_type 2 is a range: with ["200","300"], unit "万", purpose "自住" and district "A区",
        // the text is "200-300万预算  自住  A区". Type 1 joins the values with no separator, type 0
        // shows only purpose and district, and any other type leaves the text unchanged.
        if (price.price_type == 2) {
            for (int i = 0; i < price.price.size(); i++) {
                if (i == 0) {
                    priceString = priceString + price.price.get(i) + "-";
                } else {
                    priceString = priceString + price.price.get(i);
                }
            }
            mUserTag.setText(priceString + price.unit + "预算  " + busType + "  " + busDistrict);
        } else if (price.price_type == 1) {
            for (int i = 0; i < price.price.size(); i++) {
                priceString = priceString + price.price.get(i);
            }
            mUserTag.setText(priceString + price.unit + "预算  " + busType + "  " + busDistrict);
        } else if (price.price_type == 0) {
            mUserTag.setText(busType + "  " + busDistrict);
        }

    }

    /**
     * Inflates one tag TextView per entry with a 5dp right margin; all of them share the same
     * LayoutParams, which is set by hand because the view is inflated with no parent.
     */
    private void setTag(List<String> tag) {
        int margin = ConvertUtils.dp2px(5f);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, margin, 0);
        for (String content : tag) {
            TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.textview_qa_tag, null);
            textView.setText(content);
            textView.setLayoutParams(layoutParams);
            mTagContent.addView(textView);
        }
    }

    @Override
    public void requestFail(String message) {
        // Shows the presenter's failure message as a short toast; the page content is left as it
        // was.
        XToast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The server's reply, not the tapped checkbox, decides the new state, and it is applied to
     * both the card and the bottom bar so they match whichever one was tapped; the like animation
     * plays only on the transition to liked.
     */
    @Override
    public void questionLikeSuccess(QuestionLikeRes resp) {
        if (resp.favor.is_favor == 1) {
            mCheckBox.setChecked(true);
            mCheckBox.setBackgroundResource(R.drawable.icon_like_blue);
            Animation loadAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_like);
            mCheckBox.startAnimation(loadAnimation);
            mLikeNum.setTextColor(getResources().getColor(R.color.color_fa5f35));
        }

        if (resp.favor.is_favor == 2) {
            mCheckBox.setChecked(false);
            mCheckBox.setBackgroundResource(R.drawable.icon_like);
            mLikeNum.setTextColor(getResources().getColor(R.color.colorText));
        }
        mLikeNum.setText("" + resp.favor.favor_number);

        if (resp.favor.is_favor == 1) {
            mCheckBoxBottom.setChecked(true);
            mCheckBoxBottom.setBackgroundResource(R.drawable.icon_like_blue);
            Animation loadAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_like);
            mCheckBoxBottom.startAnimation(loadAnimation);
            mLikeNumBottom.setTextColor(getResources().getColor(R.color.color_fa5f35));
        }

        if (resp.favor.is_favor == 2) {
            mCheckBoxBottom.setChecked(false);
            mCheckBoxBottom.setBackgroundResource(R.drawable.icon_like);
            mLikeNumBottom.setTextColor(getResources().getColor(R.color.colorText));
        }
        mLikeNumBottom.setText("" + resp.favor.favor_number);
    }

    private void loadQADetail(String qaId) {
        // The project id goes along with the question id, so the detail request is scoped to the
        // project the page was opened from, when there is one.
        mPresenter.getQADetail(qaId, mProjectId);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // A single switch handles every registered view; SensorsData tracking at the end runs
        // after every branch, including ids that match no case.
        switch (v.getId()) {
            case R.id.btn_ask_qeustion_bottom:
                toAsk();
                break;
            case R.id.iv_share://分享
                // The share statistic is logged before the share sheet opens; both methods return
                // without acting when their data is missing.
                addShareEvent();
                shareSdk();
                break;
            case R.id.iv_back_pic://返回图标
                // When the disturb-tips helper asks for it, the page stays open and shows the tips
                // dialog instead of finishing; the back event is logged in both cases.
                if (DisturbTipsHelper.getDisturbTipsHelper().isShowTipsForCommon()) {
                    Statistics.onEvent("e_show_service_windows", new HashMap<String, Object>() {
                        {
                            put("fromPage", mPageName);
                            put("toPage", mPageName);
                            put("toModule", "m_need_service_windows");
                            if (!TextUtils.isEmpty(mProjectId)) {
                                // Ids are sent as one-element lists, the same format the other
                                // events use for question_id.
                                put("project_ids", Arrays.asList(mProjectId));
                            }

                            if (!TextUtils.isEmpty(mQAId)) {
                                put("question_id", Arrays.asList(mQAId));
                            }
                        }
                    });
                    DisturbTipsDialog disturbTips =
                            new DisturbTipsDialog(this, mPageName, Arrays.asList(TextUtils.isEmpty(mProjectId) ? "" : mProjectId),Arrays.asList(mQAId));
                    disturbTips.setFragmentManager(getSupportFragmentManager());
                    disturbTips.setAnimationEnable(true);
                    disturbTips.show();
                    disturbTips.setCanceledOnTouchOutside(true);
                } else {
                    finish();
                }
                buryPointBack();
                break;
            case R.id.jl_tv_ask_card_content:
                // Tapping the body only expands it, and only once canExpend has been set by
                // onScroll; tapping an expanded body does nothing here.
                if (canExpend&&(!mAnswersContent.getExpand())) {
                    mArrowPic.setBackgroundResource(R.drawable.details_icon_uparrow);
                    mAnswersContent.setExpand(true);
                    mMoreText.setTextColor(getResources().getColor(R.color.colorText));
                    mMoreText.setText(R.string.look_all_answer_stop);
                    mAnswersContent.requestLayout();
                    showAnimation();
                }
                break;
            case R.id.ll_ask_card_more_bg_bottom:
                // The bar's collapse action hides the bar first and then restores the collapsed
                // answer and its fold text.
                hideAnimation();
                shrinkAnswer();
                break;
            case R.id.iv_ask_arrow_pic:
            case R.id.tv_ask_card_content_more:
                // The order matters: the fold state is toggled, the page scrolls to the card under
                // the sticky header, and then the card is measured to decide whether the bottom
                // bar appears.
                handleViewFold();
                scrollTo();
                handleFullScreenView();
                break;
            case R.id.ll_checkbox_parent:
            case R.id.tv_ask_card_like_num://喜欢
                // The like request runs only after the login check completes; the login result
                // code is not used.
                LoginManager.checkLogin(this, new OnLoginListener() {
                    @Override
                    public void onLoginComplete(int result) {
                        addLikeClickEvent();
                    }
                });
                break;
            case R.id.ll_stick_checkbox_parent:
            case R.id.tv_ask_card_like_num_bottom://喜欢
                // Same flow for the sticky bar, but that path sends no click statistic.
                LoginManager.checkLogin(this, new OnLoginListener() {
                    @Override
                    public void onLoginComplete(int result) {
                        addLikeClickEventForBottom();
                    }
                });
                break;
            case R.id.rl_question_stick_content://回到顶部
                // Jumps to the top and hides the header; the next onScroll may show it again.
                mJLScrollView.fullScroll(View.FOCUS_UP);
                mTopStickContent.setVisibility(View.GONE);
                break;
            case R.id.tv_ask_question://右边问他
                // These guards need the first answer and its adviser; toAsk repeats the answer
                // check before it opens the ask screen.
                if(mDetail == null)break;
                if(mDetail.answer_list == null || mDetail.answer_list.isEmpty())break;
                final QADetailRes.AnswerListInfo answerListInfo = mDetail.answer_list.get(0);
                if(answerListInfo == null)break;
                if(answerListInfo.employee_info == null)break;
                Map<String, Object> mapAsk = new HashMap<>();
                mapAsk.put("fromPage", "p_qa_details");
                mapAsk.put("fromItem", "i_ask");
                mapAsk.put("fromModule", "m_adviser_card");
                mapAsk.put("toPage", "p_ask_adviser");
                mapAsk.put("answer_id", answerListInfo.answer.id);
                mapAsk.put("adviser_id", answerListInfo.employee_info.employee_id);
                Statistics.onEvent("e_click_ask",mapAsk);
                toAsk();
                break;
            case R.id.btn_to_see:
                if(mDetail == null)break;
                final List<QADetailRes.AnswerListInfo> answer_list = mDetail.answer_list;
                // When answers exist but the first one or its adviser is missing, nothing happens;
                // with no answers at all, the flow continues and asks without an adviser.
                if(answer_list != null && answer_list.size() > 0){
                    QADetailRes.AnswerListInfo answerListInfo_1 = answer_list.get(0);
                    if( (answerListInfo_1 == null) || (answerListInfo_1.employee_info == null))break;
                }
                List<String> list = new ArrayList<>();
                QADetailRes.Question question = mDetail.question;
                if(question != null){
                     list.add(question.id);
                }

                final Map<String, Object> mapAskBottom = new HashMap<>();
                mapAskBottom.put("fromPage", "p_qa_details");
                mapAskBottom.put("fromItem", "i_ask");
                mapAskBottom.put("fromModule", "m_bottom");
                mapAskBottom.put("toPage", "p_ask_someone");
                mapAskBottom.put("question_id",list);
                Statistics.onEvent("e_click_ask",mapAskBottom);
                LoginManager.checkLogin(QADetailActivity.this, new OnLoginListener() {

                    @Override
                    public void onLoginComplete(int result) {
                        Intent intent = new Intent(QADetailActivity.this, QuestionActivity.class);
                        intent.putExtra("bundle_question_entrance", QuestionActivity.ENTRANCE_ASK_QUESTION);
                        intent.putExtra("employeeId", "");   //提问给专家
                        intent.putExtra("project", mProjectId);
                        //来源
                        intent.putExtra("to_ask_pagename", "p_qa_details");
                        startActivity(intent);
                    }
                });
                break;
            case R.id.il_head_bg:
                if(mDetail == null)break;
                List<QADetailRes.AnswerListInfo> answer_list1 = mDetail.answer_list;
                if(answer_list1 == null || answer_list1.isEmpty())break;
                final QADetailRes.AnswerListInfo answerListInfo1 = answer_list1.get(0);
                if(answerListInfo1 == null)break;
                QADetailRes.QuesEmployeeInfo employeeInfo = answerListInfo1.employee_info;
                Map<String, Object> mapUrl = new HashMap<>();
                mapUrl.put("fromPage", "p_qa_details");
                mapUrl.put("fromItem", "i_adviser_card");
                mapUrl.put("toPage", "p_webview");
                mapUrl.put("answer_id", answerListInfo1.answer.id);
                mapUrl.put("adviser_id", employeeInfo.employee_id);
                mapUrl.put("to_url", employeeInfo.employee_url);
                Statistics.onEvent("e_click_adviser_card",mapUrl);
                // The click is logged in all cases, but only an adviser with status "1" opens the
                // adviser page through its protocol URL.
                if ("1".equals(employeeInfo.employee_status)) {
                    PageSkipUtils.onSkipByProtocol(this, employeeInfo.employee_url);
                }

                break;
            // The question_id key is added only when a question is present; the flags bring an
            // existing list screen back to the front, and this page then finishes.
            case R.id.tv_view_all://查看所有问答
                final Map<String, Object> map = new HashMap<>();
                List<String> questionList = new ArrayList<>();
                if(mDetail != null){
                    QADetailRes.Question question1 = mDetail.question;
                    if(question1 != null){
                        questionList.add(question1.id);
                        map.put("question_id", questionList);
                    }
                }

                map.put("fromPage", "p_qa_details");
                map.put("fromItem", "i_view_more");
                map.put("toPage", "p_qa_home");
                Statistics.onEvent("e_click_view_more",map);
                Intent intent = new Intent(this, QAListActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 埋点e_click_share统计
     */
    private void addShareEvent() {
        // No share event is sent when there is no first answer, even though the event carries only
        // the question id.
        if (mDetail == null || mDetail.answer_list == null || mDetail.answer_list.isEmpty()) {
            return;
        }
        QADetailRes.AnswerListInfo answerListInfo = mDetail.answer_list.get(0);
        if (answerListInfo == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        List<String> list = new ArrayList<>();
        if(mDetail != null){
            QADetailRes.Question question = mDetail.question;
            if(question != null){
                list.add(question.id);
            }
        }
        map.put("fromPage", "p_qa_details");
        map.put("fromItem", "i_share");
        map.put("fromModule", "m_top_bar");
        map.put("toPage", "p_qa_details");
        map.put("toModule", "m_user_share_platform_window");
        map.put("question_id",list);
        Statistics.onEvent("e_click_share", map);
    }
    /**
     *右边问他
     */
    private void toAsk() {
        // Needs the first answer and its adviser; the ask screen receives the adviser id, the
        // project id and, when present, the question id.
        if (mDetail.answer_list == null || mDetail.answer_list.isEmpty()) {
            return;
        }
        final QADetailRes.AnswerListInfo answerListInfo = mDetail.answer_list.get(0);
        if ((answerListInfo == null) ||(answerListInfo.employee_info == null)){
            return;
        }
        LoginManager.checkLogin(QADetailActivity.this, new OnLoginListener() {
            @Override
            public void onLoginComplete(int result) {
                Intent intent = new Intent(QADetailActivity.this, QuestionActivity.class);
                intent.putExtra("bundle_question_entrance", QuestionActivity.ENTRANCE_ASK_QUESTION);
                intent.putExtra("employeeId", answerListInfo.employee_info.employee_id);
                intent.putExtra("project", mProjectId);
                if(mDetail != null){
                    QADetailRes.Question question = mDetail.question;
                    if(question != null){
                        intent.putExtra("question_id", question.id);
                    }
                }
                //来源
                intent.putExtra("to_ask_pagename", "p_qa_details");
                startActivity(intent);
            }
        });
    }
    /**
     * Sends a toggle based on the current checkbox: checked sends 2 (unlike), unchecked sends 1
     * (like). The checkbox itself is not changed here and waits for questionLikeSuccess.
     */
    private void addLikeClickEvent() {
        if (mDetail.answer_list == null || mDetail.answer_list.isEmpty()) {
            return;
        }
        QADetailRes.AnswerListInfo answerListInfo = mDetail.answer_list.get(0);
        if (answerListInfo == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_qa_details");
        map.put("fromItem", "i_like");
        map.put("fromModule", "m_qa_card");
        map.put("toPage", "p_qa_details");
        map.put("answer_id",answerListInfo.answer.id);
        map.put("adviser_id",answerListInfo.employee_info.employee_id);
        List<String> list = new ArrayList<>();
        if(mDetail != null){
            QADetailRes.Question question = mDetail.question;
            if(question != null){
                String id = question.id;
                if((id != null)&&(!TextUtils.isEmpty(id))){
                    list.add(id);
                }
                map.put("question_id",list);
            }
        }

        if (mCheckBox.isChecked()) {
            map.put("like_action", "2");
            mPresenter.questionLike(answerListInfo.answer.id, 2);
        } else {
            map.put("like_action", "1");
            mPresenter.questionLike(answerListInfo.answer.id, 1);
        }
        Statistics.onEvent("e_click_like",map);

    }
    /**
     * Same toggle driven by the bottom checkbox, without any statistic; the server reply still
     * updates both widgets.
     */
    private void addLikeClickEventForBottom() {
        QADetailRes.AnswerListInfo answerListInfo = mDetail.answer_list.get(0);
        if (answerListInfo == null) {
            return;
        }
        if (mCheckBoxBottom.isChecked()) {
            mPresenter.questionLike(answerListInfo.answer.id, 2);
        } else {
            mPresenter.questionLike(answerListInfo.answer.id, 1);
        }
    }

    /**
     * 展开折叠
     */
    private void handleViewFold() {
        // Toggles the answer body: an expanded body is collapsed through shrinkAnswer, and a
        // collapsed one is expanded with the up arrow and the "stop" text, followed by a relayout.
        if (mAnswersContent.getExpand()) {
            addShrinkEvent();
            shrinkAnswer();
        } else {
            addFoldEvent();
            mArrowPic.setBackgroundResource(R.drawable.details_icon_uparrow);
            mAnswersContent.setExpand(true);
            mMoreText.setTextColor(getResources().getColor(R.color.colorText));
            mMoreText.setText(R.string.look_all_answer_stop);
            mAnswersContent.requestLayout();
        }
    }

    /**
     * 埋点e_click_unfold统计
     */
    private void addShrinkEvent() {
        // Sends the fold event with the first answer's id and adviser id.
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_qa_details");
        map.put("fromItem", "i_fold");
        map.put("fromModule", "m_qa_card");
        map.put("toPage", "p_qa_details");
        map.put("answer_id",mDetail.answer_list.get(0).answer.id);
        map.put("adviser_id",mDetail.answer_list.get(0).employee_info.employee_id);
        Statistics.onEvent("e_click_unfold", map);
    }

    /**
     * 埋点e_click_unfold统计
     */
    private void addFoldEvent() {
        // Sends the unfold event with the same ids.
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_qa_details");
        map.put("fromItem", "i_unfold");
        map.put("fromModule", "m_qa_card");
        map.put("toPage", "p_qa_details");
        map.put("answer_id",mDetail.answer_list.get(0).answer.id);
        map.put("adviser_id",mDetail.answer_list.get(0).employee_info.employee_id);
        Statistics.onEvent("e_click_unfold", map);
    }

    /**
     * Collapses the body and rebuilds the fold text from the first answer's counts with the same
     * three cases as setAnswerContent; with a null first entry, both counts stay 0 and the text is
     * left unchanged.
     */
    private void shrinkAnswer() {
        QADetailRes.AnswerListInfo answerListInfo = mDetail.answer_list.get(0);
        int imageCount = 0;
        int strLeng = 0;
        if(answerListInfo != null){
            imageCount = answerListInfo.answer.img_count;
            strLeng = answerListInfo.answer.str_len;
        }

        mArrowPic.setBackgroundResource(R.drawable.icon_spread);
        mAnswersContent.setExpand(false);
        mMoreText.setTextColor(getResources().getColor(R.color.colorKanJia));
        if (imageCount > 0 && strLeng > 0) {
            mMoreText.setText("展开" + imageCount + "张图片," + strLeng + "字精彩解答");
        } else if (imageCount > 0 && strLeng <= 0) {
            mMoreText.setText("展开" + imageCount + "张图片精彩解答");

        } else if (imageCount <= 0 && strLeng > 0) {
            mMoreText.setText("展开" + strLeng + "字精彩解答");
        }

    }

    @Override
    public void onItemCick(int position, QuestionRes.QuesListInfo ques, QADetailRes.Question question, String employeeId) {
        // Opens the tapped related question only when its question is present; the click event is
        // logged either way, with an empty id list when it is absent.
        Map<String, Object> map = new HashMap<>();
        List<String> list = new ArrayList<>();
        if(question != null){
            String id = question.id;
            list.add(id);
            map.put("to_question_id",id);
            openQADetail(id, mProjectId);
        }
        map.put("fromPage", "p_qa_details");
        map.put("fromItem", "i_question_card");
        map.put("fromItemIndex",String.valueOf(position));
        map.put("toPage", "p_qa_details");
        map.put("question_id",list);
        Statistics.onEvent("e_click_question_card", map);
    }

    @Override
    public void onScroll(int scrollY) {
        // The sticky header shows at or below the title threshold, so with mQuestionContentLayout
        // at 0 it shows on any scroll.
        if (scrollY >= mQuestionContentLayout) {
            setTopContent();
        } else {
            if(mTopStickContent != null){
                mTopStickContent.setVisibility(View.GONE);
            }
        }
        // The bottom-bar logic runs only after handleFullScreenView has found a card taller than
        // screenHeight, and canExpend is set only here. Example: with a card bottom of 2000 and a
        // bar bottom of 1800, the bar hides once scrollY reaches 200 and shows again above that.
        if (mAnswerViewHeight > screenHeight) {
            canExpend = true;
            if(mAskQuestionBg != null){
                if (scrollY >= (mAskQuestionBg.getBottom()-mBottomStickViewHeight)) {
                    if(mBottomStickView != null){
                        mBottomStickView.setVisibility(View.GONE);
                        mBottomStickView.clearAnimation();
                    }
                } else {
                    showAnimation();
                }
            }
        }
    }

    private void setTopContent() {
        if(mTopStickContent != null){
            mTopStickContent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Copies the question title into the sticky header, doing nothing when the detail or question
     * is missing.
     */
    private void setQuestionTitle() {
        if(mDetail != null){
            QADetailRes.Question question = mDetail.question;
            if(question != null){
                mTopTitle.setText(question.title);
            }
        }
    }

    /**
     * Sets the sticky bar's adviser avatar and like state from the first answer, using the same
     * is_favor codes as the answer card.
     */
    private void setStickBottomContent() {
        if (mDetail.answer_list == null || mDetail.answer_list.isEmpty()) {
            return;
        }
        QADetailRes.AnswerListInfo answerListInfo = mDetail.answer_list.get(0);
        if (answerListInfo == null) {
            return;
        }
        ImageUtils.load(this, answerListInfo.employee_info.avatar, new GlideCircleTransform(this),
                R.drawable.homeicon_accountbitmap, mAvatarPic);
        if (answerListInfo.answer.is_favor == 1) {
            mCheckBoxBottom.setChecked(true);
            mCheckBoxBottom.setBackgroundResource(R.drawable.icon_like_blue);
            mLikeNumBottom.setTextColor(getResources().getColor(R.color.color_fa5f35));
        }
        if (answerListInfo.answer.is_favor == 2) {
            mCheckBoxBottom.setChecked(false);
            mCheckBoxBottom.setBackgroundResource(R.drawable.icon_like);
            mLikeNumBottom.setTextColor(getResources().getColor(R.color.colorText));
        }
        mLikeNumBottom.setText("" + answerListInfo.answer.like_num);
    }


    /**
     * Gates tap-to-expand on the answer body; it stays false until onScroll sees a card taller
     * than screenHeight.
     */
    private boolean canExpend;

    /**
     * Recomputes screenHeight, then measures the question card in a posted runnable so the reading
     * comes after the layout pass triggered by the expand or collapse.
     */
    private void handleFullScreenView() {
        //获取屏幕高度
        screenHeight = ScreenUtil.getScreenHeight(this) - com.yongchun.library.utils.ScreenUtils.dip2px(this, 44f);
        mAskQuestionBg.post(new Runnable() {
            @Override
            public void run() {
                //获取问答内容高度
                mAnswerViewHeight = mAskQuestionBg.getMeasuredHeight();
                if((mAnswerViewHeight > screenHeight)){
                    showAnimation();
                }
                Logger.d("QADetailLogger", "mAnswerViewHeight ==" + mAnswerViewHeight);
            }
        });

    }

    /**
     * Only makes the sticky bar visible; no animation is run here.
     */
    private void showAnimation() {
        if(mBottomStickView != null){

            mBottomStickView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Acts only when the bar is not already GONE.
     */
    private void hideAnimation() {
        if (mBottomStickView.getVisibility() != View.GONE) {
            mBottomStickView.setAnimation(AnimationUtils.loadAnimation(getApplication(), R.anim.bottom_in));
            mBottomStickView.setVisibility(View.GONE);
            mBottomStickView.clearAnimation();
        }
    }

    /**
     * 分享sdk
     */
    private void shareSdk() {
        // Uses the share data from the loaded response; the question id comes from the launch
        // intent, and project_id is added only when it is non-null.
        if (mRes == null) {
            return;
        }
        List<String> questList = new ArrayList<>();
        questList.add(mQAId);
        String title = mRes.share.title;
        String url = mRes.share.url;
        String content = mRes.share.content;
        String wechatThumb = mRes.share.wechat_url;
        String imgUrl = mRes.share.imageurl;
        Map<String, Object> map = new HashMap<>();
        if(mProjectId!=null){
            map.put("project_id", mProjectId);
        }

        map.put("question_id",questList);
        ShareUtils.shareSdk(this, url, title, content, imgUrl, wechatThumb, mPageName,map);
    }
    /**
     * question_id is added only when a question exists, and its list is empty when the id is
     * empty.
     */
    private void buryPointBack() {
        Statistics.onEvent("e_click_back", new HashMap<String, Object>() {
            {
                put("fromPage",mPageName);

                List<String> list = new ArrayList<>();
                if (mDetail != null) {
                    QADetailRes.Question question = mDetail.question;
                    if (question != null) {
                        String id = question.id;
                        if ((id != null) && (!TextUtils.isEmpty(id))) {
                            list.add(id);
                        }
                        put("question_id", list);
                    }
                }

            }
        });
    }
    /**
     * Logged once, when the coupon dialog is created in intCouponDialogLogic.
     */
    private void buryPointExposure() {

        Statistics.onEvent("e_module_exposure", new HashMap<String, Object>() {
            {
                put("fromPage", mPageName);
                put("fromModule", "m_reconfirm");
                put("toPage", mPageName);
            }
        });
    }

    /**
     * Builds the confirm-event parameters at the time the dialog is set up, so they capture the
     * question id and the first answer's id as they are at that moment; answer_id is absent when
     * there are no answers.
     */
    private Map buryPointConfirm() {
        Map map = new HashMap();
        map.put("fromPage",mPageName);
        map.put("toPage", mPageName);
        map.put("fromItem", "i_confirm_leave_phone");
        map.put("fromModule", "m_reconfirm");
        List<String> list = new ArrayList<>();
        if (mDetail != null) {
            QADetailRes.Question question = mDetail.question;
            if (question != null) {
                String id = question.id;
                if ((id != null) && (!TextUtils.isEmpty(id))) {
                    list.add(id);
                }
                map.put("question_id", list);
            }
        }
        if (mDetail != null) {
            List<QADetailRes.AnswerListInfo> answerList = mDetail.answer_list;
            if ((answerList != null) && (answerList.size() > 0)) {
                map.put("answer_id", mDetail.answer_list.get(0).answer.id);
            }
        }
        return map;
    }

    /**
     * 埋点QA浏览
     * */
    private final String mPageName = "p_qa_details";
    /**
     * Start and end times in milliseconds for the page-view event sent from onStop.
     */
    private long mTimeStart;
    private long mTimeEnd;
    @Override
    public  void onStart() {
        super.onStart();
        // Each onStart to onStop span is timed and reported separately, so returning to the page
        // starts a new span.
        mTimeStart = System.currentTimeMillis();
    }

    @Override
    public  void onStop() {
        super.onStop();
        // view_time is the difference in milliseconds; for example, a start of 1000 and a stop of
        // 6000 report 5000.
        mTimeEnd = System.currentTimeMillis();
        Statistics.onEvent("e_page_view", new HashMap<String, Object>() {
            {
                put("fromPage", mPageName);
                put("toPage", mPageName);
                put("view_time", (mTimeEnd - mTimeStart));

                List<String> list = new ArrayList<>();
                if (mDetail != null) {
                    QADetailRes.Question question = mDetail.question;
                    if (question != null) {
                        String id = question.id;
                        if ((id != null) && (!TextUtils.isEmpty(id))) {
                            list.add(id);
                        }
                        put("question_id", list);
                    }
                }

            }
        });
    }

    @Override
    public int bindLayout() {
        // Layout that the base activity inflates and that the @BindView ids refer to.
        return R.layout.activity_qa_detail;
    }
}

/*
 * Shows a paged list of questions and answers, either for all projects or for one project when the
 * "project" argument is set. The list has a header with search, share and ask buttons, one set of
 * tag filters shown both in that header and in the title bar, and footers for the empty and end
 * states. initData reads the arguments, builds the views in a fixed order and calls loadData. The
 * presenter answers through questionSuccess, questionaFail and questionLikeSuccess. The fields
 * mSearchContent, mType and mPage carry the current query between searches, tag clicks, load-more
 * and EventBus reloads. Scroll distance decides which title bar parts show, and most user actions
 * also send a Statistics event.
 */
package com.telroro.kanjiaestate.home.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.content.res.AppCompatResources;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.QAListActivity;
import com.telroro.kanjiaestate.adapter.question.QATagAdapter;
import com.telroro.kanjiaestate.adapter.question.QuestionListAdapter;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.QuestionRes;
import com.telroro.kanjiaestate.home.contract.QAListContract;
import com.telroro.kanjiaestate.home.di.component.DaggerQAListComponent;
import com.telroro.kanjiaestate.home.di.module.QAListModule;
import com.telroro.kanjiaestate.home.model.entity.QuestionLikeEnity;
import com.telroro.kanjiaestate.home.presenter.QAListPresenter;
import com.telroro.kanjiaestate.listener.OnLoginListener;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.question.view.activity.QuestionActivity;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.ABTestHelper;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.utils.DisturbTipsHelper;
import com.telroro.kanjiaestate.utils.LiuHaiPingUtils;
import com.telroro.kanjiaestate.utils.ShareUtils;
import com.telroro.kanjiaestate.widget.XToast;
import com.telroro.kanjiaestate.widget.config.DisturbTipsDialog;
import com.telroro.kanjiaestate.widget.loadmoreview.QaListLoadMoreView;
import com.telroro.kanjiaestate.widget.speeddialog.SpeedDialActionItem;
import com.telroro.kanjiaestate.widget.speeddialog.SpeedDialView;
import com.telroro.kanjiaestate.zhichi.SobotUtils;
import com.jess.arms.di.component.AppComponent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * One instance acts as the list view contract, the load-more listener, the click listener for
 * every wired view and the tag item listener. onClick tells the views apart by id, so each view id
 * it handles must be unique in the layout and in the header and footer.
 */
@SensorsDataFragmentTitle(title = "问答主页")
public class QAListNewFragment extends AppSupportFragment<QAListPresenter> implements QAListContract.View, BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.bt_again_load)
    Button btAgainLoad;
    @BindView(R.id.et_search_txt)
    EditText etSearchTxt;
    @BindView(R.id.iv_back_icon)
    ImageView ivBackIcon;
    @BindView(R.id.iv_titlebar_ask)
    ImageView ivTitlebarAsk;
    @BindView(R.id.iv_titlebar_share)
    ImageView ivTitlebarShare;
    @BindView(R.id.iv_top_search_clear)
    ImageView ivTopSearchClear;
    @BindView(R.id.iv_want_ask)
    ImageView ivWantAsk;
    /**
     * Shown by questionaFail and hidden by questionSuccess. The retry button bt_again_load reloads
     * through onClick while this is visible.
     */
    @BindView(R.id.ll_no_net)
    public LinearLayout llNoNet;
    @BindView(R.id.ll_titlebar_search)
    LinearLayout llTitlebarSearch;
    @BindView(R.id.rv_qa)
    RecyclerView rvQa;
    @BindView(R.id.rv_top_tags)
    RecyclerView rvTopTags;
    @BindView(R.id.speedDial)
    SpeedDialView speedDialView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.v_below_bg)
    View vBelowBg;
    @BindView(R.id.v_tags_below_line)
    View vTagsBelowLine;
    @BindView(R.id.v_tags_top_line)
    View vTagsTopLine;
    @BindView(R.id.v_top_bg)
    View vTopBg;
    /**
     * Empty-state footer. It is inflated once, added as a footer when page 1 comes back with no
     * rows, and removed again as soon as any rows arrive.
     */
    private View mEmptyView;
    private ImageView mIvSearchClear;
    /**
     * Search box inside the list header. The bound etSearchTxt is the copy in the title bar. Both
     * use the same key and text listener classes, and they are told apart in events by
     * "m_title_bar" and "m_top_bar".
     */
    private EditText mEtSearchTxt;
    private TextView mTvSearchCancel;
    private RecyclerView mRvSearchTag;
    /**
     * Footer meaning there are no more results. questionSuccess adds it only when the last page
     * returned rows, so an empty list never shows both this and mEmptyView.
     */
    private View mLoadEndView;
    private TextView mTvNoMoreTxt;
    private Button mBtQa;
    private ImageView mIvHeadPic;
    private TextView mTvSearchQa;
    private TextView mTvShareQa;
    private TextView mTvAskQa;
    private TextView mTvQuesEmptyTitle;
    private TextView mTvQuesEmptyContent;
    private TextView mTvQuesEmptyBt;
    /**
     * Checkbox and count view of the row whose like was clicked last, captured by
     * QuesLikeListener. questionLikeSuccess updates these views. If a second row is clicked before
     * the first reply arrives, both replies land on the second row.
     */
    private CheckBox mCkAskCardLikePic;
    private TextView mTvAskCardLikeNum;
    private LinearLayout mLlSearchFrame;
    private LinearLayout mLlThreeBtBg;
    /**
     * Query sent with every request, load-more included. Only refreshData changes it, so paging
     * keeps the active search.
     */
    private String mSearchContent = "";
    private String mProjectId = "";
    /**
     * Last confirmed search text. setSerachJudge copies it into whichever search box becomes
     * visible, so both boxes show the same query. Cancel, clear and a reset from onActivityResult
     * set it to empty.
     */
    private String mSearchContentTXt;
    /**
     * Tag value sent as the request type. onItemClick sets it, and onActivityResult sets it back
     * to "0".
     */
    private String mType = "0";
    /**
     * Page number, starting at 1. onLoadMoreRequested raises it by one. refreshData and the
     * EventBus reloads set it back to 1.
     */
    private int mPage = 1;
    private QuestionListAdapter mQuestionListAdapter;
    private QATagAdapter mTagAdapter;
    /**
     * Created in initData and used only to delay the hide animation. onDestroy clears its pending
     * posts so a delayed hide cannot start after the fragment is destroyed.
     */
    private Handler mHandler;
    //累计滑动距离
    private int mTotalDy;
    private Intent mIntent;
    /**
     * The "to_question_pagename" argument. The value "p_project_qa" shows the back icon in
     * initJudge, hides vTopBg in setLiuHaiPingUI, and is sent as toPage by buryPointBack.
     */
    private String mToPageName = "";
    private int mRefreshRequestCode = 200;
    //跳转传过来的数据
    private String mAnswerId;
    /**
     * The "judge_qa_page" argument. initLayoutView only tests whether it is empty.
     */
    private String mJudgeQaPage;
    private String shareUrl = "";
    private String shareTitle = "";
    private String shareContent = "";
    private String shareImageUrl = "";
    private String mWechatUrl;
    /**
     * Set to "p_qa_home" or "p_project_qa" by initJudge, depending on mProjectId. Most events send
     * it as fromPage and toPage, and the ask screen receives it as "to_ask_pagename".
     */
    private String mPageName = "";
    /**
     * Sent as "project_id" in events. It is empty on the general list and equals mProjectId on a
     * project list.
     */
    private String mEventProjectId = "";
    private Animation animShow;
    @BindView(R.id.tv_below_animation_name)
    TextView tvBelowAnimationName;
    @BindView(R.id.tv_below_animation_num)
    TextView tvBelowAnimationNum;
    @BindView(R.id.ll_below_animation_bg)
    public LinearLayout llBelowAnimationBg;
    /**
     * Set to false by an enter-key search so that the next questionSuccess shows the result count.
     * questionSuccess then sets it back to true, so paging after that search shows nothing.
     */
    private boolean isShowBelowAnimation = true;
    private Animation animHide;
    /**
     * Taken in onStart. onStop uses it to compute view_time.
     */
    private long mTimeStart;
    private long mTimeEnd;

    /**
     * Requests the current mPage with the current query, project and type, without clearing the
     * list, so the new rows are appended. Callers that want a fresh list must clear the adapters
     * and set mPage to 1 first, as eventBusReceiver does.
     */
    public void loadData() {
        mTotalDy = 0;
        mPresenter.question(mSearchContent, mProjectId, mType, mPage);
    }

    /**
     * Clears the rows and asks again for page 1. searchContent is stored in mSearchContent, so
     * later load-more pages keep it. type is only passed along, so callers keep mType in step
     * themselves, either by setting it first or by passing mType.
     */
    private void refreshData(String searchContent, String type) {
        mTotalDy = 0;
        if (mQuestionListAdapter != null) {
            mQuestionListAdapter.setNewData(null);
        }
        mSearchContent = searchContent;
        mPage = 1;
        mPresenter.question(searchContent, mProjectId, type, mPage);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    /**
     * A non-empty mJudgeQaPage hides the lower background and shows the back icon. Otherwise the
     * reverse applies. initJudge may still make the back icon visible later for a project page.
     */
    private void initLayoutView() {
        if (!TextUtils.isEmpty(mJudgeQaPage)){
            //问答列表入口下半部分灰色透明背景
            vBelowBg.setVisibility(View.GONE);
            //返回按钮显示
            ivBackIcon.setVisibility(View.VISIBLE);
        }else {
            vBelowBg.setVisibility(View.VISIBLE);
            ivBackIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public FragmentActivity getActivityContext() {
        return null;
    }

    @Override
    public Context getContextInstance() {
        return null;
    }

    /**
     * vTopBg shows only on the general list that was not opened from a project page. When
     * LiuHaiPingUtils.hasNotchAtHuawei returns true, its height is set to element 1 of
     * getNotchSizeAtHuawei. Otherwise the height from the layout is kept.
     */
    private void setLiuHaiPingUI() {
        boolean liuHaiPingFlag = LiuHaiPingUtils.hasNotchAtHuawei(getActivity());
        int[] specialPing = LiuHaiPingUtils.getNotchSizeAtHuawei(getActivity());
        int notchHeight = specialPing[1];
        if (liuHaiPingFlag) {
            if (vTopBg != null) {
                //QA首页
                if (TextUtils.isEmpty(mProjectId) && !"p_project_qa".equals(mToPageName)) {
                    vTopBg.setVisibility(View.VISIBLE);
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, notchHeight);
                    vTopBg.setLayoutParams(params);
                } else {
                    //非QA首页隐藏顶部背景
                    vTopBg.setVisibility(View.GONE);
                }
            }
        } else {
            //没有刘海屏
            if (vTopBg != null) {
                if (TextUtils.isEmpty(mProjectId) && !"p_project_qa".equals(mToPageName)) {
                    vTopBg.setVisibility(View.VISIBLE);
                } else {
                    vTopBg.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Must run after initRvView, intHeadView, initNoMoreView and initEmptyDataView. It
     * dereferences the adapters and the header and footer views those methods create, and calling
     * it earlier throws a NullPointerException.
     */
    private void initListener() {

        /*
        加载更多监听
         */
        mQuestionListAdapter.setOnLoadMoreListener(this, rvQa);
        /*
          相关标签监听
         */
        mTagAdapter.setOnItemClickListener(this);
        // The same listener class serves both search boxes. The second argument only sets
        // fromModule in the keyboard-confirm event.
        mEtSearchTxt.setOnKeyListener(new SearchKeyListener(mEtSearchTxt, "m_title_bar"));
        etSearchTxt.setOnKeyListener(new SearchKeyListener(etSearchTxt, "m_top_bar"));
        /*
         搜索编辑框字段改变监听
         */
        mEtSearchTxt.addTextChangedListener(new EtTxtChangedListener(mIvSearchClear, mEtSearchTxt));
        etSearchTxt.addTextChangedListener(new EtTxtChangedListener(ivTopSearchClear, etSearchTxt));
        /*
        RV滑动监听
         判断搜索框显示时机
         */
        rvQa.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //rv是否滑动到item顶部
                LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
                // A position of 0 is the header, and -1 means nothing is visible. In both cases
                // the header's own tags and search are on screen, so the duplicates in the title
                // bar are hidden.
                int firtPos = lm.findFirstVisibleItemPosition();
                if (firtPos <= 0) {
                    rvTopTags.setVisibility(View.GONE);
                    llTitlebarSearch.setVisibility(View.GONE);
                    ivTitlebarAsk.setVisibility(View.GONE);
                    vTagsTopLine.setVisibility(View.GONE);
                    vTagsBelowLine.setVisibility(View.GONE);
                    tvTitle.setVisibility(View.VISIBLE);
                } else {
                    rvTopTags.setVisibility(View.VISIBLE);
                    vTagsTopLine.setVisibility(View.VISIBLE);
                    vTagsBelowLine.setVisibility(View.VISIBLE);
                    tvTitle.setVisibility(View.INVISIBLE);
                }
                // dy is positive when scrolling down. With a density of 3, dp2px(200f) is 600px,
                // so after 600px of downward scrolling the title bar search and ask icon appear
                // and the remembered query is restored there. Between 1px and that threshold, this
                // block changes nothing.
                mTotalDy += dy;
                if (mTotalDy <= 0) {
                    llTitlebarSearch.setVisibility(View.GONE);
                    ivTitlebarAsk.setVisibility(View.GONE);
                    tvTitle.setVisibility(View.VISIBLE);
                    setSerachJudge(mEtSearchTxt, mIvSearchClear);
                } else {
                    if (mTotalDy > 0) {
                        if (mTotalDy >= ConvertUtils.dp2px(200f)) {
                            llTitlebarSearch.setVisibility(View.VISIBLE);
                            ivTitlebarAsk.setVisibility(View.VISIBLE);
                            tvTitle.setVisibility(View.INVISIBLE);
                            setSerachJudge(etSearchTxt, ivTopSearchClear);
                        }
                    }
                }
            }
        });
        /*
         # 重新加载
        */
        btAgainLoad.setOnClickListener(this);
        /*
         分享
         */
        mTvShareQa.setOnClickListener(this);
        /*
         搜索入口
         */
        mTvSearchQa.setOnClickListener(this);
        /*
         我要提问
         */
        mTvAskQa.setOnClickListener(this);
        /*
         无数据时 按钮动作点击
         */
        mTvQuesEmptyBt.setOnClickListener(this);
        /*
         问题点赞
         */
        mQuestionListAdapter.setOnUserItemCheckListener(new QuesLikeListener());
        /*
         titleBar 提问
         */
        ivTitlebarAsk.setOnClickListener(this);
        /*
         titleBar 分享
         */
        ivTitlebarShare.setOnClickListener(this);
        /*
         搜索取消监听
         */
        mTvSearchCancel.setOnClickListener(this);
        /*
         搜索框清除按钮
         */
        mIvSearchClear.setOnClickListener(this);
        ivTopSearchClear.setOnClickListener(this);
        ivBackIcon.setOnClickListener(this);
        /*
        无更多数据底部按钮
         */
        mBtQa.setOnClickListener(this);
    }

    /**
     * Remembers the clicked row's views before calling the presenter, because the reply carries
     * only like data. flag is passed through unchanged.
     */
    private class QuesLikeListener implements QuestionListAdapter.OnCheckUserItemListener {
        @Override
        public void onUserItemClick(String answerId, int flag, int pos, CheckBox cb, TextView tv) {
            mCkAskCardLikePic = cb;
            mTvAskCardLikeNum = tv;
            mPresenter.questionLike(answerId, flag);
        }
    }

    /**
     * Keeps a clear icon visible only while its box has text. beforeTextChanged hides it, and
     * onTextChanged and afterTextChanged then set the final state from the box's current text.
     */
    private class EtTxtChangedListener implements TextWatcher {

        private ImageView mIvClearTxt;
        private EditText mEditText;

        public EtTxtChangedListener(ImageView ivClearTxt, EditText editText) {
            mIvClearTxt = ivClearTxt;
            mEditText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            mIvClearTxt.setVisibility(View.GONE);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String searchContent = mEditText.getText().toString();
            if (!TextUtils.isEmpty(searchContent)) {
                mIvClearTxt.setVisibility(View.VISIBLE);
            } else {
                mIvClearTxt.setVisibility(View.GONE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            String searchContent = mEditText.getText().toString();
            if (!TextUtils.isEmpty(searchContent)) {
                mIvClearTxt.setVisibility(View.VISIBLE);
            } else {
                mIvClearTxt.setVisibility(View.GONE);
            }
        }
    }

    // 键盘确认键触发搜索
    private class SearchKeyListener implements View.OnKeyListener {

        /**
         * Stands for either search box. mFromModule is only logged.
         */
        private EditText mEtQaSearch;
        private String mFromModule;

        public SearchKeyListener(EditText etQaSearch, String fromModule) {
            mEtQaSearch = etQaSearch;
            mFromModule = fromModule;
        }

        /**
         * Acts only on ENTER with ACTION_UP, so one key press triggers one search. Text that is
         * blank after trimming shows a toast and starts no request. Returning false lets the
         * EditText handle the key as well.
         */
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                String searchContent = mEtQaSearch.getText().toString().trim();
                if (TextUtils.isEmpty(searchContent)) {
                    XToast.showShort(getActivity(), R.string.please_input_search_content);
                } else {
                    // Tells the next questionSuccess to show the result count for this search.
                    isShowBelowAnimation = false;
                    mSearchContentTXt = searchContent;
                    refreshData(searchContent, mType);
                    buryPointKeycodeEnter(searchContent, mFromModule);
                }
            }
            return false;
        }
    }

    private void initEmptyDataView() {
        // Inflated without a parent, because the adapter attaches it later as a footer. initJudge
        // fills in its texts.
        mEmptyView = LayoutInflater.from(getActivity()).inflate(R.layout.question_empty, null);
        mTvQuesEmptyTitle = mEmptyView.findViewById(R.id.tv_ques_empty_title);
        mTvQuesEmptyContent = mEmptyView.findViewById(R.id.tv_ques_empty_content);
        mTvQuesEmptyBt = mEmptyView.findViewById(R.id.tv_ques_empty_bt);
    }

    /**
     * Must run after initEmptyDataView, since it writes into the empty footer's text views. An
     * empty mProjectId selects the general-list title, texts and "p_qa_home". Otherwise the
     * project texts and "p_project_qa" are used, and the title is set later from the response.
     */
    private void initJudge() {
        if (TextUtils.isEmpty(mProjectId)) {
            mEventProjectId = "";
            mPageName = "p_qa_home";
            tvTitle.setText(R.string.buy_house_qa);
            mTvQuesEmptyTitle.setText(R.string.not_find_question_content);
            mTvQuesEmptyContent.setText(R.string.check_frist_time_answer);
            mTvQuesEmptyBt.setText(R.string.i_want_ask);
        } else {
            mEventProjectId = mProjectId;
            mPageName = "p_project_qa";
            mTvQuesEmptyTitle.setText(R.string.not_find_answer);
            mTvQuesEmptyContent.setText(R.string.check_look_more_answer);
            mTvQuesEmptyBt.setText(R.string.look_more_answer);
        }
        if ("p_project_qa".equals(mToPageName)) {
            ivBackIcon.setVisibility(View.VISIBLE);
        }
    }

    private void intHeadView() {
        // Inflated against rvQa with attachToRoot false so the layout params match the list, and
        // then added as the adapter's header at position 0.
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.head_qa_list, rvQa, false);
        mQuestionListAdapter.addHeaderView(headerView);
        mIvHeadPic = headerView.findViewById(R.id.iv_head_pic);
        mTvSearchQa = headerView.findViewById(R.id.tv_search_qa);
        mTvShareQa = headerView.findViewById(R.id.tv_share_qa);
        mTvAskQa = headerView.findViewById(R.id.tv_ask_qa);
        mTvSearchCancel = headerView.findViewById(R.id.tv_search_cancel);
        mEtSearchTxt = headerView.findViewById(R.id.et_search_txt);
        mIvSearchClear = headerView.findViewById(R.id.iv_search_clear);
        mLlSearchFrame = headerView.findViewById(R.id.ll_search_frame);
        mRvSearchTag = headerView.findViewById(R.id.rv_search_tag);
        mLlThreeBtBg = headerView.findViewById(R.id.ll_three_bt_bg);
        // One QATagAdapter feeds both horizontal tag lists. New data or a selected value therefore
        // appears in the header and in the title bar at once.
        mRvSearchTag.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rvTopTags.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mTagAdapter = new QATagAdapter();
        mRvSearchTag.setAdapter(mTagAdapter);
        rvTopTags.setAdapter(mTagAdapter);
    }

    /**
     * Replaces the adapter's load-more view and inflates the end footer. questionSuccess decides
     * when that footer is attached.
     */
    private void initNoMoreView() {
        mQuestionListAdapter.setLoadMoreView(new QaListLoadMoreView());
        mLoadEndView = LayoutInflater.from(getActivity()).inflate(R.layout.no_more_footer_qa, rvQa, false);
        mTvNoMoreTxt = mLoadEndView.findViewById(R.id.tv_no_more_txt);
        mBtQa = mLoadEndView.findViewById(R.id.bt_qa);
    }

    /**
     * Builds the Dagger component that injects mPresenter. QAListModule receives this fragment as
     * the contract's view.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerQAListComponent
                .builder()
                .appComponent(appComponent)
                .qAListModule(new QAListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_qa_list, container, false);
    }

    /**
     * Missing arguments leave the fields at their initial values, so mProjectId stays "" and the
     * general list is shown. The order of the init calls matters: the adapter, header, footers and
     * empty view must exist before initJudge and initListener use them, and loadData comes last.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            mProjectId = getArguments().getString("project");
            mToPageName = getArguments().getString("to_question_pagename");
            mAnswerId = getArguments().getString("answer_id");
            mJudgeQaPage = getArguments().getString("judge_qa_page");
        }
        mHandler = new Handler();
        initLayoutView();
        initSpeedDial();
        initEmptyDataView();
        initRvView();
        intHeadView();
        initNoMoreView();
        initJudge();
        initListener();
        initShowAnimation();
        addViewScreenEvent();
        setLiuHaiPingUI();
        loadData();
    }


    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Removes the delayed hide posted by initShowAnimation before the fragment goes away.
     */
    @Override
    public void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Example: on page 1 with no rows, the empty footer is removed and added again so it appears
     * once, and the adapter is cleared. If has_more is not HAS_MORE, loadMoreEnd is called and the
     * end footer is removed because there were no rows. A later page with no rows leaves the list
     * unchanged.
     */
    @Override
    public void questionSuccess(QuestionRes res) {
        if (llNoNet != null) {
            llNoNet.setVisibility(View.GONE);
        }
        String projectName = res.project_name;
        // On a project list, the title is built from the project name in the response. The general
        // list keeps the title set by initJudge.
        if (!TextUtils.isEmpty(mProjectId)) {
            tvTitle.setText("问问-" + projectName);
        }
        mQuestionListAdapter.setPageName(mProjectId, projectName);
        List<QuestionRes.QuesTagInfo> tagInfos = res.tag;
        // Tags are replaced only when the response has some, so an empty or missing tag list keeps
        // the current filters.
        if (tagInfos != null && tagInfos.size() > 0) {
            mTagAdapter.setNewData(tagInfos);
        }
        List<QuestionRes.QuesListInfo> listInfos = res.list;
        if (listInfos != null && listInfos.size() > 0) {
            if (mEmptyView != null) {
                mQuestionListAdapter.removeFooterView(mEmptyView);
            }
            mQuestionListAdapter.addData(listInfos);
        } else if (mPage == 1) {
            if (mEmptyView != null) {
                mQuestionListAdapter.removeFooterView(mEmptyView);
                mQuestionListAdapter.addFooterView(mEmptyView);
            }
            mQuestionListAdapter.setNewData(null);
        }
        QuestionRes.ShareAppInfo share = res.share;
        // The share fields change only when the response has share content. Otherwise the previous
        // values stay.
        if (share != null && !TextUtils.isEmpty(share.content)) {
            // 分享参数
            shareUrl = res.share.url;
            shareTitle = res.share.title;
            shareContent = res.share.content;
            shareImageUrl = res.share.imageurl;
            mWechatUrl = res.share.wechat_url;
        }
        // More pages exist: the end footer is removed and the adapter is told it may request the
        // next page.
        if (Constants.HAS_MORE == res.has_more) {
            if (mLoadEndView != null) {
                mQuestionListAdapter.removeFooterView(mLoadEndView);
            }
            mQuestionListAdapter.loadMoreComplete();
        } else {
            mQuestionListAdapter.loadMoreEnd();
            if (listInfos != null && listInfos.size() > 0) {
                if (mLoadEndView != null) {
                    // Removing before adding keeps the end footer from appearing twice after
                    // several last-page responses.
                    mQuestionListAdapter.removeFooterView(mLoadEndView);// 先移除再添加无更多布局
                    mQuestionListAdapter.addFooterView(mLoadEndView);
                }
            } else {
                if (mLoadEndView != null) {
                    mQuestionListAdapter.removeFooterView(mLoadEndView);
                }
            }
            // The end footer text depends on the list type. The matching button action is chosen
            // in onClick for bt_qa.
            if (TextUtils.isEmpty(mProjectId)) {
                mTvNoMoreTxt.setText(R.string.qa_list_no_more_textview_text_normal);
                mBtQa.setText(R.string.qa_list_no_more_button_text_normal);
            } else {
                mTvNoMoreTxt.setText(R.string.qa_list_no_more_textview_text_building);
                mBtQa.setText(R.string.qa_list_no_more_button_text_building);
            }

        }
        // Runs only after an enter-key search. If the back icon is INVISIBLE, the count is not
        // shown here; instead an EventBus message with key "show_tab_qa_below_animation", the
        // project id and res.total is posted. Otherwise the local banner shows the total, for
        // example "12个", and plays animShow.
        if (!isShowBelowAnimation) {
            if (ivBackIcon.getVisibility() == View.INVISIBLE) {
                llBelowAnimationBg.setVisibility(View.GONE);
                EventBusBean eventBusBean = new EventBusBean();
                eventBusBean.setKey("show_tab_qa_below_animation");
                eventBusBean.setString(mProjectId);
                eventBusBean.setPosition(res.total);
                EventBus.getDefault().post(eventBusBean);
            } else {
                llBelowAnimationBg.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(mProjectId)) {
                    tvBelowAnimationName.setText(R.string.relevant_answer);
                } else {
                    tvBelowAnimationName.setText(R.string.relevant_this_house_answer);
                }
                tvBelowAnimationNum.setText(res.total + "个");
                llBelowAnimationBg.startAnimation(animShow);
            }
            isShowBelowAnimation = true;
        }
    }

    /**
     * Shows the no-network layout and the presenter's message. The list already on screen is left
     * as it is.
     */
    @Override
    public void questionaFail(String errorMsg) {
        if (llNoNet != null) {
            llNoNet.setVisibility(View.VISIBLE);
        }
        XToast.showShort(getActivity(), errorMsg);
    }

    /**
     * is_favor 1 marks the row as liked and plays the like animation. is_favor 2 unmarks it. Any
     * other value leaves the checkbox alone. The count is written in every case, to the views
     * captured by the last QuesLikeListener call.
     */
    @Override
    public void questionLikeSuccess(QuestionLikeEnity questionLikeEnity) {
        if (questionLikeEnity.favor.is_favor == 1) {
            mCkAskCardLikePic.setChecked(true);
            mCkAskCardLikePic.setBackgroundResource(R.drawable.icon_like_blue);
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_like);
            mCkAskCardLikePic.startAnimation(animation);
            mTvAskCardLikeNum.setTextColor(getResources().getColor(R.color.color_fa5f35));
        }
        if (questionLikeEnity.favor.is_favor == 2) {
            mCkAskCardLikePic.setChecked(false);
            mCkAskCardLikePic.setBackgroundResource(R.drawable.icon_like);
            mTvAskCardLikeNum.setTextColor(getResources().getColor(R.color.colorText));
        }
        mTvAskCardLikeNum.setText("" + questionLikeEnity.favor.favor_number);
    }

    /**
     * Example: after page 1, this requests page 2 with the same query and type, and
     * questionSuccess appends the returned rows.
     */
    @Override
    public void onLoadMoreRequested() {
        mPage++;
        mPresenter.question(mSearchContent, mProjectId, mType, mPage);
        buryPointLoadMore();
    }

    private void buryPointLoadMore() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("toPage", mPageName);
        map.put("project_id", mEventProjectId);
        Statistics.onEvent("e_pulldown_page", map);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // The title bar views and the header views share ids for share, ask, clear and cancel.
        // Each case below therefore covers both places where one exists. Every click also reaches
        // trackViewOnClick at the end.
        int id = v.getId();
        switch (id) {
            case R.id.bt_again_load:
                // A retry is sent only while a network connection is reported. Otherwise only a
                // toast is shown.
                if (NetWorkUtil.isConnectedByState(getContext())) {
                    loadData();
                } else {
                    XToast.showShort(getActivity(), R.string.no_net);
                }
                break;
            case R.id.tv_share_qa:
            case R.id.iv_titlebar_share:
                ToastUtils.showShort("抱歉～暂未开通分享功能");
                buryPointShare();
                break;
            case R.id.tv_ask_qa:
            case R.id.iv_titlebar_ask:
                // The ask screen opens only after the login check completes, and it receives the
                // current project and page name.
                LoginManager.checkLogin(mContext, new OnLoginListener() {
                    @Override
                    public void onLoginComplete(int code) {
                        mIntent = new Intent(getActivity(), QuestionActivity.class);
                        mIntent.putExtra("bundle_question_entrance", QuestionActivity.ENTRANCE_ASK_QUESTION);
                        mIntent.putExtra("employeeId", "");
                        mIntent.putExtra("project", mProjectId);
                        mIntent.putExtra("to_ask_pagename", mPageName);
                        startActivity(mIntent);
                        buryPointAsk();
                    }
                });
                break;
            case R.id.iv_top_search_clear:
                clearSearchTxt(etSearchTxt, ivTopSearchClear, "m_top_bar");
                break;
            case R.id.iv_back_icon:
                // When the disturb tips should be shown, the back press opens the dialog, with the
                // project id as a one-element list, instead of finishing. Only the other branch
                // finishes the activity and logs the back event.
                if (DisturbTipsHelper.getDisturbTipsHelper().isShowTipsForCommon()) {
                    Statistics.onEvent("e_show_service_windows", new HashMap<String, Object>() {{
                        put("fromPage", "p_project_qa");
                        put("toPage", "p_project_qa");
                        put("toModule", "m_need_service_windows");
                        put("project_ids", Arrays.asList(mProjectId));
                    }});
                    DisturbTipsDialog disturbTipsDialog = new DisturbTipsDialog(getActivity(), "p_project_qa", Arrays.asList(mProjectId));
                    disturbTipsDialog.setFragmentManager(getFragmentManager());
                    disturbTipsDialog.setAnimationEnable(true);
                    disturbTipsDialog.show();
                    disturbTipsDialog.setCanceledOnTouchOutside(true);

                } else {
                    getActivity().finish();
                    buryPointBack();
                }
                break;
            case R.id.iv_search_clear:
                clearSearchTxt(mEtSearchTxt, mIvSearchClear, "m_title_bar");
                break;
            case R.id.tv_search_cancel:
                // Logs the text being cancelled, forgets the remembered query, reloads page 1 with
                // no search, and hides the search frame.
                setCancelJudge(mEtSearchTxt, mIvSearchClear, mTvSearchCancel, mLlSearchFrame, mLlThreeBtBg, "m_title_bar");
                break;
            case R.id.tv_search_qa:
                // Fades the search frame in, restores the remembered query, logs the entry, and
                // then opens the keyboard on the header box.
                showSearchAnimation();
                setSerachJudge(mEtSearchTxt, mIvSearchClear);
                buryPointLongSearch();
                CommonUtils.showEtWindow(mEtSearchTxt);
                break;
            case R.id.tv_ques_empty_bt:
                // mRefreshRequestCode is the request code that onActivityResult handles as 200 to
                // reset the list on return.
                refreshEmptyData(mRefreshRequestCode);
                break;
            // On a project list this opens the general list without login. On the general list it
            // opens the ask screen after the login check.
            case R.id.bt_qa://QA首页:无更多数据的自定义按钮,项目问答:去QA主页
                if (!TextUtils.isEmpty(mProjectId)) {
                    mIntent = new Intent(getActivity(), QAListActivity.class);
                    mIntent.putExtra("project", "");
                    mIntent.putExtra("to_question_pagename", "p_project_qa");
                    startActivity(mIntent);
                    buryPointProjectBottom();
                } else {
                    LoginManager.checkLogin(mContext, new OnLoginListener() {
                        @Override
                        public void onLoginComplete(int code) {
                            mIntent = new Intent(getActivity(), QuestionActivity.class);
                            mIntent.putExtra("bundle_question_entrance", QuestionActivity.ENTRANCE_ASK_QUESTION);
                            mIntent.putExtra("employeeId", "");
                            mIntent.putExtra("to_ask_pagename", "p_qa_home");
                            startActivity(mIntent);
                            buryPointNoProjectBottom();
                        }
                    });
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 显示搜索动画
     */
    private void showSearchAnimation() {
        // The frame fades from alpha 0 to 1 over 500ms, and fillAfter keeps it at 1. Cancel is
        // shown and the three-button row is made invisible rather than gone, so the header keeps
        // its height.
        mLlSearchFrame.setVisibility(View.VISIBLE);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(500);
        alphaAnimation.setFillAfter(true);
        mLlSearchFrame.startAnimation(alphaAnimation);
        mLlThreeBtBg.setVisibility(View.INVISIBLE);
        mTvSearchCancel.setVisibility(View.VISIBLE);
    }

    // 隐藏搜索动画
    private void hideSearchAnimation() {
        // Brings back the three-button row and hides cancel and the search frame. Cancel,
        // clear-from-result and onActivityResult all use this to leave search mode.
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(500);
        alphaAnimation.setFillAfter(true);
        mLlSearchFrame.startAnimation(alphaAnimation);
        mLlThreeBtBg.setVisibility(View.VISIBLE);
        mTvSearchCancel.setVisibility(View.GONE);
        mLlSearchFrame.setVisibility(View.GONE);
    }

    private void buryPointShare() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_top_bar");
        map.put("fromItem", "i_share");
        map.put("toPage", mPageName);
        map.put("toModule", "m_user_share_platform_window");
        Statistics.onEvent("e_click_share", map);
    }

    private void buryPointBack() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromItem", "i_back");
        map.put("toPage", mToPageName);
        map.put("project_id", mEventProjectId);
        Statistics.onEvent("e_click_back", map);
    }

    private void setCancelJudge(EditText etSearch, ImageView ivCancel, TextView tvCancel, LinearLayout ll, LinearLayout lllty, String fromModule) {
        // Only etSearch and fromModule are read. The event is logged before refreshData so that it
        // records the query that was active.
        buryPointCancel(etSearch.getText().toString().trim(), fromModule);
        mSearchContentTXt = "";
        refreshData("", mType);
        hideSearchAnimation();
    }

    // 清空搜索框
    private void clearSearchTxt(EditText etSearch, ImageView ivClearTxt, String fromModule) {
        // Logs the text before it is erased, then clears the box and the remembered query and
        // reloads page 1 with no search but the same tag.
        buryPointClearTxt(etSearch.getText().toString().trim(), fromModule);
        etSearch.setText("");
        mSearchContentTXt = "";
        ivClearTxt.setVisibility(View.GONE);
        refreshData("", mType);
    }

    /**
     * With a remembered query, it is written into etSearch. With none, the box is emptied, its
     * hint is set and its clear icon is hidden.
     */
    private void setSerachJudge(EditText etSearch, ImageView ivClear) {
        if (!TextUtils.isEmpty(mSearchContentTXt)) {
            etSearch.setText(mSearchContentTXt);
        } else {
            etSearch.setText("");
            etSearch.setHint(R.string.search_want_question_ask);
            ivClear.setVisibility(View.GONE);
        }
    }

    private void buryPointLongSearch() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_title_bar");
        map.put("fromItem", "i_search_entry");
        map.put("toPage", mPageName);
        map.put("project_id", mEventProjectId);
        Statistics.onEvent("e_click_search_entry", map);
    }

    private void buryPointCancel(String queryContent, String fromModule) {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromModule", fromModule);
        map.put("fromItem", "i_cancel");
        map.put("toPage", mPageName);
        map.put("project_id", mEventProjectId);
        map.put("query", queryContent);
        Statistics.onEvent("e_click_cancel", map);
    }

    private void buryPointClearTxt(String queryContent, String fromModule) {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromModule", fromModule);
        map.put("fromItem", "i_clear");
        map.put("toPage", mPageName);
        map.put("project_id", mEventProjectId);
        map.put("query", queryContent);
        Statistics.onEvent("e_click_clear", map);
    }

    private void buryPointProjectBottom() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_project_qa");
        map.put("fromModule", "m_bottom_bar");
        map.put("fromItem", "i_view_more");
        map.put("toPage", "p_qa_home");
        map.put("project_id", mEventProjectId);
        Statistics.onEvent("e_click_view_more", map);
    }

    private void buryPointNoProjectBottom() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_qa_home");
        map.put("fromModule", "m_bottom_bar");
        map.put("fromItem", "i_ask");
        map.put("toPage", "p_ask_someone");
        Statistics.onEvent("e_click_ask", map);
    }

    private void buryPointAsk() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_title_bar");
        map.put("fromItem", "i_ask");
        map.put("toPage", "p_ask_someone");
        map.put("project_id", mEventProjectId);
        Statistics.onEvent("e_click_ask", map);
    }

    /**
     * On the general list, this logs an ask event after the login check and opens the ask screen.
     * On a project list, it logs a view-more event and opens the general list without the login
     * check. Both use startActivityForResult so that onActivityResult can reset this list.
     */
    private void refreshEmptyData(int requestCode) {
        if (TextUtils.isEmpty(mProjectId)) {
            //复用登录逻辑
            LoginManager.checkLogin(mContext, new OnLoginListener() {
                @Override
                public void onLoginComplete(int code) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("fromPage", "p_qa_home");
                    map.put("fromModule", "m_search_no_result");
                    map.put("fromItem", "i_ask");
                    map.put("toPage", "p_ask_someone");
                    Statistics.onEvent("e_click_ask", map);
                    mIntent = new Intent(getActivity(), QuestionActivity.class);
                    mIntent.putExtra("bundle_question_entrance", QuestionActivity.ENTRANCE_ASK_QUESTION);
                    mIntent.putExtra("employeeId", "");
                    mIntent.putExtra("project", "");
                    mIntent.putExtra("to_ask_pagename", "p_qa_home");
                    startActivityForResult(mIntent, requestCode);
                }
            });
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("fromPage", "p_project_qa");
            map.put("fromModule", "m_search_no_result");
            map.put("fromItem", "i_view_more");
            map.put("toPage", "p_qa_home");
            map.put("project_id", mEventProjectId);
            Statistics.onEvent("e_click_view_more", map);
            mIntent = new Intent(getActivity(), QAListActivity.class);
            mIntent.putExtra("project", "");
            mIntent.putExtra("to_question_pagename", "p_project_qa");
            startActivityForResult(mIntent, requestCode);
        }
    }

    private void shareSdk() {
        // An empty extra map is passed. The share fields come from the last questionSuccess that
        // had share content, and nothing is shared without an attached activity.
        HashMap map = new HashMap<>();
        if (getActivity() != null) {
            ShareUtils.shareSdk(getActivity(), shareUrl, shareTitle, shareContent, shareImageUrl, mWechatUrl, mPageName, map);
        }
    }

    /**
     * Called after onItemClick has updated mType, so "tag" is the newly chosen value and
     * fromItemIndex is the clicked adapter position.
     */
    private void buryPointTagItem(int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromItem", "i_select_tab");
        map.put("fromItemIndex", String.valueOf(position));
        map.put("toPage", mPageName);
        map.put("tag", mType);
        map.put("project_id", mEventProjectId);
        Statistics.onEvent("e_click_select_tab", map);
    }

    private void buryPointKeycodeEnter(String query, String fromModule) {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromModule", fromModule);
        map.put("fromItem", "i_keyboard_confirm");
        map.put("toPage", mPageName);
        map.put("project_id", mEventProjectId);
        map.put("query", query);
        Statistics.onEvent("e_click_keyboard_confirm", map);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Example: clicking a tag whose value is "3" sets mType to "3", highlights it in both tag
        // lists, drops any search query and reloads page 1 with type "3".
        String type = ((QuestionRes.QuesTagInfo) adapter.getItem(position)).value;
        mType = type;
        mTagAdapter.setValue(type);
        refreshData("", type);
        buryPointTagItem(position);
    }

    /**
     * resultCode and data are ignored, so any return with request code 200 or 300 resets the list
     * to type "0" with no query, scrolled to the top. Code 200 clears the title bar box and code
     * 300 clears the header box.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 200:
                mType = "0";
                rvQa.scrollToPosition(0);// 置顶
                // 刷新HeadView
                if (mTagAdapter != null) {
                    // Clearing the tags first means the reload's response fills them in again,
                    // with "0" marked as selected.
                    mTagAdapter.setNewData(null);
                    mTagAdapter.setValue(mType);
                }
                refreshData("", "0");
                mSearchContentTXt = "";
                etSearchTxt.setText("");
                hideSearchAnimation();
                break;
            case 300:
                mType = "0";
                rvQa.scrollToPosition(0);// 置顶
                // 刷新HeadView
                if (mTagAdapter != null) {
                    mTagAdapter.setNewData(null);
                    mTagAdapter.setValue(mType);
                }
                refreshData("", "0");
                mSearchContentTXt = "";
                mEtSearchTxt.setText("");
                hideSearchAnimation();
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusReceiver(EventBusBean eventBusBean) {
        // Both keys drop the tags and rows and reload. Delivery on the main thread keeps the
        // adapters touched only from the UI thread. mPage is reset first, so the reload asks for
        // page 1.
        if ("updata_qa".equals(eventBusBean.getKey())) {
            if (mQuestionListAdapter != null) {
                mQuestionListAdapter.setNewData(null);
            }
            if (mTagAdapter != null) {
                mTagAdapter.setNewData(null);
            }
            mPage = 1;
            loadData();
        } else if ("city_changed".equals(eventBusBean.getKey())) {
            if (mQuestionListAdapter != null) {
                mQuestionListAdapter.setNewData(null);
            }
            if (mTagAdapter != null) {
                mTagAdapter.setNewData(null);
            }
            mPage = 1;
            loadData();
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // Back presses are consumed while the speed dial is open. They close it and log a fold
        // with position "2". Returning false lets normal back handling run.
        if (speedDialView != null && speedDialView.isOpen()) {
            speedDialView.close();
            buryPointEClickFold("2");
            return true;
        }
        return false;
    }

    /**
     * Records a screen view with a fixed title and screen name. Any failure while building the
     * JSON is printed and then ignored.
     */
    private void addViewScreenEvent() {
        try {
            JSONObject properties = new JSONObject();
            properties.put("$title", "问答聚合页")
                    .put("$screen_name", "com.telroro.kanjiaestate.fragment.tab.QAListFragment");
            SensorsDataAPI.sharedInstance(getActivity()).trackViewScreen(null, properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initRvView() {
        // Creates the list adapter. intHeadView, initNoMoreView and initListener all depend on it,
        // so this must run before them.
        rvQa.setLayoutManager(new LinearLayoutManager(getActivity()));
        mQuestionListAdapter = new QuestionListAdapter();
        rvQa.setAdapter(mQuestionListAdapter);
    }

    /**
     * ab测试:A隐藏悬浮菜单,其余展示提问悬浮菜单
     */
    private void initSpeedDial() {
        // Both branches hide ivWantAsk. In the "A" branch the speed dial is hidden as well. In the
        // other branch it is rebuilt from scratch each time: clearActionItems runs before the two
        // items are added, so a repeat call does not duplicate them.
        if (ABTestHelper.getIMCoupon("p_home").equals("A")) {
            speedDialView.setVisibility(View.GONE);
            ivWantAsk.setVisibility(View.GONE);
            ivWantAsk.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    LoginManager.checkLogin(mContext, new OnLoginListener() {
                        @Override
                        public void onLoginComplete(int code) {
                            mIntent = new Intent(getActivity(), QuestionActivity.class);
                            mIntent.putExtra("bundle_question_entrance", QuestionActivity.ENTRANCE_ASK_QUESTION);
                            mIntent.putExtra("employeeId", "");
                            mIntent.putExtra("project", mProjectId);
                            mIntent.putExtra("to_ask_pagename", mPageName);
                            startActivity(mIntent);
                            buryPointEClickAsk();
                        }
                    });
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }else {
            ivWantAsk.setVisibility(View.GONE);
            speedDialView.setVisibility(View.VISIBLE);
            speedDialView.clearActionItems();
            //i want to ask
            Drawable wantAskIcon = AppCompatResources.getDrawable(getActivity(), R.drawable.icon_qa_want_ask);
            speedDialView.addActionItem(
                    new SpeedDialActionItem.Builder(R.id.fb_want_ask, wantAskIcon)
                            .setLabel("留言提问")
                            .setLabelBackgroundColor(Color.TRANSPARENT)
                            .create()).getLabelTextView().setPadding(0,0, ConvertUtils.dp2px(5f), 0);
            //online ask
            Drawable leaveWordIcon = AppCompatResources.getDrawable(getActivity(), R.drawable.icon_leave_word);
            speedDialView.addActionItem(
                    new SpeedDialActionItem.Builder(R.id.fb_leave_word, leaveWordIcon)
                            .setLabel("在线提问")
                            .setLabelBackgroundColor(Color.TRANSPARENT)
                            .create()).getLabelTextView().setPadding(0,0,ConvertUtils.dp2px(5f),0);
            speedDialView.setOnActionSelectedListener(new SpeedDialView.OnActionSelectedListener() {
                @Override
                public boolean onActionSelected(SpeedDialActionItem actionItem) {
                    // Each action runs its handler and then closes the menu after 1000ms.
                    // Returning true tells the view the selection was handled.
                    switch (actionItem.getId()) {
                        case R.id.fb_want_ask:
                            LoginManager.checkLogin(mContext, new OnLoginListener() {
                                @Override
                                public void onLoginComplete(int code) {
                                    mIntent = new Intent(getActivity(), QuestionActivity.class);
                                    mIntent.putExtra("bundle_question_entrance", QuestionActivity.ENTRANCE_ASK_QUESTION);
                                    mIntent.putExtra("employeeId", "");
                                    mIntent.putExtra("project", mProjectId);
                                    mIntent.putExtra("to_ask_pagename", mPageName);
                                    startActivity(mIntent);
                                    buryPointEClickAsk();
                                }
                            });
                            break;
                        case R.id.fb_leave_word:
                            //调起客服
                            SobotUtils.startSobot(mContext);
                            buryPointEClickServiceChatEntry();
                            break;
                    }
                    //延时关闭
                    speedDialView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            speedDialView.close();
                        }
                    }, 1000);
                    return true;
                }
            });
            // A tap on the overlay logs a fold with position "2", the same value the back press
            // logs.
            speedDialView.setOverlayLayoutClickLisener(new SpeedDialView.OnOverlayLayoutClickLisener() {
                @Override
                public void onOverlayLayoutClick() {
                    buryPointEClickFold("2");
                }
            });
            speedDialView.setOnChangeListener(new SpeedDialView.OnChangeListener() {
                @Override
                public boolean onMainActionSelected() {
                    // A main button tap while the menu is open logs a fold with position "1".
                    // Returning false leaves the toggle to the view.
                    if (speedDialView.isOpen()) {
                        //收起
                        buryPointEClickFold("1");
                    }
                    return false;
                }

                @Override
                public void onToggleChanged(boolean isOpen) {
                    // Only the open transition is logged. Closing is logged by the fold handlers
                    // instead.
                    if (isOpen) {
                        //展开
                        buryPointEClickUnfold();
                    }
                }
            });
        }

    }

    private void initShowAnimation() {
        // Chains the two animations: when the show animation ends, the banner stays visible and,
        // after 2000ms on mHandler, the hide animation starts. When that ends, the banner is set
        // to GONE. Both callbacks check for null views, because the banner may be gone before they
        // run.
        animShow = AnimationUtils.loadAnimation(getActivity(), R.anim.show_find_house_bluedog);
        animShow.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (llBelowAnimationBg != null) {
                    llBelowAnimationBg.setVisibility(View.VISIBLE);
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (llBelowAnimationBg != null && animation != null) {
                                llBelowAnimationBg.startAnimation(animHide);
                            }
                        }
                    }, 2000);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        animHide = AnimationUtils.loadAnimation(getActivity(), R.anim.hide_find_house_bluedog);
        animHide.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (llBelowAnimationBg != null) {
                    llBelowAnimationBg.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * clickPosition is "1" for a main button tap while open, and "2" for an overlay tap or a back
     * press.
     */
    private void buryPointEClickFold(String clickPosition) {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_qa_home");
        map.put("fromModule", "m_floating_window");
        map.put("fromItem", "i_fold");
        map.put("toPage", "p_qa_home");
        map.put("click_position", clickPosition);
        Statistics.onEvent("e_click_fold", map);
    }

    private void buryPointEClickUnfold() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_qa_home");
        map.put("fromModule", "m_floating_window");
        map.put("fromItem", "i_unfold");
        map.put("toPage", "p_qa_home");
        Statistics.onEvent("e_click_unfold", map);
    }

    private void buryPointEClickServiceChatEntry() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_qa_home");
        map.put("fromModule", "m_floating_window");
        map.put("fromItem", "i_service_chat_entry");
        map.put("toPage", "p_online_service");
        Statistics.onEvent("e_click_service_chat_entry", map);
    }

    private void buryPointEClickAsk() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_qa_home");
        map.put("fromModule", "m_floating_window");
        map.put("fromItem", "i_ask");
        map.put("toPage", "p_ask_someone");
        map.put("abtest_name", "IM");
        // The test value is read with "p_qa_home", while initSpeedDial reads it with "p_home".
        map.put("abtest_value", ABTestHelper.getIMCoupon("p_qa_home"));
        Statistics.onEvent("e_click_ask", map);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Start time for the page-view duration logged in onStop.
        mTimeStart = System.currentTimeMillis();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Logged only for project lists. Example: started at 10,000ms and stopped at 25,000ms
        // gives a view_time of 15,000ms. A fragment that stops several times logs once per
        // start-stop pair.
        mTimeEnd = System.currentTimeMillis();
        if (!TextUtils.isEmpty(mProjectId)) {
            Statistics.onEvent("e_page_view", new HashMap<String,Object>(){{
                put("fromPage", "p_project_qa");
                put("toPage", "p_project_qa");
                put("view_time", mTimeEnd-mTimeStart);
            }});
        }
    }


}

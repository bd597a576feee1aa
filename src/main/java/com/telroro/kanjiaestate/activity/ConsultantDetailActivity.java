/*
 * Shows one consultant's profile page, starting from list data passed in the Intent and then
 * replacing it with the detail fetched by the presenter. handleIntent stores the employee id, the
 * requested tab index and any cached list entry, and loadData asks the presenter for the detail. A
 * successful detail reply in turn requests the tab data, which builds three list fragments in a
 * ViewPager and picks the first tab to show. Scrolling the outer NestedScrollView to the bottom
 * notifies whichever load-more listeners the fragments have registered. Clicks, tab changes and
 * the page's visible time are reported as statistics events keyed by the same page name.
 */
package com.telroro.kanjiaestate.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.view.IConsultantDetailView;
import com.telroro.kanjiaestate.adapter.consult.TagAdapter;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.entity.EmployeeEntity;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.bean.response.ConsultantDetailRes;
import com.telroro.kanjiaestate.bean.response.ConsultantDetailTabRes;
import com.telroro.kanjiaestate.bean.response.ConsultantListRes;
import com.telroro.kanjiaestate.fragment.consultantdetailtab.ConsultantQaListFragment;
import com.telroro.kanjiaestate.fragment.consultantdetailtab.HouseReviewListFragment;
import com.telroro.kanjiaestate.fragment.consultantdetailtab.SeeHouseRecordListFragment;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.mvp.MvpActivity;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.presenter.ConsultantDetailPresenter;
import com.telroro.kanjiaestate.presenter.IPresenter.IConsultantDetailPresenter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.telroro.kanjiaestate.widget.NoScrollViewPager;
import com.telroro.kanjiaestate.widget.XToast;
import com.telroro.kanjiaestate.widget.glide.GlideRoundTransform;
import com.telroro.kanjiaestate.zhichi.SobotUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hhl.library.FlowTagLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 咨询师详情
 *
 */
@SensorsDataFragmentTitle(title = "咨询师详情页")
public class ConsultantDetailActivity extends MvpActivity<IConsultantDetailPresenter> implements IConsultantDetailView, View.OnClickListener {
    @BindView(R.id.iv_back_pic)
    ImageView ivBackPic;
    @BindView(R.id.iv_consultant_detail_pic)
    ImageView ivConsultantDetailPic;
    @BindView(R.id.fl_consultant_detail_tag_bg)
    FlowTagLayout flConsultantDetailTagBg;
    @BindView(R.id.tv_consultant_detail_school)
    TextView tvConsultantDetailSchool;
    @BindView(R.id.tv_consultant_detail_satisfied)
    TextView tvConsultantDetailSatisfied;
    @BindView(R.id.tv_consultant_detail_name)
    TextView tvConsultantDetailName;
    @BindView(R.id.tv_consultant_detail_deal_num)
    TextView tvConsultantDetailDealNum;
    @BindView(R.id.tv_consultant_detail_consult_num)
    TextView tvConsultantDetailConsultNum;
    @BindView(R.id.tv_consultant_detail_review_num)
    TextView tvConsultantDetailReviewNum;
    @BindView(R.id.tablayout)
    CommonTabLayout mTabLayout;
    @BindView(R.id.view_pager)
    NoScrollViewPager mViewPager;
    @BindView(R.id.sl_view)
    NestedScrollView slView;
    @BindView(R.id.tv_bottom_chat_txt)
    TextView tvBottomChatTxt;
    @BindView(R.id.tv_bottom_chat)
    TextView tvBottomChat;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_no_contact)
    LinearLayout llNoContact;
    @BindView(R.id.rl_no_result)
    RelativeLayout rlNoResult;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.tv_explain_title)
    TextView tvExplainTitle;
    @BindView(R.id.tv_explain_content)
    TextView tvExplainContent;

    /**
     * Employee id read from the Intent; it is sent to both presenter requests, passed to every tab
     * fragment and reported as adviser_id in tab events.
     */
    private String mEmployeeId;
    /**
     * Tab index requested by the caller; a value of 0 lets the tab counts decide which tab opens
     * first.
     */
    private int mPageIndex;
    /**
     * Starts as the list entry passed in the Intent and is overwritten by the detail reply's info,
     * so later clicks report the newer data.
     */
    private ConsultantListRes.ConsultantListInfo mConsultantInfo;
    /**
     * Load-more callbacks registered through the setters below; the scroll listener calls every
     * non-null one when the page reaches its bottom.
     */
    LoadMoreQaListener mLoadMoreQaListener;
    LoadMoreSeeRecordListener mLoadMoreSeeRecordListener;
    LoadMoreReviewListener mLoadMoreReviewListener;
    private String mPageName = "p_adviser_details";
    private long mTimeStart;
    private long mTimeEnd;
    /**
     * Created in initViews and used only to close the page after the no-data delay, so initViews
     * must run before showConsultantNodata.
     */
    private Handler mHandler;

    @Override
    protected IConsultantDetailPresenter createPresenter(IBaseView baseView) {
        return new ConsultantDetailPresenter(this);
    }

    @Override
    public void initVariables() {
        // Only fills the header if handleIntent has already stored a list entry, so the page can
        // show cached data before the detail request returns.
        if (mConsultantInfo != null) {
            setConsultantData();
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mHandler = new Handler();
        tvTitle.setText(R.string.juli_consultant);
        slView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Bottom of the scroll range: the child's height minus the viewport's height, e.g.
                // 2400 − 1600 = 800. Only an exact match triggers loading, and all three
                // registered listeners are called together, whichever tab is showing.
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    if (mLoadMoreQaListener != null) {
                        mLoadMoreQaListener.loadMoreQa();
                    }
                    if (mLoadMoreSeeRecordListener != null) {
                        mLoadMoreSeeRecordListener.loadMoreSeeRecord();
                    }
                    if (mLoadMoreReviewListener != null) {
                        mLoadMoreReviewListener.loadMoreReview();
                    }
                }
            }
        });
    }

    /**
     * Fills the header views from mConsultantInfo; it is called from both the Intent path and the
     * detail reply, so each field is set only when present.
     */
    private void setConsultantData() {
        if (mConsultantInfo != null) {
            // The avatar is loaded with rounded corners into a custom target that puts the
            // placeholder, error or final drawable into the same ImageView.
            ImageUtils.load(this, mConsultantInfo.avatar, new GlideRoundTransform(ConsultantDetailActivity.this),
                    R.drawable.img_woman, new SimpleTarget<Drawable>() {
                        @Override
                        public void onLoadStarted(@Nullable Drawable placeholder) {
                            ivConsultantDetailPic.setImageDrawable(placeholder);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            ivConsultantDetailPic.setImageDrawable(errorDrawable);
                        }

                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            ivConsultantDetailPic.setImageDrawable(resource);
                        }
                    });
            // An empty name leaves whatever text the view already had, such as a name set from the
            // Intent data.
            if (!TextUtils.isEmpty(mConsultantInfo.employee_name))
                tvConsultantDetailName.setText(mConsultantInfo.employee_name);
            List<String> tag = mConsultantInfo.tag;
            // The tag row is hidden when the list is null or empty; otherwise a new adapter is
            // attached and filled each time this runs.
            if (tag != null && tag.size() > 0) {
                flConsultantDetailTagBg.setVisibility(View.VISIBLE);
                TagAdapter tagAdapter = new TagAdapter(ConsultantDetailActivity.this, R.layout.rv_item_tag_txt_blue_line);
                flConsultantDetailTagBg.setAdapter(tagAdapter);
                tagAdapter.onlyAddAll(tag);
            } else {
                flConsultantDetailTagBg.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(mConsultantInfo.high_rate)) {
                tvConsultantDetailSatisfied.setText("满意度  " + mConsultantInfo.high_rate);
                tvConsultantDetailSatisfied.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the space the satisfaction line takes up, so
                // the layout does not shift when the rate is missing.
                tvConsultantDetailSatisfied.setVisibility(View.INVISIBLE);
            }
            if (!TextUtils.isEmpty(mConsultantInfo.academy))
                tvConsultantDetailSchool.setText("毕业于" + mConsultantInfo.academy);

            // Each statistic is built as two styled parts: the number at size 20 in bold, then the
            // unit at size 12, followed by a label on a new line.
            if (!TextUtils.isEmpty(mConsultantInfo.see_num))
                tvConsultantDetailDealNum.setText(new SpanUtils()
                        .append(mConsultantInfo.see_num)
                        .setFontSize(20, true)
                        .setBold()
                        .setForegroundColor(Color.parseColor("#3E4A59"))
                        .append(" 次")
                        .setFontSize(12, true)
                        .setForegroundColor(Color.parseColor("#3E4A59"))
                        .append("\n免费带看")
                        .create());
            if (!TextUtils.isEmpty(mConsultantInfo.order_num))
                tvConsultantDetailConsultNum.setText(new SpanUtils()
                        .append(mConsultantInfo.order_num)
                        .setFontSize(20, true)
                        .setBold()
                        .setForegroundColor(Color.parseColor("#3E4A59"))
                        .append(" 人")
                        .setFontSize(12, true)
                        .setForegroundColor(Color.parseColor("#3E4A59"))
                        .append("\n服务客户")
                        .create());
            if (!TextUtils.isEmpty(mConsultantInfo.success_num))
                tvConsultantDetailReviewNum.setText(new SpanUtils()
                        .append(mConsultantInfo.success_num)
                        .setFontSize(20, true)
                        .setBold()
                        .setForegroundColor(Color.parseColor("#3E4A59"))
                        .append(" 人")
                        .setFontSize(12, true)
                        .setForegroundColor(Color.parseColor("#3E4A59"))
                        .append("\n成交客户")
                        .create());
        }
    }

    @Override
    protected void handleIntent(Intent intent) {
        // Reads the three extras; a missing page index defaults to 0, which lets the tab counts
        // choose the opening tab.
        if (intent != null) {
            mEmployeeId = intent.getStringExtra("consultant_employee_id");
            mPageIndex = intent.getIntExtra("consultant_page_index", 0);
            mConsultantInfo = (ConsultantListRes.ConsultantListInfo) intent.getSerializableExtra("consultant_info");
        }
    }

    @Override
    public void loadData() {
        mPresenter.consultantDetail(mEmployeeId);
    }

    @Override
    public void conaultantDetailSuccess(ConsultantDetailRes data) {
        // The tab request is sent before the header is filled, so tabs are only built after a
        // successful detail reply.
        mPresenter.consultantDetailTab(mEmployeeId);
        //返回数据，展示数据控件
        showConsultantData();
        if (data != null) {
            // If the reply has no info, mConsultantInfo becomes null and setConsultantData then
            // changes nothing, leaving the Intent data on screen.
            mConsultantInfo = data.info;
            setConsultantData();
        }
    }

    @Override
    public void conaultantDetailFail(String message) {
        XToast.showShort(this, message);
    }

    @Override
    public void conaultantDetailTabSuccess(ConsultantDetailTabRes data) {
        if (data != null) {
            if (data.comment_tab != null) {
                ConsultantDetailTabRes.DetailCommentTabInfo comment_tab = data.comment_tab;
                ConsultantDetailTabRes.ReviewInfo review = comment_tab.review;
                ConsultantDetailTabRes.ReviewInfo see_project = comment_tab.see_project;
                ConsultantDetailTabRes.ReviewInfo qa = comment_tab.qa;
                // Tab titles are passed in the order review, see project, Q&A, which matches the
                // order in which initTabLayout adds the fragments.
                initTabLayout(review != null ? review.name : null,
                        see_project != null ? see_project.name : null,
                        qa != null ? qa.name : null);
                // An explicit page index wins; otherwise the first tab with a positive count is
                // chosen. For example, with review.num 0 and see_project.num 3 the see-project tab
                // (1) opens, and with no counts at all the review tab (0) opens.
                if (mPageIndex != 0) {
                    setTabLayout(mPageIndex);
                } else {
                    if (review != null && review.num > 0) {
                        setTabLayout(0);
                    } else {
                        if (see_project != null && see_project.num > 0) {
                            setTabLayout(1);
                        } else {
                            if (qa != null && qa.num > 0) {
                                setTabLayout(2);
                            } else {
                                setTabLayout(0);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Moves both the tab strip and the pager, because a programmatic change does not go through
     * the tab-select listener.
     */
    private void setTabLayout(int position) {
        mTabLayout.setCurrentTab(position);
        mViewPager.setCurrentItem(position);
    }

    /**
     * Builds one text tab per title and, when an employee id is present, one fragment per tab in
     * the order review, see project, Q&A.
     */
    private void initTabLayout(String... tabs) {
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        if (tabs != null && tabs.length > 0) {
            for (String tab : tabs) {
                tabEntities.add(new TabEntity(tab));
            }
        }

        ArrayList<Fragment> fragments = new ArrayList<>();
        if (!TextUtils.isEmpty(mEmployeeId)) {
            //楼盘点评列表
            HouseReviewListFragment houseReviewListFragment = HouseReviewListFragment.newInstance(mEmployeeId);
            //带看记录列表
            SeeHouseRecordListFragment seeRecodListFragment = SeeHouseRecordListFragment.newInstance(mEmployeeId);

            //问答列表
            ConsultantQaListFragment consultantQaFragment = ConsultantQaListFragment.newInstance(mEmployeeId);
            fragments.add(houseReviewListFragment);
            fragments.add(seeRecodListFragment);
            fragments.add(consultantQaFragment);
        }

        // The pager and tabs are set up only when both lists have entries; otherwise the tab area
        // is left unconfigured.
        if (tabEntities.size() > 0 && fragments.size() > 0) {
            // Swiping is disabled, so pages change only through tab taps or setTabLayout.
            mViewPager.setCanScroll(false);
            mViewPager.setAdapter(new TabAdapter(tabs, fragments, getSupportFragmentManager()));
            // A limit of 3 keeps all the tab fragments alive, so switching tabs does not reload
            // their lists.
            mViewPager.setOffscreenPageLimit(3);
            mTabLayout.setTabData(tabEntities);
            mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    // A user tap switches the page and sends one event per tab index; a tap on the
                    // tab already selected sends nothing.
                    mViewPager.setCurrentItem(position);
                    if (position == 0) {
                        buryPointTab("e_click_project_comment_tab");
                    } else if (position == 1) {
                        buryPointTab("e_project_survey_tab");
                    } else if (position == 2) {
                        buryPointTab("e_click_qa_tab");
                    }
                }

                @Override
                public void onTabReselect(int position) {
                }
            });
        }
    }

    /**
     * Tab clicks are reported as staying on this page, with the employee id from the Intent rather
     * than the detail reply.
     */
    private void buryPointTab(String name) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("fromPage", mPageName);//来源页面
        properties.put("toPage", mPageName);//去向页面

        properties.put("adviser_id", mEmployeeId);//经纪人ID
        Statistics.onEvent(name, properties);
    }

    @Override
    public void consultantDetailNoData() {
        showConsultantNodata();
    }

    /**
     * Replaces the content with the empty-result explanation, shows a toast, then closes the page
     * 2000 ms later through mHandler.
     */
    public void showConsultantNodata() {
        llNoContact.setVisibility(View.VISIBLE);
        tvSelect.setVisibility(View.GONE);
        tvExplainTitle.setText(R.string.consultant_detail_nodata_title);
        tvExplainContent.setText(R.string.consultant_detail_nodata_content);
        rlNoResult.setVisibility(View.VISIBLE);

        XToast.showShort(this, "您所选的咨询师暂时无法找到");
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ConsultantDetailActivity.this.finish();
            }
        }, 2000);
    }

    /**
     * Hides the empty-state views; the explain texts are hidden here, while showConsultantNodata
     * only sets their text, so a reply switches the page out of the empty state.
     */
    public void showConsultantData() {
        llNoContact.setVisibility(View.GONE);
        tvSelect.setVisibility(View.GONE);
        tvExplainTitle.setVisibility(View.GONE);
        tvExplainContent.setVisibility(View.GONE);
    }

    @OnClick({R.id.iv_back_pic, R.id.tv_bottom_chat_txt, R.id.tv_bottom_chat})
    @Override
    public void onClick(View v) {
        // Created only for the customer-service branch; the other branches report through their
        // own helpers.
        Map<String, Object> params = null;
        switch (v.getId()) {
            case R.id.iv_back_pic:
                finish();
                break;
            case R.id.tv_bottom_chat_txt://在线客服
                params = new HashMap<>();
                params.put("fromPage", mPageName);//来源页面
                params.put("fromModule", "m_bottom_bar");//来源模块

                params.put("toPage", "p_online_service");//去向页面
                // When no consultant data is held, "-1" is reported as the adviser id.
                params.put("adviser_id", (mConsultantInfo == null) ? "-1" : mConsultantInfo.employee_id);//经纪人ID
                Statistics.onEvent("e_click_service_chat_entry", params);
                SobotUtils.startSobot(this);
                break;
            case R.id.tv_bottom_chat:
                // The entry click is reported before the dialog opens, separately from the confirm
                // parameters built below.
                buryPointLeaveEntry();
                // Stays null when no consultant data is held, so the dialog is built without
                // employee details.
                EmployeeEntity employeeEntity = null;
                if (mConsultantInfo != null) {
                    employeeEntity = new EmployeeEntity(mConsultantInfo.avatar,
                            mConsultantInfo.employee_name,
                            mConsultantInfo.see_num,
                            mConsultantInfo.order_num,
                            "");
                }

                // The confirm parameters are built now, at click time, and handed to the discount
                // setup together with the dialog and the same operation code reported in
                // buryPointLeaveEntry.
                DiscountUtils.setDiscount(this, getSupportFragmentManager(),
                        DiscountDialogFactory.makeDiscountDialogForOrderConsultant(R.drawable.ic_area_rank_no_top, employeeEntity),
                        DiscountFactory.makeDiscountForIM(
                                "900057",
                                "",
                                mPageName,
                                buryPointLeaveConfirm()
                        ));
                break;
        }
    }


    /**
     * Returns a raw Map that the discount flow carries as its statistics properties for the
     * confirm step.
     */
    private Map buryPointLeaveConfirm() {
        Map params = new HashMap();
        params.put("fromPage", mPageName);//来源页面
        params.put("toPage", mPageName);//去向页面
        params.put("fromItem", "i_confirm_leave_phone");//来源项
        params.put("fromModule", "m_bottom_bar");//来源模块
        params.put("adviser_id", (mConsultantInfo == null) ? "-1" : mConsultantInfo.employee_id);//经纪人ID
        return params;
    }

    private void buryPointLeaveEntry() {
        Map<String, Object> params = new HashMap<>();
        params.put("fromPage", mPageName);//来源页面
        params.put("fromModule", "m_bottom_bar");//来源模块
        params.put("adviser_id", (mConsultantInfo == null) ? "-1" : mConsultantInfo.employee_id);//经纪人ID
        params.put("toPage", mPageName);//去向页面
        params.put("fromItem", "i_leave_phone_entry");//来源项
        params.put("op_type", "900057");//操作类型
        // login_state is reported as 1 when logged in and 2 otherwise.
        if (LoginManager.isLogin()) {
            params.put("login_state", 1);
        } else {
            params.put("login_state", 2);
        }
        Statistics.onEvent("e_click_leave_phone_entry", params);
    }

    /**
     * Each setter keeps a single listener, so a later call replaces the earlier one and passing
     * null stops that callback.
     */
    public void setOnLoadMoreQaListener(LoadMoreQaListener l) {
        mLoadMoreQaListener = l;
    }

    public void setOnLoadMoreRecordListener(LoadMoreSeeRecordListener l) {
        mLoadMoreSeeRecordListener = l;
    }

    public void setOnLoadMoreReviewListener(LoadMoreReviewListener l) {
        mLoadMoreReviewListener = l;
    }

    public interface LoadMoreQaListener {
        void loadMoreQa();
    }

    public interface LoadMoreSeeRecordListener {
        void loadMoreSeeRecord();
    }

    public interface LoadMoreReviewListener {
        void loadMoreReview();
    }

    /**
     * Tab entry for CommonTabLayout that supplies only a title and returns 0 as the icon resource
     * for both states.
     */
    private static class TabEntity implements CustomTabEntity {
        public String title;

        TabEntity(String title) {
            this.title = title;
        }

        @Override
        public String getTabTitle() {
            return title;
        }

        @Override
        public int getTabSelectedIcon() {
            return 0;
        }

        @Override
        public int getTabUnselectedIcon() {
            return 0;
        }
    }


    /**
     * Pager adapter over the fixed fragment list built in initTabLayout; titles are looked up by
     * the same position as the fragments.
     */
    private static class TabAdapter extends FragmentPagerAdapter {
        private String[] mTitles;
        private List<Fragment> mFragments;

        TabAdapter(String[] titles, List<Fragment> fragments, FragmentManager fragmentManager) {
            super(fragmentManager);
            // The lists are stored only when both are non-empty; initTabLayout only builds this
            // adapter after checking that both lists have entries.
            if (titles != null && titles.length > 0 && fragments != null && fragments.size() > 0) {
                mTitles = titles;
                mFragments = fragments;
            }
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Start of a visible period, paired with the timestamp taken in onStop.
        mTimeStart = System.currentTimeMillis();
    }

    @Override
    public void onStop() {
        super.onStop();
        mTimeEnd = System.currentTimeMillis();
        // Reports how long the page was visible in milliseconds, one event per start/stop cycle;
        // for example, a start at 10000 and a stop at 13500 gives a view_time of 3500.
        Statistics.onEvent("e_page_view", new HashMap<String, Object>() {
            {
                put("fromPage", mPageName);
                put("toPage", mPageName);
                put("view_time", mTimeEnd - mTimeStart);
            }
        });
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_consultant_detail;
    }

}

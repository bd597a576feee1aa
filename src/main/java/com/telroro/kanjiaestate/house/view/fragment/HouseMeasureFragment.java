/*
 * Runs the project evaluation screen: a header of photos, price, an adviser review, up to two Q&A
 * items and up to two user comments sits above a RecyclerView of recommended projects, with a like
 * button and two action buttons in a bottom bar. initData reads the arguments and asks the
 * presenter for page data and recommendation data. The presenter reports back through the contract
 * callbacks, which fill the header views that headview() found while the adapter was set up.
 * specialpricehouseList, set in setDataInfo, is shared by nearly every analytics map, which writes
 * "-1" when a value is missing. A scroll listener fades the title bar in as the list moves.
 */
package com.telroro.kanjiaestate.house.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.HouseDetailsPageActivity;
import com.telroro.kanjiaestate.activity.QADetailActivity;
import com.telroro.kanjiaestate.activity.QAListActivity;
import com.telroro.kanjiaestate.activity.ShowUserCommentPhotoActivity;
import com.telroro.kanjiaestate.adapter.house.HouseMeasureRecommendAdapter;
import com.telroro.kanjiaestate.adapter.house.MeasurePagerAdapter;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.entity.EmployeeEntity;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.house.contract.HouseMeasureContract;
import com.telroro.kanjiaestate.house.di.component.DaggerHouseMeasureComponent;
import com.telroro.kanjiaestate.house.di.module.HouseMeasureModule;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureClickLikeEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureRecommendEntity;
import com.telroro.kanjiaestate.house.presenter.HouseMeasurePresenter;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.telroro.kanjiaestate.utils.ShareUtils;
import com.telroro.kanjiaestate.widget.PageStateLayout;
import com.telroro.kanjiaestate.widget.loading.ThumbsUpLayout;
import com.telroro.kanjiaestate.widget.loadmoreview.HouseMeasureLoadMoreView;
import com.telroro.kanjiaestate.widget.textview.AlignTextView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：项目评测
 */
@EPageView(pageName = "p_project_evaluation")

public class HouseMeasureFragment extends AppSupportFragment<HouseMeasurePresenter> implements HouseMeasureContract.View,
        CommonTitleBar.OnTitleBarListener, HouseMeasureRecommendAdapter.OnItemCheckedLikeListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.title_bar)
    CommonTitleBar mTitleBar;
    @BindView(R.id.tv_discount)
    TextView mTvDiscount;
    @BindView(R.id.tv_tel_phone)
    TextView mTvTelPhone;
    /**
     * Injected by Dagger. scrollToPosition casts it to LinearLayoutManager, so the provided
     * manager must be of that type.
     */
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @BindView(R.id.rv_measure_recommend)
    RecyclerView mRvMeasureRecommend;
    /**
     * Injected adapter for recommendation rows. initRecycleView gives it the whole evaluation
     * header as a header view, so every header field below comes from that one inflated view.
     */
    @Inject
    HouseMeasureRecommendAdapter mRecommendAdapter;
    @BindView(R.id.ll_no_net)
    LinearLayout llNoNet;
    @BindView(R.id.ll_below_bg)
    LinearLayout llbelowBg;
    @BindView(R.id.bt_again_load)
    Button btAgainLoad;
    private final String mPageName = "p_project_evaluation";
    private RelativeLayout mRlcounselor_bg;

    /**
     * Read from the "hide_filter_pop" argument. When true, the title bar keeps its layout
     * visibility, the bottom bar is never shown, the loading views are skipped and the back press
     * is left to the host.
     */
    private boolean hide_pop;
    /**
     * Set from the "from_adviser_comment_id" argument. When it is non-null, each successful page
     * load sends a card-click event that links the previous review id to the current one.
     */
    private String fromAdviserCommentId;
    /**
     * Set by setDataHeadPic on each load. The "see all questions" link and the bottom-bar like
     * count read it later.
     */
    private HouseMeasureEntity.InfoData info;
    /**
     * Set by setDataInfo on each successful load, and only when the header views exist. Until then
     * it is null, and the analytics builders write "-1" for its ids.
     */
    private HouseMeasureEntity.SpecialPriceHouseList specialpricehouseList;
    /**
     * Scroll offset inside the title-bar fade band. It is 0 at start, which is why initText makes
     * the bar transparent.
     */
    private int mTotalDy = 0;
    @BindView(R.id.tv_detail_love)
    TextView mTvDetailLove;
    @BindView(R.id.tl_upLoveAnim)
    ThumbsUpLayout mUpLoveAnim;
    /**
     * The last non-null page response. shareSdk and the consult event read it, so before the first
     * load the share button does nothing.
     */
    private HouseMeasureEntity mResponseData;
    private PageStateLayout mPageStateLayout;
    private TextView mTitleBarCenterText;
    private String mDistrictId;
    private String mProjectId;
    /**
     * Comments from the latest load. getClickLikeSuccess reads the row at the returned position
     * from this list for its event.
     */
    private List<HouseMeasureEntity.userCommentsInfo.UserCommentList> mUserCommentList;
    /**
     * 标题名
     */
    private String mTitleName;
    private TextView tvCounselorCount;
    private TextView mTvCounselorIconCount;
    private LinearLayout mllRootCounselor;
    private ImageView ivCounselorHeadPic;
    private TextView tvCounselorSchol;
    private TextView tvConsultantSay;
    private TextView tvCounselorName;
    private AlignTextView tvCounselorContent;
    private FrameLayout flmeasureCounselor;
    private ImageView ivCounselorIcon;
    private ViewPager mViewpagerPic;
    private TextView mTvContentTitle;
    private TextView mTvPicCount;
    private TextView mTvPrice;
    private TextView mTvCity;
    /**
     * Review photo URLs. Each load clears and refills it, and the same list object is cast to
     * ArrayList when it is passed to the photo viewer.
     */
    private List<String> photoUrls = new ArrayList<String>();
    /**
     * Becomes true after a bottom-bar like succeeds. Later taps still play the animation but send
     * no further like request.
     */
    boolean isLoveDetail = false;
    private TextView mTvgetanalysis;
    private TextView mTvgetseeAll;
    private LinearLayout llMeasurebgQa;
    private LinearLayout mllQabg;
    private LinearLayout mllRootUserComment;
    private LinearLayout mLlUserCommentBg;
    private TextView mTvUserCommentMore;
    private LinearLayout mllRootRecommend;
    private TextView tvQaMore;

    private CheckBox mCheckBoxItemLike;
    /**
     * 用户点赞图标
     */
    private CheckBox mUserLikeView;
    /**
     * 用户点赞数
     */
    private TextView mUserLikeCount;
    /**
     * Together with lastPosition, the target for the scroll done after each load. Nothing in this
     * class changes either field, so each load scrolls the list to position 0 with offset 0.
     */
    private int lastOffset = 0;
    private int lastPosition = 0;
    private String mAccid;
    /**
     * Taken from the "employeeId" argument and sent with the page request. A missing value becomes
     * "".
     */
    private String adiverId;
    private String employeeId;

    /**
     * The returned fragment has no arguments. initData loads data only when the caller has
     * attached a Bundle first.
     */
    public static HouseMeasureFragment newInstance() {
        return new HouseMeasureFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerHouseMeasureComponent
                .builder()
                .appComponent(appComponent)
                .houseMeasureModule(new HouseMeasureModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_house_measure, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initText and initListener use mTitleBar, which ButterKnife has bound by now.
        // initRecycleView must run before any data arrives, because it creates the header views
        // that the success callbacks write into.
        initText();
        initListener();
        initRecycleView();

        Bundle arguments = getArguments();
        if (arguments != null) {
            // The ids come from the "project_id" and "district_id" keys. If either is missing,
            // getpageBundleData sends no request and the page stays empty.
            mProjectId = arguments.getString("project_id");
            mDistrictId = arguments.getString("district_id");
            hide_pop = arguments.getBoolean("hide_filter_pop");
            adiverId = arguments.getString("employeeId");
            if (adiverId == null) {
                adiverId = "";
            }
            // The title bar is made visible only when the pop flag is false. Otherwise it keeps
            // whatever visibility the layout gives it.
            if (!hide_pop) {
                mTitleBar.setVisibility(View.VISIBLE);
            }
            fromAdviserCommentId = arguments.getString("from_adviser_comment_id");
            // Sends both requests at once. The page-data and recommendation callbacks can return
            // in either order.
            getpageBundleData(mProjectId, mDistrictId);
        }
    }

    /**
     * Used by initData and the retry button. Both ids are required, and the two requests do not
     * depend on each other, so one can fail while the other fills its section.
     */
    private void getpageBundleData(String projectId, final String districtId) {
        if (mPresenter == null) return;
        if (projectId == null || districtId == null) return;
        mPresenter.getPageData(projectId, adiverId);
        mPresenter.getRecommendData(projectId, districtId);
    }

    /**
     * 加载CustomView，并设置默认文字
     */
    private void initText() {
        // The center text view comes from the title bar's custom center view. The scroll listener
        // later sets the sell-point title on it.
        final View centerCustomView = mTitleBar.getCenterCustomView();
        mTitleBarCenterText = centerCustomView.findViewById(R.id.tv_center_text);
        if (mTotalDy == 0) {
            // At offset 0 the bottom line, background and back icon match the transparent state
            // that ScrollListener uses for the top of the list.
            mTitleBar.getButtomLine().setAlpha(0f);
            mTitleBar.getLeftImageButton().setImageResource(R.drawable.ic_back_white);
            mTitleBar.setBackgroundColor(Color.argb(0, 255, 255, 255));//第一个是透明值(android强制要带上),后面是RGB
        }
    }

    /**
     * 监听事件
     */
    private void initListener() {
        mTitleBar.setListener(this);
        mRvMeasureRecommend.addOnScrollListener(new ScrollListener());
        // Creates the page-state overlay used by showLoading and hideLoading. Those methods check
        // it for null because they can run before this line.
        mPageStateLayout = new PageStateLayout.Builder(mContext).initPage(mContext).create();
    }

    /**
     * 初始化RecycleView
     */
    private void initRecycleView() {
        // The injected manager is applied through ArmsUtils before setAdapter, so the adapter
        // attaches to a list that already has its layout manager.
        ArmsUtils.configRecyclerView(mRvMeasureRecommend, mLayoutManager);
        mRecommendAdapter.setOnItemCheckedLikeListener(this);
        // The header is added before the adapter is attached, so it occupies the first adapter
        // position ahead of all recommendation rows.
        mRecommendAdapter.addHeaderView(headview());
        mRecommendAdapter.setLoadMoreView(new HouseMeasureLoadMoreView());
        // Load-more requests call onLoadMoreRequested on this fragment, and
        // HouseMeasureLoadMoreView draws the loading row.
        mRecommendAdapter.setOnLoadMoreListener(this, mRvMeasureRecommend);
        mRvMeasureRecommend.setAdapter(mRecommendAdapter);
    }

    /**
     * showNoMoreView calls this. Each call inflates a fresh footer and points mTvgetanalysis and
     * mTvgetseeAll at the newest copy.
     */
    private View footView() {
        View footView = LayoutInflater.from(mContext).inflate(R.layout.measure_foot_view, null);
        mTvgetanalysis = footView.findViewById(R.id.tv_get_house_analysis);
        mTvgetseeAll = footView.findViewById(R.id.tv_get_house_see_all);
        mTvgetanalysis.setOnClickListener(view -> {
            // The entry event is sent first. The confirm map is built at the moment of the tap, so
            // it carries whatever review record was loaded then.
            buryPointMeasureLeavePhone("900317");
            DiscountUtils.setDiscount(
                    mContext, getFragmentManager(),
                    DiscountDialogFactory.makeDiscountDialogForHouseAnalysis(),
                    DiscountFactory.makeDiscountForHouseAnalysis(
                            "900317",
                            "p_project_evaluation",
                            buryPointOrderLeaveConfirm())
            );

        });
        mTvgetseeAll.setOnClickListener(v -> {
            // Guards against repeated taps through CommonUtils, using the 2000 value.
            CommonUtils.handleDoubleClick(mTvgetseeAll, 2000);
            Intent intent = new Intent(getActivity(), HouseActivity.class);
            // Opens the project list entrance of HouseActivity with the extra that skips its
            // protocol step, then sends the view-all event.
            intent.putExtra("bundle_house_entrance", HouseActivity.ENTRANCE_HOUSE_LIST);
            intent.putExtra("is_skip_house_list_protocol", true);
            startActivity(intent);
            buryPointSeeAllHouseProject();
        });
        return footView;
    }

    /**
     * Builds the confirm-step map for the footer analysis button, using the m_bottom_haul module.
     * The id is checked for emptiness but the project id only for null, so an id of "" becomes
     * "-1" while a project id of "" is sent as "".
     */
    private Map buryPointOrderLeaveConfirm() {
        Map map = new HashMap();
        map.put("fromPage", "p_project_evaluation");
        map.put("toPage", "p_project_evaluation");
        map.put("fromItem", "i_confirm_leave_phone");
        map.put("fromModule", "m_bottom_haul");//放固定
        if (specialpricehouseList != null) {
            if (!TextUtils.isEmpty(specialpricehouseList.getId())) {
                map.put("adviser_comment_id", specialpricehouseList.getId());
            } else {
                map.put("adviser_comment_id", "-1");
            }
        } else {
            map.put("adviser_comment_id", "-1");
        }
        if (specialpricehouseList != null) {
            if (specialpricehouseList.getProjectId() != null) {
                map.put("project_id", specialpricehouseList.getProjectId());
            } else {
                map.put("project_id", "-1");
            }
        } else {
            map.put("project_id", "-1");
        }
        return map;
    }

    /**
     * Sends the leave-phone entry event. login_state is 1 when logged in and 2 otherwise, and
     * opType is the same code string that the caller passes to its discount factory.
     */
    private void buryPointMeasureLeavePhone(final String opType) {
        Statistics.onEvent("e_click_leave_phone_entry", new HashMap<String, Object>() {
            {
                put("fromPage", "p_project_evaluation");
                put("fromModule", "m_bottom_haul");
                put("fromItem", "i_leave_phone_entry");
                put("toPage", "p_project_evaluation");
                put("op_type", opType);

                if (LoginManager.isLogin()) {
                    put("login_state", 1);
                } else {
                    put("login_state", 2);
                }

                if (specialpricehouseList != null) {
                    if (!TextUtils.isEmpty(specialpricehouseList.getId())) {
                        put("adviser_comment_id", specialpricehouseList.getId());
                    } else {
                        put("adviser_comment_id", "-1");
                    }
                } else {
                    put("adviser_comment_id", "-1");
                }
                if (specialpricehouseList != null) {
                    if (specialpricehouseList.getProjectId() != null) {
                        put("project_id", specialpricehouseList.getProjectId());
                    } else {
                        put("project_id", "-1");
                    }
                } else {
                    put("project_id", "-1");
                }
            }
        });
        return;
    }

    /**
     * Sends a fixed event for the "see all projects" footer link, with no ids.
     */
    private void buryPointSeeAllHouseProject() {
        Statistics.onEvent("e_click_view_all_project", new HashMap<String, Object>() {
            {
                put("fromPage", "p_project_evaluation");
                put("fromModule", "m_bottom_haul");
                put("fromItem", "i_all_project");
                put("toPage", "p_project_search_result_list");
            }
        });
        return;
    }

    /**
     * Inflates the header with no parent and keeps a reference to every view that the setters
     * fill. Because these are plain fields rather than ButterKnife bindings, they stay null until
     * this runs.
     */
    private View headview() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.head_view, null);
        mViewpagerPic = view.findViewById(R.id.house_viewpager_pic);
        mTvContentTitle = view.findViewById(R.id.tv_content_title);
        mTvPicCount = view.findViewById(R.id.tv_pic_count);
        mTvPrice = view.findViewById(R.id.tv_price);
        mTvCity = view.findViewById(R.id.tv_city);
        //顾问点评
        mllRootCounselor = view.findViewById(R.id.ll_root_counselor);
        flmeasureCounselor = view.findViewById(R.id.fl_measure_counselor);
        tvCounselorContent = view.findViewById(R.id.tv_counselor_content);
        ivCounselorIcon = view.findViewById(R.id.iv_counselor_icon);
        mTvCounselorIconCount = view.findViewById(R.id.tv_counselor_icon_count);
        ivCounselorHeadPic = view.findViewById(R.id.iv_counselor_head_pic);
        tvCounselorCount = view.findViewById(R.id.tv_counselor_count);
        tvCounselorSchol = view.findViewById(R.id.tv_counselor_schol);
        tvConsultantSay = view.findViewById(R.id.tv_consultant_say);
        tvCounselorName = view.findViewById(R.id.tv_counselor_name);
        mRlcounselor_bg = view.findViewById(R.id.rl_counselor_bg);

        //问答
        llMeasurebgQa = view.findViewById(R.id.ll_measure_qa);
        mllQabg = view.findViewById(R.id.ll_qa_bg);
        tvQaMore = view.findViewById(R.id.tv_qa_more);

        //用户点评
        mllRootUserComment = view.findViewById(R.id.ll_root_user_comment);
        mLlUserCommentBg = view.findViewById(R.id.ll_user_comment_bg);
        mTvUserCommentMore = view.findViewById(R.id.tv_user_comment_more);

        //推荐楼盘
        mllRootRecommend = view.findViewById(R.id.ll_root_measure_recommend);
        return view;
    }

    /**
     * 成功回调
     *
     * @param responseData
     */
    @Override
    public void getPageDataSuccess(HouseMeasureEntity responseData) {
        // A null response changes nothing, so the no-network layout and bottom bar keep their
        // current state.
        if (responseData != null) {
            this.mResponseData = responseData;
            if (llbelowBg != null) {
                // The bottom bar is shown only when the pop flag is false. The no-network layout
                // is always hidden once data arrives.
                if (!hide_pop) {
                    llbelowBg.setVisibility(View.VISIBLE);
                }
            }
            if (llNoNet != null) {
                llNoNet.setVisibility(View.GONE);
            }
            // Order matters: setDataHeadPic sets info, and setDataInfo sets specialpricehouseList
            // before the Q&A and comment sections bind click handlers and fold maps that read it.
            setDataHeadPic(responseData);//头图
            setDataInfo(responseData);//分析
            setDataQuestion(responseData); //问答
            setDataUserComment(responseData);//用户点评
            if (null != mRvMeasureRecommend) {
                // Uses the stored position and offset, both 0 here, so each successful load
                // returns the list to its top.
                scrollToPosition(mRvMeasureRecommend, lastPosition, lastOffset);
            }
        }
    }

    /**
     * 头图
     */
    private void setDataHeadPic(HouseMeasureEntity responseData) {
        // Any of these header setters can run again, for example after a retry. Each call replaces
        // the pager adapter and attaches another page-change listener.
        List headerImages = responseData.getHeadImages();
        if (headerImages != null && headerImages.size() > 0) {
            if (mTvPicCount != null) {
                // The counter starts at "1/N" and is refreshed only when paging settles. With 5
                // images, stopping on index 2 shows "3/5".
                mTvPicCount.setText("1/" + headerImages.size());
            }
            if (mViewpagerPic != null) {
                // The pager adapter gets the image list, the project id and the review record, so
                // each page can use them.
                MeasurePagerAdapter measurePagerAdapter = new MeasurePagerAdapter(mContext, headerImages, mProjectId, responseData.getSpecialpricehouseList());
                mViewpagerPic.setAdapter(measurePagerAdapter);
                mViewpagerPic.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Each settled page selection sends one slide event.
                        buryPointMovePic();
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                        // The counter is rewritten only when paging reaches IDLE. The listener
                        // uses the image list from the load that created it.
                        if (state == ViewPager.SCROLL_STATE_IDLE) {
                            if (mTvPicCount != null) {
                                mTvPicCount.setText((mViewpagerPic.getCurrentItem() + 1) + "/" + headerImages.size());
                            }
                        }
                    }
                });
            }
        }
        // A null info leaves the title, price, area, like icon and like text unchanged.
        info = responseData.getInfo();
        if (info != null) {
            List<HouseMeasureEntity.InfoData.SellPointList> sellpoint = info.getSellpoint();
            if (sellpoint != null && sellpoint.size() > 0) {
                // The first sell point is both the header title and the text that ScrollListener
                // puts in the title bar. If there are no sell points, the title bar stays blank.
                mTitleName = sellpoint.get(0).getSellpoint();
                mTvContentTitle.setText(sellpoint.get(0).getSellpoint());
            }
            if (info.getPriceInfo() != null) {
                List<HouseMeasureEntity.InfoData.PriceInfoData> priceInfoList = info.getPriceInfo();
                // Only the second price entry is shown. Lists with fewer than two entries leave
                // the price view unchanged. The final text is label, value and unit with no
                // separator.
                if (priceInfoList.size() > 1) {
                    // Only the second price entry is read. For example, a null label with value
                    // "300" and unit "x" gives "300x".
                    HouseMeasureEntity.InfoData.PriceInfoData priceInfoData = priceInfoList.get(1);
                    String value = priceInfoData.getValue();
                    String unit = priceInfoData.getUnit();
                    String label = priceInfoData.getLabel();
                    mTvPrice.setTextColor(getResources().getColor(R.color.color_fa5f35));
                    mTvPrice.setText((label != null ? label : "") + value + unit);
                }
            }
            if (info.getTradeAreaDesc() != null) {
                mTvCity.setText(info.getTradeAreaDesc());
            }

            // An islike value of 2 picks itemlove_nomal, and every other value picks itemlove.
            // setBounds is needed because setCompoundDrawables draws with the bounds the drawable
            // already has.
            if (info.getIslike() == 2) {
                Drawable drawable;
                drawable = mContext.getResources().getDrawable(R.drawable.itemlove_nomal);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mTvDetailLove.setCompoundDrawables(null, drawable, null, null);
            } else {
                Drawable drawable;
                drawable = mContext.getResources().getDrawable(R.drawable.itemlove);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mTvDetailLove.setCompoundDrawables(null, drawable, null, null);
            }
            // A like count of "0" shows the placeholder text. Any other count is followed by the
            // suffix, so "12" becomes "12人喜欢".
            if (info.getLike().equals("0")) {
                mTvDetailLove.setText("快来喜欢我");
            } else {
                mTvDetailLove.setText(info.getLike() + "人喜欢");
            }
        }
    }

    /**
     * Sends the slide event, taking the review and project ids from specialpricehouseList, or
     * "-1".
     */
    private void buryPointMovePic() {
        Statistics.onEvent("e_slide_project_evaluation_card", new HashMap<String, Object>() {
            {
                put("fromPage", "p_project_evaluation");
                put("fromModule", "m_adviser_comment");
                put("fromItem", "i_project_evaluation_card");
                put("toPage", "p_project_evaluation");

                if (specialpricehouseList != null) {
                    if (!TextUtils.isEmpty(specialpricehouseList.getId())) {
                        put("adviser_comment_id", specialpricehouseList.getId());
                    } else {
                        put("adviser_comment_id", "-1");
                    }
                } else {
                    put("adviser_comment_id", "-1");
                }
                if (specialpricehouseList != null) {
                    if (specialpricehouseList.getProjectId() != null) {
                        put("project_id", specialpricehouseList.getProjectId());
                    } else {
                        put("project_id", "-1");
                    }
                } else {
                    put("project_id", "-1");
                }
            }
        });
    }


    /**
     * 顾问分析数据填充
     *
     * @param responseData
     */
    private void setDataInfo(HouseMeasureEntity responseData) {
        // The counselor count view acts as a check that the header exists. Without it this method
        // does nothing, and specialpricehouseList keeps its earlier value.
        if (tvCounselorCount != null) {
            specialpricehouseList = responseData.getSpecialpricehouseList();

            // The card-click event fires on every successful load of a page opened from another
            // evaluation, including retries, and only when this page has a review record.
            if (fromAdviserCommentId != null) {
                if (specialpricehouseList != null) {
                    String adviserCommentId = specialpricehouseList.getId();
                    buryPointItemDetail(mProjectId, fromAdviserCommentId, adviserCommentId);
                }
            }
            // A missing record or an empty review hides the whole adviser section. The method then
            // returns before any click handler is bound for this load.
            if (specialpricehouseList == null || specialpricehouseList.getReview() == null || specialpricehouseList.getReview().isEmpty()) {
                mllRootCounselor.setVisibility(View.GONE);
                return;
            }
            HouseMeasureEntity.SpecialPriceHouseList.EmployInfo employInfo = specialpricehouseList.getEmploy();
            mllRootCounselor.setVisibility(View.VISIBLE);

            if (employInfo != null) {
                // The adviser's account id and employee id are kept in fields.
                mAccid = employInfo.getAccid();
                employeeId = employInfo.getEmployeeId();
                String avatar = employInfo.getAvatar();
                if (avatar != null) {
                    ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader()
                            .loadImage(mContext, ImageConfigFactory.makeConfigForConsultantCircleAvatar(avatar, ivCounselorHeadPic));
                }
                if (employInfo.getEmployeeName() != null) {
                    tvCounselorName.setText(employInfo.getEmployeeName());
                }
                // The count line is built from two spans at 12sp each: a grey label and an orange
                // count. An order_num of "35" shows "咨询人数35人".
                if (employInfo.getOrder_num() != null && !TextUtils.isEmpty(employInfo.getOrder_num())) {
                    tvCounselorCount.setVisibility(View.VISIBLE);
                    tvCounselorCount.setText(new SpanUtils()
                            .append("咨询人数").setForegroundColor(getResources().getColor(R.color.color_9fa6af)).setFontSize(12, true)
                            .append(employInfo.getOrder_num() + "人").setForegroundColor(getResources().getColor(R.color.color_fa5f35)).setFontSize(12, true)
                            .create());
                } else {
                    // INVISIBLE rather than GONE, so the count's space is kept and the row layout
                    // does not shift.
                    tvCounselorCount.setVisibility(View.INVISIBLE);
                }
                if (employInfo.getAcademy() != null) {
                    String academy = "毕业于" + employInfo.getAcademy();
                    tvCounselorSchol.setText(academy);
                }
            }

            if (specialpricehouseList.getReview() != null) {
                tvCounselorContent.setText(responseData.getSpecialpricehouseList().getReview());
            }
            // The list is cleared before refilling, so it holds only this load's review images.
            // With no images, it stays empty and the photo frame is hidden.
            photoUrls.clear();
            if (specialpricehouseList.getReviewImg() != null && specialpricehouseList.getReviewImg().size() > 0) {
                flmeasureCounselor.setVisibility(View.VISIBLE);
                ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader()
                        .loadImage(mContext, ImageConfigFactory.makeConfigForHouseMeasureCounselorPic(specialpricehouseList.getReviewImg().get(0), ivCounselorIcon));
                // Only the first image is shown as a thumbnail. The label shows the total, so
                // three images give "共3张".
                mTvCounselorIconCount.setText("共" + specialpricehouseList.getReviewImg().size() + "张");
                for (int i = 0; i < specialpricehouseList.getReviewImg().size(); i++) {
                    photoUrls.add(specialpricehouseList.getReviewImg().get(i));
                }
            } else {
                flmeasureCounselor.setVisibility(View.GONE);
            }
            // Opens the full-screen viewer at index 0 with the whole photo list, then sends the
            // zoom event for the current record.
            ivCounselorIcon.setOnClickListener(v -> {
                CommonUtils.handleDoubleClick(ivCounselorIcon, 2000);
                Intent intent = new Intent(mContext, ShowUserCommentPhotoActivity.class);
                if (specialpricehouseList != null) {
                    if (specialpricehouseList.getReviewImg().size() > 0) {
                        intent.putExtra("currentPhotoIndex", 0);
                    }
                }
                intent.putStringArrayListExtra("photoUrls", (ArrayList<String>) photoUrls);
                mContext.startActivity(intent);
                buryPointBigPic(specialpricehouseList);
            });

            // The adviser card opens the adviser detail page only when the employee id is
            // non-empty. The card event is sent only in that case.
            mRlcounselor_bg.setOnClickListener(v -> {
                CommonUtils.handleDoubleClick(mRlcounselor_bg, 2000);
                if (employInfo != null) {
                    if (employInfo.getEmployeeId() != null && !TextUtils.isEmpty(employInfo.getEmployeeId())) {
                        FragmentUtils.skipCounselorDetail(mContext, "p_project_evaluation", employInfo.getEmployeeId());
                        buryPointConsultant(specialpricehouseList, employInfo);
                    }
                }
            });

            // Tapping consult sends the IM entry event, then opens the consultant dialog together
            // with the IM discount.
            tvConsultantSay.setOnClickListener(view1 -> {
                CommonUtils.handleDoubleClick(tvConsultantSay, 2000);
                buryPointConsultantLeaveEntry();
                buryPointLeaveConfirm();
                EmployeeEntity employeeEntity = null;
                if (employInfo != null) {
                    // Adviser details are passed to the dialog, with "" as the last field. When no
                    // employee info was loaded, the dialog receives null.
                    employeeEntity = new EmployeeEntity(
                            employInfo.getAvatar(),
                            employInfo.getEmployeeName(),
                            employInfo.getSeeNum(),
                            employInfo.getOrder_num(),
                            ""
                    );
                }
                DiscountUtils.setDiscount(
                        mContext, getFragmentManager(),
                        DiscountDialogFactory.makeDiscountDialogForOrderConsultant(R.drawable.ic_area_rank_no_top, employeeEntity),
                        DiscountFactory.makeDiscountForIM(
                                "900276",
                                "",
                                "p_project_evaluation",
                                buryPointLeaveConfirm())
                );

            });
        }
    }

    /**
     * Unlike the other builders, this one sends no event at all when the record or its project id
     * is missing, instead of writing "-1".
     */
    private void buryPointBigPic(final HouseMeasureEntity.SpecialPriceHouseList specialPriceHouseList) {
        if (specialPriceHouseList == null) return;


        if (specialPriceHouseList.getProjectId() != null) {
            Statistics.onEvent("e_click_zoom_in_picture", new HashMap<String, Object>() {
                {
                    put("fromPage", "p_project_evaluation");
                    put("fromModule", "m_adviser_comment");
                    put("fromItem", "i_zoom_in_picture");
                    put("toPage", "p_project_evaluation");
                    put("adviser_comment_id", specialPriceHouseList.getId());
                    put("project_id", specialPriceHouseList.getProjectId());
                }
            });
        }
    }

    /**
     * adviser_id is read from info without a check. The only caller passes info after confirming
     * that the employee id is non-empty.
     */
    private void buryPointConsultant(
            final HouseMeasureEntity.SpecialPriceHouseList specialPriceHouseList,
            final HouseMeasureEntity.SpecialPriceHouseList.EmployInfo info) {
        Statistics.onEvent("e_click_adviser_card", new HashMap<String, Object>() {
            {
                put("fromPage", "p_project_evaluation");
                put("fromModule", "m_adviser_comment");
                put("fromItem", "i_adviser_card");
                put("toPage", "p_adviser_details");
                put("adviser_id", info.getEmployeeId());

                if (specialPriceHouseList != null) {
                    if (!TextUtils.isEmpty(specialPriceHouseList.getId())) {
                        put("adviser_comment_id", specialPriceHouseList.getId());
                    } else {
                        put("adviser_comment_id", "-1");
                    }
                } else {
                    put("adviser_comment_id", "-1");
                }
                if (specialPriceHouseList != null) {
                    if (specialPriceHouseList.getProjectId() != null) {
                        put("project_id", specialPriceHouseList.getProjectId());
                    } else {
                        put("project_id", "-1");
                    }
                } else {
                    put("project_id", "-1");
                }
            }
        });
    }

    /**
     * 问答
     *
     * @param responseData
     */
    private void setDataQuestion(HouseMeasureEntity responseData) {
        //问答数据为空时隐藏
        if (responseData.getQa() == null
                || responseData.getQa().getQaList() == null
                || responseData.getQa().getQaList().size() <= 0) {
            // With no Q&A data, both the section and its "more" link are hidden, so a later load
            // that has data shows the section again.
            llMeasurebgQa.setVisibility(View.GONE);
            tvQaMore.setVisibility(View.GONE);
            return;
        }
        final List<HouseMeasureEntity.QaInfo.QaList> qaList = responseData.getQa().getQaList();
        final String total = responseData.getQa().getTotal();
        llMeasurebgQa.setVisibility(View.VISIBLE);
        // Removing the old rows first keeps repeated loads from stacking duplicate Q&A items.
        mllQabg.removeAllViews();
        // Shows at most two items, the smaller of the list size and 2. A list of five shows two,
        // and a list of one shows one.
        for (int i = 0; i < (qaList.size() > 2 ? 2 : qaList.size()); i++) {
            // The loop index is copied into a final local so the click lambda can report it as
            // fromItemIndex.
            final int qaIndex = i;
            View itemQaView = LayoutInflater.from(mContext).inflate(R.layout.item_house_measure_qa, null);
            ImageView ivSolveIcon = itemQaView.findViewById(R.id.iv_solve_icon);
            TextView tvTitle = itemQaView.findViewById(R.id.tv_title);
            TextView tvTime = itemQaView.findViewById(R.id.tv_time);
            TextView tvNameAndPrice = itemQaView.findViewById(R.id.tv_name_and_price);
            final RelativeLayout rlQaQuestionBg = itemQaView.findViewById(R.id.rl_qa_question_bg);
            mllQabg.addView(itemQaView);
            if (i == 0) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) itemQaView.getLayoutParams();
                layoutParams.setMargins(0, 0, 0, 30);
                mllQabg.setLayoutParams(layoutParams);
            }
            HouseMeasureEntity.QaInfo.QaList.QuestionInfo question = qaList.get(i).getQuestion();
            final List<HouseMeasureEntity.QaInfo.QaList.Answerlist> answerlist = qaList.get(i).getAnswerlist();
            // An item with a null question stays as the inflated default row, with no text and no
            // click handler.
            if (question == null) continue;
            ivSolveIcon.setVisibility(View.VISIBLE);
            tvTitle.setText(question.getTitle());
            tvTime.setText(question.getLike_num() + "人赞过");
            String questioner_nickname = question.getQuestioner_nickname();//昵称

            HouseMeasureEntity.QaInfo.QaList.QuestionInfo.TotalPriceInfo total_price = question.getTotal_price();
            if (questioner_nickname != null && total_price != null) {
                tvNameAndPrice.setVisibility(View.VISIBLE);
                String priceText = "";
                int priceType = total_price.getPriceType();
                List<String> price = total_price.getPrice();
                // For price type 2 the first value gets a trailing dash and later values are
                // appended, so ["200","300"] with unit "万" gives "200-300万预算". Type 1 joins the
                // values with no separator. Any other type leaves the nickname unchanged.
                if (priceType == 2) {
                    for (int j = 0; j < price.size(); j++) {
                        if (j == 0) {
                            priceText += price.get(j) + "-";
                        } else {
                            priceText += price.get(j);
                        }
                    }
                    questioner_nickname = questioner_nickname + "   " + priceText + total_price.getUnit() + "预算  ";
                } else if (priceType == 1) {
                    for (int j = 0; j < price.size(); j++) {
                        priceText += price.get(j);
                    }
                    questioner_nickname = questioner_nickname + "   " + priceText + total_price.getUnit() + "预算  ";
                }
                // The nickname, with budget when one was added, the purchase purpose and the
                // creation time are joined by two spaces.
                tvNameAndPrice.setText(questioner_nickname + "  " + question.getPurchase_purpose() + "  " + question.getCreateDatetime());
            } else {
                tvNameAndPrice.setVisibility(View.GONE);
            }

            rlQaQuestionBg.setOnClickListener(v -> {
                CommonUtils.handleDoubleClick(rlQaQuestionBg, 2000);
                // The question id is read when the row is tapped. The detail page opens only when
                // the loaded review record has both a project id and a name, but the event is sent
                // in every case.
                final String id = question.getId();
                if (specialpricehouseList != null) {
                    if (specialpricehouseList.getProjectId() != null && specialpricehouseList.getProjectName() != null) {
                        Intent intent = QADetailActivity.createIntent(mContext, id, specialpricehouseList.getProjectId(), specialpricehouseList.getProjectName());
                        mContext.startActivity(intent);
                    }
                }
                // The event takes the first answer's id, or "-1" when the question has no answer
                // yet.
                String answerId = (answerlist != null && !answerlist.isEmpty() && answerlist.get(0).getAnswer() != null)
                        ? answerlist.get(0).getAnswer().getId() : "-1";
                buryPointMeasureQaItem(Arrays.asList(id), answerId, qaIndex);
            });
        }

        // total is parsed as an integer, and the link shows only when more than the two visible
        // items exist. For example, "5" shows it and "2" hides it.
        if (total != null && Integer.valueOf(total) > 2) {
            tvQaMore.setVisibility(View.VISIBLE);
        } else {
            tvQaMore.setVisibility(View.GONE);
        }

        tvQaMore.setOnClickListener(view1 -> {
            CommonUtils.handleDoubleClick(tvQaMore, 2000);
            buryPointQaAll();

            // The event is sent first. The list page opens only when info and its name were
            // loaded, and it passes the project id and name with an empty answer id.
            if (info != null) {
                String name = info.getName();
                if (name != null) {
                    Intent intent = new Intent(getActivity(), QAListActivity.class);
                    intent.putExtra("answer_id", "");
                    intent.putExtra("project", mProjectId);
                    intent.putExtra("eastate_project_name", info.getName());
                    intent.putExtra("to_question_pagename", "p_project_evaluation");
                    mContext.startActivity(intent);
                }
            }
        });
    }

    /**
     * RecyclerView定位到指定位置
     */
    private void scrollToPosition(RecyclerView recyclerView, int position, int offset) {
        // A null manager or a negative position skips the scroll. The cast requires the injected
        // manager to be a LinearLayoutManager.
        if (recyclerView.getLayoutManager() != null && position >= 0) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            layoutManager.scrollToPositionWithOffset(position, offset);
        }
    }

    /**
     * question_id is sent as a list, even though a single tap passes one id. fromItemIndex is the
     * row's index among the visible items, 0 or 1.
     */
    private void buryPointMeasureQaItem(final List<String> questionId, final String answerId, final int position) {
        Statistics.onEvent("e_click_question_card", new HashMap<String, Object>() {
            {
                put("fromPage", "p_project_evaluation");
                put("fromModule", "m_qa_list");
                put("fromItem", "i_question_card");
                put("toPage", "p_qa_details");
                put("project_id", mProjectId);
                put("fromItemIndex", position);
                if (questionId != null) {
                    put("question_id", questionId);
                } else {
                    put("question_id", Arrays.asList("-1"));
                }
                put("answer_id", answerId);

                if (specialpricehouseList != null) {
                    if (!TextUtils.isEmpty(specialpricehouseList.getId())) {
                        put("adviser_comment_id", specialpricehouseList.getId());
                    } else {
                        put("adviser_comment_id", "-1");
                    }
                } else {
                    put("adviser_comment_id", "-1");
                }
            }
        });
    }

    /**
     * Sends the "view all questions" event with the project id only.
     */
    private void buryPointQaAll() {
        Statistics.onEvent("e_click_project_qa_entry", new HashMap<String, Object>() {
            {
                put("fromPage", "p_project_evaluation");
                put("fromModule", "m_qa_list");
                put("fromItem", "i_view_all_question");
                put("toPage", "p_project_qa_list");
                put("project_id", mProjectId);
            }
        });
    }

    /**
     * 用户点评
     *
     * @param responseData
     */
    private void setDataUserComment(HouseMeasureEntity responseData) {
        //用户点评数据为空时隐藏
        if (responseData.getUserComments() == null
                || responseData.getUserComments().getList() == null
                || responseData.getUserComments().getList().size() <= 0) {
            // With no comments, both the section and its "more" link are hidden.
            mllRootUserComment.setVisibility(View.GONE);
            mTvUserCommentMore.setVisibility(View.GONE);
            return;
        }
        mUserCommentList = responseData.getUserComments().getList();
        String total = responseData.getUserComments().getTotal();//用户点评总数
        mllRootUserComment.setVisibility(View.VISIBLE);
        // The old rows are removed so that a reload replaces the items instead of appending to
        // them.
        mLlUserCommentBg.removeAllViews();
        // Like the Q&A section, at most two comments are rendered. positon is copied into a final
        // local for the like and fold handlers.
        for (int i = 0; i < (mUserCommentList.size() > 2 ? 2 : mUserCommentList.size()); i++) {
            final int positon = i;
            View itemUserCommentView = LayoutInflater.from(getActivity()).inflate(R.layout.item_house_measure_user_comment, null);
            ImageView ivUserPic = itemUserCommentView.findViewById(R.id.iv_user_pic);
            TextView tvUserName = itemUserCommentView.findViewById(R.id.tv_uesr_name);
            TextView tvUserType = itemUserCommentView.findViewById(R.id.tv_user_type);
            RatingBar rbRecordGrade = itemUserCommentView.findViewById(R.id.rb_record_grade);
            TextView tvCommentGoodText = itemUserCommentView.findViewById(R.id.tv_commentgood_text);
            TextView tvUserCommentContent = itemUserCommentView.findViewById(R.id.tv_user_comment_content);
            final CheckBox cbUserCommentPullAndDown = itemUserCommentView.findViewById(R.id.cb_user_comment_pull_and_down);
            TextView tvUserCommentTime = itemUserCommentView.findViewById(R.id.tv_user_comment_time);
            final CheckBox ckUserCommentLikePic = itemUserCommentView.findViewById(R.id.ck_user_comment_like_pic);
            final TextView tvUserCommentLikeCount = itemUserCommentView.findViewById(R.id.tv_user_comment_like_count);
            View vUserCommentBelow = itemUserCommentView.findViewById(R.id.v_user_comment_below);
            mLlUserCommentBg.addView(itemUserCommentView);

            if (i == mUserCommentList.size() - 1) {
                vUserCommentBelow.setVisibility(View.INVISIBLE);
            } else {
                vUserCommentBelow.setVisibility(View.VISIBLE);
            }
            final HouseMeasureEntity.userCommentsInfo.UserCommentList userComment = mUserCommentList.get(i);
            if (userComment == null) return;
            if (userComment.getUser_avatar() != null) {
                ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader()
                        .loadImage(mContext, ImageConfigFactory.makeConfigForConsultantCircleAvatar(userComment.getUser_avatar(), ivUserPic));
            }
            if (userComment.getUser_name() != null) {
                tvUserName.setText(userComment.getUser_name());
            }
            if (userComment.getUser_status() != null) {
                String userRole = userComment.getUser_status().getName();
                tvUserType.setText(userRole);
            }
            if (userComment.getComment_rat() != null) {
                String commentName = userComment.getComment_rat().getName();
                // The rating value goes to text and then to a float, so 4 becomes "4" and then
                // 4.0f, and 4.5 becomes 4.5f. The text must parse as a float.
                String ratingText = String.valueOf(userComment.getComment_rat().getValue());
                rbRecordGrade.setRating(Float.parseFloat(ratingText));//项目推荐度设置
                if (!TextUtils.isEmpty(commentName)) {
                    tvCommentGoodText.setText(commentName);
                    tvCommentGoodText.setVisibility(View.VISIBLE);
                } else {
                    tvCommentGoodText.setVisibility(View.GONE);
                }
            }

            String content = userComment.getContent();
            // setLineStyle, with a three-line limit, runs only when there is content. For an empty
            // comment the text view keeps its layout default.
            if (content == null || TextUtils.isEmpty(content)) {
            } else {
                tvUserCommentContent.setText(content);
                CommonUtils.setLineStyle(tvUserCommentContent, content, 3, cbUserCommentPullAndDown);
            }
            // The expand and collapse toggle uses the same three-line limit, with its two labels.
            // Its analytics map is built now, from this comment and the current review record.
            CommonUtils.ckTxtListener(cbUserCommentPullAndDown, tvUserCommentContent, 3, "收起", "展开全文", buryPointFold(mUserCommentList.get(positon)));
            if (userComment.getCreate_datetime() != null) {
                tvUserCommentTime.setText(userComment.getCreate_datetime());
            }
            // The box's checked state is the reverse of liked. An is_like of 1 (liked) unchecks it
            // and colors it blue and orange, 2 checks it with the plain icon, and any other value
            // leaves the layout defaults.
            int isLike = userComment.getIs_like();// 1点赞 2 取消点赞
            if (isLike == 1) {
                ckUserCommentLikePic.setChecked(false);
                ckUserCommentLikePic.setBackgroundResource(R.drawable.icon_like_blue);
                tvUserCommentLikeCount.setTextColor(mContext.getResources().getColor(R.color.color_fa5f35));
            }
            if (isLike == 2) {
                ckUserCommentLikePic.setChecked(true);
                ckUserCommentLikePic.setBackgroundResource(R.drawable.icon_like);
                tvUserCommentLikeCount.setTextColor(mContext.getResources().getColor(R.color.colorText));
            }

            //扩大点击区域
            CommonUtils.enlargeTouchArea(ckUserCommentLikePic);
            ckUserCommentLikePic.setOnClickListener(v -> {
                // The tapped views are stored so that getClickLikeSuccess knows which row to
                // restyle when the reply arrives.
                mUserLikeView = ckUserCommentLikePic;
                mUserLikeCount = tvUserCommentLikeCount;
                CommonUtils.handleDoubleClick(ckUserCommentLikePic, 2000);
                LoginManager.checkLogin(mContext, result -> {
                    // A CheckBox toggles before its click listener runs. A liked row (unchecked)
                    // therefore reads as checked here and sends "2", and an unliked row sends "1".
                    if (ckUserCommentLikePic.isChecked()) { //取消点赞
                        if (mPresenter != null) {
                            mPresenter.userLike(userComment.getId(), "2", positon);
                        }
                    } else {
                        if (mPresenter != null) {
                            mPresenter.userLike(userComment.getId(), "1", positon);
                        }
                    }
                });
            });
            // The like count is shown from the loaded data. A successful like later replaces it
            // with the server's count.
            tvUserCommentLikeCount.setText(userComment.getLike_num() + "");
        }
        // Same rule as Q&A: a parsed total above 2 shows the link to the full comment list.
        if (total != null && Integer.valueOf(total) > 2) {
            mTvUserCommentMore.setVisibility(View.VISIBLE);
        } else {
            mTvUserCommentMore.setVisibility(View.GONE);
        }

        // Opens the project detail page with the extra that asks it for the user comment view,
        // after sending the entry event.
        mTvUserCommentMore.setOnClickListener(view -> {
            CommonUtils.handleDoubleClick(mTvUserCommentMore, 2000);
            buryPointAllComment();
            Intent intent = new Intent(mContext, HouseDetailsPageActivity.class);
            intent.putExtra("project", mProjectId);
            intent.putExtra("intent_user_comment_fragment", "intent_user_comment_fragment");
            mContext.startActivity(intent);
        });
    }

    /**
     * Reads the comment at positon from the given list, so the position must index the same list
     * the rows were built from. like_action carries the server's favor state.
     */
    private void buryPointUserlike(final List<HouseMeasureEntity.userCommentsInfo.UserCommentList> userCommentList, final int positon, int likeState) {
        Statistics.onEvent("e_click_like", new HashMap<String, Object>() {
            {
                put("fromPage", "p_project_evaluation");
                put("fromModule", "m_user_comment");
                put("fromItem", "i_like");
                put("toPage", "p_project_evaluation");
                put("user_comment_id", userCommentList.get(positon).getId());
                put("project_id", mProjectId);
                put("like_action", likeState);

                if (specialpricehouseList != null) {
                    if (!TextUtils.isEmpty(specialpricehouseList.getId())) {
                        put("adviser_comment_id", specialpricehouseList.getId());
                    } else {
                        put("adviser_comment_id", "-1");
                    }
                } else {
                    put("adviser_comment_id", "-1");
                }
            }
        });
    }

    /**
     * project_id is copied as returned, so a record with a null project id sends null here. Only
     * the review id gets the "-1" fallback.
     */
    private Map buryPointFold(final HouseMeasureEntity.userCommentsInfo.UserCommentList userComment) {
        Map map = new HashMap();
        map.put("fromPage", "p_project_evaluation");
        map.put("fromModule", "m_user_comment");
        map.put("toPage", "p_project_evaluation");
        if (specialpricehouseList != null) {
            map.put("project_id", specialpricehouseList.getProjectId());
        } else {
            map.put("project_id", "-1");
        }
        if (specialpricehouseList != null) {
            if (!TextUtils.isEmpty(specialpricehouseList.getId())) {
                map.put("adviser_comment_id", specialpricehouseList.getId());
            } else {
                map.put("adviser_comment_id", "-1");
            }
        } else {
            map.put("adviser_comment_id", "-1");
        }
        map.put("user_comment_id", userComment.getId());
        return map;
    }

    /**
     * 标题栏左右点击事件处理
     *
     * @param v
     * @param action
     * @param extra
     */
    @Override
    public void onClicked(View v, int action, String extra) {
        // Left button runs the same back logic as the system back press. Right button shares and
        // then sends the share event, and other actions are ignored.
        switch (action) {
            case CommonTitleBar.ACTION_LEFT_BUTTON:
                onBackPressedSupport();
                break;
            case CommonTitleBar.ACTION_RIGHT_BUTTON:
                shareSdk();
                buryPointShare();
                break;
        }
    }

    /**
     * Does nothing until a page response exists. Empty share fields are sent as "", and the review
     * id is null when no record was loaded.
     */
    private void shareSdk() {
        if (mResponseData == null) return;
        HouseMeasureEntity.ShareInfo shareInfo = mResponseData.getShareInfo();
        if (shareInfo != null) {
            String shareInfoUrl = shareInfo.getUrl();
            String shareInfoTitle = shareInfo.getTitle();
            String shareInfoContent = shareInfo.getContent();
            String shareInfoImageurl = shareInfo.getImageurl();
            String shareInfoWechatUrl = shareInfo.getWechatUrl();
            String url = TextUtils.isEmpty(shareInfoUrl) ? "" : shareInfoUrl;
            String title = TextUtils.isEmpty(shareInfoTitle) ? "" : shareInfoTitle;
            String content = TextUtils.isEmpty(shareInfoContent) ? "" : shareInfoContent;
            String imageurl = TextUtils.isEmpty(shareInfoImageurl) ? "" : shareInfoImageurl;
            String wechatUrl = TextUtils.isEmpty(shareInfoWechatUrl) ? "" : shareInfoWechatUrl;

            Map map = new HashMap<>();
            map.put("project_id", mProjectId);
            map.put("adviser_comment_id", mResponseData.getSpecialpricehouseList() != null
                    ? mResponseData.getSpecialpricehouseList().getId() : null);

            ShareUtils.shareSdk(mContext, url, title, content, imageurl, wechatUrl, "p_project_evaluation", map);
        }
    }

    /**
     * A null response or null favor info leaves the row unchanged and sends no event. Otherwise
     * the last tapped row is restyled with the server's state and count.
     */
    @Override
    public void getClickLikeSuccess(HouseMeasureClickLikeEntity responseData, int positon) {
        if (responseData == null) return;
        HouseMeasureClickLikeEntity.FavorInfo favor = responseData.getFavor();
        if (favor == null) return;
        //点击埋点
        buryPointUserlike(mUserCommentList, positon, favor.getIsFavor());
        // Favor state 1 (liked) unchecks the box, keeping the reversed convention from
        // setDataUserComment, and plays the like animation. State 2 checks it again.
        if (favor.getIsFavor() == 1) { // 1点赞
            mUserLikeView.setChecked(false);
            mUserLikeView.setBackgroundResource(R.drawable.icon_like_blue);
            Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_like);
            mUserLikeView.startAnimation(hyperspaceJumpAnimation);
            mUserLikeCount.setTextColor(mContext.getResources().getColor(R.color.color_fa5f35));
        }
        if (favor.getIsFavor() == 2) { // 2 取消点赞
            mUserLikeView.setChecked(true);
            mUserLikeView.setBackgroundResource(R.drawable.icon_like);
            mUserLikeCount.setTextColor(mContext.getResources().getColor(R.color.colorText));
        }
        mUserLikeCount.setText(favor.getLikeNum() + "");
        // Posts "updata_user_comment" on the default EventBus after each successful like change.
        EventBus.getDefault().post(new EventBusBean("updata_user_comment"));
    }

    /**
     * Shows or hides the recommendation section and sets the row click handler. A null response
     * changes nothing.
     */
    @Override
    public void getRecommendSuccessData(final HouseMeasureRecommendEntity responseData) {
        if (responseData == null) return;
        List<HouseMeasureRecommendEntity.RecommendList> list = responseData.getList();
        if (list != null && list.size() > 0) {
            mllRootRecommend.setVisibility(View.VISIBLE);
        } else {
            mllRootRecommend.setVisibility(View.GONE);
        }
        mRecommendAdapter.setOnItemClickListener((adapter, view, position) -> {
            CommonUtils.handleDoubleClick(view, 2000);

            HouseMeasureRecommendEntity.RecommendList item = (HouseMeasureRecommendEntity.RecommendList) adapter.getItem(position);
            if (null == item) return;

            // A row opens only if it has both ids. The current review id is passed under the key
            // that initData reads, so the new screen can report the card-click event.
            if (item.getProjectId() != null && item.getDistrictId() != null) {
                Intent intent = new Intent(mContext, HouseActivity.class);
                intent.putExtra("bundle_house_entrance", HouseActivity.ENTRANCE_HOUSE_MEASURE);
                intent.putExtra("project_id", item.getProjectId());
                intent.putExtra("district_id", item.getDistrictId());
                intent.putExtra("from_adviser_comment_id", specialpricehouseList != null ? specialpricehouseList.getId() : null);
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Links the review this page was opened from to the one just loaded, under the recommendation
     * module.
     */
    private void buryPointItemDetail(final String ItemProjectId, final String ItemCommentID, final String toAdviceId) {
        Statistics.onEvent("e_click_project_evaluation_card", new HashMap<String, Object>() {
            {
                put("fromPage", "p_project_evaluation");
                put("fromModule", "m_project_evaluation_recommend");
                put("fromItem", "i_project_evaluation_card");
                put("toPage", "p_project_evaluation");
                put("project_id", ItemProjectId);
                put("from_adviser_comment_id", ItemCommentID);
                put("to_adviser_comment_id", toAdviceId);
            }
        });
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public Context getContextInstance() {
        return mContext;
    }

    /**
     * Result 1 refreshes the liked recommendation row and reports love_state 1. Result 2 is the
     * bottom-bar like, which the love button requests with 2 as its loveFrom argument.
     */
    @Override
    public void getRecommendItemLikeSuccess(int recommendItem, int positon) {
        if (1 == recommendItem) {
            mRecommendAdapter.notifyItemChanged(positon);
            buryPointItemLove(1, positon);
        } else if (2 == recommendItem) {
            isLoveDetail = true;
            if (info != null) {
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.itemlove);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mTvDetailLove.setCompoundDrawables(null, drawable, null, null);
                // The new count is the loaded count plus one, so "12" becomes "13人喜欢". It is not
                // reloaded from the server, and the count must parse as an integer.
                int likeCount = Integer.valueOf(info.getLike()) + 1;
                mTvDetailLove.setText(likeCount + "人喜欢");
                // Posts "notify_love" on the default EventBus only when info exists. The
                // bottom-bar love event is sent in every case.
                EventBus.getDefault().post(new EventBusBean("notify_love"));
            }
            buryPointLoveBottom(1);
        }
    }

    /**
     * Sends the love event for a recommendation row, with its index and love_state (1 on success,
     * 2 on failure).
     */
    private void buryPointItemLove(final int type, final int position) {
        Statistics.onEvent("e_click_love", new HashMap<String, Object>() {
            {
                put("fromPage", "p_project_evaluation");
                put("fromModule", "m_project_evaluation_recommend");
                put("fromItem", "i_love");
                put("fromItemIndex", position);
                put("toPage", "p_project_evaluation");

                if (specialpricehouseList != null) {
                    if (!TextUtils.isEmpty(specialpricehouseList.getId())) {
                        put("adviser_comment_id", specialpricehouseList.getId());
                    } else {
                        put("adviser_comment_id", "-1");
                    }
                } else {
                    put("adviser_comment_id", "-1");
                }
                if (specialpricehouseList != null) {
                    if (specialpricehouseList.getProjectId() != null) {
                        put("project_id", specialpricehouseList.getProjectId());
                    } else {
                        put("project_id", "-1");
                    }
                } else {
                    put("project_id", "-1");
                }

                put("love_state", type);
            }
        });
    }

    /**
     * Each call adds a newly inflated footer and sets its link text. For example, 24 becomes
     * "查看全部24个楼盘".
     */
    @Override
    public void showNoMoreView(int totalCount) {
        mRecommendAdapter.addFooterView(footView());
        mTvgetseeAll.setText("查看全部" + totalCount + "个楼盘");
    }

    @Override
    public void getRecommendItemLikeFail(int recommandItem, int position) {
        // recommandItem 1 reports a failed recommendation-row like, any other a failed
        // bottom-bar like, both with love_state 2.
        if (recommandItem == 1) {
            buryPointItemLove(2, position);
        } else {
            buryPointLoveBottom(2);
        }
    }

    /**
     * 加载失败时显示无网络页面
     */
    @Override
    public void showUIFail() {
        // Hides the bottom bar and shows the no-network layout, whose retry button calls back into
        // onViewClick.
        if (llbelowBg != null) {
            llbelowBg.setVisibility(View.GONE);
        }
        if (llNoNet != null) {
            llNoNet.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoading() {
        // The loading overlay is skipped when the pop flag is true. It is also skipped if the
        // overlay has not been created yet.
        if (mPageStateLayout != null) {
            if (!hide_pop)
                mPageStateLayout.showLoadingView();
        }
    }

    @Override
    public void hideLoading() {
        if (mPageStateLayout != null) {
            if (!hide_pop)
                mPageStateLayout.hide();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails the precondition check before any toast is shown.
        Preconditions.checkNotNull(message);
        ToastUtils.showShort(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning false when the pop flag is true leaves the back press to the host. With more
        // than one back-stack entry the fragment pops, and with one or zero it finishes the
        // activity.
        if (hide_pop)
            return false;
        if (getFragmentManager() == null)
            return false;
        if (getFragmentManager().getBackStackEntryCount() > 1) {
            pop();
        } else {
            killMyself();
        }

        return true;
    }

    @Override
    public void killMyself() {
        // Finishes the host activity, not just this fragment.
        _mActivity.finish();
    }

    /**
     * Called by the adapter when a recommendation row's like box changes. The box is stored and
     * the request goes to the presenter with the row's position.
     */
    @Override
    public void onItemCheckedLike(String projectId, int recommendType, CheckBox checkBoxItemLike, int like, int loveFrom, int positon) {
        this.mCheckBoxItemLike = checkBoxItemLike;
        if (mPresenter != null) {
            mPresenter.getRecommendItemLike(projectId, recommendType, like, loveFrom, positon);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Sends the same two ids each time. This class keeps no page counter.
        if (mPresenter != null) {
            mPresenter.getRecommendData(mProjectId, mDistrictId);
        }
    }

    @OnClick({R.id.bt_again_load, R.id.tv_detail_love, R.id.tv_discount, R.id.tv_tel_phone})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_discount:
                // Each action guards repeated taps with the 2000 value before acting.
                CommonUtils.handleDoubleClick(mTvDiscount, 2000);
                order();
                break;
            case R.id.tv_tel_phone:
                CommonUtils.handleDoubleClick(mTvTelPhone, 2000);
                Intent intent = new Intent(mContext, HouseDetailsPageActivity.class);
                intent.putExtra("project", mProjectId);
                mContext.startActivity(intent);
                buryPointViewDetail();
                break;
            case R.id.tv_detail_love: // 喜欢
                // After login is confirmed, the thumbs animation plays on every tap. The like
                // request is sent with fixed arguments 1, 1, 2 and 0 only until a bottom-bar like
                // has succeeded.
                LoginManager.checkLogin(mContext, result -> {
                    mUpLoveAnim.addThumbs();
                    if (mPresenter != null && !isLoveDetail) {
                        mPresenter.getRecommendItemLike(mProjectId, 1, 1, 2, 0);
                    }
                });
                break;
            case R.id.bt_again_load:
                // Retry reloads both sections only when the network reports connected. Otherwise
                // it shows the no-network toast and sends no request.
                if (NetWorkUtil.isConnectedByState(getContext())) {
                    getpageBundleData(mProjectId, mDistrictId);
                } else {
                    showMessage(getString(R.string.no_net));
                }
                break;
            default:
                break;
        }
    }

    /**
     * No event is sent without a review record that has a project id. The inner checks then copy
     * its ids, with the usual "-1" fallback for an empty id.
     */
    private void buryPointViewDetail() {
        if (specialpricehouseList == null) return;
        if (specialpricehouseList.getProjectId() != null) {
            Statistics.onEvent("e_click_view_the_details", new HashMap<String, Object>() {
                {
                    put("fromPage", "p_project_evaluation");
                    put("fromModule", "m_bottom_bar");
                    put("fromItem", "i_view_the_details");
                    put("toPage", "p_project_details");
                    if (specialpricehouseList != null) {
                        if (!TextUtils.isEmpty(specialpricehouseList.getId())) {
                            put("adviser_comment_id", specialpricehouseList.getId());
                        } else {
                            put("adviser_comment_id", "-1");
                        }
                    } else {
                        put("adviser_comment_id", "-1");
                    }
                    if (specialpricehouseList != null) {
                        if (specialpricehouseList.getProjectId() != null) {
                            put("project_id", specialpricehouseList.getProjectId());
                        } else {
                            put("project_id", "-1");
                        }
                    } else {
                        put("project_id", "-1");
                    }
                }
            });
        }
    }

    /**
     * Sends the bottom-bar love event with love_state 1 on success and 2 on failure.
     */
    private void buryPointLoveBottom(final int loveState) {
        Statistics.onEvent("e_click_love", new HashMap<String, Object>() {
            {
                put("fromPage", "p_project_evaluation");
                put("fromModule", "m_bottom_bar");
                put("fromItem", "i_love");
                put("toPage", "p_project_evaluation");
                if (specialpricehouseList != null) {
                    if (!TextUtils.isEmpty(specialpricehouseList.getId())) {
                        put("adviser_comment_id", specialpricehouseList.getId());
                    } else {
                        put("adviser_comment_id", "-1");
                    }
                } else {
                    put("adviser_comment_id", "-1");
                }
                if (specialpricehouseList != null) {
                    if (specialpricehouseList.getProjectId() != null) {
                        put("project_id", specialpricehouseList.getProjectId());
                    } else {
                        put("project_id", "-1");
                    }
                } else {
                    put("project_id", "-1");
                }
                put("love_state", loveState);
            }
        });
    }

    /**
     * Sends the entry event and then opens the see-house dialog. The same code string goes to
     * both, along with the current project id and the confirm map.
     */
    private void order() {
        buryPointMeasureLeavePhone("900275");
        DiscountUtils.setDiscount(
                mContext,
                getFragmentManager(),
                DiscountDialogFactory.makeDiscountDialogForOrderSeeHouse(),
                DiscountFactory.makeDiscountForSeeHouse(
                        "900275",
                        mProjectId,
                        "p_project_evaluation",
                        buryPointLeaveConfirm()
                )
        );
    }

    /**
     * Same shape as the footer confirm map, but with the adviser module, and it adds adviser_id,
     * falling back to "-1" at each missing level.
     */
    private Map buryPointLeaveConfirm() {
        Map map = new HashMap();
        map.put("fromPage", "p_project_evaluation");
        map.put("toPage", "p_project_evaluation");
        map.put("fromItem", "i_confirm_leave_phone");
        map.put("fromModule", "m_adviser_comment");//放固定
        if (specialpricehouseList != null) {
            if (!TextUtils.isEmpty(specialpricehouseList.getId())) {
                map.put("adviser_comment_id", specialpricehouseList.getId());
            } else {
                map.put("adviser_comment_id", "-1");
            }
        } else {
            map.put("adviser_comment_id", "-1");
        }
        if (specialpricehouseList != null) {
            if (specialpricehouseList.getProjectId() != null) {
                map.put("project_id", specialpricehouseList.getProjectId());
            } else {
                map.put("project_id", "-1");
            }
        } else {
            map.put("project_id", "-1");
        }
        if (specialpricehouseList != null) {
            if (specialpricehouseList.getEmploy() != null) {
                if (specialpricehouseList.getEmploy().getEmployeeId() != null) {
                    map.put("adviser_id", specialpricehouseList.getEmploy().getEmployeeId());
                } else {
                    map.put("adviser_id", "-1");
                }
            } else {
                map.put("adviser_id", "-1");
            }
        } else {
            map.put("adviser_id", "-1");
        }
        return map;
    }

    /**
     * 顾问简介IM入口埋点
     */
    private void buryPointConsultantLeaveEntry() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_project_evaluation");
        map.put("fromModule", "m_adviser_comment");
        // Reached only from the consult button, which is bound after mResponseData and a non-null
        // specialpricehouseList are set. The chain reads those directly; the employee info may be
        // missing.
        HouseMeasureEntity.SpecialPriceHouseList.EmployInfo employ = mResponseData.getSpecialpricehouseList().getEmploy();
        map.put("adviser_id", employ != null ? employ.getEmployeeId() : "-1");
        map.put("adviser_comment_id", mResponseData.getSpecialpricehouseList().getId());
        map.put("project_id", mProjectId);
        map.put("toPage", "p_project_evaluation");
        map.put("fromItem", "i_leave_phone_entry");
        // This entry event uses its own op_type code, separate from the codes passed by the footer
        // and the bottom bar.
        map.put("op_type", "900057");
        if (LoginManager.isLogin()) {
            map.put("login_state", 1);
        } else {
            map.put("login_state", 2);
        }
        Statistics.onEvent("e_click_leave_phone_entry", map);
    }


    /**
     * Sends the user-comment entry event with the project id only.
     */
    private void buryPointAllComment() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_project_evaluation");
        map.put("fromModule", "m_user_comment");
        map.put("fromItem", "i_project_user_comment_entry");
        map.put("toPage", "p_project_user_comment_list");
        map.put("project_id", mProjectId);
        Statistics.onEvent("e_click_project_user_comment_entry", map);
    }

    /**
     * Uses toModule rather than fromModule. The project id always comes from the argument, while
     * the review id falls back to "-1".
     */
    private void buryPointShare() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_project_evaluation");
        map.put("fromItem", "i_share");
        map.put("toPage", "p_project_evaluation");
        map.put("toModule", "m_user_share_platform_window");
        map.put("project_id", mProjectId);
        if (specialpricehouseList != null) {
            if (!TextUtils.isEmpty(specialpricehouseList.getId())) {
                map.put("adviser_comment_id", specialpricehouseList.getId());
            } else {
                map.put("adviser_comment_id", "-1");
            }
        } else {
            map.put("adviser_comment_id", "-1");
        }
        Statistics.onEvent("e_click_share", map);
    }


    /**
     * Fades the title bar as the list scrolls. It reads the absolute scroll offset instead of
     * summing dy, so a jump such as the scroll after each load still lands in the right band.
     */
    private class ScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            // The fade band is 100dp in pixels. At density 3 that is 300px, so an offset of 150
            // gives a scale of 0.5 and an alpha of (int)(255*0.5)=127.
            int alphaTotalY = ConvertUtils.dp2px(100);
            /*滚动的总距离*/
            int scrollOffsetY = recyclerView.computeVerticalScrollOffset();
            // At or above the top, the bar returns to fully transparent with the white back icon
            // and hidden title, matching initText, and mTotalDy resets to 0.
            if (scrollOffsetY <= 0) {
                mTitleBar.getButtomLine().setAlpha(0f);
                mTitleBar.setStatusBarColor(Color.argb(0, 255, 255, 255));
                mTitleBar.getLeftImageButton().setImageResource(R.drawable.ic_back_white);
                mTitleBar.setBackgroundColor(Color.argb(0, 255, 255, 255));//第一个是透明值(android强制要带上),后面是RGB
                mTitleBar.getButtomLine().setAlpha(0f);
                mTitleBarCenterText.setTextColor(Color.TRANSPARENT);
                mTotalDy = 0;
            } else if ((scrollOffsetY > 0) && (scrollOffsetY < alphaTotalY)) {
                // Inside the band, the background, bottom line and title alpha all follow the same
                // scale, and the back icon switches to the dark arrow.
                mTotalDy = scrollOffsetY;
                float scale = (float) scrollOffsetY / alphaTotalY;
                int alpha = (int) (255 * scale);
                mTitleBar.getLeftImageButton().setImageResource(R.drawable.icon_leftarrow);
                mTitleBar.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                mTitleBar.getButtomLine().setAlpha(scale);
                // The title is filled only when a sell point was loaded. Otherwise the center text
                // keeps its earlier state.
                if (null != mTitleName && !TextUtils.isEmpty(mTitleName)) {
                    mTitleBarCenterText.setText(mTitleName);
                    mTitleBarCenterText.setTextColor(getResources().getColor(R.color.color_3e4a59));
                    mTitleBarCenterText.setAlpha(scale);
                }
            } else {
                // Past the band, everything is fully opaque, with white at alpha 255 and full
                // title alpha. mTotalDy keeps the last in-band value.
                mTitleBar.getButtomLine().setAlpha(1f);
                mTitleBar.getLeftImageButton().setImageResource(R.drawable.icon_leftarrow);
                mTitleBar.setBackgroundColor(Color.argb(255, 255, 255, 255));
                mTitleBar.getButtomLine().setAlpha(1f);
                if (null != mTitleName && !TextUtils.isEmpty(mTitleName)) {
                    mTitleBarCenterText.setText(mTitleName);
                    mTitleBarCenterText.setTextColor(getResources().getColor(R.color.color_3e4a59));
                    mTitleBarCenterText.setAlpha(1f);
                }
            }
        }
    }
}

/*
 * Builds the home feed from a mixed list: each entity's item type (0 to 18) picks a registered
 * layout, and convert switches on that type to fill the section, hide it when its data is empty,
 * wire taps that open screens or follow protocol URLs, and send analytics events. Some sections
 * share state through adapter fields. The A navigation row's list caps how many B entries appear.
 * The sales card's month labels the area price flipper. The selected recommendation tab's id tags
 * later card events. One-shot flags govern first-load behaviour. Nested RecyclerViews get their
 * scroll listeners through setScrollListener, so a rebind swaps the listener instead of adding
 * another.
 */
package com.telroro.kanjiaestate.adapter.home;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.BrowseActivity;
import com.telroro.kanjiaestate.activity.HouseDetailsPageActivity;
import com.telroro.kanjiaestate.activity.NewsContentDetailActivity;
import com.telroro.kanjiaestate.activity.WebActivity;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.app.discount.utils.ShanYanUtils;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.consultant.view.activity.ConsultantActivity;
import com.telroro.kanjiaestate.home.model.entity.BrowingHistoryList;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentBrowingHistoyEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentListDataEntity;
import com.telroro.kanjiaestate.home.view.adapter.HomeFreeAAdapter;
import com.telroro.kanjiaestate.home.view.adapter.HomeHouseOperateAdapter;
import com.telroro.kanjiaestate.home.view.adapter.HomeThumbAdapter;
import com.telroro.kanjiaestate.house.model.entity.GlobalHouseEntity;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.BrowseBannerUtils;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.PageSkipUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.utils.StringUtil;
import com.telroro.kanjiaestate.widget.custom.CustomCardView;
import com.telroro.kanjiaestate.widget.dialog.CounselorDialog;
import com.telroro.kanjiaestate.widget.dialog.ShuJuDialog;
import com.telroro.kanjiaestate.widget.textview.RiseNumberTextView;
import com.telroro.kanjiaestate.widget.view.HomeBannerView;
import com.telroro.kanjiaestate.widget.view.HomeRecommendHeadView;
import com.telroro.kanjiaestate.widget.view.HouseOperateTitleView;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * @note 首页
 */
public class HomeNewPagerAdapter extends BaseMultiItemQuickAdapter<HomeNewFragmentEntity, BaseViewHolder> {
    /**
     * Created on the first browse-history bind and reused afterwards; each bind gives it freshly
     * refilled data from mBrowingHisList.
     */
    private BrowingHistoryAdapter mBrowingHistoryAdapter;
    /**
     * Fetched from the app component on the first convert call. The helper methods and both banner
     * holder classes read it, so they rely on convert having run at least once.
     */
    private ImageLoader mImageLoader;
    /**
     * Reused across binds of the type-9 Q&A section; built on first use with the shared image
     * loader.
     */
    private QaTionAdapter mQaTionAdapter;
    /**
     * Reused across binds of the type-10 Q&A section; built on first use, like the type-9 adapter.
     */
    private QaBTionAdapter mQaBTionAdapter;
    private FragmentActivity mActivity;
    /**
     * Holds the container filled by the most recent type-0 bind, so it points at whichever holder
     * bound last.
     */
    private LinearLayout mlljinganga;
    /**
     * One snap helper shared by every bind of the advisor row. Attaching it to a new RecyclerView
     * moves it there, and attaching null releases it.
     */
    private PagerSnapHelper mSnapHelper;
    /**
     * Navigation entries from the latest type-0 bind. jingangB uses this list's size as its cap
     * and draws nothing while it is null or empty, so the B row only fills after an A row has
     * bound.
     */
    private List<HomeNewFragmentEntity.JingangInfoA.jingangListA> mJingangListA;
    /**
     * Keys are nested RecyclerViews and values are the listeners this adapter last added to them,
     * so setScrollListener can remove the old listener before adding a new one.
     */
    private Map<RecyclerView, RecyclerView.OnScrollListener> mScrollListeners = new HashMap<>();

    /**
     * Returns whatever setBrowseHistoryData stored last, or null if it has never been called.
     */
    public HomeNewFragmentBrowingHistoyEntity getHomeBrowseHistoryRes() {
        return mHomeBrowseHistoryRes;
    }

    private HomeNewFragmentBrowingHistoyEntity mHomeBrowseHistoryRes;
    /**
     * Set from the sales card (type 3) and read by the area flipper text (type 4). When it is
     * empty or not yet set, the flipper says "本月" instead of a month.
     */
    private String mLastMonth;
    /**
     * While true, the next sales-card bind runs its counters for 2000 ms and then clears the flag,
     * so later binds use 100 ms until setIsAnimStart(true) rearms it.
     */
    private boolean IS_ANIM_START = true;
    /**
     * True only when the stored AB test type equals "B"; passed to each recommendation card to
     * decide whether the brand is shown.
     */
    private boolean mIsShowBrand;
    /**
     * While true, the next type-13 bind clears the head view's selection and reloads its tabs,
     * then clears the flag, so later binds keep the user's selected tab.
     */
    private boolean IS_FIRST_LOADING = true;

    /**
     * Passing true makes the next sales-card bind replay the slow 2000 ms count-up.
     */
    public void setIsAnimStart(boolean isAnimStart){
        IS_ANIM_START = isAnimStart;
    }
    /**
     * The base class starts with null data, so the caller supplies the list later. The
     * browse-history buffer is created here because initBrowingHistory clears it on every bind.
     */
    public HomeNewPagerAdapter(FragmentActivity activity) {
        super(null);
        mActivity = activity;
        mBrowingHisList = new ArrayList<>();

        // Same test as refreshBrand; the brand flag is on only for stored value "B".
        mIsShowBrand = SPUtils.get("ab_test_type").equals("B");

        // Each entity's item type selects one of these layouts. Types 9 and 10 share the Q&A
        // layout, and convert fills them from different entity classes.
        addItemType(18, R.layout.layout_home_banner);
        addItemType(0, R.layout.jingangbg);
        addItemType(1, R.layout.jingangbbg);
        addItemType(2, R.layout.home_browing_history);
        addItemType(3, R.layout.item_new_house_sign);
        addItemType(4, R.layout.item_area_house_sign);
        addItemType(5, R.layout.item_home_intelligence);
        addItemType(6, R.layout.item_home_free_a1); // 运营位A
        addItemType(7, R.layout.item_home_free_b1); // 运营位B1
        addItemType(8, R.layout.item_counselor);
        addItemType(9, R.layout.item_question); //问答
        addItemType(10, R.layout.item_question); //问答
        addItemType(11, R.layout.item_home_free_a2);
        addItemType(12, R.layout.item_home_free_b2);
        addItemType(13, R.layout.item_recommend_head); //第一个 head
        addItemType(14, R.layout.item_recommend_title);
        addItemType(15, R.layout.item_find_house_card);
        addItemType(16, R.layout.item_home_recommend_list); // 推荐列表
        addItemType(17, R.layout.item_home_house_operate); // 运营位E
    }

    /**
     * Passing true lets the next type-13 bind reset and reload the recommendation tabs.
     */
    public void setFirstLoading(boolean firstLoading) {
        IS_FIRST_LOADING = firstLoading;
    }

    /**
     * Runs on every bind. position is the holder's current layout position; several init methods
     * accept it without reading it.
     */
    @Override
    protected void convert(BaseViewHolder helper, HomeNewFragmentEntity itemEntity) {
        int position = helper.getLayoutPosition();
        // Looked up lazily because mContext comes from the base adapter and the constructor takes
        // no context of its own.
        if (null == mImageLoader) {
            mImageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
        }
        // Each case hides its root view when its data is missing or empty, because a recycled
        // holder could still show content from an earlier item. An item type not listed here binds
        // nothing.
        switch (itemEntity.getItemType()) {
            case 0://金刚a
                // The list is stored in mJingangListA before the empty check, so an empty A row
                // also stops the B row from drawing any entries.
                HomeNewFragmentEntity.JingangInfoA jingganga = (HomeNewFragmentEntity.JingangInfoA) itemEntity.getObjData();
                if (itemEntity.getObjData() instanceof HomeNewFragmentEntity.JingangInfoA && jingganga != null) {
                    mJingangListA = jingganga.getJingangA();
                    if (mJingangListA != null && mJingangListA.size() > 0) {
                        helper.setGone(R.id.rl_root_jingganga, true);
                        jingangA(helper, jingganga);
                    } else {
                        helper.setGone(R.id.rl_root_jingganga, false);
                    }
                }
                break;
            case 1://金刚b
                // The B row is shown only when its list is non-empty; jingangB then limits it to
                // the A row's length.
                HomeNewFragmentEntity.JingangInfoB Jingangb = (HomeNewFragmentEntity.JingangInfoB) itemEntity.getObjData();
                if (itemEntity.getObjData() instanceof HomeNewFragmentEntity.JingangInfoB) {
                    List<HomeNewFragmentEntity.JingangInfoB.jingangListB> jingangListB = Jingangb.getJingangB();
                    if (jingangListB != null && jingangListB.size() > 0) {
                        helper.setGone(R.id.ll_root_jinggangb, true);
                        jingangB(helper, Jingangb);
                    } else {
                        helper.setGone(R.id.ll_root_jinggangb, false);
                    }
                }
                break;
            case 2://浏览记录
                // The section binds only for the marker string "TYPE_BROWING_HISTORY". If history
                // is set but its list is empty, neither branch runs and the views stay as they
                // were.
                String objData = (String) itemEntity.getObjData();
                if (objData != null && objData.equals("TYPE_BROWING_HISTORY")) {
                    if (null != mHomeBrowseHistoryRes) {
                        List<BrowingHistoryList> list = mHomeBrowseHistoryRes.getList();
                        if (list != null && list.size() > 0) {
                            // Gives the section a 32 dp top margin when it has content. The else
                            // branch below instead applies 0×0 params so the item takes no space.
                            LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            linearLayoutParams.setMargins(0, ConvertUtils.dp2px(32), 0, 0);
                            helper.getView(R.id.ll_home_browing).setLayoutParams(linearLayoutParams);

                            helper.setGone(R.id.ll_home_browing, true);
                            // The count line reads "浏览过" + total + "条房源"; with total "12" it shows
                            // "浏览过12条房源". An empty total leaves the previous text in place.
                            if (!TextUtils.isEmpty(mHomeBrowseHistoryRes.getTotal())) {
                                helper.setText(R.id.tv_more, "浏览过" + mHomeBrowseHistoryRes.getTotal() + "条房源");
                            }
                            helper.setGone(R.id.tv_more, true);
                            helper.setText(R.id.tv_title, R.string.near_browse);
                            initBrowingHistory(mImageLoader, helper, position, list);
                            // 浏览记录全部入口
                            helper.getView(R.id.tv_more).setOnClickListener(view -> {
                                // Every tap handler here calls handleDoubleClick on the tapped
                                // view with a 2000 ms window before it logs and navigates.
                                CommonUtils.handleDoubleClick(helper.getView(R.id.tv_more), 2000);
                                buryPointBrowingHistory();
                                Intent intent = new Intent(mContext, BrowseActivity.class);
                                intent.putExtra("BROWING_ENTRACE_TYPE", "1");
                                intent.putExtra("BROWING_FROM_PAGE", "p_user_last_view_project_list");
                                mContext.startActivity(intent);
                            });

                        }
                    } else {
                        // Collapsing to zero size as well as hiding ensures the empty section
                        // takes no room in the feed.
                        helper.getView(R.id.ll_home_browing).setLayoutParams(new LinearLayout.LayoutParams(0,0));
                        helper.setGone(R.id.ll_home_browing, false);
                        helper.setGone(R.id.tv_more, false);
                    }
                }
                break;
            case 3://市场销售，成交
                // The month saved here labels the area flipper (type 4), so that item only shows
                // the month if this card has bound first. Without deal data the whole card is
                // hidden.
                HomeNewFragmentEntity.NewhousesignInfo newhousesignInfo = (HomeNewFragmentEntity.NewhousesignInfo) itemEntity.getObjData();
                if (itemEntity.getObjData() instanceof HomeNewFragmentEntity.NewhousesignInfo) {
                    if (newhousesignInfo != null && newhousesignInfo.getDeal() != null) {
                        mLastMonth = newhousesignInfo.getLastMonth();
                        helper.setGone(R.id.fl_home_turn_over, true);
                        initNewHouseSignData(helper, position, newhousesignInfo);
                    } else {
                        helper.setGone(R.id.fl_home_turn_over, false);

                    }
                }
                break;
            case 4: // 区域成交均价
                // Area rows come from the entity's typed list, not from getObjData.
                List<HomeNewFragmentEntity.AreaAvgPriceList> mNewhouseAvgPriceList = itemEntity.getT();
                if (mNewhouseAvgPriceList != null && mNewhouseAvgPriceList.size() > 0) {
                    helper.setGone(R.id.rl_area_sign_bg, true);
                    initAreaAvgPriceList(mImageLoader, helper, position, mNewhouseAvgPriceList);
                } else {
                    helper.setGone(R.id.rl_area_sign_bg, false);
                }
                break;
            case 5: // 综合智能
                // setIsRecyclable(false) keeps this holder out of the recycle pool, so its
                // auto-turning banner and thumbnail strip are not handed to another row.
                HomeNewFragmentEntity.SpotInfo spotInfo = (HomeNewFragmentEntity.SpotInfo) itemEntity.getObjData();
                if (spotInfo != null && spotInfo.getList() != null && spotInfo.getList().size() > 0) {
                    helper.setIsRecyclable(false);
                    initHouseSpot(helper, spotInfo);
                    helper.setGone(R.id.rl_house_spot, true);
                } else {
                    helper.setGone(R.id.rl_house_spot, false);
                }
                break;
            case 6:// 运营位A1
                // Operation slot A1 shows only when its list has at least one entry; initFreeA1
                // sizes the cards by that count.
                HomeNewFragmentEntity.FreeInfo freeInfo = (HomeNewFragmentEntity.FreeInfo) itemEntity.getObjData();
                if (freeInfo != null && freeInfo.getList() != null && freeInfo.getList().size() > 0) {
                    initFreeA1(helper, freeInfo);
                    helper.setGone(R.id.rl_free_a1, true);
                } else {
                    helper.setGone(R.id.rl_free_a1, false);
                }
                break;
            case 7:// 运营位B1
                // Operation slot B1 shows only when its list has at least one entry; initFreeB1
                // picks a layout by that count.
                HomeNewFragmentEntity.FreeInfo freeInfo2 = (HomeNewFragmentEntity.FreeInfo) itemEntity.getObjData();
                if (freeInfo2 != null && freeInfo2.getList() != null && freeInfo2.getList().size() > 0) {
                    initFreeB1(helper, freeInfo2);
                    helper.setGone(R.id.rl_free_b1, true);
                } else {
                    helper.setGone(R.id.rl_free_b1, false);
                }
                break;
            case 8://买房顾问
                // The advisor card shows only with a non-empty list. Its title, the note icon that
                // opens the advisor dialog, and the "see all" link are wired here, and
                // initEmployee fills the scroller.
                HomeNewFragmentEntity.EmployeeInfo employeeInfo = (HomeNewFragmentEntity.EmployeeInfo) itemEntity.getObjData();
                if (employeeInfo != null && employeeInfo.getList() != null && employeeInfo.getList().size() > 0) {
                    List<HomeNewFragmentEntity.EmployeeInfo.employList> employList = employeeInfo.getList();
                    helper.setGone(R.id.ll_home_card_bg, true);
                    helper.setText(R.id.tv_title, employeeInfo.getTitle());
                    helper.getView(R.id.iv_pic_shuju).setOnClickListener(view -> {
                        CommonUtils.handleDoubleClick(helper.getView(R.id.iv_pic_shuju), 2000);
                        buryPointClickAnnotaion();
                        new CounselorDialog(mContext).show();
                    });
                    // The total is joined into the text, so a total of 12 reads "查看全部12位咨询师".
                    helper.setText(R.id.tv_see_more, "查看全部" + employeeInfo.getTotal() + "位咨询师");
                    helper.getView(R.id.tv_see_more).setOnClickListener(view -> {
                       CommonUtils.handleDoubleClick(helper.getView(R.id.tv_see_more), 2000);
                       buryPointClickSeeMore();
                       Intent intent = new Intent(mContext, ConsultantActivity.class);
                       intent.putExtra("bundle_consultant_entrance", ConsultantActivity.ENTRANCE_CONSULTANT_LIST);
                       mContext.startActivity(intent);
                    });
                    initEmployee(helper, mImageLoader, position, employeeInfo);
                } else {
                    helper.setGone(R.id.ll_home_card_bg, false);
                }
                break;
            case 9://问答
                // Q&A variant A. The "more" link reads "全部" + total + "条问答". Tapping it posts an
                // event on the default EventBus instead of starting a screen directly.
                if (itemEntity.getObjData() instanceof HomeNewFragmentEntity.QaInfo) {
                    HomeNewFragmentEntity.QaInfo QaInfo = (HomeNewFragmentEntity.QaInfo) itemEntity.getObjData();
                    if (QaInfo != null) {
                        List<HomeNewFragmentEntity.QaInfo.QaList> qaList = QaInfo.getQaList();
                        if (qaList != null && qaList.size() > 0) {
                            helper.setGone(R.id.ll_home_card_bg, true);
                            helper.setGone(R.id.tv_more, true);
                            helper.setText(R.id.tv_title, R.string.buy_house_question);
                            helper.setText(R.id.tv_more, "全部" + QaInfo.getTotal() + "条问答");
                            helper.getView(R.id.tv_more).setOnClickListener(view -> {
                                buryPointClickQaTionEntry();
                                EventBus.getDefault().post(new EventBusBean("event_bus_key_to_qa"));
                            });
                            initQaInfo(helper, qaList, position);
                        } else {
                            helper.setGone(R.id.ll_home_card_bg, false);
                            helper.setGone(R.id.tv_more, false);
                        }
                    }

                }
                break;
            case 10://问答
                // Q&A variant B uses the same layout and event as type 9, but its link text comes
                // from the data's title rather than a count.
                if (itemEntity.getObjData() instanceof HomeNewFragmentEntity.QaInfoB) {
                    HomeNewFragmentEntity.QaInfoB QaInfoB = (HomeNewFragmentEntity.QaInfoB) itemEntity.getObjData();
                    if (QaInfoB != null) {
                        List<HomeNewFragmentEntity.QaInfoB.QaList> qaList = QaInfoB.getQaList();
                        if (qaList != null && qaList.size() > 0) {
                            helper.setGone(R.id.ll_home_card_bg, true);
                            helper.setGone(R.id.tv_more, true);
                            helper.setText(R.id.tv_title, R.string.buy_house_question);
                            helper.setText(R.id.tv_more, QaInfoB.getTitle());
                            helper.getView(R.id.tv_more).setOnClickListener(v -> {
                                buryPointClickQaTionEntry();
                                EventBus.getDefault().post(new EventBusBean("event_bus_key_to_qa"));
                            });
                            initQaBInfo(helper, qaList, position);
                        } else {
                            helper.setGone(R.id.ll_home_card_bg, false);
                            helper.setGone(R.id.tv_more, false);
                        }
                    }
                }
                break;
            case 11:// 运营位A2
                // Operation slot A2 works like A1 but with taller cards; see initFreeA2.
                HomeNewFragmentEntity.FreeInfo freeInfo3 = (HomeNewFragmentEntity.FreeInfo) itemEntity.getObjData();
                if (freeInfo3 != null && freeInfo3.getList() != null && freeInfo3.getList().size() > 0) {
                    initFreeA2(helper, freeInfo3);
                    helper.setGone(R.id.rl_free_a2, true);
                } else {
                    helper.setGone(R.id.rl_free_a2, false);
                }
                break;
            case 12:// 运营位B2
                // Kept out of the recycle pool for the same reason as type 5: the holder runs an
                // auto-turning banner.
                HomeNewFragmentEntity.FreeInfo freeInfo4 = (HomeNewFragmentEntity.FreeInfo) itemEntity.getObjData();
                if (freeInfo4 != null && freeInfo4.getList() != null && freeInfo4.getList().size() > 0) {
                    helper.setIsRecyclable(false);
                    initFreeB2(helper, freeInfo4);
                    helper.setGone(R.id.rl_free_b2, true);
                } else {
                    helper.setGone(R.id.rl_free_b2, false);
                }
                break;
            case 13: // 第一个header 推荐列表头部
                // Stored in a field because type 14 also reads it, and the tab-select callback
                // looks up tabs in it when a tab is tapped later.
                mReferInfoList = itemEntity.getT();
                if (mReferInfoList != null && mReferInfoList.size() > 0) {
                    helper.setGone(R.id.ll_home_card_bg, true);
                    HomeRecommendHeadView headView = helper.getView(R.id.v_head_View);
                    // Guarded so that rebinds during scrolling don't reset the tab the user
                    // picked.
                    if (IS_FIRST_LOADING) {
                        headView.clearChecked();
                        headView.setData(mReferInfoList);
                        IS_FIRST_LOADING = false;
                    }

                    // On selection, the tab's URL is parsed and its "data" query parameter is
                    // decoded. If that text contains "filter", the JSON is parsed into a map, its
                    // "filter" value is serialised again and parsed into a second map for the
                    // listener. For example, data decoding to {"filter":{"area":"5"}} delivers
                    // {area=5}. Nothing happens when no listener is set.
                    headView.setOnHeadSelectTitle(pos -> {
                        if (null != mItemCheckedButtonListener) {
                            String pageUrl = mReferInfoList.get(pos).getUrl();
                            // Only updated when a listener exists. Recommendation-card and
                            // leave-phone analytics read it later, sending "-1" while it is still
                            // null.
                            mTabId = mReferInfoList.get(pos).getId();
                            Uri uri = Uri.parse(pageUrl);
                            String filter = uri.getQueryParameter("data");
                            filter = WebActivity.decode(filter);
                            if (filter != null && filter.contains("filter")) {
                                HashMap<String, Object> dataMap = GsonUtils.fromJson(filter, new TypeToken<HashMap<String, Object>>() {
                                }.getType());
                                String filters = GsonUtils.toJson(dataMap.get("filter"));
                                HashMap<String, Object> filterMap = GsonUtils.fromJson(filters, new TypeToken<HashMap<String, Object>>() {
                                }.getType());
                                mItemCheckedButtonListener.onItemCheckedButton(filterMap);
                            } else {
                                // Tabs whose data has no filter still notify the listener, so
                                // every selection produces a callback.
                                HashMap<String, Object> filterMap = GsonUtils.fromJson("", new TypeToken<HashMap<String, Object>>() {
                                }.getType());
                                mItemCheckedButtonListener.onItemCheckedButton(filterMap);
                            }
                        }
                    });

                } else {
                    helper.setGone(R.id.ll_home_card_bg, false);
                }
                break;
            case 14://为你推荐标题
                // When recommendation tabs exist, the head view already titles the list, so this
                // title row is hidden. Otherwise it is shown with a 20 dp top margin and the fixed
                // text "为你推荐".
                if (mReferInfoList != null && mReferInfoList.size() > 0) {
                    LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    linearLayoutParams.setMargins(0, 0, 0, 0);
                    helper.setGone(R.id.ll_home_recommend_title, false);
                    helper.setGone(R.id.rl_recommend_title, false);
                    helper.getView(R.id.ll_home_recommend_title).setLayoutParams(linearLayoutParams);
                } else {
                    LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    linearLayoutParams.setMargins(0, ConvertUtils.dp2px(20), 0, 0);
                    helper.setGone(R.id.ll_home_recommend_title, true);
                    helper.setGone(R.id.rl_recommend_title, true);
                    helper.getView(R.id.ll_home_recommend_title).setLayoutParams(linearLayoutParams);
                    helper.setText(R.id.tv_title_recommend, "为你推荐");
                }
                break;
            case 15:    // 找房简介
                // Shown only for a slogan entity. Its tap opens the discount dialog flow with
                // fixed dialog texts and images and a discount built from the slogan's id and page
                // "p_home".
                Object objData1 = itemEntity.getObjData();
                if (objData1 != null && objData1 instanceof HomeNewFragmentListDataEntity.projectListSloganInfo) {
                    helper.setGone(R.id.cl_find_house, true);
                    HomeNewFragmentListDataEntity.projectListSloganInfo projectListSloganInfo = (HomeNewFragmentListDataEntity.projectListSloganInfo) itemEntity.getObjData();
                    helper.getView(R.id.rl_two_style).setOnClickListener(view -> {
                        CommonUtils.handleDoubleClick(helper.getView(R.id.rl_two_style), 2000);
                        buryPointLeaveEntry();
                        DiscountUtils.setDiscount(mContext, mActivity.getSupportFragmentManager(),
                                DiscountDialogFactory.makeDiscountDialogForCommon(R.drawable.ic_house_list_recommend,
                                        mContext.getString(R.string.dialog_login_title_help_find_house),
                                        mContext.getString(R.string.dialog_login_content_help_recommend),
                                        R.drawable.ic_house_list_recommend_success,
                                        "提交成功", "", R.string.dialog_success_home_content_help_recommend, "确认", "安家专业咨询师，帮您寻找全城内适合您的房源~"),
                                DiscountFactory.makeDiscountForSeeHouse("900325", projectListSloganInfo.getId(), "p_home", buryPointLeaveConfirm()));

                    });
                } else {
                    helper.setGone(R.id.cl_find_house, false);
                }
                break;
            case 16:
                // Each recommended house is its own list item; the currently selected tab id is
                // passed along with it.
                initRecommendList(helper, position, itemEntity, mActivity, mTabId);
                break;
            case 17:// 运营位E
                // Operation slot E shows only with at least one tab entry, which initFreeE relies
                // on when it installs the first tab's adapter.
                HomeNewFragmentEntity.FreeInfo freeInfo5 = (HomeNewFragmentEntity.FreeInfo) itemEntity.getObjData();
                if (freeInfo5 != null && freeInfo5.getList() != null && freeInfo5.getList().size() > 0) {
                    initFreeE(helper, freeInfo5);
                    helper.setGone(R.id.cl_operate, true);
                } else {
                    helper.setGone(R.id.cl_operate, false);
                }
                break;
            case 18:
                // The banner view receives the data as is, with no null or empty check at this
                // level.
                HomeNewFragmentEntity.HomeBanners homeBanners = (HomeNewFragmentEntity.HomeBanners) itemEntity.getObjData();
                initBanner(helper, homeBanners);
                break;
        }
    }

    /**
     * Binds one recommended house card when the item holds a GlobalHouseEntity and hides the card
     * otherwise. The tap logs helper.getLayoutPosition() read at tap time, so the index reflects
     * the card's position at that moment, then opens the detail screen with the project id.
     */
    private void initRecommendList(BaseViewHolder helper, int position, HomeNewFragmentEntity itemEntity, FragmentActivity activity, String tabId) {
        Object data = itemEntity.getObjData();
        if (data != null && data instanceof GlobalHouseEntity) {
            GlobalHouseEntity entity = (GlobalHouseEntity) itemEntity.getObjData();
            if (entity != null) {
                helper.setGone(R.id.cl_root, true);
                CustomCardView ctv_view = helper.getView(R.id.ctv_view);
                // The brand flag must be set before setData so the card is drawn with the current
                // AB choice.
                ctv_view.setShowBrand(mIsShowBrand);
                ctv_view.setData(entity);
                helper.getView(R.id.cl_root).setOnClickListener(v -> {
                    CommonUtils.handleDoubleClick(helper.getView(R.id.cl_root), 2000);
                    buryPointProjectCard(entity, helper.getLayoutPosition());
                    Intent intent = new Intent(mContext, HouseDetailsPageActivity.class);
                    intent.putExtra("project", entity.getProjectId());
                    mContext.startActivity(intent);
                });
            }
        } else {
            helper.setGone(R.id.cl_root, false);
        }
    }

    /**
     * All banner rendering is left to HomeBannerView.
     */
    private void initBanner(BaseViewHolder helper, HomeNewFragmentEntity.HomeBanners homeBanners) {
        HomeBannerView bannerView = helper.getView(R.id.banner_view);
        bannerView.setData(homeBanners);
    }


    /**
     * 浏览记录入口
     */
    private void buryPointBrowingHistory() {
        // Each buryPoint helper sends one named event whose properties come from a double-brace
        // initializer, which is an anonymous HashMap subclass filled in its instance block.
        Statistics.onEvent("e_click_recently_view_project_entry", new HashMap<String, Object>() {
            {
                put("fromPage", "p_home");
                put("fromModule", "m_recently_view");
                put("toPage", "p_home_last_view_project_list");
            }
        });
    }

    /**
     * 顾问备注入口
     */
    private void buryPointClickAnnotaion() {
        // Shares its event name with buryPointMarketQu; the two are told apart by fromModule and
        // toModule.
        Statistics.onEvent("e_click_note_entry", new HashMap<String, Object>() {
            {
                put("fromPage", "p_home");
                put("fromModule", "m_adviser");
                put("fromItem", "i_note_entry");
                put("toPage", "p_home");
                put("toModule", "m_adviser_note");
            }
        });
    }

    /**
     * 查看全部顾问
     */
    private void buryPointClickSeeMore() {
        // Logged before the advisor list screen opens.
        Statistics.onEvent("e_click_view_all_adviser", new HashMap<String, Object>() {
            {
                put("fromPage", "p_home");
                put("fromModule", "m_adviser");
                put("fromItem", "i_view_all_adviser");
                put("toPage", "p_adviser_list");
            }
        });
    }

    /**
     * 买房顾问
     */
    private void initEmployee(BaseViewHolder helper, ImageLoader mImageLoader, int position, HomeNewFragmentEntity.EmployeeInfo employeeInfo) {
        // Shows at most six advisors. Value "B" of the avatar edition gives paged snapping with a
        // dot indicator and the B card layout. Any other value, including null, gives padded free
        // scrolling with the A card layout. A new EmployeeAdapter is built on every bind.
        List<HomeNewFragmentEntity.EmployeeInfo.employList> list = employeeInfo.getList();
        RecyclerView rvEmployee = helper.getView(R.id.rv_counselor);
        LinearLayout employePoint = helper.getView(R.id.ll_circle);
        rvEmployee.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        EmployeeAdapter mEmployeeAdapter;
        // subList is a view of the first six entries. With 9 advisors, 6 cards and 6 dots are
        // shown, because initCircle receives this trimmed list.
        if (list.size() > 6) {
            list = list.subList(0, 6);
        }

        String avatarEditionName = employeeInfo.getAvatarEditionName();
        String avatarEditionvalue = employeeInfo.getAvatarEditionvalue();
        if (null != avatarEditionvalue && avatarEditionvalue.equals("B")) {
            rvEmployee.setPadding(ConvertUtils.dp2px(0), 0, ConvertUtils.dp2px(0), 0);
            employePoint.setVisibility(View.VISIBLE);
            initCircle(helper, list, rvEmployee, employePoint);
            // attachToRecyclerView drops the helper's previous RecyclerView before it attaches
            // here, so only the latest variant-B list snaps.
            if (mSnapHelper == null) {
                mSnapHelper = new PagerSnapHelper();
            }
            mSnapHelper.attachToRecyclerView(rvEmployee);
            mEmployeeAdapter = new EmployeeAdapter(R.layout.item_home_employee_b, mImageLoader, avatarEditionName, avatarEditionvalue, mActivity);
        } else {
            // Detaching matters when this holder was last bound as variant B; otherwise the
            // free-scrolling list would still snap page by page.
            if (mSnapHelper != null) {
                mSnapHelper.attachToRecyclerView(null);
            }
            rvEmployee.setPadding(ConvertUtils.dp2px(16), 0, ConvertUtils.dp2px(18),0);
            employePoint.setVisibility(View.GONE);
            // Replaces any listener set earlier on this RecyclerView, including variant B's dot
            // listener. Each time scrolling stops it logs index -1 with test value "A".
            setScrollListener(rvEmployee, new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        buryPointAdviserCard(-1, "A");
                    }
                }
            });
            mEmployeeAdapter = new EmployeeAdapter(R.layout.item_home_employee_a, mImageLoader, avatarEditionName, avatarEditionvalue, mActivity);
        }
        // The data is set before the adapter is attached, so the first layout pass already has the
        // advisors.
        mEmployeeAdapter.setNewData(list);
        rvEmployee.setAdapter(mEmployeeAdapter);
    }

    /**
     * Builds the dots and keeps the highlighted dot in step with the first fully visible card.
     * PreIndex is a one-element array so the listener can change it, and it restarts at 0 on each
     * bind. When scrolling stops with cards 0 then 2 fully visible in turn, dot 0 is disabled and
     * dot 2 enabled.
     */
    private void initCircle(BaseViewHolder helper, List<HomeNewFragmentEntity.EmployeeInfo.employList> list, RecyclerView rvEmployee, LinearLayout employePoint) {
        int[] PreIndex = {0};
        BrowseBannerUtils.addPoint(mContext, employePoint, list, 6, R.drawable.point_home_selector, 4, 4);
        setScrollListener(rvEmployee, new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager != null) {
                        int firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                        buryPointAdviserCard(firstVisibleItemPosition, "B");
                        // If no card is fully visible the position is -1, getChildAt returns null,
                        // and the dots stay as they are, although the slide is still logged.
                        View newPoint = employePoint.getChildAt(firstVisibleItemPosition);
                        if (newPoint != null) {
                            View preIndexView = employePoint.getChildAt(PreIndex[0]);
                            if (preIndexView != null) {
                                preIndexView.setEnabled(false);
                            }
                            newPoint.setEnabled(true);
                            PreIndex[0] = firstVisibleItemPosition;
                        }
                    }
                }
        });
    }

    /**
     * Map.put returns the listener stored earlier for this RecyclerView, and that listener is
     * removed before the new one is added. This keeps one listener per view even though convert
     * runs on every rebind.
     */
    private void setScrollListener(RecyclerView rv, RecyclerView.OnScrollListener listener) {
        RecyclerView.OnScrollListener old = mScrollListeners.put(rv, listener);
        if (old != null) {
            rv.removeOnScrollListener(old);
        }
        rv.addOnScrollListener(listener);
    }

    /**
     * 顾问卡片滑动
     */
    private void buryPointAdviserCard(int firstVisibleItemPosition, String abtestValue) {
        // fromItemIndex is the first fully visible card for variant B and -1 for variant A.
        Statistics.onEvent("e_slide_adviser_card", new HashMap<String, Object>() {
            {
                put("fromPage", "p_home");
                put("fromModule", "m_adviser");
                put("fromItem", "i_adviser_card");
                put("fromItemIndex",firstVisibleItemPosition);
                put("toPage", "p_home");
                put("abtest_name","adviser_card_picture_test");
                put("abtest_value",abtestValue);
            }
        });
    }

    /**
     * 金刚A
     */
    private void jingangA(BaseViewHolder helper, HomeNewFragmentEntity.JingangInfoA jingganga) {
        // Clears the row, then inflates one item per entry, loads its image with the GIF config
        // and sets its title. A tap logs the entry. If its URL needs login, the tap sets the page
        // name and opens the page only from the login callback; otherwise it opens the page at
        // once.
        List<HomeNewFragmentEntity.JingangInfoA.jingangListA> jgAbean = jingganga.getJingangA();
        mlljinganga = helper.getView(R.id.ll_jinganga);
        mlljinganga.removeAllViews();
        for (int i = 0; i < jgAbean.size(); i++) {
            View ViewItem = LayoutInflater.from(mContext).inflate(R.layout.item_jingganga, null);
            mlljinganga.addView(ViewItem);
            LinearLayout ll_jinganga = ViewItem.findViewById(R.id.ll_jinganga);
            ImageView iv_jinganga = ViewItem.findViewById(R.id.iv_jinganga);
            TextView tv_jinganga = ViewItem.findViewById(R.id.tv_jinganga);
            mImageLoader.loadImage(mContext, ImageConfigFactory.makeConfigForGif(jgAbean.get(i).getImg(), iv_jinganga));
            tv_jinganga.setText(jgAbean.get(i).getTitle());
            // Zero width with weight 1 splits the row equally; five entries each take one fifth of
            // the width.
            ll_jinganga.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            // The loop index is copied to a final local so each tap handler keeps its own entry.
            final int finalI = i;
            ll_jinganga.setOnClickListener(v -> {
               CommonUtils.handleDoubleClick(ll_jinganga, 2000);
               buryPointClickMainNavigation(jingganga, finalI);
               if (PageSkipUtils.isNeedLogin(jgAbean.get(finalI).getUrl())) {
                   ShanYanUtils.PAGE_NAME = "p_home";
                   LoginManager.checkLogin(mContext, 3, "10025", null, i1 -> {
                       PageSkipUtils.onSkipByProtocol(mContext, jgAbean.get(finalI).getUrl());
                   });
               } else {
                   PageSkipUtils.onSkipByProtocol(mContext, jgAbean.get(finalI).getUrl());
               }
            });
        }
    }

    /**
     * Returns the row filled by the latest type-0 bind, or null before any bind.
     */
    public LinearLayout getJingangAGroup() {
        return mlljinganga;
    }

    /**
     * 金刚b
     */
    private void jingangB(BaseViewHolder helper, HomeNewFragmentEntity.JingangInfoB Jingangb) {
        // Draws as many entries as the shorter of the B list and the A list. With 6 B entries and
        // 4 A entries, 4 are shown. The row is cleared first, so a rebind never adds a second set
        // of views.
        List<HomeNewFragmentEntity.JingangInfoB.jingangListB> jgBbean = Jingangb.getJingangB();
        LinearLayout llJingangb = helper.getView(R.id.ll_jingangb);
        llJingangb.removeAllViews();
        // Returns with the row empty while no A list has been bound, so type 0 must bind before
        // type 1.
        if (mJingangListA == null || mJingangListA.size() <= 0) {
            return;
        }
        int finalIsize = jgBbean.size() >= mJingangListA.size() ? mJingangListA.size() : jgBbean.size();
        for (int i = 0; i < finalIsize; i++) {
            View ViewItem = LayoutInflater.from(mContext).inflate(R.layout.item_jinggangb, null);
            llJingangb.addView(ViewItem);
            LinearLayout item_jinggangb = ViewItem.findViewById(R.id.ll_item_jinggangb);
            ImageView iv_jingangb = ViewItem.findViewById(R.id.iv_jingangb);
            TextView tv_jingangb = ViewItem.findViewById(R.id.tv_jingangb);
            mImageLoader.loadImage(mContext, ImageConfigFactory.makeConfigForHomeNewJinGang(jgBbean.get(i).getImg(), iv_jingangb));
            tv_jingangb.setText(jgBbean.get(i).getTitle());
            item_jinggangb.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            final int finalI = i;
            item_jinggangb.setOnClickListener(v -> {
                CommonUtils.handleDoubleClick(item_jinggangb, 2000);
                buryPointClickMainNavigationB(Jingangb, finalI);
                if (PageSkipUtils.isNeedLogin(jgBbean.get(finalI).getUrl())) {
                    ShanYanUtils.PAGE_NAME = "p_home";
                    LoginManager.checkLogin(mContext, 3, "10025", null, i12 -> {
                        PageSkipUtils.onSkipByProtocol(mContext, jgBbean.get(finalI).getUrl());
                    });
                } else {
                    PageSkipUtils.onSkipByProtocol(mContext, jgBbean.get(finalI).getUrl());
                }
            });
        }
    }

    /**
     * 浏览记录
     */
    private ArrayList<BrowingHistoryList> mBrowingHisList;

    /**
     * Refills the shared buffer with at most the stored maximum count of entries, "5" when nothing
     * is stored. With 8 entries and max "5" it shows 5; with 3 entries it shows 3. The same
     * adapter and buffer are reused on every bind.
     */
    private void initBrowingHistory(ImageLoader mImageLoader, BaseViewHolder helper, int position, List<BrowingHistoryList> list) {
        // Clearing first stops entries from earlier binds from piling up in the reused buffer.
        mBrowingHisList.clear();
        RecyclerView rvEmployee = helper.getView(R.id.rv_employee);
        rvEmployee.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        if (mBrowingHistoryAdapter == null) {
            mBrowingHistoryAdapter = new BrowingHistoryAdapter(mImageLoader);
        }
        String browe_max_count = (String) SPUtils.get(mContext, SPUtils.SHOW_MAX, "5");
        for (int i = 0; i < (list.size() >= Integer.valueOf(browe_max_count) ? Integer.valueOf(browe_max_count) : list.size()); i++) {
            mBrowingHisList.add(list.get(i));
        }
        mBrowingHistoryAdapter.setNewData(mBrowingHisList);
        rvEmployee.setAdapter(mBrowingHistoryAdapter);
    }

    /**
     * 市场，新房成交
     */
    private void initNewHouseSignData(BaseViewHolder helper, int position, HomeNewFragmentEntity.NewhousesignInfo newhousesignInfo) {

        // The caller has already checked getDeal() for null, so the deal fields below are read
        // without a guard. The price block is skipped when price info is missing.
        TextView tv_market_title = helper.getView(R.id.tv_market_title);
        TextView seeMore = helper.getView(R.id.tv_see_more);
        ImageView iv_pic_shuju = helper.getView(R.id.iv_pic_shuju);

        //套数，金额
        RiseNumberTextView tv_taoshu = helper.getView(R.id.tv_taoshu);
        TextView tv_tao = helper.getView(R.id.tv_tao);
        TextView tv_taoshu_huanbi = helper.getView(R.id.tv_taoshu_huanbi);
        TextView tv_junjia_huanbi = helper.getView(R.id.tv_junjia_huanbi);
        RiseNumberTextView tv_junjia_price = helper.getView(R.id.tv_junjia_price);
        TextView tv_junjia = helper.getView(R.id.tv_junjia);

        // The title is the month, "月" and the description; month "3" gives "3月" followed by the
        // description. If either part is empty the old title stays.
        if (!TextUtils.isEmpty(newhousesignInfo.getLastMonth()) && !TextUtils.isEmpty(newhousesignInfo.getTitledesc())) {
            tv_market_title.setText(newhousesignInfo.getLastMonth() + "月" + newhousesignInfo.getTitledesc());
        }
        if (newhousesignInfo.getDeal() != null) {
            // withNumber sets the value the counter rises to; start below runs the animation.
            tv_taoshu.withNumber(Integer.valueOf(newhousesignInfo.getDeal().getDealTotal()));
        }
        if (newhousesignInfo.getPriceInfo() != null) {
            tv_junjia_price.withNumber(Integer.valueOf(newhousesignInfo.getPriceInfo().getPrice()));
        }
        // Only the first bind after arming animates for 2000 ms. The flag is cleared at once, so
        // rebinds caused by scrolling finish in 100 ms.
        if (IS_ANIM_START){
            tv_junjia_price.setDuration(2000);
            tv_taoshu.setDuration(2000);
            IS_ANIM_START = false;
        }else{
            tv_junjia_price.setDuration(100);
            tv_taoshu.setDuration(100);
        }
        tv_junjia_price.start();
        tv_taoshu.start();


        seeMore.setText("查看区域分析");
        //套数
        tv_tao.setText(newhousesignInfo.getDeal().getUnit());
        String dealtotalScale = newhousesignInfo.getDeal().getDealtotalScale();
        int dealtotalScaleFlag = newhousesignInfo.getDeal().getFlag();
        // The flag's sign picks the trend icon: below zero the down arrow, above zero the up
        // arrow, and zero shows "0.00%--" with no icon. setBounds is required because
        // setCompoundDrawables, unlike the intrinsic-bounds variant, uses the drawable's current
        // bounds.
        if (dealtotalScaleFlag < 0) {
            tv_taoshu_huanbi.setText(new SpanUtils().append(dealtotalScale).
                    setForegroundColor(Color.parseColor("#3E4A59")).setBold().create());
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.new_house_sign_down);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            tv_taoshu_huanbi.setCompoundDrawables(null, null, drawable, null);
        } else if (dealtotalScaleFlag > 0) {
            tv_taoshu_huanbi.setText(new SpanUtils().append(dealtotalScale).
                    setForegroundColor(Color.parseColor("#3E4A59")).setBold().create());
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.new_house_sign_up);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            tv_taoshu_huanbi.setCompoundDrawables(null, null, drawable, null);
        } else {
            tv_taoshu_huanbi.setText(new SpanUtils().append("0.00%--").
                    setForegroundColor(Color.parseColor("#3E4A59")).setBold().create());
            tv_taoshu_huanbi.setCompoundDrawables(null, null, null, null);
        }
        //均价
        if (newhousesignInfo.getPriceInfo() != null) {
        tv_junjia.setText(newhousesignInfo.getPriceInfo().getUnit());
        String avgpriceScale = newhousesignInfo.getPriceInfo().getAvgpriceScale();
        int avgpriceScaleFlag = newhousesignInfo.getPriceInfo().getFlag();
        if (avgpriceScaleFlag < 0) {
            tv_junjia_huanbi.setText(new SpanUtils().append(avgpriceScale).
                    setForegroundColor(Color.parseColor("#3E4A59")).setBold().create());
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.new_house_sign_down);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            tv_junjia_huanbi.setCompoundDrawables(null, null, drawable, null);
        } else if (avgpriceScaleFlag > 0) {
            tv_junjia_huanbi.setText(new SpanUtils().append(avgpriceScale).
                    setForegroundColor(Color.parseColor("#3E4A59")).setBold().create());
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.new_house_sign_up);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            tv_junjia_huanbi.setCompoundDrawables(null, null, drawable, null);
        } else {
            tv_junjia_huanbi.setText(new SpanUtils().append("0.00%--").
                    setForegroundColor(Color.parseColor("#3E4A59")).setBold().create());
            tv_junjia_huanbi.setCompoundDrawables(null, null, null, null);
        }
        }
        // The note icon logs and opens the data dialog; unlike the other taps here it has no
        // double-tap guard.
        iv_pic_shuju.setOnClickListener(v -> {
            buryPointMarketQu();
            new ShuJuDialog(mContext).show();
        });
        // Both small cards open the same city-data screen; they differ only in the logged index, 1
        // or 2.
        helper.getView(R.id.cv_cardview_one).setOnClickListener(v -> {
            CommonUtils.handleDoubleClick(helper.getView(R.id.cv_cardview_one), 2000);
            buryPointMarketCard(1);
            Intent intent = new Intent(mContext, HouseActivity.class);
            intent.putExtra("bundle_house_entrance", HouseActivity.ENTRANCE_CITY_DATA);
            mContext.startActivity(intent);
        });
        helper.getView(R.id.cv_cardview_two).setOnClickListener(v -> {
            CommonUtils.handleDoubleClick(helper.getView(R.id.cv_cardview_two), 2000);
            buryPointMarketCard(2);
            Intent intent = new Intent(mContext, HouseActivity.class);
            intent.putExtra("bundle_house_entrance", HouseActivity.ENTRANCE_CITY_DATA);
            mContext.startActivity(intent);
        });
        // Written as an annotated anonymous class that calls trackViewOnClick itself, so the
        // analytics SDK records this tap explicitly.
        helper.getView(R.id.fl_home_turn_over).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                CommonUtils.handleDoubleClick(helper.getView(R.id.fl_home_turn_over), 2000);
                buryPointMarketAnAnysis();
                Intent intent = new Intent(mContext, HouseActivity.class);
                intent.putExtra("bundle_house_entrance", HouseActivity.ENTRANCE_CITY_DATA);
                mContext.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 市场销售卡片点击
     */
    private void buryPointMarketCard(int fromItemIndex) {
        // fromItemIndex is 1 or 2, depending on which sales card was tapped.
        Statistics.onEvent("e_click_market_quotation_card", new HashMap<String, Object>() {
            {
                put("fromPage", "p_home");
                put("fromModule", "m_market_quotation");
                put("fromItem", "i_market_quotation_card");
                put("fromItemIndex", fromItemIndex);
                put("toPage", "p_city_house_price_details");
            }
        });
    }

    /**
     * 市场分析入口
     */
    private void buryPointMarketAnAnysis() {
        // Logged when the whole sales card area is tapped.
        Statistics.onEvent("e_click_market_analysis_entry", new HashMap<String, Object>() {
            {
                put("fromPage", "p_home");
                put("fromModule", "m_market_quotation");
                put("fromItem", "i_market_analysis_entry");
                put("toPage", "p_city_house_price_details");

            }
        });
    }

    /**
     * 市场行情备注入口
     */
    private void buryPointMarketQu() {
        // Uses the same event name as the advisor note entry, with the market-quotation module
        // values instead.
        Statistics.onEvent("e_click_note_entry", new HashMap<String, Object>() {
            {
                put("fromPage", "p_home");
                put("fromModule", "m_market_quotation");
                put("fromItem", "i_note_entry");
                put("toPage", "p_home");
                put("toModule", "m_market_quotation_notes");
            }
        });
    }

    /**
     * 区域成交均价
     */
    private void initAreaAvgPriceList(ImageLoader mImageLoader, BaseViewHolder helper, int position, List<HomeNewFragmentEntity.AreaAvgPriceList> mAreaAvgPriceList) {
        // Rebuilds the flipper with one row per district. With month "3", a deal of 120 in unit
        // "U", city "C", share "15%", price 30000 and unit "P", the row reads "3月成交120U,   占全C15%,
        // 均价30000P". Numbers are bold, and the text is set only when both deal and price info
        // exist. Tapping a row logs and opens the area screen for that district.
        ViewFlipper flipper = helper.getView(R.id.flipper_view);
        if (flipper != null)
            flipper.removeAllViews();
        for (int i = 0; i < mAreaAvgPriceList.size(); i++) {
            HomeNewFragmentEntity.AreaAvgPriceList areAvgPrice = mAreaAvgPriceList.get(i);
            LinearLayout mLayout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_area_sign_text, null);
            mLayout.setId(i);
            TextView tv_name = mLayout.findViewById(R.id.tv_name);
            TextView tv_cenjiao_tiao = mLayout.findViewById(R.id.tv_cenjiao_tiao);
            if (areAvgPrice.getDistrictName() != null) {
                tv_name.setText(areAvgPrice.getDistrictName());
            }
            if (areAvgPrice.getDeal() != null && areAvgPrice.getPriceInfo() != null) {
                tv_cenjiao_tiao.setText(new SpanUtils().
                        append(TextUtils.isEmpty(mLastMonth) ? "本月" : mLastMonth + "月").
                        setBold().append("成交").setForegroundColor(mContext.getResources().getColor(R.color.color_3e4a59)).
                                setFontSize(12, true).
                                append(String.valueOf(areAvgPrice.getDeal().getDealTotal())).
                                setBold().setForegroundColor(mContext.getResources().getColor(R.color.color_0000)).
                                setFontSize(12, true).
                                append(areAvgPrice.getDeal().getUnit() + ",   ").
                                setForegroundColor(mContext.getResources().getColor(R.color.color_3e4a59)).
                                setFontSize(12, true).
                                append("占全" + (String) SPUtils.get(mContext, SPUtils.CITY_NAME, "")).
                                setForegroundColor(mContext.getResources().getColor(R.color.color_3e4a59)).
                                setFontSize(12, true).
                                append(areAvgPrice.getDeal().getCitydealTotalScale()).
                                setBold().setForegroundColor(mContext.getResources().getColor(R.color.color_0000)).
                                setFontSize(12, true).
                                append(",   ").
                                setForegroundColor(mContext.getResources().getColor(R.color.color_3e4a59)).
                                setFontSize(12, true).
                                append("均价").
                                setForegroundColor(mContext.getResources().getColor(R.color.color_3e4a59)).
                                setFontSize(12, true).
                                append(String.valueOf(areAvgPrice.getPriceInfo().getPrice())).
                                setBold().setForegroundColor(mContext.getResources().getColor(R.color.color_0000)).
                                setFontSize(12, true).
                                append(areAvgPrice.getPriceInfo().getUnit()).
                                setForegroundColor(mContext.getResources().getColor(R.color.color_3e4a59)).
                                setFontSize(12, true).create());
            }
            // The index is captured so the tap handler reads the district id from the list when it
            // is tapped.
            final int finalI = i;
            mLayout.setOnClickListener(v -> {
                buryPointClickAreaAvgPrice(mAreaAvgPriceList.get(finalI).getDistrictId());
                Intent intent = new Intent(mContext, HouseActivity.class);
                intent.putExtra("bundle_house_entrance", HouseActivity.ENTRANCE_AREA_DATA);
                intent.putExtra("district_id", mAreaAvgPriceList.get(finalI).getDistrictId());
                mContext.startActivity(intent);
            });
            if (flipper != null)
                flipper.addView(mLayout);
        }
    }

    /**
     * 区域成交均价卡片点击
     */
    private void buryPointClickAreaAvgPrice(String districtId) {
        Statistics.onEvent("e_click_area_analysis_entry", new HashMap<String, Object>() {
            {
                put("fromPage", "p_home");
                put("fromModule", "m_market_quotation");
                put("fromItem", "i_area_analysis_entry");
                put("toPage", "p_area_project_price");
                put("area_id", districtId);
            }
        });
    }

    /**
     * Q&A
     */
    private void initQaInfo(BaseViewHolder helper, List<HomeNewFragmentEntity.QaInfo.QaList> list, int position) {
        // Shows at most the first three questions, through the shared variant-A adapter.
        RecyclerView view = helper.getView(R.id.rv_employee);
        view.setLayoutManager(new LinearLayoutManager(mContext));
        if (null == mQaTionAdapter) {
            mQaTionAdapter = new QaTionAdapter(mImageLoader);
        }
        List<HomeNewFragmentEntity.QaInfo.QaList> newList = list.size() > 3 ? list.subList(0, 3) : list;
        mQaTionAdapter.setNewData(newList);
        view.setAdapter(mQaTionAdapter);
    }



    /**
     * QaB
     */
    private void initQaBInfo(BaseViewHolder helper, List<HomeNewFragmentEntity.QaInfoB.QaList> list, int position) {
        // Works like initQaInfo, for the variant-B entity: at most three entries and its own
        // shared adapter.
        RecyclerView view = helper.getView(R.id.rv_employee);
        view.setLayoutManager(new LinearLayoutManager(mContext));
        if (null == mQaBTionAdapter) {
            mQaBTionAdapter = new QaBTionAdapter(mImageLoader);
        }
        List<HomeNewFragmentEntity.QaInfoB.QaList> newList = list.size() > 3 ? list.subList(0, 3) : list;
        mQaBTionAdapter.setNewData(newList);
        view.setAdapter(mQaBTionAdapter);
    }

    /**
     * 重新测量推荐列表
     */
    private void initMeasureCommendList(BaseViewHolder helper, int position, List<HomeNewFragmentEntity.CommendProjectListInfo.CommendList> list) {
        RecyclerView view = helper.getView(R.id.rv_employee);
        view.setLayoutManager(new LinearLayoutManager(mContext));
        ReMeasureAdapter adapter = new ReMeasureAdapter(list);
        view.setAdapter(adapter);
    }

    /**
     * 问答入口
     */
    private void buryPointClickQaTionEntry() {
        // Sent by both Q&A variants when their "more" link is tapped.
        Statistics.onEvent("e_click_project_qa_entry", new HashMap<String, Object>() {
            {
                put("fromPage", "p_home");
                put("fromModule", "m_qa_list");
                put("fromItem", "i_qa_card");
                put("toPage", "p_qa_home");
            }
        });
    }

    /**
     * Only stores the data; the type-2 item shows it when it is next bound, for example after a
     * refresh of the list.
     */
    public void setBrowseHistoryData(HomeNewFragmentBrowingHistoyEntity homeBrowseHistoryRes) {
        mHomeBrowseHistoryRes = homeBrowseHistoryRes;
    }

    /**
     * 综合智能
     */
    private void initHouseSpot(BaseViewHolder helper, HomeNewFragmentEntity.SpotInfo houseSpot) {

        // Fills the date header, with year and month joined by a dot. The count link opens the
        // intelligence list. Each entry's index image becomes a thumbnail, and tapping one logs it
        // and moves the banner there. Banner taps open the news detail with id, type and project.
        // Looping, auto-turning every 3000 ms and thumbnail highlighting are enabled only when
        // there are two or more entries.
        helper.setText(R.id.tv_title, houseSpot.getTitle());
        helper.setText(R.id.tv_day, houseSpot.getDay());
        helper.setText(R.id.tv_year_month, String.format("%s.%s", houseSpot.getYear(), houseSpot.getMonth()));
        helper.setText(R.id.tv_week, houseSpot.getWeek());

        TextView tv_count = helper.getView(R.id.tv_count);
        tv_count.setText(houseSpot.getCount());
        tv_count.setOnClickListener(v -> {
            buryPointClickViewMoreProjectNews();

            Intent intent = new Intent(mContext, HouseActivity.class);
            intent.putExtra("bundle_house_entrance", HouseActivity.ENTRANCE_INTELLIGENCE_LIST);
            mContext.startActivity(intent);
        });

        ConvenientBanner banner = helper.getView(R.id.banner);
        RecyclerView rvThumb = helper.getView(R.id.rv_thumb);
        // A new thumbnail adapter is built on every bind, and the page-change listener below keeps
        // this instance's highlight in step with the banner.
        HomeThumbAdapter thumbAdapter = new HomeThumbAdapter();
        List<String> mImageUrls = new ArrayList<>();
        for (HomeNewFragmentEntity.SpotInfo.SpotList list : houseSpot.getList()) {
            mImageUrls.add(list.getIndexImg());
        }
        if (mImageUrls.size() > 0) {
            ArmsUtils.configRecyclerView(rvThumb, new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            thumbAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Negative positions, which the base adapter can report for a stale holder, are
                // ignored so the list lookup cannot fail.
                if (position >= 0) {
                    HomeNewFragmentEntity.SpotInfo.SpotList spotList = houseSpot.getList().get(position);
                    if (spotList != null) {
                        buryPointClickProjectNewsBreviary(String.valueOf(position), spotList.getId(), spotList.getProjectId());
                    }
                    banner.setCurrentItem(position, true);
                }
            });
            thumbAdapter.setNewData(mImageUrls);
            rvThumb.setAdapter(thumbAdapter);
        }

        banner.setPages(new CBViewHolderCreator() {
            @Override
            public Holder createHolder(View itemView) {
                return new HouseSpotBannerHolderView(itemView);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_home_intelligence_banner;
            }
        }, houseSpot.getList()).setOnItemClickListener(position -> {
            HomeNewFragmentEntity.SpotInfo.SpotList spotList = houseSpot.getList().get(position);
            if (spotList != null) {
                buryPointClickProjectNewsCard(String.valueOf(position), spotList.getId(), spotList.getProjectId());
                // 楼盘消息跳详情
                Intent intent = new Intent(mContext, NewsContentDetailActivity.class);
                intent.putExtra("news_id", spotList.getId()); // 消息id
                intent.putExtra("news_type", spotList.getType()); // 消息类型
                intent.putExtra("project", spotList.getProjectId()); // 项目id
                mContext.startActivity(intent);
            }
        });

        // With a single entry there is nothing to rotate, so no listener, looping or auto-turning
        // is set.
        if (houseSpot.getList().size() > 1){
            banner.setOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int i, int i1) {

                }

                @Override
                public void onPageSelected(int index) {
                    if (index >= 0) {
                        // The slide is logged only while auto-turning is not active, so timed page
                        // changes are not counted.
                        if (!banner.isTurning()){
                            buryPointSlideProjectNews();
                        }
                        thumbAdapter.setPosition(index);
                    }
                }

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int i) {

                }
            }).setCanLoop(true);

            // Checked first so a rebind of this non-recyclable holder does not restart a timer
            // that is already running.
            if (!banner.isTurning())
                banner.startTurning(3000);
        }
    }

    /**
     * 楼盘轮播滑动
     */
    private void buryPointSlideProjectNews() {
        // Sent from the intelligence banner's page-change listener.
        Statistics.onEvent("e_slide_project_news", new HashMap<String, Object>() {
            {
                put("fromPage", "p_home");
                put("fromModule", "m_project_news");
                put("fromItem", "i_project_news");
                put("toPage", "p_home");
            }
        });
    }

    /**
     * 更多楼盘消息
     */
    private void buryPointClickViewMoreProjectNews() {
        // Sent when the count link above the intelligence banner is tapped.
        Statistics.onEvent("e_click_view_more_project_news", new HashMap<String, Object>() {
            {
                put("fromPage", "p_home");
                put("fromModule", "m_project_news");
                put("fromItem", "i_more_project_news");
                put("toPage", "p_project_dynamic");
            }
        });
    }

    /**
     * 楼盘消息缩略图点击
     */
    private void buryPointClickProjectNewsBreviary(String Currposition, String bannerId, String projectId) {
        // fromItemIndex is the tapped thumbnail's position, passed as a string.
        Statistics.onEvent("e_click_project_news_breviary", new HashMap<String, Object>() {
            {
                put("fromPage", "p_home");
                put("fromModule", "m_project_news");
                put("fromItem", "i_project_news_breviary");
                put("fromItemIndex", Currposition);
                put("toPage", "p_home");
                put("project_dynamic_id", bannerId);
                put("project_id", projectId);
            }
        });
    }

    /**
     * 楼盘消息卡片点击
     */
    private void buryPointClickProjectNewsCard(String Currposition, String BannerId, String projectId) {
        // Sent before the news detail screen opens from a banner page.
        Statistics.onEvent("e_click_project_news_card", new HashMap<String, Object>() {
            {
                put("fromPage", "p_home");
                put("fromModule", "m_project_news");
                put("fromItem", "i_project_news_card");
                put("fromItemIndex", Currposition);
                put("toPage", "p_project_dynamic_details");
                put("project_dynamic_id", BannerId);
                put("project_id", projectId);
            }
        });
    }

    /**
     * Reads the AB value again and rebinds every item, so each recommendation card picks up the
     * new brand flag.
     */
    public void refreshBrand() {
        mIsShowBrand = SPUtils.get("ab_test_type").equals("B");
        notifyDataSetChanged();
    }

    /**
     * 运营位A1
     */
    private void initFreeA1(BaseViewHolder helper, HomeNewFragmentEntity.FreeInfo freeA) {
        // Card size depends on how many entries there are. One entry fills the width minus 20 dp
        // on each side, 86 dp tall. Two share that width less an 8 dp gap, 70 dp tall. Three or
        // more are fixed at 132×70 dp and scroll sideways. On a 1080 px screen at 3× density, one
        // card is 960 px wide and two are 468 px each.
        helper.setText(R.id.tv_title_a1, freeA.getTitle());
        RecyclerView rvFreeA1 = helper.getView(R.id.rv_free_a1);
        HomeFreeAAdapter freeAAdapter;
        switch (freeA.getList().size()) {
            case 1:
                freeAAdapter = new HomeFreeAAdapter(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(20) * 2, SizeUtils.dp2px(86));
                break;
            case 2:
                freeAAdapter = new HomeFreeAAdapter((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(20) * 2 - SizeUtils.dp2px(8)) / 2, SizeUtils.dp2px(70));
                break;
            default:
                freeAAdapter = new HomeFreeAAdapter(SizeUtils.dp2px(132), SizeUtils.dp2px(70));
                break;
        }
        ArmsUtils.configRecyclerView(rvFreeA1, new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // Logs the tap with the test-name key built as "yyw" + operation position + "_" + city id
        // (default "2") and the section type as test value, then follows the entry's URL.
        freeAAdapter.setOnItemClickListener((adapter, view, position) -> {
            HomeNewFragmentEntity.FreeInfo.FreeList freeList = (HomeNewFragmentEntity.FreeInfo.FreeList) adapter.getItem(position);
            if (freeList != null) {
                CommonUtils.handleDoubleClick(view, 2000L);
                buryPointClickOperationCard(String.valueOf(position), freeList.getId(), String.valueOf(freeA.getIndex()), freeA.getType(),
                    freeA.getOperationPosition(), freeList.getUrl(), "yyw" + freeA.getOperationPosition() + "_" + SPUtils.get(SPUtils.CITY_ID, "2"), freeA.getType());
                PageSkipUtils.onSkipByProtocol(mContext, freeList.getUrl());
            }
        });
        freeAAdapter.setNewData(freeA.getList());
        rvFreeA1.setAdapter(freeAAdapter);
        // Logs a slide with index "-1" when the list starts settling after a fling, not on every
        // scroll frame.
        setScrollListener(rvFreeA1, new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    buryPointSlideOperationCard("-1", String.valueOf(freeA.getIndex()), freeA.getType(),
                            freeA.getOperationPosition(), "yyw" + freeA.getOperationPosition() + "_" + SPUtils.get(SPUtils.CITY_ID, "2"), freeA.getType());
                }
            }
        });
    }

    /**
     * 运营位A2
     */
    private void initFreeA2(BaseViewHolder helper, HomeNewFragmentEntity.FreeInfo freeA) {
        // Same flow as initFreeA1 with taller cards: 86 dp for one entry, 115 dp for two, and
        // 132×151 dp for three or more.
        helper.setText(R.id.tv_title_a2, freeA.getTitle());
        RecyclerView rvFreeA2 = helper.getView(R.id.rv_free_a2);
        HomeFreeAAdapter freeAAdapter;

        switch (freeA.getList().size()) {
            case 1:
                freeAAdapter = new HomeFreeAAdapter(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(20) * 2, SizeUtils.dp2px(86));
                break;
            case 2:
                freeAAdapter = new HomeFreeAAdapter((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(20) * 2 - SizeUtils.dp2px(8)) / 2, SizeUtils.dp2px(115));
                break;
            default:
                freeAAdapter = new HomeFreeAAdapter(SizeUtils.dp2px(132), SizeUtils.dp2px(151));
                break;
        }
        ArmsUtils.configRecyclerView(rvFreeA2, new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        freeAAdapter.setOnItemClickListener((adapter, view, position) -> {
            HomeNewFragmentEntity.FreeInfo.FreeList freeList = (HomeNewFragmentEntity.FreeInfo.FreeList) adapter.getItem(position);
            if (freeList != null) {
                CommonUtils.handleDoubleClick(view, 2000L);
                buryPointClickOperationCard(String.valueOf(position), freeList.getId(), String.valueOf(freeA.getIndex()), freeA.getType(),
                        freeA.getOperationPosition(), freeList.getUrl(), "yyw" + freeA.getOperationPosition() + "_" + SPUtils.get(SPUtils.CITY_ID, "2"), freeA.getType());
                PageSkipUtils.onSkipByProtocol(mContext, freeList.getUrl());
            }
        });
        freeAAdapter.setNewData(freeA.getList());
        rvFreeA2.setAdapter(freeAAdapter);
        setScrollListener(rvFreeA2, new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    buryPointSlideOperationCard("-1", String.valueOf(freeA.getIndex()), freeA.getType(),
                            freeA.getOperationPosition(), "yyw" + freeA.getOperationPosition() + "_" + SPUtils.get(SPUtils.CITY_ID, "2"), freeA.getType());
                }
            }
        });
    }

    /**
     * 运营位B1
     */
    private void initFreeB1(BaseViewHolder helper, HomeNewFragmentEntity.FreeInfo freeB1) {
        // Picks a layout prepared for exactly 1 to 7 entries. Any other count leaves the container
        // empty after it is cleared.
        helper.setText(R.id.tv_title_b1, freeB1.getTitle());

        View view;
        switch (freeB1.getList().size()) {
            case 1:
                view = createChildView(R.layout.item_home_free_b1_1, freeB1);
                break;
            case 2:
                view = createChildView(R.layout.item_home_free_b1_2, freeB1);
                break;
            case 3:
                view = createChildView(R.layout.item_home_free_b1_3, freeB1);
                break;
            case 4:
                view = createChildView(R.layout.item_home_free_b1_4, freeB1);
                break;
            case 5:
                view = createChildView(R.layout.item_home_free_b1_5, freeB1);
                break;
            case 6:
                view = createChildView(R.layout.item_home_free_b1_6, freeB1);
                break;
            case 7:
                view = createChildView(R.layout.item_home_free_b1_7, freeB1);
                break;
            default:
                view = null;
                break;
        }

        FrameLayout containerB1 = helper.getView(R.id.container_b1);
        // 重新绑定时清掉上一次添加的内容
        containerB1.removeAllViews();
        if (view != null) {
            containerB1.addView(view);
        }
    }

    /**
     * Inflates the layout, collects its ImageViews in document order, and binds entry i to the
     * i-th ImageView with its image and a tap that logs and follows the entry's URL. This needs at
     * least as many ImageViews as entries, which holds because initFreeB1 picks the layout by
     * entry count; three entries in the three-slot layout fill the first three ImageViews.
     */
    private View createChildView(int layout, HomeNewFragmentEntity.FreeInfo freeB1) {
        LinearLayout container = (LinearLayout) LayoutInflater.from(mContext).inflate(layout, null);
        List<ImageView> imageViews = new ArrayList<>();
        traverseImageView(container, imageViews);
        final List<HomeNewFragmentEntity.FreeInfo.FreeList> FreeList = freeB1.getList();
        if (imageViews.size() > 0) {
            for (int i = 0; i < FreeList.size(); i++) {
                ImageView imageView = imageViews.get(i);
                ImageView image1 = container.findViewById(R.id.image1);
                final int finalI = i;
                imageView.setOnClickListener(view -> {
                    HomeNewFragmentEntity.FreeInfo.FreeList freeList = FreeList.get(finalI);
                    if (freeList != null) {
                        CommonUtils.handleDoubleClick(imageView, 2000L);
                        buryPointClickOperationCard(String.valueOf(finalI), freeList.getId(), String.valueOf(freeB1.getIndex()), freeB1.getType(),
                                freeB1.getOperationPosition(), freeList.getUrl(), "yyw" + freeB1.getOperationPosition() + "_" + SPUtils.get(SPUtils.CITY_ID, "2"), freeB1.getType());
                        PageSkipUtils.onSkipByProtocol(mContext, freeList.getUrl());
                    }
                });
                mImageLoader.loadImage(mContext, ImageConfigFactory.makeConfigForBannerPic(FreeList.get(i).getImg(), imageView));
            }
        }
        return container;
    }

    /**
     * 从一个ViewGroup中根据条件挑选符合条件的子View
     */
    private void traverseImageView(ViewGroup viewGroup, List<ImageView> imageViews) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View view = viewGroup.getChildAt(i);
            if (view instanceof ViewGroup) {
                traverseImageView((ViewGroup) view, imageViews);
            } else {
                if (view instanceof ImageView) {
                    imageViews.add((ImageView) view);
                }
            }
        }
    }

    /**
     * 运营位B2
     */
    private void initFreeB2(BaseViewHolder helper, HomeNewFragmentEntity.FreeInfo freeB2) {
        // Mirrors initHouseSpot for slot B2: thumbnails from entry images, banner pages from the
        // same list, and taps that log and follow URLs. Thumbnail taps also log a thumbnail event.
        // With a single entry the thumbnail strip is hidden and the banner neither loops nor
        // turns.
        helper.setText(R.id.tv_title_b2, freeB2.getTitle());
        ConvenientBanner banner = helper.getView(R.id.banner_b2);
        RecyclerView rvThumb = helper.getView(R.id.rv_thumb_b2);
        HomeThumbAdapter thumbAdapter = new HomeThumbAdapter(true);
        List<String> mImageUrls = new ArrayList<>();
        for (HomeNewFragmentEntity.FreeInfo.FreeList list : freeB2.getList()) {
            mImageUrls.add(list.getImg());
        }
        if (mImageUrls.size() > 0) {
            ArmsUtils.configRecyclerView(rvThumb, new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            // The negative-position guard has the same purpose as in initHouseSpot; the thumbnail
            // tap also applies the 2000 ms double-tap guard.
            thumbAdapter.setOnItemClickListener((adapter, view, position) -> {
                if (position >= 0) {
                    CommonUtils.handleDoubleClick(view, 2000);
                    buryPointClickOperationBreviaryCard(String.valueOf(position), freeB2.getList().get(position).getId(),
                            String.valueOf(freeB2.getIndex()), freeB2.getType(), freeB2.getOperationPosition(), "yyw" + freeB2.getOperationPosition() + "_" + SPUtils.get(SPUtils.CITY_ID, "2"),
                            freeB2.getType());
                    banner.setCurrentItem(position, true);
                }
            });
            thumbAdapter.setNewData(mImageUrls);
            rvThumb.setAdapter(thumbAdapter);
        }
        banner.setPages(new CBViewHolderCreator() {
            @Override
            public Holder createHolder(View itemView) {
                return new FreeB2BannerHolderView(itemView);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_home_free_b2_banner;
            }
        }, freeB2.getList()).setOnItemClickListener(position -> {
            HomeNewFragmentEntity.FreeInfo.FreeList freeList = freeB2.getList().get(position);
            if (freeList != null) {
                buryPointClickOperationCard(String.valueOf(position), freeList.getId(), String.valueOf(freeB2.getIndex()), freeB2.getType(),
                        freeB2.getOperationPosition(), freeList.getUrl(), "yyw" + freeB2.getOperationPosition() + "_" + SPUtils.get(SPUtils.CITY_ID, "2"), freeB2.getType());
                PageSkipUtils.onSkipByProtocol(mContext, freeList.getUrl());
            }
        });
        if (freeB2.getList().size() > 1){
            banner.setOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int i, int i1) {

                }

                @Override
                public void onPageSelected(int index) {
                    if (index >= 0) {
                        // As in the intelligence banner, a slide is logged only while auto-turning
                        // is not active; the thumbnail highlight follows every page change.
                        if (!banner.isTurning())
                            buryPointSlideOperationCard(String.valueOf(index), String.valueOf(freeB2.getIndex()), freeB2.getType(), freeB2.getOperationPosition(),
                                    "yyw" + freeB2.getOperationPosition() + "_" + SPUtils.get(SPUtils.CITY_ID, "2"), freeB2.getType());
                        thumbAdapter.setPosition(index);
                    }
                }

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int i) {

                }
            }).setCanLoop(true);
            if (!banner.isTurning()) {
                banner.startTurning(3000);
            }
        } else {
            rvThumb.setVisibility(View.GONE);
        }
    }

    /**
     * Banner page for one intelligence entry: image, title, content and location. Prices are
     * formatted by count: none shows only the unit, one gives price then unit, and two give
     * "low-high" then unit, so [300, 500] with unit "U" shows "300-500U". Three or more leave the
     * price text unchanged.
     */
    private class HouseSpotBannerHolderView extends Holder<HomeNewFragmentEntity.SpotInfo.SpotList> {

        private ImageView ivImage;
        private TextView tvTitle;
        private TextView tvContent;
        private TextView tvLocation;
        private TextView tvRrice;

        public HouseSpotBannerHolderView(View itemView) {
            super(itemView);
        }

        @Override
        protected void initView(View itemView) {
            ivImage = itemView.findViewById(R.id.iv_image);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvRrice = itemView.findViewById(R.id.tv_price);
            tvLocation = itemView.findViewById(R.id.tv_location);
        }

        @Override
        public void updateUI(HomeNewFragmentEntity.SpotInfo.SpotList data) {
            if (data != null) {
                mImageLoader.loadImage(mContext, ImageConfigFactory.makeConfigForBannerPic(data.getIndexImg(), ivImage));
                tvTitle.setText(data.getTitle());
                tvContent.setText(data.getContent());
                tvLocation.setText(data.getTradeAreaDesc());
                HomeNewFragmentEntity.TotalPrice totalPrice = data.getTotalPrice();
                if (totalPrice != null && totalPrice.getPrices() != null) {
                    int size = totalPrice.getPrices().size();
                    if (size == 0) {
                        tvRrice.setText(String.format("%s", totalPrice.getUnit()));
                    } else if (size == 1) {
                        tvRrice.setText(String.format("%s%s", totalPrice.getPrices().get(0), totalPrice.getUnit()));
                    } else if (size == 2) {
                        tvRrice.setText(String.format("%s-%s%s", totalPrice.getPrices().get(0), totalPrice.getPrices().get(1), totalPrice.getUnit()));
                    }
                }
            }
        }
    }

    /**
     * Banner page for slot B2 that shows only the entry's image.
     */
    private class FreeB2BannerHolderView extends Holder<HomeNewFragmentEntity.FreeInfo.FreeList> {

        private ImageView ivImage;

        public FreeB2BannerHolderView(View itemView) {
            super(itemView);
        }

        @Override
        protected void initView(View itemView) {
            ivImage = itemView.findViewById(R.id.iv_image);
        }

        @Override
        public void updateUI(HomeNewFragmentEntity.FreeInfo.FreeList data) {
            if (data != null) {
                mImageLoader.loadImage(mContext, ImageConfigFactory.makeConfigForBannerPic(data.getImg(), ivImage));
            }
        }
    }


    /**
     * Receives the filter map parsed from the selected recommendation tab's URL.
     */
    public interface OnItemCheckedButtonListener {
        /**
         * Called when the checked item changed
         */
        void onItemCheckedButton(HashMap<String, Object> hashMap);
    }

    /**
     * Called from the type-13 tab-select callback; no filter parsing happens while it is null.
     */
    private OnItemCheckedButtonListener mItemCheckedButtonListener;
    /**
     * Tabs from the latest type-13 bind; type 14 reads it to decide whether its own title row
     * shows.
     */
    private List<HomeNewFragmentEntity.ReferInfoList> mReferInfoList;
    /**
     * Title view from the most recent type-17 bind, returned by getHouseOperateTitleView.
     */
    private HouseOperateTitleView mHouseOperateTitleView;
    /**
     * Id of the last tab selected while a listener was set. Analytics send "-1" while it is null.
     */
    private String mTabId;

    public void setOnItemCheckedButtonListener(OnItemCheckedButtonListener listener) {
        mItemCheckedButtonListener = listener;
    }


    /**
     * 运营位E
     */
    private void initFreeE(BaseViewHolder helper, HomeNewFragmentEntity.FreeInfo freeE) {
        // Builds one project adapter per tab entry and gives it an optional header image. The
        // title view's selection swaps the adapter shown. adapterPositon records the current tab
        // so slide events report the right tab id. Tab 0 is shown first, which relies on convert
        // having checked that the list is non-empty.
        int[] adapterPositon = {0};

        mHouseOperateTitleView = helper.getView(R.id.house_operate_title_view);
        RecyclerView rvHouseOperate = helper.getView(R.id.rv_house_operate);

        rvHouseOperate.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

        List<HomeHouseOperateAdapter> adapters = new ArrayList<>();
        for (int i = 0; i < freeE.getList().size(); i++) {
            HomeHouseOperateAdapter adapter = new HomeHouseOperateAdapter(freeE.getList().get(i).getProjectLists());
            // The header image is added only for entries that have an image.
            if (!StringUtil.isEmpty(freeE.getList().get(i).getImg())) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_house_operate_project_head, null);
                ImageView headView = view.findViewById(R.id.iv_head);
                final int finalI = i;
                // The header tap logs and navigates only when the entry has a URL, but always
                // reports the tap to the analytics SDK.
                headView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (!StringUtil.isEmpty(freeE.getList().get(finalI).getUrl())) {
                            CommonUtils.handleDoubleClick(v, 2000);
                            buryPointClickOperationCard(String.valueOf(0), freeE.getList().get(finalI).getId(), String.valueOf(freeE.getIndex()), freeE.getType(),
                                    freeE.getOperationPosition(), freeE.getList().get(finalI).getUrl(), "yyw" + freeE.getOperationPosition() + "_" + SPUtils.get(SPUtils.CITY_ID, "2"), freeE.getType());
                            PageSkipUtils.onSkipByProtocol(mContext, freeE.getList().get(finalI).getUrl());
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                adapter.setHeaderView(view, 0, RecyclerView.HORIZONTAL);
                mImageLoader.loadImage(mContext, ImageConfigFactory.makeConfigForHouseOperateBannerImage(freeE.getList().get(i).getImg(), headView));
            }
            final int finalI = i;
            // The tap handler logs the project by its position and the tab index, then opens that
            // project's detail screen.
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    CommonUtils.handleDoubleClick(view, 2000);
                    buryPointClickProjectCard(String.valueOf(position), freeE.getList().get(finalI).getProjectLists().get(position).getProjectId(), String.valueOf(freeE.getIndex()), freeE.getType(),
                            freeE.getOperationPosition(), String.valueOf(finalI), "yyw" + freeE.getOperationPosition() + "_" + SPUtils.get(SPUtils.CITY_ID, "2"), freeE.getType());
                    Intent intent = new Intent(mContext, HouseDetailsPageActivity.class);
                    intent.putExtra("project", freeE.getList().get(finalI).getProjectLists().get(position).getProjectId());
                    mContext.startActivity(intent);
                }
            });
            adapters.add(adapter);
        }

        mHouseOperateTitleView.setOnTitleSelect(new HouseOperateTitleView.OnTitleSelect() {
            @Override
            public void onTitleSelect(int pos, boolean scroll) {
                // Posting defers the adapter swap until the title view has finished its current
                // work. Only selections flagged scroll are logged as tab taps.
                mHouseOperateTitleView.post(() -> {
                    if (scroll) {
                        buryPointClickTab(String.valueOf(pos), String.valueOf(freeE.getIndex()), freeE.getType(), freeE.getOperationPosition(), freeE.getList().get(pos).getId(),
                                "yyw" + freeE.getOperationPosition() + "_" + SPUtils.get(SPUtils.CITY_ID, "2"), freeE.getType());
                    }
                    rvHouseOperate.setAdapter(adapters.get(pos));
                    adapterPositon[0] = pos;
                });
            }
        });
        rvHouseOperate.setAdapter(adapters.get(0));

        // Dragging stops the title view from changing tabs on its own and logs a slide for the
        // current tab. Coming to rest turns automatic tab changes back on.
        setScrollListener(rvHouseOperate, new RecyclerView.OnScrollListener(){
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    mHouseOperateTitleView.canAutoChange(false);
                    buryPointSlideProjectCard(String.valueOf(freeE.getIndex()), freeE.getType(), freeE.getOperationPosition(),
                            freeE.getList().get(adapterPositon[0]).getId(),"yyw" + freeE.getOperationPosition() + "_" + SPUtils.get(SPUtils.CITY_ID, "2"), freeE.getType());
                }else if (newState == RecyclerView.SCROLL_STATE_IDLE){
                    mHouseOperateTitleView.canAutoChange(true);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // Called after the select listener is installed, so any selection the title view reports
        // from its data reaches the adapter swap above.
        mHouseOperateTitleView.setData(freeE.getList());
    }

    /**
     * Returns the title view from the latest type-17 bind, or null if none has bound.
     */
    public HouseOperateTitleView getHouseOperateTitleView() {
        return mHouseOperateTitleView;
    }

    /**
     * 金刚 主导航
     */
    private void buryPointClickMainNavigation(HomeNewFragmentEntity.JingangInfoA jgA, int currIndex) {
        // Empty flags or edition values are sent as "-1".
        Statistics.onEvent("e_click_main_navigation", new HashMap<String, Object>() {
            {
                put("fromPage", "p_home");
                put("fromItem", "i_main_navigation");
                put("fromItemIndex",String.valueOf(currIndex));
                put("button_title",jgA.getJingangA().get(currIndex).getTitle());
                put("main_navigation_id",jgA.getJingangA().get(currIndex).getId());
                put("level",jgA.getJingangA().get(currIndex).getLevel());
                put("to_url",jgA.getJingangA().get(currIndex).getUrl());
                put("abtest_name",TextUtils.isEmpty(jgA.getFlags()) ? "-1" : jgA.getFlags());
                put("abtest_value",TextUtils.isEmpty(jgA.getEdition()) ? "-1" : jgA.getEdition());
            }
        });
    }

    /**
     * 金刚 主导航
     */
    private void buryPointClickMainNavigationB(HomeNewFragmentEntity.JingangInfoB jgB, int currIndex) {
        // Same event and fields as the A-row version, read from the B-row entity.
        Statistics.onEvent("e_click_main_navigation", new HashMap<String, Object>() {
            {
                put("fromPage", "p_home");
                put("fromItem", "i_main_navigation");
                put("fromItemIndex",String.valueOf(currIndex));
                put("button_title",jgB.getJingangB().get(currIndex).getTitle());
                put("main_navigation_id",jgB.getJingangB().get(currIndex).getId());
                put("level",jgB.getJingangB().get(currIndex).getLevel());
                put("to_url",jgB.getJingangB().get(currIndex).getUrl());
                put("abtest_name",TextUtils.isEmpty(jgB.getFlags()) ? "-1" : jgB.getFlags());
                put("abtest_value",TextUtils.isEmpty(jgB.getEdition()) ? "-1" : jgB.getEdition());
            }
        });
    }

    /**
     * 运营位滑动
     */
    private void buryPointSlideOperationCard(String fromItemIndex, String operationIndex, String operationType, String operationPosition, String abtestVaule, String abtestName) {
        // In the calls in this adapter, the "yyw" key fills abtest_value and the section type
        // fills abtest_name; either is sent as "-1" when empty.
        Statistics.onEvent("e_slide_operation_card", new HashMap<String, Object>() {
            {
                put("fromPage", "p_home");
                put("fromModule", "m_operation");
                put("fromItem", "i_operation_card");
                put("fromItemIndex", fromItemIndex); // 滑动到第几页即为第几个
                put("toPage", "p_home");
                put("operation_index", operationIndex);
                put("operation_type", operationType);
                put("operation_position", operationPosition);
                put("abtest_name", TextUtils.isEmpty(abtestName) ? "-1" : abtestName);
                put("abtest_value", TextUtils.isEmpty(abtestVaule) ? "-1" : abtestVaule);
            }
        });
    }

    /**
     * 运营位缩略图点击
     */
    private void buryPointClickOperationBreviaryCard(String fromItemIndex, String bannerId, String operationIndex, String operationType, String operationPosition, String abtestVaule, String abtestName) {
        // Sent by slot B2 thumbnail taps; bannerId is the tapped entry's id.
        Statistics.onEvent("e_click_operation_breviary_card", new HashMap<String, Object>() {
            {
                put("fromPage", "p_home");
                put("fromModule", "m_operation");
                put("fromItem", "i_operation_breviary_card");
                put("fromItemIndex", fromItemIndex);
                put("toPage", "p_home");
                put("banner_id", bannerId);
                put("operation_index", operationIndex);
                put("operation_type", operationType);
                put("operation_position", operationPosition);
                put("abtest_name", TextUtils.isEmpty(abtestName) ? "-1" : abtestName);
                put("abtest_value", TextUtils.isEmpty(abtestVaule) ? "-1" : abtestVaule);
            }
        });
    }

    /**
     * 运营位卡片点击
     */
    private void buryPointClickOperationCard(String fromItemIndex, String bannerId, String operationIndex, String operationType, String operationPosition, String toURL, String abtestName, String abtestValue) {
        // Shared by the tap handlers of slots A1, A2, B1, B2 and E; empty test values are sent as
        // "-1".
        Statistics.onEvent("e_click_operation_card", new HashMap<String, Object>() {
            {
                put("fromPage", "p_home");
                put("fromModule", "m_operation");
                put("fromItem", "i_operation_card");
                put("fromItemIndex", fromItemIndex);
                put("banner_id", bannerId);
                put("operation_index", operationIndex);
                put("operation_type", operationType);
                put("operation_position", operationPosition);
                put("to_url", toURL);
                put("abtest_name", TextUtils.isEmpty(abtestName) ? "-1" : abtestName);
                put("abtest_value", TextUtils.isEmpty(abtestValue) ? "-1" : abtestValue);

            }
        });
    }
    /**
     * tabId here receives the tab index in slot E, not a tab's id.
     */
    private void buryPointClickProjectCard(String fromItemIndex,String projectId, String operationIndex, String operationType,
                                           String operationPosition,String tabId ,String abtestName, String abtestValue) {
        Statistics.onEvent("e_click_project_card", new HashMap<String, Object>() {
            {
                put("fromPage", "p_home");
                put("fromModule", "m_operation");
                put("fromItem", "i_project_card");
                put("fromItemIndex", fromItemIndex);
                put("project_id", projectId);
                put("operation_index", operationIndex);
                put("operation_type", operationType);
                put("operation_position", operationPosition);
                put("toPage", "p_project_details_project");
                put("tab_id",tabId);
                put("abtest_name", TextUtils.isEmpty(abtestName) ? "-1" : abtestName);
                put("abtest_value",TextUtils.isEmpty(abtestValue) ? "-1" : abtestValue);

            }
        });
    }

    /**
     * Sent when the title view reports a selection caused by scrolling; tabId is the selected
     * entry's id.
     */
    private void buryPointClickTab(String fromItemIndex,String operationIndex, String operationType, String operationPosition,String tabId ,String abtestName, String abtestValue) {
        Statistics.onEvent("e_click_tab", new HashMap<String, Object>() {
            {
                put("fromPage", "p_home");
                put("fromModule", "m_operation");
                put("fromItem", "i_tab");
                put("fromItemIndex", fromItemIndex);
                put("operation_index", operationIndex);
                put("operation_type", operationType);
                put("operation_position", operationPosition);
                put("toPage", "p_home");
                put("tab_id",tabId);
                put("abtest_name", TextUtils.isEmpty(abtestName) ? "-1" : abtestName);
                put("abtest_value",TextUtils.isEmpty(abtestValue) ? "-1" : abtestValue);

            }
        });
    }

    /**
     * Carries the id of the tab recorded when dragging began.
     */
    private void buryPointSlideProjectCard(String operationIndex, String operationType, String operationPosition,String tabId ,
                                           String abtestName, String abtestValue) {
        Statistics.onEvent("e_slide_project_card", new HashMap<String, Object>() {
            {
                put("fromPage", "p_home");
                put("fromModule", "m_operation");
                put("fromItem", "i_project_card");
                put("operation_index", operationIndex);
                put("operation_type", operationType);
                put("operation_position", operationPosition);
                put("toPage", "p_home");
                put("tab_id",tabId);
                put("abtest_name", TextUtils.isEmpty(abtestName) ? "-1" : abtestName);
                put("abtest_value",TextUtils.isEmpty(abtestValue) ? "-1" : abtestValue);
            }
        });
    }

    /**
     * Sent when the find-house card is tapped. login_state is 1 when logged in and 2 otherwise,
     * and tab_id falls back to "-1".
     */
    private void buryPointLeaveEntry(){
        Statistics.onEvent("e_click_leave_phone_entry", new HashMap<String, Object>() {
            {
                put("fromPage", "p_home");
                put("fromModule", "m_home_recommend");
                put("fromItem", "i_leave_phone_entry");
                put("op_type", "900325");
                put("toPage", "p_home");
                if (mTabId == null) {
                    put("tab_id", "-1");
                }else {
                    put("tab_id", mTabId);
                }
                if (LoginManager.isLogin()){
                    put("login_state", 1);
                } else {
                    put("login_state", 2);
                }
            }
        });
    }


    /**
     * Builds the property map for the leave-phone confirm event without sending it. The discount
     * flow receives it, and since it is built inside the tap handler it reads mTabId at tap time.
     */
    private Map buryPointLeaveConfirm() {
        Map hashMap = new HashMap<>();
        hashMap.put("fromPage", "p_home");
        hashMap.put("toPage", "p_home");
        hashMap.put("fromItem", "i_confirm_leave_phone");
        hashMap.put("fromModule", "m_home_recommend");
        if (mTabId == null) {
            hashMap.put("tab_id", "-1");
        } else {
            hashMap.put("tab_id", mTabId);
        }
        return hashMap;
    }

    /**
     * Video and cooperation flags are sent as "1" or "2". Both AB values are read from storage
     * when the card is tapped, and tag_type falls back to "-1" when empty.
     */
    private void buryPointProjectCard(GlobalHouseEntity item, int layoutPosition) {
        Statistics.onEvent("e_click_recommend_card", new HashMap<String, Object>() {
            {
                put("fromPage", "p_home");
                put("fromModule", "m_home_recommend");
                put("fromItem", "i_project_card");
                put("toPage", "p_project_details");
                put("fromItemIndex", layoutPosition);
                put("project_id", item.getProjectId());
                put("is_have_video",item.isVideo()  ? "1" : "2");
                put("is_security",item.isCooperate()  ? "1" : "2");
                put("abtest_name","video_show");
                put("abtest_value", SPUtils.get("ab_test_video"));
                put("abtest_name1","brand_security_ab");
                put("abtest_value1", SPUtils.get("ab_test_type").toString());
                put("tag_type", TextUtils.isEmpty(item.getDistinguishTag()) ? "-1" : item.getDistinguishTag());
                if (mTabId == null) {
                    put("tab_id", "-1");
                }else {
                    put("tab_id", mTabId);
                }
            }
        });
    }
}

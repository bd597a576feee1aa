/*
 * Home screen fragment that loads several independent pieces of home data through its presenter
 * and shows them as one typed list in a RecyclerView. loadData starts all the requests at once.
 * The config, theme and splash answers are only saved for later use. The page answer is turned
 * into ordered floor rows by buildFloors and handed to the adapter. Load more, tag switches,
 * pull-to-refresh, retry, setData and every event-bus message except logout trigger new presenter
 * requests. mParamMap carries the current recommend filter between first-page and later-page
 * loads. Browsing history is fetched only while the user is logged in and is cleared on logout.
 */
package com.telroro.kanjiaestate.home.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.HomeSeekActivity;
import com.telroro.kanjiaestate.adapter.home.HomeNewPagerAdapter;
import com.telroro.kanjiaestate.app.base.AppBasicFragment;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.home.contract.HomeNewContract;
import com.telroro.kanjiaestate.home.di.component.DaggerHomeNewComponent;
import com.telroro.kanjiaestate.home.di.module.HomeNewModule;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentBrowingHistoyEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentConfigEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentListDataEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentSplashADEntity;
import com.telroro.kanjiaestate.home.model.entity.ThemeConfigEntity;
import com.telroro.kanjiaestate.home.presenter.HomeNewPresenter;
import com.telroro.kanjiaestate.home.view.activity.HomeActivity;
import com.telroro.kanjiaestate.house.model.entity.GlobalHouseEntity;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.video.view.activity.VideoActivity;
import com.telroro.kanjiaestate.widget.XToast;
import com.telroro.kanjiaestate.widget.custom.CustomHomeLinearLayoutManager;
import com.telroro.kanjiaestate.widget.view.HomeTitleNoticeView;
import com.telroro.kanjiaestate.widget.view.TwoLevelHeaderView;
import com.telroro.kanjiaestate.widget.view.TwoLevelImageView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * 首页
 */
public class HomeNewFragment extends AppBasicFragment<HomeNewPresenter> implements HomeNewContract.View {
    /**
     * Every view field must be bound to the inflated layout before initData runs, because initData
     * uses them right away.
     */
    public LinearLayout llNoNet;
    RecyclerView mRecycleView;
    SmartRefreshLayout refresh;
    TwoLevelHeaderView header;
    TwoLevelImageView floor;
    TextView tvFloorTip;
    ImageView ivHomeToUp;
    Button btAgainLoad;
    ConstraintLayout clLocationLeft;
    ConstraintLayout clSearchBar;
    TextView tvLocationLeft;
    ImageView ivLocationIconLeft;
    ConstraintLayout clTitleBar;
    TextView tvSearchBar;
    HomeTitleNoticeView homeTitleNoticeView;
    ImageView ivVideoEntry;

    /**
     * Set in setupFragmentComponent. Both the layout manager and the adapter must be in place
     * before initData attaches them.
     */
    @Inject
    CustomHomeLinearLayoutManager mLayoutManager;
    @Inject
    HomeNewPagerAdapter mHomeNewPagerAdapter;

    /**
     * Read each time a load runs rather than captured once. Replacing the map on a tag switch
     * therefore also changes what later load-more pages ask for.
     */
    private HashMap<String, Object> mParamMap = new HashMap<>();// 推荐列表的筛选条件
    /**
     * The last full page answer. It is replaced only when a response carries floor data, not on
     * load-more pages.
     */
    private HomeNewFragmentEntity mPageEntity;// 首页楼层数据

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the home component from the app component and a module that holds this fragment
        // as the view. It then injects this fragment's fields, including the layout manager and
        // the adapter.
        DaggerHomeNewComponent
                .builder()
                .appComponent(appComponent)
                .homeNewModule(new HomeNewModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_new, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mRecycleView.setLayoutManager(mLayoutManager);
        mRecycleView.setAdapter(mHomeNewPagerAdapter);
        // Later pages reuse the current filter. No page number is passed here, so this fragment
        // does not track which page comes next.
        mHomeNewPagerAdapter.setOnLoadMoreListener(() -> mPresenter.getHomePageListData(mParamMap), mRecycleView);
        // 推荐标签切换：按标签的筛选条件重新加载推荐列表
        mHomeNewPagerAdapter.setOnItemCheckedButtonListener(hashMap -> {
            // A null filter map becomes an empty one, so later loads never pass null.
            mParamMap = hashMap == null ? new HashMap<>() : hashMap;
            // Asks again for page 1, using the new filter.
            mPresenter.getHomePageData(1, "", mParamMap);
        });
        // Pull-to-refresh and the retry button both rerun the full load, not just the list.
        refresh.setOnRefreshListener(refreshLayout -> loadData());
        btAgainLoad.setOnClickListener(v -> loadData());
        clLocationLeft.setOnClickListener(v -> startActivity(new Intent(mContext, HomeActivity.class).putExtra("bundle_home_entrance", HomeActivity.ENTRANCE_LOCATION)));
        clSearchBar.setOnClickListener(v -> startActivity(new Intent(mContext, HomeSeekActivity.class)));
        ivHomeToUp.setOnClickListener(v -> mRecycleView.scrollToPosition(0));
        ivVideoEntry.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, VideoActivity.class);
            intent.putExtra("bundle_video_entrance", VideoActivity.ENTRANCE_VIDEO_LIST);
            startActivity(intent);
        });
        loadData();
    }

    /**
     * 加载首页配置、楼层、推荐列表与浏览记录
     */
    private void loadData() {
        // Shows the saved city name, or the default when none is stored, before the requests go
        // out.
        tvLocationLeft.setText((String) SPUtils.get(SPUtils.CITY_NAME, "北京"));
        // Flags the adapter as first-loading before any answer can arrive.
        mHomeNewPagerAdapter.setFirstLoading(true);
        mPresenter.getHomeConfig();
        mPresenter.getThemeConfig();
        // The splash request is sized to the current screen in pixels.
        mPresenter.getSplashAD(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
        mPresenter.getHomePageData(1, "", mParamMap);
        mPresenter.getHomeEstate();
        // History is a per-user request, so it is skipped for guests.
        if (LoginManager.isLogin()) {
            mPresenter.getBrowsingHistoryData();
        }
    }

    /**
     * Any call triggers the same full reload as pull-to-refresh, whatever the argument.
     */
    @Override
    public void setData(@Nullable Object data) {
        loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusBean event) {
        // Each key is compared with the constant first, so a null key matches no branch.
        String key = event.getKey();
        // A home update or a city change reloads everything. Login and browsing events refresh
        // only the history row, and logout clears it. Any other key is ignored.
        if ("updata_home".equals(key) || "city_changed".equals(key)) {
            loadData();
        } else if ("login_finish".equals(key) || "user_browse".equals(key) || "update_browingHistory_data".equals(key)) {
            if (LoginManager.isLogin()) {
                mPresenter.getBrowsingHistoryData();
            }
        } else if ("logout_success".equals(key)) {
            mHomeNewPagerAdapter.setBrowseHistoryData(null);
            mHomeNewPagerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public Context getContextInstance() {
        return getActivity();
    }

    @Override
    public FragmentActivity getActivityContext() {
        return getActivity();
    }

    /**
     * 保存其他页面读取的配置
     */
    @Override
    public void getHomeConfigSuccess(HomeNewFragmentConfigEntity config) {
        // A null config leaves the saved values and the brand row untouched.
        if (config == null) {
            return;
        }
        SPUtils.put(mContext, SPUtils.AB_TEST_TYPE, config.getAbTestType());
        SPUtils.put(mContext, SPUtils.AB_TEST_VIDEO, config.getVideoShow());
        SPUtils.put(mContext, SPUtils.COMPLAINT_PHONE, config.getComplaintPhone());
        SPUtils.put(mContext, SPUtils.FEEDBACK_PHONE, config.getFeedbackphone());
        SPUtils.put(mContext, SPUtils.CITY_COORDINATE, config.getCityCoordinate());
        SPUtils.put(mContext, "advice_url", config.getAdviceurl());
        SPUtils.put(mContext, "license_url", config.getStatementurl());
        // Nested groups are optional. When a group is missing, its keys keep whatever values were
        // stored before.
        if (config.getChannel() != null) {
            SPUtils.put(mContext, "channel_id", config.getChannel().getChannelId());
            SPUtils.put(mContext, SPUtils.PHONE, config.getChannel().getPhone());
        }
        if (config.getShareChannel() != null) {
            // The share channel object is stored as a JSON string, so readers must parse it back.
            SPUtils.put(mContext, SPUtils.SHARE_CHANNEL, GsonUtils.toJson(config.getShareChannel()));
        }
        if (config.getSurveyConfInfo() != null) {
            SPUtils.put(mContext, SPUtils.SURVEY_TITLE, config.getSurveyConfInfo().getSurveyTitle());
            SPUtils.put(mContext, SPUtils.SURVEY_CONTENT, config.getSurveyConfInfo().getSurveyContent());
            SPUtils.put(mContext, SPUtils.SURVEY_BUTTON_LEFT, config.getSurveyConfInfo().getSurveyButtonLeft());
            SPUtils.put(mContext, SPUtils.SURVEY_BUTTON_RIGHT, config.getSurveyConfInfo().getSurveyButtonRight());
        }
        mHomeNewPagerAdapter.refreshBrand();
    }

    @Override
    public void getThemeConfigSuccess(ThemeConfigEntity theme) {
        // The theme goes to the disk cache under a fixed key, and a later answer overwrites it.
        CacheDiskUtils.getInstance().put(Constants.HOME_THEME_CONFIG, theme);
    }

    @Override
    public void getSplashADSuccess(HomeNewFragmentSplashADEntity splash) {
        // Stored as JSON text, replacing any splash data saved earlier.
        SPUtils.put(mContext, SPUtils.SPLASH_BEAN, GsonUtils.toJson(splash));
    }

    @Override
    public void getHomePageDataSuccess(HomeNewFragmentEntity entity, HomeNewFragmentListDataEntity listDataEntity) {
        // Any successful answer stops the refresh spinner and hides the no-network panel, whether
        // it is a first page or not.
        refresh.finishRefresh();
        llNoNet.setVisibility(View.GONE);
        // A non-null floor entity means a first-page answer, and the whole list is rebuilt.
        // Otherwise only a recommend page came back, and its houses are appended. For example, a
        // null entity with three houses in listDataEntity adds three rows of type 16 at the end.
        if (entity != null) {
            mPageEntity = entity;
            mHomeNewPagerAdapter.setNewData(buildFloors(entity, listDataEntity));
        } else if (listDataEntity != null) {
            mHomeNewPagerAdapter.addData(toRecommendItems(listDataEntity));
        }
        // Load more ends when there is no list data or when its hasmore flag differs from
        // Constants.HAS_MORE. Otherwise the adapter is told that this page finished and more may
        // follow.
        if (listDataEntity == null || listDataEntity.getHasmore() != Constants.HAS_MORE) {
            mHomeNewPagerAdapter.loadMoreEnd();
        } else {
            mHomeNewPagerAdapter.loadMoreComplete();
        }
    }

    @Override
    public void getHomeNewPageDataFail() {
        // The no-network panel appears only when nothing has loaded yet. With rows already on
        // screen, a toast is shown instead so the list stays visible.
        refresh.finishRefresh();
        if (mHomeNewPagerAdapter.getData().isEmpty()) {
            llNoNet.setVisibility(View.VISIBLE);
        } else {
            XToast.showShort(mContext, R.string.no_net);
        }
        // Marks any pending load-more as failed.
        mHomeNewPagerAdapter.loadMoreFail();
    }

    @Override
    public void getBrowHistoryData(HomeNewFragmentBrowingHistoyEntity data) {
        // The history row is redrawn through a full list refresh.
        mHomeNewPagerAdapter.setBrowseHistoryData(data);
        mHomeNewPagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void getRecommendItemLikeSuccess(int like) {
        // Redraws the whole list rather than a single row.
        mHomeNewPagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage(@NonNull String message) {
        XToast.showShort(mContext, message);
    }

    /**
     * 按楼层顺序把首页数据拆成列表行，没有数据的楼层不加
     */
    private List<HomeNewFragmentEntity> buildFloors(HomeNewFragmentEntity entity, HomeNewFragmentListDataEntity listData) {
        // Rows follow a fixed floor order, and each carries a type number. Type 2, for browsing
        // history, is always added, even when there is no history yet, so the row can be filled
        // later. When listData exists, types 13 and 14 are added even if their data is null.
        // Example: an entity with only banners and qa, plus list data with three houses and no
        // slogan, gives types 18, 2, 9, 13, 14, 16, 16, 16.
        List<HomeNewFragmentEntity> items = new ArrayList<>();
        add(items, 18, entity.getHomeBanners());
        add(items, 0, entity.getJingangA());
        add(items, 1, entity.getJingangB());
        items.add(new HomeNewFragmentEntity(2, "TYPE_BROWING_HISTORY"));
        add(items, 3, entity.getNewhousesign());
        add(items, 4, entity.getAreaAvgPriceList());
        add(items, 5, entity.getSpot());
        add(items, 6, entity.getFreeA1());
        add(items, 7, entity.getFreeB1());
        add(items, 8, entity.getEmployeeInfo());
        add(items, 9, entity.getQa());
        add(items, 10, entity.getQaB());
        add(items, 11, entity.getFreeA2());
        add(items, 12, entity.getFreeB2());
        add(items, 17, entity.getFreeE());
        if (listData != null) {
            items.add(new HomeNewFragmentEntity(13, entity.getReferInfoList()));
            items.add(new HomeNewFragmentEntity(14, listData.getTitle()));
            add(items, 15, listData.getProjectlistslogan());
            items.addAll(toRecommendItems(listData));
        }
        return items;
    }

    private void add(List<HomeNewFragmentEntity> items, int type, Object data) {
        // Null data is skipped, so a floor the server left out takes no row.
        if (data != null) {
            items.add(new HomeNewFragmentEntity(type, data));
        }
    }

    private List<HomeNewFragmentEntity> toRecommendItems(HomeNewFragmentListDataEntity listData) {
        List<HomeNewFragmentEntity> items = new ArrayList<>();
        // One row of type 16 per house, in list order.
        for (GlobalHouseEntity house : listData.getList()) {
            items.add(new HomeNewFragmentEntity(16, house));
        }
        return items;
    }
}

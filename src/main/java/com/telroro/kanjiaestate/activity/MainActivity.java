/*
 * Hosts the app's bottom-tab shell: a pager of five fragments (home, house list, Q&A list, user
 * center, web page) that changes only through change(), which restyles the four tab buttons, posts
 * EventBus messages and records analytics. onCreate registers a battery receiver, starts push
 * setup, checks for an upgrade and loads a cached theme config; that config decides whether tab
 * looks come from server items or built-in resources. The third tab depends on city ID and an A/B
 * style. Intents, EventBus events and the back key lead into change() or scheme handling, and
 * lifecycle callbacks time page views.
 */
package com.telroro.kanjiaestate.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.adapter.home.IOnFocusListenable;
import com.telroro.kanjiaestate.adapter.home.MainFPAdapter;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.UpgradeResponse;
import com.telroro.kanjiaestate.consultant.view.activity.ConsultantActivity;
import com.telroro.kanjiaestate.fragment.tab.WebViewFragment;
import com.telroro.kanjiaestate.home.model.entity.ThemeConfigEntity;
import com.telroro.kanjiaestate.home.view.activity.HomeActivity;
import com.telroro.kanjiaestate.home.view.fragment.HomeNewFragment;
import com.telroro.kanjiaestate.home.view.fragment.MyCenterFragment;
import com.telroro.kanjiaestate.home.view.fragment.QAListNewFragment;
import com.telroro.kanjiaestate.house.view.fragment.HouseListFragment;
import com.telroro.kanjiaestate.listener.OnLoginListener;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.model.UserModel;
import com.telroro.kanjiaestate.mvp.BaseActivity;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.recive.BatteryReceiver;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.ABTestHelper;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.utils.DeviceUtils;
import com.telroro.kanjiaestate.push.PushTargetManager;
import com.telroro.kanjiaestate.utils.FloatingUtils;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.telroro.kanjiaestate.utils.LocationHelper;
import com.telroro.kanjiaestate.utils.NotificationsUtils;
import com.telroro.kanjiaestate.utils.PageSkipUtils;
import com.telroro.kanjiaestate.utils.SDCardUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.utils.UpdateManager;
import com.telroro.kanjiaestate.widget.XToast;
import com.telroro.kanjiaestate.widget.custom.CustomViewPager;
import com.telroro.kanjiaestate.widget.dialog.UpdateDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.sql.Date;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 首页
 */
public class MainActivity extends BaseActivity {

    public static final String INTENT_KEY_FRAGMENT_TO = "to_fragment";
    public static final String FRAMGMENT_INT = "fragment_int";
    public static final String FRAGMENT_USER_CENTER = "fragment_center";

    /**
     * Index of the page shown in the pager. It is -1 until the first change() call, so that first
     * call always differs from it and records the tab-switch and page-view events.
     */
    public int mCurrIndex = -1;

    /**
     * Same key that onNewIntent and handleIntent read as the literal "jpush_data"; changing one
     * without the other would stop push payloads from being read.
     */
    public static final String INTENT_KEY_PUSH_DATA = "jpush_data";

    @BindView(R.id.vp_home_content)
    CustomViewPager vpHomeContent;
    @BindView(R.id.ll_home_tabs)
    LinearLayout llHomeTabs;

    @BindView(R.id.ll_tab_home)
    LinearLayout llTabHome; //首页button
    @BindView(R.id.ll_tab_lookhouse)
    LinearLayout llTabLookhouse; //找房button
    @BindView(R.id.ll_tb_findroom)
    LinearLayout llTbFindroom; //问答button
    @BindView(R.id.ll_tab_my)
    LinearLayout llTabMy; //我的button
    @BindView(R.id.tv_my_red_point)
    View myRedPointView;

    @BindView(R.id.iv_tab_home)
    ImageView ivTabHome; //首页icon
    @BindView(R.id.iv_tab_lookhouse)
    ImageView ivTabLookhouse; //找房icon
    @BindView(R.id.iv_tb_findroom)
    ImageView ivTbFindroom; //问答icon
    @BindView(R.id.iv_tab_my)
    ImageView ivTabMy; //我的icon
    @BindView(R.id.tv_tab_home)
    TextView tvTabHome; //首页text
    @BindView(R.id.tv_tab_lookhouse)
    TextView tvTabLookhouse; //找房text
    @BindView(R.id.tv_tb_findroom)
    TextView tvTbFindroom; //问答text
    @BindView(R.id.tv_tab_my)
    TextView tvTabMy; //我的text

    @BindView(R.id.tv_below_animation_name)
    TextView tvBelowAnimationName;
    @BindView(R.id.tv_below_animation_num)
    TextView tvBelowAnimationNum;
    @BindView(R.id.ll_below_animation_bg)
    public LinearLayout llBelowAnimationBg;

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.bt_home_login)
    TextView btHomeLogin;
    @BindView(R.id.tv_login_txt)
    public TextView tvLoginTxt;

    @BindView(R.id.ll_main_bg)
    LinearLayout llMainBg;

    //底部登录
    @BindView(R.id.ll_bottom_login)
    public LinearLayout llBottomLogin;

    /**
     * Rebuilt by initFragment in pager order: 0 home, 1 house list, 2 Q&A list, 3 user center, 4
     * web view. Every index passed to change() relies on this order.
     */
    public List<Fragment> mFragmentList;
    private MainFPAdapter mainFPAdapter;
    private HomeNewFragment mHomeFragment;
    private HouseListFragment mHouseListFragment;
    private QAListNewFragment mQAListFragment;
    private MyCenterFragment mUserCenterFragment;
    private WebViewFragment mWebViewFragment;
    private String mCityId;
    private String mHouseTabStyle;
    /**
     * Created in onCreate and used for the back-key exit window and the banner's delayed hide, so
     * it must exist before either of them runs.
     */
    private Handler mHandler;
    private Animation animShow;
    private Animation animHide;
    /**
     * Page name taken from the last "event_bus_key_to_qa" event; change() passes it to the Q&A
     * fragment as "to_question_pagename" when it handles index 4 under style A.
     */
    private String mQAToPageName;
    private BroadcastReceiver mBatteryReceiver;
    /**
     * Tab items from the cached theme config, set only when that config is within its valid time.
     * They are read by position 0 to 3, one per tab button.
     */
    private List<ThemeConfigEntity.ItemConfig> mItemConfigs;
    /**
     * When true, reSetTab and change() style the tabs from mItemConfigs instead of drawable and
     * colour resources.
     */
    private boolean mValidThemeConfig = false;

    /**
     * Final fields with constant initializers are compile-time constants, which lets
     * setTabAbTestStyle and buryPointBottom use them as switch case labels; they are the values
     * compared against mHouseTabStyle.
     */
    private final String tabStyleA = "A";
    private final String tabStyleB = "B";
    private final String tabStyleC = "C";
    private final String tabStyleD = "D";
    /**
     * URL for the web page behind the third tab. setCityWebUrl only overwrites it for the two city
     * IDs below, so for any other city it keeps its previous value, which starts empty.
     */
    private String mHouseLineUrl = "";
    /**
     * Only these two city IDs get the A/B-dependent third tab; every other city gets the plain Q&A
     * tab and page.
     */
    private final String mGZCityId = "20000037";
    private final String mSZCityId = "20000061";
    /**
     * Set once the web URL has been handed to mWebViewFragment; cleared on "city_changed" so the
     * next visit reloads for the new city.
     */
    private boolean mRefreshWebUrl = false;
    public boolean isClickLoginClose;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // app激活[App激活：应用激活+应用更新]
        initAppInstallEvent();
        // The receiver registered here is the one onDestroy unregisters, so the two calls stay
        // paired for each activity instance.
        mHandler = new Handler();
        mBatteryReceiver = new BatteryReceiver();
        registerReceiver(mBatteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // 推送：主界面起来后初始化各推送通道
        PushTargetManager.getInstance().init(this);
        // 检查升级，存储服务端版本
        upGrade();

        // Read synchronously from the disk cache. If the config is absent, has no tab section or
        // is outside its valid time, mValidThemeConfig stays false and mItemConfigs stays null, so
        // built-in tab resources are used.
        ThemeConfigEntity themeConfig = (ThemeConfigEntity) CacheDiskUtils.getInstance().getSerializable(Constants.HOME_THEME_CONFIG);
        if (themeConfig != null && themeConfig.getTab() != null) {
            mValidThemeConfig = themeConfig.getTab().isValidTime();
            if (mValidThemeConfig) {
                mItemConfigs = themeConfig.getTab().getItems();
            }
        }

        //埋点：app_start
        buryPointAppStart();
        //推送开关状态 notice_status：1.开启 2.关闭
        burySettingNotice();
    }

    /**
     * Sends an install event with channel and first-use time when DeviceUtils reports no upgrade,
     * otherwise a plain "AppInstall_update" event. A JSONException from put, or any other failure,
     * is caught and printed so onCreate continues.
     */
    private void initAppInstallEvent() {
        try {
            if (!DeviceUtils.isAppUpgrade()) {
                JSONObject profileProperties = new JSONObject();
                profileProperties.put("channel", DeviceUtils.getChannelName(this));
                profileProperties.put("FirstUseTime", new Date(System.currentTimeMillis()));
                SensorsDataAPI.sharedInstance(this).trackInstallation("AppInstall", profileProperties);
            } else {
                Statistics.onEvent("AppInstall_update");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void beforeContentView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Asks the server for upgrade info. On success the server version code is always stored in
     * preferences, even when no dialog follows.
     */
    private void upGrade() {
        final UserModel userModel = new UserModel();
        userModel.upGrade(new ICallback<ResponseBean<UpgradeResponse>>() {
            @Override
            public void onCompleted(ResponseBean<UpgradeResponse> responseBean) {
                UpgradeResponse response = responseBean.data;
                //存储服务端版本
                SPUtils.put(MainActivity.this, SPUtils.SERVER_CODE, response.version_code);

                // Only is_force values 1 and 0 show a dialog; for a newer version with any other
                // value an UpdateManager is built but UpdateInfo is never called. Example: server
                // 120, installed 118, is_force 0 gives the non-forced "检测到新的版本" dialog; server 118
                // gives no dialog.
                boolean is_forced = response.is_force == 1 ? true : false;
                UpdateManager mUpdateManager = null;
                if (response.version_code > DeviceUtils.getVersionCode(MainActivity.this)) {
                    mUpdateManager = new UpdateManager(MainActivity.this,
                            response.url, response.version_name, DeviceUtils.getVersionName(MainActivity.this),
                            response.size + "", is_forced);
                    if (response.is_force == 1) {
                        mUpdateManager.UpdateInfo(new UpdateDialog.DialogInfo(is_forced, "重要升级提示", response.upgrade_desc));
                    } else if (response.is_force == 0) {
                        mUpdateManager.UpdateInfo(new UpdateDialog.DialogInfo(is_forced, "检测到新的版本", response.upgrade_desc));
                    }
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                // A failed check only shows the error text; no version code is stored then.
                XToast.showShort(MainActivity.this, errorMsg);
            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus changes reach the home and user-center fragments only when they implement
        // IOnFocusListenable. instanceof is false for null, so nothing is forwarded before
        // initFragment has created them.
        if (mUserCenterFragment instanceof IOnFocusListenable) {
            ((IOnFocusListenable) mUserCenterFragment).onWindowFocusChanged(hasFocus);
        }
        if (mHomeFragment instanceof IOnFocusListenable) {
            ((IOnFocusListenable) mHomeFragment).onWindowFocusChanged(hasFocus);
        }
    }

    @Override
    public void initVariables() {
        // Builds the pager pages, then turns on light status-bar mode so the status bar icons are
        // drawn dark.
        initFragment();

        BarUtils.setStatusBarLightMode(this, true);
    }

    /**
     * 通过城市ID设置url地址
     *
     * @param cityId
     */
    private void setCityWebUrl(String cityId) {
        // equals is called on the constant, so a null or unknown cityId matches neither branch and
        // leaves mHouseLineUrl unchanged.
        if (mGZCityId.equals(cityId)) { //广州
            mHouseLineUrl = getResources().getString(R.string.gz_home_url);

        } else if (mSZCityId.equals(cityId)) { //深圳
            mHouseLineUrl = getResources().getString(R.string.sz_home_url);
        }
    }

    private void initFragment() {
        // A fresh list is built on every call while existing fragment instances are reused, so a
        // repeat call keeps the same five fragments in the same order.
        mFragmentList = new ArrayList<>();
        if (mHomeFragment == null) {
            mHomeFragment = new HomeNewFragment();
        }
        if (mHouseListFragment == null) {
            mHouseListFragment = new HouseListFragment();
        }
        if (mQAListFragment == null) {
            mQAListFragment = new QAListNewFragment();
        }
        if (mUserCenterFragment == null) {
            mUserCenterFragment = new MyCenterFragment();
        }
        if (mWebViewFragment == null) {
            mWebViewFragment = new WebViewFragment();
        }
        mFragmentList.add(mHomeFragment);
        mFragmentList.add(mHouseListFragment);
        mFragmentList.add(mQAListFragment);
        mFragmentList.add(mUserCenterFragment);
        mFragmentList.add(mWebViewFragment);

        mainFPAdapter = new MainFPAdapter(getSupportFragmentManager(), mFragmentList);
        vpHomeContent.setAdapter(mainFPAdapter);
        vpHomeContent.setNoScroll(true);
        // A limit of 5 covers the neighbours of any of the five pages, so the pager keeps every
        // fragment alive and switching tabs does not recreate them.
        vpHomeContent.setOffscreenPageLimit(5);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // City ID and A/B tab style are read once here and again only on a "city_changed" event;
        // the click listeners and change() compare against these cached values.
        mCityId = (String) SPUtils.get(SPUtils.CITY_ID);

        mHouseTabStyle = ABTestHelper.getHouseTabStyle("p_home");

        initListener();
        initShowAnimation();
        // Starting point for the first page-view duration that buryPointPageView computes.
        mTimeStart = System.currentTimeMillis();

        if (ivTabHome != null) {
            // The first tab selection runs 300 ms later on the home icon's message queue; only
            // then does mCurrIndex leave -1 and the first analytics events fire.
            ivTabHome.postDelayed(() -> {
                reSetTab();
                change(0);
            }, 300);

        }
    }


    private void initListener() {
        llTabHome.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                change(0);

                // After switching, if the home fragment shows its no-network layout, a device
                // still offline gets a toast and an online one posts "updata_home" to subscribers.
                LinearLayout llNoNet = mHomeFragment.llNoNet;
                if (llNoNet != null && llNoNet.getVisibility() == View.VISIBLE) {
                    if (!NetWorkUtil.isConnectedByState(MainActivity.this)) {
                        XToast.showShort(MainActivity.this, R.string.no_net);
                    } else {
                        EventBus.getDefault().post(new EventBusBean("updata_home"));
                    }
                }

                // Each tab listener reports the click to the analytics SDK after its own work is
                // done.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);

            }
        });

        llTabLookhouse.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                change(1);

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });


        llTbFindroom.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                // Inside the two cities, style A opens the Q&A page (2) and any other non-null
                // style opens the web page (4); a null style does nothing beyond the analytics
                // call. Outside them the Q&A page always opens.
                if (mGZCityId.equals(mCityId) || mSZCityId.equals(mCityId)) {
                    if(mHouseTabStyle != null) {
                        if (mHouseTabStyle.equals(tabStyleA)) {
                            change(2);
                        }else {
                            change(4);
                        }
                    }
                } else {
                    change(2);
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(view);

            }
        });

        llTabMy.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                // Switches first, then posts "update_usercenter_states", so subscribers act while
                // the user-center page is current.
                change(3);

                EventBus.getDefault().post(new EventBusBean("update_usercenter_states"));

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * Records analytics only when the index changes, resets every tab to its unselected look,
     * applies the selected look, runs per-tab side effects and then moves the pager. Example:
     * going from 2 to 4 under style B logs fromPage p_qa_home with the B title, logs time spent on
     * p_qa_home, gives the third tab the web icon and loads the web URL if it is not yet loaded.
     */
    public void change(int index) {
        if (index != mCurrIndex) { //用户重复点击当前tab时不收集数据
            // Both analytics calls must see the old mCurrIndex, so it is updated only after them;
            // buryPointPageView also restarts mTimeStart.
            buryPointBottom(mCurrIndex, index);

            //埋点：e_page_view页面浏览
            buryPointPageView(mCurrIndex);

            mCurrIndex = index;
        }
        // The reset runs even for a repeat tap, so tab styling is redrawn on every call.
        reSetTab();
        if (index == 0) {
            // Selecting home asks FloatingUtils to remove the floating view that showFloatingView
            // may have added.
            FloatingUtils.getInstance().removeView(false);

            beforeContentView();
            if (ivTabHome != null && tvTabHome != null) {
                if (mValidThemeConfig) {
                    // In theme mode the selected look comes from the item at the tab's own
                    // position; otherwise it comes from the *_pre drawable and the opaque colour
                    // resource.
                    ImageUtils.load(this, mItemConfigs.get(0).getSelectedImage(), ivTabHome);
                    tvTabHome.setTextColor(Color.parseColor(mItemConfigs.get(0).getSelectedColor()));
                } else {
                    ivTabHome.setImageResource(R.drawable.tab_home_pre);
                    tvTabHome.setTextColor(getResources().getColor(R.color.color_FF3E4A59));
                }
            }
        } else if (index == 1) {
            if (ivTabLookhouse != null && tvTabLookhouse != null) {
                if (mValidThemeConfig) {
                    ImageUtils.load(this, mItemConfigs.get(1).getSelectedImage(), ivTabLookhouse);
                    tvTabLookhouse.setTextColor(Color.parseColor(mItemConfigs.get(1).getSelectedColor()));
                } else {
                    ivTabLookhouse.setImageResource(R.drawable.tab_consultant_pre);
                    tvTabLookhouse.setTextColor(getResources().getColor(R.color.color_FF3E4A59));
                }
            }
        } else if (index == 2) {
            if (ivTbFindroom != null && tvTbFindroom != null) {
                if (mValidThemeConfig) {
                    ImageUtils.load(this, mItemConfigs.get(2).getSelectedImage(), ivTbFindroom);
                    tvTbFindroom.setTextColor(Color.parseColor(mItemConfigs.get(2).getSelectedColor()));
                } else {
                    ivTbFindroom.setImageResource(R.drawable.tab_qa_pre);
                    tvTbFindroom.setTextColor(getResources().getColor(R.color.color_FF3E4A59));
                }
            }
        } else if (index == 3) {
            beforeContentView();
            if (ivTabMy != null && tvTabMy != null) {
                if (mValidThemeConfig) {
                    ImageUtils.load(this, mItemConfigs.get(3).getSelectedImage(), ivTabMy);
                    tvTabMy.setTextColor(Color.parseColor(mItemConfigs.get(3).getSelectedColor()));
                } else {
                    ivTabMy.setImageResource(R.drawable.tab_personalcenter_pre);
                    tvTabMy.setTextColor(getResources().getColor(R.color.color_FF3E4A59));
                }
            }

            // Posted on every selection of tab 3, repeat taps included.
            EventBus.getDefault().post(new EventBusBean("user_browse"));
        } else {
            // Index 4 has no button of its own: it reuses the third tab's icon and text,
            // highlighted with theme item 2 or the web drawable.
            if (ivTbFindroom != null && tvTbFindroom != null) {
                if (mValidThemeConfig) {
                    ImageUtils.load(this, mItemConfigs.get(2).getSelectedImage(), ivTbFindroom);
                    tvTbFindroom.setTextColor(Color.parseColor(mItemConfigs.get(2).getSelectedColor()));
                } else {
                    ivTbFindroom.setImageResource(R.drawable.tab_web_pre);
                    tvTbFindroom.setTextColor(getResources().getColor(R.color.color_FF3E4A59));
                }
            }

            // Under style A the Q&A fragment receives mQAToPageName as an argument and posts
            // "updata_qa" if it shows its no-network layout and the device is online. Any other
            // non-null style loads the web URL if it has not been loaded yet for this city.
            if(mHouseTabStyle != null) {
                if (mHouseTabStyle.equals(tabStyleA)) {
                    if (mQAListFragment != null) {
                        Bundle data = new Bundle();
                        data.putString("to_question_pagename", mQAToPageName);
                        mQAListFragment.setArguments(data);

                        //点击tab时根据是否在网络状态下刷新
                        LinearLayout llNoNet = mQAListFragment.llNoNet;
                        if (llNoNet != null && llNoNet.getVisibility() == View.VISIBLE) {
                            if (!NetWorkUtil.isConnectedByState(MainActivity.this)) {
                                XToast.showShort(MainActivity.this, R.string.no_net);
                            } else {
                                EventBus.getDefault().post(new EventBusBean("updata_qa"));
                            }
                        }
                    }
                }else {
                    isRefreshWebUrl();
                }
            }
        }

        if (vpHomeContent != null) {
            // false switches pages without a scroll animation; the null check covers calls made
            // before the views are bound.
            vpHomeContent.setCurrentItem(index, false);
        }
    }


    /**
     * Puts all four tab buttons in their unselected look. Theme mode applies only the non-null
     * fields of items 0 to 3 and needs at least four items once the list is non-empty. Default
     * mode restores built-in text, icons and the translucent colour, and setTabAbTxtStyle picks
     * the third tab's text and icon.
     */
    private void reSetTab() {
        if (mValidThemeConfig) {
            if (mItemConfigs != null && mItemConfigs.size() > 0) {
                if (mItemConfigs.get(0).getDefaultImage() != null) {
                    ImageUtils.load(this, mItemConfigs.get(0).getDefaultImage(), ivTabHome);
                }
                if (mItemConfigs.get(0).getText() != null) {
                    tvTabHome.setText(mItemConfigs.get(0).getText());
                }
                if (mItemConfigs.get(0).getDefaultColor() != null) {
                    tvTabHome.setTextColor(Color.parseColor(mItemConfigs.get(0).getDefaultColor()));
                }

                if (mItemConfigs.get(1).getDefaultImage() != null) {
                    ImageUtils.load(this, mItemConfigs.get(1).getDefaultImage(), ivTabLookhouse);
                }
                if (mItemConfigs.get(1).getText() != null) {
                    tvTabLookhouse.setText(mItemConfigs.get(1).getText());
                }
                if (mItemConfigs.get(1).getDefaultColor() != null) {
                    tvTabLookhouse.setTextColor(Color.parseColor(mItemConfigs.get(1).getDefaultColor()));
                }

                if (mItemConfigs.get(2).getDefaultImage() != null) {
                    ImageUtils.load(this, mItemConfigs.get(2).getDefaultImage(), ivTbFindroom);
                }
                if (mItemConfigs.get(2).getText() != null) {
                    tvTbFindroom.setText(mItemConfigs.get(2).getText());
                }
                if (mItemConfigs.get(2).getDefaultColor() != null) {
                    tvTbFindroom.setTextColor(Color.parseColor(mItemConfigs.get(2).getDefaultColor()));
                }

                if (mItemConfigs.get(3).getDefaultImage() != null) {
                    ImageUtils.load(this, mItemConfigs.get(3).getDefaultImage(), ivTabMy);
                }
                if (mItemConfigs.get(3).getText() != null) {
                    tvTabMy.setText(mItemConfigs.get(3).getText());
                }
                if (mItemConfigs.get(3).getDefaultColor() != null) {
                    tvTabMy.setTextColor(Color.parseColor(mItemConfigs.get(3).getDefaultColor()));
                }
            }

        } else {
            if (tvTabHome != null) {
                tvTabHome.setText(R.string.tab_home_page);
                tvTabHome.setTextColor(getResources().getColor(R.color.color_663E4A59));
            }
            if (ivTabHome != null) {
                ivTabHome.setImageResource(R.drawable.tab_home);
            }

            if (tvTabLookhouse != null) {
                tvTabLookhouse.setText(R.string.houses);
                tvTabLookhouse.setTextColor(getResources().getColor(R.color.color_663E4A59));
            }
            if (ivTabLookhouse != null) {
                ivTabLookhouse.setImageResource(R.drawable.tab_consultant);
            }

            if (tvTbFindroom != null) {
                // The third tab's text and icon depend on city and A/B style, so they are set by
                // setTabAbTxtStyle rather than fixed here.
                setTabAbTxtStyle(mCityId);
                tvTbFindroom.setTextColor(getResources().getColor(R.color.color_663E4A59));
            }

            if (tvTabMy != null) {
                tvTabMy.setText(R.string.tab_my);
                tvTabMy.setTextColor(getResources().getColor(R.color.color_663E4A59));
            }

            if (ivTabMy != null) {
                ivTabMy.setImageResource(R.drawable.tab_personalcenter);
            }
        }
    }

    //按AB实验设置问答tab的文案和图标
    private void setTabAbTestStyle() {
        // A null style leaves the third tab's text and icon as they were; an unrecognised style
        // blanks the text and keeps the icon.
        if (mHouseTabStyle != null) {
            switch (mHouseTabStyle) {
                case tabStyleA:
                    tvTbFindroom.setText(R.string.tab_qa);
                    if (ivTbFindroom != null) {
                        ivTbFindroom.setImageResource(R.drawable.tab_qa);
                    }
                    break;
                case tabStyleB:
                    tvTbFindroom.setText(R.string.tab_intelligence);
                    if (ivTbFindroom != null) {
                        ivTbFindroom.setImageResource(R.drawable.tab_web);
                    }

                    // Styles B, C and D lead to the web page, so its URL is loaded here once per
                    // city, even before the tab is tapped.
                    isRefreshWebUrl();
                    break;
                case tabStyleC:
                    tvTbFindroom.setText(R.string.tab_information);
                    if (ivTbFindroom != null) {
                        ivTbFindroom.setImageResource(R.drawable.tab_web);
                    }

                    isRefreshWebUrl();
                    break;
                case tabStyleD:
                    tvTbFindroom.setText(R.string.tab_headline);
                    if (ivTbFindroom != null) {
                        ivTbFindroom.setImageResource(R.drawable.tab_web);
                    }

                    isRefreshWebUrl();
                    break;
                default:
                    tvTbFindroom.setText("");
                    break;
            }
        }
    }

    /**
     * Resolves the URL for the current city and hands it to the web fragment; for a city other
     * than the two known ones the previous URL, initially empty, is passed.
     */
    private void setWebViewData() {
        //问答转h5地址显示
        setCityWebUrl(mCityId);
        if (mWebViewFragment != null) {
            mWebViewFragment.refreshData(mHouseLineUrl);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void backHomeFragment(String event) {
        // Only the "page_home" string returns to the home page; every other string event is
        // ignored.
        if ("page_home".equals(event)) {
            change(0);
        }
    }

    /**
     * 返回找房页
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void backHouseListFragment(String event) {
        if ("page_house_list".equals(event)) {
            change(1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void backFindHouse(EventBusBean event) {
        // Matching runs on the event key. The guarantee A/B check at the end is a separate if, so
        // it is tested for every event, including ones already matched above.
        if ("event_bus_key_to_qa".equals(event.getKey())) {
            // Same city and style rule as the third tab's click listener, except that a non-A
            // style inside the two cities opens QAListActivity with the page name instead of
            // switching to the web page.
            if (mGZCityId.equals(mCityId) || mSZCityId.equals(mCityId)) {
                if (tabStyleA.equals(mHouseTabStyle)) {
                    change(2);
                    mQAToPageName = event.getString();
                }else {
                    mQAToPageName = event.getString();

                    Intent intent = new Intent(this, QAListActivity.class);
                    intent.putExtra("to_question_pagename", mQAToPageName);
                    startActivity(intent);
                }
            } else {
                change(2);
                mQAToPageName = event.getString();
            }

        } else if ("event_bus_key_to_user_cnter".equals(event.getKey())) { //我的页

            change(3);
        } else if ("show_tab_qa_below_animation".equals(event.getKey())) {
            String question_name = event.getString();
            int question_num = event.getPosition();

            if (llBelowAnimationBg != null) {
                llBelowAnimationBg.setVisibility(View.VISIBLE);
            }
            // An empty question name gives the general answers text and any other name the
            // this-house text; the count comes from the event's position, so 3 shows "3个".
            if (TextUtils.isEmpty(question_name)) {
                tvBelowAnimationName.setText(R.string.relevant_answer);
            } else {
                tvBelowAnimationName.setText(R.string.relevant_this_house_answer);
            }
            tvBelowAnimationNum.setText(question_num + "个");
            // animShow's listener keeps the banner visible for 2000 ms after the show animation
            // ends and then plays animHide, which sets it GONE.
            llBelowAnimationBg.startAnimation(animShow);

        } else if ("event_bus_key_to_header_list".equals(event.getKey())) {
            Intent intent = new Intent(MainActivity.this, ConsultantActivity.class);
            intent.putExtra("bundle_consultant_entrance", ConsultantActivity.ENTRANCE_CONSULTANT_LIST);
            startActivity(intent);
        } else if ("city_changed".equals(event.getKey())) {
            // After a city change the style and city are read again and the third tab relabelled;
            // clearing mRefreshWebUrl makes the next web visit load the new city's URL.
            mHouseTabStyle = ABTestHelper.getHouseTabStyle("p_home");
            mCityId = (String) SPUtils.get(SPUtils.CITY_ID);
            setTabAbTxtStyle(mCityId);
            mRefreshWebUrl = false;
        }
        if ("event_bus_key_guarantee_ab_test".equals(event.getKey())) {
            // The red point shows only when the value is "B" and "red_point_on" is true, which it
            // defaults to; any other value hides it.
            boolean mRedPointOn = (boolean) SPUtils.get("red_point_on", true);
            if (event.getString().equals("B")) {
                if (mRedPointOn) {
                    myRedPointView.setVisibility(View.VISIBLE);
                } else {
                    myRedPointView.setVisibility(View.GONE);
                }
            } else {
                myRedPointView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置底部Tab的问答文本描述
     *
     * @param cityId
     */
    private void setTabAbTxtStyle(String cityId) {
        // Outside the two known cities the third tab always gets the plain Q&A text and icon;
        // inside them the A/B style decides.
        if (mSZCityId.equals(cityId) || mGZCityId.equals(cityId)) {
            setTabAbTestStyle();
        } else {
            tvTbFindroom.setText(R.string.tab_qa);
            if (ivTbFindroom != null) {
                ivTbFindroom.setImageResource(R.drawable.tab_qa);
            }
        }
    }

    /**
     * 页面初始化完成，返回键间隔 2 秒连续按返回键退出 app
     */
    @Override
    public void onBackPressedSupport() {
        //若不是主页,点击返回键跳转主页
        if (mCurrIndex != 0) {
            // On any page but home, back returns to home and stops, so leaving the app requires
            // being on home first.
            change(0);
            return;
        }

        // The first back press on home sets isExit and shows a toast, and the handler clears it
        // after 2000 ms. Only a second press inside that window reaches super and exits.
        if (!isExit) {
            isExit = true;
            XToast.showShort(this, "再点一次退出");
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isExit = false;
                }
            }, 2000);
        } else {
            super.onBackPressedSupport();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent
            data) {
        // Only result code 1001 has an effect, returning to the home page; every result is still
        // passed to super afterwards.
        if (resultCode == Activity.RESULT_OK) {

        } else if (resultCode == 200) {

        } else if (resultCode == 1001) {
            change(0);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // If both a push payload and a telroro scheme are present, both are handled, push first.
        String pushData = intent.getStringExtra("jpush_data");
        if (!TextUtils.isEmpty(pushData)) {
            onHandleScheme(pushData);
        }

        String telroroScheme = intent.getStringExtra("telroro");
        if (TextUtils.isEmpty(telroroScheme)) {
            return;
        }
        onHandleScheme(telroroScheme);
    }

    private void onHandleScheme(final String uri) {
        // Empty or null input is ignored. When LoginManager says the target needs login, the skip
        // runs only from the login-complete callback; otherwise it runs at once.
        if (TextUtils.isEmpty(uri)) {
            return;
        }
        //login判断
        if (LoginManager.isNeedLogin(uri)) {
            // The op_type of the parsed base event is passed to LoginManager as text; uri is final
            // so the callback can capture it.
            LoginManager.checkLogin(MainActivity.this, 3, String.valueOf(PageSkipUtils.getBaseEvent(uri).op_type), null, new OnLoginListener() {
                @Override
                public void onLoginComplete(int requestCode) {
                    PageSkipUtils.onSkipByProtocol(MainActivity.this, uri);
                }
            });
        } else {
            PageSkipUtils.onSkipByProtocol(MainActivity.this, uri);
        }
    }

    @Override
    protected void handleIntent(Intent intent) {
        if (intent == null) {

            return;
        }
        // The push and scheme extras are read independently, so an intent carrying both triggers
        // two page skips.
        String pushData = intent.getStringExtra("jpush_data");
        if (!TextUtils.isEmpty(pushData)) {
            onHandleScheme(pushData);
        }

        String telroroScheme = intent.getStringExtra("telroro");
        if (!TextUtils.isEmpty(telroroScheme)) {
            // On a saved intent the telroro scheme runs 2000 ms later, while the push payload is
            // handled at once.
            new Handler().postDelayed(() -> onHandleScheme(telroroScheme), 2000L);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void onDestroy() {
        // Releases the location helper and unregisters the battery receiver that onCreate
        // registered.
        super.onDestroy();
        LocationHelper.release();

        unregisterReceiver(mBatteryReceiver);
    }

    private void initShowAnimation() {
        // Chains the banner animations: animShow ends by keeping the banner visible and posting
        // animHide to mHandler 2000 ms later, and animHide ends by setting the banner GONE.
        animShow = AnimationUtils.loadAnimation(this, R.anim.show_find_house_bluedog);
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

        animHide = AnimationUtils.loadAnimation(this, R.anim.hide_find_house_bluedog);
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
    //埋点：app_start
    private void buryPointAppStart() {

        // Fills the map with an anonymous HashMap subclass whose instance initializer adds the
        // start page and the total and available ROM sizes from SDCardUtils.
        Statistics.onEvent("app_start", (new HashMap<String, Object>() {
            {
                put("toPage", "p_home");
                put("disk_summary", SDCardUtils.getRomTotalSize());
                put("disk_remain", SDCardUtils.getRomAvailableSize());
            }
        }));
    }

    //推送开关状态 notice_status：1.开启 2.关闭
    private void burySettingNotice() {

        Statistics.onEvent("e_setting_notice", (new HashMap<String, Object>() {
            {
                // Notification state is sent as "1" when enabled and "2" when disabled.
                put("notice_status", NotificationsUtils.isNotificationEnabled(MainActivity.this) ? "1" : "2");
            }
        }));
    }

    //底部tab 切换埋点
    private Map<String, Object> mMap;

    /**
     * Builds the tab-switch event from the old and new index. Any old index other than 0, 1 or 2,
     * including -1 and 4, is logged as p_user_center. For index 4 the title and page follow the
     * A/B style, and styles B, C and D add to_url only when the URL is non-empty.
     */
    private void buryPointBottom(int formIndex, int index) {

        // mMap is replaced on each call, so one event's map never carries values into the next.
        mMap = new HashMap<>();
        mMap.put("fromItem", "i_bottom_navigation");

        if (formIndex == 0) {
            mMap.put("fromPage", "p_home");
        } else if (formIndex == 1) {
            mMap.put("fromPage", "p_project_list");
        } else if (formIndex == 2) {
            mMap.put("fromPage", "p_qa_home");
        } else {
            mMap.put("fromPage", "p_user_center");
        }

        if (index == 0) {
            mMap.put("button_title", getResources().getString(R.string.tab_home_page));
            mMap.put("toPage", "p_home");
        } else if (index == 1) {
            mMap.put("button_title", getResources().getString(R.string.houses));
            mMap.put("toPage", "p_project_list");
        } else if (index == 2) {
            mMap.put("button_title", getResources().getString(R.string.tab_qa));
            mMap.put("toPage", "p_qa_home");
        } else if (index == 3) {
            mMap.put("button_title", getResources().getString(R.string.tab_my));
            mMap.put("toPage", "p_user_center");
        } else {
            if(mHouseTabStyle != null) {
                //问答转h5地址显示
                setCityWebUrl(mCityId);

                switch (mHouseTabStyle) {
                    case tabStyleA:
                        mMap.put("button_title", getResources().getString(R.string.tab_qa));
                        mMap.put("abtest_name", "tab_rukouwenan");
                        mMap.put("abtest_value", tabStyleA);

                        mMap.put("toPage", "p_qa_home");
                        break;
                    case tabStyleB:
                        mMap.put("button_title", getResources().getString(R.string.tab_intelligence));
                        mMap.put("abtest_name", "tab_rukouwenan");
                        mMap.put("abtest_value", tabStyleB);

                        if (!TextUtils.isEmpty(mHouseLineUrl)) {
                            mMap.put("to_url", mHouseLineUrl);
                        }
                        break;
                    case tabStyleC:
                        mMap.put("button_title", getResources().getString(R.string.tab_information));
                        mMap.put("abtest_name", "tab_rukouwenan");
                        mMap.put("abtest_value", tabStyleC);

                        if (!TextUtils.isEmpty(mHouseLineUrl)) {
                            mMap.put("to_url", mHouseLineUrl);
                        }
                        break;
                    case tabStyleD:
                        mMap.put("button_title", getResources().getString(R.string.tab_headline));
                        mMap.put("abtest_name", "tab_rukouwenan");
                        mMap.put("abtest_value", tabStyleD);

                        if (!TextUtils.isEmpty(mHouseLineUrl)) {
                            mMap.put("to_url", mHouseLineUrl);
                        }
                        break;
                }
            }
        }
        // Carries the new index as a string, for example "4" for the web page.
        mMap.put("fromItemIndex", String.valueOf(index));

        Statistics.onEvent("e_click_bottom_navigation", mMap);
    }
    //埋点：e_page_view页面浏览
    private void buryPointPageView(int currIndex) {

        // Logs time spent on the page being left, with fromPage and toPage both set to it; index 4
        // or -1 falls back to p_home. Example: mTimeStart 10,000 and now 25,000 give view_time
        // 15,000 ms, and mTimeStart then restarts at now.
        Statistics.onEvent("e_page_view", (new HashMap<String, Object>() {
            {
                String pageName = "p_home";
                switch (currIndex) {
                    case 0:
                        pageName = "p_home";
                        break;
                    case 1:
                        pageName = "p_project_list";
                        break;
                    case 2:
                        pageName = "p_qa_home";
                        break;
                    case 3:
                        pageName = "p_user_center";
                }

                put("fromPage", pageName);
                put("toPage", pageName);
                put("view_time", System.currentTimeMillis() - mTimeStart); // 页面停留时常（毫秒）
            }
        }));
        mTimeStart = System.currentTimeMillis();
    }

    public View getHomeTabs() {
        // Gives code outside the activity the tab bar container.
        return llHomeTabs;
    }

    /**
     * 埋点相关
     **/
    private long mTimeStart;
    private long mTimeResume;
    private long mTimeStop;
    /**
     * App是否位于前台标志
     */
    private boolean isFront;
    /**
     * Set by the first back press on home and cleared 2000 ms later; see onBackPressedSupport.
     */
    private boolean isExit;

    @Override
    protected void onResume() {
        // isFront gates showFloatingView, so floating views appear only between onResume and
        // onPause; mTimeResume starts the duration that onStop reports.
        isFront = true;
        mTimeResume = System.currentTimeMillis();
        super.onResume();

        // Defaults to true when the preference has never been written.
        boolean mRedPointOn = (boolean) SPUtils.get("red_point_on", true);
        // Unlike the guarantee event handler, a value other than "B" leaves the red point's
        // visibility untouched here.
        if (SPUtils.get("ab_test_type").equals("B")) {
            if (mRedPointOn) {
                myRedPointView.setVisibility(View.VISIBLE);
            } else {
                myRedPointView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isFront = false;
    }

    @Override
    protected void onStop() {
        // Reports time since the last onResume for the current page before super.onStop runs;
        // unlike buryPointPageView it leaves mTimeStart alone.
        mTimeStop = System.currentTimeMillis();
        Statistics.onEvent("e_page_view", (new HashMap<String, Object>() {
            {
                String pageName = "p_home";
                switch (mCurrIndex) {
                    case 0:
                        pageName = "p_home";
                        break;
                    case 1:
                        pageName = "p_project_list";
                        break;
                    case 2:
                        pageName = "p_qa_home";
                        break;
                    case 3:
                        pageName = "p_user_center";
                }

                put("fromPage", pageName);
                put("toPage", pageName);
                put("view_time", mTimeStop - mTimeResume); // 页面停留时常（毫秒）
            }
        }));

        super.onStop();
    }

    /**
     * h5地址只加载一次，切换城市后重新加载
     */
    private void isRefreshWebUrl() {
        // Loads the web URL only while mRefreshWebUrl is false, then sets it, so later calls do
        // nothing until "city_changed" clears it.
        if (!mRefreshWebUrl) {
            setWebViewData();
        }
        mRefreshWebUrl = true;
    }


    @OnClick({R.id.bt_home_login, R.id.iv_close})
    public void onViewClicked(View view) {
        // The close button only sets isClickLoginClose. The login button logs two analytics
        // events, then asks LoginManager to check login with an intent for HomeActivity's login
        // entrance and request code -1.
        switch (view.getId()) {
            case R.id.iv_close:
                isClickLoginClose = true;
                break;
            case R.id.bt_home_login:
                buryPointHomeLogin();
                buryPointLoginBt();

                Intent intent = new Intent(MainActivity.this, HomeActivity.class);
                intent.putExtra("bundle_home_entrance", HomeActivity.ENTRANCE_LOGIN);
                LoginManager.checkLogin(this, -1, intent, null);
                break;
        }
    }

    //首页底部登录
    public void buryPointHomeLogin() {

        // click_type is always "2" on this path; both A/B values are read from ABTestHelper when
        // the event is sent.
        Statistics.onEvent("e_show_home_login", (new HashMap<String, Object>() {
            {
                put("fromItem", "i_home_login");
                put("abtest_name1", "login_eject_logic");
                put("abtest_value1", ABTestHelper.getHomeLoginStyle("p_home"));
                put("abtest_name", "login_mode");
                put("abtest_value", ABTestHelper.getLoginStyle("p_user_login"));
                put("click_type", "2");

            }
        }));
    }

    //首页登录按钮点击埋点
    private void buryPointLoginBt() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_home");
        map.put("fromModule", "m_login_streamer");
        map.put("fromItem", "i_login_entry");
        map.put("abtest_name", "login_mode");
        String loginStyle = ABTestHelper.getLoginStyle("p_user_login");
        map.put("abtest_value", loginStyle);

        // Styles A and B map to login pages and C stays on home with the one-key window module;
        // any other style sends no toPage.
        switch (loginStyle) {
            case "A":
                map.put("toPage", "p_user_login");
                break;
            case "B":
                map.put("toPage", "p_onekey_login");
                break;
            case "C":
                map.put("toPage", "p_home");
                map.put("toModule", "m_onekey_login_window");
                break;
        }

        Statistics.onEvent("e_click_login_entry", map);
    }

    /**
     * 根据EventBus事件判断是否展示桌面悬浮窗
     *
     * @param event
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showFloatingView(EventBusBean event) {
        // Shows the floating view only when the key matches and the activity is in front;
        // change(0) removes it again.
        if (event != null && event.getKey().equals("show_floating_view")) {
            if (isFront) {
                FloatingUtils.getInstance().showView(this, event.face, event.title, event.content, null, null);

            }
        }
    }


}

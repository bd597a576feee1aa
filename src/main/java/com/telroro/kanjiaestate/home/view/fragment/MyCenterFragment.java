/*
 * Builds the personal center screen: it reads the stored user id, nickname and avatar from
 * preferences, shows either a login prompt or the profile, and asks the presenter for grid
 * configuration, user info and browse history. The presenter's callbacks (getGridConfigSuccess,
 * myCollectionSuccess) fill the counters, the link URLs, the top banner, the function grid and a
 * paged browse carousel with indicator dots. onResume runs refresh, which sizes the banner,
 * rereads preferences and calls initView. Visibility changes and onPause register or unregister
 * the presenter's dialog timing callback. The isTestA flag, switched by an EventBus event, chooses
 * between showing the browse carousel (A) or the top banner and red point (B); other events
 * trigger reloads, logout and browse record upload.
 */
package com.telroro.kanjiaestate.home.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.BrowseActivity;
import com.telroro.kanjiaestate.adapter.my.MyVpCollectionAdapter;
import com.telroro.kanjiaestate.app.base.AppBasicFragment;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.app.discount.utils.ShanYanUtils;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.CollectionRes;
import com.telroro.kanjiaestate.bean.response.LoginRes;
import com.telroro.kanjiaestate.bean.response.LogoutResBean;
import com.telroro.kanjiaestate.center.model.entity.UserCenterEntity;
import com.telroro.kanjiaestate.center.view.activity.CenterActivity;
import com.telroro.kanjiaestate.home.contract.MyCenterContract;
import com.telroro.kanjiaestate.home.di.component.DaggerMyCenterComponent;
import com.telroro.kanjiaestate.home.di.module.MyCenterModule;
import com.telroro.kanjiaestate.home.presenter.MyCenterPresenter;
import com.telroro.kanjiaestate.home.view.activity.HomeActivity;
import com.telroro.kanjiaestate.home.view.adapter.MyCenterGridConfigAdapter;
import com.telroro.kanjiaestate.listener.OnLoginListener;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.model.UserModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.BrowseBannerUtils;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.DisturbTipsHelper;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.telroro.kanjiaestate.utils.LiuHaiPingUtils;
import com.telroro.kanjiaestate.utils.PageSkipUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.utils.SingletonPatternUtil;
import com.telroro.kanjiaestate.widget.XToast;
import com.telroro.kanjiaestate.widget.custom.CustomViewpagerBanner;
import com.telroro.kanjiaestate.widget.glide.GlideCircleTransform;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sobot.chat.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的个人中心Fragment
 **/
public class MyCenterFragment extends AppBasicFragment<MyCenterPresenter> implements MyCenterContract.View, OnLoginListener {
    @BindView(R.id.tv_fragment_my_login_register)
    TextView tvFragmentMyLoginRegister;// 标题头部-登录注册
    /**
     * Subtitle under the title: shows a privacy hint when logged out and an edit-profile prompt
     * otherwise; a click on it takes the same path as the title, setLoginLogic("2").
     */
    @BindView(R.id.tv_fragment_my_v)
    TextView tvFragmentMyV;
    @BindView(R.id.tv_my_collection)
    TextView tvMyCollection;// 查看浏览record记录
    @BindView(R.id.iv_fragment_my_photo_user_fragment)
    ImageView ivFragmentMyPhotoUserFragment; // 用户头像
    @BindView(R.id.rl_collection_and_browse)
    RelativeLayout rlCollectionAndBrowse;// 浏览记录布局
    /**
     * Three-column function grid, filled in getGridConfigSuccess from the entity's getGongge list.
     */
    @BindView(R.id.rv_user_gongge)
    RecyclerView rvUserGongge;
    @BindView(R.id.ll_point_bg_conllection)
    LinearLayout llPointBgConllection;// 浏览记录viewpager指示器
    @BindView(R.id.viewpager_collection)
    CustomViewpagerBanner viewpagerCollection;// 浏览viewpager

    @BindView(R.id.tv_my_service_num)
    TextView tvMyServiceNum;// 我的服务数量
    @BindView(R.id.tv_my_equity_num)
    TextView tvMyEquityNum;// 我的权益数量
    @BindView(R.id.tv_my_browse_num)
    TextView tvBrowseNum;// 我的浏览数量

    @BindView(R.id.tv_my_service)
    TextView tvMyService;// 我的服务标题
    @BindView(R.id.tv_my_equity)
    TextView tvMyEquity;// 我的权益标题
    @BindView(R.id.tv_my_browse)
    TextView tvBrowse;// 浏览/订阅

    @BindView(R.id.ll_user_below_bg)
    public LinearLayout llUserBelowBg;// 总的布局，异常时隐藏
    @BindView(R.id.imageview_collection)
    ImageView mImageViewColleaction;// 首部banner图片
    @BindView(R.id.common_my_center_banner)
    View myCenterBannerBg;// 首部banner布局
    @BindView(R.id.common_vp_browse)
    View myVpBrowseBg;// 我的浏览背景
    @BindView(R.id.v_top_bg)
    View vTopBg;// 刘海屏
    @BindView(R.id.tv_my_red_point)
    View myRedPoint;// 红点

    @Inject
    ImageLoader mImageLoader;// 图片加载实例

    /**
     * Created once in initData; later loads only swap its data through setNewData.
     */
    private MyCenterGridConfigAdapter mUserGongGeAdapter;// 宫格功能adapter
    private MyVpCollectionAdapter myVpCollectionAdapter;// 浏览adapter

    /**
     * Kept from the last successful collection load so the page listener can map positions and
     * read project ids; it stays null until the first success.
     */
    private CollectionRes mCollectionRes;// 收藏信息对象
    /**
     * Index of the indicator dot that is currently enabled; it is reset to 0 on each collection
     * load and only moves for positions below 5.
     */
    private int prePosition; //显示指示点指针

    /**
     * Reloaded from preferences by initVariables and emptied on logout; an empty userId is what
     * judgeEmpty treats as logged out.
     */
    private String userId;
    private String nickName;// 昵称
    private String mUserPhoto;// 头像
    /**
     * These link URLs start empty and are filled from grid config titles, so a click before the
     * config arrives passes an empty string to checkLogin.
     */
    private String myServiceUrl = "";// 我的服务（宫格二）
    private String myEquityUrl = "";// 我的权益（宫格三）
    private String myBrowseUrl = "";// 我的浏览
    private String myBannerUrl = "";// 首部banner
    /**
     * Recomputed on every refresh from the screen width and bannerScale.
     */
    private int bannerHeight;
    /**
     * Stays true until an "event_bus_key_guarantee_ab_test" event carries "B".
     */
    private boolean isTestA = true;// 作为test区分A,B
    /**
     * Mirrors the "red_point_on" preference; it is cleared when the equity entry is tapped in B
     * mode.
     */
    private boolean isShowRedPoint = true;
    /**
     * Makes the automatic login page open at most once per fragment instance; nothing resets it,
     * including logout.
     */
    private boolean isShowLogin = false;
    /**
     * Height-to-width ratio of the top banner image.
     */
    private double bannerScale = 0.4;

    public static MyCenterFragment newInstance() {
        return new MyCenterFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with a module that carries this view and injects this
        // fragment's @Inject fields, such as mImageLoader.
        DaggerMyCenterComponent
                .builder()
                .appComponent(appComponent)
                .myCenterModule(new MyCenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        return inflater.inflate(R.layout.fragment_my_center, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on each resume makes changes made on other screens, such as login or profile
        // edits, appear when the user returns.
        refresh();
    }

    private void refresh() {
        // Banner width is the screen width less 40dp of margin, and the height is that width times
        // bannerScale; for example, with a 1080px screen and 40dp = 120px, (1080 - 120) * 0.4 =
        // 384px, truncated by the int cast.
        bannerHeight = (int) ((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40)) * bannerScale);
        ViewGroup.LayoutParams layoutParams = mImageViewColleaction.getLayoutParams();
        layoutParams.height = bannerHeight;
        LogUtils.d("layoutParams bannerHeight=======================================" + bannerHeight);
        mImageViewColleaction.setLayoutParams(layoutParams);
        // Defaults to true, so the red point shows until the user has tapped the equity entry
        // once.
        isShowRedPoint = (boolean) SPUtils.get("red_point_on", true);
        LogUtils.d("isShowRedPoint=======================================" + isShowRedPoint);
        // initVariables must run before initView, because judgeEmpty and isShowNickName read the
        // fields it loads.
        initVariables();// 初始化数据
        initView();// 初始化View
        if (LoginManager.isLogin()) {// 如果已经登录，都刷新
            // Sex is stored as an Integer with default 0 and sent as its string form; logout
            // stores -1.
            String sex = String.valueOf(((Integer) SPUtils.get(getActivity(), SPUtils.USER_SEX, 0)));
            // Pushes the cached profile to the presenter on every resume while logged in.
            mPresenter.updateInformation(nickName, sex, mUserPhoto, getActivity());
            // The timing callback is registered only for logged-in users; onPause and hiding the
            // fragment unregister it.
            mPresenter.registerDialogShowTimingCallback(mContext);
        }
    }



    @Override
    public void onPause() {
        // The presenter can be null before injection, so the unregister step is guarded.
        if (mPresenter != null) {
            mPresenter.unregisterDialogShowTimingCallback();
        }
        super.onPause();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // 设置宫格RecyclerView
        rvUserGongge.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // The grid adapter is built here once; getGridConfigSuccess only swaps its data.
        mUserGongGeAdapter = new MyCenterGridConfigAdapter(getActivity());
        // Turning off nested scrolling makes the grid move with the outer scrolling container
        // instead of scrolling on its own.
        rvUserGongge.setNestedScrollingEnabled(false);
        rvUserGongge.setAdapter(mUserGongGeAdapter);

        // 设置浏览记录vp
        myVpCollectionAdapter = new MyVpCollectionAdapter(getActivity());
        // The listener is added once here and reads mCollectionRes when a page is selected.
        viewpagerCollection.addOnPageChangeListener(new MyCollectionPageChangeListener());// 轮播监听
    }

    /**
     * 初始化主控件
     **/
    private void initView() {
        // With no presenter, both the grid request and updateData are skipped, but judgeEmpty and
        // the notch layout still run.
        if (mPresenter != null) {
            mPresenter.getGridConfig();// 获取宫格
            updateData();
        }
        // judgeEmpty decides from userId, which initVariables or logOut have just set.
        judgeEmpty();
        setLiuHaiPingUI();
        LogUtils.d("isTestA===================================================" + isTestA);
    }

    @Override
    public void setData(@Nullable Object data) {
        // The framework's setData hook only re-runs updateData and ignores the data passed in.
        updateData();
    }

    /**
     * 更新收藏、轮播数据
     **/
    private void updateData() {
        // Login state and isTestA together set the visibility of the sections. Logged in with A
        // shows the browse background and hides the banner. Logged in with B hides the browse
        // background and shows the banner.
        if (LoginManager.isLogin()) {
            if (mPresenter != null) {
                mPresenter.userInfo(); // 用户信息
                // 我的收藏列表只在测试A中请求
                if (isTestA) {
                    // The collection and carousel request is made only in A mode, because B mode
                    // hides that section.
                    mPresenter.myCollection(); // 我的收藏列表 和轮播图
                }
            }
            if (isTestA) {// A测试中显示我的浏览
                myVpBrowseBg.setVisibility(View.VISIBLE);// 我的浏览全局背景（把我的浏览作为一个整体背景单独处理）
                LogUtils.d("myCenterBannerBg  isTestA===========================================VISIBLE");
            } else {
                myVpBrowseBg.setVisibility(View.GONE);
                LogUtils.d("myCenterBannerBg  isTestA===========================================GONE");
            }
        } else {// 未登录界面显示
            // When logged out, the banner and browse sections are hidden here, but the isTestA
            // block below runs either way, so in B mode the banner ends up visible even when
            // logged out.
            myCenterBannerBg.setVisibility(View.GONE);// 隐藏首部banner布局
            myVpBrowseBg.setVisibility(View.GONE);
            LogUtils.d("myCenterBannerBg  login===========================================GONE");
        }
        // The red point shows only in B mode and only while isShowRedPoint is true.
        if (isTestA) {
            myRedPoint.setVisibility(View.GONE);// 测试A不显示红点
            myCenterBannerBg.setVisibility(View.GONE);// 隐藏首部banner布局
            LogUtils.d("myCenterBannerBg===========================================GONE");
        } else {
            LogUtils.d("myCenterBannerBg===========================================VISIBLE");
            myCenterBannerBg.setVisibility(View.VISIBLE);// 显示首部banner布局
            if (isShowRedPoint) {
                myRedPoint.setVisibility(View.VISIBLE);
            } else {
                myRedPoint.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The base class handles the hint first; everything below reacts to the new visibility.
        super.setUserVisibleHint(isVisibleToUser);
        //相当于Fragment的onResume
        if (isVisibleToUser) {
            // Preferences are reread so the name and avatar match any login done while the
            // fragment was hidden.
            initVariables();// 初始化数据
            this.isShowNickName();// 显示用户名称
            if (mPresenter != null) {
                mPresenter.registerDialogShowTimingCallback(mContext);
            }
            //个人中心未登陆情况下，弹出登陆界面
            if (!LoginManager.isLogin() && !isShowLogin) {
                //显示登陆
                Intent intent = new Intent(mContext, HomeActivity.class);
                // The entrance extra tells HomeActivity to open in login mode; checkLogin below
                // opens this intent as the login page.
                intent.putExtra("bundle_home_entrance", HomeActivity.ENTRANCE_LOGIN);
                // checkLogin opens this intent as the login page.
                LoginManager.checkLogin(mContext, -1, intent, null);
                // Set after the first automatic prompt so later visibility changes do not open the
                // login page again.
                isShowLogin = true;
            }
        } else {
            // Mirrors onPause: the dialog timing callback is dropped while the fragment is not
            // visible.
            if (mPresenter != null) {
                mPresenter.unregisterDialogShowTimingCallback();
            }
        }
    }

    public void initVariables() {
        // Each value is read with an empty-string default and turned into a String, so the fields
        // are never null after this call.
        userId = SPUtils.get(getActivity(), SPUtils.USER_ID, "").toString();// 用户id
        nickName = SPUtils.get(getActivity(), SPUtils.USER_NICK_NAME, "").toString();// 昵称
        mUserPhoto = SPUtils.get(getActivity(), SPUtils.USER_AVATAR, "").toString();// 用户图像
    }

    @SensorsDataInstrumented
    @OnClick({R.id.tv_fragment_my_v, R.id.tv_fragment_my_login_register, R.id.iv_fragment_my_photo_user_fragment,
            R.id.common_my_center_banner, R.id.tv_my_collection, R.id.ll_my_browse_bg,
            R.id.ll_my_service_bg, R.id.ll_my_equity_bg, R.id.ll_user_juli_bg, R.id.ll_user_share_bg,
            R.id.ll_user_feedback_bg})
    public void onClick(View view) {
        // The page name is set on every click, before the switch, so any login flow started below
        // reports this page.
        ShanYanUtils.PAGE_NAME = "p_user_center";
        HashMap<String, Object> map;
        switch (view.getId()) {
            // Both the subtitle and the title fall through to the same login or profile logic with
            // index "2".
            case R.id.tv_fragment_my_v: // 编辑个人资料
            case R.id.tv_fragment_my_login_register://登录 注册
                setLoginLogic("2");
                break;
            case R.id.iv_fragment_my_photo_user_fragment:// 用户头像 布局
                setLoginLogic("1");
                break;
            case R.id.ll_my_browse_bg:// 我的浏览
                LogUtils.d("myBrowseUrl=============================" + myBrowseUrl);
                // The branch depends on the label set by the grid config. When it reads "我的浏览",
                // BrowseActivity opens after a login check with code "10022". Any other label,
                // such as "我的订阅", follows myBrowseUrl as a link protocol.
                if (tvBrowse.getText().equals("我的浏览")) {
                    LoginManager.checkLogin(getActivity(), 3, "10022", null, code -> {
                        Intent intent2 = new Intent(getActivity(), BrowseActivity.class);
                        intent2.putExtra("BROWING_ENTRACE_TYPE", "2");
                        intent2.putExtra("BROWING_FROM_PAGE", "p_user_last_view_project_list");
                        getActivity().startActivity(intent2);
                    });
                } else {
                    checkLogin(myBrowseUrl);
                }
                // The click event is logged right away, whatever the outcome of the login check.
                onEventLogin("2", myBrowseUrl);
                break;
            case R.id.ll_my_service_bg: //我的服务
                checkLogin(myServiceUrl);
                onEventLogin("1", myServiceUrl);
                break;
            case R.id.ll_my_equity_bg:// 我的权益
                checkLogin(myEquityUrl);
                // The red point is cleared only for logged-in users in B mode. The posted event
                // carries the stored test type (default "A"), and eventBusReceiver handles it by
                // resetting isTestA and rebuilding the view.
                if (LoginManager.isLogin() && !isTestA) {
                    SPUtils.put(getActivity(), "red_point_on", false);
                    isShowRedPoint = false;
                    EventBus.getDefault().post(new EventBusBean("event_bus_key_guarantee_ab_test",
                            SPUtils.get("ab_test_type", "A").toString()));
                }
                onEventLogin("0", myEquityUrl);
                break;
            // Each statistics map uses fromPage p_user_center plus module, item and target page
            // keys for this entry.
            case R.id.ll_user_share_bg:// 邀请好友
                map = new HashMap<>();
                map.put("fromPage", "p_user_center");
                map.put("fromModule", "m_settled");
                map.put("fromItem", "i_share_entry");
                map.put("toPage", "p_user_share");
                Statistics.onEvent("e_click_share", map);
                Intent intent = new Intent(getActivity(), CenterActivity.class);// 分享界面
                intent.putExtra("bundle_center_entrance", CenterActivity.ENTRANCE_SHAREFRIEND);
                startActivity(intent);
                break;
            case R.id.ll_user_juli_bg:// 关于我们
                HashMap<String, Object> mapab = new HashMap<>();
                mapab.put("fromPage", "p_user_center");
                mapab.put("fromModule", "m_settled");
                mapab.put("fromItem", "i_about_julive");
                mapab.put("toPage", "p_about_julive");
                Statistics.onEvent("e_click_about_julive", mapab);
                Intent ab = new Intent(getActivity(), CenterActivity.class);
                ab.putExtra("bundle_center_entrance", CenterActivity.ENTRANCE_ABOUTJULIVE);
                getActivity().startActivity(ab);
                break;
            case R.id.ll_user_feedback_bg:// 反馈
                HashMap<String, Object> fk = new HashMap<>();
                fk.put("fromPage", "p_user_center");
                fk.put("fromModule", "m_settled");
                fk.put("fromItem", "i_user_feedback_entry");
                fk.put("toPage", "p_user_center");
                fk.put("toModule", "m_feedback_window");
                Statistics.onEvent("e_click_user_feedback_entry", fk);
                // Opens the feedback dialog directly, without a login check.
                CommonUtils.showFeedFixedBackDialog(getActivity(), 1, 0, 0);
                break;
            case R.id.common_my_center_banner: // 首部banner
                map = new HashMap<>();
                map.put("fromPage", "p_user_center");
                map.put("fromModule", "m_julive_security");
                map.put("toPage", "p_webview");
                // The banner click event records the target URL before the link is followed.
                map.put("to_url", myBannerUrl);
                Statistics.onEvent("e_click_julive_security_entry", map);
                checkLogin(myBannerUrl);
                break;
            case R.id.tv_my_collection: // 查看浏览记录
                HashMap<String, Object> mapViewMore = new HashMap<>();
                mapViewMore.put("fromPage", "p_user_center");
                mapViewMore.put("fromModule", "m_user_browse_records");
                mapViewMore.put("fromItem", "i_view_more");
                mapViewMore.put("toPage", "p_user_last_view_project_list");
                Statistics.onEvent("e_click_view_more", mapViewMore);
                // The activity is null-checked inside the callback because the fragment may have
                // detached by the time login completes.
                LoginManager.checkLogin(getActivity(), 3, "10022", null, code -> {
                    Intent intent1 = new Intent(getActivity(), BrowseActivity.class);
                    intent1.putExtra("BROWING_ENTRACE_TYPE", "2");
                    intent1.putExtra("BROWING_FROM_PAGE", "p_user_last_view_project_list");
                    if (getActivity() != null) {
                        getActivity().startActivity(intent1);
                    }
                });
                break;
            default:
                break;
        }
        // Click tracking runs after the switch for every bound id, including ones that start no
        // action.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    //登录连接
    public void checkLogin(String myLinkProtocal) {
        // PageSkipUtils decides whether the protocol needs login. If it does, the jump happens
        // only in the login callback and uses the activity; otherwise it jumps at once using
        // mContext.
        if (PageSkipUtils.isNeedLogin(myLinkProtocal)) {
            LoginManager.checkLogin(getActivity(), code -> {
                PageSkipUtils.onSkipByProtocol(getActivity(), myLinkProtocal);
            });
        } else {
            //不需要登陆
            PageSkipUtils.onSkipByProtocol(mContext, myLinkProtocal);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws on a null message before any toast is shown.
        Preconditions.checkNotNull(message);
        ToastUtils.showLong(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    /**
     * The logged-out texts and default avatar are chosen by whether userId is empty, not by
     * LoginManager.
     */
    private void judgeEmpty() {
        // 用户id为空，显示未登录
        if (TextUtils.isEmpty(userId)) {// 未登录
            tvFragmentMyLoginRegister.setText("登录/注册");
            tvFragmentMyV.setText("您的手机号不会透露给他人");
            ivFragmentMyPhotoUserFragment.setImageResource(R.drawable.headportrait_personnal);
        } else {
            this.isShowNickName();// 显示用户名称
        }
    }

    /**
     * 显示用户名称
     **/
    private void isShowNickName() {
        // When logged out, it returns early and leaves whatever judgeEmpty or earlier code put on
        // the views.
        if (!LoginManager.isLogin()) return;//未登录时，不显示
        // 加载用户图像
        if (!TextUtils.isEmpty(mUserPhoto)) {
            // The avatar is cropped to a circle; the default portrait is the placeholder.
            ImageUtils.load(getActivity(), mUserPhoto, new GlideCircleTransform(getActivity())
                    , R.drawable.headportrait_personnal, ivFragmentMyPhotoUserFragment);
        }
        if (!TextUtils.isEmpty(nickName)) {// 完善了名字
            tvFragmentMyLoginRegister.setText(nickName);
            tvFragmentMyV.setText("编辑个人资料");
        } else {
            // 没有完善用户名字 和    用户id不为空 显示未完善用户资料
            if (!TextUtils.isEmpty(userId) && TextUtils.isEmpty(nickName)) {
                tvFragmentMyLoginRegister.setText(getActivity().getResources().getString(R.string.not_fill_user_name));
                tvFragmentMyV.setText("编辑个人资料");
            } else {
                if (tvFragmentMyLoginRegister != null) {
                    tvFragmentMyLoginRegister.setText("登录/注册");
                }
                if (tvFragmentMyV != null) {
                    tvFragmentMyV.setText("您的手机号不会透露给他人");
                }
            }
        }
    }

    /**
     * 刘海屏
     **/
    private void setLiuHaiPingUI() {
        // Both the notch check and the notch size are queried; the second element of the size
        // array is used as the height of the top spacer view.
        boolean result = LiuHaiPingUtils.hasNotchAtHuawei(getActivity());
        int[] sizeOfLiuHaiPing = LiuHaiPingUtils.getNotchSizeAtHuawei(getActivity());
        int notchHeight = sizeOfLiuHaiPing[1];
        if (result) {
            if (vTopBg != null) {
                vTopBg.setVisibility(View.VISIBLE);
                // The spacer spans the full width and is exactly as tall as the notch.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, notchHeight);
                vTopBg.setLayoutParams(params);
            }
        } else {
            if (vTopBg != null) {
                vTopBg.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 埋点
     **/
    private void onEventLogin(String index, String toUrl) {
        // The target page depends on the login state at click time, and to_url is left out when
        // toUrl is null, as it is for setLoginLogic.
        LogUtils.d("toUrl================================" + toUrl);
        HashMap<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_user_center");
        map.put("fromModule", "m_user_info_top");
        map.put("fromItem", "i_user_info_top_button");
        map.put("fromItemIndex", index);
        if (!LoginManager.isLogin()) {
            map.put("toPage", "p_user_login");
        } else {
            map.put("toPage", "p_user_info");
        }
        if (toUrl != null) {
            map.put("to_url", toUrl);
        }
        Statistics.onEvent("e_click_user_info_top_button", map);
    }

    // 登录的1或2 逻辑
    private void setLoginLogic(String index) {
        // The click is logged before any navigation, with no URL.
        onEventLogin(index, null);
        if (LoginManager.isLogin()) {// 已登录，进入用户中心
            Intent intent = new Intent(getActivity(), CenterActivity.class);
            intent.putExtra("bundle_center_entrance", CenterActivity.ENTER_USERINFORMATION);
            startActivity(intent);
        } else {// 进入登录页面
            // This fragment is passed as the listener, so onLoginComplete receives the result
            // code.
            LoginManager.checkLogin(getActivity(), 3, "10008", null, this);
        }
    }

    /**
     * 我要开通相关号码信息
     */
    @Override
    public void getGridConfigSuccess(UserCenterEntity mUserCenterEntity) {
        // A null entity returns early and leaves the lower layout's visibility unchanged.
        if (mUserCenterEntity == null) return;
        if (llUserBelowBg != null) {
            llUserBelowBg.setVisibility(View.VISIBLE);
        }
        // group1 is iterated without a null check, so the response must contain it.
        List<UserCenterEntity.ToolList> mToolLists = mUserCenterEntity.group1;
        for (int i = 0, j = mToolLists.size(); i < j; i++) {
            UserCenterEntity.ToolList mToolList = mToolLists.get(i);
            // Entries are matched by title, and titles not listed are ignored. "我的收藏" reuses the
            // equity slot and URL, and "我的订阅" reuses the browse slot and URL. Every count except
            // "我的权益" shows "0" when logged out.
            switch (mToolList.getTitle()) {
                case "我的权益":
                    myEquityUrl = mToolList.getUrl();
                    tvMyEquityNum.setText(mToolList.getNum());
                    LogUtils.d("getNum===============================" + mToolList.getNum());
                    tvMyEquity.setText(mToolList.getTitle());
                    break;
                case "我的浏览":
                    myBrowseUrl = mToolList.getUrl();
                    tvBrowseNum.setText(LoginManager.isLogin() ? mToolList.getNum() : "0");
                    tvBrowse.setText(mToolList.getTitle());
                    break;
                case "我的收藏":// 我的收藏
                    myEquityUrl = mToolList.getUrl();
                    tvMyEquityNum.setText(LoginManager.isLogin() ? mToolList.getNum() : "0");
                    tvMyEquity.setText(mToolList.getTitle());
                    break;
                case "我的订阅":// 我的订阅
                    myBrowseUrl = mToolList.getUrl();
                    tvBrowseNum.setText(LoginManager.isLogin() ? mToolList.getNum() : "0");
                    tvBrowse.setText(mToolList.getTitle());
                    break;
                case "我的服务":
                    myServiceUrl = mToolList.getUrl();
                    tvMyServiceNum.setText(LoginManager.isLogin() ? mToolList.getNum() : "0");
                    tvMyService.setText(mToolList.getTitle());
                    break;
            }
        }
        //首部banner
        if (!isTestA) {
            // The banner link and image are read from group2 only in B mode, the only mode that
            // shows the banner.
            myBannerUrl = mUserCenterEntity.group2.jumpUrl;
            //imageUrl 为图片地址
            mImageLoader.loadImage(getContext(), ImageConfigFactory.makeConfigForMyCenterBannerPic(mUserCenterEntity.group2.imgUrl, mImageViewColleaction));
        }
        //宫格
        List<UserCenterEntity.ToolList> mGridConfigList = mUserCenterEntity.getGongge();
        // The grid is replaced only when a non-empty list arrives; a null or empty list keeps the
        // previous grid.
        if (mGridConfigList != null && mGridConfigList.size() > 0 && mUserGongGeAdapter != null) {
            mUserGongGeAdapter.setNewData(mGridConfigList);
            if (rvUserGongge != null) {
                // Setting the adapter again makes the RecyclerView rebind from the new data.
                rvUserGongge.setAdapter(mUserGongGeAdapter);
            }
        }
    }

    @Override
    public void getGridConfigFail(String msg) {
        // On failure, a toast shows the message and the whole lower layout is hidden.
        XToast.showShort(getActivity(), msg);
        if (llUserBelowBg != null) {
            llUserBelowBg.setVisibility(View.GONE);
        }
    }


    @Override
    public void myCollectionSuccess(CollectionRes mCollectionRes) {
        // The dot pointer is reset before the new data arrives, because the dots are rebuilt from
        // index 0.
        prePosition = 0;
        // A null response, or a view that is not bound yet, leaves the carousel as it was.
        if (mCollectionRes != null && rlCollectionAndBrowse != null) {
            this.mCollectionRes = mCollectionRes;
            List<CollectionRes.CollectionInfo> mCollectionInfoList = mCollectionRes.list;
            if (mCollectionInfoList != null && mCollectionInfoList.size() > 0) {// 收藏列表不为空
                rlCollectionAndBrowse.setVisibility(View.VISIBLE);
                // A single item needs no dots, so the indicator row is hidden.
                if (mCollectionInfoList.size() == 1) {// 收藏信息的集合大小为1，指示点不显示
                    llPointBgConllection.setVisibility(View.GONE);
                } else {
                    llPointBgConllection.setVisibility(View.VISIBLE);
                }
                // The header text shows the total count from the response, which can differ from
                // the number of cards.
                tvMyCollection.setText(String.format("浏览过%s条房源", mCollectionRes.count));// 收藏数量
                // The same limit of 5 is passed to the adapter and to addPoint, and it matches the
                // listener's check of position < 5.
                myVpCollectionAdapter.setNewData(mCollectionInfoList, 5);
                viewpagerCollection.setAdapter(myVpCollectionAdapter);
                BrowseBannerUtils.addPoint(getActivity(), llPointBgConllection, mCollectionInfoList, 5, R.drawable.point_selector, 8, 8);
            } else {
                rlCollectionAndBrowse.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void myCollectionFail(String msg) {
        ToastUtils.showLong(msg);
    }

    @Override
    public void userInfoSuccess(LoginRes loginRes) {

    }

    /**
     * 浏览记录轮播监听
     */
    private class MyCollectionPageChangeListener implements ViewPager.OnPageChangeListener {
        /**
         * A new map is created on each selection, so earlier events are not changed.
         */
        private HashMap mMap;

        @Override
        public void onPageScrolled(int i, float v, int i1) {
        }

        @Override
        public void onPageSelected(int position) {
            // mCollectionRes is read without a null check; pages exist only after a successful
            // load has set it.
            if (mCollectionRes.list == null || mCollectionRes.list.size() <= 0) return;
            // The pager can report positions beyond the list size, so the index is wrapped; for
            // example, with 3 items, page 7 maps to 7 % 3 = 1.
            position %= mCollectionRes.list.size();// 获取真实的位置
            // Only positions below 5 move the indicator; for later positions, prePosition and the
            // dots stay as they were.
            if (position < 5) { // 最多5个指示点
                if (llPointBgConllection != null) {
                    // The previous dot is disabled before the new one is enabled, so exactly one
                    // dot is highlighted in the selector drawable.
                    llPointBgConllection.getChildAt(prePosition).setEnabled(false);
                    llPointBgConllection.getChildAt(position).setEnabled(true);
                }
                prePosition = position;
            }
            // 浏览记录界面滑动后的埋点
            if (mCollectionRes.list.get(position) != null) {
                // Each swipe sends one event with the project id of the card now shown.
                mMap = new HashMap();
                mMap.put("fromPage", "p_user_center");
                mMap.put("fromItem", "i_project_card");//浏览记录的项目卡片
                mMap.put("toPage", "p_user_center");
                mMap.put("project_id", mCollectionRes.list.get(position).project_id);//埋入楼盘的id
                Statistics.onEvent("e_slide_project_card", mMap);
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showTips() {
        //显示优惠券
        if (getActivity() != null && mContext != null && isDisplay() && LoginManager.isLogin()) {
            // The app cache flag is set before the dialog is built; logOut removes it.
            Cache<String, Object> cache = ArmsUtils.obtainAppComponentFromContext(mContext).extras();
            cache.put("flag_myCenter_first_show_dialog", true);

            //埋点
            buryPointExposure();
            // The coupon dialog is shown only when the fragment is on screen, attached and logged
            // in; the confirm-event map comes from buryPointConfirm.
            DiscountUtils.setDiscount(mContext, getActivity().getSupportFragmentManager(),
                    DiscountDialogFactory.makeDiscountDialogForShowCoupon(R.drawable.ic_mycenter_coupon, "", "",
                            R.drawable.ic_mycenter_coupon_success, getString(R.string.order_success), getString(R.string.dialog_coupon_success_content_qa_detail),
                            "", getString(R.string.dialog_coupon_title_mycenter), getString(R.string.dialog_coupon_content_mycenter), getString(R.string.dialog_coupon_bt_txt_mycenter), 1),
                    DiscountFactory.makeDiscountForSeeHouse("900401", "", "p_user_center", buryPointConfirm())
            );
        }
    }

    /**
     * 曝光埋点
     */
    private static void buryPointExposure() {
        // The double-brace form builds an anonymous HashMap subclass holding the three exposure
        // fields.
        Statistics.onEvent("e_module_exposure", new HashMap<String, Object>() {{
            put("fromPage", "p_user_center");
            put("fromModule", "m_reconfirm");
            put("toPage", "p_user_center");
        }});
    }

    @Override
    public boolean isDisplay() {
        // The fragment counts as displayed only when it is both visible and marked visible to the
        // user, which is what showTips requires.
        return isVisible() && getUserVisibleHint();
    }

    @Override
    public void onLoginComplete(int code) {
        // Only code 2001 shows the success toast; other codes do nothing.
        if (code == 2001) {
            XToast.makeText(getActivity(), "登录成功", Toast.LENGTH_SHORT).show();
        }
    }

    private void updateView() {
        this.isShowNickName();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusReceiver(EventBusBean eventBusBean) {
        // 切换城市 刷新界面Data
        if ("city_changed".equals(eventBusBean.getKey())) {
            // A city change reloads the collection and the section visibility for the current
            // mode.
            updateData();
        }
        if ("event_bus_key_guarantee_ab_test".equals(eventBusBean.getKey())) {// A,B测试切换
            // "B" selects B mode; any other string, including "A", selects A mode.
            isTestA = !eventBusBean.getString().equals("B");// 不是B就按A处理
            // initView refetches the grid and reapplies visibility for the new mode.
            initView();// 初始化主界面
        }
        //更新了用户信息
        if ("phone_number".equals(eventBusBean.getKey())) {
            updateView();
        }
        //1 退出登陆成功    2 切换登陆成功
        if ("logout".equals(eventBusBean.getKey())) {
            // The flag controls only the success toast: true for a user logout, false for a silent
            // re-login.
            logOut(true);
        }

        if ("re_login".equals(eventBusBean.getKey())) {
            logOut(false);
        }
        if ("updata_usercenter".equals(eventBusBean.getKey())) {
            updateData();
        }
        //更新我的收藏和宫格
        if ("update_usercenter_states".equals(eventBusBean.getKey()) && LoginManager.isLogin()) {
            // 我的收藏列表 和轮播图
            if (isTestA) {// 如果是测试A,刷新浏览记录
                mPresenter.myCollection();
            }
            mPresenter.getGridConfig();// 获取相关号码信息
        }
        if ("add_user_browse".equals(eventBusBean.getKey())) {// 添加我的用户浏览
            // The shared set of browsed ids is copied into a list. If it is empty, the method
            // returns; each event has one key, so no later check applies to this event.
            Set browsedProjectIds = SingletonPatternUtil.getInstance();
            List projectIds = new ArrayList<>();
            projectIds.addAll(browsedProjectIds);
            if (projectIds == null || projectIds.size() <= 0) return;
            mPresenter.addBrowse(projectIds);// 添加浏览记录
        }
        if ("login_dialog_update_user".equals(eventBusBean.getKey())) {
            // A login from a dialog reruns the full refresh, the same path as onResume.
            refresh();
        }
    }

    public void logOut(boolean isSucc) {
        //退出登陆   逻辑处理
        SensorsDataAPI.sharedInstance(getActivity()).logout();
        // The user id is read from preferences at call time and passed to the logout request.
        new UserModel().quitLogin((String) SPUtils.get(getActivity(), SPUtils.USER_ID, ""), new ICallback<ResponseBean<LogoutResBean>>() {
            @Override
            public void onCompleted(ResponseBean<LogoutResBean> resBean) {
                //退出成功
                SPUtils.put(getActivity(), "login_success_flag", false);
                DisturbTipsHelper.initDisturbTipsHelper();
                SPUtils.put(getActivity(), SPUtils.USER_PHONE, "");
                SPUtils.put(getActivity(), SPUtils.USER_ID, "");
                SPUtils.put(getActivity(), SPUtils.USER_NICK_NAME, "");
                SPUtils.put(getActivity(), SPUtils.USER_MOBILE, "");
                SPUtils.put(getActivity(), SPUtils.USER_AVATAR, "");
                SPUtils.put(getActivity(), SPUtils.USER_SEX, -1);
                SPUtils.put(getActivity(), SPUtils.USER_AVATAR_URL, "");
                SPUtils.put(getActivity(), SPUtils.USER_UNIONID, "");
                SPUtils.put(getActivity(), SPUtils.CAN_ORDER, -1);
                SPUtils.put(getActivity(), "is_coupon", -1);//是否有优惠券
                // Other screens learn of the logout through this event.
                EventBus.getDefault().post(new EventBusBean("logout_success"));

                //中心界面数据清除
                rlCollectionAndBrowse.setVisibility(View.GONE);
                nickName = "";
                mUserPhoto = "";
                userId = "";
                tvMyServiceNum.setText("0");
                tvMyEquityNum.setText("0");
                tvBrowseNum.setText("0");
                // Browsed ids are cleared so the next login does not upload this user's records.
                SingletonPatternUtil.getInstance().clear();

                // 主要界面刷新
                initView();

                // The toast shows only when isSucc is true.
                if (isSucc) {
                    XToast.showShort(getActivity(), "退出成功!");
                }
                //登出时remove缓存对象
                Cache<String, Object> cache = ArmsUtils.obtainAppComponentFromContext(mContext).extras();
                cache.remove("qa_detail_numbers");
                cache.remove("flag_myCenter_first_show_dialog");
                SharedPreferencesUtil.removeKey(getContext(), "im_project_id");
                SharedPreferencesUtil.removeKey(getContext(), "im_receiver_name");
            }

            @Override
            public void onFailed(String errMsg) {
                // On failure, only the error message is shown; local data and views are left as
                // they were.
                XToast.showShort(getActivity(), errMsg);
            }
        });

    }

    /**
     * 二次确认弹窗埋点
     */
    private Map buryPointConfirm() {
        // This map is handed to the discount factory in showTips as the event data for the confirm
        // step.
        Map map = new HashMap();
        map.put("fromPage", "p_user_center");
        map.put("toPage", "p_user_center");
        map.put("fromItem", "i_confirm_leave_phone");
        map.put("fromModule", "m_reconfirm");
        return map;
    }
}

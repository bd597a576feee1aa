/*
 * Shows the user centre tab: a profile header, three counters, a paged carousel of recently
 * browsed listings with indicator dots, a RecyclerView list of extra entries, and tap targets that
 * open other screens. Cached profile fields are read from SPUtils into fields by initVariables and
 * drawn by judgeEmpty and isShowNickName. Server data arrives from MinePresenter through the
 * IMineView callbacks myCollectionSuccess and shareFriendSuccess. EventBus events, registered in
 * onCreate, trigger reloads, logout and browse uploads. Each onResume rereads the cache and
 * rebuilds the adapters and handler before new presenter requests are sent.
 */
package com.telroro.kanjiaestate.fragment.tab;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.BrowseActivity;
import com.telroro.kanjiaestate.activity.MyServiceListActivity;
import com.telroro.kanjiaestate.activity.MySubActivity;
import com.telroro.kanjiaestate.adapter.my.MyVpCollectionAdapter;
import com.telroro.kanjiaestate.adapter.my.UserGongGeAdapter;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.CollectionRes;
import com.telroro.kanjiaestate.bean.response.LoginRes;
import com.telroro.kanjiaestate.bean.response.LogoutResBean;
import com.telroro.kanjiaestate.bean.response.ShareFriendResponse;
import com.telroro.kanjiaestate.center.view.activity.CenterActivity;
import com.telroro.kanjiaestate.fragment.view.IMineView;
import com.telroro.kanjiaestate.listener.OnLoginListener;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.model.UserModel;
import com.telroro.kanjiaestate.mvp.MvpFragment;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.presenter.IPresenter.IMinePresenter;
import com.telroro.kanjiaestate.presenter.MinePresenter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.BrowseBannerUtils;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.DisturbTipsHelper;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.telroro.kanjiaestate.utils.LiuHaiPingUtils;
import com.telroro.kanjiaestate.utils.Logger;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.utils.SingletonPatternUtil;
import com.telroro.kanjiaestate.widget.XToast;
import com.telroro.kanjiaestate.widget.custom.CustomViewpagerBanner;
import com.telroro.kanjiaestate.widget.glide.GlideCircleTransform;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description Current Class Des:  用户中心
 */
@SensorsDataFragmentTitle(title = "我的页面")
public class UserCenterFragment extends MvpFragment<IMinePresenter> implements IMineView, OnLoginListener {

    public static final String TAG = "UserCenterFragment";

    @BindView(R.id.tv_fragment_my_login_register)
    TextView tvFragmentMyLoginRegister;//姓名
    @BindView(R.id.tv_fragment_my_v)
    TextView tvFragmentMyV;
    @BindView(R.id.iv_fragment_my_photo_user_fragment)
    ImageView ivFragmentMyPhotoUserFragment;//会员头像

    @BindView(R.id.ll_browse_bg)
    LinearLayout llBrowseBg;
    @BindView(R.id.ll_collection_bg)
    LinearLayout llCollectionBg;
    @BindView(R.id.ll_subscribe_bg)
    LinearLayout llSubscribeBg;
    @BindView(R.id.ll_user_feedback_bg)
    LinearLayout llUserFeedbackBg;
    @BindView(R.id.ll_user_juli_bg)
    LinearLayout llUserJuliBg;
    @BindView(R.id.ll_user_share_bg)
    LinearLayout llUserShareBg;

    @BindView(R.id.viewpager_collection)
    CustomViewpagerBanner viewpagerCollection;//收藏的viewpager
    @BindView(R.id.tv_my_collection)
    TextView tvMyCollection;  //浏览过%s条房源

    @BindView(R.id.tv_collection_num)
    TextView tvCollectionNum;//收藏数量
    @BindView(R.id.tv_subscribe_num)
    TextView tvSubscribeNum;//订阅数量
    @BindView(R.id.tv_browse_num)
    TextView tvBrowseNum;//浏览数量
    @BindView(R.id.ll_point_bg_conllection)
    LinearLayout llPointBgConllection;

    @BindView(R.id.v_top_bg)
    View vTopBg;

    @BindView(R.id.rl_collection_and_browse)
    RelativeLayout rlCollectionAndBrowse;

    @BindView(R.id.rv_user_gongge)
    RecyclerView rvUserGongge;

    /**
     * Index of the indicator dot that is currently enabled; reset to 0 whenever new browse data
     * arrives and moved only by onPageSelected, for indices below 5.
     */
    private int prePosition;
    /**
     * Latest browse response, which the page listener reads to map a page back to a list item; it
     * stays null until the first myCollectionSuccess.
     */
    private CollectionRes mCollectionRes;
    @BindView(R.id.ll_user_below_bg)
    public LinearLayout llUserBelowBg;
    /**
     * Profile values cached from SPUtils, each an empty string when nothing is stored; logOut
     * blanks userId, nickName and mUserPhoto.
     */
    private String userId, nickName, mUserPhoto, mUserPhotoUrl;
    private MyVpCollectionAdapter myVpCollectionAdapter;
    /**
     * Shared by every navigation branch; each click builds a new Intent into it before starting
     * the screen.
     */
    private Intent mIntent;

    private UserGongGeAdapter mUserGongGeAdapter;
    /**
     * A single final instance, so initViews can remove it and then add it again without stacking
     * duplicate listeners across repeated resumes.
     */
    private final MyCollectionPageChangeListener mPageChangeListener = new MyCollectionPageChangeListener();
    /**
     * Parameter map for Statistics.onEvent; each tracked click replaces it with a new map instead
     * of reusing keys from the previous event.
     */
    private HashMap mMap;

    @Override
    protected IMinePresenter createPresenter(IBaseView iBaseView) {
        // The fragment passes itself as the view, so presenter results come back through the
        // IMineView callbacks below.
        return new MinePresenter(this);
    }

    /**
     * Created in initViews and used here only so onDestroy can drop any pending callbacks.
     */
    private Handler mHandler;

    /**
     * Runs on the main thread, so it may touch views. Each key is tested with its own if, so a
     * single event triggers only the branch whose key matches. For example, "logout" calls
     * logOut(true) and shows a toast, while "re_login" calls logOut(false) and logs out silently.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusReceiver(EventBusBean bean) {
        if ("city_changed".equals(bean.getKey())) {
            this.updateData();
        }
        if("phone_number".equals(bean.getKey())){
            Logger.d(TAG, "changed phone no ");
            // Redraws the header from the fields already in memory; it does not reread SPUtils.
            this.updateView();
        }
        if ("logout".equals(bean.getKey())) {
            this.logOut(true);
        }

        //重新登录时退出用户不弹出toast
        if ("re_login".equals(bean.getKey())) {
            this.logOut(false);
        }

        if ("updata_usercenter".equals(bean.getKey())) {
            this.loadData();
        }
        if ("update_usercenter_states".equals(bean.getKey())) {
            // Counters and the browse carousel are refreshed only for a logged-in user; logged-out
            // users keep their current display.
            if (LoginManager.isLogin()){
                mPresenter.myCollection();
                mPresenter.shareFriend();
            }
        }
        if ("add_user_browse".equals(bean.getKey())){
            // Copies the shared set into the list after clearing it, so addBrowse always receives
            // the full current set rather than an accumulation. An empty set sends nothing.
            Set set = SingletonPatternUtil.getInstance();
            mBrowseNumList.clear();
            mBrowseNumList.addAll(set);
            if (mBrowseNumList != null && mBrowseNumList.size()>0){
                mPresenter.addBrowse(mBrowseNumList);
            }
        }
    }

    /**
     * Reused buffer that holds the set contents for each add_user_browse event.
     */
    List mBrowseNumList = new ArrayList();

    @Override
    public void onDestroy() {
        // Removes every callback and message still queued on the handler, so nothing runs after
        // the fragment is gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();

    }

    private void updateView(){
        this.isShowNickName();
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_user_center;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注册eventbus
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cache is reread first so initViews, through judgeEmpty, draws the header from
        // current values; passing null is harmless because initViews ignores the bundle.
        this.initVariables();
        this.initViews(null);
        //是否显示用户的赠送中心
        mPresenter.shareFriend();
        if (LoginManager.isLogin()) {
            // Sex is stored as an Integer with a default of 0 and sent as text; for example, a
            // stored 1 becomes "1".
            String strSex = String.valueOf((Integer) SPUtils.get(getActivity(), SPUtils.USER_SEX, 0));
            mPresenter.updateInformation(nickName, strSex, mUserPhotoUrl, mUserPhoto,getActivity());
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The null check skips the redraw when visibility changes before ButterKnife has bound the
        // views.
        if (isVisibleToUser && tvFragmentMyLoginRegister != null) {
            this.initVariables();
            this.isShowNickName();
        }
    }



    @Override
    public void initVariables() {
        super.initVariables();
        //从缓存中取avatar
        userId = SPUtils.get(getActivity(), SPUtils.USER_ID, "").toString();
        nickName = SPUtils.get(getActivity(), SPUtils.USER_NICK_NAME, "").toString();
        mUserPhoto = SPUtils.get(getActivity(), SPUtils.USER_AVATAR, "").toString();
        mUserPhotoUrl = SPUtils.get(getActivity(), SPUtils.USER_AVATAR_URL, "").toString();
    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        mHandler = new Handler();
        // Draws the header before the adapters are created, using whatever initVariables just
        // loaded.
        this.judgeEmpty();
        rvUserGongge.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Created here but only attached to the RecyclerView in shareFriendSuccess, once a
        // non-empty list arrives.
        mUserGongGeAdapter = new UserGongGeAdapter(getActivity());
        rvUserGongge.setNestedScrollingEnabled(false);
        myVpCollectionAdapter = new MyVpCollectionAdapter(getActivity());
        // Remove-then-add keeps exactly one registration of the shared listener, even though this
        // runs on every onResume.
        viewpagerCollection.removeOnPageChangeListener(mPageChangeListener);
        viewpagerCollection.addOnPageChangeListener(mPageChangeListener);

        setLiuHaiPingUI();
    }

    private void setLiuHaiPingUI() {
        // When a notch is detected, the top spacer is sized to the second value of the returned
        // size array. For example, a result of {w, 80} gives an 80-pixel spacer that fills the
        // width. Otherwise the spacer is only made visible, keeping its layout height.
        boolean liuhaiping = LiuHaiPingUtils.hasNotchAtHuawei(getActivity());//判断是否有刘海屏
        int[] huaweiSize = LiuHaiPingUtils.getNotchSizeAtHuawei(getActivity());
        int notchHeight = huaweiSize[1];
        if (liuhaiping) {
            if (vTopBg != null) {
                vTopBg.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, notchHeight);
                vTopBg.setLayoutParams(layoutParams);

            }
        } else {
            if (vTopBg != null) {
                vTopBg.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * An empty userId is treated as logged out and gets the login prompt with the default avatar.
     * Any other value defers to isShowNickName.
     */
    private void judgeEmpty() {
        if (TextUtils.isEmpty(userId)) {
            tvFragmentMyLoginRegister.setText("登录/注册");
            tvFragmentMyV.setText("您的手机号不会透露给他人");

            ivFragmentMyPhotoUserFragment.setImageResource(R.drawable.headportrait_personnal);
        } else {
            this.isShowNickName();
        }
    }


    /**
     * 加载uerinfo
     */
    @Override
    public void loadData() {
        //加载用户信息
        if (LoginManager.isLogin()) {
            // Both requests are skipped when logged out; results come back through userInfoSuccess
            // and myCollectionSuccess.
            mPresenter.userInfo();//我的页面tab
            mPresenter.myCollection();//浏览项目
        }
    }

    @Override
    public void updateData() {
        // A city change reloads the same data as a plain refresh.
        loadData();
    }


    @Override
    public void userInfoSuccess(LoginRes userInfo) {

    }


    /**
     * 用户浏览
     *
     * @param collectionRes
     */
    @Override
    public void myCollectionSuccess(CollectionRes collectionRes) {
        // Reset because the dots are rebuilt below, so the first dot is the one to disable on the
        // next page change.
        prePosition = 0;
        // Skips everything when the response is null or the views are not bound, leaving any
        // earlier carousel in place.
        if (collectionRes != null && rlCollectionAndBrowse != null) {
            mCollectionRes = collectionRes;
            List<CollectionRes.CollectionInfo> list = collectionRes.list;
            if (list != null && list.size() > 0) {
                rlCollectionAndBrowse.setVisibility(View.VISIBLE);
                // A single item needs no indicator, so the dot row is hidden; two or more items
                // show it.
                if (list.size() == 1) {
                    llPointBgConllection.setVisibility(View.GONE);
                } else {
                    llPointBgConllection.setVisibility(View.VISIBLE);
                }
                // The headline uses the server's total count, not the list length, so it can
                // exceed the number of cards shown.
                tvMyCollection.setText(String.format("浏览过%s条房源", collectionRes.count));

                // The 5 passed here and to addPoint caps the items that get dots; onPageSelected
                // applies the same limit with realPostion < 5.
                myVpCollectionAdapter.setNewData(list, 5);
                // The adapter is set again after its data changes, so the pager rebuilds from the
                // new list.
                viewpagerCollection.setAdapter(myVpCollectionAdapter);
                // Builds one 8 by 8 dot per item up to the cap, styled by the selector drawable.
                BrowseBannerUtils.addPoint(getActivity(), llPointBgConllection, list, 5, R.drawable.point_selector, 8, 8);
            } else {
                rlCollectionAndBrowse.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void myCollectionFail(String errMsg) {

    }

    @Override
    public void shareFriendSuccess(ShareFriendResponse shareFriendResponse) {
        // A null response changes nothing on screen.
        if (shareFriendResponse != null) {
            if (llUserBelowBg != null) {
                llUserBelowBg.setVisibility(View.VISIBLE);
            }

            if (tvCollectionNum != null) {
                // A logged-out user sees "0" even when the response carries values.
                tvCollectionNum.setText(LoginManager.isLogin() ? shareFriendResponse.favorite_num : "0");
            }
            if (tvSubscribeNum != null) {
                tvSubscribeNum.setText(LoginManager.isLogin() ? shareFriendResponse.sub_type_num : "0");
            }

            if (tvBrowseNum != null) {
                tvBrowseNum.setText(LoginManager.isLogin() ? shareFriendResponse.my_order_num : "0");
            }

            List<ShareFriendResponse.GongGeList> gongge = shareFriendResponse.gongge;
            // A null or empty list leaves the adapter and RecyclerView as they were.
            if (gongge != null && gongge.size() > 0) {
                if (null != mUserGongGeAdapter) {
                    mUserGongGeAdapter.setNewData(gongge);
                    if(null != rvUserGongge) {
                        rvUserGongge.setAdapter(mUserGongGeAdapter);
                    }
                }
            }
        }
    }

    @Override
    public void shareFriendFail(String errMsg) {
        // On failure the message is shown and the whole lower section is hidden until a later
        // success makes it visible again.
        XToast.showShort(getActivity(), errMsg);
        if (llUserBelowBg != null) {
            llUserBelowBg.setVisibility(View.GONE);
        }
    }

    /**
     * Picks one of three header states. A nickname shows the name with the edit prompt. A userId
     * without a nickname shows the placeholder string resource. Neither shows the login prompt.
     * The avatar is loaded circle-cropped only when a path is cached; otherwise the current image
     * stays.
     */
    private void isShowNickName() {
        if (!TextUtils.isEmpty(this.mUserPhoto)) {
            ImageUtils.load(getActivity(), this.mUserPhoto, new GlideCircleTransform(getActivity()), R.drawable.headportrait_personnal, ivFragmentMyPhotoUserFragment);
        }

        if (!TextUtils.isEmpty(this.nickName)) {//有nickname
            tvFragmentMyLoginRegister.setText(nickName);
            tvFragmentMyV.setText("编辑个人资料");
        } else {
            if (!TextUtils.isEmpty(userId) && TextUtils.isEmpty(nickName)) {//未填写nickname
                tvFragmentMyLoginRegister.setText(getActivity().getResources().getString(R.string.not_fill_user_name));
                tvFragmentMyV.setText("编辑个人资料");
            } else {//未登录
                // Only this branch null-checks the views, because setUserVisibleHint can reach it
                // through judgeEmpty-free paths once the views are bound.
                if (null != tvFragmentMyLoginRegister) {
                    tvFragmentMyLoginRegister.setText("登录/注册");
                }
                if (null != tvFragmentMyV) {
                    tvFragmentMyV.setText("您的手机号不会透露给他人");
                }
            }
        }

    }


    /**
     * 退出登录
     */
    public void logOut(final boolean showTips) {
        // The analytics logout runs at once, before the server has answered.
        SensorsDataAPI.sharedInstance(getActivity()).logout();
        UserModel userModel = new UserModel();
        // The userId is read from SPUtils here, before the success callback clears it.
        userModel.quitLogin((String) SPUtils.get(getActivity(), SPUtils.USER_ID, ""), new ICallback<ResponseBean<LogoutResBean>>() {
            @Override
            public void onCompleted(ResponseBean<LogoutResBean> responseBean) {
                // Stored login data is cleared first, then logout_success is posted, then the
                // fields are blanked. Because of this order, initViews and judgeEmpty see an empty
                // userId and show the login prompt.
                SPUtils.put(getActivity(), "login_success_flag", false);//退出登录状态变更
                DisturbTipsHelper.initDisturbTipsHelper();//退出登录时清除所有红点规则
                SPUtils.put(getActivity(), SPUtils.USER_PHONE, "");//会员手机
                SPUtils.put(getActivity(), SPUtils.USER_ID, "");//会员id
                SPUtils.put(getActivity(), SPUtils.USER_NICK_NAME, "");//昵称
                SPUtils.put(getActivity(), SPUtils.USER_MOBILE, "");//手机
                SPUtils.put(getActivity(), SPUtils.USER_AVATAR, "");
                // Sex, CAN_ORDER and is_coupon are reset to -1 rather than an empty string,
                // matching their numeric storage.
                SPUtils.put(getActivity(), SPUtils.USER_SEX, -1);
                SPUtils.put(getActivity(), SPUtils.USER_AVATAR_URL, "");
                SPUtils.put(getActivity(), SPUtils.USER_UNIONID, "");
                SPUtils.put(getActivity(), SPUtils.CAN_ORDER, -1);//退出登录时候重置是否可以预约
                SPUtils.put(getActivity(), "is_coupon", -1);//退出登录时候重置是否可以红包

                //通知退出登录成功
                EventBus.getDefault().post(new EventBusBean("logout_success"));

                rlCollectionAndBrowse.setVisibility(View.GONE);
                nickName = "";
                mUserPhoto = "";
                userId = "";
                tvCollectionNum.setText("0");
                tvSubscribeNum.setText("0");
                tvBrowseNum.setText("0");
                // Empties the shared browse set so a later add_user_browse event does not upload
                // the previous user's entries.
                SingletonPatternUtil.getInstance().clear();
                // Rebuilds the header and adapters from the now-empty fields.
                initViews(null);
                if (showTips) {
                    XToast.showShort(getActivity(), "退出成功!");
                }
            }

            @Override
            public void onFailed(String apiException) {
                // On failure only a toast appears; no stored data or field is cleared, so the user
                // stays logged in locally.
                XToast.showShort(getActivity(), apiException);
            }
        });

    }

    @Override
    public void onLoginComplete(int availableType) {
        // Only availableType 2001 shows the success toast; any other value is ignored.
        if (availableType == 2001) {
            XToast.makeText(getActivity(), "登录成功", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.ll_subscribe_bg, R.id.ll_collection_bg, R.id.ll_user_juli_bg,
            R.id.ll_user_feedback_bg,R.id.tv_fragment_my_v, R.id.tv_fragment_my_login_register, R.id.iv_fragment_my_photo_user_fragment,R.id.ll_user_share_bg, R.id.tv_my_collection,
            R.id.ll_browse_bg})
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Each case records a Statistics event and then navigates. trackViewOnClick runs after the
        // switch for every bound id.
        switch (view.getId()) {

            case R.id.tv_fragment_my_v://点击文字登录
            case R.id.tv_fragment_my_login_register://点开登录
                // click_position is "2" for either text view and "1" for the avatar; both go
                // through setLoginLogic.
                this.setLoginLogic("2");
                break;
            case R.id.iv_fragment_my_photo_user_fragment://点击头像登录
                this.setLoginLogic("1");
                break;

            case R.id.ll_browse_bg://服务
                mMap = new HashMap();
                mMap.put("fromPage", "p_user_center");
                mMap.put("fromModule", "m_user_info_top");
                mMap.put("fromItem", "i_user_service_entry");
                mMap.put("toPage", "p_user_service");
                Statistics.onEvent("e_click_user_service_entry", mMap);

                // Navigation happens inside the listener passed to checkLogin, not directly after
                // this call.
                LoginManager.checkLogin(getActivity(), 3, "10022", null, new OnLoginListener() {
                    @Override
                    public void onLoginComplete(int availableType) {
                        mIntent = new Intent(getActivity(), MyServiceListActivity.class);
                        getActivity().startActivity(mIntent);
                    }
                });
                break;
            case R.id.ll_collection_bg://收藏
                mMap = new HashMap();
                mMap.put("fromPage", "p_user_center");
                mMap.put("fromModule", "m_user_info_top");
                mMap.put("fromItem", "i_user_collection_page_entry");
                // toPage reflects the login state at the moment of the click.
                if(LoginManager.isLogin()){
                    mMap.put("toPage", "p_user_collection");
                }else {
                    mMap.put("toPage", "p_user_login");
                }
                Statistics.onEvent("e_click_user_collection_entry", mMap);

                LoginManager.checkLogin(getActivity(), 3, "10032", null, new OnLoginListener() {
                    @Override
                    public void onLoginComplete(int availableType) {
                        mIntent = new Intent(getActivity(), CenterActivity.class);
                        mIntent.putExtra("bundle_center_entrance", CenterActivity.ENTER_USER_COLLECTION);
                        startActivity(mIntent);
                    }
                });
                break;
            case R.id.ll_subscribe_bg://订阅
                mMap = new HashMap();
                mMap.put("fromPage", "p_user_center");
                mMap.put("fromModule", "m_user_info_top");
                mMap.put("fromItem", "i_user_subscription_entry");
                if(LoginManager.isLogin()){
                    mMap.put("toPage", "p_user_subscription");
                }else {
                    mMap.put("toPage", "p_user_login");
                }
                Statistics.onEvent("e_click_user_subscription_entry", mMap);

                LoginManager.checkLogin(getActivity(), 3, "10022", null, new OnLoginListener() {
                    @Override
                    public void onLoginComplete(int availableType) {
                        mIntent = new Intent(getActivity(), MySubActivity.class);
                        getActivity().startActivity(mIntent);
                    }
                });
                break;
            case R.id.ll_user_juli_bg://关于居理
                mMap = new HashMap();
                mMap.put("fromPage", "p_user_center");
                mMap.put("fromModule", "m_settled");
                mMap.put("fromItem", "i_about_julive");
                mMap.put("toPage", "p_about_julive");
                Statistics.onEvent("e_click_about_julive", mMap);

                // This entry and the share and feedback entries open without any login check.
                mIntent = new Intent(getActivity(), CenterActivity.class);
                mIntent.putExtra("bundle_center_entrance", CenterActivity.ENTRANCE_ABOUTJULIVE);
                getActivity().startActivity(mIntent);
                break;
            case R.id.tv_my_collection://浏览房源
                mMap = new HashMap();
                mMap.put("fromPage", "p_user_center");
                mMap.put("fromModule", "m_user_browse_records");
                mMap.put("fromItem", "i_view_more");
                mMap.put("toPage", "p_user_last_view_project_list");
                Statistics.onEvent("e_click_view_more", mMap);

                LoginManager.checkLogin(getActivity(), 3, "10022", null, new OnLoginListener() {
                    @Override
                    public void onLoginComplete(int availableType) {
                        mIntent = new Intent(getActivity(), BrowseActivity.class);
                        mIntent.putExtra("BROWING_ENTRACE_TYPE", "2");
                        mIntent.putExtra("BROWING_FROM_PAGE", "p_user_last_view_project_list");
                        // Only this branch guards against a detached activity before starting the
                        // screen.
                        if (getActivity() != null) {
                            getActivity().startActivity(mIntent);
                        }
                    }
                });
                break;

            case R.id.ll_user_feedback_bg:
                mMap = new HashMap();
                mMap.put("fromPage", "p_user_center");
                mMap.put("fromModule", "m_settled");
                mMap.put("fromItem", "i_user_feedback_entry");
                mMap.put("toPage", "p_user_center");
                mMap.put("toModule", "m_feedback_window");
                Statistics.onEvent("e_click_user_feedback_entry", mMap);
                // Feedback opens as a dialog over this page, which is why toPage stays
                // p_user_center.
                CommonUtils.showFeedFixedBackDialog(getActivity(), 1, 0, 0);
                break;

            case R.id.ll_user_share_bg://分享给朋友
                mMap = new HashMap();
                mMap.put("fromPage", "p_user_center");
                mMap.put("fromModule", "m_settled");
                mMap.put("fromItem", "i_share_entry");
                mMap.put("toPage", "p_user_share");
                Statistics.onEvent("e_click_share", mMap);

                mIntent = new Intent(getActivity(), CenterActivity.class);
                mIntent.putExtra("bundle_center_entrance", CenterActivity.ENTRANCE_SHAREFRIEND);
                startActivity(mIntent);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    //登录逻辑
    private void setLoginLogic(String cliceked_position) {

        // Logged-in users go straight to profile editing. Otherwise checkLogin receives this
        // fragment as listener, so onLoginComplete shows the toast.
        mMap = new HashMap();
        mMap.put("fromPage", "p_user_center");
        mMap.put("fromItem", "i_user_info_entry");
        mMap.put("click_position", cliceked_position);
        if(!LoginManager.isLogin()){
            mMap.put("toPage", "p_user_login");
        }else {
            mMap.put("toPage", "p_user_info");
        }
        Statistics.onEvent("e_click_user_info_entry", mMap);

        if (LoginManager.isLogin()) {
            mIntent = new Intent(getActivity(), CenterActivity.class);
            mIntent.putExtra("bundle_center_entrance", CenterActivity.ENTER_USERINFORMATION);
            startActivity(mIntent);
        } else {
            LoginManager.checkLogin(getActivity(), 3, "10008", null, this);
        }
    }



    /**
     * 用户收藏viewpager
     */
    public class MyCollectionPageChangeListener implements ViewPager.OnPageChangeListener {

        /**
         * Its own map, separate from the fragment's mMap, so swipe events do not overwrite click
         * parameters.
         */
        private HashMap mMap;

        @Override
        public void onPageSelected(int position) {
            // The pager can report positions beyond the list, so the position is reduced modulo
            // the list size. For example, size 3 and position 7 give 1. With size 8 and position
            // 6, realPostion is 6, so no dot moves but the event is still logged.
            if (mCollectionRes.list != null && mCollectionRes.list.size() > 0){
                int realPostion = position % mCollectionRes.list.size();
                if (realPostion<5) {
                    if (null != llPointBgConllection) {
                        // The previous dot is disabled before the new one is enabled, so exactly
                        // one dot shows as selected.
                        llPointBgConllection.getChildAt(prePosition).setEnabled(false);//移除
                        llPointBgConllection.getChildAt(realPostion).setEnabled(true);
                    }
                    prePosition = realPostion;
                } 
                // Logs a swipe event carrying the project_id of the card now shown.
                if(mCollectionRes.list.get(realPostion) != null){
                    mMap = new HashMap();
                    mMap.put("fromPage", "p_user_center");
                    mMap.put("fromItem", "i_project_card");
                    mMap.put("toPage", "p_user_center");
                    mMap.put("project_id", mCollectionRes.list.get(realPostion).project_id);
                    Statistics.onEvent("e_slide_project_card", mMap);
                }
            }
        }

        /**
         * Left empty; only page selection drives dots and statistics.
         */
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

}

/*
 * Shows a paged list of videos that play automatically. The presenter fetches pages,
 * getPageDataSuccess and getLoadMore feed them to the adapter, and scroll callbacks or EventBus
 * messages from the adapter pick the position to play through starPlayPostionVideo. Shared fields
 * hold the playback state: oldPosition and currentPostion for the playing item, the mobile-data
 * and consent flags, and one-shot flags that record why the next play starts, which decide the
 * action label the buryPoint helpers send. A network callback, a system-settings observer and the
 * lifecycle methods pause, resume and re-label playback and keep the title bar's mute icon in step
 * with the system volume. On pause the list position is saved under a key per city, and the first
 * request uses it as its starting offset.
 */
package com.telroro.kanjiaestate.video.view.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.ContentObserver;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.video.contract.VideoListContract;
import com.telroro.kanjiaestate.video.di.component.DaggerVideoListComponent;
import com.telroro.kanjiaestate.video.di.module.VideoListModule;
import com.telroro.kanjiaestate.video.model.entity.VideoItemLikeEntity;
import com.telroro.kanjiaestate.video.model.entity.VideoListEntity;
import com.telroro.kanjiaestate.video.presenter.VideoListPresenter;
import com.telroro.kanjiaestate.video.view.activity.VideoActivity;
import com.telroro.kanjiaestate.video.view.adapter.VideoListAdapter;
import com.telroro.kanjiaestate.video.view.view.JuliveListCoverView;
import com.telroro.kanjiaestate.video.view.view.OrientationUtils;
import com.telroro.kanjiaestate.video.view.view.ScrollSpeedLinearLayoutManger;
import com.telroro.kanjiaestate.widget.custom.VideoFooterView;
import com.telroro.kanjiaestate.widget.dialog.LoadingDialog;
import com.telroro.kanjiaestate.widget.dialog.VideoNetTipDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.ta.utdid2.android.utils.StringUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <pre>
 *     des  : 视频列表
 * </pre>
 */
@EPageView(pageName = "p_play_video_list")
@SensorsDataFragmentTitle(title = "好房看看")
public class VideoListFragment extends AppSupportFragment<VideoListPresenter>
        implements VideoListContract.View, CommonTitleBar.OnTitleBarListener, VideoListAdapter.OnItemCheckedLikeListener {


    /**
     * No-network panel, shown by getPageDataFail and hidden again by the next successful response.
     */
    @BindView(R.id.ll_no_net)
    ConstraintLayout llNoNet;
    @BindView(R.id.rv_video_list)
    RecyclerView mRvVideoList;
    /**
     * Empty-state panel, shown when the server total is empty or "0", or when the first response
     * is null.
     */
    @BindView(R.id.cl_empty)
    ConstraintLayout clEmpty;
    /**
     * Handed to the adapter in initData as the container it uses for full-screen playback.
     */
    @BindView(R.id.cl_full_screen_video_coniner)
    ConstraintLayout clFullScreenVideoConier;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    VideoListAdapter mVideoListAdapter;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Items of the most recent page only; the full list is kept in mList.
     */
    List<VideoListEntity.VideoDataList> dataList;
    @BindView(R.id.title_bar)
    CommonTitleBar mTitleBar;
    //移动网络标识
    boolean mobileData;
    //网络连接标识
    boolean isNetVaild;
    //暂停前是否在播放
    boolean isPlaying;
    //自动播放流量标识
    boolean isAutoPlayMobi = false;
    //手动播放视频标识
    boolean isOnUserClickVideoPlay = false;
    //自动播放结束下一个标识
    boolean isCompleteAutoPlay = false;
    //第一个视频自动播放标识
    boolean isAutoFirstPlay = false;
    /**
     * Total count as a string from the server. Empty or "0" turns on the empty state and makes
     * saveOffset do nothing; otherwise it is the modulus in saveOffset.
     */
    private String mTotal;
    /**
     * Next page to request; replaced by a non-empty nextPage from the server and reset to "1" on reload.
     */
    private String page = "1";
    private String offset = "0";
    /**
     * True until the first non-empty page arrives. It decides between setNewData plus first-item
     * autoplay and appending with addData. resetData sets it back to true.
     */
    private boolean IS_FIRST = true;
    /**
     * After each page this refers to whatever the adapter's getData returns. Every analytics
     * helper and bounds check indexes it with currentPostion.
     */
    private List<VideoListEntity.VideoDataList> mList = new ArrayList<>();
    /**
     * Kept so onDestroy can unregister it. It stays null when onCreate skips registration (below
     * API 21, or exactly API 23).
     */
    private ConnectivityManager.NetworkCallback mNetworkCallback;
    //当前播放视频位置
    private int oldPosition = -1;
    /**
     * Position reported in analytics and saved by onPause. It changes only when a play actually
     * starts, so it can lag behind the scroll position on mobile data.
     */
    private int currentPostion = 0;
    /**
     * 静音按钮状态
     */
    private boolean isVolumeOpen = true;
    /**
     * 视频是否已加载
     */
    public boolean isLoadedVideo = false;
    /**
     * 是否点击了静音按钮,列表模式
     */
    private boolean onVolumButtonClick = false;
    /**
     * 是否点击了静音按钮,全屏模式
     */
    private boolean onVolumButtonClickFullScreen = false;
    /**
     * 系统音量变化监听
     */
    private SettingsContentObserver mSettingsContentObserver;
    /**
     * 完成视频，点击全屏手动播放下一个视频
     */
    private boolean isCompletenextPlay = false;
    /**
     * 完成视频，点击全屏自动播放下一个视频
     */
    private boolean isCompletenextAutoPlay = false;
    /**
     * 流量播放提示弹窗
     */
    private VideoNetTipDialog videoNetTipDialog;
    /**
     * The layout manager the list is configured with in initRecycleView; smoothMoveToPosition also
     * reads its first visible position.
     */
    ScrollSpeedLinearLayoutManger scrollSpeedLinearLayoutManger;
    /**
     * Created in initData and disabled at first. The lifecycle methods pause and resume it, and
     * onDestroy releases its listener.
     */
    private OrientationUtils orientationUtils;
    JuliveListCoverView juliveCoverView;
    LinearLayoutManager layoutManager;
    /**
     * Set by the continue button before the dialog is dismissed, so the dismiss listener can tell
     * continue apart from cancel. It is cleared after every dismiss.
     */
    boolean isContinue = false;
    /**
     * Latest scroll state from onScrollStateChanged. onScrolled acts only while it is DRAGGING,
     * and onEventBus ignores non-click events while it is DRAGGING.
     */
    private int recyclerViewState;

    public static VideoListFragment newInstance() {
        return new VideoListFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component around a module holding this view and injects the layout manager
        // and adapter. This must happen before initData, which uses mVideoListAdapter without a
        // null check.
        DaggerVideoListComponent
                .builder()
                .appComponent(appComponent)
                .videoListModule(new VideoListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_video_list, container, false);
    }

    /**
     * Re-reads the network type first. Playback resumes only if it was playing at pause time, and
     * only when not on mobile data or when the user has already agreed to play on mobile data.
     */
    @Override
    public void onResume() {
        super.onResume();
        mobileData = NetworkUtils.isMobileData();
        isNetVaild = NetworkUtils.isConnected();
        if (!mobileData || isAutoPlayMobi) {
            if (mVideoListAdapter != null && isPlaying) {
                mVideoListAdapter.resumeplay();
            }
        }
        if (orientationUtils != null) {
            orientationUtils.setIsPause(false);
        }
        // The mask countdown restarts only once a page has loaded; before that there is nothing on
        // screen to mask.
        if (isLoadedVideo) {
            starMaskDelay();
        }
    }

    /**
     * Restores the full-opacity title bar and the adapter's touch state, then asks the host
     * activity to restart its timer. The cast assumes the host activity is a VideoActivity.
     */
    private void starMaskDelay() {
        showUserTouch();
        VideoActivity videoActivity = (VideoActivity) ActivityUtils.getActivityByContext(getContext());
        if (videoActivity != null) {
            videoActivity.restTime();
        }
    }

    //------------------------------------生命周期----------------------------------------
    @Override
    public void onPause() {
        // isPlaying is captured before autoPause, because afterwards the adapter would no longer
        // report playing and onResume could not tell whether to resume.
        super.onPause();
        if (mVideoListAdapter != null) {
            if (mVideoListAdapter.isPlaying()) {
                isPlaying = true;
            } else {
                isPlaying = false;
            }
            mVideoListAdapter.autoPause();
        }
        if (orientationUtils != null) {
            orientationUtils.setIsPause(true);
        }
        // Saves the current position so the next first request starts from there.
        saveOffset(currentPostion);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Network changes are watched through requestNetwork with a default request, and this is
        // skipped on API 23. ConnectivityManager callbacks do not arrive on the main thread, so
        // adapter calls are posted with runOnUiThread.
        super.onCreate(savedInstanceState);
        /**
         * 网络监听
         */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT != Build.VERSION_CODES.M) {
            ConnectivityManager connectivityManager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                connectivityManager.requestNetwork(new NetworkRequest.Builder().build(), mNetworkCallback = new ConnectivityManager.NetworkCallback() {
                    @Override
                    public void onAvailable(Network network) {
                        super.onAvailable(network);
                        isNetVaild = NetworkUtils.isConnected();
                        mobileData = NetworkUtils.isMobileData();
                        if (mVideoListAdapter != null) {
                            if (!isAutoPlayMobi) {
                                if (mVideoListAdapter != null) {
                                    if (mList != null) {
                                        // Acts only when the current item is not the last one.
                                        // With 5 items and currentPostion 3, 4 > 3 holds; with
                                        // currentPostion 4, 4 > 4 fails and nothing happens.
                                        if (mList.size() - 1 > currentPostion) {
                                            if (getActivity() != null) {
                                                // A finishing or detached activity ends the callback
                                                // here, before any UI work is posted.
                                                if (getActivity().isFinishing()) {
                                                    return;
                                                }
                                            } else {
                                                return;
                                            }
                                            getActivity().runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (mVideoListAdapter != null) {
                                                        mVideoListAdapter.resumeplayOnNetVail();
                                                    }
                                                }
                                            });
                                            if (mVideoListAdapter.isVideoFullScreen()) {
                                                buryPointVideoPlayFullScreen("4"); //自动播放
                                            } else {
                                                buryPointVideoPlay("4"); //自动播放
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onLost(Network network) {
                        super.onLost(network);
                        isNetVaild = NetworkUtils.isConnected();
                        if (mVideoListAdapter != null) {
                            if (!isAutoPlayMobi) {
                                if (mVideoListAdapter != null) {
                                    if (mList != null) {
                                        if (mList.size() - 1 > currentPostion) {
                                            if (getActivity() == null) {
                                                return;
                                            }
                                            getActivity().runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (mVideoListAdapter != null) {
                                                        mVideoListAdapter.onNetLose();
                                                        mVideoListAdapter.autoPause();
                                                    }
                                                }
                                            });
                                            // The full-screen and list variants differ only in the
                                            // fromModule value they send.
                                            if (mVideoListAdapter.isVideoFullScreen()) {
                                                buryPointVideoPauseFullScreen("6"); //无网停留
                                            } else {
                                                buryPointVideoPause("6", "", "p_play_video_list"); //无网停留
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
                        super.onLinkPropertiesChanged(network, linkProperties);
                    }

                    @Override
                    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
                        super.onCapabilitiesChanged(network, networkCapabilities);
                    }

                    @Override
                    public void onLosing(Network network, int maxMsToLive) {
                        super.onLosing(network, maxMsToLive);
                        isNetVaild = NetworkUtils.isConnected();
                        mobileData = NetworkUtils.isMobileData();
                    }

                    @Override
                    public void onUnavailable() {
                        super.onUnavailable();
                    }
                });
            }
        }
    }

    @Override
    public void onDestroy() {
        // The volume observer is removed first. The network callback is unregistered only if
        // onCreate registered one, and the field is then cleared. The adapter is stopped and
        // unregistered from EventBus.
        super.onDestroy();
        unregisterVolumeChangeReceiver();
        if (mNetworkCallback != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ConnectivityManager connectivityManager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                connectivityManager.unregisterNetworkCallback(mNetworkCallback);
            }
            mNetworkCallback = null;
        }
        if (mVideoListAdapter != null) {
            mVideoListAdapter.stopPlay();
            // Pairs with the registration in the adapter's constructor.
            EventBus.getDefault().unregister(mVideoListAdapter);
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    /**
     * 展示网络弹窗
     */
    private void showNetTip(int position) {
        // Returns early while a prompt is already showing, so repeated triggers do not stack
        // dialogs. Otherwise a fresh dialog is built that captures the requested position.
        if (videoNetTipDialog != null) {
            if (videoNetTipDialog.isShowing()) {
                return;
            }
        }
        videoNetTipDialog = new VideoNetTipDialog(mContext);
        videoNetTipDialog.setOnTipClickLisner(new VideoNetTipDialog.OnNetTipClickLisner() {
            @Override
            public void onCancel() {
                // Cancel only dismisses; the dismiss listener does the logging, because isContinue
                // is still false here.
                videoNetTipDialog.dismiss();

            }

            @Override
            public void onContinus() {
                //继续播放视频
                isContinue = true;
                buryPointClickContinue();
                videoNetTipDialog.dismiss();
                isAutoPlayMobi = true;
                // currentPostion is updated before the play event is logged, so the event refers
                // to the newly started item.
                currentPostion = position;
                buryPointVideoPlay("1");
                mVideoListAdapter.starVideoPos(position, oldPosition, isNetVaild);
                oldPosition = position;
            }
        });
        videoNetTipDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Cancel, back and outside taps all reach here with isContinue false, and each
                // logs a cancel and a "light up" event for the prompted position.
                if (!isContinue) {
                    buryPointClickCancel();
                    buryElightUpVideo(position); //点亮视频
                }
                isContinue = false;
            }
        });
        videoNetTipDialog.show();
    }

    private void buryPointClickCancel() {
        // video_id falls back to "-1" when currentPostion is past the list end or the id is empty.
        Statistics.onEvent("e_click_cancel", new HashMap<String, Object>() {
            {
                put("fromPage", "p_play_video_list");
                put("fromModule", "m_network_ask_window");
                put("fromItem", "i_cancel");
                put("toPage", "p_play_video_list");
                String id = "";
                if (mList != null) {
                    if (mList.size() > currentPostion) {
                        id = mList.get(currentPostion).getId();
                    }
                }
                put("video_id", TextUtils.isEmpty(id) ? "-1" : id);
            }
        });

    }

    private void buryPointClickContinue() {
        // Same payload shape as the cancel event, with the continue item and the same "-1"
        // fallback.
        Statistics.onEvent("e_click_continue", new HashMap<String, Object>() {
            {
                put("fromPage", "p_play_video_list");
                put("fromModule", "m_network_ask_window");
                put("fromItem", "i_continue");
                put("toPage", "p_play_video_list");
                String id = "";
                if (mList != null) {
                    if (mList.size() > currentPostion) {
                        id = mList.get(currentPostion).getId();
                    }
                }
                put("video_id", TextUtils.isEmpty(id) ? "-1" : id);
            }
        });
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without an activity nothing is set up, including the list, the listeners and the first
        // request.
        if (getActivity() == null) {
            return;
        }
        // The right title-bar button, which is the mute toggle, is resized to a 48 dp square.
        ViewGroup.LayoutParams layoutParams = mTitleBar.getRightImageButton().getLayoutParams();
        layoutParams.width = ConvertUtils.dp2px(48);
        layoutParams.height = ConvertUtils.dp2px(48);
        mTitleBar.getRightImageButton().setLayoutParams(layoutParams);
        //设置全屏视频容器
        mVideoListAdapter.setFullScreenVideoConier(clFullScreenVideoConier);
        //屏幕旋转工具
        orientationUtils = new OrientationUtils(ActivityUtils.getActivityByContext(mContext));
        //默认关闭
        orientationUtils.setEnable(false);
        // The adapter gets the full-screen container and rotation helper before the list is bound
        // and data is requested.
        mVideoListAdapter.setOrientationUtils(orientationUtils);
        //设置渐变色
        mTitleBar.setBackgroundResource(R.drawable.shape_gradient_vertal_color1c23);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            BarUtils.setNavBarColor(getActivity(), getResources().getColor(R.color.color_ff1c23));
        }
        initRecycleView();
        iniListener();
        // The first request goes out before EventBus registration, so the adapter's events only
        // reach this fragment once registration below completes.
        getPageData();
        //注册eventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        registerVolumeChangeReceiver();
        //设置音量按钮状态
        if (CommonUtils.getCurrentVolume(mContext) == 0) {
            closeVolumButtom();
        } else {
            openVolumButtom();
        }
    }

    /**
     * 设置RecycleView监听事件
     */
    private void iniListener() {
        // Loading dialog is created here, so showLoading does nothing before iniListener runs.
        mLoadingDialog = new LoadingDialog(getContext());
        mTitleBar.setListener(this);
        refresh.setRefreshFooter(new VideoFooterView(mContext));
        // Pull-to-refresh is off and only load-more is enabled. getLoadMore disables load-more
        // when there is no next page.
        refresh.setEnableRefresh(false);
        refresh.setEnableLoadMore(true);
        refresh.setHeaderMaxDragRate(1);
        refresh.setOnLoadMoreListener(refreshLayout -> {
            if (mPresenter != null) {
                // Load-more always sends the current page with offset "0" and false, while the
                // first request in getPageData sends the saved offset and true.
                mPresenter.getPageListData(page, "0", false);
            }
        });
        mVideoListAdapter.setOnItemCheckedLikeListener(this);
        // While dragging, every scroll step re-checks which video should play; fling and settle
        // motion is checked once the state returns to IDLE.
        mRvVideoList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerViewState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    //滚动视频，播放逻辑
                    scollVideoPostionHelp(recyclerView);
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                recyclerViewState = newState;
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    scollVideoPostionHelp(recyclerView);
                }
            }
        });
    }

    //滚动视频，播放逻辑
    private void scollVideoPostionHelp(@NonNull RecyclerView recyclerView) {
        // Nothing happens if the list has no layout manager yet.
        layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        int totalItemCount = layoutManager.getItemCount();
        // 判断是否滚动到底部
        if (refresh != null) {
            // Load-more fires when the last item is visible and there are at least two items. For
            // example, with 10 items and last visible position 9 it triggers; a single-item list
            // never does.
            if (totalItemCount > 1) {
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                if (lastVisibleItemPosition == (totalItemCount - 1)) {
                    refresh.autoLoadMore();
                }
            }
        }
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        // Looks up the video view of the first visible row; if that row has none, nothing is
        // started.
        juliveCoverView = (JuliveListCoverView) mVideoListAdapter.getViewByPosition(firstVisibleItemPosition, R.id.v_video);
        if (juliveCoverView != null) {
            int[] location = new int[2];
            juliveCoverView.getLocationOnScreen(location);
            int y = location[1];
            //第一个可见视频顶部已滚出屏幕，则播放下一个
            if (y < 0) {
                firstVisibleItemPosition = firstVisibleItemPosition + 1;
            }
            //滚入屏幕，当前播放视频位置更新
            starPlayPostionVideo(firstVisibleItemPosition);
        }
    }


    private void starPlayPostionVideo(int position) {
        // Does nothing when the position is already the playing one. On mobile data without
        // consent, only a user click or the first auto play raises the prompt. Scroll-driven
        // positions are then ignored and oldPosition is left unchanged, so that position can
        // prompt later.
        if (position != oldPosition) {
            if (mobileData && !isAutoPlayMobi) {
                if (isOnUserClickVideoPlay || isAutoFirstPlay) {
                    //流量状态下，手动或首次自动播放先弹框提示
                    isOnUserClickVideoPlay = false;
                    isAutoFirstPlay = false;
                    showNetTip(position);
                }
            } else {
                currentPostion = position;
                mVideoListAdapter.starVideoPos(position, oldPosition, isNetVaild);
                oldPosition = position;
                //埋点
                if (mVideoListAdapter.isVideoFullScreen()) { //全屏
                    if (isCompletenextAutoPlay) {
                        //播放完成后，自动播放下一个视频
                        isCompletenextAutoPlay = false;
                        buryPointVideoPlayFullScreen("4");
                    } else {
                        if (isCompletenextPlay) {
                            //播放完成后，手动播放下一个视频，重置标识
                            isCompletenextPlay = false;
                            buryPointVideoPlayFullScreen("6");
                        }
                    }
                } else {
                    // The one-shot flags are checked in priority order: user click, completion
                    // auto play, first auto play, and otherwise a scroll play. Only the flag that
                    // matched is cleared.
                    if (isOnUserClickVideoPlay) {
                        isOnUserClickVideoPlay = false;
                        buryPointVideoPlay("1"); //手动点击播放
                    } else if (isCompleteAutoPlay) {
                        isCompleteAutoPlay = false;
                        buryPointVideoPlay("4"); //自动播放
                    } else if (isAutoFirstPlay) {
                        isAutoFirstPlay = false;
                        buryPointVideoPlay("4"); //自动播放
                    } else {
                        buryPointVideoPlay("3"); //滑动播放
                    }
                }
            }
        }
    }

    /***
     * 设置RecycleView使用配置
     */
    private void initRecycleView() {
        // The list uses this custom-speed manager; ArmsUtils applies it to the RecyclerView before
        // the adapter is attached and bound.
        scrollSpeedLinearLayoutManger = new ScrollSpeedLinearLayoutManger(getContext());
        ArmsUtils.configRecyclerView(mRvVideoList, scrollSpeedLinearLayoutManger);
        mRvVideoList.setAdapter(mVideoListAdapter);
        mVideoListAdapter.bindToRecyclerView(mRvVideoList);
    }

    private void saveOffset(int postion) {
        // Skipped when the total is unknown or zero, which also keeps the modulus below from
        // dividing by zero.
        if (TextUtils.isEmpty(mTotal) || mTotal.equals("0")) {
            return;
        }
        // The key is the saved city name (with a fixed default) plus "offset". For example, stored
        // "3", position 5 and total "6" give 8, then 8 % 6 = 2, and "3" is stored.
        int mOffset = Integer.valueOf((String) SPUtils.get(mContext, (String) SPUtils.get(mContext, SPUtils.CITY_NAME, "北京") + "offset", "0")) + (postion);
        mOffset = mOffset % Integer.valueOf(mTotal);
        SPUtils.put(mContext, (String) SPUtils.get(mContext, SPUtils.CITY_NAME, "北京") + "offset", String.valueOf(mOffset + 1));
    }

    private void getPageData() {
        if (mPresenter != null) {
            // Uses the same per-city key as saveOffset, defaulting to "0", so each city resumes
            // from its own position.
            String mOffset = (String) SPUtils.get(mContext, (String) SPUtils.get(mContext, SPUtils.CITY_NAME, "北京") + "offset", "0");
            mPresenter.getPageListData(page, mOffset, true);
        }
    }

    @Override
    public void getPageDataSuccess(VideoListEntity entity) {
        // A non-null response hides both panels and finishes the load-more footer before the total
        // is checked.
        if (entity != null) {
            if (llNoNet != null) {
                llNoNet.setVisibility(View.GONE);
                clEmpty.setVisibility(View.GONE);
            }
            if (refresh != null) {
                refresh.finishLoadMore(true);
            }
            mTotal = entity.getTotal();
            // An empty total shows the empty state and returns without touching the list.
            if (StringUtils.isEmpty(mTotal) || mTotal.equals("0")) {
                clEmpty.setVisibility(View.VISIBLE);
                llNoNet.setVisibility(View.GONE);
                return;
            }
            getLoadMore(entity);
        } else {
            // A null response shows the empty state only on the first load; a null load-more
            // response leaves the current list as it is.
            if (IS_FIRST) {
                clEmpty.setVisibility(View.VISIBLE);
                llNoNet.setVisibility(View.GONE);
            }
        }
    }

    private void getLoadMore(VideoListEntity entity) {
        // Marked as loaded and the mask timer reset even when this page has no items.
        isLoadedVideo = true;
        //重置遮罩图层倒计时
        starMaskDelay();
        dataList = entity.getData();
        if (dataList != null) {
            if (dataList.size() > 0) {
                if (IS_FIRST) {
                    IS_FIRST = false;
                    mVideoListAdapter.setNewData(dataList);
                    // Runs 300 ms after setNewData. oldPosition is reset to -1 so position 0
                    // differs from it. isAutoFirstPlay then labels the start as an automatic play,
                    // or raises the data prompt on mobile data.
                    mRvVideoList.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (mRvVideoList != null && mVideoListAdapter != null) {
                                oldPosition = -1;
                                isAutoFirstPlay = true;
                                starPlayPostionVideo(0);//自动播放第一个视频
                            }
                        }
                    }, 300);
                } else {
                    // Later pages are appended; an empty page changes nothing, and page is not
                    // advanced.
                    mVideoListAdapter.addData(dataList);
                }
                mList = mVideoListAdapter.getData();
                // The page only advances when the server returns a next page; otherwise load-more
                // is turned off until the next reload.
                if (TextUtils.isEmpty(entity.getNextPage())) {
                    if (refresh != null) {
                        refresh.setEnableLoadMore(false);
                    }
                } else {
                    page = entity.getNextPage();
                }
            }
        }
    }

    @Override
    public void onClicked(View view, int viewId, String data) {
        switch (viewId) {
            case CommonTitleBar.ACTION_LEFT_BUTTON:
                buryPointClickBack(); //点击返回
                onBackPressedSupport();
                break;
            case CommonTitleBar.ACTION_RIGHT_BUTTON:
                onVolumButtonClick = true;
                if (isVolumeOpen) {
                    closeVolumButtom();
                    if (mVideoListAdapter != null) {
                        mVideoListAdapter.setVolumeOpen(false);
                    }
                    //静音
                    CommonUtils.setMuteVolume(mContext);
                    buryClickSettingMute("2"); //静音
                } else {
                    openVolumButtom();
                    if (mVideoListAdapter != null) {
                        mVideoListAdapter.setVolumeOpen(true);
                    }
                    //默认播放
                    if (CommonUtils.getCurrentVolume(mContext) == 0) {
                        CommonUtils.setDefaultVolume(mContext);
                    }
                    buryClickSettingMute("1"); //播放
                }
                break;
        }
    }

    /**
     * Also called by initData and the volume observer. The posted event lets the full-screen
     * controls update their own icon.
     */
    private void closeVolumButtom() {
        isVolumeOpen = false;
        mTitleBar.getRightImageButton().setImageResource(R.drawable.iv_volume_off);
        //发送通知，刷新按钮
        EventBus.getDefault().post(new EventBusBean("event_bus_key_video_volum_off")); //静音
    }

    private void openVolumButtom() {
        isVolumeOpen = true;
        mTitleBar.getRightImageButton().setImageResource(R.drawable.iv_volume_open);
        //发送通知，刷新按钮
        EventBus.getDefault().post(new EventBusBean("event_bus_key_video_volum_open")); //播放
    }

    private void buryESettingMute(String muteState) {
        Statistics.onEvent("e_setting_mute", new HashMap<String, Object>() {
            {
                put("fromPage", "p_play_video_list");
                put("toPage", "p_play_video_list");
                put("mute_status", muteState);
            }
        });
    }

    private void buryESettingMuteFullScreen(String muteState) {
        Statistics.onEvent("e_setting_mute", new HashMap<String, Object>() {
            {
                put("fromPage", "p_play_video_list");
                put("toPage", "p_play_video_list");
                put("fromModule", "m_video_full_screen");
                put("mute_status", muteState);
            }
        });
    }

    private void buryClickSettingMute(String muteState) {
        // The mute_status values follow the inline notes: "2" for mute and "1" for sound on.
        Statistics.onEvent("e_click_mute", new HashMap<String, Object>() {
            {
                put("fromPage", "p_play_video_list");
                put("toPage", "p_play_video_list");
                put("fromModule", "m_top_bar");
                put("fromItem", "i_mute");
                put("mute_status", muteState);
            }
        });
    }

    private void buryElightUpVideo(int position) {
        // Indexes mList with the given position directly, with no bounds check.
        Statistics.onEvent("e_light_up_video", new HashMap<String, Object>() {
            {
                put("fromPage", "p_play_video_list");
                put("toPage", "p_play_video_list");
                put("fromModule", "m_video_card");
                put("fromItemIndex", String.valueOf(position));
                put("video_id", mList.get(position).getId());
            }
        });
    }

    private void buryPointClickBack() {
        Statistics.onEvent("e_click_back", new HashMap<String, Object>() {
            {
                put("fromPage", "p_play_video_list");
                put("fromModule", "m_top_bar");
                put("fromItem", "i_back");
                put("toPage", "p_home");
                // Id and duration fall back to "-1" when currentPostion is outside the list.
                if (mList != null && mList.size() > currentPostion) {
                    put("video_id", mList.get(currentPostion).getId());
                    put("video_time", mList.get(currentPostion).getVideolong());
                } else {
                    put("video_id", "-1");
                    put("video_time", "-1");
                }
                if (mVideoListAdapter != null) {
                    // The adapter's play time is integer-divided by 1000, so 12500 is sent as
                    // "12".
                    put("play_time_all", String.valueOf((mVideoListAdapter.getPlayTime()) / 1000));
                } else {
                    put("play_time_all", "0");
                }
                // is_video_play is "1" while the adapter reports playing and "2" otherwise,
                // including when there is no adapter.
                if (mVideoListAdapter != null && mVideoListAdapter.isPlaying()) {
                    put("is_video_play", "1");
                } else {
                    put("is_video_play", "2");
                }
            }
        });
    }

    @OnClick(R.id.bt_again_load)
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.bt_again_load:
                // The offline toast is only a notice; the list is still reset and a new request is
                // sent.
                if (!NetWorkUtil.isConnectedByState(mContext)) {
                    showMessage(getString(R.string.no_net));
                }
                resetData();
                getPageData();
                break;
            default:
                break;
        }
    }

    private void resetData() {
        // Restores the first-load state, so the next success uses setNewData, triggers the
        // first-item autoplay and turns load-more back on.
        IS_FIRST = true;
        page = "1";
        if (refresh != null) {
            refresh.setEnableLoadMore(true);
        }
        if (mList != null) {
            mList.clear();
            mVideoListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // In full screen, back only returns to list mode and is consumed, with no analytics.
        if (mVideoListAdapter != null) {
            if (mVideoListAdapter.isVideoFullScreen()) {
                mVideoListAdapter.switchToListVideo(true); //点击返回，则浏览模式
                return true;
            }
        }
        //退出停留视频，点击返回，停留
        buryPointVideoPause("5", "", "p_home"); //返回按钮停留
        buryPointClickBack();//点击返回按钮
        if (getFragmentManager() == null) {
            return false;
        }
        // Pops when more than one entry is on the back stack; otherwise this is the last fragment
        // and the whole activity is finished.
        if (getFragmentManager().getBackStackEntryCount() > 1) {
            pop();
        } else {
            killMyself();
        }
        return true;
    }

    @Override
    public void killMyself() {
        _mActivity.finish();
    }

    @Override
    public void getPageDataFail() {
        // Guarded because a failure can arrive before or after the views are bound.
        if (llNoNet != null) {
            llNoNet.setVisibility(View.VISIBLE);
        }
    }

    //最近一次点赞操作的视频条目
    private VideoListEntity.VideoDataList itemLike;

    @Override
    public void onItemCheckedLike(String videoId, int likeAction, CheckBox mCheckBox, int adapterPosition, VideoListEntity.VideoDataList item) {
        // Only the most recent item is remembered, so a late response from an earlier like updates
        // whichever item was clicked last.
        this.itemLike = item;
        if (mPresenter != null) {
            mPresenter.uploadLike(videoId, likeAction);
        }
    }

    @Override
    public void getUploadLikeSuccess(VideoItemLikeEntity entity) {
    }

    @Override
    public void getUploadHasLiked() {
        //只支持取消喜欢
        if (itemLike != null) {
            // Decrements the stored like count as a string, so "5" becomes "4"; a non-numeric
            // count makes Integer.valueOf throw.
            itemLike.setLikeTotal(String.valueOf(Integer.valueOf(itemLike.getLikeTotal()) - 1));
        }
    }

    private void smoothMoveToPosition(int position) {
        // Position 1 gets special handling: when it is already the first visible row, the list
        // scrolls by that first child's top so its top lines up with the list's top. Every other
        // position uses smoothScrollToPosition.
        if (position != 1) {
            mRvVideoList.smoothScrollToPosition(position);
        } else {
            //第2项已是第一个可见项时，将其顶部偏移量滚回去
            if (position == 1 && scrollSpeedLinearLayoutManger.findFirstVisibleItemPosition() == 1) {
                View view = mRvVideoList.getChildAt(0);
                int top = view.getTop();
                mRvVideoList.smoothScrollBy(0, top);
            } else {
                mRvVideoList.smoothScrollToPosition(position);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusBean event) {
        // For "video_scroll_position", each of the four flags is set only by its own string and
        // cleared by every other, so each event replaces the earlier reason. The event string must
        // be non-null.
        String key = event.getKey();
        if ("video_scroll_position".equals(key)) {
            //用户手动点击播放(视频暂停后非全屏开始)
            if (event.getString().equals("click_video")) { //开始播放状态
                isOnUserClickVideoPlay = true;
            } else { //非播放状态
                isOnUserClickVideoPlay = false;
            }
            //当前视频播放完成，自动播放下一个视频
            if (event.getString().equals("video_complete")) { //开始播放状态
                isCompleteAutoPlay = true;
            } else { //非播放状态
                isCompleteAutoPlay = false;
            }
            //当前视频播放完成，全屏状态，播放下一个视频
            if (event.getString().equals("video_complete_fullscreen_next")) { //开始播放状态
                isCompletenextPlay = true;
            } else { //非播放状态
                isCompletenextPlay = false;
            }
            //当前视频播放完成，全屏状态，自动播放下一个视频
            if (event.getString().equals("video_complete_fullscreen_next_auto")) { //开始播放状态
                isCompletenextAutoPlay = true;
            } else { //非播放状态
                isCompletenextAutoPlay = false;
            }
            //用户拖动列表时，只有手动点击播放才处理
            if (recyclerViewState != RecyclerView.SCROLL_STATE_DRAGGING || isOnUserClickVideoPlay) {
                // Out-of-range positions are ignored. Only a click starts play directly; the other
                // flags stay set until the scroll settles and the idle callback passes through
                // starPlayPostionVideo.
                if (event.getPosition() >= 0 && event.getPosition() < mList.size()) {
                    //视频播放后，移动到视频顶部
                    smoothMoveToPosition(event.getPosition());
                    if (isOnUserClickVideoPlay) {
                        //点击列表播放视频
                        starPlayPostionVideo(event.getPosition());
                    }
                }
            }

        } else if ("event_bus_key_video_volum_open_fullscreen".equals(key)
                || "event_bus_key_video_volum_off_fullscreen".equals(key)) {
            // Marks the next observer change as coming from the full-screen mute button, so it is
            // not logged again as a system change.
            onVolumButtonClickFullScreen = true;
        }
    }

    /**
     * 视频页蒙层接口
     */
    public void showUserNoTouch() {
        // Dims both title-bar icons to 30 percent, which is 30 * 255 / 100 = 76 in integer math,
        // and greys the title text.
        if (mVideoListAdapter != null) {
            mVideoListAdapter.showUserNoTouch();
        }
        if (mTitleBar != null) {
            mTitleBar.getLeftImageButton().getDrawable().setAlpha(30 * 255 / 100);
            mTitleBar.getRightImageButton().getDrawable().setAlpha(30 * 255 / 100);
            mTitleBar.getCenterTextView().setTextColor(Color.parseColor("#5c5f65"));
        }

    }

    /**
     * 视频页蒙层接口
     */
    public void showUserTouch() {
        // Undoes showUserNoTouch with full alpha 255 and white text; starMaskDelay calls it on
        // resume and on each loaded page.
        if (mVideoListAdapter != null) {
            mVideoListAdapter.showUserTouch();
        }
        if (mTitleBar != null) {
            mTitleBar.getLeftImageButton().getDrawable().setAlpha(255);
            mTitleBar.getRightImageButton().getDrawable().setAlpha(255);
            mTitleBar.getCenterTextView().setTextColor(getResources().getColor(R.color.white));
        }
    }


    private LoadingDialog mLoadingDialog;

    @Override
    public void showLoading() {
        // Does nothing until iniListener has created the dialog, and never shows a second copy.
        if (mLoadingDialog == null) {
            return;
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before showing it as a short toast.
        Preconditions.checkNotNull(message);
        ToastUtils.showShort(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Rejects a null intent before starting it.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    //点击返回停留时长
    private void buryPointVideoPause(String action, String url, String toPage) {
        // Logs only when currentPostion is inside a non-empty list. to_url and toPage vary by
        // caller; for example, back uses "p_home".
        if (mList != null) {
            if (mList.size() > 0 && currentPostion < mList.size()) {
                if (mVideoListAdapter != null) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("fromPage", "p_play_video_list");
                    map.put("fromModule", "m_video_card");
                    map.put("toPage", toPage);
                    map.put("fromItemIndex", String.valueOf(currentPostion));
                    map.put("video_id", mList.get(currentPostion).getId());
                    map.put("play_time_all", String.valueOf((mVideoListAdapter.getPlayTime()) / 1000));
                    map.put("video_time", mList.get(currentPostion).getVideolong());
                    map.put("pause_action", action);
                    map.put("to_url", url);
                    Statistics.onEvent("e_video_pause", map);
                }
            }
        }
    }

    //点击视频播放
    private void buryPointVideoPlay(String action) {
        // Same bounds checks as the pause event; play_action carries the label chosen by the
        // caller, such as "3" for a scroll play.
        if (mList != null) {
            if (mList.size() > 0 && currentPostion < mList.size()) {
                if (mVideoListAdapter != null) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("fromPage", "p_play_video_list");
                    map.put("fromModule", "m_video_card");
                    map.put("toPage", "p_play_video_list");
                    map.put("fromItemIndex", String.valueOf(currentPostion));
                    map.put("video_id", mList.get(currentPostion).getId());
                    map.put("video_time", mList.get(currentPostion).getVideolong());
                    map.put("play_action", action);
                    Statistics.onEvent("e_video_play", map);
                }
            }
        }
    }

    //点击全屏停留时长
    private void buryPointVideoPauseFullScreen(String action) {
        // Full-screen counterpart of buryPointVideoPause, without to_url.
        if (mList != null) {
            if (mList.size() > 0 && currentPostion < mList.size()) {
                if (mVideoListAdapter != null) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("fromPage", "p_play_video_list");
                    map.put("fromModule", "m_video_full_screen");
                    map.put("toPage", "p_play_video_list");
                    map.put("fromItemIndex", String.valueOf(currentPostion));
                    map.put("video_id", mList.get(currentPostion).getId());
                    map.put("play_time_all", String.valueOf((mVideoListAdapter.getPlayTime()) / 1000));
                    map.put("video_time", mList.get(currentPostion).getVideolong());
                    map.put("pause_action", action);
                    Statistics.onEvent("e_video_pause", map);
                }
            }
        }
    }

    //全屏视频播放
    private void buryPointVideoPlayFullScreen(String action) {
        // Full-screen counterpart of buryPointVideoPlay.
        if (mList != null) {
            if (mList.size() > 0 && currentPostion < mList.size()) {
                if (mVideoListAdapter != null) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("fromPage", "p_play_video_list");
                    map.put("fromModule", "m_video_full_screen");
                    map.put("toPage", "p_play_video_list");
                    map.put("fromItemIndex", String.valueOf(currentPostion));
                    map.put("video_id", mList.get(currentPostion).getId());
                    map.put("video_time", mList.get(currentPostion).getVideolong());
                    map.put("play_action", action);
                    Statistics.onEvent("e_video_play", map);
                }
            }
        }
    }

    /**
     * 注册系统音量变化
     */
    private void registerVolumeChangeReceiver() {
        // Observes all of Settings.System, including descendants, so any system setting change
        // runs onChange. The Handler is bound to the thread running initData, and callbacks run
        // there.
        mSettingsContentObserver = new SettingsContentObserver(mContext, new Handler());
        mContext.getContentResolver()
                .registerContentObserver(Settings.System.CONTENT_URI,
                        true,
                        mSettingsContentObserver);
    }


    /**
     * 销毁系统音量变化
     */
    private void unregisterVolumeChangeReceiver() {
        // Called from onDestroy and assumes registerVolumeChangeReceiver has run.
        mContext.getContentResolver().unregisterContentObserver(mSettingsContentObserver);
    }


    /**
     * Inner class, so it can update the mute icon and the button flags of the fragment directly.
     */
    public class SettingsContentObserver extends ContentObserver {
        /**
         * Starts at -1, so the first onChange can never match a transition and only records the
         * volume.
         */
        int oldVolume = -1;
        Context context;

        public SettingsContentObserver(Context c, Handler handler) {
            super(handler);
            context = c;
        }

        @Override
        public boolean deliverSelfNotifications() {
            // Keeps the default behaviour.
            return super.deliverSelfNotifications();
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            int currentVolume = CommonUtils.getCurrentVolume(getContext());
            Log.d(TAG, "音量：" + currentVolume);
            if (currentVolume == 0) {
                closeVolumButtom();
            } else if (currentVolume > 0) {
                openVolumButtom();
            }
            if (onVolumButtonClick || onVolumButtonClickFullScreen) {
                onVolumButtonClick = false; //列表静音按钮标志位
                onVolumButtonClickFullScreen = false; //全屏模式静音按钮标志位
            } else {
                if (currentVolume == 0 && oldVolume > 0) {
                    //静音
                    if (mVideoListAdapter != null && mVideoListAdapter.isVideoFullScreen()) {
                        buryESettingMuteFullScreen("2");
                    } else {
                        buryESettingMute("2");
                    }
                } else if (currentVolume > 0 && oldVolume == 0) {
                    //播放
                    if (mVideoListAdapter != null && mVideoListAdapter.isVideoFullScreen()) {
                        buryESettingMuteFullScreen("1");
                    } else {
                        buryESettingMute("1");
                    }
                }
            }
            // Updated on every change, including suppressed ones, so the next change is compared
            // against the latest volume.
            oldVolume = currentVolume;
        }
    }

}

/*
 * Shows a project's pictures and videos one page at a time in a horizontal RecyclerView, with one
 * tab per picture category. handleIntent reads the response from the intent extras and flattens
 * every category's img_list into mImgList, with a parallel mPicBeanList holding each item's
 * category type. initViews reads those lists and the response total, so it depends on handleIntent
 * having filled them. Scrolling updates the index label, description and tab, and tells the
 * adapter which item is current. Picking a tab scrolls to that category's first item. Network
 * callbacks, a settings observer, lifecycle methods and click handlers pause or resume the
 * adapter's video and send statistics events that read the shared currentPostion.
 */
package com.telroro.kanjiaestate.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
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
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.adapter.housepic.HousePicRvAdapter;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.HousePicBean;
import com.telroro.kanjiaestate.bean.response.EastateImageResponse;
import com.telroro.kanjiaestate.housepic.JSTabLayout;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.mvp.BaseActivity;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.video.view.view.OrientationUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 户型图（效果图、楼盘相册）详情
 */
@EPageView(pageName = "p_project_picture")
public class HousePicActivity extends BaseActivity {
  private static final String TAG = "HousePicActivity";

  private String mImagUrl;
  private String mProjectId;
  private EastateImageResponse mEastateImageInfo;
  private String mPageName = "p_project_picture";
  /**
   * Flat index into mImgList of the item to show first, taken from the extras.
   */
  private int mPicsPosition ;
  /**
   * Categories in response order; tab i in myTab corresponds to entry i here.
   */
  private List<EastateImageResponse.ListsInfo> mListInfos;
  /**
   * Every category's images concatenated in order, so an index here equals an adapter position.
   */
  private List<EastateImageResponse.ListsInfo.ImageListInfo> mImgList;
  /**
   * Parallel to mImgList: the entry at the same index carries that item's category type, used to
   * find the matching tab.
   */
  private List<HousePicBean> mPicBeanList;
  private HousePicRvAdapter mHousePicRvAdapter;
  private OrientationUtils orientationUtils;
  private LinearLayoutManager mLinearLayoutManager;
  /**
   * Reassigned on each scroll from the RecyclerView itself and used to find the item that should
   * play.
   */
  LinearLayoutManager layoutManager;
  /**
   * Position last passed to starPlayPostionVideo; starting at -1 guarantees the first real
   * position counts as a change.
   */
  private int oldPosition = -1;
  /**
   * Item treated as current; every statistics helper reads its video id, duration and project from
   * this index.
   */
  private int currentPostion;
  /**
   * Set in onActivityResult and cleared at the end of onResume, so onResume skips its own resume
   * exactly once after a result.
   */
  private boolean isOnActivityResult = false;
  /**
   * Snapshot taken in onPause of whether the adapter was playing, used later to decide whether to
   * resume.
   */
  boolean isPlaying;
  /**
   * Raised by the full-screen volume events so that the next settings change is not reported as a
   * system mute toggle.
   */
  private boolean onVolumButtonClick = false;
  /**
   * "1" or "2", sent as is_have_video with the all-photos click event.
   */
  private String mIsHaveVideo = "2";
  /**
   * Written from the network callback thread and read on the UI thread, hence volatile.
   */
  volatile boolean mobileData;
  boolean isNetVaild;
  private SettingsContentObserver mSettingsContentObserver;
  private ConnectivityManager.NetworkCallback mNetworkCallback;
  /**
   * Previous media volume, compared in onChange to detect transitions to and from zero.
   */
  int oldVolume = -1;
  @BindView(R.id.iv_back)
  ImageView mIvBack;
  @BindView(R.id.tv_allphoto)
  TextView mTvAllphoto;
  @BindView(R.id.tv_index)
  TextView mTvIndex;
  @BindView(R.id.tv_desc)
  TextView mTvDesc;
  @BindView(R.id.my_tab)
  JSTabLayout myTab;
  @BindView(R.id.rv_view_pic)
  RecyclerView rvViewPic;

  @BindView(R.id.cl_full_screen_video_coniner)
  ConstraintLayout clFullScreenVideoConier;
  @BindView(R.id.tv_discount)
  TextView tvDiscount;
  @BindView(R.id.tv_tel_phone)
  TextView tvTelPhone;

  @Override
  protected void handleIntent(Intent intent) {
    // With no intent or no extras, initAdapterData never runs and the lists stay null.
    if (intent == null) {
      return;
    }
    Bundle bundle = intent.getExtras();
    if (bundle == null) {
      return;
    }

    mImagUrl = bundle.getString("eventbus_key_house_pic_activity_image_url");
    mEastateImageInfo = (EastateImageResponse) bundle.getSerializable("eastate_project_pics");
    mProjectId = bundle.getString("project");
    mPicsPosition = bundle.getInt("house_detail_pics_postion");
    // Must run before initViews builds the adapter, which is handed mImgList.
    initAdapterData();
    // Reports "1" only in A/B variant "B" when the first category has type "0"; every other case
    // reports "2".
    if (SPUtils.get("ab_test_video").equals("B")) {
      if ("0".equals(mEastateImageInfo.list.get(0).type)) {
        mIsHaveVideo = "1";
      } else {
        mIsHaveVideo = "2";
      }
    } else {
      mIsHaveVideo = "2";
    }

  }

  @Override
  public void initViews(Bundle savedInstanceState) {
    // Keeps the screen on while pictures and videos are viewed.
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    // Initial network snapshot; the callback below refreshes both flags and starPlayPostionVideo
    // passes them to the adapter.
    mobileData = NetworkUtils.isMobileData();
    isNetVaild = NetworkUtils.isConnected();
//目前support 21以上framework层可用
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP && android.os.Build.VERSION.SDK_INT!=Build.VERSION_CODES.M ) {
      ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
      if (connectivityManager != null) {
        // The callback is stored so onDestroy can unregister it.
        connectivityManager.requestNetwork(new NetworkRequest.Builder().build(), mNetworkCallback = new ConnectivityManager.NetworkCallback() {
          @Override
          public void onAvailable(Network network) {
            super.onAvailable(network);
            Log.e("lzp","onAvailable");
            // These callbacks arrive off the UI thread, so the flags are refreshed here and
            // adapter playback is posted via runOnUiThread.
            isNetVaild=NetworkUtils.isConnected();
            mobileData=NetworkUtils.isMobileData();
            if (mHousePicRvAdapter==null||mHousePicRvAdapter==null||HousePicActivity.this.isFinishing()){
              return;
            }else if (mImgList!=null&&mImgList.get(currentPostion)!=null&&mImgList.get(currentPostion).isVideo()){

              runOnUiThread(new Runnable() {
                @Override
                public void run() {
                  if (mHousePicRvAdapter!=null){
                    mHousePicRvAdapter.resumeplayOnNetVail(mobileData);
                  }

                }
              });
              //网络正常
              if (mHousePicRvAdapter.isVideoFullScreen()){
                buryPointVideoPlayFullScreen("4");
              }else {
                buryPointVideoPlay("4");
              }



            }
          }

          @Override
          public void onLost(Network network) {
            super.onLost(network);
            Log.e("lzp","onLost");
            isNetVaild=NetworkUtils.isConnected();
            if (mHousePicRvAdapter==null||mHousePicRvAdapter==null){
              return;
            }else {
              // onNetLose is called directly on the callback thread, while the pause itself is
              // posted to the UI thread.
              mHousePicRvAdapter.onNetLose();

              runOnUiThread(new Runnable() {
                @Override
                public void run() {
                  mHousePicRvAdapter.autoPause();
                }
              });
              // A network loss on a video item is reported as pause action "6".
              if (mImgList!=null&&mImgList.get(currentPostion)!=null&&mImgList.get(currentPostion).isVideo()){
                if (mHousePicRvAdapter.isVideoFullScreen()){
                  buryPointVideoPauseFullScreen("6");
                }else {
                  buryPointVideoPause("6","","p_project_picture");
                }

              }

            }

          }

          @Override
          public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
            super.onLinkPropertiesChanged(network, linkProperties);
            Log.e("lzp","onLinkPropertiesChanged");
          }

          @Override
          public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
            super.onCapabilitiesChanged(network, networkCapabilities);
            Log.e("lzp","onCapabilitiesChanged");
          }

          @Override
          public void onLosing(Network network, int maxMsToLive) {
            super.onLosing(network, maxMsToLive);
            Log.e("lzp","onLosing");
            // Only the flags are refreshed while the network is about to be lost; playback is left
            // alone.
            isNetVaild=NetworkUtils.isConnected();
            mobileData=NetworkUtils.isMobileData();
          }

          @Override
          public void onUnavailable() {
            super.onUnavailable();
            Log.e("lzp","onUnavailable");
          }
        });
      }



    }

    // Taken before the observer is registered so that the first onChange has a baseline to compare
    // against.
    oldVolume = CommonUtils.getCurrentVolume(this);
    registerVolumeChangeReceiver();
    // Brings the video volume button in line with the current volume by posting the matching
    // event.
    if (CommonUtils.getCurrentVolume(HousePicActivity.this) == 0) {
      closeVolumButtom();
    } else {
      openVolumButtom();
    }
    // The label is one-based against the response's total, e.g. position 0 with total 12 shows
    // "1/12".
    mTvIndex.setText(mPicsPosition + 1 + "/" + mEastateImageInfo.total);

    // The adapter must exist first because initSelectState scrolls through mLinearLayoutManager,
    // which initRvAdapter creates.
    initRvAdapter();
    initTabLayout();
    initListener();
    initSelectState(mPicsPosition);

  }

  /**
   * Aligns the item's left edge with the list; the scroll listener then updates labels, tab and
   * current item.
   */
  private void initSelectState(int position) {
    Log.e("house", "===============initSelectState=========" + position);
    mLinearLayoutManager.scrollToPositionWithOffset(position, 0);

  }

  /**
   * Scrolling drives the current-item logic, and tab clicks drive scrolling; reselecting a tab
   * jumps back to its first item.
   */
  @TargetApi(Build.VERSION_CODES.M)
  private void initListener() {
    rvViewPic.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

      }

      @Override
      public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Called on every scroll step, so the label, tab and play position follow the list
        // continuously.
        scollVideoPostionHelp(recyclerView);

      }
    });

    myTab.addOnTabSelectedListener(new JSTabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(JSTabLayout.Tab tab) {
        Log.e("house", "===============onTabSelected=========");
        scolltoTabPosition(tab);

      }

      @Override
      public void onTabUnselected(JSTabLayout.Tab tab) {
        Log.e("house", "===============onTabUnselected=========");

      }

      @Override
      public void onTabReselected(JSTabLayout.Tab tab) {
        Log.e("house", "===============onTabReselected=========");
        scolltoTabPosition(tab);

      }
    });

  }

  /**
   * Example: categories holding 3, 5 and 2 pictures with the third tab selected give 3 + 5 = 8,
   * the flat index of that tab's first picture.
   */
  private void scolltoTabPosition(JSTabLayout.Tab tab) {

    int scrollY = 0;
    int selectPosition = tab.getPosition();
    if (mListInfos != null && mListInfos.size() > 0) {

      // first picture of the selected tab = sum of the picture counts of all earlier tabs
      for (int i = 0; i < selectPosition; i++) {
        scrollY = scrollY + mListInfos.get(i).img_list.size();
      }

    } else {
      // With no categories the list jumps to the first item.
      scrollY = 0;
    }
    Log.e("house", "===============scrollToPositionWithOffset=========" + scrollY);
    mLinearLayoutManager.scrollToPositionWithOffset(scrollY, 0);
  }

  private void initRvAdapter() {
    // The snap helper below turns the horizontal list into one item per page.
    mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
    rvViewPic.setLayoutManager(mLinearLayoutManager);
    mHousePicRvAdapter = new HousePicRvAdapter();
    mHousePicRvAdapter.bindToRecyclerView(rvViewPic);
    // The adapter gets the full-screen container so it can move a playing video into it.
    mHousePicRvAdapter.setFullScreenVideoConier(clFullScreenVideoConier);
    mHousePicRvAdapter.setNewData(mImgList);
    orientationUtils = new OrientationUtils(this);
    // Automatic rotation is turned off; the same helper is shared with the adapter and paused and
    // released with the activity.
    orientationUtils.setEnable(false);

    mHousePicRvAdapter.setOrientationUtils(orientationUtils);
    rvViewPic.setAdapter(mHousePicRvAdapter);
    new PagerSnapHelper().attachToRecyclerView(rvViewPic);
  }

  /**
   * Adds one tab per category in mListInfos order, labelled with its name and total, e.g.
   * "name(5)".
   */
  private void initTabLayout() {
    if (mEastateImageInfo == null)
      return;
    List<EastateImageResponse.ListsInfo> listsInfos = mEastateImageInfo.list;
    if (listsInfos != null && listsInfos.size() > 0) {
      for (int i = 0; i < listsInfos.size(); i++) {
        myTab.addTab(myTab.newTab().setText(listsInfos.get(i).type_name + "(" + listsInfos.get(i).getTotal() + ")"), false);

      }

    }


  }

  /**
   * Creates the lists on first use, so a second call appends rather than replacing.
   */
  private void initAdapterData() {
    if (mListInfos == null) {
      mListInfos = new ArrayList();
    }
    if (mImgList == null) {
      mImgList=new ArrayList<>();
    }

    if (mPicBeanList == null) {
       mPicBeanList = new ArrayList<>();
    }
    if (mEastateImageInfo == null) {
      return;
    }
    List<EastateImageResponse.ListsInfo> listsInfos = mEastateImageInfo.list;
    if (listsInfos != null && listsInfos.size() > 0) {
      // Example: category A with 2 images and B with 3 give 5 entries, and index 2 is B's first
      // image.
      mListInfos.addAll(listsInfos);
      for (int i = 0; i < listsInfos.size(); i++) {
        List<EastateImageResponse.ListsInfo.ImageListInfo> imgListInfos = listsInfos.get(i).img_list;
        if (imgListInfos != null && imgListInfos.size() > 0) {
          for (int j = 0; j < imgListInfos.size(); j++) {
            EastateImageResponse.ListsInfo.ImageListInfo item=imgListInfos.get(j);
            // Each item is stamped with the response's project id, which the statistics events
            // later read back.
            item.setProjectId(mEastateImageInfo.getProjectId());
            mImgList.add(item);
            // Same index as the mImgList entry, so the category type can be looked up by adapter
            // position.
            mPicBeanList.add(new HousePicBean(listsInfos.get(i).type, imgListInfos.get(j).url, imgListInfos.get(j).title));

          }

        }
      }
    }

  }

  @Override
  public int bindLayout() {
    return R.layout.activity_house_pic;
  }

  @Override
  public void initVariables() {

  }

  @OnClick({R.id.iv_back, R.id.tv_allphoto,})
  public void onClick(View view) {
    switch (view.getId()) {
    case R.id.iv_back:
      finish();
      break;
    // Opens the all-photos list with request code 1 and the same response; the chosen item comes
    // back in onActivityResult.
    case R.id.tv_allphoto:
      Intent intent = new Intent(this, AllPicturesActivity.class);
      Bundle bundle = new Bundle();
      bundle.putSerializable("eastate_project_pics", mEastateImageInfo);
      bundle.putString("project", mProjectId);
      intent.putExtras(bundle);
      startActivityForResult(intent, 1);
      buryPointAllPhoto();
      // A current video is reported as paused with action "4" toward the all-photos page.
      if (mImgList!=null&&mImgList.get(currentPostion)!=null&&mImgList.get(currentPostion).isVideo()){
        buryPointVideoPause("4","","p_project_picture_list");
      }

      break;
    }
  }

  /**
   * "close_pic" finishes the page; the two full-screen volume keys only mark that the next volume
   * change came from the player.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void closeActivity(EventBusBean bean) {
    if ("close_pic".equals(bean.getKey())) {
      finish();
    } else if ("event_bus_key_video_volum_open_fullscreen".equals(bean.getKey())) {
      onVolumButtonClick = true;

    } else if ("event_bus_key_video_volum_off_fullscreen".equals(bean.getKey())) {
      onVolumButtonClick = true;
    }
  }

  @Override
  public void onResume() {
    super.onResume();

    // isOnActivityResult is cleared here after one use. After returning from the all-photos page,
    // resuming is left to onActivityResult.
    if (!isOnActivityResult) {
      if (mHousePicRvAdapter!=null&&isPlaying){
        mHousePicRvAdapter.resumeplay();
      }
    }
    isOnActivityResult = false;
    if (orientationUtils != null) {
      orientationUtils.setIsPause(false);
    }
  }

  /**
   * Records whether video was playing before pausing it, so a return to the page resumes only what
   * was playing.
   */
  @Override
  public void onPause() {
    super.onPause();
    if (mHousePicRvAdapter!=null){
      if (mHousePicRvAdapter.isPlaying()){
        isPlaying=true;
      }else {
        isPlaying=false;
      }
      mHousePicRvAdapter.autoPause();

    }



    if (orientationUtils != null) {
      orientationUtils.setIsPause(true);
    }
  }

  /**
   * Releases in reverse of setup: the settings observer, the network callback, then the adapter's
   * player and the orientation helper.
   */
  @Override
  protected void onDestroy() {
    super.onDestroy();
    unregisterVolumeChangeReceiver();
    if (mNetworkCallback != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
      if (connectivityManager != null) {
        connectivityManager.unregisterNetworkCallback(mNetworkCallback);
      }
      mNetworkCallback = null;
    }
    if (mHousePicRvAdapter != null) {
      mHousePicRvAdapter.stopPlay();
      // Pairs with the registration in the adapter's constructor.
      EventBus.getDefault().unregister(mHousePicRvAdapter);
    }
    if (orientationUtils != null) {
      orientationUtils.releaseListener();
    }

  }

  @OnClick({R.id.tv_discount, R.id.tv_tel_phone})
  public void onViewClicked(View view) {
    switch (view.getId()) {
    case R.id.tv_discount:
      buryPointLeaveEntry();
      // Records the entry click, then opens the see-house discount dialog with operation "900340"
      // and the confirm-event map from buryPointConfirm.
      DiscountUtils.setDiscount(this, getActivityFragmentManager(), DiscountDialogFactory.makeDiscountDialogForOrderSeeHouse(), DiscountFactory.makeDiscountForSeeHouse("900340", mProjectId, mPageName, buryPointConfirm()));
      break;
    case R.id.tv_tel_phone:
      Map mapTel = new HashMap();
      mapTel.put("fromPage", mPageName);
      mapTel.put("fromModule", "m_bottom_bar");
      mapTel.put("fromItem", "i_dial_service_call");
      mapTel.put("toPage", mPageName);
      mapTel.put("project_id", mProjectId);
      // Dials the number stored under SPUtils.PHONE, defaulting to "", with a statistics map
      // naming this page and module.
      CommonUtils.publicCall(this, (String) SPUtils.get(this, SPUtils.PHONE, ""), mapTel);
      break;



    }
  }

  /**
   * Map for the confirm event, built when the dialog is opened and handed to the discount factory.
   */
  private Map buryPointConfirm() {
    Map mapConfirm = new HashMap();
    mapConfirm.put("fromPage", mPageName);
    mapConfirm.put("toPage", mPageName); // 当前页面
    mapConfirm.put("fromItem", "i_confirm_leave_phone");
    mapConfirm.put("fromModule", "m_bottom_bar");
    mapConfirm.put("project_id", mProjectId);
    return mapConfirm;
  }

  private void buryPointLeaveEntry() {
    Map map = new HashMap();
    map.put("fromPage", mPageName);
    map.put("fromItem", "i_leave_phone_entry");
    map.put("fromModule","m_bottom_bar");
    map.put("toPage", mPageName);
    map.put("project_id", mProjectId);
    map.put("op_type", "900340");
    // login_state is 1 when logged in and 2 otherwise.
    if (LoginManager.isLogin()) {
      map.put("login_state", 1);
    } else {
      map.put("login_state", 2);
    }
    Statistics.onEvent("e_click_leave_phone_entry", map);
  }

  /**
   * Runs before onResume on return, so the flag set here makes onResume leave resuming to this
   * method; the request code is not checked.
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    isOnActivityResult = true;
    // Result 300 carries a chosen position: the same video item simply resumes, any other item is
    // scrolled to, e.g. current 3 and chosen 7 scroll to 7, and the scroll listener then makes 7
    // current.
    if (resultCode == 300) {
      if (data != null) {
        int picsPostion = data.getIntExtra("house_detail_pics_postion", 0);
        if (currentPostion == picsPostion && mImgList.get(picsPostion).isVideo()) {
          if (mHousePicRvAdapter != null) {
            mHousePicRvAdapter.resumeplay();
          }
        } else {
          initSelectState(picsPostion);
        }
      }
    } else {
      // Any other result resumes only if the current item is a video that was playing when the
      // page paused.
      if (mHousePicRvAdapter != null) {
        if (mImgList.get(currentPostion).isVideo() && isPlaying)
        mHousePicRvAdapter.resumeplay();
      }
    }

  }


  @Override
  public void onBackPressedSupport() {
    // Back first leaves full-screen video; only a second press leaves the page.
    if (mHousePicRvAdapter != null && mHousePicRvAdapter.isVideoFullScreen()) {
      mHousePicRvAdapter.switchToListVideo(true);
    } else {
      if (mImgList!=null&&mImgList.get(currentPostion)!=null&&mImgList.get(currentPostion).isVideo()){

        // A playing video is reported as paused with action "5" before the page closes.
        if (mHousePicRvAdapter != null&&mHousePicRvAdapter.isPlaying()){
          buryPointVideoPause("5","","p_project_details");
      }
      }

      super.onBackPressedSupport();
    }
  }

  /**
   * Label, description and tab follow the first visible item, while the playing item is decided
   * separately from its on-screen position.
   */
  private void scollVideoPostionHelp(@NonNull RecyclerView recyclerView) {
    if (recyclerView == null) {
      return;
    }
    layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
    if (layoutManager == null) {
      return;
    }
    int mCenterItemPosition = mLinearLayoutManager.findFirstVisibleItemPosition();
    if (mCenterItemPosition < 0) {
      return;
    }
    Log.e("house", "===============onScrollChange=========itemPosition====" + mCenterItemPosition);

    mTvIndex.setText(mCenterItemPosition + 1 + "/" + mEastateImageInfo.total);
    mTvDesc.setText(mImgList.get(mCenterItemPosition).title);
    String type = null;
    if (mPicBeanList != null && mPicBeanList.size() > 0) {
      // The category type at the same flat index identifies which tab should be highlighted.
      type = mPicBeanList.get(mCenterItemPosition).getType();
    }
    if (mListInfos != null && mListInfos.size() > 0) {
      for (int i = 0; i < mListInfos.size(); i++) {
        if (type.equals(mListInfos.get(i).type)) {
          final int finalRvPosition = i;
          // The tab move is posted to the tab view so it runs after the current scroll pass; only
          // the first matching category is used.
          myTab.post(new Runnable() {
            @Override
            public void run() {
              if (myTab != null) {
                myTab.setScrollPosition(finalRvPosition, 0, true);
              }
            }
          });

          break;
        }
      }
    }

    int firstPlayVideoPos = layoutManager.findFirstVisibleItemPosition();

    // Looks up the root view of the first visible item to find how far it has scrolled.
    View viewByPosition = mHousePicRvAdapter.getViewByPosition(firstPlayVideoPos, R.id.cl_root);
    Log.e("video", "firstPos==========" + firstPlayVideoPos);

    if (viewByPosition != null) {
      int mRecyclerOutLocation[] = new int[2];
      viewByPosition.getLocationOnScreen(mRecyclerOutLocation);
      int postion =-1;
      // first item already partly scrolled off the left edge: the next one is the current item
      if (mRecyclerOutLocation[0] < 0) {
        postion = firstPlayVideoPos + 1;

      } else {
        postion = firstPlayVideoPos;
      }
      Log.e("video", "firstPlayVideoPos==========" + postion);
      Log.e("video", "oldPosition==========" + oldPosition);
      starPlayPostionVideo( postion);
    }


  }
  /**
   * Acts only when the position changes, so repeated scroll steps within one item do nothing.
   */
  private void starPlayPostionVideo(int postion) {
    if (postion != oldPosition) {
      // The pause event uses the old currentPostion, so it must be sent before the reassignment
      // below.
      if (mImgList!=null&&mImgList.get(currentPostion)!=null&&mImgList.get(currentPostion).isVideo()){
          if (mHousePicRvAdapter != null&&mHousePicRvAdapter.isPlaying()){
            buryPointVideoPause("3","","p_project_picture");
          }
      }
      currentPostion=postion;
      if (mImgList!=null&&mImgList.get(currentPostion)!=null&&mImgList.get(currentPostion).isVideo()){
        buryPointVideoPlay("3");
      }

      // Gives the adapter both the new and the previous position with the latest network flags.
      mHousePicRvAdapter.starVideoPos(postion,oldPosition,isNetVaild,mobileData);
      oldPosition = postion;

    }
  }
  /**
   * Watches every Settings.System entry, including descendants, so onChange runs for any system
   * setting change and re-reads the volume each time.
   */
  private void registerVolumeChangeReceiver() {
    mSettingsContentObserver = new SettingsContentObserver(this, new Handler());
    this.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, mSettingsContentObserver);

  }

  private void unregisterVolumeChangeReceiver() {
    this.getContentResolver().unregisterContentObserver(mSettingsContentObserver);
  }

  /**
   * Runs on the Handler passed in; the Context field is stored but the code below uses the
   * activity.
   */
  public class SettingsContentObserver extends ContentObserver {
    Context context;

    public SettingsContentObserver(Context c, Handler handler) {
      super(handler);
      context = c;

    }

    @Override
    public boolean deliverSelfNotifications() {
      return super.deliverSelfNotifications();
    }

    /**
     * The button state is synced on every change, but a mute event is sent only on a crossing: 5
     * to 0 sends "2", 0 to 4 sends "1", 5 to 3 sends nothing.
     */
    @Override
    public void onChange(boolean selfChange) {
      super.onChange(selfChange);
      int currentVolume = CommonUtils.getCurrentVolume(HousePicActivity.this);// 当前的媒体音量
      Log.d(TAG, "音量：" + currentVolume);
      if (currentVolume == 0) {
        closeVolumButtom();
      } else if (currentVolume > 0) {

        openVolumButtom();
      }
      if (!onVolumButtonClick) {
        if (currentVolume == 0 && oldVolume > 0) {
          if (mHousePicRvAdapter != null && mHousePicRvAdapter.isVideoFullScreen()) {
            buryESettingMuteFullScreen("2");
          } else {
            buryESettingMute("2");
          }
        } else if (currentVolume > 0 && oldVolume == 0) {
          if (mHousePicRvAdapter != null && mHousePicRvAdapter.isVideoFullScreen()) {
            buryESettingMuteFullScreen("1");
          } else {
            buryESettingMute("1");
          }
        }
      } else {
        // A change that followed a full-screen volume event is consumed here without an event;
        // oldVolume is still updated below.
        onVolumButtonClick = false;
      }

      oldVolume = currentVolume;
    }
  }

  /**
   * Posted to the default EventBus, on which the adapter is registered.
   */
  private void closeVolumButtom() {
    EventBus.getDefault().post(new EventBusBean("event_bus_key_video_volum_off"));
  }

  private void openVolumButtom() {

    EventBus.getDefault().post(new EventBusBean("event_bus_key_video_volum_open"));
  }

  /**
   * Uses "-1" for video_id when the current item is not a video, and "-1" for project_id when
   * there is no current item.
   */
  private void buryESettingMute(String muteStatus) {
    Statistics.onEvent("e_setting_mute", new HashMap<String, Object>() {
      {
        put("fromPage", "p_project_picture");
        put("toPage", "p_project_picture");
        if (mImgList!=null&&mImgList.get(currentPostion)!=null&&mImgList.get(currentPostion).isVideo()){
          put("video_id",mImgList.get(currentPostion).getId());
        }else {
          put("video_id","-1");
        }

        if (mImgList!=null&&mImgList.get(currentPostion)!=null){
          put("project_id",mImgList.get(currentPostion).getProjectId());
        }else {
          put("project_id","-1");
        }
         put("mute_status",muteStatus);

      }
    });
  }

  /**
   * Same event as buryESettingMute, with the module marking full-screen playback.
   */
  private void   buryESettingMuteFullScreen(String muteStatus) {
    Statistics.onEvent("e_setting_mute", new HashMap<String, Object>() {
      {

        put("fromPage", "p_project_picture");
        put("toPage", "p_project_picture");
        put("fromModule","m_video_full_screen");
        if (mImgList!=null&&mImgList.get(currentPostion)!=null&&mImgList.get(currentPostion).isVideo()){
          put("video_id",mImgList.get(currentPostion).getId());
        }else {
          put("video_id","-1");
        }

        if (mImgList!=null&&mImgList.get(currentPostion)!=null){
          put("project_id",mImgList.get(currentPostion).getProjectId());
        }else {
          put("project_id","-1");
        }
         put("mute_status",muteStatus);

      }
    });
  }

  /**
   * play_time_all is whole seconds, e.g. 12500 ms gives "12"; pageView names the destination of
   * the pause.
   */
  private void buryPointVideoPause(String pauseAction,String toUrl,String pageView) {
    Map map = new HashMap();
    map.put("fromPage", "p_project_picture");
    map.put("fromModule","m_video_card");
    map.put("toPage", pageView);
    map.put("fromItemIndex",String.valueOf(currentPostion));
    map.put("video_id",mImgList.get(currentPostion).getId());
    map.put("play_time_all",String.valueOf(mHousePicRvAdapter.getPlayTime()/1000L));
    map.put("video_time",mImgList.get(currentPostion).getVideolong());
    map.put("pause_action",pauseAction);
    map.put("to_url",toUrl);
    map.put("project_id",mImgList.get(currentPostion).getProjectId());
    Statistics.onEvent("e_video_pause", map);
  }

  /**
   * Reads currentPostion, so callers set it to the item being played before calling.
   */
  private void buryPointVideoPlay(String playAction) {
    Map map = new HashMap();
    map.put("fromPage", "p_project_picture");
    map.put("fromModule", "m_video_card");
    map.put("toPage", "p_project_picture");
    map.put("fromItemIndex",String.valueOf(currentPostion));
    map.put("video_id",mImgList.get(currentPostion).getId());
    map.put("video_time",mImgList.get(currentPostion).getVideolong());
    map.put("play_action",playAction);
    map.put("project_id",mImgList.get(currentPostion).getProjectId());
    Statistics.onEvent("e_video_play", map);
  }
  /**
   * Full-screen variant of the pause event; it carries no to_url and its destination is always
   * this page.
   */
  private void buryPointVideoPauseFullScreen(String pauseAction) {
    Map map = new HashMap();
    map.put("fromPage", "p_project_picture");
    map.put("fromModule", "m_video_full_screen");
    map.put("toPage", "p_project_picture");
    map.put("fromItemIndex",String.valueOf(currentPostion));
    map.put("video_id",mImgList.get(currentPostion).getId());
    map.put("play_time_all",String.valueOf(mHousePicRvAdapter.getPlayTime()/1000L));
    map.put("video_time",mImgList.get(currentPostion).getVideolong());
    map.put("pause_action",pauseAction);
    map.put("project_id",mImgList.get(currentPostion).getProjectId());
    Statistics.onEvent("e_video_pause", map);
  }

  /**
   * Full-screen variant of the play event, with the same fields as buryPointVideoPlay.
   */
  private void buryPointVideoPlayFullScreen(String playAction) {
    Map map = new HashMap();
    map.put("fromPage", "p_project_picture");
    map.put("fromModule", "m_video_full_screen");
    map.put("toPage", "p_project_picture");
    map.put("fromItemIndex",String.valueOf(currentPostion));
    map.put("video_id",mImgList.get(currentPostion).getId());
    map.put("video_time",mImgList.get(currentPostion).getVideolong());
    map.put("play_action",playAction);
    map.put("project_id",mImgList.get(currentPostion).getProjectId());
    Statistics.onEvent("e_video_play", map);
  }

  /**
   * Reports the all-photos click along with the video flag and the A/B variant stored under
   * "ab_test_video".
   */
  private void  buryPointAllPhoto() {
    Map map = new HashMap();
    map.put("fromPage", mPageName);

    map.put("fromItem", "i_total_project_picture");
    map.put("toPage", "p_project_picture_list");
    map.put("project_id", mProjectId);
    map.put("is_have_video", mIsHaveVideo);
    map.put("abtest_name", "video_show");
    map.put("abtest_value", SPUtils.get("ab_test_video"));
    Statistics.onEvent("e_click_total_project_picture", map);
  }

}

/*
 * Shows a QR code for sharing the app and opens a share action. initData builds a page-state
 * layout, handles the title bar's back button and asks the presenter to load the share info;
 * showLoading and hideLoading switch that layout while it loads. When the presenter calls
 * shareFriendSuccess, the share info is kept in mShareAppInfo and its URL is drawn as a QR code
 * with the launcher icon as logo. The other-share button passes that info to ShareUtils and logs a
 * click event; before any info arrives, the button only logs.
 */
package com.telroro.kanjiaestate.center.view.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.center.contract.ShareFriendContract;
import com.telroro.kanjiaestate.center.di.component.DaggerShareFriendComponent;
import com.telroro.kanjiaestate.center.di.module.ShareFriendModule;
import com.telroro.kanjiaestate.center.model.entity.UserCenterEntity;
import com.telroro.kanjiaestate.center.presenter.ShareFriendPresenter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.QRCode;
import com.telroro.kanjiaestate.utils.ShareUtils;
import com.telroro.kanjiaestate.widget.PageStateLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.HashMap;
import java.util.Map;

/**
 * @desc: 分享给好友
 */
@EPageView(pageName = "p_user_share")
@SensorsDataFragmentTitle(title = "分享给好友")
public class ShareFriendFragment extends AppSupportFragment<ShareFriendPresenter> implements ShareFriendContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.iv_share_code)
    ImageView ivShareCode;

    /**
     * Null until initData builds it, which is why both loading hooks check it first.
     */
    private PageStateLayout mPageStateLayout;
    /**
     * Set only by shareFriendSuccess; shareSdk does nothing while it is still null.
     */
    private UserCenterEntity.ShareAppInfo mShareAppInfo;

    public static ShareFriendFragment newInstance() {
        return new ShareFriendFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerShareFriendComponent.builder()
                .appComponent(appComponent)
                .shareFriendModule(new ShareFriendModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_share_friend, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mPageStateLayout = new PageStateLayout.Builder(mContext)
                .initPage(_mActivity)
                .create();
        // Only the left button is handled, and it goes through the same back logic as the hardware
        // back key.
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    onBackPressedSupport();
                }
            }
        });
        // The guard skips the load when no presenter was injected, so the QR image stays empty.
        if (mPresenter != null) {
            mPresenter.shareFriend();
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
        if (mPageStateLayout != null) {
            mPageStateLayout.showLoadingView();
        }
    }

    @Override
    public void hideLoading() {
        if (mPageStateLayout != null) {
            mPageStateLayout.hide();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showShort(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        _mActivity.finish();
    }

    /**
     * 分享给好友操作成功
     */
    @Override
    public void shareFriendSuccess(UserCenterEntity info) {
        // A response without share-app data leaves the previous share info and QR image unchanged.
        UserCenterEntity.ShareAppInfo shareApp = info.getShareApp();
        if (shareApp != null){
            mShareAppInfo = shareApp;
            getShareInfo(shareApp);
        }
    }

    private void getShareInfo(UserCenterEntity.ShareAppInfo info) {
        // 500 is the size argument passed to createQRCodeWithLogo, and the launcher icon is
        // decoded from resources again on each call to serve as the logo.
        Bitmap mBitmap
                = QRCode.createQRCodeWithLogo(info.getUrl(), 500, BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_app));
        ivShareCode.setImageBitmap(mBitmap);
    }

    @OnClick({R.id.bt_other_share_type})
    @SensorsDataInstrumented
    public void onClick(View view) {
        // The share runs before the event is logged, and the event is logged even when no share
        // info has loaded yet.
        switch (view.getId()) {
            case R.id.bt_other_share_type:
                shareSdk();
                buryPointShareEntry();
                break;
        }
        // Every click that reaches this method is reported to SensorsDataAutoTrackHelper after the
        // switch, whatever its id.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 调用分享
     */
    private void shareSdk() {
        if (mShareAppInfo != null) {
            HashMap map = new HashMap<>();
            // Passes the stored share info's URL, title, content and image URL in that order, with
            // this page's name as the source.
            ShareUtils.shareSdk(mContext,mShareAppInfo.getUrl(),mShareAppInfo.getTitle(),
                    mShareAppInfo.getContent(),mShareAppInfo.getImageurl(),
                    "","p_user_share",map);
        }
    }

    /**
     * 点击分享按钮收集的分析埋点
     */
    private void buryPointShareEntry() {
        // Unlike the save and clear events, this one also sets toModule, naming the share-platform
        // window as the target.
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_user_share");
        map.put("fromItem", "i_share");
        map.put("toPage","p_user_share");
        map.put("toModule","m_user_share_platform_window");
        Statistics.onEvent("e_click_share",map);
    }
}

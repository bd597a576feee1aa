/*
 * Launch screen that reads the host activity's launch intent for a deep-link URL and a push
 * payload, then exposes navigation callbacks for the contract's View side. initData stores the
 * deep-link string only when both scheme and host match, and stores the push extra as is.
 * skipMainPage later forwards both to MainActivity and finishes the host activity. skipGuidePage
 * and skipADPage replace this fragment only while it is still on top, so a late callback does
 * nothing once navigation has moved on. showTips shows a permission dialog that either opens the
 * app's system settings page or, for the phone-state permission, finishes the activity.
 */
package com.telroro.kanjiaestate.home.view.fragment;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.MainActivity;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.home.contract.SplashContract;
import com.telroro.kanjiaestate.home.di.component.DaggerSplashComponent;
import com.telroro.kanjiaestate.home.di.module.SplashModule;
import com.telroro.kanjiaestate.home.presenter.SplashPresenter;
import com.telroro.kanjiaestate.widget.newdialog.SimpleDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Inject;

@EPageView(pageName = "p_start")
@SensorsDataFragmentTitle(title = "启动页")
public class SplashFragment extends AppSupportFragment<SplashPresenter> implements SplashContract.View {

    /**
     * Filled by SplashFragment_MembersInjector, handed out through getRxPermissions and set to
     * null in onDestroy.
     */
    @Inject
    RxPermissions mRxPermissions;

    /**
     * Raw value of the "jpush_data" extra; stays null when the intent lacks it and is passed on
     * unchanged to MainActivity.
     */
    private String mPushData;          // 推送信息
    /**
     * Whole deep-link URI string, set only for a matching scheme and host; otherwise null, and it
     * is still forwarded as a null extra.
     */
    private String mFullSite;

    public static SplashFragment newInstance() {
        return new SplashFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as the View given to SplashModule, then injects
        // the presenter and mRxPermissions; this must run before anything reads those fields.
        DaggerSplashComponent
                .builder()
                .appComponent(appComponent)
                .splashModule(new SplashModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_splash, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Both parsers read the same launch intent, so a deep link and push data arriving in one
        // launch are both captured before any navigation callback can fire.
        handleProtocol(_mActivity.getIntent());
        handlePush(_mActivity.getIntent());               // 解析Intent推送数据
    }

    /**
     * 解析Intent推送数据
     */
    private void handlePush(Intent intent) {
        if (intent == null) {
            return;
        }
        mPushData = intent.getStringExtra("jpush_data");
    }

    private void handleProtocol(Intent intent) {
        if (intent == null) {
            return;
        }
        Uri uri = intent.getData();
        if (uri != null) {
            String host = uri.getHost();
            String scheme = uri.getScheme();
            if ("app.estate.example".equals(host) && "telroro".equals(scheme)) {
                mFullSite = uri.toString();
            }
        }
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void skipGuidePage() {
        // Only swaps screens while the splash is the top fragment, so a repeated or late call
        // cannot stack a second guide page.
        if (getTopFragment() instanceof SplashFragment) {
            startWithPop(GuideFragment.newInstance());
        }
    }

    @Override
    public void skipADPage() {
        // Same top-fragment guard as skipGuidePage, here for the ad page.
        if (getTopFragment() instanceof SplashFragment) {
            startWithPop(ADFragment.newInstance());
        }
    }

    @Override
    public void skipMainPage() {
        // Once finish() has run, isFinishing is true, so a second call does not start MainActivity
        // again.
        if (_mActivity != null && !_mActivity.isFinishing()) {
            Intent intent = new Intent(mContext, MainActivity.class);
            // Both extras are put even when null, so the receiving activity sees the keys with
            // null values rather than missing keys.
            intent.putExtra("telroro", mFullSite);
            intent.putExtra("jpush_data", mPushData);
            startActivity(intent);
            _mActivity.finish();
        }
    }

    @Override
    public void showTips(String title, String permission) {
        // Builds a centered, 254-wide dialog with a dimmed background that cannot be dismissed by
        // tapping outside; its title text comes from the title argument.
        new SimpleDialog.Builder(getFragmentManager())
                .setLayoutRes(R.layout.dialog_splash_permission)
                .setGravity(Gravity.CENTER)
                .setTag("splash")
                .setDimAmount(0.6f)
                .setWidth(254)
                .setCancelableOutside(false)
                .setOnBindViewListener(holder -> holder
                        .setText(R.id.tv_title, title))
                .addOnClickListener(R.id.btn_refuse, R.id.btn_go)
                .setOnViewClickListener((viewHolder, view, dialog) -> {
                    switch (view.getId()) {
                        case R.id.btn_go:
                            // Opens the system details page for this app's package, so the user
                            // can grant the permission by hand.
                            Intent intent = IntentUtils.getLaunchAppDetailsSettingsIntent(AppUtils.getAppPackageName());
                            _mActivity.startActivity(intent);
                            dialog.dismiss();
                            break;
                        case R.id.btn_refuse:
                            dialog.dismiss();
                            // Only a refused READ_PHONE_STATE ends the activity; refusing any
                            // other permission just closes the dialog and leaves the splash screen
                            // showing.
                            if (Manifest.permission.READ_PHONE_STATE.equals(permission)) {
                                _mActivity.finish();
                            }
                            break;
                    }
                })
                .create()
                .show();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws before the toast when message is null.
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

    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning true consumes the back press, so the user cannot leave the splash screen with
        // back.
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the reference after the base teardown so the fragment no longer holds the
        // permissions helper.
        mRxPermissions = null;
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public Fragment getFragment() {
        return this;
    }
}

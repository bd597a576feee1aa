/*
 * Shows a cached splash ad at startup and moves the user to MainActivity after a countdown ends,
 * on a skip tap or on an ad tap. initData reads the launch intent first: a matching deep link goes
 * into mFullSite and the push payload into mPushData. Then showContent parses the cached SplashRes
 * JSON and, if its list has a first entry, loads that entry's image and starts the countdown.
 * Every exit goes through startMainActivity, which cancels the countdown, adds the link and push
 * extras, and finishes the host activity. onDestroy also cancels the countdown, so its finish
 * listener cannot launch after the fragment is gone.
 */
package com.telroro.kanjiaestate.home.view.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.MainActivity;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.bean.response.SplashRes;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.CountDownUtil;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;

/**
 * The page name here is the same "p_start_up" value that both click events report as fromPage.
 */
@EPageView(pageName = "p_start_up")
public class ADFragment extends AppSupportFragment {
    @BindView(R.id.tv_count_down)
    TextView mCountDownText;

    @BindView(R.id.iv_ad)
    ImageView mADImage;

    /**
     * Deep-link URI taken from the launch intent. It is sent to MainActivity as the "telroro" extra
     * unless an ad click supplies its own scheme.
     */
    private String mFullSite;
    /**
     * Holds the "jpush_data" string extra from the launch intent. It is passed to MainActivity
     * unchanged under the same key, and is null when the extra is absent.
     */
    private String mPushData;
    /**
     * Holds the first entry of the cached splash list. It stays null when nothing is cached, and
     * then no image is loaded and no countdown runs.
     */
    private SplashRes.SplashInfo mSplashInfo;
    /**
     * Created only when a splash entry exists, so every cancel call checks it for null first.
     */
    private CountDownUtil mTime;

    public static ADFragment newInstance() {
        return new ADFragment();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ad, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The intent is read before showContent so that mFullSite and mPushData are already set
        // when the countdown's finish listener can call startMainActivity.
        handleProtocol(_mActivity.getIntent());
        handlePush(_mActivity.getIntent());
        showContent();
    }

    private void showContent() {
        // An empty default means no cached splash. In that case the method shows nothing and
        // starts no countdown.
        String splashInfo = (String) SPUtils.get(mContext, SPUtils.SPLASH_BEAN, "");
        if (!TextUtils.isEmpty(splashInfo)) {
            SplashRes splashRes = ArmsUtils.obtainAppComponentFromContext(mContext).gson().fromJson(splashInfo, SplashRes.class);
            // Only index 0 is used. A null or empty list leaves mSplashInfo null.
            if (splashRes != null && splashRes.list != null && splashRes.list.size() > 0) {
                mSplashInfo = splashRes.list.get(0);
                if (mSplashInfo != null) {
                    ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader()
                            .loadImage(mContext, ImageConfigFactory.makeConfigForSplashAD(mSplashInfo.img_url, mADImage));

                    //倒计时
                    mTime = new CountDownUtil(3L, mCountDownText, "跳过");
                    mTime.start();
                    // When the countdown finishes it passes a null scheme, so the launch falls
                    // back to the mFullSite deep link.
                    mTime.setFinishListener(() -> startMainActivity(null));

                    //扩大点击区域
                    CommonUtils.enlargeSmallTouchArea(mCountDownText);
                }
            }
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * The countdown is cancelled first so its finish listener cannot start a second launch after a
     * click. A non-empty scheme replaces mFullSite as the "telroro" extra; null or "" falls back to
     * mFullSite, which may itself be null.
     */
    private void startMainActivity(String scheme) {
        if (mTime != null) {
            mTime.cancel();
        }
        if (_mActivity == null || _mActivity.isFinishing()) {
            return;
        }
        Intent intent = new Intent(getContext(), MainActivity.class);
        if (!TextUtils.isEmpty(scheme)) {
            intent.putExtra("telroro", scheme);
        } else {
            intent.putExtra("telroro", mFullSite);
        }
        // The push payload is always forwarded, even when it is null.
        intent.putExtra("jpush_data", mPushData);
        startActivity(intent);
        // Finishing the host activity means the back button cannot return to the splash screen.
        _mActivity.finish();
    }

    private void handlePush(Intent intent) {
        if (intent != null) {
            mPushData = intent.getStringExtra("jpush_data");
        }
    }

    /**
     * Only a URI with scheme "telroro" and host "app.example" is kept, as the whole string.
     * Anything else leaves mFullSite null.
     */
    private void handleProtocol(Intent intent) {
        if (intent != null) {
            Uri uri = intent.getData();
            if (uri != null) {
                String host = uri.getHost();
                String scheme = uri.getScheme();
                if ("app.example".equals(host) && "telroro".equals(scheme)) {
                    mFullSite = uri.toString();
                }
            }
        }
    }

    @OnClick({R.id.iv_ad, R.id.tv_count_down})
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_ad:
                CommonUtils.handleDoubleClick(mADImage, 2000L);
                buryPointAD();
                // An ad tap passes the ad's scheme_url. If that is empty, startMainActivity falls
                // back to mFullSite.
                startMainActivity(mSplashInfo.scheme_url);
                break;
            case R.id.tv_count_down:
                CommonUtils.handleDoubleClick(mCountDownText, 2000L);
                buryPointSkip();
                // A skip behaves the same as the countdown finishing, because both pass a null
                // scheme.
                startMainActivity(null);
                break;
        }
        // Runs after each click, including ids that match neither case.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void buryPointSkip() {
        // The city is read from SPUtils at click time and is "" when none is stored.
        Statistics.onEvent("e_click_skip_start_up", new HashMap<String, Object>() {
            {
                put("fromPage", "p_start_up");
                put("fromItem", "i_skip_start_up");
                put("toPage", "p_home");
                put("city", (String) SPUtils.get(mContext, SPUtils.CITY_NAME, ""));
            }
        });
    }

    private void buryPointAD() {
        Statistics.onEvent("e_click_start_up", new HashMap<String, Object>() {
            {
                put("fromPage", "p_start_up");
                put("fromItem", "i_start_up");
                put("toPage", "p_activity_link");
                // The reported to_url is the same scheme_url that the ad tap sends to
                // MainActivity.
                put("to_url", mSplashInfo.scheme_url);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mTime != null) {
            mTime.cancel();
        }
    }
}

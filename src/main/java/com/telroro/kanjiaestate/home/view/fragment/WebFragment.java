/*
 * Shows a web page in an AgentWeb view below a title bar, for a URL passed through newInstance's
 * arguments. initData first builds the URL to load, adding missing tracking query parameters and,
 * for a signed-in user, a short-lived signed token. Only then does it create the AgentWeb, so mUrl
 * must be set before initViews runs. After each page finishes, the title bar shows the page title
 * and a back arrow or close icon depending on web history. Back presses walk that history and
 * finish the activity once none is left, and lifecycle callbacks are forwarded to AgentWeb.
 */
package com.telroro.kanjiaestate.home.view.fragment;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.blankj.utilcode.util.AppUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.DeviceUtils;
import com.telroro.kanjiaestate.utils.NtpUtil;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.utils.ShareUtils;
import com.jess.arms.di.component.AppComponent;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.IAgentWebSettings;
import com.mob.tools.utils.UIHandler;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.util.HashMap;
import java.util.Map;

/**
 * 内嵌网页
 */

public class WebFragment extends AppSupportFragment implements PlatformActionListener, Handler.Callback {

    /**
     * Keys into mShareMap for the values passed to ShareUtils.shareSdk.
     */
    private static final String SHARE_TITLE = "share_title";
    private static final String SHARE_CONTENT = "share_content";
    private static final String SHARE_URL = "share_url";
    private static final String SHARE_IMAGE_URL = "share_image_url";
    private static final String SHARE_WECHAT_URL = "share_wechat_url";
    /**
     * Argument key under which newInstance stores the page URL.
     */
    private static final String BUNDLE_WEB_URL = "bundle_web_url";
    /**
     * Message codes posted to UIHandler from the share callbacks and delivered to handleMessage.
     */
    private static final int SHARE_SUCCESS = 1;
    private static final int SHARE_CANCEL = 2;
    private static final int SHARE_ERROR = 3;

    @BindView(R.id.title_bar)
    CommonTitleBar mTitleBar;

    /**
     * URL actually loaded: mOriginalUrl plus any added query parameters and token.
     */
    private String mUrl;
    private AgentWeb mAgentWeb;
    /**
     * initVariables fills only SHARE_URL; the other keys read as null unless set elsewhere.
     */
    private Map<String, String> mShareMap = new HashMap<>();
    /**
     * URL exactly as passed in; also used as the share link.
     */
    private String mOriginalUrl;

    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Runs after every page load, so the icon and title follow in-page navigation as well
            // as the first page.
            refreshTitleView(view.canGoBack(), view.getTitle());
        }
    };

    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }
    };

    /**
     * Carries the URL in the arguments bundle, which initVariables reads back in initData.
     */
    public static WebFragment newInstance(String url) {
        WebFragment fragment = new WebFragment();
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_WEB_URL, url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_web, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initVariables();
        initViews();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    private void initVariables() {
        Bundle arguments = getArguments();
        if (null != arguments && arguments.containsKey(BUNDLE_WEB_URL)) {
            mOriginalUrl = arguments.getString(BUNDLE_WEB_URL);
            mShareMap.put(SHARE_URL, mOriginalUrl);
        }

        // Runs even when no URL argument was given; a null or empty URL passes through handleUrl
        // unchanged.
        mUrl = handleUrl(mOriginalUrl);
    }

    private String handleUrl(String url) {
        if (!TextUtils.isEmpty(url)) {

            // Joins the new parameters with & when the URL already has a query string, else starts
            // one with ?.
            String prefix = url.contains("?") ? "&" : "?";

            StringBuffer sb = new StringBuffer();
            // Each test is a plain substring search over the whole URL, so e.g. a parameter named
            // fromCity counts as having from and from=app is not added.
            if (!url.contains("channel_id")) {
                sb.append(String.format("channel_id=%s&", SPUtils.get(mContext, SPUtils.CHNNEL_ID, "")));
            }
            if (!url.contains("from")) {
                sb.append("from=app&");
            }
            if (!url.contains("appid")) {
                sb.append("appid=101&");
            }
            if (!url.contains("agency")) {
                sb.append(String.format("agency=%s&", DeviceUtils.getChannelName(mContext)));
            }
            if (!url.contains("version_code")) {
                sb.append(String.format("version_code=%s&", AppUtils.getAppVersionCode()));
            }
            if (!url.contains("version_name")) {
                sb.append(String.format("version_name=%s&", AppUtils.getAppVersionName()));
            }

            String prams = sb.toString();
            if (!TextUtils.isEmpty(prams) && prams.charAt(prams.length() - 1) == '&') {
                prams = prams.substring(0, prams.length() - 1);
            }

            // addJwtFromUserId returns either an empty string or a pair that already starts with
            // &.
            prams += addJwtFromUserId();

            return url + prefix + prams;
        } else {
            return url;
        }
    }

    private String addJwtFromUserId() {
        String jwtParam = "";
        String userId = (String) SPUtils.get(SPUtils.USER_ID, "");
        if (!TextUtils.isEmpty(userId)) {
            // Current time in seconds, corrected by the offset NtpUtil reports; the token is valid
            // 300 s either side, e.g. 1000 gives nbf 700 and exp 1300.
            long millis = (System.currentTimeMillis() + NtpUtil.getTimeDif()) / 1000;
            long nbf = millis - 300;
            long exp = millis + 300;
            // Any failure while building or signing is swallowed, and the URL is then loaded
            // without a token.
            try {
                String jwt = Jwts.builder()
                        .setHeaderParam("typ", "JWT")
                        .setHeaderParam("alg", "HS256")
                        .claim("exp", exp)
                        .claim("nbf", nbf)
                        .claim("iat", millis)
                        .claim("uuid", userId)
                        .signWith(SignatureAlgorithm.HS256, "YOUR_JWT_SECRET".getBytes("UTF-8"))
                        .compact();
                jwtParam = String.format("&jwt=%s", jwt);
            } catch (Exception e) {

            }
        }
        return jwtParam;
    }

    private void initViews() {
        // Only the left button is handled, and it follows the same path as the hardware back key.
        mTitleBar.setListener((view, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                onBackPressedSupport();
            }
        });

        // The parent is the fragment's root view cast to LinearLayout, so the fragment_web
        // layout's root must be a LinearLayout or this cast throws.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent((LinearLayout) getView(), new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(Color.parseColor("#48B3E2"))
                .setAgentWebWebSettings(getSettings())
                .setWebViewClient(mWebViewClient)
                .setWebChromeClient(mWebChromeClient)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .createAgentWeb()
                .ready()
                .go(mUrl);

    }

    @Override
    public boolean onBackPressedSupport() {
        // When AgentWeb cannot step back in its history, the whole host activity is finished, not
        // just this fragment; true is returned in both cases so the press is always consumed.
        if (!mAgentWeb.back()) {
            _mActivity.finish();
        }
        return true;
    }

    @Override
    public void onResume() {
        // These lifecycle hooks rely on initData having already created mAgentWeb.
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroyView();
    }

    private void refreshTitleView(boolean canGoBack, String title) {
        // Arrow when there is web history to go back to, close icon on the first page.
        mTitleBar.getLeftImageButton().setImageResource(canGoBack ? R.drawable.icon_leftarrow : R.drawable.icon_close);
        mTitleBar.getCenterTextView().setText(title);
    }

    /**
     * 分享
     */
    private void share() {
        if (mShareMap.size() > 0) {
            ShareUtils.shareSdk(mContext, mShareMap.get(SHARE_URL),
                    mShareMap.get(SHARE_TITLE),
                    mShareMap.get(SHARE_CONTENT),
                    mShareMap.get(SHARE_IMAGE_URL),
                    mShareMap.get(SHARE_WECHAT_URL), "p_webview", new HashMap<>());
        }
    }

    private void buryPointShare() {
        Statistics.onEvent("e_click_share", new HashMap<String, Object>() {{
            put("fromPage", "p_webview");
            put("fromModule", "m_top_bar");
            put("fromItem", "i_share");
            put("toPage", "p_webview");
            put("toModule", "m_user_share_platform_window");
        }});
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
        // ShareSDK result callbacks post a code to UIHandler with this fragment as the
        // Handler.Callback.
        if (action == Platform.ACTION_SHARE) {
            UIHandler.sendEmptyMessage(SHARE_SUCCESS, this);
        }
        if (action == 1) {
            UIHandler.sendEmptyMessage(SHARE_SUCCESS, this);
        }
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        if (action == Platform.ACTION_SHARE) {
            UIHandler.sendEmptyMessage(SHARE_ERROR, this);
        }
    }

    @Override
    public void onCancel(Platform platform, int action) {
        if (action == Platform.ACTION_SHARE) {
            UIHandler.sendEmptyMessage(SHARE_CANCEL, this);
        }
    }

    @Override
    public boolean handleMessage(Message message) {
        // Every code, including the three share codes, falls to default and returns false.
        switch (message.what) {
            default:
                return false;
        }
    }

    /**
     * Custom settings applied when AgentWeb builds its WebView.
     */
    private IAgentWebSettings getSettings() {
        return new AbsAgentWebSettings() {
            @Override
            protected void bindAgentWebSupport(AgentWeb agentWeb) {

            }

            @Override
            public IAgentWebSettings toSetting(WebView webView) {
                WebSettings settings = webView.getSettings();
                settings.setPluginState(WebSettings.PluginState.ON);
                // Lets media start without a tap on versions newer than JELLY_BEAN_MR1.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    settings.setMediaPlaybackRequiresUserGesture(false);
                }

                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    // Sets the WebView database directory under the app's data folder, only on
                    // versions before KitKat.
                    settings.setDatabasePath("/data/data/" + webView.getContext().getPackageName() + "/databases/");
                }

                settings.setLoadWithOverviewMode(true);
                settings.setUseWideViewPort(true);

                // Appends an app tag to the default user agent, e.g. " Telroro(101;45)" for
                // version code 45.
                settings.setUserAgentString(
                        settings.getUserAgentString().concat(String.format(" Telroro(101;%s)", AppUtils.getAppVersionCode()))
                );

                // Connects the WebView to the Sensors analytics bridge, passing the current super
                // properties.
                SensorsDataAPI.sharedInstance(mContext).showUpWebView(webView, true, SensorsDataAPI.sharedInstance().getSuperProperties());

                // Hands the WebView to the base class for its default setup and returns its
                // result.
                return super.toSetting(webView);
            }
        };

    }
}

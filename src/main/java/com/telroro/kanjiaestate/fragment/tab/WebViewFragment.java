/*
 * Shows a web page inside a tab and routes its navigations. loadWebViewData appends city, channel,
 * version, network type, device id and, when a user id is stored, a short-lived signed token to
 * mUrl; initWebView then configures the WebView, sets an in-app cookie and loads that address. The
 * WebViewClient sends tel: links to the dialer and passes every other request to handleWebViewUrl.
 * For recognised hosts and paths, handleWebViewUrl opens native screens, posts EventBus events,
 * hands off to payment apps or stores share data. The title-bar share button later sends that
 * share data, and onStart/onStop report how long the page was viewed.
 */
package com.telroro.kanjiaestate.fragment.tab;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.HouseDetailsPageActivity;
import com.telroro.kanjiaestate.activity.LoginJingDongActivity;
import com.telroro.kanjiaestate.activity.MainActivity;
import com.telroro.kanjiaestate.activity.QADetailActivity;
import com.telroro.kanjiaestate.activity.QAListActivity;
import com.telroro.kanjiaestate.activity.SpecialPriceHouseActivity;
import com.telroro.kanjiaestate.activity.TripCommentActivity;
import com.telroro.kanjiaestate.activity.WebActivity;
import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.bean.BuildingInfo;
import com.telroro.kanjiaestate.bean.CommonPageSkipBean;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.JingangRes;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.mvp.BaseFragment;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.DeviceUtils;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.telroro.kanjiaestate.utils.Logger;
import com.telroro.kanjiaestate.utils.NtpUtil;
import com.telroro.kanjiaestate.utils.PageSkipUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.utils.ShareUtils;
import com.telroro.kanjiaestate.widget.XToast;
import com.telroro.kanjiaestate.widget.dialog.LoadingDialog;
import com.jess.arms.utils.ArmsUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.util.SensorsDataUtils;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * All the view fields below are bound from R.layout.activity_service, so any view code must run
 * after that binding; initWebView and the page callbacks still null-check most of them.
 */
public class WebViewFragment extends BaseFragment {
    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.ll_no_net)
    LinearLayout llNoNet;
    @BindView(R.id.iv_back_pic)
    ImageView ivBackPic;
    @BindView(R.id.iv_back_titlebar_share)
    ImageView ivBackTitlebarShare;
    @BindView(R.id.bt_again_load)
    Button btAgainLoad;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.il_title)
    LinearLayout ilTitle;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    /**
     * mUrl holds the address after the query parameters, and possibly a jwt, are added; shareUrl
     * keeps the copy taken before that, which is the one the share button sends; title and content
     * are filled by a /share navigation.
     */
    private String title = "", content = "", shareUrl = "", mUrl = "";
    private String imageUrl = "";
    private Dialog mLoadingDialog;
    private Intent mIntent;
    /**
     * Receives mUrl each time a /share navigation is handled; onPageFinished checks the finished
     * url against this set before it clears the scheme URL.
     */
    private Set<String> canSharedUrls = new HashSet<>();
    /**
     * Payload parsed from the data= part of the last recognised URL; handleWebViewUrl resets it to
     * null first, so one navigation never sees the previous one's payload.
     */
    private JingangRes jingangBean;
    /**
     * These three constants are compared with Uri.getPath(), so they must include the leading
     * slash.
     */
    private static String SHARE = "/share"; //分享页面
    private static String PROJECTINFO = "/project_info";//楼盘详情页 project_id
    private static String CHAT = "/chat";//IM
    private String mWechatUrl;//微信分享Url

    /**
     * 埋点统计时间
     */
    private long mTimeStart, mTimeEnd;

    @Override
    public int bindLayout() {
        return R.layout.activity_service;
    }

    @Override
    public void initVariables() {
        loadWebViewData();
    }

    private void loadWebViewData() {
        // Runs only when the fragment has arguments; without them mUrl stays exactly as it was
        // given.
        if (getArguments() != null) {
            if (!TextUtils.isEmpty(mUrl)) {
                // Takes the share copy before any parameters are appended, so the shared link
                // stays free of device data.
                shareUrl = new String(mUrl);
            }
            String networkType;
            // Any network type not listed, such as none or unknown, is sent as "-1".
            switch (NetworkUtils.getNetworkType()) {
                case NETWORK_2G:
                    networkType = "2G";
                    break;
                case NETWORK_3G:
                    networkType = "3G";
                    break;
                case NETWORK_4G:
                    networkType = "4G";
                    break;
                case NETWORK_WIFI:
                    networkType = "WIFI";
                    break;
                default:
                    networkType = "-1";
            }
            if (mUrl.contains("?")) {
                mUrl += "&city_id=" + SPUtils.get(SPUtils.CITY_ID, "2") + "&channel_id=" + SPUtils.get(getActivity(), SPUtils.CHNNEL_ID, "") + "&from=app&appid=101" + "&version_code=" +
                        DeviceUtils.getVersionCode() + "&version_name=" + getFullVersionName() + "&agency=" + DeviceUtils.getChannelName(getActivity()) + "&network_type=" + networkType;
            } else {
                mUrl += "?city_id=" + SPUtils.get(SPUtils.CITY_ID, "2") + "&channel_id=" + SPUtils.get(getActivity(), SPUtils.CHNNEL_ID, "") + "&from=app&appid=101" + "&version_code=" +
                        DeviceUtils.getVersionCode() + "&version_name=" + getFullVersionName() + "&agency=" + DeviceUtils.getChannelName(getActivity()) + "&network_type=" + networkType;
            }
            // Can always start with & because one of the two branches above has already opened a
            // query.
            mUrl = mUrl + "&imei=" + SensorsDataUtils.getIMEI(BaseApplication.getInstance());
            // Must come after the other parameters, since the token is appended with &; with no
            // stored user id the URL gets no jwt at all.
            addJwtUserId();
            // 日志中不输出 jwt 令牌
            Log.d("julive_url", mUrl.replaceAll("&jwt=[^&]*", "&jwt=***"));
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void initViews(Bundle savedInstanceState) {
        // Locks the host activity to portrait while this fragment's views are set up.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        initWebView();
        // showLoading and hideLoading both check this dialog for null, so a page callback that
        // arrives before this assignment does not show a dialog.
        mLoadingDialog = getLoadingDialog();
        // The offline check only toggles the retry panel; initWebView above has already started
        // loading whenever mUrl is non-empty.
        if (!NetworkUtils.isConnected()) {
            XToast.showShort(getActivity(), R.string.no_net);
            llNoNet.setVisibility(View.VISIBLE);
        } else {
            llNoNet.setVisibility(View.GONE);
        }
        ivBackPic.setVisibility(View.GONE);
        ivClose.setVisibility(View.GONE);
        vLine.setVisibility(View.VISIBLE);
    }

    private String getFullVersionName() {
        String versionName = AppUtils.getAppVersionName();
        String versionTime = ArmsUtils.getString(BaseApplication.getInstance(), R.string.release_time);
        if (!TextUtils.isEmpty(versionTime)) {
            return versionName + "." + versionTime;
        } else {
            return versionName;
        }
    }

    /**
     * The UTF-8 bytes of this string are the HS256 signing key used in addJwtUserId.
     */
    String key = "YOUR_JWT_SECRET_KEY";

    /**
     * Builds a compact HS256 token with the stored user id as uuid and appends it as &jwt=; if
     * building fails, the stack trace is printed and the URL is left without a token.
     */
    private void addJwtUserId() {
        String userId = (String) SPUtils.get(SPUtils.USER_ID, "");

        if (TextUtils.isEmpty(userId)) return;
        // Uses seconds since the epoch, corrected by the NTP offset in milliseconds before
        // dividing, so the token's times follow server time rather than the device clock.
        long time = (System.currentTimeMillis() + NtpUtil.getTimeDif()) / 1000;
        // Opens a ten-minute validity window around now: time 1000 gives nbf 700 and exp 1300.
        long nbf = time - 300;
        long exp = time + 300;
        try {
            String compactJws = Jwts.builder()
                    .setHeaderParam("typ", "JWT")
                    .setHeaderParam("alg", "HS256")
                    .claim("exp", exp)
                    .claim("nbf", nbf)
                    .claim("iat", time)
                    .claim("uuid", userId)
                    .signWith(SignatureAlgorithm.HS256, key.getBytes("UTF-8"))
                    .compact();
            mUrl = mUrl + "&jwt=" + compactJws;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected Dialog getLoadingDialog() {
        return new LoadingDialog(getActivity());
    }

    @Override
    public void showLoading() {
        // Shows the dialog only for a visible, attached fragment whose dialog isn't already up, so
        // a hidden tab that loads a page puts no dialog over the screen.
        if (getUserVisibleHint() && isAdded() && mLoadingDialog != null && !mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // Dismisses the dialog only while the fragment is attached and the dialog is showing, so
        // repeated page-finished callbacks are harmless.
        if (isAdded() && mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    private void initWebView() {
        // Skips the whole setup, including the page load, when the WebView has not been bound.
        if (webView == null) return;
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    String url = request.getUrl().toString();
                    if (url.startsWith("tel:")) {
                        String substring = url.substring(url.lastIndexOf("/") + 1);
                        Uri uri = Uri.parse(substring);
                        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                        startActivity(intent);
                        return true;
                    }
                    try {
                        // Any exception thrown while routing the URL opens MainActivity instead,
                        // and the navigation is still consumed.
                        return handleWebViewUrl(view, url);
                    } catch (Exception e) {
                        Intent home = new Intent(getActivity(), MainActivity.class);
                        startActivity(home);
                        e.printStackTrace();
                        return true;
                    }
                } else {
                    view.loadUrl(request.toString());
                    return true;
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showLoading();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                hideLoading();
                String title = view.getTitle();
                // Shows the page title unless it is empty or "about:blank"; the back and close
                // icons appear only when the WebView has history to go back to.
                if (!TextUtils.isEmpty(title) && !"about:blank".equals(title)) {
                    if (tvTitle != null) {
                        tvTitle.setText(title);
                    }
                    if (view != null && view.canGoBack()) {
                        if (ivBackPic != null) {
                            ivBackPic.setVisibility(View.VISIBLE);
                        }
                        if (ivClose != null) {
                            ivClose.setVisibility(View.VISIBLE);
                        }

                    } else {
                        if (ivBackPic != null) {
                            ivBackPic.setVisibility(View.GONE);
                        }
                        if (ivClose != null) {
                            ivClose.setVisibility(View.GONE);
                        }
                    }
                } else {
                    if (tvTitle != null) {
                        tvTitle.setText("");
                    }
                }
                // An unset scheme URL parses as "", whose path matches nothing. The scheme URL is
                // cleared once a page that was recorded as shareable finishes, or when its own
                // path is /share.
                Uri uri = Uri.parse(getSchemeUrl());
                String path = uri.getPath();
                if ((canSharedUrls != null && canSharedUrls.contains(url)) || SHARE.equals(path)) {
                    setSchemeUrl("");
                }
            }
        });
        // Sets the user agent before the first load, so the first request already carries the app
        // tag.
        setNewUserAgent();
        //获取WebSettings  并设置支持Js   之后载入url
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBlockNetworkImage(false);
        //5.0及以上按兼容模式加载混合内容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        //支持插件    H5调用 flash
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        //设置多媒体自动播放   支持视频   H5 video  标签
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR1) {
            webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        }
        //打开本地存储
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        // Gives the WebView database an explicit location only on platforms older than KitKat.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            String  appCaceDir = "/data/data/" + webView.getContext().getPackageName() + "/databases/";
            webView.getSettings().setDatabasePath(appCaceDir);
        }
        webView.getSettings().setAllowFileAccess(true);
        //根据webView大小自适应
        webView.getSettings().setLoadWithOverviewMode(true);
        //自适应屏幕
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setWebChromeClient(new WebChromeClient());
        // Connects the Sensors Data SDK to the page and passes the current super properties to its
        // scripts.
        SensorsDataAPI.sharedInstance(getActivity()).showUpWebView(webView, true, SensorsDataAPI.sharedInstance().getSuperProperties());
        // Clears session cookies and sets is_in_app=true for mUrl before loading, so the first
        // request carries that cookie.
        synCookies(getActivity(), mUrl);
        if (!TextUtils.isEmpty(mUrl)) {
            webView.loadUrl(mUrl);
        }
    }


    /**
     * Set from outside through setSchemeUrl and cleared by onPageFinished; getSchemeUrl returns ""
     * while it is null.
     */
    private String mSchemeUrl;

    /**
     * Every path returns true, so the WebView never loads an intercepted URL by itself. Pages
     * change only through the view.loadUrl calls here, and URLs whose host or scheme isn't matched
     * below load nothing.
     */
    private boolean handleWebViewUrl(WebView view, String url) {
        Logger.d("payurl", url);
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        // Maps a missing host to "" so the contains checks below don't need null tests.
        String host = uri.getHost() == null ? "" : uri.getHost();
        if (host.contains("telroro") || host.contains("julive") ||
                host.contains("tenpay") ||
                "weixin".equals(scheme) || host.contains("alipay") || scheme.startsWith("alipays") || scheme.startsWith("alipay")) {
            Uri uri1 = Uri.parse(url);
            String data = null;
            // The payload is the text after the first "data=" and before any second one: for
            // "x?data=ABC", data is "ABC".
            String[] split = url.split("data=");
            if (split != null && split.length > 1) {
                data = split[1];
            }

            String path = uri1.getPath();

            jingangBean = null;
            String decodedData = data;
            // The payload is URL-decoded and then parsed as JSON; if decoding throws, decodedData
            // keeps the raw text and jingangBean stays null.
            if (data != null) {
                try {
                    String decode = WebActivity.decode(data);
                    decodedData = decode;
                    jingangBean = GsonUtils.fromJson(decode, JingangRes.class);
                } catch (UnsupportedEncodingException e) {
                }
            }
            // A /share URL only records what to share, decoding title and content again plus the
            // image and WeChat link, and marks the current page as shareable; nothing is opened.
            if (SHARE.equals(path)) {
                try {
                    title = WebActivity.decode(jingangBean.title);
                    content = WebActivity.decode(jingangBean.content);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (jingangBean != null) {
                    imageUrl = jingangBean.imageurl;
                    mWechatUrl = jingangBean.wechat_url;
                }
                canSharedUrls.add(mUrl);
                return true;
            } else if ((PROJECTINFO.equals(path)) && jingangBean != null && jingangBean.project_id != null) {
                mIntent = new Intent(getActivity(), HouseDetailsPageActivity.class);
                mIntent.putExtra("project", jingangBean.project_id);
                startActivity(mIntent);
                return true;
            } else if (("/area_price").equals(path)) { //地区均价
                // Passes the stored district name, "" by default, along with the full protocol
                // URL.
                String city = (String) SPUtils.get(getActivity(), "district_name", "");
                PageSkipUtils.onSkipByProtocol(getActivity(), url, city, 0, "");
                return true;
            } else if (CHAT.equals(path)) {
                // Shows the discount dialog used for booking a viewing, with an IM discount whose
                // leave-confirm tracking map comes from buryPointLeaveConfirm.
                DiscountUtils.setDiscount(getActivity(), getActivity().getSupportFragmentManager(),
                        DiscountDialogFactory.makeDiscountDialogForOrderSeeHouse(),
                        DiscountFactory.makeDiscountForIM("900316", "", "p_webview", buryPointLeaveConfirm()));
                return true;
            } else if ("/h5".equals(path)) {
                // Opens the payload url in a separate WebActivity; without a url nothing happens.
                if (jingangBean != null && !TextUtils.isEmpty(jingangBean.url)) {
                    mIntent = new Intent(getActivity(), WebActivity.class);
                    mIntent.putExtra("web_view_url", jingangBean.url);
                    startActivity(mIntent);
                }
            } else if ("/project_list".equals(path)) {   // 跳转项目列表
                mIntent = new Intent(getActivity(), HouseActivity.class);
                mIntent.putExtra("bundle_house_entrance", HouseActivity.ENTRANCE_HOUSE_LIST);
                mIntent.putExtra("is_skip_house_list_protocol", true);
                startActivity(mIntent);
                return true;
            } else if ("/write_evaluate".equals(path) && jingangBean != null && !TextUtils.isEmpty(jingangBean.see_id)) {
                mIntent = new Intent(getActivity(), TripCommentActivity.class);
                mIntent.putExtra("tripid", jingangBean.see_id);
                startActivity(mIntent);
                return true;
            } else if ("/project_help".equals(path)) {  //用户点击我要找房
                FragmentUtils.skipSeekHouse(getActivity());
                return true;
            } else if ("/qa_list".equals(path)) {   //跳转到问答列表
                // With a project_id in the payload it opens that project's Q&A list; otherwise it
                // posts event_bus_key_to_qa so that an EventBus subscriber can handle the switch.
                if (!TextUtils.isEmpty(data)) {
                    BuildingInfo buildingInfo = GsonUtils.fromJson(decodedData, BuildingInfo.class);
                    if (buildingInfo != null && !TextUtils.isEmpty(buildingInfo.project_id)) {
                        mIntent = new Intent(getActivity(), QAListActivity.class);
                        mIntent.putExtra("to_question_pagename", "p_home");
                        mIntent.putExtra("project", buildingInfo.project_id);
                        startActivity(mIntent);
                    } else {
                        EventBusBean eventBusBean = new EventBusBean();
                        eventBusBean.setKey("event_bus_key_to_qa");
                        eventBusBean.setString("p_home");
                        EventBus.getDefault().post(eventBusBean);
                    }
                } else {
                    EventBusBean eventBusBean = new EventBusBean();
                    eventBusBean.setKey("event_bus_key_to_qa");
                    eventBusBean.setString("p_home");
                    EventBus.getDefault().post(eventBusBean);
                }
            } else if ("/activity".equals(path)) { //京东会员活动
                mIntent = new Intent(getActivity(), LoginJingDongActivity.class);
                startActivity(mIntent);
                return true;
            } else if ("/header_list".equals(path)) {
                // Handled only by posting an EventBus event; the navigation is still consumed by
                // the final return.
                EventBusBean eventBusBean = new EventBusBean();
                eventBusBean.setKey("event_bus_key_to_header_list");
                EventBus.getDefault().post(eventBusBean);

            } else if ("/header_detail".equals(path)) {
                // Needs an employee_id in the payload to open the counselor's details; a payload
                // without one shows a protocol-error toast, and no payload does nothing.
                if (!TextUtils.isEmpty(data)) {
                    BuildingInfo buildingInfo = GsonUtils.fromJson(decodedData, BuildingInfo.class);
                    if (buildingInfo != null && !TextUtils.isEmpty(buildingInfo.employee_id)) {
                        FragmentUtils.skipCounselorDetail(getActivity(), "p_webview", buildingInfo.employee_id);
                    } else {
                        XToast.showShort(getActivity(), "请检查协议是否正确!");
                    }
                }
            } else if ("/special_price_room".equals(path)) {   // 跳转到特价房首页
                mIntent = new Intent(getActivity(), SpecialPriceHouseActivity.class);
                startActivity(mIntent);
                return true;
            } else if ("/home".equals(path)) {
                mIntent = new Intent(getActivity(), MainActivity.class);
                startActivity(mIntent);
                return true;
            } else if (url.indexOf("wx.tenpay.com") != -1) {
                Map<String, String> extraHeaders = new HashMap<>();
                extraHeaders.put("Referer", "http://www.sample-home.example ");
                view.loadUrl(url, extraHeaders);
                return true;
            } else if (url.indexOf("weixin://wap/pay") != -1) {
                // Hands the WeChat pay URL to the WeChat app only if it is installed; otherwise it
                // shows a toast.
                if (DeviceUtils.isWxInstall(getActivity())) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                } else {
                    XToast.makeText(getActivity(), "没有微信不能支付哟，快去下载一个吧", Toast.LENGTH_SHORT).show();
                }
                return true;
            } else if (url.startsWith("alipays") || url.startsWith("alipay")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
                return true;
            } else if ("/opinion".equals(path)) {
                FragmentUtils.adviceFeedBack(getActivity());
            } else if ("/feedback".equals(path)) {
                FragmentUtils.FeedBack(getActivity());
            } else if ("/customer_service".equals(path)) {
                FragmentUtils.customerService(getActivity());
            } else if ("/qa_detail".equals(path) && !TextUtils.isEmpty(data)) {
                CommonPageSkipBean commonPageSkipBean = GsonUtils.fromJson(decodedData, CommonPageSkipBean.class);
                if (commonPageSkipBean != null) {
                    String qaId = commonPageSkipBean.getQaId();
                    if (!TextUtils.isEmpty(qaId)) {
                        Intent intent = new Intent(getActivity(), QADetailActivity.class);
                        intent.putExtra("qa_id_key", qaId);
                        startActivity(intent);
                    }
                }
            } else {
                shareUrl = new String(url);
                if (shareUrl.contains("?")) {
                    url += "&city_id=" + SPUtils.get(SPUtils.CITY_ID, "2") + "&channel_id=" + SPUtils.get(getActivity(), SPUtils.CHNNEL_ID, "") + "&from=app&appid=101" + "&version_code=" +
                            DeviceUtils.getVersionCode() + "&version_name=" + getFullVersionName() + "&agency=" + DeviceUtils.getChannelName(getActivity());
                } else {
                    url += "?city_id=" + SPUtils.get(SPUtils.CITY_ID, "2") + "&channel_id=" + SPUtils.get(getActivity(), SPUtils.CHNNEL_ID, "") + "&from=app&appid=101" + "&version_code=" +
                            DeviceUtils.getVersionCode() + "&version_name=" + getFullVersionName() + "&agency=" + DeviceUtils.getChannelName(getActivity());
                }
                if (!TextUtils.isEmpty(url)) {
                    view.loadUrl(url);
                }
                return true;
            }
        }
        // Reached when the host and scheme match none of the checks above, or when a path branch
        // does not return itself.
        return true;
    }

    /**
     * 重新设置新的UA，追加应用标识和版本号
     */
    private void setNewUserAgent() {
        // Appends an app tag with id 101 and the version code to the current agent; version code
        // 57, for example, adds "(101;57)".
        String ua = webView.getSettings().getUserAgentString();
        String newUa = ua + " Telroro(101;" + DeviceUtils.getVersionCode() + ")";
        webView.getSettings().setUserAgentString(newUa);
    }

    /**
     * 设置cookie
     */
    public static void synCookies(Context context, String url) {
        // Removes the session cookies before adding is_in_app=true for the given url, then syncs
        // so the cookie is stored before the page requests it.
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeSessionCookie();//移除
        cookieManager.setCookie(url, "is_in_app=true");
        CookieSyncManager.getInstance().sync();
    }

    /**
     * The only method that gives mUrl an address: it adds the query parameters and jwt to the raw
     * url and then rebuilds the clients, settings and cookie before loading.
     */
    public void refreshData(String url) {
        mUrl = url;
        loadWebViewData();
        initWebView();
    }

    @Override
    public void onDestroy() {
        // Destroys the WebView before the fragment is torn down, so it is not used after this
        // point.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Calls the WebView's onPause, looked up by name, each time the fragment pauses; a
            // lookup or call failure is only printed.
            webView.getClass().getMethod("onPause").invoke(webView, (Object[]) null);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Calls the WebView's onResume in the same way to match the pause above.
            webView.getClass().getMethod("onResume").invoke(webView, (Object[]) null);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    @SensorsDataInstrumented
    @OnClick({R.id.bt_again_load, R.id.iv_back_pic, R.id.iv_back_titlebar_share, R.id.iv_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_again_load:
                // Retry hides the offline panel and reloads the decorated mUrl only when a network
                // is connected; otherwise it shows the no-network toast again.
                if (!NetworkUtils.isConnected()) {
                    XToast.showShort(getActivity(), R.string.no_net);
                } else {
                    llNoNet.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(mUrl)) {
                        webView.loadUrl(mUrl);
                    }
                }
                break;
            case R.id.iv_back_pic:
                // Back and close both step back one page and do nothing when there is no history.
                if (webView != null && webView.canGoBack()) {
                    webView.goBack();
                }
                break;
            case R.id.iv_back_titlebar_share:
                // Shares the data stored from the last /share URL and logs the share click into
                // mMap.
                shareSdk();
                mMap = new HashMap<>();
                mMap.put("fromPage", "p_webview");
                mMap.put("fromModule", "m_top_bar");
                mMap.put("fromItem", "i_share");
                mMap.put("toPage", "p_webview");
                mMap.put("toModule", "m_user_share_platform_window");
                Statistics.onEvent("e_click_share", mMap);
                break;
            case R.id.iv_close:
                if (webView.canGoBack()) {
                    webView.goBack();
                }
                break;
        }
        // Reports the click to Sensors Data after every button, whichever case ran.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    private void shareSdk() {
        // Passes shareUrl, title, content, image and WeChat link, each "" or null until a /share
        // URL or a load has set it, along with an empty extra map.
        HashMap map = new HashMap<>();
        ShareUtils.shareSdk(getActivity(), shareUrl, title, content, imageUrl, mWechatUrl, "p_webview", map);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Start of the visible time reported in onStop.
        mTimeStart = System.currentTimeMillis();
    }

    @Override
    public void onStop() {
        super.onStop();
        mTimeEnd = System.currentTimeMillis();
        // Reports the milliseconds between onStart and onStop with the current mUrl: a start at
        // 1000 and a stop at 4500 give a view_time of 3500.
        Statistics.onEvent("e_page_view", new HashMap<String, Object>() {
            {
                put("fromPage", "p_webview");
                put("toPage", "p_webview");
                put("view_time", mTimeEnd - mTimeStart);
                put("current_url", mUrl);
            }
        });
    }

    /**
     * Replaced with a new map on each share click before it is sent as that event's properties.
     */
    private HashMap mMap;

    /**
     * Tracking properties passed into the IM discount for the chat path.
     */
    private Map buryPointLeaveConfirm() {
        Map<String, String> map = new HashMap<>();
        map.put("fromPage", "p_webview");
        map.put("toPage", "p_webview");
        map.put("fromItem", "i_confirm_leave_phone");
        return map;
    }

    public String getSchemeUrl() {
        // Never returns null, so callers such as onPageFinished can parse the result directly.
        return mSchemeUrl == null ? "" : mSchemeUrl;
    }

    public void setSchemeUrl(String schemeUrl) {
        // Stored as given; onPageFinished resets it to "" after a shareable or /share page
        // finishes.
        mSchemeUrl = schemeUrl;
    }
}

/*
 * Shows an in-app web page and turns the links it follows into native screens, events or external
 * apps. handleIntent builds mUrl from the web_view_url extra by adding city, channel, version,
 * channel-name and network query parameters, the device id and, for a logged-in user, a
 * short-lived HS256 token; initWebView then loads mUrl, so mUrl must be set first. Every
 * navigation goes through the WebViewClient: phone links go to the dialer and the rest go to
 * handleWebViewUrl, which maps protocol paths to screens and reloads plain http(s) links with most
 * of the same parameters. Share data parsed from a /share address is kept in fields for the share
 * button, and the time spent on the page is reported on each stop.
 */
package com.telroro.kanjiaestate.activity;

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
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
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
import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.app.discount.DiscountBuilder;
import com.telroro.kanjiaestate.app.discount.DiscountDialogBuilder;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.bean.BuildingInfo;
import com.telroro.kanjiaestate.bean.CommonPageSkipBean;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.JingangRes;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.im.view.activity.ImActivity;
import com.telroro.kanjiaestate.mvp.BaseActivity;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.DeviceUtils;
import com.telroro.kanjiaestate.utils.FragmentUtils;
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
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class WebActivity extends BaseActivity {

	@BindView(R.id.webview)
	WebView  webView;

	@BindView(R.id.iv_close)
	ImageView ivClose;
	@BindView(R.id.tv_title)
	TextView  tvTitle;
	@BindView(R.id.bt_again_load)
	Button    btAgainLoad;
	@BindView(R.id.ll_no_net)
	LinearLayout llNoNet;
	@BindView(R.id.iv_back_pic)
	ImageView    ivBackPic;
	@BindView(R.id.iv_back_titlebar_share)
	ImageView    ivBackTitlebarShare;

	/**
	 * Full load address built by handleIntent; the retry button reloads it and onStop reports it
	 * as current_url. It stays empty when no intent is handled.
	 */
	private String mUrl       = "";
	private Dialog mLoadingDialog;

	/**
	 * title, content, imageUrl and mWechatUrl are filled only from a /share protocol payload and
	 * keep their last values until another share payload arrives; shareSdk passes them to the
	 * share sheet.
	 */
	private String title      = "";
	private String content    = "";
	/**
	 * Address used by the share button: the intent address before any parameters are added,
	 * replaced by each http(s) link the page navigates to.
	 */
	private String shareUrl   = "";
	/**
	 * Payload of the latest protocol address; it is reset to null at each protocol navigation, so
	 * it stays null when there is no data= part.
	 */
	private JingangRes jingangBean;
	private Intent mIntent;
	private String mWechatUrl;
	private String imageUrl   = "";
	private HashMap mMap;
	/**
	 * Protocol paths compared with Uri.getPath() of protocol addresses in handleWebViewUrl and
	 * onPageFinished.
	 */
	private static String CHAT        = "/chat";
	private static String SHARE       = "/share";
	private static String PROJECTINFO = "/project_info";

	private long mTimeEnd;//页面离开时间
	private long mTimeStart;//页面进入时间
	/**
	 * Last address passed to handleWebViewUrl; onPageFinished clears it once it was a /share
	 * address or the finished page was already shared.
	 */
	private String      mSchemeUrl;

	/**
	 * mUrl values recorded each time a /share protocol address is handled; onPageFinished compares
	 * the finished page address against them.
	 */
	private Set<String> canSharedUrls = new HashSet<>();

	@Override
	public int bindLayout() {
		return R.layout.activity_service;
	}

	@Override
	public void initVariables() {

	}

	@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
	@Override
	public void initViews(Bundle savedInstanceState) {

		//强制为竖屏
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		// The dialog must exist before initWebView, whose first step calls showLoading;
		// showLoading does nothing while the dialog is null.
		mLoadingDialog = getLoadingDialog();
		//webview加载请求网址
		initWebView();
		// The page load has already been started by initWebView; the no-network panel only covers
		// it, and the retry button reloads mUrl later.
		if (!NetworkUtils.isConnected()) {
			XToast.showShort(this, R.string.no_net);
			llNoNet.setVisibility(View.VISIBLE);
		} else {
			llNoNet.setVisibility(View.GONE);
		}


	}

	@Override
	protected void handleIntent(final Intent intent) {

		if (intent != null) {
			// shareUrl copies the address before parameters are appended, so shares carry the
			// plain page address.
			mUrl = intent.getStringExtra("web_view_url");
			shareUrl = new String(mUrl);
			final String networkType;
			// Turns the connection type into the network_type value; any other type, including no
			// connection, gives -1.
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
					break;
			}
			// Picks & or ? so the parameters join or start the query; e.g. x?a=1 becomes
			// x?a=1&city_id=2&channel_id=... when no city id is stored, since 2 is the default.
			if (mUrl.contains("?")) {
				mUrl = mUrl + "&city_id=" + SPUtils.get(SPUtils.CITY_ID, "2") + "&channel_id=" + SPUtils.get(this,
						SPUtils.CHNNEL_ID, "") + "&from=app&appid=101" +
						"&version_code=" + DeviceUtils.getVersionCode() + "&version_name=" + getFullVersionName() +
						"&agency=" + DeviceUtils.getChannelName(this) + "&network_type=" + networkType;
			} else {
				mUrl = mUrl + "?city_id=" + SPUtils.get(SPUtils.CITY_ID, "2") + "&channel_id=" + SPUtils.get
						(this, SPUtils.CHNNEL_ID, "") + "&from=app&appid=101" +
						"&version_code=" + DeviceUtils.getVersionCode() + "&version_name=" + getFullVersionName() +
						"&agency=" + DeviceUtils.getChannelName(this) + "&network_type=" + networkType;
			}
			// The query already exists at this point, so the device id and the token are always
			// joined with &.
			mUrl = mUrl + "&imei=" + SensorsDataUtils.getIMEI(BaseApplication.getInstance());
			// Must run after the query is built, because the token is appended to the end of mUrl.
			addJwtUserId();
		}
	}

	/**
	 * 获取全版本信息
	 *
	 * @return
	 */
	private String getFullVersionName() {
		// Joins the version name and the release_time string with a dot, e.g. 2.3.0 and R1 give
		// 2.3.0.R1; an empty resource gives the plain version name.
		String appVersionName = AppUtils.getAppVersionName();
		String releaseTime = ArmsUtils.getString(BaseApplication.getInstance(), R.string.release_time);
		if (!TextUtils.isEmpty(releaseTime)) {
			return appVersionName + "." + releaseTime;
		} else {
			return appVersionName;
		}
	}

	/**
	 * HMAC key for the HS256 token built in addJwtUserId; its UTF-8 bytes are the signing key.
	 */
	String key = "YOUR_JWT_SECRET"; //秘钥

	private void addJwtUserId() {
		// Only a non-empty stored user id gets a token; otherwise mUrl is left unchanged.
		String userId = (String) SPUtils.get(SPUtils.USER_ID, "");
		if (!TextUtils.isEmpty(userId)) {
			// Issue time in whole seconds: device time in milliseconds plus the NtpUtil offset,
			// divided by 1000.
			long iat = (System.currentTimeMillis() + NtpUtil.getTimeDif()) / 1000; //当前时间（秒）

			// The token is valid from five minutes before to five minutes after issue; e.g. iat
			// 1000 gives nbf 700 and exp 1300.
			long nbf = iat - 5 * 60; //token 生效时间

			long exp = iat + 5 * 60; //token 失效时间

			try {
				// Builds the compact header.payload.signature string with exp, nbf, iat and the
				// user id as uuid; any signing failure is caught below and no jwt is added.
				String jwt = Jwts.builder().setHeaderParam("typ", "JWT").setHeaderParam("alg", "HS256")  //头部
						.claim("exp", exp)   //token 在多少时间后失效
						.claim("nbf", nbf)   //token 在多少时间前不可用
						.claim("iat", iat)  //签发时间 ,服务器本地时间 || NTP获取的准确时间
						.claim("uuid", userId) //用户唯一标识
						.signWith(SignatureAlgorithm.HS256, key.getBytes("UTF-8"))
						.compact();
				mUrl = mUrl + "&" + "jwt" + "=" + jwt; //jwt 签名mUrl字符串
			} catch (Exception e) {
				//签名失败时不拼接jwt，保持mUrl不变
				e.printStackTrace();
			}
		}
	}

	@Override
	protected Dialog getLoadingDialog() {
		// Called once in initViews; showLoading and hideLoading reuse that one dialog.
		return new LoadingDialog(this);
	}

	@Override
	public void showLoading() {
		// No dialog is shown for a finishing activity, and the isShowing check keeps a second call
		// from showing it again.
		if (!isFinishing()) {
			if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
				mLoadingDialog.show();
			}
		}
	}

	@Override
	public void hideLoading() {
		// Does nothing when the dialog is missing or already hidden, so onDestroy and the delayed
		// hide can both call it.
		if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
			mLoadingDialog.dismiss();
		}
	}

	@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
	private void initWebView() {

		// The spinner is hidden by a fixed delay at the end of this method, not by a page-finished
		// callback.
		showLoading();

		webView.setWebViewClient(new WebViewClient() {

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {

				if (url.startsWith("tel:")) {
					Uri uri = Uri.parse(url.substring(url.lastIndexOf("/") + 1));
					Intent intent = new Intent(Intent.ACTION_DIAL, uri);
					WebActivity.this.startActivity(intent);
					return true;
				}

				try {
					// Recorded before routing so onPageFinished can tell whether the last routed
					// address was a /share address.
					setSchemeUrl(url);
					return handleWebViewUrl(view, url);
				} catch (Exception e) {
					Intent intent = new Intent(WebActivity.this, MainActivity.class);
					startActivity(intent);
					e.printStackTrace();
				}
				return true;
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);

				// The title bar follows the page title only when the page has one; otherwise the
				// previous text stays.
				String title = view.getTitle();
				if (title != null && !TextUtils.isEmpty(title)) {
					tvTitle.setText(title);
				}

				//已分享过的链接或分享协议时清空当前跳转Url
				final Uri uri = Uri.parse(getSchemeUrl());
				final String path = uri.getPath();
				// Clears the recorded address when the finished page address was recorded by a
				// share or the last routed address had the /share path.
				if ((canSharedUrls != null && canSharedUrls.contains(url)) || SHARE.equals(path)) {
					setSchemeUrl("");
				}

				// The close button shows only while there is history to go back through; with no
				// history the back arrow already closes the screen.
				if (webView.canGoBack()) {
					ivClose.setVisibility(View.VISIBLE);
				} else {

					ivClose.setVisibility(View.GONE);
				}
			}
		});

		//设置新的useragent
		setNewUserAgent();
		//设置可以支持js
		webView.getSettings().setJavaScriptEnabled(true);

		webView.getSettings().setBlockNetworkImage(false);//解决图片不显示
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			// From Lollipop on, lets https pages load some http sub-resources.
			webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
		}
		webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		// Lets page script open windows without a user gesture.
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

		//设置WebView是否通过手势触摸来启动媒体回放
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR1) {
			webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
		}
		//设置Dom存储API
		webView.getSettings().setDomStorageEnabled(true);
		//设置数据存储API
		webView.getSettings().setDatabaseEnabled(true);

		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
			// Before KitKat the web database needs an explicit folder; the app's databases
			// directory is used.
			webView.getSettings().setDatabasePath("/data/data/" + webView.getContext().getPackageName() + "/databases/");
		}
		//设置文件权限读取
		webView.getSettings().setAllowFileAccess(true);
		webView.getSettings().setLoadWithOverviewMode(true);

		// 设置 WebView 推荐使用的窗口。使用 html 的 viewport meta 标签
		webView.getSettings().setUseWideViewPort(true);
		//设置缓存模式
		webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
		//不使用缓存
		webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        webView.setWebChromeClient(new WebChromeClient());
        // Connects the analytics SDK to this WebView so page events are tracked through the app,
        // with the SDK's super properties attached.
        SensorsDataAPI.sharedInstance(this).showUpWebView(webView, true, SensorsDataAPI.sharedInstance().getSuperProperties());

		// The cookie is set before loadUrl so the first request already carries is_in_app=true.
		synCookies(WebActivity.this, mUrl);
		webView.loadUrl(mUrl);

		// Hides the spinner after 1.2 seconds whether or not the page has finished loading.
		webView.postDelayed(() -> hideLoading(), 1200);

	}

	/**
	 * 获取当前跳转Url
	 *
	 * @return
	 */
	public String getSchemeUrl() {
		// Returns an empty string instead of null so onPageFinished can pass it to Uri.parse.
		if (mSchemeUrl == null) {
			return "";
		}
		return mSchemeUrl;
	}

	public void setSchemeUrl(String schemeUrl) {
		this.mSchemeUrl = schemeUrl;
	}


	/**
	 * 页面内跳转
	 *
	 * @param view
	 * @param url
	 * @return
	 */
	private boolean handleWebViewUrl(WebView view, String url) {
		Intent intent;
		Uri uri = Uri.parse(url);
		String scheme = uri.getScheme();
		// The host defaults to empty so the contains checks below work for addresses with no host.
		String host = uri.getHost() == null ? "" : uri.getHost();
		String data = null;
		// Protocol branch for payment hosts and schemes and the app's own scheme; branches that do
		// not return fall through to the final return true, so the WebView never loads these
		// addresses itself unless the path is unknown.
		if (host.contains("tenpay") || "weixin".equals(scheme) || host.contains("alipay") || scheme.startsWith("alipays") || scheme.startsWith("alipay") || scheme
				.startsWith("telroro")) {

			final Uri dataJson = Uri.parse(url);
			// The payload is the raw text after the first data= in the whole url, up to any second
			// data=; e.g. ...?data=%7B%22url%22%3A%22x%22%7D gives the JSON {"url":"x"} once
			// decoded.
			String[] split = url.split("data=");
			if (split != null && split.length > 1) {
				data = split[1];
			}
			final String path = dataJson.getPath();
			jingangBean = null;
			String decodedData = data;
			if (data != null) {
				try {
					// URL-decodes the payload and parses it as JSON; a malformed % escape throws
					// IllegalArgumentException, which reaches the catch in
					// shouldOverrideUrlLoading.
					decodedData = decode(data);
					jingangBean = GsonUtils.fromJson(decodedData, JingangRes.class);
				} catch (UnsupportedEncodingException e) {
				}
			}

			// title and content are decoded a second time here; when the payload is missing, the
			// exception is caught and both keep their old values. The current mUrl is recorded so
			// onPageFinished can clear the scheme address.
			if (SHARE.equals(path)) {
				try {
					title = decode(jingangBean.title);
					content = decode(jingangBean.content);
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (jingangBean != null) {
					imageUrl = jingangBean.imageurl;
					mWechatUrl = jingangBean.wechat_url;
				}
				canSharedUrls.add(mUrl);

			} else if (PROJECTINFO.equals(path) && jingangBean != null && jingangBean.project_id != null) {
				mIntent = new Intent(WebActivity.this, HouseDetailsPageActivity.class);
				mIntent.putExtra("project", jingangBean.project_id);
				startActivity(mIntent);
			} else if ("/area_price".equals(path)) {
				// Hands the whole protocol url and the stored district name to the shared protocol
				// page-skip helper.
				PageSkipUtils.onSkipByProtocol(this, url, (String)SPUtils.get(this, "district_name", ""), 0 , "");
			} else if (CHAT.equals(path)) {
				// Starts the chat flow through DiscountUtils with an order-see-house dialog and
				// the leave-confirm tracking map.
				DiscountBuilder discountFactory = DiscountFactory.makeDiscountForIM("900316", "", "p_webview", buryPointLeaveConfirm());
				DiscountDialogBuilder dialogFactory = DiscountDialogFactory.makeDiscountDialogForOrderSeeHouse();
				DiscountUtils.setDiscount(this, getSupportFragmentManager(), dialogFactory, discountFactory);
				return true;
			} else if ("/h5".equals(path)) {
				// Opens a new web screen for the payload url, so that address passes through
				// handleIntent and gets the full parameters.
				if (jingangBean!= null && !TextUtils.isEmpty(jingangBean.url)) {
					mIntent = new Intent(WebActivity.this, WebActivity.class);
					mIntent.putExtra("web_view_url", jingangBean.url);
					startActivity(mIntent);
				}
			}else if ("/project_list".equals(path)) {
				mIntent = new Intent(WebActivity.this, HouseActivity.class);
				mIntent.putExtra("bundle_house_entrance", HouseActivity.ENTRANCE_HOUSE_LIST);
				mIntent.putExtra("is_skip_house_list_protocol", true);
				//默认为显示切换城市按钮（0），1为显示，2为不显示
				if (!TextUtils.isEmpty(data) && data.contains("is_switch_city") && data.split(":").length > 1 && data.split(":")[1].contains("2")) {
					mIntent.putExtra("is_show_change_city_button", false);
				} else if (!TextUtils.isEmpty(data) && data.contains("is_switch_city") && data.split(":").length > 1 && data.split(":")[1].contains("1")) {
					mIntent.putExtra("is_show_change_city_button", true);
				}
				startActivity(mIntent);
				return true;
			} else if ("/write_evaluate".equals(path) && jingangBean != null && !TextUtils.isEmpty(jingangBean.see_id)) {
				mIntent = new Intent(WebActivity.this, TripCommentActivity.class);
				mIntent.putExtra("tripid", jingangBean.see_id);
				startActivity(mIntent);
				return true;
			} else if ("/project_help".equals(path)) {
				FragmentUtils.skipSeekHouse(this);
			} else if ("/qa_list".equals(path)) {
				// With no project id in the payload, posts event_bus_key_to_qa with p_home for any
				// subscriber to handle.
				if (!TextUtils.isEmpty(data)) {
					BuildingInfo buildingInfo = GsonUtils.fromJson(decodedData, BuildingInfo.class);
					if (buildingInfo != null && !TextUtils.isEmpty(buildingInfo.project_id)) {
						mIntent = new Intent(WebActivity.this, QAListActivity.class);
						mIntent.putExtra("to_question_pagename", "p_home");
						mIntent.putExtra("project", buildingInfo.project_id);
						startActivity(mIntent);
					} else {
						//找不到楼盘进主页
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
			} else if ("/activity".equals(path)) {
				//跳转到京东的登录页
				intent = new Intent(WebActivity.this, LoginJingDongActivity.class);
				startActivity(intent);
				return true;
			} else if ("/header_list".equals(path)) {
				// Posts a key-only event; the WebView does not load anything.
				EventBusBean eventBusBean = new EventBusBean();
				eventBusBean.setKey("event_bus_key_to_header_list");
				EventBus.getDefault().post(eventBusBean);
			} else if ("/header_detail".equals(path)) {

				// Only a payload with employee_id opens the counselor detail; a payload without it
				// shows a protocol-check toast, and an empty payload does nothing.
				if (!TextUtils.isEmpty(data)) {
					BuildingInfo buildingInfo = GsonUtils.fromJson(decodedData, BuildingInfo.class);
					if (buildingInfo != null && !TextUtils.isEmpty(buildingInfo.employee_id)) {
						FragmentUtils.skipCounselorDetail(this, "p_webview", buildingInfo.employee_id);
						return true;
					} else {
						XToast.showShort(this, "请检查协议是否正确!");
					}
				}
			} else if ("/special_price_room".equals(path)) {
				mIntent = new Intent(WebActivity.this, SpecialPriceHouseActivity.class);
				startActivity(mIntent);
				return true;
			} else if ("/home".equals(path)) {
				mIntent = new Intent(WebActivity.this, MainActivity.class);
				startActivity(mIntent);
				return true;
			} else if (url.indexOf("wx.tenpay.com") != -1) {
				Map<String, String> extraHeaders = new HashMap<>();
				extraHeaders.put("Referer", "http://referer.example ");
				view.loadUrl(url, extraHeaders);
				return true;

			} else if (url.indexOf("weixin://wap/pay") != -1) {
				// The payment scheme is handed to the external app when it is installed, otherwise
				// a toast is shown; either way the WebView does not load it.
				if (DeviceUtils.isWxInstall(this)) {
					intent = new Intent();
					intent.setAction(Intent.ACTION_VIEW);
					intent.setData(Uri.parse(url));//url为要跳转的地址
					startActivity(intent);
				} else {
					XToast.makeText(this, "没有微信不能支付哟，快去下载一个吧", Toast.LENGTH_SHORT).show();
				}
				return true;
			} else if (url.startsWith("alipays") || url.startsWith("alipay")) {
				intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				startActivity(intent);
				return true;
			} else if ("/opinion".equals(path)) {
				FragmentUtils.adviceFeedBack(this);
			} else if ("/feedback".equals(path)) {
				FragmentUtils.FeedBack(this);
			} else if ("/customer_service".equals(path)) {
				FragmentUtils.customerService(this);
			}else if ("/qa_detail".equals(path) && !TextUtils.isEmpty(data)) {
				CommonPageSkipBean commonPageSkipBean = GsonUtils.fromJson(decodedData, CommonPageSkipBean.class);
				if (commonPageSkipBean != null) {
					String qaId = commonPageSkipBean.getQaId();
					if(!TextUtils.isEmpty(qaId)) {
						intent = new Intent(WebActivity.this, QADetailActivity.class);
						intent.putExtra("qa_id_key", qaId);
						startActivity(intent);
					}
				}
			}else if ("/push_list".equals(path)) {
				intent = new Intent(WebActivity.this, ImActivity.class);
				intent.putExtra("bundle_im_entrance", ImActivity.ENTER_INFORMATION);
				startActivity(intent);
			}else {
				XToast.showShort(this, "协议错误!");
				return false;
			}
		} else if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
			// Plain web links get the same parameters as handleIntent except network_type, imei
			// and jwt; returning true stops the unparameterised load. The link itself becomes the
			// share address.
			shareUrl = new String(url);
			if (url.contains("?")) {
				view.loadUrl(url + "&city_id=" + SPUtils.get(SPUtils.CITY_ID, "2") + "&channel_id=" + SPUtils.get(this,
						SPUtils.CHNNEL_ID, "") + "&from=app&appid=101" + "&version_code=" + DeviceUtils
						.getVersionCode() + "&version_name=" + getFullVersionName() + "&agency=" + DeviceUtils.getChannelName(this));
			} else {
				view.loadUrl(url + "?city_id=" + SPUtils.get(SPUtils.CITY_ID, "2") + "&channel_id=" + SPUtils.get(this,
						SPUtils.CHNNEL_ID, "") + "&from=app&appid=101" + "&version_code=" + DeviceUtils
						.getVersionCode() + "&version_name=" + getFullVersionName() + "&agency=" + DeviceUtils.getChannelName(this));
			}
			return true;
		}
		// Any other scheme is swallowed and nothing is loaded.
		return true;
	}

	/**
	 * 设置新的UserAgent
	 */
	private void setNewUserAgent() {
		String defaultUserAgent = webView.getSettings().getUserAgentString();
		// Appends the app id 101 and the version code to the default agent; e.g. version code 57
		// adds (101;57).
		String newUserAgent = " Telroro(101;" + DeviceUtils.getVersionCode() + ")";
		defaultUserAgent = defaultUserAgent + newUserAgent;
		webView.getSettings().setUserAgentString(defaultUserAgent);
	}

	/**
	 * webView添加Cookie
	 */
	public static void synCookies(Context context , String url) {
		// Creating the sync manager and calling sync keep older platforms in step with
		// CookieManager; session cookies are cleared before is_in_app=true is set for the url.
		CookieSyncManager.createInstance(context);
		CookieManager cookieManager = CookieManager.getInstance();
		cookieManager.setAcceptCookie(true);
		cookieManager.removeSessionCookie();
		cookieManager.setCookie(url, "is_in_app=true");
		CookieSyncManager.getInstance().sync();
	}

	/**
	 * 返回
	 *
	 * @param keyCode
	 * @param event
	 * @return
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		//捕捉返回键按下
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back moves through the page history first and closes the screen only on the first
			// page.
			if (webView.canGoBack()) {
				//返回上一页面
				webView.goBack();
				return true;
			} else {
				//关闭当前页面
				this.finish();
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		//解决内存泄露
		hideLoading();
		if (webView != null) {
			// Releases the WebView's resources; it must not be used after this.
			webView.destroy();
		}
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
		try {
			// Called through reflection; a lookup or call failure is only logged and the activity
			// keeps pausing.
			webView.getClass().getMethod("onPause").invoke(webView, (Object[]) null);//暂停网页中的视频、动画播放
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		try {
			// Mirrors onPause, so page media resumes when the screen returns; failures are only
			// logged.
			webView.getClass().getMethod("onResume").invoke(webView, (Object[]) null);
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		}

	}

	@OnClick({R.id.iv_back_titlebar_share, R.id.bt_again_load, R.id.iv_close,R.id.iv_back_pic})
	@SensorsDataInstrumented
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.iv_back_pic:
				// The back arrow acts like the back key: history first, then close.
				if (webView.canGoBack()) {
					webView.goBack();
				} else {
					finish();
				}
				break;
			case R.id.iv_back_titlebar_share:
				// Shares with the last parsed share data, then logs the click with its source and
				// target page.
				shareSdk();
				mMap = new HashMap();
				mMap.put("fromPage", "p_webview");
				mMap.put("fromModule", "m_top_bar");
				mMap.put("fromItem", "i_share");
				mMap.put("toPage", "p_webview");
				mMap.put("toModule", "m_user_share_platform_window");
				Statistics.onEvent("e_click_share", mMap);
				break;
			case R.id.iv_close:
				finish();
				break;
			case R.id.bt_again_load:
				// Hides the no-network panel and reloads the full mUrl only when a connection
				// exists; otherwise just shows the toast again.
				if (!NetworkUtils.isConnected()) {
					XToast.showShort(this, R.string.no_net);
				} else {
					llNoNet.setVisibility(View.GONE);
					webView.loadUrl(mUrl);
				}
				break;
			default:
		}
		// Reports every handled click to the analytics SDK after the switch.
		SensorsDataAutoTrackHelper.trackViewOnClick(view);
	}

	/**
	 * 分享当前页面
	 */
	private void shareSdk() {
		// Without a /share payload, title, content and imageUrl are still empty and mWechatUrl is
		// null.
		ShareUtils.shareSdk(WebActivity.this, shareUrl, title, content, imageUrl, mWechatUrl, "p_webview", new HashMap());
	}

	/**
	 * URL解码
	 *
	 * @param encoded
	 * @return
	 * @throws UnsupportedEncodingException
	 */
	public static String decode(String encoded) throws UnsupportedEncodingException {
		// Decodes %XX sequences as UTF-8 and + as a space; e.g. a%20b+c gives a b c.
		return URLDecoder.decode(encoded, "utf-8");
	}

	@Override
	public void onStart() {
		super.onStart();
		// Start of the visible period measured by onStop.
		mTimeStart = System.currentTimeMillis();
	}

	@Override
	public void onStop() {
		super.onStop();
		mTimeEnd = System.currentTimeMillis();
		// View time is stop minus start in milliseconds; each start and stop pair reports once, so
		// every return to the screen adds a new event.
		Statistics.onEvent("e_page_view", new HashMap<String, Object>() {{
			put("fromPage", "p_webview");
			put("toPage", "p_webview");
			put("view_time", mTimeEnd - mTimeStart);
			put("current_url", mUrl);
		}});
	}

	/**
	 * Tracking map passed to the chat flow in the /chat branch.
	 */
	private Map buryPointLeaveConfirm() {
		Map map = new HashMap();
		map.put("fromPage", "p_webview");
		map.put("toPage", "p_webview");
		map.put("fromItem", "i_confirm_leave_phone");
		return map;
	}



}

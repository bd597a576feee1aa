/*
 * Shows a web page inside the app. onCreate binds the views and reads a title and a URL from the
 * launching Intent. initData adds a channel_id query parameter from SPUtils to that URL, and
 * initWebView loads it with JavaScript on and caching off. The WebView is registered with the
 * Sensors Data SDK first, so the page can share the app's analytics super properties. Links stay
 * inside the WebView except tel: links, the back key steps through page history before closing,
 * and a no-network panel with a reload button appears if there is no connection at startup.
 */
package com.telroro.kanjiaestate.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.widget.XToast;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * <p>
 * webview页面
 * </p>
 */
public class ChatWebViewActivity extends Activity{

    @BindView(R.id.iv_back_pic)
    ImageView ivBackPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back_titlebar_share)
    ImageView ivBackTitlebarShare;
    private WebView webView;
    @BindView(R.id.bt_again_load)
    Button btAgainLoad;
    @BindView(R.id.ll_no_net)
    LinearLayout llNoNet;
    private String title = "";
    /**
     * Holds the URL to load, with channel_id already appended after initData; it is null if the
     * Intent has no such extra.
     */
    private String content = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_service);
        // Must run before tvTitle or ivBackTitlebarShare is touched, since those fields are null
        // until bound.
        ButterKnife.bind(this);

        // Has to come before setText and before initWebView, because both read the title and
        // content fields it fills.
        initData();
        tvTitle.setText(title);
        ivBackTitlebarShare.setVisibility(View.GONE);

        webView = findViewById(R.id.webview);
        //开启 APP 内嵌 H5 页面打通
        SensorsDataAPI.sharedInstance(this).showUpWebView(webView, true, SensorsDataAPI.sharedInstance().getSuperProperties());

        // The page load starts here whether or not there is a connection; the check below only
        // decides if the no-network panel covers it.
        initWebView();
        if (!NetWorkUtil.isConnectedByState(this)) {
            XToast.showShort(this, R.string.no_net);
            llNoNet.setVisibility(View.VISIBLE);
        } else {
            llNoNet.setVisibility(View.GONE);
        }
    }

    private void initWebView() {
        /** 不调起操作系统浏览器 */
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every path returns true, so no URL is ever handed to an outside browser.
                // tel: links open the dial screen, which needs no permission.
                if (url.startsWith("tel:")) {   //如果以tel:开头则调起拨号界面

                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_DIAL, uri);

                    ChatWebViewActivity.this.startActivity(intent);

                    return true;
                } else {
                    view.loadUrl(url);
                }
                return true;
            }
        });
        //支持js
        webView.getSettings().setJavaScriptEnabled(true);
        // LOAD_NO_CACHE sends every load to the network, so the reload button always fetches the
        // page again.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        /** load自定义URL */
        webView.loadUrl(content);
    }

    private void initData() {
        Intent intent = getIntent();
        if(intent!=null){
            title = intent.getStringExtra("web_view_title");
            content = intent.getStringExtra("web_view_content");
            // content stays null when the extra is missing. A non-null URL gets the channel id as
            // its channel_id parameter.
            if(content!=null){
                // Example: "page?a=1" becomes "page?a=1&channel_id=X", and "page" becomes
                // "page?channel_id=X", where X is the stored channel id, or "" when none is
                // stored.
                if(content.contains("?")){
                    content += "&channel_id=" + SPUtils.get(this, SPUtils.CHNNEL_ID, "");
                }else {
                    content += "?channel_id=" + SPUtils.get(this, SPUtils.CHNNEL_ID, "");
                }
            }
        }
    }

    //当从当前页面点击其他相关房源物理返回键，回退到第一个页面，而不是直接退出程序
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            // The back key first walks back through WebView history, and the activity closes only
            // from the first page.
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            } else{
                finish();//关闭页面
            }
        }
        // Keys other than back get the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // destroy releases the WebView's resources before the activity goes away.
        if (webView != null)
            webView.destroy();
        super.onDestroy();
    }

    @OnClick({R.id.iv_back_pic, R.id.iv_back_titlebar_share, R.id.bt_again_load})
    @SensorsDataInstrumented
    public void onClick(View view) {
        // iv_back_titlebar_share has no case here, and onCreate hides it, so a click on it only
        // reaches the tracking call.
        switch (view.getId()) {
            case R.id.iv_back_pic:
                finish();
                break;
            case R.id.bt_again_load://点击重新加载
                // Reloading needs a connection; when offline the toast shows and the panel stays
                // visible.
                if (!NetWorkUtil.isConnectedByState(this)) {
                    XToast.showShort(this, R.string.no_net);
                    break;
                }
                llNoNet.setVisibility(View.GONE);
                webView.loadUrl(content);
                break;

        }
        // Runs after every click, including the offline reload case, because that break leaves
        // only the switch.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

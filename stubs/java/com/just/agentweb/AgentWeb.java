package com.just.agentweb;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Stand-in for AgentWeb 4.x AgentWeb: the builder chain puts a real android.webkit.WebView (with a thin progress
 * line when an indicator is asked for) into the given parent; back() goes back in its history; the lifecycle calls
 * reach the WebView.
 */
public final class AgentWeb {

    public enum SecurityType { DEFAULT_CHECK, STRICT_CHECK }

    private final WebView mWebView;
    private final WebLifeCycle mWebLifeCycle;
    private Runnable mFollowProgress;
    private int mTicks;

    private AgentWeb(CommonBuilder b) {
        Context context = b.mParent.getContext();
        FrameLayout frame = new FrameLayout(context);
        mWebView = new WebView(context);
        frame.addView(mWebView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        if (b.mIndicatorColor != null) {
            ProgressBar bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            bar.setProgressTintList(ColorStateList.valueOf(b.mIndicatorColor));
            bar.setMax(100);
            frame.addView(bar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (int) (3 * context.getResources().getDisplayMetrics().density), Gravity.TOP));
            // This indicator polls getProgress every 100 ms from each loadUrl, for at most 600
            // ticks, so navigations started inside the page get no indicator. AgentWeb drives its
            // indicator from WebChromeClient progress callbacks.
            mFollowProgress = new Runnable() {
                @Override
                public void run() {
                    bar.setProgress(mWebView.getProgress());
                    bar.setVisibility(mWebView.getProgress() >= 100 ? ProgressBar.GONE : ProgressBar.VISIBLE);
                    // follows one load, for at most a minute
                    if (mWebView.getProgress() < 100 && ++mTicks < 600) mWebView.postDelayed(this, 100);
                }
            };
        }
        if (b.mSettings == null) b.mSettings = new AbsAgentWebSettings() {
            @Override
            protected void bindAgentWebSupport(AgentWeb agentWeb) {
            }
        };
        b.mSettings.toSetting(mWebView);
        if (b.mSettings instanceof AbsAgentWebSettings) ((AbsAgentWebSettings) b.mSettings).bindAgentWeb(this);
        mWebView.setWebViewClient(b.mWebViewClient != null ? b.mWebViewClient : new WebViewClient());
        if (b.mWebChromeClient != null) mWebView.setWebChromeClient(b.mWebChromeClient);
        if (b.mLayoutParams != null) b.mParent.addView(frame, b.mLayoutParams);
        else b.mParent.addView(frame);
        mWebLifeCycle = new WebLifeCycle() {
            @Override
            public void onResume() {
                mWebView.onResume();
                mWebView.resumeTimers();
            }

            @Override
            public void onPause() {
                mWebView.onPause();
                mWebView.pauseTimers();
            }

            @Override
            public void onDestroy() {
                mWebView.resumeTimers();
                if (mFollowProgress != null) mWebView.removeCallbacks(mFollowProgress);
                mWebView.stopLoading();
                if (frame.getParent() != null) ((ViewGroup) frame.getParent()).removeView(frame);
                mWebView.destroy();
            }
        };
    }

    /**
     * The fragment is ignored: the WebView takes its context from the parent given to
     * setAgentWebParent. AgentWeb binds the instance to the fragment and its activity.
     */
    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder();
    }

    void loadUrl(String url) {
        mWebView.loadUrl(url);
        if (mFollowProgress != null) {
            mWebView.removeCallbacks(mFollowProgress);
            mTicks = 0;
            mWebView.post(mFollowProgress);
        }
    }

    public WebLifeCycle getWebLifeCycle() {
        return mWebLifeCycle;
    }

    /** Goes back in the WebView history; false when there is nothing to go back to. */
    public boolean back() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    public static final class AgentBuilder {
        public CommonBuilder setAgentWebParent(ViewGroup v, ViewGroup.LayoutParams lp) {
            return new CommonBuilder(v, lp);
        }
    }

    public static final class CommonBuilder {
        private final ViewGroup mParent;
        private final ViewGroup.LayoutParams mLayoutParams;
        private Integer mIndicatorColor;
        private IAgentWebSettings mSettings;
        private WebViewClient mWebViewClient;
        private WebChromeClient mWebChromeClient;

        CommonBuilder(ViewGroup parent, ViewGroup.LayoutParams lp) {
            mParent = parent;
            mLayoutParams = lp;
        }

        public CommonBuilder useDefaultIndicator(int color) {
            mIndicatorColor = color;
            return this;
        }

        public CommonBuilder setAgentWebWebSettings(IAgentWebSettings settings) {
            mSettings = settings;
            return this;
        }

        public CommonBuilder setWebViewClient(WebViewClient client) {
            mWebViewClient = client;
            return this;
        }

        public CommonBuilder setWebChromeClient(WebChromeClient client) {
            mWebChromeClient = client;
            return this;
        }

        /**
         * The type is ignored here. AgentWeb uses it to choose how JavaScript interface objects
         * are checked.
         */
        public CommonBuilder setSecurityType(SecurityType type) {
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }
}

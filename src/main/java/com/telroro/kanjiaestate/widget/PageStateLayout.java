/*
 * A FrameLayout that holds a page's content view together with empty, loading, error, retry and
 * optional custom state views, and keeps one of them visible at a time. The nested Builder creates
 * the layout and inflates or accepts state views. Its initPage moves the layout into the content's
 * parent in the content's place, puts the content inside it, and fills missing state views from
 * default layouts. The show methods and hide route through showView, which runs changeView on the
 * main thread or posts it there; changeView hides every tracked child, shows the requested one and
 * records it in mCurrentState.
 */
package com.telroro.kanjiaestate.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.FloatRange;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RawRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.telroro.kanjiaestate.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 自定义页面状态紧凑布局(加载、空视图、错误、点击重试)
 */
public class PageStateLayout extends FrameLayout {

    private Context mContext;

    //页面正常状态时显示的view
    private View mContentView;
    //状态数据
    private View mEmptyView;
    private View mLoadingView;
    private View mErrorView;
    private View mRetryView;
    //自定义界面（如：网络异常时）
    private View mCustomView;
    /**
     * Null until the first switch, so the first show call always takes effect; later calls for the
     * state already shown return early.
     */
    private State mCurrentState;

    /**
     * Builder uses this constructor; the state view fields start null and are filled only through
     * Builder.
     */
    public PageStateLayout(@NonNull Context context) {
        super(context);
    }

    public PageStateLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PageStateLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 显示空视图
     */
    public void showEmptyView() {
        showView(State.EMPTY_TYPE);
    }

    /**
     * Lets the show methods be called from any thread: off the main looper the switch is queued
     * with post, so the visibility change is not yet applied when the call returns.
     */
    private void showView(State type) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            changeView(type);
        } else {
            post(() -> changeView(type));
        }
    }

    /**
     * Needs mContentView and the empty, loading, error and retry views all non-null, which
     * initPage provides through initDefault; only the custom view may be missing. Before that,
     * setViewGone throws NullPointerException.
     */
    private void changeView(State type) {
        if (mCurrentState == type) {
            return;
        }

        setViewGone();
        switch (type) {
            case CONTENT_TYPE:
                mContentView.setVisibility(View.VISIBLE);
                break;
            case EMPTY_TYPE:
                mEmptyView.setVisibility(View.VISIBLE);
                break;
            case LOADING_TYPE:
                mLoadingView.setVisibility(View.VISIBLE);
                // The animation is found by the fixed id animation_view, not by the id given to
                // the three-argument setLoadingView, so a loading layout without that id is shown
                // without playback being started here.
                LottieAnimationView animationView = mLoadingView.findViewById(R.id.animation_view);
                if (animationView != null) {
                    animationView.playAnimation();
                }
                break;
            case ERROR_TYPE:
                mErrorView.setVisibility(View.VISIBLE);
                break;
            case RETRY_TYPE:
                mRetryView.setVisibility(View.VISIBLE);
                break;
            // With no custom view set, every child stays hidden and the state is still recorded as
            // CUSTOM_TYPE.
            case CUSTOM_TYPE://自定义界面（如：网络异常时）
                if (mCustomView != null) {
                    mCustomView.setVisibility(View.VISIBLE);
                }
                break;
        }
        mCurrentState = type;
    }

    /**
     * Hides all tracked views, content included, so changeView only has to turn one back on.
     */
    private void setViewGone() {
        mEmptyView.setVisibility(View.GONE);
        mLoadingView.setVisibility(View.GONE);
        mErrorView.setVisibility(View.GONE);
        mRetryView.setVisibility(View.GONE);
        if (mCustomView != null) {
            mCustomView.setVisibility(View.GONE);
        }
        mContentView.setVisibility(View.GONE);
    }

    /**
     * 显示加载视图
     */
    public void showLoadingView() {
        showView(State.LOADING_TYPE);
    }

    /**
     * 显示错误视图
     */
    public void showErrorView() {
        showView(State.ERROR_TYPE);
    }

    /**
     * 显示重试视图
     */
    public void showRetryView() {
        showView(State.RETRY_TYPE);
    }

    /**
     * 显示自定义视图（如：网络异常时）
     */
    public void showCustomView() {
        showView(State.CUSTOM_TYPE);
    }

    /**
     * 显示页面内容视图
     */
    public void showContentView() {
        showView(State.CONTENT_TYPE);
    }

    /**
     * 隐藏界面
     */
    public void hide() {
        // The cancel below runs even when content is already shown and changeView returned early.
        // It also runs at once on the calling thread, not through the posted switch.
        showView(State.CONTENT_TYPE);
        if (mLoadingView != null) {
            LottieAnimationView animationView = mLoadingView.findViewById(R.id.animation_view);
            if (animationView != null) {
                //隐藏加载视图的时候关闭动画
                animationView.cancelAnimation();
            }
        }
    }

    /**
     * Collects the state views into one PageStateLayout; the text and animation fields point into
     * those views so the text and animation setters can reach them. Each text or animation setter
     * needs its field assigned first, by the matching inflating setter or by the defaults from
     * initPage, or it throws NullPointerException.
     */
    public static class Builder {
        private Context mContext;
        private LayoutInflater mInflater;
        private TextView mEmptyText;
        private TextView mLoadingText;
        private TextView mErrorText;
        private TextView mRetryText;
        private OnRetryClickListener mOnRetryClickListener;
        private PageStateLayout mPageStateLayout;
        private LottieAnimationView mAnimationView;

        /**
         * The layout is created here, so views set before initPage are added to it at once and
         * re-added in order by initPage.
         */
        public Builder(Context context) {
            mContext = context;
            mInflater = LayoutInflater.from(mContext);
            mPageStateLayout = new PageStateLayout(mContext);
        }

        public Builder setEmptyView(@LayoutRes int view, @IdRes int textView) {
            // Inflating with the layout as parent but without attaching gives the view FrameLayout
            // layout params; addView then attaches it.
            View emptyView = mInflater.inflate(view, mPageStateLayout, false);
            mEmptyText = emptyView.findViewById(textView);
            mPageStateLayout.mEmptyView = emptyView;
            mPageStateLayout.addView(emptyView);
            return this;
        }

        /**
         * Only this variant and the default loading view assign mAnimationView, which all the
         * animation methods below use.
         */
        public Builder setLoadingView(@LayoutRes int view, @IdRes int textView, @IdRes int animationView) {
            View loadingView = mInflater.inflate(view, mPageStateLayout, false);
            mLoadingText = loadingView.findViewById(textView);
            mAnimationView = loadingView.findViewById(animationView);
            mPageStateLayout.mLoadingView = loadingView;
            mPageStateLayout.addView(loadingView);
            return this;
        }

        public Builder setLoadingView(@LayoutRes int view, @IdRes int textView) {
            View loadingView = mInflater.inflate(view, mPageStateLayout, false);
            mLoadingText = loadingView.findViewById(textView);
            mPageStateLayout.mLoadingView = loadingView;
            mPageStateLayout.addView(loadingView);
            return this;
        }

        public Builder setErrorView(@LayoutRes int view, @IdRes int textView) {
            View errorView = mInflater.inflate(view, mPageStateLayout, false);
            mErrorText = errorView.findViewById(textView);
            mPageStateLayout.mErrorView = errorView;
            mPageStateLayout.addView(errorView);
            return this;
        }

        /**
         * The listener captured here is separate from the one set with setOnRetryListener, which
         * only the default retry view reads.
         */
        public Builder setRetryView(@LayoutRes int view, @IdRes int textView,
                                    final OnRetryClickListener listener) {
            View retryView = mInflater.inflate(view, mPageStateLayout, false);
            mRetryText = retryView.findViewById(textView);
            // On click the listener runs first, then the click is reported to the analytics
            // helper.
            mRetryText.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onRetry();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            mPageStateLayout.mRetryView = retryView;
            mPageStateLayout.addView(retryView);
            return this;
        }

        /**
         * Views passed in directly keep their own visibility until the first state change hides
         * them, and leave the matching text field unassigned, so that state's text setters cannot
         * be used.
         */
        public Builder setEmptyView(View emptyView) {
            mPageStateLayout.mEmptyView = emptyView;
            mPageStateLayout.addView(emptyView);
            return this;
        }

        public Builder setLoadingView(View loadingView) {
            mPageStateLayout.mLoadingView = loadingView;
            mPageStateLayout.addView(loadingView);
            return this;
        }

        public Builder setRetryView(View retryView) {
            mPageStateLayout.mRetryView = retryView;
            mPageStateLayout.addView(retryView);
            return this;
        }

        public Builder setErrorView(View errorView) {
            mPageStateLayout.mErrorView = errorView;
            mPageStateLayout.addView(errorView);
            return this;
        }

        /**
         * The only way to set the custom view; initDefault makes no default for it, which is why
         * the state switch null-checks it.
         */
        public Builder setCustomView(View networkErrorView) {
            mPageStateLayout.mCustomView = networkErrorView;
            mPageStateLayout.addView(networkErrorView);
            return this;
        }

        public Builder setEmptyText(String str) {
            mEmptyText.setText(str);
            return this;
        }

        public Builder setEmptyTextColor(@ColorInt int color) {
            mEmptyText.setTextColor(color);
            return this;
        }

        public Builder setEmptyDrawable(@DrawableRes int drawable) {
            setTopDrawable(mEmptyText, drawable);
            return this;
        }

        /**
         * setCompoundDrawables draws with the drawable's own bounds, which start empty, so the
         * bounds are set to its minimum size first or nothing would show.
         */
        private Builder setTopDrawable(TextView textView, @DrawableRes int drawable) {
            // A resource id of 0 clears all four compound drawables instead of loading one.
            if (drawable == 0) {
                textView.setCompoundDrawables(null, null, null, null);
                return this;
            }
            Drawable d = mContext.getResources().getDrawable(drawable);
            // 设置边界
            d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
            // 画在上边
            textView.setCompoundDrawables(null, d, null, null);
            // The gap between drawable and text is 20 raw pixels, not scaled for screen density.
            textView.setCompoundDrawablePadding(20);
            return this;
        }

        public Builder setLoadingText(String str) {
            mLoadingText.setText(str);
            return this;
        }

        public Builder setLoadingTextColor(@ColorInt int color) {
            mLoadingText.setTextColor(color);
            return this;
        }

        public Builder setLoadingDrawable(@DrawableRes int drawable) {
            setTopDrawable(mLoadingText, drawable);
            return this;
        }

        public Builder setErrorText(String str) {
            mErrorText.setText(str);
            return this;
        }

        public Builder setErrorTextColor(@ColorInt int color) {
            mErrorText.setTextColor(color);
            return this;
        }

        public Builder setErrorDrawable(@DrawableRes int drawable) {
            setTopDrawable(mErrorText, drawable);
            return this;
        }

        public Builder setRetryText(String str) {
            mRetryText.setText(str);
            return this;
        }

        public Builder setRetryTextColor(@ColorInt int color) {
            mRetryText.setTextColor(color);
            return this;
        }

        public Builder setRetryDrawable(@DrawableRes int drawable) {
            setTopDrawable(mRetryText, drawable);
            return this;
        }

        // 设置动画资源
        Builder setAnimationRes(@RawRes int rawRes) {
            // Package-private like the other animation methods; each throws NullPointerException
            // when no loading view with an animation id has been set.
            mAnimationView.setAnimation(rawRes);
            return this;
        }

        // 设置动画 assets资源文件夹下面
        Builder setAnimationFile(String assetName) {
            mAnimationView.setAnimation(assetName);
            return this;
        }

        // 动画资源
        void setComposition(@NonNull LottieComposition mComposition) {
            mAnimationView.setComposition(mComposition);
        }

        // 设置网路动画json链接
        Builder setAnimationFromUrl(String url) {
            mAnimationView.setAnimationFromUrl(url);
            return this;
        }

        // 设置网路动画json 字符串
        Builder setAnimationFromJson(String animationJson) {
            mAnimationView.setAnimationFromJson(animationJson);
            return this;
        }

        /**
         * Controls whether playback repeats, on the same animation view that changeView plays and
         * hide cancels.
         */
        Builder setLoop(boolean val) {
            mAnimationView.loop(val);
            return this;
        }

        // 开始播放动画
        @MainThread
        Builder playAnimation() {
            mAnimationView.playAnimation();
            return this;
        }

        // 恢复动画，在上次的位置恢复
        @MainThread
        Builder resumeAnimation() {
            mAnimationView.resumeAnimation();
            return this;
        }

        // 暂停动画，在当前位置暂停
        @MainThread
        Builder pauseAnimation() {
            mAnimationView.pauseAnimation();
            return this;
        }

        // 取消动画，取消位置默认为0
        @MainThread
        Builder cancelAnimation() {
            mAnimationView.cancelAnimation();
            return this;
        }

        // 动画监听
        // 可以监听动画播放的进度步骤
        void addAnimatorUpdateListener(ValueAnimator.AnimatorUpdateListener listener) {
            mAnimationView.addAnimatorUpdateListener(listener);
        }

        // 移除监听
        void removeUpdateListener(ValueAnimator.AnimatorUpdateListener listener) {
            mAnimationView.removeUpdateListener(listener);
        }

        void removeAllUpdateListeners() {
            mAnimationView.removeAllUpdateListeners();
        }

        // 可以监听动画开始结束等
        void addAnimatorListener(Animator.AnimatorListener listener) {
            mAnimationView.addAnimatorListener(listener);
        }

        void removeAnimatorListener(Animator.AnimatorListener listener) {
            mAnimationView.removeAnimatorListener(listener);
        }

        void removeAllAnimatorListeners() {
            mAnimationView.removeAllAnimatorListeners();
        }

        // 是否正在播放
        Boolean isAnimating() {
            return mAnimationView.isAnimating();
        }

        // 在0-1的范围内动画
        void setProgress(@FloatRange(from = 0f, to = 1f) float progress) {
            mAnimationView.setProgress(progress);
        }

        // 设置最小最大步骤，播放当前范围
        void setMinAndMaxProgress(
                @FloatRange(from = 0, to = 1) final float minProgress,
                @FloatRange(from = 0, to = 1) final float maxProgress) {
            mAnimationView.setMinAndMaxProgress(minProgress, maxProgress);
        }

        /**
         * Accepts an Activity, a Fragment or a View; any other object, or a missing parent, leaves
         * the layout detached and returns the builder as it was.
         */
        public Builder initPage(Object object) {
            ViewGroup contentParent = null;
            // For an Activity the wrapped view is the first child of the android.R.id.content
            // container, the layout given to setContentView.
            if (object instanceof Activity) {
                mContext = (Context) object;
                contentParent = ((Activity) object).findViewById(android.R.id.content);
            } else if (object instanceof Fragment) {
                Fragment fragment = (Fragment) object;
                mContext = fragment.getActivity();
                contentParent = (ViewGroup) fragment.getView().getParent();
            } else if (object instanceof View) {
                View contentView = (View) object;
                mContext = contentView.getContext();
                contentParent = (ViewGroup) contentView.getParent();
            }
            if (contentParent != null) {
                contentParent.getChildCount();
                View childView = object instanceof View ? ((View) object) : contentParent.getChildAt(0);
                mPageStateLayout.mContentView = childView;
                // Children added to the layout before this point are removed here, and the state
                // views among them are added back after the content, so initDefault does not
                // replace them.
                mPageStateLayout.removeAllViews();
                contentParent.removeView(childView);
                ViewGroup.LayoutParams params = childView.getLayoutParams();
                // The layout takes the content's layout params, so it sizes and positions as the
                // content did, and goes in at index 0 of the parent.
                contentParent.addView(mPageStateLayout, 0, params);
                // Content is added first so state views added later draw above it in FrameLayout
                // order; with no state views set beforehand, the order ends as content, empty,
                // loading, error, retry.
                mPageStateLayout.addView(childView);
                reattach(mPageStateLayout.mEmptyView, mPageStateLayout.mLoadingView, mPageStateLayout.mErrorView,
                        mPageStateLayout.mRetryView, mPageStateLayout.mCustomView);
                // Only null fields get defaults, so state views passed to the builder earlier are
                // kept.
                initDefault();
            }
            return this;
        }

        /**
         * Null entries are skipped, which covers states never set, the custom view included.
         */
        private void reattach(View... views) {
            for (View view : views) {
                if (view != null) {
                    mPageStateLayout.addView(view);
                }
            }
        }

        private void initDefault() {
            if (mPageStateLayout.mEmptyView == null) {
                setDefaultEmptyView();
            }
            if (mPageStateLayout.mLoadingView == null) {
                setDefaultLoadingView();
            }
            if (mPageStateLayout.mErrorView == null) {
                setDefaultErrorView();
            }
            if (mPageStateLayout.mRetryView == null) {
                setDefaultRetryView();
            }
        }

        /**
         * The click handler reads mOnRetryClickListener at click time, so setOnRetryListener works
         * whether it is called before or after initPage.
         */
        private void setDefaultRetryView() {
            mPageStateLayout.mRetryView = mInflater.inflate(R.layout.layout_retry, mPageStateLayout, false);
            mRetryText = mPageStateLayout.mRetryView.findViewById(R.id.tv_page_retry);
            mRetryText.setOnClickListener(v -> {
                if (mOnRetryClickListener != null) {
                    mOnRetryClickListener.onRetry();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // Defaults start hidden, so only the content shows until the first show call.
            mPageStateLayout.mRetryView.setVisibility(GONE);
            mPageStateLayout.addView(mPageStateLayout.mRetryView);
        }

        private void setDefaultErrorView() {
            mPageStateLayout.mErrorView = mInflater.inflate(R.layout.layout_error, mPageStateLayout, false);
            mErrorText = mPageStateLayout.mErrorView.findViewById(R.id.tv_page_error);
            mPageStateLayout.mErrorView.setVisibility(GONE);
            mPageStateLayout.addView(mPageStateLayout.mErrorView);
        }

        private void setDefaultLoadingView() {
            mPageStateLayout.mLoadingView = mInflater.inflate(R.layout.layout_loading, mPageStateLayout, false);
            mLoadingText = mPageStateLayout.mLoadingView.findViewById(R.id.tv_page_loading);
            mAnimationView = mPageStateLayout.mLoadingView.findViewById(R.id.animation_view);
            // Playback starts here although the view is hidden; changeView plays it again on each
            // switch to loading, and hide cancels it.
            mAnimationView.playAnimation();
            mPageStateLayout.mLoadingView.setVisibility(GONE);
            mPageStateLayout.addView(mPageStateLayout.mLoadingView);
        }

        private void setDefaultEmptyView() {
            mPageStateLayout.mEmptyView = mInflater.inflate(R.layout.layout_empty, mPageStateLayout, false);
            mEmptyText = mPageStateLayout.mEmptyView.findViewById(R.id.tv_page_empty);
            mPageStateLayout.mEmptyView.setVisibility(GONE);
            mPageStateLayout.addView(mPageStateLayout.mEmptyView);
        }

        /**
         * Affects only the default retry view; a retry view set with setRetryView keeps the
         * listener passed there.
         */
        public Builder setOnRetryListener(OnRetryClickListener listener) {
            mOnRetryClickListener = listener;
            return this;
        }

        /**
         * Returns the same instance on every call; initPage must have run for the show methods to
         * work.
         */
        public PageStateLayout create() {
            return mPageStateLayout;
        }
    }

    /**
     * mCurrentState holds one of these; hide switches to CONTENT_TYPE like showContentView.
     */
    enum State {
        EMPTY_TYPE,//空界面
        LOADING_TYPE,//加载界面
        ERROR_TYPE,//错误界面
        RETRY_TYPE,//重试界面
        CUSTOM_TYPE,//自定义界面（如：网络异常时）
        CONTENT_TYPE//页面正常状态
    }

    /**
     * Called from the retry text's click handler, before the click is tracked.
     */
    public interface OnRetryClickListener {
        void onRetry();
    }
}

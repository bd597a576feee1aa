/*
 * Switches the host activity between landscape and portrait for video. toFullVideo acts only while
 * enabled, not paused and given a landscape video; backToProtVideo always asks for portrait. After
 * releaseListener drops the activity, both do nothing.
 */
package com.telroro.kanjiaestate.video.view.view;

import android.app.Activity;
import android.content.pm.ActivityInfo;

/**
 * 视频横竖屏切换：toFullVideo横屏全屏，backToProtVideo回到竖屏
 */
public class OrientationUtils {

    private Activity mActivity;
    private boolean mEnable = true;
    private boolean mIsPause;

    public OrientationUtils(Activity activity) {
        mActivity = activity;
    }

    public void setEnable(boolean enable) {
        mEnable = enable;
    }

    public void setIsPause(boolean isPause) {
        mIsPause = isPause;
    }

    /**
     * @param isLand 视频为横屏视频时切到横屏，否则保持竖屏
     */
    public void toFullVideo(boolean isLand) {
        if (mActivity != null && mEnable && !mIsPause && isLand) {
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    public void backToProtVideo() {
        if (mActivity != null) {
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Call when the host activity goes away, so that this object no longer holds it.
     */
    public void releaseListener() {
        mActivity = null;
    }
}

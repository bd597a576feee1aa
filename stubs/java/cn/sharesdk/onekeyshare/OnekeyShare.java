/**
 * Stand-in for ShareSDK OnekeyShare (the share sheet): no share client is installed, so show() shares nothing and
 * reports a cancel to the callback, on the main looper.
 */
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

public class OnekeyShare {
    private PlatformActionListener mCallback;
    private ShareContentCustomizeCallback mCustomizeCallback;

    public void disableSSOWhenAuthorize() {
    }

    public void setShareContentCustomizeCallback(ShareContentCustomizeCallback callback) {
        mCustomizeCallback = callback;
    }

    public void setCallback(PlatformActionListener callback) {
        mCallback = callback;
    }

    public void show(Context context) {
        final PlatformActionListener callback = mCallback;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.onCancel(ShareSDK.getPlatform(Wechat.NAME), Platform.ACTION_SHARE);
                }
            });
        }
    }
}

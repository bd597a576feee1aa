/**
 * Stand-in for ShareSDK Platform: there is no client app to authorise with, so showUser reports an error to the
 * listener (on the main looper); nothing ever succeeds by itself.
 */
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

public class Platform {
    public static final int SHARE_WEBPAGE = 4;
    public static final int SHARE_WXMINIPROGRAM = 12;
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    private final String mName;
    private PlatformActionListener mListener;

    protected Platform(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }

    /**
     * Always false here, while ShareSDK reports whether a stored authorization is still valid.
     */
    public boolean isAuthValid() {
        return false;
    }

    /**
     * Empty here, while ShareSDK clears the stored authorization.
     */
    public void removeAccount(boolean removeCookie) {
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        mListener = listener;
    }

    public void SSOSetting(boolean disableSSO) {
    }

    /**
     * Never authorizes or fetches a profile, unlike ShareSDK; the listener only gets onError,
     * posted to the main looper.
     */
    public void showUser(String account) {
        final PlatformActionListener listener = mListener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onError(Platform.this, ACTION_USER_INFOR, new Throwable(mName + "ClientNotExistException"));
                }
            });
        }
    }

    public static class ShareParams {
        private String title, text, url, titleUrl, site, siteUrl, imageUrl, wxPath;
        private int shareType;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public void setSite(String site) {
            this.site = site;
        }

        public void setSiteUrl(String siteUrl) {
            this.siteUrl = siteUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public void setWxPath(String wxPath) {
            this.wxPath = wxPath;
        }
    }
}

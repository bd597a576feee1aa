/*
 * Opens the share SDK's one-tap share panel and fills in the share content once the user picks a
 * platform. In the content callback, the page URL is tagged with a per-platform channel_id read
 * from the SHARE_CHANNEL preference. The caller's map then gains source and target fields plus a
 * platform_id, and is passed to Statistics.onEvent. Five platform names get specific parameters;
 * Wechat alone can switch to a mini-program share when a path is given.
 */
package com.telroro.kanjiaestate.utils;

import android.content.Context;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

import com.telroro.kanjiaestate.bean.response.HomeRealEstateResponse;
import com.telroro.kanjiaestate.stats.Statistics;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>文件描述：分享渠道相关工具类<p>
 */

public class ShareUtils {

    /**
     * 分享接口
     *
     * @param url               分享地址
     * @param title             分享标题
     * @param content           分享内容
     * @param image             分享的图片地址
     * @param miniShareProgramm 分享小程序
     * @param pageName          埋点统计所需的来源页
     * @param map               埋点统计所需的来源参数
     */
    public static void shareSdk(final Context context, final String url, final String title, final String content,
            final String image, String miniShareProgramm, final String pageName, final Map map) {

        // A new OnekeyShare is built on each call. The callback captures context, url and map and
        // runs only when a platform is chosen, so map must be non-null and accept puts until then.
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize(); // 授权时禁用SSO方式
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                // Channel ids come from the JSON stored under SHARE_CHANNEL. Until one is stored,
                // every id is 0, as for a platform the stored JSON leaves out. If that JSON parses
                // to null, the callback returns early, so no parameters are set here and no share
                // event is logged.
                String shareChannelJson = (String) SPUtils.get(context, SPUtils.SHARE_CHANNEL, "");
                HomeRealEstateResponse.ShareChannel shareChannel = new HomeRealEstateResponse.ShareChannel();
                if (!TextUtils.isEmpty(shareChannelJson)) {
                    Gson gson = new Gson();
                    shareChannel = gson.fromJson(shareChannelJson, HomeRealEstateResponse.ShareChannel.class);
                    if (shareChannel == null) {
                        return;
                    }
                }

                String joinChar;
                if (url.contains("?"))
                    joinChar = "&";
                else
                    joinChar = "?";

                // These puts go into the caller's own map, so the caller sees the entries
                // afterwards. A repeated selection with the same map overwrites them.
                map.put("fromPage", pageName);
                map.put("fromModule", "m_user_share_platform_window");
                map.put("fromItem", "i_confirm_share");
                map.put("toPage", pageName);

                // Names are matched exactly. A platform outside these five gets no parameters from
                // this callback, yet the map still receives the from and to fields, and the event
                // is logged without a platform_id.
                if ("QZone".equals(platform.getName())) {
                    String paramUrl = url + joinChar + "channel_id=" + shareChannel.QZone;

                    paramsToShare.setTitle(title);
                    paramsToShare.setText(content);
                    paramsToShare.setUrl(paramUrl);
                    paramsToShare.setTitleUrl(paramUrl);
                    paramsToShare.setSite(paramUrl);
                    paramsToShare.setSiteUrl(paramUrl);
                    paramsToShare.setImageUrl(image);

                    map.put("platform_id", "5");
                } else if ("Wechat".equals(platform.getName())) {
                    // 好友
                    String paramUrl = url + joinChar + "channel_id=" + shareChannel.Wechat;
                    // Only the Wechat friend branch reads miniShareProgramm. A non-empty path
                    // sends a mini-program share with that path; null or empty sends a web page.
                    // The other branches ignore the argument.
                    if (!TextUtils.isEmpty(miniShareProgramm)) {
                        paramsToShare.setShareType(Platform.SHARE_WXMINIPROGRAM);
                        paramsToShare.setWxPath(miniShareProgramm);
                    } else {
                        paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                    }
                    paramsToShare.setTitle(title);
                    paramsToShare.setText(content);
                    paramsToShare.setUrl(paramUrl);
                    paramsToShare.setImageUrl(image);

                    map.put("platform_id", "1");
                } else if ("WechatMoments".equals(platform.getName())) {
                    // 微信朋友圈
                    String paramUrl = url + joinChar + "channel_id=" + shareChannel.WechatMoments;
                    paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                    paramsToShare.setTitle(title);
                    paramsToShare.setText(content);
                    paramsToShare.setUrl(paramUrl);
                    paramsToShare.setTitleUrl(paramUrl);
                    paramsToShare.setImageUrl(image);

                    map.put("platform_id", "2");
                } else if ("WechatFavorite".equals(platform.getName())) {
                    // 微信收藏
                    String paramUrl = url + joinChar + "channel_id=" + shareChannel.WechatFavorite;
                    paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                    paramsToShare.setTitle(title);
                    paramsToShare.setText(content);
                    paramsToShare.setUrl(paramUrl);
                    paramsToShare.setTitleUrl(paramUrl);
                    paramsToShare.setImageUrl(image);

                    map.put("platform_id", "3");
                } else if ("QQ".equals(platform.getName())) {
                    // qq好友
                    String paramUrl = url + joinChar + "channel_id=" + shareChannel.QQ;

                    paramsToShare.setTitle(title);
                    paramsToShare.setText(content);
                    paramsToShare.setUrl(paramUrl);
                    paramsToShare.setTitleUrl(paramUrl);
                    paramsToShare.setSite(paramUrl);
                    paramsToShare.setSiteUrl(paramUrl);
                    paramsToShare.setImageUrl(image);

                    map.put("platform_id", "4");
                }

                // Logged once per platform selection, after the parameters are set. platform_id is
                // 1 for Wechat, 2 for WechatMoments, 3 for WechatFavorite, 4 for QQ and 5 for
                // QZone.
                Statistics.onEvent("e_click_confirm_share", map);
            }
        });
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
            }

            @Override
            public void onCancel(Platform platform, int i) {
            }
        });

        // 启动分享GUI
        oks.show(context);
    }
}

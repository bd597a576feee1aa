package com.telroro.kanjiaestate.zhichi;

import android.content.Context;

/**
 * 智齿客服入口: the app's calls into the Sobot SDK go through here.
 */
public class SobotApi {

    /**
     * 未读消息数 of the given user.
     */
    public static int getUnreadMsg(Context context, String uid) {
        return com.sobot.chat.SobotApi.getUnreadMsg(context, uid);
    }

    /**
     * 退出登录时结束客服会话
     */
    public static void exitSobotChat(Context context) {
        com.sobot.chat.SobotApi.exitSobotChat(context);
    }
}

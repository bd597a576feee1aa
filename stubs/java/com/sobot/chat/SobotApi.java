/** Stand-in for the Sobot customer-service SDK SobotApi: there is no chat host, so nothing is ever unread and opening a chat shows nothing remote. */
package com.sobot.chat;

import android.content.Context;

import com.sobot.chat.api.model.Information;

public class SobotApi {

    public static void initSobotSDK(Context context, String appkey, String partnerid) {
    }

    public static int getUnreadMsg(Context context, String partnerid) {
        return 0;
    }

    public static void startSobotChat(Context context, Information information) {
    }

    public static void exitSobotChat(Context context) {
    }
}

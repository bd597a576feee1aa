/** Stand-in for the Sobot customer-service SDK SobotApi: there is no chat host, so nothing is ever unread. */
package com.sobot.chat;

import android.content.Context;

public class SobotApi {

    public static void initSobotSDK(Context context, String appkey, String partnerid) {
    }

    public static int getUnreadMsg(Context context, String partnerid) {
        return 0;
    }

    /** No chat host: opening a chat shows nothing. */
    public static void startSobotChat(Context context, com.sobot.chat.api.model.Information information) {
    }

    public static void exitSobotChat(Context context) {
    }
}

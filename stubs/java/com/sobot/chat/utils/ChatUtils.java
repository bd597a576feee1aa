/** Stand-in for the Sobot SDK ChatUtils: no chat was opened, so there is no current service id. */
package com.sobot.chat.utils;

import android.content.Context;

public class ChatUtils {

    public static String obtainCurrentAid(Context context, String defaultValue) {
        return defaultValue;
    }
}

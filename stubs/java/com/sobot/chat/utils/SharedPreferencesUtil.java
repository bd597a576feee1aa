/** Stand-in for the Sobot SDK SharedPreferencesUtil: the SDK's own preferences file. */
package com.sobot.chat.utils;

import android.content.Context;

public class SharedPreferencesUtil {
    private static final String CONFIG = "sobot_config";

    public static void removeKey(Context context, String key) {
        context.getSharedPreferences(CONFIG, Context.MODE_PRIVATE).edit().remove(key).apply();
    }
}

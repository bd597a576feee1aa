/** Stand-in for the AppAdhoc A/B SDK AdhocTracker: no experiment host, so every flag answers the caller's default unless a test set it. */
package com.adhoc.adhocsdk;

import com.adhoc.config.AdhocConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class AdhocTracker {
    private static final String CLIENT_ID = UUID.randomUUID().toString();
    private static final Map<String, Object> FLAGS = new HashMap<>();

    public static void init(AdhocConfig config) {
    }

    @SuppressWarnings("unchecked")
    public static <T> T getFlag(String key, T defaultValue) {
        return FLAGS.containsKey(key) ? (T) FLAGS.get(key) : defaultValue;
    }

    /** For tests only: the value the flag answers from now on; null answers the caller's default again. */
    public static void setFlag(String key, Object value) {
        if (value == null) {
            FLAGS.remove(key);
        } else {
            FLAGS.put(key, value);
        }
    }

    public static String getClientId() {
        return CLIENT_ID;
    }
}

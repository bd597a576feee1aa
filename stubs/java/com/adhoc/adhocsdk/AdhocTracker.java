/** Stand-in for the AppAdhoc A/B SDK AdhocTracker: no experiment host, so every flag answers the caller's default. */
package com.adhoc.adhocsdk;

import com.adhoc.config.AdhocConfig;

import java.util.UUID;

public class AdhocTracker {
    private static final String CLIENT_ID = UUID.randomUUID().toString();

    public static void init(AdhocConfig config) {
    }

    public static <T> T getFlag(String key, T defaultValue) {
        return defaultValue;
    }

    public static String getClientId() {
        return CLIENT_ID;
    }
}

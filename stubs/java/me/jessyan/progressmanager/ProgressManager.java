package me.jessyan.progressmanager;

import okhttp3.OkHttpClient;

/**
 * Stand-in for ProgressManager 1.5: no listener is ever registered by the app, so no progress is
 * tracked; only the call the app makes is here.
 */
public final class ProgressManager {
    private static final ProgressManager INSTANCE = new ProgressManager();

    private ProgressManager() {
    }

    public static ProgressManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder;
    }
}

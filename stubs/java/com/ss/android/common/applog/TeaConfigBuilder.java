/** Stand-in for the TeaAgent (Toutiao AppLog) SDK TeaConfigBuilder. */
package com.ss.android.common.applog;

import android.content.Context;

public class TeaConfigBuilder {
    private String mAppName;
    private String mChannel;
    private int mAid;

    /**
     * This stub drops the context, unlike the real builder, which carries it in the config because
     * TeaAgent.init takes nothing else.
     */
    public static TeaConfigBuilder create(Context context) {
        return new TeaConfigBuilder();
    }

    public TeaConfigBuilder setAppName(String appName) {
        mAppName = appName;
        return this;
    }

    public TeaConfigBuilder setChannel(String channel) {
        mChannel = channel;
        return this;
    }

    public TeaConfigBuilder setAid(int aid) {
        mAid = aid;
        return this;
    }

    public TeaConfig createTeaConfig() {
        return new TeaConfig(mAppName, mChannel, mAid);
    }
}

package com.telroro.kanjiaestate.app.init;

import android.app.Application;
import android.support.annotation.NonNull;

import com.telroro.kanjiaestate.utils.DeviceUtils;
import com.ss.android.common.applog.TeaAgent;
import com.ss.android.common.applog.TeaConfigBuilder;
import com.ss.android.common.lib.EventUtils;

public class TeaAgentInit implements IAppInit {

    private static final String METHOD_OFFICIAL = "telroro";

    /**
     * The channel comes from the same helper the analytics init uses, so both report the same
     * channel.
     */
    @Override
    public void init(@NonNull Application application) {
        //### 通用配置 ###
        TeaAgent.init(TeaConfigBuilder.create(application)
                .setAppName("julixinfang")
                .setChannel(DeviceUtils.getChannelName(application))
                .setAid(0)
                .createTeaConfig());
    }

    /**
     * Sends registration under the fixed method name METHOD_OFFICIAL, passing isSuccess through unchanged.
     */
    public static void register(boolean isSuccess) {
        EventUtils.setRegister(METHOD_OFFICIAL, isSuccess);
    }

    /**
     * Records opType through the purchase event; all other arguments are fixed.
     */
    public static void discount(String opType) {
        EventUtils.setPurchase(opType, null, null, 1, null, null, true, 1);
    }

}

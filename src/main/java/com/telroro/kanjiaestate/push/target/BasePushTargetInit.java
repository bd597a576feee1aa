/*
 * Common base for the per-channel setup classes: holds the Application and the latest registration
 * id, which subclasses extend setRegister to persist.
 */
package com.telroro.kanjiaestate.push.target;

import android.app.Application;
import android.content.Context;

/**
 * 推送统一基类
 *
 */

public abstract class BasePushTargetInit {
    //最大的失败次数
    protected static  int MAX_RETRY_COUNT = 3;

    protected String mRegistrationId;
    protected Application mApplication;

    public BasePushTargetInit(Application application) {
        mApplication = application;
    }

    /**
     * 注册成功后
     * @param context
     * @param regId 注册后的唯一标识id
     */
    public void setRegister(Context context, String regId) {
        mRegistrationId = regId;
    }
}

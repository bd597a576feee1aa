/*
 * Forwards each token Huawei delivers to PushReceiverHandleManager as a Huawei registration and
 * does nothing else.
 */
package com.telroro.kanjiaestate.push.target.huawei;

import android.content.Context;
import android.os.Bundle;

import com.telroro.kanjiaestate.push.handle.PushReceiverHandleManager;
import com.telroro.kanjiaestate.push.model.PushTargetEnum;
import com.huawei.hms.support.api.push.PushReceiver;

/**
 * 华为 onToken 接收处理
 *
 */

public class HuaweiPushBroadcastReceiver extends PushReceiver {
    @Override
    public void onToken(Context context, String token, Bundle extras) {
        // The token is passed on as given, with no empty check.
        PushReceiverHandleManager.getInstance().onRegistration(context, PushTargetEnum.HUAWEI, token);
    }
}

/*
 * Adapts Xiaomi push callbacks to PushReceiverHandleManager: a successful register command reports
 * the registration id, arrived notifications go out as received and clicked ones as opened. Both
 * notification paths share convert, which tags the message as Xiaomi, attaches the id stored under
 * xiaomi_regid and copies the jump_url extra.
 */
package com.telroro.kanjiaestate.push.target.xiaomi;

import android.content.Context;

import com.telroro.kanjiaestate.push.handle.PushReceiverHandleManager;
import com.telroro.kanjiaestate.push.model.PushTargetEnum;
import com.telroro.kanjiaestate.push.model.ReceiverMessage;
import com.telroro.kanjiaestate.push.target.JumpUrlHandle;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;
import java.util.Map;

public class XiaomiBroadcastReceiver extends PushMessageReceiver implements JumpUrlHandle {
    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        // Results of commands other than register are ignored, as are failed registrations with
        // any non-zero result code.
        if ("register".equals(message.getCommand())) {
            List<String> arguments = message.getCommandArguments();
            if (message.getResultCode() == 0L) {
                // The id is the first command argument; with no arguments an empty string is
                // reported instead of null.
                String regId = arguments != null && arguments.size() > 0 ? arguments.get(0) : "";
                PushReceiverHandleManager.getInstance().onRegistration(context, PushTargetEnum.XIAOMI, regId);
            }
        }
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        PushReceiverHandleManager.getInstance().onNotificationReceived(context, convert(message));
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        PushReceiverHandleManager.getInstance().onNotificationOpened(context, convert(message));
    }

    private ReceiverMessage convert(MiPushMessage message) {
        ReceiverMessage receiverMessage = new ReceiverMessage();
        receiverMessage.setPushTarget(PushTargetEnum.XIAOMI);
        receiverMessage.setPushId((String) SPUtils.get("xiaomi_regid"));
        receiverMessage.setPushType("xiaomi");

        Map<String, String> extra = message.getExtra();
        // Without a jump_url extra the message keeps no jump address, and getExtra returns an
        // empty string.
        if (extra != null && extra.containsKey(JUMP_URL)) {
            //保存跳转的地址
            receiverMessage.setExtra(extra.get(JUMP_URL));
        }

        return receiverMessage;
    }
}

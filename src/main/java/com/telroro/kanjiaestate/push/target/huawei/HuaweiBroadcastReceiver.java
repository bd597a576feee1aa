/*
 * Turns a Huawei notification-opened event into a ReceiverMessage and hands it to
 * PushReceiverHandleManager; other events are ignored. convert tags the message as Huawei, reads
 * the stored Huawei registration id and pulls the jump address out of the pushMsg extra.
 */
package com.telroro.kanjiaestate.push.target.huawei;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.telroro.kanjiaestate.push.handle.PushReceiverHandleManager;
import com.telroro.kanjiaestate.push.model.PushTargetEnum;
import com.telroro.kanjiaestate.push.model.ReceiverMessage;
import com.telroro.kanjiaestate.push.target.JumpUrlHandle;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.google.gson.reflect.TypeToken;
import com.huawei.hms.support.api.push.PushReceiver;

import java.util.List;
import java.util.Map;

public class HuaweiBroadcastReceiver extends com.huawei.hms.support.api.push.PushReceiver implements JumpUrlHandle {
    @Override
    public void onEvent(Context context, Event event, Bundle extras) {
        if (Event.NOTIFICATION_OPENED.equals(event)) {
            PushReceiverHandleManager.getInstance().onNotificationOpened(context, convert(extras));
        }
    }

    private ReceiverMessage convert(Bundle bundle) {
        ReceiverMessage receiverMessage = new ReceiverMessage();
        receiverMessage.setPushTarget(PushTargetEnum.HUAWEI);
        receiverMessage.setPushId((String) SPUtils.get("huawei_regid"));
        receiverMessage.setPushType("huawei");

        // pushMsg is expected to be a JSON array of string maps; a missing or empty value leaves
        // the extra unset, which getExtra reports as an empty string.
        String pushMsg = bundle.getString("pushMsg");
        if (!TextUtils.isEmpty(pushMsg)) {
            List<Map<String, String>> pushMsgList = GsonUtils.fromJson(pushMsg, new TypeToken<List<Map<String, String>>>() {
            }.getType());
            if (pushMsgList != null && pushMsgList.size() > 0) {
                // The first map holding jump_url wins: for [{"a":"1"},{"jump_url":"x"}] the extra
                // becomes "x" and the loop stops.
                for (Map<String, String> map : pushMsgList) {
                    if (map != null && map.containsKey(JUMP_URL)) {
                        String jumpUrl = map.get(JUMP_URL);
                        //保存跳转的地址
                        receiverMessage.setExtra(jumpUrl);
                        break;
                    }
                }
            }
        }
        return receiverMessage;
    }
}

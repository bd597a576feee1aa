/*
 * Routes JPush broadcasts by action: a registration passes the new id to
 * PushReceiverHandleManager, while received and opened notifications are first converted into
 * ReceiverMessage objects. Intents with no action and unknown actions are dropped. convert reads
 * the JSON in the JPush extra field and copies its jump_url entry.
 */
package com.telroro.kanjiaestate.push.target.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.telroro.kanjiaestate.push.handle.PushReceiverHandleManager;
import com.telroro.kanjiaestate.push.model.PushTargetEnum;
import com.telroro.kanjiaestate.push.model.ReceiverMessage;
import com.telroro.kanjiaestate.push.target.JumpUrlHandle;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

public class JPushBroadcastReceiver extends BroadcastReceiver implements JumpUrlHandle {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent==null){
            return;
        }
        String action = intent.getAction();
        if (TextUtils.isEmpty(action)){
            return;
        }
        // An intent without extras is skipped; with extras but no id, null is passed on.
        if ("cn.jpush.android.intent.REGISTRATION".equals(action)) {
            //接受注册信息
            if (intent.getExtras() != null) {
                String regId = intent.getExtras().getString("cn.jpush.android.REGISTRATION_ID");
                PushReceiverHandleManager.getInstance().onRegistration(context,PushTargetEnum.JPUSH,regId);
            }
        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(action)) {
            //接受推送消息
            PushReceiverHandleManager.getInstance().onNotificationReceived(context,convert(intent));
        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(action)) {
            PushReceiverHandleManager.getInstance().onNotificationOpened(context,convert(intent));
        }
    }

    private ReceiverMessage convert(Intent intent) {
        Bundle bundle = intent.getExtras();
        ReceiverMessage receiverMessage = new ReceiverMessage();
        receiverMessage.setPushTarget(PushTargetEnum.JPUSH);
        // The id comes from what setRegister in JPushInit stored under jpush_regid.
        receiverMessage.setPushId((String) SPUtils.get("jpush_regid"));
        receiverMessage.setPushType("jiguang");
        // The extra is a JSON object of strings; empty text or a JSON null returns the message
        // with no jump address.
        String extra = bundle.getString("cn.jpush.android.EXTRA");
        if (TextUtils.isEmpty(extra)) {
            return receiverMessage;
        }
        Map<String, String> extraData = GsonUtils.fromJson(extra, new TypeToken<Map<String, String>>() {
        }.getType());
        if (extraData == null) {
            return receiverMessage;
        }
        // For {"jump_url":"a","k":"b"} the extra becomes "a"; other keys are discarded.
        if (extraData.containsKey(JUMP_URL)) {
            //保存跳转的地址
            receiverMessage.setExtra(extraData.get(JUMP_URL));
        }
        return receiverMessage;
    }
}

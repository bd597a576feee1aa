/*
 * Entry point opened from a Huawei notification: reads the jump_url query parameter of the
 * launching Uri, builds a Huawei ReceiverMessage with the stored registration id, hands it to
 * PushReceiverHandleManager as an opened notification and closes at once without showing anything.
 */
package com.telroro.kanjiaestate.push.target.huawei;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.telroro.kanjiaestate.push.handle.PushReceiverHandleManager;
import com.telroro.kanjiaestate.push.model.PushTargetEnum;
import com.telroro.kanjiaestate.push.model.ReceiverMessage;
import com.telroro.kanjiaestate.utils.SPUtils;

public class HuaweiPushActivity extends AppCompatActivity {


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String jumpUrl = "";
        Uri uri = getIntent().getData();
        //获取推送设置的参数跳转类型
        if (uri != null) {
            // An absent parameter yields null here, which getExtra later reports as an empty
            // string.
            jumpUrl = uri.getQueryParameter("jump_url");
        }

        ReceiverMessage receiverMessage = new ReceiverMessage();
        receiverMessage.setPushTarget(PushTargetEnum.HUAWEI);
        receiverMessage.setPushId((String) SPUtils.get("huawei_regid"));
        receiverMessage.setPushType("huawei");
        receiverMessage.setExtra(jumpUrl);
        PushReceiverHandleManager.getInstance().onNotificationOpened(this, receiverMessage);
        finish();
    }
}

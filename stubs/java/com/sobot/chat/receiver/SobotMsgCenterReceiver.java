/** Stand-in for the Sobot SDK SobotMsgCenterReceiver: hands a conversation updated by a local broadcast to onDataChanged. */
package com.sobot.chat.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sobot.chat.api.model.SobotMsgCenterModel;

import java.io.Serializable;
import java.util.List;

public abstract class SobotMsgCenterReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        Serializable extra = intent.getSerializableExtra("lastMsg");
        if (extra instanceof SobotMsgCenterModel) {
            onDataChanged((SobotMsgCenterModel) extra);
        }
    }

    public abstract List<SobotMsgCenterModel> getMsgCenterDatas();

    public abstract void onDataChanged(SobotMsgCenterModel model);
}

/** Stand-in for the Sobot SDK SobotMsgCenterHandler: no chat host, so the message centre answers empty, on the main looper. */
package com.sobot.chat.handler;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.sobot.chat.api.model.SobotMsgCenterModel;

import java.util.ArrayList;
import java.util.List;

public class SobotMsgCenterHandler {

    public interface SobotMsgCenterCallBack {
        void onLocalDataSuccess(List<SobotMsgCenterModel> list);

        void onAllDataSuccess(List<SobotMsgCenterModel> list);
    }

    public interface SobotUnreadMsgCallBack {
        void obtainUnreadMsgCount(int unreadMsgCount);
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void getMsgCenterAllData(Object cancelTag, Context context, String uid, final SobotMsgCenterCallBack callBack) {
        if (callBack == null) {
            return;
        }
        // The cancel tag, context and uid are not used, so every caller gets the same two empty
        // lists, local data first and then all data, whereas the real SDK looks up that user's
        // conversations.
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callBack.onLocalDataSuccess(new ArrayList<SobotMsgCenterModel>());
                callBack.onAllDataSuccess(new ArrayList<SobotMsgCenterModel>());
            }
        });
    }

    public static void getUnreadCount(Context context, String uid, final SobotUnreadMsgCallBack callBack) {
        if (callBack == null) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callBack.obtainUnreadMsgCount(0);
            }
        });
    }
}

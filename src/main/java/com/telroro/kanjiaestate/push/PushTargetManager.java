/*
 * Lazily created singleton that picks the push channels for the device and forwards listener calls
 * to PushReceiverHandleManager. init compares the manufacturer with PushTargetEnum names to add a
 * Xiaomi or Huawei target, then adds JPush on every device, so Xiaomi and Huawei devices get two
 * targets. The listener methods add, remove or clear OnPushReceiverListener entries by string key
 * on that same manager.
 */
package com.telroro.kanjiaestate.push;

import android.app.Activity;

import com.blankj.utilcode.util.DeviceUtils;
import com.telroro.kanjiaestate.push.handle.PushReceiverHandleManager;
import com.telroro.kanjiaestate.push.model.PushTargetEnum;
import com.telroro.kanjiaestate.push.model.ReceiverMessage;
import com.telroro.kanjiaestate.push.target.huawei.HuaweiInit;
import com.telroro.kanjiaestate.push.target.jpush.JPushInit;
import com.telroro.kanjiaestate.push.target.xiaomi.XiaomiPushInit;

public class PushTargetManager {

    private static PushTargetManager sInstance;

    /**
     * Double-checked locking: the outer null test skips the lock once the instance exists, and the
     * inner test stops two threads that both saw null from each creating one.
     */
    public static PushTargetManager getInstance() {
        if (sInstance == null) {
            synchronized (PushTargetManager.class) {
                if (sInstance == null)
                    sInstance = new PushTargetManager();
            }
        }
        return sInstance;
    }

    private PushTargetManager() {

    }

    /**
     * 初始化推送
     * @param activity
     */
    public PushTargetManager init(Activity activity) {
        // Upper-casing lets a reported "Xiaomi" or "xiaomi" equal the enum name XIAOMI, while
        // another maker such as "Samsung" matches neither branch.
        String manufacturer = DeviceUtils.getManufacturer().toUpperCase();
        if (PushTargetEnum.XIAOMI.name().equals(manufacturer)) {
            PushReceiverHandleManager.getInstance().addPushTarget(PushTargetEnum.XIAOMI, new XiaomiPushInit(activity.getApplication()));
        }else if(PushTargetEnum.HUAWEI.name().equals(manufacturer)){
            PushReceiverHandleManager.getInstance().addPushTarget(PushTargetEnum.HUAWEI,new HuaweiInit(activity));
        }
        PushReceiverHandleManager.getInstance().addPushTarget(PushTargetEnum.JPUSH,new JPushInit(activity.getApplication()));
        return this;
    }

    public void addPushReceiverListener(String key, OnPushReceiverListener listener) {
        PushReceiverHandleManager.getInstance().addPushReceiverListener(key, listener);
    }

    public void removePushReceiverListener(String key) {
        PushReceiverHandleManager.getInstance().removePushReceiverListener(key);
    }

    public void clearPushReceiverListener() {
        PushReceiverHandleManager.getInstance().clearPushReceiverListener();
    }

    public interface OnPushReceiverListener {

        void onRegister();

        void onNotification(ReceiverMessage message);

        void onOpened(ReceiverMessage message);
    }

}

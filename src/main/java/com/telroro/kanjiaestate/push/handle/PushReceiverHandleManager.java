/*
 * Singleton hub that routes push events. A registration stores the id on the target added for that
 * channel; a received or opened notification goes first to a new handler object, then to each
 * listener in the order its key was first added.
 */
package com.telroro.kanjiaestate.push.handle;

import android.content.Context;

import com.telroro.kanjiaestate.push.PushTargetManager;
import com.telroro.kanjiaestate.push.handle.impl.HandleOpenedNotification;
import com.telroro.kanjiaestate.push.handle.impl.HandleReceivedNotification;
import com.telroro.kanjiaestate.push.model.PushTargetEnum;
import com.telroro.kanjiaestate.push.model.ReceiverMessage;
import com.telroro.kanjiaestate.push.target.BasePushTargetInit;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 推送接收统一分发: the push receivers of every channel report here; the registered target keeps
 * its id, the handlers log or open the message, and the listeners are told.
 */
public class PushReceiverHandleManager {

    /**
     * One initializer per channel enum; adding a second for the same enum replaces the first.
     */
    private final Map<PushTargetEnum, BasePushTargetInit> mPushTargets = new LinkedHashMap<>();
    /**
     * Listeners keyed by a caller-chosen string; putting under an existing key replaces the
     * listener but keeps its first position, since LinkedHashMap keeps insertion order.
     */
    private final Map<String, PushTargetManager.OnPushReceiverListener> mListeners = new LinkedHashMap<>();

    private static final class LazyHolder {
        private static final PushReceiverHandleManager INSTANCE = new PushReceiverHandleManager();
    }

    private PushReceiverHandleManager() {
    }

    public static PushReceiverHandleManager getInstance() {
        return LazyHolder.INSTANCE;
    }

    public void addPushTarget(PushTargetEnum pushTarget, BasePushTargetInit targetInit) {
        mPushTargets.put(pushTarget, targetInit);
    }

    public synchronized void addPushReceiverListener(String key, PushTargetManager.OnPushReceiverListener listener) {
        mListeners.put(key, listener);
    }

    public synchronized void removePushReceiverListener(String key) {
        mListeners.remove(key);
    }

    public synchronized void clearPushReceiverListener() {
        mListeners.clear();
    }

    /**
     * 注册成功
     */
    public void onRegistration(Context context, PushTargetEnum pushTarget, String regId) {
        // With no target added for this channel the id is not stored, but listeners are still told
        // of the registration.
        BasePushTargetInit targetInit = mPushTargets.get(pushTarget);
        if (targetInit != null) {
            targetInit.setRegister(context, regId);
        }
        for (PushTargetManager.OnPushReceiverListener listener : listeners()) {
            listener.onRegister();
        }
    }

    /**
     * 收到通知
     */
    public void onNotificationReceived(Context context, ReceiverMessage message) {
        // A new handler per notification, run before any listener sees the message.
        new HandleReceivedNotification().handle(context, message);
        for (PushTargetManager.OnPushReceiverListener listener : listeners()) {
            listener.onNotification(message);
        }
    }

    /**
     * 点击通知
     */
    public void onNotificationOpened(Context context, ReceiverMessage message) {
        new HandleOpenedNotification().handle(context, message);
        for (PushTargetManager.OnPushReceiverListener listener : listeners()) {
            listener.onOpened(message);
        }
    }

    /**
     * Copies the listeners under the lock, so callbacks run outside it and a listener may add or
     * remove listeners during dispatch without a ConcurrentModificationException.
     */
    private synchronized PushTargetManager.OnPushReceiverListener[] listeners() {
        return mListeners.values().toArray(new PushTargetManager.OnPushReceiverListener[0]);
    }
}

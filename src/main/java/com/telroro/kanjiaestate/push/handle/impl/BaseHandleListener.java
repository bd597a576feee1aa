/*
 * Callback that processes one received push message with a Context.
 */
package com.telroro.kanjiaestate.push.handle.impl;

import android.content.Context;

import com.telroro.kanjiaestate.push.model.ReceiverMessage;

public interface BaseHandleListener {
    void handle(Context context,ReceiverMessage receiverMessage);
}

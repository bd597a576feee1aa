/*
 * Turns an error from a network chain into a short toast: the throwable is logged, mapped to a
 * message by its type and shown to the user.
 */
package com.telroro.kanjiaestate.app;

import android.content.Context;

import com.google.gson.JsonParseException;
import com.telroro.kanjiaestate.widget.XToast;

import org.json.JSONException;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import retrofit2.HttpException;
import timber.log.Timber;

/**
 * ================================================
 * RxErrorHandler 的统一错误处理: 网络请求出错时提示用户
 * ================================================
 */
public class ResponseErrorListenerImpl implements ResponseErrorListener {

    @Override
    public void handleResponseError(Context context, Throwable t) {
        // Logged as a warning under a fixed tag before the toast, so the stack trace is kept even
        // when the message shown is the generic one.
        Timber.tag("Catch-Error").w(t);
        String msg = "未知错误";
        // Checked in order and the first match wins; any other throwable keeps the generic text.
        // For example, an HttpException with code 404 shows the network-error text followed by
        // 404.
        if (t instanceof UnknownHostException) {
            msg = "网络不可用";
        } else if (t instanceof SocketTimeoutException) {
            msg = "请求网络超时";
        } else if (t instanceof HttpException) {
            msg = "网络错误 " + ((HttpException) t).code();
        } else if (t instanceof JsonParseException || t instanceof JSONException) {
            msg = "数据解析错误";
        }
        XToast.showShort(context, msg);
    }
}

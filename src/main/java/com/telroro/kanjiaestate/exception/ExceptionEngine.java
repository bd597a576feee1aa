/*
 * Maps a Throwable to an ApiException that carries one of five codes and a message to show the
 * user. Types are tested in a fixed order, and anything unmatched becomes UNKNOWN.
 */
package com.telroro.kanjiaestate.exception;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * Turns a request failure into an ApiException whose message can be shown to the user.
 */
public class ExceptionEngine {
    /**
     * Codes run from 1000 to 1004; UNKNOWN is the fallback.
     */
    public static final int UNKNOWN = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORK_ERROR = 1002;
    public static final int HTTP_ERROR = 1003;
    public static final int TIMEOUT_ERROR = 1004;

    public static ApiException handleException(Throwable e) {
        ApiException ex;
        if (e instanceof HttpException) {
            ex = new ApiException(e, HTTP_ERROR);
            // The HTTP status is put into the message, so a 404 gives "网络错误(404)".
            ex.message = "网络错误(" + ((HttpException) e).code() + ")";
        } else if (e instanceof JsonParseException || e instanceof JSONException) {
            ex = new ApiException(e, PARSE_ERROR);
            ex.message = "数据解析错误";
        } else if (e instanceof SocketTimeoutException) {
            ex = new ApiException(e, TIMEOUT_ERROR);
            ex.message = "网络连接超时";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            ex = new ApiException(e, NETWORK_ERROR);
            ex.message = "网络连接失败，请检查网络";
        } else {
            // A null e fails every instanceof test above and ends up here.
            ex = new ApiException(e, UNKNOWN);
            ex.message = "未知错误";
        }
        return ex;
    }
}

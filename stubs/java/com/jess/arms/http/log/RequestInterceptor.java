package com.jess.arms.http.log;

import android.support.annotation.Nullable;

import com.jess.arms.http.GlobalHttpHandler;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import timber.log.Timber;

/**
 * Stand-in for MVPArms 2.x RequestInterceptor: hands each request to
 * {@link GlobalHttpHandler#onHttpRequestBefore} and each reply (with its text body when readable)
 * to {@link GlobalHttpHandler#onHttpResultResponse}; logs by {@link Level}.
 */
public class RequestInterceptor implements Interceptor {
    private final GlobalHttpHandler mHandler;
    private final Level printLevel;

    public enum Level {
        NONE, REQUEST, RESPONSE, ALL
    }

    public RequestInterceptor(@Nullable GlobalHttpHandler handler, Level level) {
        this.mHandler = handler;
        this.printLevel = level == null ? Level.NONE : level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (mHandler != null) {
            request = mHandler.onHttpRequestBefore(chain, request);
        }
        // MVPArms prints full requests and responses, headers and bodies, through its
        // FormatPrinter; this stub logs only the method and url, then the status, url and elapsed
        // milliseconds.
        if (printLevel == Level.ALL || printLevel == Level.REQUEST) {
            Timber.d("--> %s %s", request.method(), request.url());
        }
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        if (printLevel == Level.ALL || printLevel == Level.RESPONSE) {
            Timber.d("<-- %d %s (%dms)", response.code(), request.url(), (System.nanoTime() - start) / 1000000);
        }
        if (mHandler != null) {
            String body = null;
            if (response.body() != null && isParseable(response.body().contentType())) {
                body = response.peekBody(Long.MAX_VALUE).string();
            }
            return mHandler.onHttpResultResponse(body, chain, response);
        }
        return response;
    }

    public static boolean isParseable(MediaType mediaType) {
        if (mediaType == null) {
            return false;
        }
        return isText(mediaType) || isJson(mediaType) || isXml(mediaType) || isPlain(mediaType)
                || mediaType.subtype().toLowerCase().contains("x-www-form-urlencoded");
    }

    public static boolean isText(MediaType mediaType) {
        return mediaType != null && "text".equals(mediaType.type());
    }

    public static boolean isPlain(MediaType mediaType) {
        return mediaType != null && mediaType.subtype().toLowerCase().contains("plain");
    }

    public static boolean isJson(MediaType mediaType) {
        return mediaType != null && mediaType.subtype().toLowerCase().contains("json");
    }

    public static boolean isXml(MediaType mediaType) {
        return mediaType != null && mediaType.subtype().toLowerCase().contains("xml");
    }
}

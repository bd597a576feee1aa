/*
 * OkHttp interceptor that encrypts request bodies and decrypts responses. It acts only when
 * Constants.isEncrypt is set, the URL is not whitelisted and the request has a body. In that case
 * the body is replaced by JSON {"encrypt":"key.iv.ciphertext"} built with NDKManager, and the
 * response body is decrypted with NDKManager before it is returned. Every other request passes
 * through unchanged.
 */
package com.telroro.kanjiaestate.app.interceptor;

import android.text.TextUtils;

import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.utils.NDKManager;
import com.telroro.kanjiaestate.utils.StringUtil;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

public class EncryptInterceptor implements Interceptor {


    @Override
    public Response intercept(Chain chain) throws IOException {
        okhttp3.Request request = chain.request();
        RequestBody requestBody = request.body();
        if (Constants.isEncrypt && !isWhiteList(request) && requestBody != null) {
            // Serializes the original body into a buffer and reads it as UTF-8 text so the
            // plaintext can be encrypted.
            Buffer requestBuffer = new Buffer();
            requestBody.writeTo(requestBuffer);
            String body = requestBuffer.readUtf8();
            requestBuffer.close();
            MediaType mediaType = MediaType.parse("application/json; charset=UTF-8");
            // key.iv.ciphertext
            List<String> encryptList = new ArrayList<>(3);
            encryptList.add(NDKManager.getInstance().getEncryptKey());
            encryptList.add(NDKManager.getInstance().getBase64IV());
            encryptList.add(NDKManager.getInstance().encrypt(body));
            String encryptString = StringUtil.convertListToString(encryptList, ".");

            Map<String, String> map = new HashMap<>();
            map.put("encrypt", encryptString);
            // Gson turns the single-entry map into a JSON object whose only key is "encrypt".
            body = new Gson().toJson(map);
            RequestBody newBody = RequestBody.create(mediaType, body);
            // Content-Type and Content-Length are reset to describe the new JSON body rather than
            // the plaintext one.
            request = request.newBuilder()
                    .header("Content-Type", newBody.contentType().toString())
                    .header("Content-Length", String.valueOf(newBody.contentLength()))
                    .method(request.method(), newBody)
                    .build();

            Response response = chain.proceed(request);
            ResponseBody responseBody = response.body();
            // The whole response body is read into memory, decrypted, and rewrapped with the JSON
            // media type, whatever type the server sent.
            String bodyString = responseBody.string();
            String newBodyString = NDKManager.getInstance().decrypt(bodyString);
            responseBody.close();
            ResponseBody newResponseBody = ResponseBody.create(mediaType, newBodyString);
            Response newResponse = response.newBuilder().body(newResponseBody).build();
            newResponse.close();
            return newResponse;
        }

        return chain.proceed(request);
    }

    /**
     * Upload endpoints skip encryption. The match is a substring test on the full URL. A null
     * request or URL, or an empty URL, returns false, so such requests are encrypted.
     */
    private boolean isWhiteList(okhttp3.Request request) {
        boolean isWhite = false;
        if (request == null || request.url() == null) {
            return isWhite;
        }
        if (TextUtils.isEmpty(request.url().toString())) {
            return isWhite;
        }
        String requestUrl = request.url().toString();

        if (!TextUtils.isEmpty(requestUrl)) {
            if (requestUrl.contains("v1/common/upload")) {
                isWhite = true;
            } else if (requestUrl.contains("v1/project/comment-upload")) {
                isWhite = true;
            }
        }
        return isWhite;
    }
}

/*
 * Extracts a target address from an app deep link. The link is percent-decoded, stripped of
 * backslashes and parsed again, and its data query parameter is read as JSON whose url field is
 * returned. Failures and links with another scheme or host yield an empty string.
 */
package com.telroro.kanjiaestate.utils;

import android.net.Uri;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class UrlDecodeUtils {

    /**
     * Static and shared between calls; it holds the url read by the most recent successful parse.
     */
    private static String newUrl;
    static final String SCHEME = "telroro";
    static final String HOST = "app.estate.example";

    /**
     * @param uri 路径
     * @return url路径
     */
    public static String urlDecoder(String uri) {
        if (TextUtils.isEmpty(uri)) {
            return "";
        }
        Uri mUri = Uri.parse(uri);
        String scheme = mUri.getScheme();
        String host = mUri.getHost();
        // Only links with the telroro scheme and this host are decoded, and anything else gives "".
        if (SCHEME.equals(scheme) && HOST.equals(host)) {
            try {
                // Decoding the whole link first turns a value such as
                // data=%7B%22url%22%3A%22%2Fp%2F1%22%7D into {"url":"/p/1"}. Removing backslashes
                // then turns JSON-escaped slashes such as \/ into /.
                String url = URLDecoder.decode(new String(uri.getBytes(), "UTF-8"), "UTF-8");
                url = url.replace("\\", "");
                mUri = Uri.parse(url);
                String data = mUri.getQueryParameter("data");
                try {
                    if (data != null) {
                        JSONObject jsonObject = new JSONObject(data);
                        // getString throws when the url key is absent, which goes to the
                        // JSONException branch and returns "".
                        newUrl = jsonObject.getString("url");
                    }
                    // Without a data parameter, this returns "".
                    return data != null ? newUrl : "";
                } catch (JSONException e) {
                    e.printStackTrace();
                    return "";
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                return "";
            }
        }
        return "";
    }

}

/*
 * Groups stateless string helpers: formatting percentages and byte sizes, removing whitespace or
 * supplementary characters, joining lists, making UUIDs and MD5 hashes, and turning device network
 * details into short strings. Each method works on its own, apart from the shared EMPTY_STRING
 * value.
 */
package com.telroro.kanjiaestate.utils;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.telroro.kanjiaestate.app.base.BaseApplication;

import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class StringUtil {

    public static final String EMPTY_STRING = "";

    public static String getPercentString(float f) {
        // The cast truncates toward zero, so 0.256f gives 25.6, then 25, then "25%". Locale.US
        // keeps the digits ASCII.
        return String.format(Locale.US, "%d%%", (int) (f * 100));
    }

    public static String removeBlanks(final String text) {
        if (text == null) {
            return null;
        }

        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(text);

        // Walking backwards means that deleteCharAt only shifts characters that have already been
        // checked.
        for (int i = stringBuilder.length() - 1; i >= 0; i--) {
            if (' ' == stringBuilder.charAt(i) || '\n' == stringBuilder.charAt(i)
                    || '\t' == stringBuilder.charAt(i) || '\r' == stringBuilder.charAt(i)) {
                stringBuilder.deleteCharAt(i);
            }
        }

        return stringBuilder.toString();
    }

    public static String get32UUID() {
        // A 36-character UUID contains four hyphens, so removing them leaves 32 hex characters.
        return UUID.randomUUID().toString().replaceAll("-", "");
    }

    public static boolean isEmpty(String str) {
        return TextUtils.isEmpty(str);
    }

    public static String get36UUID() {
        return UUID.randomUUID().toString();
    }

    public static String makeMd5(String str) {
        return EncryptUtils.encryptMD5ToString(str);
    }

    public static final String filterUCS4(String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        // Equal counts mean the string holds no surrogate pairs, so it is returned unchanged.
        if (str.codePointCount(0, str.length()) == str.length()) {
            return str;
        }

        int index = 0;
        StringBuilder sb = new StringBuilder();
        while (index < str.length()) {
            int codePoint = str.codePointAt(index);
            index += Character.charCount(codePoint);
            // Code points above U+FFFF are dropped whole. A lone surrogate is not a supplementary
            // code point, so it is kept.
            if (Character.isSupplementaryCodePoint(codePoint)) {
                continue;
            }
            sb.appendCodePoint(codePoint);
        }
        return sb.toString();
    }

    /**
     * 计算字符长度 中文算两个符号
     *
     * @param input
     * @return
     */
    public static int counterChars(String input) {
        if (TextUtils.isEmpty(input)) {
            return 0;
        }
        int counterOfDoubleByte = 0;
        for (int i = 0; i < input.length(); i++) {
            char cc = input.charAt(i);
            // Characters 1 to 126 count as 1 each. Everything else counts as 2, including '\0',
            // 127 and each half of a surrogate pair. For example, "ab中" counts 1 + 1 + 2 = 4.
            if (cc > 0 && cc < 127) {
                counterOfDoubleByte++;
            } else {
                counterOfDoubleByte += 2;
            }
        }
        return counterOfDoubleByte;
    }

    public static String convertListToString(List<String> list, String spitChar) {
        if (list == null || list.isEmpty()) {
            return EMPTY_STRING;
        }

        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            builder.append(list.get(i));
            // The separator goes only between items, so ["a","b"] joined with "," gives "a,b". A
            // null item is appended as "null".
            if (i < list.size() - 1) {
                builder.append(spitChar);
            }
        }
        return builder.toString();
    }

    /**
     * 文本中插入空格
     *
     * @param fileString
     * @return
     */
    public static String getFileAddSpace(String fileString) {
        // The regex "." does not match line terminators, so no space follows a newline. The result
        // keeps a trailing space: "abc" gives "a b c ". A null input throws.
        return fileString.replaceAll("(.{1})", "$1 ");
    }

    /**
     * 字节转换
     */
    public static String byte2FitMemorySize(final long byteNum) {
        if (byteNum < 0) {
            return "0.0M";
        } else {
            // Divides by 1048576, which is 1024 × 1024, so 1572864 bytes gives "1.5M". The default
            // locale may use a comma as the decimal mark.
            return String.format(Locale.getDefault(), "%.1fM", (double) byteNum / 1048576);
        }
    }

    public static String getWifiName() {
        WifiManager wifiManager = (WifiManager) BaseApplication.getInstance().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null || wifiManager.getConnectionInfo() == null) {
            return EMPTY_STRING;
        }
        // Removes the double quotes around the SSID, so "\"home\"" becomes home.
        return wifiManager.getConnectionInfo().getSSID().replace("\"", EMPTY_STRING);
    }

    public static String getCarrierName() {
        String carrier = NetworkUtils.getNetworkOperatorName();
        if (TextUtils.isEmpty(carrier)) {
            return "other";
        }
        // Only an exact match on one of these operator names gives a fixed lowercase key. Any
        // other non-empty name falls to "other".
        switch (carrier) {
            case "中国移动":
                return "china_mobile";
            case "中国联通":
                return "china_unicom";
            case "中国电信":
                return "china_telecom";
            case "中国铁通":
                return "china_tietong";
            case "中国卫通":
                return "china_weitong";
            default:
                return "other";

        }

    }

    public static String getNetworkType() {
        String netType = NetworkUtils.getNetworkType().name();
        if (!TextUtils.isEmpty(netType)) {
            // Strips the enum prefix and lowercases the rest, so NETWORK_WIFI becomes "wifi" and
            // NETWORK_4G becomes "4g".
            netType = netType.replace("NETWORK_", EMPTY_STRING).toLowerCase();
        }
        return netType;
    }

    public static int getElectricityRemain() {
        // Falls back to 80 when no battery value has been stored.
        int remain = (int) SPUtils.get(SPUtils.BATTERY, 80);
        return remain;
    }
}

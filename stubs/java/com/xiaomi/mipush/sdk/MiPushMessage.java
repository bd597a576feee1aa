/** Stand-in for the Xiaomi push SDK MiPushMessage: a pushed message with its extras. */
package com.xiaomi.mipush.sdk;

import java.io.Serializable;
import java.util.Map;

public class MiPushMessage implements Serializable {
    private Map<String, String> extra;

    public Map<String, String> getExtra() {
        return extra;
    }
}

/** Stand-in for the AppAdhoc A/B SDK AdhocConfig. */
package com.adhoc.config;

import android.content.Context;

public class AdhocConfig {
    final Context context;
    final String appKey;

    AdhocConfig(Context context, String appKey) {
        this.context = context;
        this.appKey = appKey;
    }

    public static class Builder {
        private Context mContext;
        private String mAppKey;

        public Builder context(Context context) {
            mContext = context;
            return this;
        }

        public Builder appKey(String appKey) {
            mAppKey = appKey;
            return this;
        }

        public Builder enableDebugAssist(boolean enable) {
            return this;
        }

        public AdhocConfig build() {
            return new AdhocConfig(mContext, mAppKey);
        }
    }
}

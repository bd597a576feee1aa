/** Stand-in for the ShanYan one-key login SDK LCMResource: looks resources up by name in the app package. */
package com.chuanglan.shanyan_sdk.utils;

import android.content.Context;

public class LCMResource {
    private final Context mContext;

    private LCMResource(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static LCMResource getInstance(Context context) {
        return new LCMResource(context);
    }

    public int getLayoutForId(String name) {
        return mContext.getResources().getIdentifier(name, "layout", mContext.getPackageName());
    }
}

/*
 * Stores a single TancengInfo as Gson JSON under the preference key "tanceng_info". Each put
 * overwrites the previous value, and a get parses it back. The helper instance is created on the
 * first getInstance call.
 */
package com.telroro.kanjiaestate.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentEntity;

public class TanCengDataHelper {
    private static TanCengDataHelper mTanCengDataHelper;

    public static TanCengDataHelper getInstance() {
        if (mTanCengDataHelper == null) {
            mTanCengDataHelper = new TanCengDataHelper();
        }
        return mTanCengDataHelper;
    }

    public void putTanCengBean(HomeNewFragmentEntity.TancengInfo tancengInfo) {
        String jsonString = GsonUtils.toJson(tancengInfo);
        SPUtils.put(BaseApplication.getInstance(), "tanceng_info", jsonString);
    }

    public HomeNewFragmentEntity.TancengInfo getTanCengBean() {
        String jsonString = (String) SPUtils.get("tanceng_info", "");
        // Returns null instead of parsing when nothing has been stored yet.
        if (TextUtils.isEmpty(jsonString)) {
            return null;
        }
        return GsonUtils.fromJson(jsonString, HomeNewFragmentEntity.TancengInfo.class);
    }
}

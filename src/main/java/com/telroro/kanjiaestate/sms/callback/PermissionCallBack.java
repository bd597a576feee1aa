package com.telroro.kanjiaestate.sms.callback;

/**
 * 短信读取权限回调
 */
public interface PermissionCallBack {
    /**
     * 已获得短信权限
     */
    void onSuccess();

    /**
     * 未获得短信权限
     *
     * @return true to ask again
     */
    boolean onFail();
}

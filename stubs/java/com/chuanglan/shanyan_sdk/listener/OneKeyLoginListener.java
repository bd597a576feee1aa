/** Stand-in for the ShanYan one-key login SDK OneKeyLoginListener. */
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}

/** Stand-in for the HMSAgent GetTokenHandler. */
package com.huawei.android.hms.agent.push.handler;

public interface GetTokenHandler {
    void onResult(int rtnCode);
}

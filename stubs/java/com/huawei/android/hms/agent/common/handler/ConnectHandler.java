/** Stand-in for the HMSAgent ConnectHandler: result of connecting to HMS (0 = connected). */
package com.huawei.android.hms.agent.common.handler;

public interface ConnectHandler {
    void onConnect(int rst);
}

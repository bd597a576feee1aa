/** Stand-in for the Baidu location SDK BDLocationListener. */
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}

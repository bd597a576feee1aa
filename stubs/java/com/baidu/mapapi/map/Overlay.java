/** Stand-in for the Baidu map SDK Overlay: something drawn on a BaiduMap, kept in its overlay list. */
package com.baidu.mapapi.map;

public class Overlay {
    BaiduMap mMap;
    int mZIndex;

    public void remove() {
        if (mMap != null) {
            mMap.removeOverlay(this);
            mMap = null;
        }
    }

    public int getZIndex() {
        return mZIndex;
    }
}

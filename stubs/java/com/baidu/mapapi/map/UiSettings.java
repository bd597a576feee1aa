/** Stand-in for the Baidu map SDK UiSettings: gesture switches, kept as set. */
package com.baidu.mapapi.map;

public final class UiSettings {
    boolean mCompass = true, mOverlooking = true, mRotate = true;

    public void setCompassEnabled(boolean enabled) {
        mCompass = enabled;
    }

    public void setOverlookingGesturesEnabled(boolean enabled) {
        mOverlooking = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        mRotate = enabled;
    }
}

/** Stand-in for the Baidu map SDK Marker: an icon at a position on the map. */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class Marker extends Overlay {
    LatLng mPosition;
    BitmapDescriptor mIcon;
    String mTitle;
    boolean mDraggable;

    public LatLng getPosition() {
        return mPosition;
    }

    public void setIcon(BitmapDescriptor icon) {
        mIcon = icon;
    }

    public BitmapDescriptor getIcon() {
        return mIcon;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setDraggable(boolean draggable) {
        mDraggable = draggable;
    }

    public void setToTop() {
        if (mMap != null) {
            mMap.moveToTop(this);
        }
    }
}

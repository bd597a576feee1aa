/** Stand-in for the Baidu map SDK GroundOverlayOptions: an image laid over a rectangle of the map. */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLngBounds;

public final class GroundOverlayOptions extends OverlayOptions {
    private LatLngBounds mBounds;
    private BitmapDescriptor mImage;
    private float mTransparency = 1f;

    public GroundOverlayOptions positionFromBounds(LatLngBounds bounds) {
        mBounds = bounds;
        return this;
    }

    public GroundOverlayOptions image(BitmapDescriptor image) {
        mImage = image;
        return this;
    }

    public GroundOverlayOptions transparency(float transparency) {
        mTransparency = transparency;
        return this;
    }

    @Override
    Overlay createOverlay() {
        return new Overlay();
    }
}

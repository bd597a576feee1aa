/** Stand-in for the Baidu map SDK Projection: screen pixels to coordinates around the map centre (Mercator scale). */
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public final class Projection {
    private final BaiduMap mMap;

    Projection(BaiduMap map) {
        mMap = map;
    }

    public LatLng fromScreenLocation(Point point) {
        MapStatus status = mMap.getMapStatus();
        if (point == null || status.target == null) {
            return null;
        }
        double degPerPx = 360.0 / (256.0 * Math.pow(2, status.zoom));
        double dx = point.x - mMap.mView.getWidth() / 2.0;
        double dy = point.y - mMap.mView.getHeight() / 2.0;
        // A linear estimate around the centre, clamped to ±85; the SDK inverts its projection
        // exactly.
        double lat = status.target.latitude - dy * degPerPx * Math.cos(Math.toRadians(status.target.latitude));
        return new LatLng(Math.max(-85, Math.min(85, lat)), status.target.longitude + dx * degPerPx);
    }
}

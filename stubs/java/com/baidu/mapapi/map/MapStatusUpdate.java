/** Stand-in for the Baidu map SDK MapStatusUpdate: a change of centre and/or zoom. */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatusUpdate {
    final LatLng mTarget;
    final Float mZoom;

    MapStatusUpdate(LatLng target, Float zoom) {
        mTarget = target;
        mZoom = zoom;
    }

    MapStatus apply(MapStatus old) {
        return new MapStatus(mTarget != null ? mTarget : old.target, mZoom != null ? mZoom : old.zoom);
    }
}

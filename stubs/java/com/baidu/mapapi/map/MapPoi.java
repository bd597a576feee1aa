/** Stand-in for the Baidu map SDK MapPoi: a labelled point of the base map (never tapped here). */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapPoi {
    public String getName() {
        return null;
    }

    public LatLng getPosition() {
        return null;
    }
}

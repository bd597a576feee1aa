/** Stand-in for the Baidu map SDK MapView: a plain FrameLayout holding a BaiduMap (no tiles are drawn). */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final BaiduMap mMap = new BaiduMap(this);

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        BitmapDescriptorFactory.setContext(context);
        setBackgroundColor(Color.rgb(0xE8, 0xEC, 0xE3));
    }

    public BaiduMap getMap() {
        return mMap;
    }

    /**
     * Does nothing here, while the SDK view shows or hides its scale bar.
     */
    public void showScaleControl(boolean show) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        mMap.clear();
    }
}

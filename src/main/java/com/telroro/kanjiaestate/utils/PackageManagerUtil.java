/*
 * Copies the package names installed on the device into a static list, uses it to tell which of
 * several map apps are present, and starts navigation in a chosen app through a deep-link intent.
 * init must run before the has... checks, which otherwise see an empty list; a second init call
 * adds the names again, which contains() tolerates. Each start method returns without doing
 * anything when latitude or longitude is exactly 0.
 */
package com.telroro.kanjiaestate.utils;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.telroro.kanjiaestate.app.base.BaseApplication;

import java.util.ArrayList;
import java.util.List;

public class PackageManagerUtil {
    /**
     * Filled only by init; the has... methods search it item by item.
     */
    public static List<String> sPackageNames = new ArrayList<>();

    private static final String BAIDU_PACKAGE_NAME = "com.baidu.BaiduMap";
    private static final String GAODE_PACKAGE_NAME = "com.autonavi.minimap";
    private static final String TENGXUN_PACKAGE_NAME = "com.tencent.map";
    private static final String SOUGOU_PACKAGE_NAME = "com.sogou.map.android.maps";
    private static final String GOOGLE_PACKAGE_NAME = "com.google.android.apps.maps";

    public static void init() {
        Application application = BaseApplication.getInstance();
        // Without an application instance, the list stays empty and every has... method returns
        // false.
        if (application == null) {
            return;
        }
        try {
            PackageManager packageManager = application.getPackageManager();
            // Flag 0 asks for basic package information only.
            List<PackageInfo> packages = packageManager.getInstalledPackages(0);
            if (packages != null) {
                for (int i = 0; i < packages.size(); i++) {
                    sPackageNames.add(packages.get(i).packageName);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean hasBaiduMap() {
        // Equivalent to contains(): true only when the package name is in the list.
        return !sPackageNames.contains(BAIDU_PACKAGE_NAME) ? false : true;
    }

    public static boolean hasGaoDeMap() {
        return !sPackageNames.contains(GAODE_PACKAGE_NAME) ? false : true;
    }

    public static boolean hasTencentMap() {
        return !sPackageNames.contains(TENGXUN_PACKAGE_NAME) ? false : true;
    }

    public static boolean hasSoGouMap() {
        return !sPackageNames.contains(SOUGOU_PACKAGE_NAME) ? false : true;
    }

    public static boolean hasGoogleMap() {
        return !sPackageNames.contains(GOOGLE_PACKAGE_NAME) ? false : true;
    }

    public static void startBaiduMap(Context context, String address, double latitude, double longitude) {
        // A coordinate of exactly 0 counts as missing. Example: (0, 116.4) starts nothing.
        if (latitude == 0 || longitude == 0) return;

        Intent intent = new Intent();
        // address is URI-encoded before it is inserted.
        String uri = "baidumap://map/direction?destination=name:" + Uri.encode(address) + "|latlng:" + latitude + "," +
                longitude + "&mode=transit&sy=3&index=0&target=1";
        intent.setData(Uri.parse(uri));
        // startActivity throws ActivityNotFoundException if no installed app handles the scheme,
        // and nothing here catches it.
        context.startActivity(intent);
    }

    public static void startGaoDeMap(Context context, String address, double latitude, double longitude) {
        if (latitude == 0 || longitude == 0) return;

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // The destination latitude, longitude and encoded name go into the route query.
        intent.setData(Uri.parse("androidamap://route?sourceApplication=amap&dlat=" + latitude + "&dlon=" + longitude + "&dname=" + Uri.encode(address) +
                "&dev=0&t=1"));
        context.startActivity(intent);
    }

    public static void startTencentMap(Context context, String address, double latitude, double longitude) {
        if (latitude == 0 || longitude == 0) return;

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // Here the encoded address comes before the coordinates, which are joined as
        // latitude,longitude.
        intent.setData(Uri.parse("qqmap://map/routeplan?type=drive&to=" + Uri.encode(address) + "&tocoord=" + latitude + "," + longitude));
        context.startActivity(intent);
    }

    public static void startGoogleMap(Context context, String address, double latitude, double longitude) {
        if (latitude == 0 || longitude == 0) return;

        // Only the coordinates are sent; this method does not use the address.
        Uri gmmIntentUri = Uri.parse("google.navigation:q=" + latitude + "," + longitude);
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        // Setting the package sends the intent to that app alone, rather than to any handler of
        // the scheme.
        mapIntent.setPackage("com.google.android.apps.maps");
        context.startActivity(mapIntent);
    }
}

/** Stand-in for the Baidu location SDK BDLocation: one location fix. */
package com.baidu.location;

public class BDLocation {
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeServerError = 167;

    private final double mLatitude;
    private final double mLongitude;
    private final float mRadius;
    private final String mCity;
    private final String mCityCode;
    private final String mAddrStr;
    private final int mLocType;

    /**
     * No setters exist, so a fix is fixed at construction, unlike Baidu's BDLocation, which has
     * public setters.
     */
    BDLocation(double latitude, double longitude, float radius, String city, String cityCode, String addrStr, int locType) {
        mLatitude = latitude;
        mLongitude = longitude;
        mRadius = radius;
        mCity = city;
        mCityCode = cityCode;
        mAddrStr = addrStr;
        mLocType = locType;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public float getRadius() {
        return mRadius;
    }

    public String getCity() {
        return mCity;
    }

    public String getCityCode() {
        return mCityCode;
    }

    public String getAddrStr() {
        return mAddrStr;
    }

    public int getLocType() {
        return mLocType;
    }
}

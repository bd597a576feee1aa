/*
 * Runs a one-shot device location through the Baidu location service and turns the coordinates
 * into a current-city record from the server. initLocation must run first: it sets the shared
 * context, reads the saved city id and starts the service. The listener stops the service after
 * the first usable fix and asks UserModel for the city. The outcome is kept as preference flags
 * (location success, whether the city changed) and in the static fields, and is announced through
 * an EventBus event and the optional OnLocationListener. saveLocationInfo later copies a chosen
 * record into the coordinate fields and preferences.
 */
package com.telroro.kanjiaestate.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.service.LocationService;
import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.app.init.StatisticInit;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.CurrenCityInfo;
import com.telroro.kanjiaestate.home.view.activity.HomeActivity;
import com.telroro.kanjiaestate.model.UserModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;

import org.greenrobot.eventbus.EventBus;

public class LocationHelper {

    /**
     * Set by initLocation; the callbacks and saveLocationInfo write preferences through it, so
     * initLocation has to run before them.
     */
    public static Context sContext;
    /**
     * Latest server answer for a fix; null until one arrives, and null again after release().
     */
    public static ResponseBean<CurrenCityInfo> sCurrentCityInfo;
    /**
     * City id saved before this location run. An empty value means no city was saved, and that
     * decides whether failures are written to the success flag.
     */
    private static String oldID;
    /**
     * "-1" marks missing coordinates; only saveLocationInfo sets real values, and release() can
     * restore the marker.
     */
    public static String latitude = "-1";
    public static String longitude = "-1";

    private static LocationService locationService;

    public interface OnLocationListener {
        void onCompleted();
    }

    /**
     * Called once per location attempt, whether the city lookup succeeds or fails or no usable fix
     * arrived.
     */
    public static OnLocationListener sLocationListener;

    public static void setOnLocationListener(OnLocationListener listener) {
        sLocationListener = listener;
    }

    public static void initLocation() {
        sContext = BaseApplication.getInstance();
        // Read before the fix arrives so the callback can compare it with the city id the server
        // returns.
        oldID = (String) SPUtils.get(SPUtils.CITY_ID, "");
        locationService = new LocationService(sContext);
        locationService.registerListener(mListener);
        locationService.setLocationOption(locationService.getDefaultLocationClientOption());
        locationService.start();
    }

    private static BDLocationListener mListener = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // A null location, or a server-side location error, skips the city lookup and goes to
            // the failure branch below.
            if (bdLocation != null && bdLocation.getLocType() != BDLocation.TypeServerError) {
                final String lat = bdLocation.getLatitude() + "";
                final String lng = bdLocation.getLongitude() + "";
                // The listener is removed and the service stopped on the first usable fix, so each
                // initLocation call yields a single lookup.
                locationService.unregisterListener(mListener);
                locationService.stop();
                UserModel userModel = new UserModel();
                // The coordinates are kept as strings in lat and lng so they can be copied onto
                // the returned record.
                userModel.getCurrentCity(lat, lng, new ICallback<ResponseBean<CurrenCityInfo>>() {
                    @Override
                    public void onCompleted(ResponseBean<CurrenCityInfo> currenCityInfo) {
                        // With no saved city, a LOCATION_ERROR code counts as a failed location
                        // and sCurrentCityInfo keeps its old value.
                        if (TextUtils.isEmpty(oldID) && currenCityInfo.code == Constants.LOCATION_ERROR) {
                            SPUtils.put(sContext, "location_success_or_fail", false);
                        } else {
                            SPUtils.put(sContext, "location_success_or_fail", true);
                            sCurrentCityInfo = currenCityInfo;
                            // The response or its data may be null, so the coordinates are
                            // attached only when there is a record.
                            if (sCurrentCityInfo != null && sCurrentCityInfo.data != null) {
                                sCurrentCityInfo.data.latitude = lat;
                                sCurrentCityInfo.data.longitude = lng;
                            }
                            // city_is_same turns false only when a city was saved before and the
                            // server returns a different city id. Example: saved "12" and returned
                            // "34" gives false, while no saved id gives true.
                            if (!TextUtils.isEmpty(oldID) && sCurrentCityInfo != null && sCurrentCityInfo.data != null
                                    && !oldID.equals(sCurrentCityInfo.data.city_id)) {
                                SPUtils.put(sContext, "city_is_same", false);
                            } else {
                                SPUtils.put(sContext, "city_is_same", true);
                            }
                        }

                        // The event is posted only after a server answer; onFailed and the no-fix
                        // branch notify only the listener.
                        EventBus.getDefault().post(new EventBusBean("location_complete"));
                        if (sLocationListener != null) {
                            sLocationListener.onCompleted();
                        }
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        // When a city was saved before, a failed lookup leaves the success flag as
                        // it was.
                        if (TextUtils.isEmpty(oldID)) {
                            SPUtils.put(sContext, "location_success_or_fail", false);
                        }
                        if (sLocationListener != null) {
                            sLocationListener.onCompleted();
                        }
                    }
                });
            } else {
                // Same rule as onFailed: the failure is recorded only when no city was saved.
                if (TextUtils.isEmpty(oldID)) {
                    SPUtils.put(sContext, "location_success_or_fail", false);
                }
                if (sLocationListener != null) {
                    sLocationListener.onCompleted();
                }
            }
        }
    };

    public static void release() {
        // Coordinates are reset only while a city record is held; if it is already null, latitude
        // and longitude keep their values.
        if (sCurrentCityInfo != null) {
            sCurrentCityInfo = null;
            latitude = "-1";
            longitude = "-1";
        }
    }

    /**
     * A null response or null data still marks location as successful. Only a record with data
     * updates the coordinates, the city name under two keys, the city id and the statistics
     * properties.
     */
    public static void saveLocationInfo(ResponseBean<CurrenCityInfo> responseBean) {
        if (null != responseBean) {
            CurrenCityInfo currentCityInfo = responseBean.data;
            if (null != currentCityInfo) {
                latitude = currentCityInfo.latitude;
                longitude = currentCityInfo.longitude;
                SPUtils.put(sContext, "location_city_name", currentCityInfo.city_name);
                SPUtils.put(sContext, SPUtils.CITY_NAME, currentCityInfo.city_name);
                SPUtils.put(sContext, SPUtils.CITY_ID, currentCityInfo.city_id);
                StatisticInit.refreshSuperProperties();
            }
        }
        SPUtils.put(sContext, "location_success_or_fail", true);
    }

    /**
     * Opens HomeActivity at its location entrance, with extras that mark the entry as coming from
     * a location failure and ask to skip the main page.
     */
    public static void showCityListActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, HomeActivity.class);
        intent.putExtra("bundle_home_entrance", HomeActivity.ENTRANCE_LOCATION);
        intent.putExtra("intent_key_is_from_location_fail", true);
        intent.putExtra("is_skip_main_page", true);
        context.startActivity(intent);
    }
}

/*
 * Collects device and app identifiers as Strings and, unlike its neighbours, does not extend
 * BaseReqBean.
 */
package com.telroro.kanjiaestate.bean.request;

public class DeviceRegistReq {

    /**
     * Starts at 1, so every new instance carries type 1 unless it is reassigned.
     */
    public int type = 1;
    public String android_id;
    public String wlan_mac;
    public String imei;
    public String agent;
    public String app_id;
    public String app_version;
    public String version;
    public String app_mjb_id;
    public String jpush_regid;
    public String agency;
    public String unique_id;
    public String sensors_distinct_id;
    public String device_id;
}

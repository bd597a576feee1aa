/** Stand-in for the SensorsData SDK SensorsDataUtils: reading the IMEI needs a device, so it answers "". */
package com.sensorsdata.analytics.android.sdk.util;

import android.content.Context;

public class SensorsDataUtils {

    public static String getIMEI(Context context) {
        return "";
    }
}

/** Stand-in for the SensorsData SDK SensorsDataAutoTrackHelper (calls the SDK's plugin injects): records nothing. */
package com.sensorsdata.analytics.android.sdk;

import android.content.DialogInterface;
import android.view.View;
import android.widget.RadioGroup;

public class SensorsDataAutoTrackHelper {

    public static void trackViewOnClick(View view) {
    }

    public static void trackRadioGroup(RadioGroup view, int checkedId) {
    }

    public static void trackTabLayoutSelected(Object object, Object tab) {
    }

    public static void trackDialog(DialogInterface dialogInterface, int whichButton) {
    }
}

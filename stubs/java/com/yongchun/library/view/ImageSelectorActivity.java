package com.yongchun.library.view;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

/**
 * Stand-in for yongchun ImageSelector's ImageSelectorActivity.start: opens the system image picker for
 * result 66 (the code the callers wait for); its own multi-select screen is not there.
 */
public class ImageSelectorActivity {
    public static final int REQUEST_IMAGE = 66;

    public static void start(Activity activity, int maxSelectNum, int mode, ArrayList<String> images,
                             boolean isShow, boolean enablePreview, boolean enableCrop, int cropW, int cropH) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        activity.startActivityForResult(intent, REQUEST_IMAGE);
    }
}

package com.yongchun.library.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

/**
 * Stand-in for yongchun ImageSelectorActivity: {@link #start} asks the system picker for images (several when
 * {@code maxSelectNum} > 1); the chosen images come back to the calling activity with {@link #REQUEST_IMAGE}.
 */
public class ImageSelectorActivity {
    public static final int REQUEST_IMAGE = 66;
    public static final String EXTRA_RESULT = "outputList";

    public static void start(Context context, int maxSelectNum, int mode, ArrayList<String> selected, boolean enableCamera,
                             boolean enablePreview, boolean enableCrop, int cropWidth, int cropHeight) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectNum > 1);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, REQUEST_IMAGE);
        } else {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}

/*
 * Dialog base class whose initWindow docks the window at the bottom of the screen, full width and
 * as tall as its content, using the bottom_dialog_anim window animation.
 */
package com.telroro.kanjiaestate.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.telroro.kanjiaestate.R;

public class BottomPopBaseDialog extends Dialog {

    public BottomPopBaseDialog(Context context) {
        super(context);
    }

    public BottomPopBaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void initWindow() {
        // The attributes are edited on the object read back from the window, so they only take
        // effect once written back with setAttributes at the end.
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottom_dialog_anim);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }
}

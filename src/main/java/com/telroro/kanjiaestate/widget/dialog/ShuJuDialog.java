/*
 * Fixed-layout notice dialog with one acknowledge button: onCreate inflates dialog_shuju and
 * registers the dialog itself as the button's click listener, and onClick closes the dialog when
 * that button is pressed, reporting every click to Sensors Analytics.
 */
package com.telroro.kanjiaestate.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.telroro.kanjiaestate.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ShuJuDialog extends AlertDialog implements View.OnClickListener {

    public Button bt_dialog_known;
    public Context mContext;

    public ShuJuDialog(Context context) {
        // A theme of 0 makes AlertDialog resolve the context's default alert dialog theme.
        super(context, 0);
        this.mContext = context;
    }

    protected ShuJuDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_shuju);
        bt_dialog_known = findViewById(R.id.bt_dialog_known);
        bt_dialog_known.setOnClickListener(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {

        int resId = v.getId();
        if (resId == R.id.bt_dialog_known) {
            dismiss();
        }
        // Runs for every click, including the one that just dismissed the dialog.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);//Sensors Analytics 神策数据统计
    }
}

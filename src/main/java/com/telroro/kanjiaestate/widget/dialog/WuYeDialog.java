/*
 * Shows a dialog built from the dialog_wuye layout, whose single known button closes it; every
 * click that passes through onClick is also reported to Sensors Data tracking.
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

/**
 * @Description: dialog
 */

public class WuYeDialog extends AlertDialog implements View.OnClickListener {
    public Button bt_dialog_known;
    public Context mContext;

    public WuYeDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    public WuYeDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because findViewById returns null without it and
        // the listener call below would then throw.
        setContentView(R.layout.dialog_wuye);
        initView();

        bt_dialog_known.setOnClickListener(this);
    }


    private void initView() {
        bt_dialog_known = findViewById(R.id.bt_dialog_known);
    }

    public void setData(String text) {

    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_dialog_known:
                dismiss();//设置点击确认按钮关闭Dialog
                break;
            default:
                break;
        }
        // Tracking runs after the switch, so a click on any view is reported, not only the known
        // button.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}

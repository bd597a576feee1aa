/*
 * AlertDialog with a single acknowledge button that dismisses it; its content comes from the
 * dialog_house_type layout set in onCreate.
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

public class HouseTypeDialog extends AlertDialog implements View.OnClickListener {
    public Context mContext;
    public Button bt_dialog_known;

    public HouseTypeDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    public HouseTypeDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    public void setData(String date){

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_house_type);
        // initView must run before the listener is attached, since it is what assigns
        // bt_dialog_known.
        initView();
        bt_dialog_known.setOnClickListener(this);
    }

    private void initView() {
        bt_dialog_known = findViewById(R.id.bt_dialog_known);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        // Only the known button dismisses, but every click is tracked.
        if (id == R.id.bt_dialog_known) {
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}

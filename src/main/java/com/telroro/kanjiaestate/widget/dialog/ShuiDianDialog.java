/*
 * Single-button notice dialog on layout dialog_shuidian: onCreate sets the layout, initView looks
 * up the button, and only then is the click listener attached, because the lookup must run after
 * setContentView; pressing the button dismisses the dialog and each click is reported to Sensors
 * Analytics.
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

public class ShuiDianDialog extends AlertDialog implements View.OnClickListener {
public Button bt_dialog_known;
public Context mContext;

public ShuiDianDialog(Context context) {
    super(context);
    this.mContext = context;
}

public ShuiDianDialog(Context context, int themeResId) {
    super(context, themeResId);
    this.mContext = context;
}

@Override
protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_shuidian);
    initView();
    bt_dialog_known.setOnClickListener(this);
}


private void initView() {
    // Returns null if run before setContentView.
    bt_dialog_known = findViewById(R.id.bt_dialog_known);
}

@Override
@SensorsDataInstrumented
public void onClick(View v) {

    // A click from any other view id is only tracked; only the acknowledge button closes the
    // dialog.
    int resId = v.getId();
    if (resId == R.id.bt_dialog_known) {
        dismiss();
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(v);//Sensors Analytics 神策数据统计
}

public void setData(String data) {
}
}

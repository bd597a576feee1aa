/*
 * Scrollable text notice with one acknowledge button, built on layout dialog_far. onCreate sets
 * the layout and initView binds the button and text view; fillData then writes text into that
 * view, and a click on the button dismisses the dialog and is reported to Sensors Analytics.
 */
package com.telroro.kanjiaestate.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class TipDialog extends AlertDialog implements View.OnClickListener {

    public Button bt_dialog_known;
    public Context mContext;
    public TextView tv_dialog_content;

    public TipDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    public TipDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_far);
        initView();
        bt_dialog_known.setOnClickListener(this);
    }

    /**
     * Views injected here are replaced by the layout's own views once onCreate runs initView.
     */
    public void setData(TextView tv_dialog_content, Button bt_dialog_known) {
        this.tv_dialog_content = tv_dialog_content;
        this.bt_dialog_known = bt_dialog_known;
    }

    /**
     * Needs tv_dialog_content set first, by onCreate or setData; before either it is null and the
     * call throws.
     */
    public void fillData(String str) {
        tv_dialog_content.setText(str);
    }

    private void initView() {
        bt_dialog_known = findViewById(R.id.bt_dialog_known);
        tv_dialog_content = findViewById(R.id.tv_dialog_content);
        // Lets text taller than the view scroll inside it.
        tv_dialog_content.setMovementMethod(ScrollingMovementMethod.getInstance());
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {

        int resId = v.getId();
        if (resId == R.id.bt_dialog_known) {
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);//Sensors Analytics 神策数据统计
    }
}

/*
 * Informational dialog with a close icon and a confirm text, both of which simply dismiss it. The
 * layout is set and the views are looked up and wired in onCreate, so the click handling exists
 * only once the dialog has been created for showing.
 */
package com.telroro.kanjiaestate.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class CounselorDialog extends Dialog implements View.OnClickListener {

    private ImageView ivdelete;
    private TextView tvsure;

    public CounselorDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_counselor_dialog);
        // An outside tap closes it as well.
        setCanceledOnTouchOutside(true);
        initView();
        // initView has to run first, because it assigns the two views that get listeners here.
        initListener();
    }

    private void initView() {
        ivdelete = findViewById(R.id.iv_delete_icon);
        tvsure = findViewById(R.id.tv_sure);
    }

    private void initListener() {
        ivdelete.setOnClickListener(this);
        tvsure.setOnClickListener(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        // Both ids lead to the same dismiss.
        if (id == R.id.iv_delete_icon) {
            dismiss();
        } else if (id == R.id.tv_sure) {
            dismiss();
        }
        // Tracking follows for every click, whichever view fired.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}

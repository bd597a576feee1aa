/*
 * Yes/no confirmation dialog assembled by a nested Builder. The caller sets a ButtonClickListener
 * on the Builder, calls create with optional message text, and shows the returned dialog. The
 * Builder itself listens to both buttons and forwards each tap to the matching listener method,
 * then reports the click to the Sensors Data tracker. Neither button dismisses the dialog here, so
 * closing it is up to the listener.
 */
package com.telroro.kanjiaestate.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;

public class CancelDialog extends Dialog {
    public CancelDialog(@NonNull Context context) {
        // Theme id 0 lets Dialog fall back to the context's default dialog theme.
        this(context, 0);
    }

    public CancelDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder implements View.OnClickListener {
        public Context mContext;
        public ButtonClickListener mButtonClickListener;
        public Button mButtonYes;
        public Button mButtonNo;
        private HashMap mMap;

        public Builder(Context context) {
            this.mContext = context;
        }

        /**
         * Must be set before either button can be tapped, because onClick calls it directly.
         */
        public void setButtonClickListener(final ButtonClickListener buttonClickListener) {
            this.mButtonClickListener = buttonClickListener;
        }

        public CancelDialog create() {
            // Passing null content makes create show the fixed default message.
            return create(null);
        }

        public CancelDialog create(String content) {
            // 获取服务
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Uses the same style and layout as OutLoginDialog; only the message text set below
            // differs.
            final CancelDialog cancelDialog = new CancelDialog(mContext, R.style.Out_Login_Dialog);
            // Tapping outside cancels the dialog without calling either listener method.
            cancelDialog.setCanceledOnTouchOutside(true);

            View layout = inflater.inflate(R.layout.dialog_out_login, null);
            TextView tvOut = layout.findViewById(R.id.tv_out);
            // Null or empty content falls back to a fixed default message; any other text replaces
            // it.
            tvOut.setText(TextUtils.isEmpty(content) ? "取消订阅将无法收到更新通知":content);
            cancelDialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // The button references live on the Builder, so each create call overwrites the ones
            // from the previous dialog.
            mButtonYes = layout.findViewById(R.id.bt_yes);
            mButtonNo = layout.findViewById(R.id.bt_no);

            mButtonYes.setOnClickListener(this);
            mButtonNo.setOnClickListener(this);

            return cancelDialog;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // Dispatches by view id: bt_yes goes to setOKOnclicklistner and bt_no to
            // setNoOnclickListner, while any other id is only tracked.
            int id = v.getId();
            switch (id){
                case R.id.bt_yes:
                    mButtonClickListener.setOKOnclicklistner();
                    break;
                case R.id.bt_no:
                    mButtonClickListener.setNoOnclickListner();
                    break;
            }
            // Tracking runs after the listener call for every click this Builder receives.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    public interface ButtonClickListener {

        void setOKOnclicklistner();

        void setNoOnclickListner();
    }
}

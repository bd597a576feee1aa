/*
 * Yes/no confirmation dialog built by a nested Builder. The Builder inflates dialog_out_login,
 * keeps references to both buttons and two text views, and sets itself as the buttons' click
 * listener. Taps on yes or no go to the matching ButtonClickListener method and then to the click
 * tracker. Dismissal is left to the listener, which must be set before either button can be
 * tapped.
 */
package com.telroro.kanjiaestate.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class OutLoginDialog extends Dialog {
    public OutLoginDialog(@NonNull Context context) {
        // 0 defers to the default dialog theme.
        this(context, 0);
    }

    public OutLoginDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder implements View.OnClickListener{

        public Context mContext;
        public ButtonClickListener mButtonClickListener;
        public Button mButtonYes;
        public Button mButtonNo;

        /**
         * These are public and assigned only by create, so callers can change the two texts on the
         * latest dialog after creating it.
         */
        public TextView tvOut;
        public TextView tvText;

        public Builder(Context context) {
            this.mContext = context;
        }

        public void setButtonClickListener(final ButtonClickListener buttonClickListener){
            this.mButtonClickListener = buttonClickListener;
        }

        public OutLoginDialog create(){
            // 获取服务
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Shares its style and layout with CancelDialog, but keeps the layout's own text
            // unless the caller edits tvOut or tvText.
            final OutLoginDialog outLoginDialog = new OutLoginDialog(mContext, R.style.Out_Login_Dialog);
            // An outside tap cancels the dialog without calling the listener.
            outLoginDialog.setCanceledOnTouchOutside(true);

            View layout = inflater.inflate(R.layout.dialog_out_login,null);
            outLoginDialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            mButtonYes = layout.findViewById(R.id.bt_yes);
            mButtonNo = layout.findViewById(R.id.bt_no);
            tvOut = layout.findViewById(R.id.tv_out);
            tvText = layout.findViewById(R.id.tv_text);

            // Only the two buttons get listeners; the text views are kept for the caller, not for
            // clicks.
            mButtonYes.setOnClickListener(this);
            mButtonNo.setOnClickListener(this);
            return outLoginDialog;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v){
            // bt_yes maps to setOKOnclicklistner and bt_no to setNoOnclickListner; other ids are
            // only tracked.
            switch (v.getId()){
                case R.id.bt_yes:
                    mButtonClickListener.setOKOnclicklistner();
                    break;
                case R.id.bt_no:
                    mButtonClickListener.setNoOnclickListner();
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    public interface ButtonClickListener{

        void setOKOnclicklistner();

        void setNoOnclickListner();
    }
}

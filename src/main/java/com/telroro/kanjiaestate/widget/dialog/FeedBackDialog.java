/*
 * Feedback chooser dialog with a close icon and three text options, built by a nested Builder. The
 * Builder inflates the layout, wires all four views to itself as click listener, and returns the
 * dialog. Each tap is forwarded by view id to one of four ButtonClickListener methods and then
 * tracked. Nothing here dismisses the dialog, even for the close icon, so that is left to the
 * listener. The listener must be set before the dialog is shown.
 */
package com.telroro.kanjiaestate.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class FeedBackDialog extends Dialog {
    public FeedBackDialog(@NonNull Context context) {
        // 0 defers to the default dialog theme.
        this(context, 0);
    }

    public FeedBackDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder implements View.OnClickListener {

        public Context mContext;
        public ButtonClickListener mButtonClickListener;
        private ImageView ivFeedbackClose;
        private TextView tvFeedbackOnline;
        private TextView tvFeedbackPhone;
        private TextView tvFeedback;


        public Builder(Context context) {
            this.mContext = context;
        }

        public void setButtonClickListener(final ButtonClickListener listener) {
            this.mButtonClickListener = listener;
        }

        /**
         * Each call builds a new dialog and rebinds the Builder's view fields to the new layout,
         * so those fields refer only to the latest dialog.
         */
        public FeedBackDialog create()  {
            // 获取服务
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final FeedBackDialog feedBackDialog = new FeedBackDialog(mContext, R.style.FeedBack_Dialog);
            // An outside tap cancels the dialog without reaching the listener.
            feedBackDialog.setCanceledOnTouchOutside(true);
            View layout = inflater.inflate(R.layout.dialog_feedback, null);
            // The layout spans the dialog's width and takes its own content height.
            feedBackDialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            ivFeedbackClose = layout.findViewById(R.id.iv_feedback_close);
            tvFeedbackOnline = layout.findViewById(R.id.tv_feedback_online);
            tvFeedbackPhone = layout.findViewById(R.id.tv_feedback_phone);
            tvFeedback = layout.findViewById(R.id.tv_feedback);

            // All four views share this Builder as listener; onClick tells them apart by id.
            ivFeedbackClose.setOnClickListener(this);
            tvFeedbackOnline.setOnClickListener(this);
            tvFeedbackPhone.setOnClickListener(this);
            tvFeedback.setOnClickListener(this);

            return feedBackDialog;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // The id mapping is iv_feedback_close to setIvCloseOnclicklistner, tv_feedback_online
            // to setOnlineOnclickListner, tv_feedback_phone to setPhoneOnclickListner and
            // tv_feedback to setFeedBackOnclickListner. Other ids fall to default and are only
            // tracked.
            int id = v.getId();
            switch (id) {
               case R.id.iv_feedback_close:
                   mButtonClickListener.setIvCloseOnclicklistner();
                   break;
               case R.id.tv_feedback_online:
                   mButtonClickListener.setOnlineOnclickListner();
                   break;
               case R.id.tv_feedback_phone:
                   mButtonClickListener.setPhoneOnclickListner();
                   break;
               case R.id.tv_feedback:
                   mButtonClickListener.setFeedBackOnclickListner();
                   break;
               default:
                   break;

            }
            // Runs after the dispatch for every click, including ids the switch ignores.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * Despite the set prefix, these methods are called on each click, one for each tappable view.
     */
    public interface ButtonClickListener {

        void setIvCloseOnclicklistner();

        void setOnlineOnclickListner();

        void setPhoneOnclickListner();

        void setFeedBackOnclickListner();
    }
}

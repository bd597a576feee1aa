/*
 * Consent dialog that lists agreement titles, each optionally clickable to open a web page, with
 * cancel and confirm buttons. A nested Builder collects titles, matching links and a confirm
 * callback, and copies them into the dialog. onCreate then inflates the layout, builds the styled
 * text with SpanUtils and wires the buttons, so every Builder value must be set before the dialog
 * is first shown. Cancel always dismisses. Confirm runs the callback and then dismisses, but only
 * when a callback was given.
 */
package com.telroro.kanjiaestate.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.WebActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class LicenseDialog extends AlertDialog {

    private Context mContext;
    private TextView tv_license;
    private Button bt_cancel;
    private Button bt_ensure;
    private String[] licenses;
    private String[] links;
    private ClickListener clickListener;

    /**
     * Protected, so outside this package and subclasses the Builder is the way to create one.
     */
    protected LicenseDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_license);
        initView();
        initLicenses();
        initClick();
    }

    private void initView() {
        tv_license = findViewById(R.id.tv_content);
        bt_cancel = findViewById(R.id.bt_cancel);
        bt_ensure = findViewById(R.id.bt_ensure);
    }

    private void initLicenses() {
        // With null or empty titles the text view keeps whatever text its layout defines.
        if (licenses != null && licenses.length > 0) {
            SpanUtils spanUtils = new SpanUtils();
            // The lead-in phrase is drawn in its own fixed colour, distinct from the colour the
            // titles get.
            spanUtils.append("我已阅读并同意").setForegroundColor(0xff3e4a59);
            for (int i = 0; i < licenses.length; i++) {
                // Titles and links pair by index, and a title with no link at its index (links
                // null or shorter) is only coloured, not clickable. For example, three titles with
                // two links make the first two clickable and leave the third plain.
                if (links != null && links.length > i) {
                    // Copied to a local so the anonymous span below captures this index's link.
                    String link = links[i];
                    // appendLine puts each title on its own line after the lead-in.
                    spanUtils.appendLine(licenses[i]).setClickSpan(new ClickableSpan() {

                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View widget) {
                            // Opens WebActivity with the link under the web_view_url extra,
                            // started from the context stored at construction.
                            Intent intent = new Intent(mContext, WebActivity.class);
                            intent.putExtra("web_view_url", link);
                            mContext.startActivity(intent);
                            SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            ds.setColor(0xff47b3e3);
                            ds.setUnderlineText(false);
                        }
                    });
                } else {
                    spanUtils.appendLine(licenses[i]).setForegroundColor(0xff47b3e3);
                }
            }
            tv_license.setText(spanUtils.create());
        }
    }

    private void initClick() {
        bt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Without a callback the confirm button gets no click listener, so tapping it neither
        // calls anything nor dismisses.
        if (clickListener != null) {
            bt_ensure.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // The callback runs before dismiss.
                    clickListener.ensureListener();
                    dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    public static class Builder {

        /**
         * Holds the last dialog built.
         */
        LicenseDialog licenseDialog;
        private Context mContext;
        private String[] licenses;
        private String[] links;
        private ClickListener clickListener;

        public Builder(Context context) {
            this.mContext = context;
        }

        /**
         * Varargs let callers pass titles inline; the array is kept as given and read later in the
         * dialog's onCreate.
         */
        public Builder setLicenses(String... licenses) {
            this.licenses = licenses;
            return this;
        }

        public Builder setLinks(String... links) {
            this.links = links;
            return this;
        }

        public Builder setClickListener(ClickListener listener) {
            this.clickListener = listener;
            return this;
        }

        /**
         * Each call makes a fresh dialog from the current Builder values, assigning its private
         * fields directly, which the nesting permits.
         */
        public LicenseDialog build() {
            licenseDialog = new LicenseDialog(mContext);
            licenseDialog.licenses = licenses;
            licenseDialog.links = links;
            licenseDialog.clickListener = clickListener;
            return licenseDialog;
        }
    }

    public interface ClickListener{
        void ensureListener();
    }
}

/*
 * A dialog that places its content inside a bottom sheet driven by ViewPagerBottomSheetBehavior.
 * Each setContentView wraps the view in an inflated coordinator layout, attaches a fresh behavior,
 * and wires outside taps, accessibility dismiss and hide-to-cancel. mCancelable is shared state:
 * it decides whether the sheet can be hidden and whether outside taps and accessibility dismiss
 * cancel, and it is forced on when outside-touch cancel is enabled.
 */
package com.telroro.kanjiaestate.consultant.view.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.AccessibilityDelegateCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.accessibility.AccessibilityNodeInfoCompat;
import android.support.v7.app.AppCompatDialog;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.telroro.kanjiaestate.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ViewPagerBottomSheetDialog extends AppCompatDialog {
    /**
     * Created in wrapInBottomSheet, so it is null until a content view is set; setCancelable and
     * onStart check for that.
     */
    private ViewPagerBottomSheetBehavior<FrameLayout> mBehavior;
    boolean mCancelable = true;
    private boolean mCanceledOnTouchOutside = true;
    /**
     * Stays false until setCanceledOnTouchOutside is called or the theme value is resolved lazily
     * in shouldWindowCloseOnTouchOutside.
     */
    private boolean mCanceledOnTouchOutsideSet;

    public ViewPagerBottomSheetDialog(@NonNull Context context) {
        // A theme of 0 makes getThemeResId resolve the theme from the context.
        this(context, 0);
    }

    public ViewPagerBottomSheetDialog(@NonNull Context context, @StyleRes int theme) {
        super(context, getThemeResId(context, theme));
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * This constructor skips getThemeResId and passes no theme on.
     */
    protected ViewPagerBottomSheetDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        mCancelable = cancelable;
    }

    @Override
    public void setContentView(@LayoutRes int layoutResId) {
        // All three setContentView overloads route through wrapInBottomSheet; here the layout is
        // inflated into the coordinator.
        super.setContentView(wrapInBottomSheet(layoutResId, null, null));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        if (window != null) {
            // On Lollipop and newer, the translucent status flag is cleared and the window draws
            // the system bar backgrounds. The window then fills the screen, so touch_outside can
            // catch taps above the sheet.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
    @Override
    public void setContentView(View view) {
        super.setContentView(wrapInBottomSheet(0, view, null));
    }
    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(wrapInBottomSheet(0, view, params));
    }
    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        // The behavior is updated only when the value actually changes, and only once it exists;
        // wrapInBottomSheet applies the current value later otherwise.
        if (this.mCancelable != cancelable) {
            this.mCancelable = cancelable;
            if (this.mBehavior != null) {
                this.mBehavior.setHideable(cancelable);
            }
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        if (this.mBehavior != null) {
            // Every start puts the sheet back in the collapsed state.
            this.mBehavior.setState(ViewPagerBottomSheetBehavior.STATE_COLLAPSED);
        }

    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        // Enabling outside cancel also makes the dialog cancelable; disabling it leaves
        // mCancelable as it was.
        if (cancel && !this.mCancelable) {
            this.mCancelable = true;
        }

        this.mCanceledOnTouchOutside = cancel;
        this.mCanceledOnTouchOutsideSet = true;
    }

    private View wrapInBottomSheet(int layoutResId, View view, ViewGroup.LayoutParams params) {
        // A new container and behavior are created on every call. The layout id is inflated only
        // when no view is given, and 0 means no inflation.
        FrameLayout container = (FrameLayout)View.inflate(this.getContext(), R.layout.design_view_pager_bottom_sheet_dialog, null);
        CoordinatorLayout coordinator = container.findViewById(R.id.coordinator);
        if (layoutResId != 0 && view == null) {
            view = this.getLayoutInflater().inflate(layoutResId, coordinator, false);
        }

        FrameLayout bottomSheet = coordinator.findViewById(R.id.design_bottom_sheet);
        this.mBehavior = ViewPagerBottomSheetBehavior.from(bottomSheet);
        this.mBehavior.setBottomSheetCallback(this.mBottomSheetCallback);
        // Hideable mirrors mCancelable, so a non-cancelable sheet cannot be hidden by dragging.
        this.mBehavior.setHideable(this.mCancelable);
        if (params == null) {
            bottomSheet.addView(view);
        } else {
            bottomSheet.addView(view, params);
        }

        coordinator.findViewById(R.id.touch_outside).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Cancels only when the dialog is cancelable, showing, and set (or themed) to
                // close on outside touch.
                if (ViewPagerBottomSheetDialog.this.mCancelable && ViewPagerBottomSheetDialog.this.isShowing() && ViewPagerBottomSheetDialog.this.shouldWindowCloseOnTouchOutside()) {
                    ViewPagerBottomSheetDialog.this.cancel();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ViewCompat.setAccessibilityDelegate(bottomSheet, new AccessibilityDelegateCompat() {
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                // Screen readers see a dismiss action only while the dialog is cancelable, and
                // performing it cancels the dialog.
                if (ViewPagerBottomSheetDialog.this.mCancelable) {
                    info.addAction(AccessibilityNodeInfoCompat.ACTION_DISMISS);
                    info.setDismissable(true);
                } else {
                    info.setDismissable(false);
                }

            }

            public boolean performAccessibilityAction(View host, int action, Bundle args) {
                if (action == AccessibilityNodeInfoCompat.ACTION_DISMISS && ViewPagerBottomSheetDialog.this.mCancelable) {
                    ViewPagerBottomSheetDialog.this.cancel();
                    return true;
                } else {
                    return super.performAccessibilityAction(host, action, args);
                }
            }
        });
        bottomSheet.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true; // consume touches so they don't reach touch_outside
            }
        });
        return container;
    }
    /**
     * Reads windowCloseOnTouchOutside from the theme once, defaulting to true when the attribute
     * is absent, and caches the result. Before Honeycomb the value is always true.
     */
    boolean shouldWindowCloseOnTouchOutside() {
        if (!this.mCanceledOnTouchOutsideSet) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                this.mCanceledOnTouchOutside = true;
            } else {
                TypedArray a = this.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                this.mCanceledOnTouchOutside = a.getBoolean(0, true);
                a.recycle();
            }

            this.mCanceledOnTouchOutsideSet = true;
        }

        return this.mCanceledOnTouchOutside;
    }
    /**
     * Hiding the sheet cancels the dialog, which runs any cancel listener and then dismisses it.
     */
    private ViewPagerBottomSheetBehavior.BottomSheetCallback mBottomSheetCallback = new ViewPagerBottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if (newState == ViewPagerBottomSheetBehavior.STATE_HIDDEN) {
                ViewPagerBottomSheetDialog.this.cancel();
            }

        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        }
    };
    /**
     * A non-zero theme is returned unchanged. For 0, the context's bottomSheetDialogTheme
     * attribute is used if present, otherwise the fallback style.
     */
    private static int getThemeResId(Context context, int themeId) {
        if (themeId == 0) {
            TypedValue outValue = new TypedValue();
            if (context.getTheme().resolveAttribute(R.attr.bottomSheetDialogTheme, outValue, true)) {
                themeId = outValue.resourceId;
            } else {
                themeId = R.style.Theme_Design_Light_BottomSheetDialog;
            }
        }

        return themeId;
    }
}

/*
 * A FrameLayout overlay that inflates a coordinator layout and drives its bottom sheet with
 * ViewPagerBottomSheetBehavior. setContentView places the caller's view in the sheet and creates
 * the behavior, so it must run before show, dismiss or setBottomSheetCallback, which use or need
 * that behavior. show and dismiss switch the behavior state and this view's visibility, then
 * notify the matching listener. The cancelable flag controls whether the sheet can hide and
 * whether outside taps and the accessibility dismiss action close it.
 */
package com.telroro.kanjiaestate.consultant.view.view;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.AccessibilityDelegateCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.accessibility.AccessibilityNodeInfoCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.telroro.kanjiaestate.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 顾问成交楼盘bottom view
 **/
public class ConsultHouseBottomView extends FrameLayout {


    boolean cancelable;
    private ViewPagerBottomSheetBehavior<FrameLayout> behavior;
    FrameLayout container;
    private boolean canceledOnTouchOutside;
    private OnShowListener showListener;
    private OnDismissLisener dismissLisener;
    private boolean canceledOnTouchOutsideSet;
    private ViewPagerBottomSheetBehavior.BottomSheetCallback bottomSheetCallback;

    public ConsultHouseBottomView(@NonNull Context context) {
        super(context);
        // Views built in code get their layout inflated here; the XML constructors rely on the
        // framework calling onFinishInflate after inflation.
        onFinishInflate();
    }

    public ConsultHouseBottomView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ConsultHouseBottomView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        // Inflating with this as the root attaches the layout and returns this view, so container
        // is the overlay itself.
        container = (FrameLayout) LayoutInflater.from(getContext()).inflate(R.layout.view_house_bottom_sheet, this);
        super.onFinishInflate();
    }


    /**
     * Besides placing the view, sets how tall the collapsed sheet stays on screen, in pixels.
     */
    public void setContentView(View view, int height) {
        wrapInBottomSheet(0, view, null);
        behavior.setPeekHeight(height);
    }

    public void setContentView(View view, FrameLayout.LayoutParams params) {
        wrapInBottomSheet(0, view, params);
    }

    /**
     * Only pushes the value to the behavior once setContentView has created it; before that,
     * wrapInBottomSheet applies the stored flag.
     */
    public void setCancelable(boolean cancelable) {
        if (this.cancelable != cancelable) {
            this.cancelable = cancelable;
            if (behavior != null) {
                behavior.setHideable(cancelable);
            }
        }
    }

    /**
     * Turning this on also makes the view cancelable, which opens the outside-tap and
     * accessibility dismiss paths that read that flag.
     */
    public void setCanceledOnTouchOutside(boolean cancel) {
        if (cancel && !cancelable) {
            cancelable = true;
        }
        canceledOnTouchOutside = cancel;
        canceledOnTouchOutsideSet = true;
    }


    /**
     * Both callers pass 0 as layoutResId, so the given view is used as it is. This call replaces
     * the behavior field with the one attached to design_bottom_sheet.
     */
    private View wrapInBottomSheet(int layoutResId, View view, FrameLayout.LayoutParams params) {
        CoordinatorLayout coordinator = container.findViewById(R.id.coordinator);
        if (layoutResId != 0 && view == null) {
            view = LayoutInflater.from(getContext()).inflate(layoutResId, coordinator, false);
        }
        FrameLayout bottomSheet = coordinator.findViewById(R.id.design_bottom_sheet);

        behavior = ViewPagerBottomSheetBehavior.from(bottomSheet);
        behavior.setBottomSheetCallback(bottomSheetCallback);
        behavior.setHideable(cancelable);
        if (params == null) {
            bottomSheet.addView(view);
        } else {
            bottomSheet.addView(view, params);
        }
        // A tap on the area outside the sheet closes it only while cancelable is true.
        coordinator.findViewById(R.id.touch_outside).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (cancelable) {
                    dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }

        });
        // Handle accessibility events
        ViewCompat.setAccessibilityDelegate(bottomSheet, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                if (cancelable) {
                    info.addAction(AccessibilityNodeInfoCompat.ACTION_DISMISS);
                    info.setDismissable(true);
                } else {
                    info.setDismissable(false);
                }
            }

            @Override
            public boolean performAccessibilityAction(View host, int action, Bundle args) {
                if (action == AccessibilityNodeInfoCompat.ACTION_DISMISS && cancelable) {
                    dismiss();
                    return true;
                }
                return super.performAccessibilityAction(host, action, args);
            }
        });

        // Returning true consumes touches on the sheet frame, so they are not passed on to the
        // views beneath it.
        bottomSheet.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {// Ignore all touches on the dialog frame
                return true;
            }
        });
        return container;
    }

    public void setBottomSheetCallback(ViewPagerBottomSheetBehavior.BottomSheetCallback callback) {
        if (behavior != null) {
            behavior.setBottomSheetCallback(callback);
        }
    }

    /**
     * Returns null until setContentView has run.
     */
    public ViewPagerBottomSheetBehavior getViewPagerBottomSheet() {
        if (behavior != null) {
            return behavior;
        }
        return null;
    }


    /**
     * Hides the sheet through the behavior, hides this view, and then notifies the dismiss
     * listener.
     */
    public void dismiss() {
        behavior.setState(ViewPagerBottomSheetBehavior.STATE_HIDDEN);
        setVisibility(GONE);
        if (dismissLisener != null) {
            dismissLisener.onDismiss();
        }
    }

    /**
     * Makes this view visible, collapses the sheet to its peek height, and then notifies the show
     * listener.
     */
    public void show() {
        setVisibility(VISIBLE);
        behavior.setState(ViewPagerBottomSheetBehavior.STATE_COLLAPSED);
        if (showListener != null) {
            showListener.onShow();
        }

    }

    public void setOnShowListener(OnShowListener showListener) {
        this.showListener = showListener;
    }

    public void setOnDismissLisener(OnDismissLisener dismissLisener) {
        this.dismissLisener = dismissLisener;
    }

    public interface OnShowListener {
        void onShow();
    }

    public interface OnDismissLisener {
        void onDismiss();
    }

}

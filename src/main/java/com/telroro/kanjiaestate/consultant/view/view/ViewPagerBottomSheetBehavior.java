/*
 * Keeps a reference to the sheet view that CoordinatorLayout lays out with this behavior, so
 * invalidateScrollingChild can ask that view for a new layout. It adds its own BottomSheetCallback
 * type, which setBottomSheetCallback wraps into the base library callback. from takes a view and
 * returns its behavior, or throws IllegalArgumentException if the view has none of this type.
 */
package com.telroro.kanjiaestate.consultant.view.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * BottomSheetBehavior for a sheet holding a ViewPager: after a page change the scrolling child
 * is looked up again, which the sheet does on its next layout.
 */
public class ViewPagerBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    /**
     * Written on every layout pass and null before the first one, so invalidateScrollingChild does
     * nothing until the sheet has been laid out once.
     */
    private V mSheet;

    public ViewPagerBottomSheetBehavior() {
    }

    public ViewPagerBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        mSheet = child;
        return super.onLayoutChild(parent, child, layoutDirection);
    }

    /**
     * requestLayout only schedules a pass; the lookup happens on the next layout, not during this
     * call.
     */
    public void invalidateScrollingChild() {
        if (mSheet != null) {
            mSheet.requestLayout();
        }
    }

    /**
     * Forwards both events from the base callback to the nested callback type; a null callback
     * passes null to the base method. Inside this class the simple name BottomSheetCallback means
     * the nested type, so the wrapper must name BottomSheetBehavior.BottomSheetCallback in full.
     */
    public void setBottomSheetCallback(final BottomSheetCallback callback) {
        setBottomSheetCallback(callback == null ? null : new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                callback.onStateChanged(bottomSheet, newState);
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                callback.onSlide(bottomSheet, slideOffset);
            }
        });
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> ViewPagerBottomSheetBehavior<V> from(V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view whose parent is not a CoordinatorLayout has other layout params and so fails
        // here.
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        // Also fails for a plain BottomSheetBehavior or for no behavior at all, since null is not
        // an instance of anything.
        if (!(behavior instanceof ViewPagerBottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with ViewPagerBottomSheetBehavior");
        }
        // Unchecked because V is erased; the caller must use the same view type the behavior was
        // attached for.
        return (ViewPagerBottomSheetBehavior<V>) behavior;
    }

    /**
     * 状态与滑动回调
     */
    public abstract static class BottomSheetCallback {
        /**
         * Receives the state value exactly as the base callback delivers it.
         */
        public abstract void onStateChanged(@NonNull View bottomSheet, int newState);

        /**
         * slideOffset is forwarded unchanged from the base callback.
         */
        public abstract void onSlide(@NonNull View bottomSheet, float slideOffset);
    }
}

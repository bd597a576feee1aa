/*
 * Hooks a ViewPager to the ViewPagerBottomSheetBehavior of the bottom sheet that contains it.
 * setupViewPager climbs the view tree to the first view whose CoordinatorLayout params carry that
 * behavior. It then registers a page listener that, after each page selection, posts a call to the
 * behavior's invalidateScrollingChild.
 */
package com.telroro.kanjiaestate.consultant.view.view;

import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * @function: Utility class providing helper methods for the {@link ViewPagerBottomSheetBehavior}
 */
public final class BottomSheetUtils {

    public static void setupViewPager(ViewPager viewPager) {
        // Null when no view on the path up, the pager included, carries the behavior; in that case
        // nothing is registered.
        final View bottomSheet = findBottomSheetParent(viewPager);
        if (bottomSheet != null) {
            viewPager.addOnPageChangeListener(new BottomSheetViewPagerListener(viewPager, bottomSheet));
        }
    }


    private static View findBottomSheetParent(View view) {
        View currentView = view;
        // The search starts at the view itself and ends once a parent is not a View, as happens at
        // the root of the window.
        while (currentView != null) {
            ViewGroup.LayoutParams params = currentView.getLayoutParams();
            if (params instanceof CoordinatorLayout.LayoutParams &&
                    ((CoordinatorLayout.LayoutParams)params).getBehavior() instanceof ViewPagerBottomSheetBehavior) {
                return currentView;
            }

            ViewParent parent = currentView.getParent();
            currentView = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    private static class BottomSheetViewPagerListener extends ViewPager.SimpleOnPageChangeListener {
        private final ViewPager viewPager;
        private final ViewPagerBottomSheetBehavior<View> behavior;

        private BottomSheetViewPagerListener(ViewPager viewPager, View bottomSheet) {
            this.viewPager = viewPager;
            behavior = ViewPagerBottomSheetBehavior.from(bottomSheet);
        }

        @Override
        public void onPageSelected(int position) {
            // Posted, so the call runs on a later UI-thread pass instead of inside the page-change
            // dispatch.
            viewPager.post(behavior::invalidateScrollingChild);
        }
    }

}

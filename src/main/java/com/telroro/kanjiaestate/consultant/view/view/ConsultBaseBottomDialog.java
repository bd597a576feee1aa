/*
 * Configures a ViewPager-aware bottom sheet dialog with an optional peek height and an optional
 * maximum window height. The constructors only store the two values and the window. onCreate
 * applies the values and then stretches the design_bottom_sheet view to fill the window. Later
 * calls to setPeekHeight or setMaxHeight take effect at once only after onCreate has run, which
 * the mCreated flag records. The sheet's behavior is looked up lazily and cached, and the callback
 * and hideable setters do nothing while it cannot be found.
 */
package com.telroro.kanjiaestate.consultant.view.view;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.telroro.kanjiaestate.R;

public class ConsultBaseBottomDialog extends ViewPagerBottomSheetDialog {
    private ViewPagerBottomSheetBehavior mBottomSheetBehavior;
    private Window mWindow;
    private int mPeekHeight;

    private int mMaxHeight;

    /**
     * False until onCreate runs; setters called before then only store the value for onCreate to
     * apply.
     */
    private boolean mCreated;


    public ConsultBaseBottomDialog(@NonNull Context context) {
        super(context);
        init(0, 0);
    }

    public ConsultBaseBottomDialog(@NonNull Context context, int peekHeight) {
        super(context);
        init(peekHeight, 0);
    }

    public ConsultBaseBottomDialog(@NonNull Context context, int peekHeight, int maxHeight) {
        super(context);
        init(peekHeight, maxHeight);
    }

    public ConsultBaseBottomDialog(@NonNull Context context, int themeResId, int peekHeight, int maxHeight) {
        super(context, themeResId);
        init(peekHeight, maxHeight);
    }

    public ConsultBaseBottomDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener, int peekHeight, int maxHeight) {
        super(context, cancelable, cancelListener);
        init(peekHeight, maxHeight);
    }

    private void init(int peekHeight, int maxHeight) {
        mWindow = getWindow();
        this.mPeekHeight = peekHeight;
        this.mMaxHeight = maxHeight;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCreated = true;
        setPeekHeight();
        setMaxHeight();
        View view = mWindow.getDecorView().findViewById(R.id.design_bottom_sheet);
        ViewGroup.LayoutParams parentLayoutParams = view.getLayoutParams();
        // Matching the parent makes the sheet as tall as the window, which setMaxHeight may have
        // capped.
        parentLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        view.setLayoutParams(parentLayoutParams);
    }

    public void setPeekHeight(int peekHeight) {
        this.mPeekHeight = peekHeight;
        if (mCreated) setPeekHeight();
    }

    public void setMaxHeight(int maxHeight) {
        this.mMaxHeight = maxHeight;
        if (mCreated) setMaxHeight();
    }

    private void setPeekHeight() {
        // Zero or negative values mean no override, so the constructors' default of 0 leaves the
        // behavior's peek height unchanged.
        if (mPeekHeight <= 0) return;
        if (getBottomSheetBehavior() == null) return;
        mBottomSheetBehavior.setPeekHeight(mPeekHeight); // 折叠高度
    }

    private void setMaxHeight() {
        if (mMaxHeight <= 0) return;
        // Example: maxHeight 800 makes the window full width and 800 pixels tall, pinned to the
        // bottom of the screen.
        mWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, mMaxHeight);
        mWindow.setGravity(Gravity.BOTTOM);

    }

    public ViewPagerBottomSheetBehavior getBottomSheetBehavior() {
        if (mBottomSheetBehavior != null) return mBottomSheetBehavior;
        View view = mWindow.findViewById(R.id.design_bottom_sheet);
        // Null while the sheet view is not in the window; nothing is cached in that case, so a
        // later call tries again.
        if (view == null) return null;
        mBottomSheetBehavior = ViewPagerBottomSheetBehavior.from(view);
        return mBottomSheetBehavior;
    }

    public void setBottomSheetCallback(ViewPagerBottomSheetBehavior.BottomSheetCallback callback) {
        if (getBottomSheetBehavior() == null) return;
        mBottomSheetBehavior.setBottomSheetCallback(callback);
    }

    public void setHideable(boolean flag) {
        // Like setBottomSheetCallback, this is a no-op while the behavior cannot be found, and the
        // flag is not remembered for later.
        if (getBottomSheetBehavior() == null) return;
        mBottomSheetBehavior.setHideable(flag);
    }

    public void setBatterSwipeDismiss(boolean batterSwipeDismiss) {

    }
}

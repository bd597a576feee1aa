/*
 * Dialog fragment whose nested Builder writes layout, gravity, width, dim, outside-cancel and
 * listener settings straight into one instance, which show then attaches with the stored fragment
 * manager and tag. onCreateView inflates the layout and wraps it in a BindViewHolder. It then
 * wires each registered id to the view-click listener and passes the holder to the bind listener.
 * onStart then styles and sizes the window, and the dismiss listener runs after the fragment's own
 * onDismiss.
 */
package com.telroro.kanjiaestate.widget.newdialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.telroro.kanjiaestate.widget.newdialog.base.BindViewHolder;
import com.telroro.kanjiaestate.widget.newdialog.listener.OnBindViewListener;
import com.telroro.kanjiaestate.widget.newdialog.listener.OnViewClickListener;

/**
 * 通用布局对话框，由Builder设置布局、位置、宽度、暗度和点击回调
 */
public class SimpleDialog extends DialogFragment {

    /**
     * Manager used by show(), given only through the Builder constructor.
     */
    private FragmentManager mFragmentManager;
    private int mLayoutRes;
    private int mGravity = Gravity.CENTER;
    private String mTag = "SimpleDialog";
    private float mDimAmount = 0.2f;
    /**
     * Pixels or a LayoutParams constant, applied in onStart; the height is always wrap content.
     */
    private int mWidth = WindowManager.LayoutParams.WRAP_CONTENT;
    private boolean mCancelableOutside = true;
    /**
     * Ids whose clicks go to mOnViewClickListener; null means none.
     */
    private int[] mIds;
    private OnBindViewListener mOnBindViewListener;
    private OnViewClickListener mOnViewClickListener;
    private DialogInterface.OnDismissListener mOnDismissListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The builder's layout and listeners live only in this instance, so a dialog rebuilt
        // after the activity is recreated is removed at once instead of shown without them.
        if (savedInstanceState != null) {
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A dialog rebuilt after a restore has no layout; onCreate has already removed it.
        if (savedInstanceState != null) {
            return null;
        }
        if (getDialog() != null) {
            // Title removal has to come before the dialog's content is set, which happens after
            // this view is returned.
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            getDialog().setCanceledOnTouchOutside(mCancelableOutside);
        }
        View view = inflater.inflate(mLayoutRes, container, false);
        BindViewHolder holder = new BindViewHolder(view, this);
        // Wiring clicks before bindView lets the bind listener still replace any of these click
        // listeners.
        if (mIds != null) {
            for (int id : mIds) {
                holder.addOnClickListener(id);
            }
        }
        if (mOnBindViewListener != null) {
            mOnBindViewListener.bindView(holder);
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            // Transparent background so only the layout's own background shows, without the
            // default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Set in onStart, once the dialog window exists; e.g. setScreenWidthAspect(context,
            // 0.8f) on a 1080 px wide screen gives width 864.
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = mWidth;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = mGravity;
            params.dimAmount = mDimAmount;
            window.setAttributes(params);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss(dialog);
        }
    }

    public OnViewClickListener getOnViewClickListener() {
        return mOnViewClickListener;
    }

    public boolean isShowing() {
        return getDialog() != null && getDialog().isShowing();
    }

    /**
     * Returns this instance so callers can keep it for isShowing or dismiss.
     */
    public SimpleDialog show() {
        show(mFragmentManager, mTag);
        return this;
    }

    /**
     * Holds a single dialog that every setter writes into; create returns that same instance each
     * time.
     */
    public static class Builder {

        private final SimpleDialog mDialog = new SimpleDialog();

        public Builder(FragmentManager fragmentManager) {
            mDialog.mFragmentManager = fragmentManager;
        }

        public Builder setLayoutRes(@LayoutRes int layoutRes) {
            mDialog.mLayoutRes = layoutRes;
            return this;
        }

        public Builder setGravity(int gravity) {
            mDialog.mGravity = gravity;
            return this;
        }

        public Builder setTag(String tag) {
            mDialog.mTag = tag;
            return this;
        }

        public Builder setDimAmount(float dimAmount) {
            mDialog.mDimAmount = dimAmount;
            return this;
        }

        /**
         * @param widthDp 宽度，单位dp
         */
        public Builder setWidth(int widthDp) {
            // Converts dp with the system density and rounds to nearest: 100 dp at density 2.625
            // is 262.5, and adding 0.5 truncates to 263.
            mDialog.mWidth = (int) (widthDp * android.content.res.Resources.getSystem().getDisplayMetrics().density + 0.5f);
            return this;
        }

        /**
         * 宽度为屏幕宽度的比例
         */
        public Builder setScreenWidthAspect(Context context, float aspect) {
            // Writes the same field as setWidth, so whichever is called last wins.
            mDialog.mWidth = (int) (context.getResources().getDisplayMetrics().widthPixels * aspect);
            return this;
        }

        public Builder setCancelableOutside(boolean cancelableOutside) {
            mDialog.mCancelableOutside = cancelableOutside;
            return this;
        }

        public Builder setOnBindViewListener(OnBindViewListener listener) {
            mDialog.mOnBindViewListener = listener;
            return this;
        }

        public Builder addOnClickListener(int... ids) {
            // Replaces, rather than adds to, ids from an earlier call.
            mDialog.mIds = ids;
            return this;
        }

        public Builder setOnViewClickListener(OnViewClickListener listener) {
            mDialog.mOnViewClickListener = listener;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            mDialog.mOnDismissListener = listener;
            return this;
        }

        public SimpleDialog create() {
            return mDialog;
        }
    }
}

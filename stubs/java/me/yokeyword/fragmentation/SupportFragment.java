package me.yokeyword.fragmentation;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

/**
 * Stand-in for Fragmentation 1.x SupportFragment: a page of the stack kept by
 * {@link TransactionDelegate}. Reports visibility (first time also onLazyInitView) when it resumes
 * or pauses while shown and when it is shown or hidden while resumed, and hands a result set with
 * setFragmentResult to the fragment that started it for result, once it is popped.
 */
public class SupportFragment extends Fragment implements ISupportFragment {
    protected FragmentActivity _mActivity;
    private boolean mSupportVisible;
    private boolean mLazyInitDone;
    private Bundle mSaveInstanceState;
    private SupportFragment mResultTarget;
    private int mRequestCode = -1;
    private int mResultCode = RESULT_CANCELED;
    private Bundle mResultData;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FragmentActivity) {
            _mActivity = (FragmentActivity) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSaveInstanceState = savedInstanceState;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            dispatchSupportVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchSupportVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) {
            dispatchSupportVisible(!hidden);
        }
    }

    /**
     * Visibility follows only this fragment's resume, pause and hidden state; Fragmentation also
     * weighs the parent fragment's visibility and setUserVisibleHint, so a resumed, unhidden
     * ViewPager page off screen, or a child of a hidden page, reports visible here but not in the
     * library.
     */
    private void dispatchSupportVisible(boolean visible) {
        if (mSupportVisible == visible) {
            return;
        }
        mSupportVisible = visible;
        if (visible) {
            if (!mLazyInitDone) {
                mLazyInitDone = true;
                onLazyInitView(mSaveInstanceState);
            }
            onSupportVisible();
        } else {
            onSupportInvisible();
        }
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onSupportVisible() {
    }

    @Override
    public void onSupportInvisible() {
    }

    @Override
    public boolean isSupportVisible() {
        return mSupportVisible;
    }

    @Override
    public void setFragmentResult(int resultCode, Bundle bundle) {
        this.mResultCode = resultCode;
        this.mResultData = bundle;
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    @Override
    public boolean onBackPressedSupport() {
        return false;
    }

    void setResultTarget(SupportFragment target, int requestCode) {
        this.mResultTarget = target;
        this.mRequestCode = requestCode;
    }

    void deliverResult() {
        if (mResultTarget != null) {
            SupportFragment target = mResultTarget;
            mResultTarget = null;
            target.onFragmentResult(mRequestCode, mResultCode, mResultData);
        }
    }

    public void start(ISupportFragment toFragment) {
        TransactionDelegate.start(getFragmentManager(), this, toFragment, -1, false);
    }

    public void startForResult(ISupportFragment toFragment, int requestCode) {
        TransactionDelegate.start(getFragmentManager(), this, toFragment, requestCode, false);
    }

    public void startWithPop(ISupportFragment toFragment) {
        TransactionDelegate.start(getFragmentManager(), this, toFragment, -1, true);
    }

    /** Pops the top page of this fragment's stack; the root page stays. */
    public void pop() {
        if (getFragmentManager() != null) {
            TransactionDelegate.pop(getFragmentManager());
        }
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        TransactionDelegate.popTo(getFragmentManager(), targetFragmentClass, includeTargetFragment);
    }

    public ISupportFragment getTopFragment() {
        return TransactionDelegate.getTopFragment(getFragmentManager());
    }

    /** Once this fragment is popped (popTo runs at once here), it finds nothing. */
    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return getFragmentManager() == null ? null : TransactionDelegate.findFragment(getFragmentManager(), fragmentClass);
    }
}

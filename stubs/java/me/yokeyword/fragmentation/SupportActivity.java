package me.yokeyword.fragmentation;

import android.support.v7.app.AppCompatActivity;

/**
 * Stand-in for Fragmentation 1.x SupportActivity: holds the root stack in its support
 * FragmentManager; back goes first to the top page, then pops, and finishes on the last page.
 */
public class SupportActivity extends AppCompatActivity implements ISupportActivity {

    @Override
    public void onBackPressed() {
        // Only the top page of the activity's own stack is asked; Fragmentation first asks that
        // page's visible child pages.
        ISupportFragment top = getTopFragment();
        if (top != null && top.onBackPressedSupport()) {
            return;
        }
        onBackPressedSupport();
    }

    @Override
    public void onBackPressedSupport() {
        if (TransactionDelegate.size(getSupportFragmentManager()) > 1) {
            pop();
        } else {
            finish();
        }
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        TransactionDelegate.loadRootFragment(getSupportFragmentManager(), containerId, toFragment);
    }

    public void start(ISupportFragment toFragment) {
        TransactionDelegate.start(getSupportFragmentManager(), null, toFragment, -1, false);
    }

    public void startForResult(ISupportFragment toFragment, int requestCode) {
        TransactionDelegate.start(getSupportFragmentManager(), null, toFragment, requestCode, false);
    }

    public void startWithPop(ISupportFragment toFragment) {
        TransactionDelegate.start(getSupportFragmentManager(), null, toFragment, -1, true);
    }

    public void pop() {
        TransactionDelegate.pop(getSupportFragmentManager());
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        TransactionDelegate.popTo(getSupportFragmentManager(), targetFragmentClass, includeTargetFragment);
    }

    public ISupportFragment getTopFragment() {
        return TransactionDelegate.getTopFragment(getSupportFragmentManager());
    }

    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return TransactionDelegate.findFragment(getSupportFragmentManager(), fragmentClass);
    }
}

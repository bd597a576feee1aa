package me.yokeyword.fragmentation;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Fragmentation 1.x TransactionDelegate: the stack is the ISupportFragments added to
 * a FragmentManager, in add order; the top one is shown, those below are hidden. Each change is
 * committed and executed at once, or, when the FragmentManager is busy, right after its current
 * transaction.
 */
final class TransactionDelegate {
    private TransactionDelegate() {
    }

    static List<Fragment> stack(FragmentManager fm) {
        List<Fragment> stack = new ArrayList<>();
        for (Fragment f : fm.getFragments()) {
            if (f instanceof ISupportFragment && f.isAdded() && !f.isRemoving()) {
                stack.add(f);
            }
        }
        return stack;
    }

    static ISupportFragment getTopFragment(FragmentManager fm) {
        List<Fragment> stack = stack(fm);
        return stack.isEmpty() ? null : (ISupportFragment) stack.get(stack.size() - 1);
    }

    @SuppressWarnings("unchecked")
    static <T extends ISupportFragment> T findFragment(FragmentManager fm, Class<T> fragmentClass) {
        Fragment f = fm.findFragmentByTag(fragmentClass.getName());
        return f != null && f.isAdded() && !f.isRemoving() ? (T) f : null;
    }

    static void loadRootFragment(FragmentManager fm, int containerId, ISupportFragment to) {
        Fragment fragment = (Fragment) to;
        commit(fm, fm.beginTransaction().add(containerId, fragment, fragment.getClass().getName()));
    }

    /** Adds {@code to} above {@code from} (in from's container); with pop, from is removed. */
    static void start(FragmentManager fm, Fragment from, ISupportFragment to, int requestCode, boolean pop) {
        Fragment fragment = (Fragment) to;
        if (from == null) {
            List<Fragment> stack = stack(fm);
            from = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        }
        if (from == null) {
            return;
        }
        if (requestCode >= 0 && to instanceof SupportFragment && from instanceof SupportFragment) {
            ((SupportFragment) to).setResultTarget((SupportFragment) from, requestCode);
        }
        FragmentTransaction ft = fm.beginTransaction().add(from.getId(), fragment, fragment.getClass().getName());
        if (pop) {
            ft.remove(from);
        } else {
            ft.hide(from);
        }
        commit(fm, ft);
    }

    /** Removes the top fragment and shows the one below it. */
    static void pop(FragmentManager fm) {
        List<Fragment> stack = stack(fm);
        if (stack.size() < 2) {
            return;
        }
        removeAbove(fm, stack, stack.size() - 2);
    }

    static void popTo(FragmentManager fm, Class<?> targetClass, boolean includeTarget) {
        List<Fragment> stack = stack(fm);
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).getClass() == targetClass) {
                int keep = includeTarget ? i - 1 : i;
                if (keep >= 0) {
                    removeAbove(fm, stack, keep);
                }
                return;
            }
        }
    }

    private static void removeAbove(FragmentManager fm, List<Fragment> stack, int keep) {
        FragmentTransaction ft = fm.beginTransaction();
        List<SupportFragment> results = new ArrayList<>();
        for (int i = stack.size() - 1; i > keep; i--) {
            Fragment f = stack.get(i);
            ft.remove(f);
            if (f instanceof SupportFragment) {
                results.add((SupportFragment) f);
            }
        }
        ft.show(stack.get(keep));
        commit(fm, ft);
        for (SupportFragment f : results) {
            f.deliverResult();
        }
    }

    static int size(FragmentManager fm) {
        return stack(fm).size();
    }

    private static void commit(FragmentManager fm, FragmentTransaction ft) {
        ft.commitAllowingStateLoss();
        try {
            fm.executePendingTransactions();
        } catch (IllegalStateException e) {
            // Called from inside a running transaction: this one runs right after it.
            if (Fragmentation.getDefault().isDebug() && Fragmentation.getDefault().getHandler() != null) {
                Fragmentation.getDefault().getHandler().onException(e);
            }
        }
    }
}

package me.yokeyword.fragmentation;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Fragmentation 1.x TransactionDelegate: the stack is the ISupportFragments added to
 * a FragmentManager, in add order; the top one is shown, those below are hidden. As in the library,
 * the root page and each started page are added to the FragmentManager's back stack under their
 * tag, and pop/popTo pop that back stack; its size, which decides between pop and finish, counts
 * those back stack entries alone (a ViewPager's pages are added but never started). Each change is committed and executed at once, or, when
 * the FragmentManager is busy, right after its current transaction.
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
        String tag = fragment.getClass().getName();
        commit(fm, fm.beginTransaction().add(containerId, fragment, tag).addToBackStack(tag));
    }

    /** Adds {@code to} above {@code from} (in from's container); with pop, from is popped first. */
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
        int containerId = from.getId();
        if (pop) {
            popBackStack(fm, null, 0);
            from = (Fragment) getTopFragment(fm);
        }
        String tag = fragment.getClass().getName();
        FragmentTransaction ft = fm.beginTransaction().add(containerId, fragment, tag).addToBackStack(tag);
        if (from != null) {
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
        removeAbove(fm, stack, stack.size() - 2, null, 0);
    }

    static void popTo(FragmentManager fm, Class<?> targetClass, boolean includeTarget) {
        List<Fragment> stack = stack(fm);
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).getClass() == targetClass) {
                int keep = includeTarget ? i - 1 : i;
                if (keep >= 0) {
                    removeAbove(fm, stack, keep, targetClass.getName(), includeTarget ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
                }
                return;
            }
        }
    }

    /** Pops the back stack down to stack[keep], then hands the popped pages' results back. */
    private static void removeAbove(FragmentManager fm, List<Fragment> stack, int keep, String name, int flags) {
        List<SupportFragment> results = new ArrayList<>();
        for (int i = stack.size() - 1; i > keep; i--) {
            Fragment f = stack.get(i);
            if (f instanceof SupportFragment) {
                results.add((SupportFragment) f);
            }
        }
        popBackStack(fm, name, flags);
        for (SupportFragment f : results) {
            f.deliverResult();
        }
    }

    /** The pages it loaded or started (its back stack entries, as in the library): a ViewPager's pages don't count. */
    static int size(FragmentManager fm) {
        return fm.getBackStackEntryCount();
    }

    private static void popBackStack(FragmentManager fm, String name, int flags) {
        try {
            fm.popBackStackImmediate(name, flags);
        } catch (IllegalStateException e) {
            // Called from inside a running transaction: the pop runs right after it.
            fm.popBackStack(name, flags);
        }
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

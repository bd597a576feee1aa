/*
 * Reports how long each fragment stays started as an e_page_view statistics event and hands
 * detached fragments to LeakCanary's RefWatcher. onFragmentStarted stores a start time per
 * fragment. onFragmentStopped takes that time back out of the map, computes the duration, and
 * sends the event only when the fragment class carries EPageView, using its pageName as both
 * fromPage and toPage. The remaining overrides only call super.
 */
package com.telroro.kanjiaestate.app;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.stats.Statistics;
import com.jess.arms.utils.ArmsUtils;
import com.squareup.leakcanary.RefWatcher;

import java.util.HashMap;
import java.util.Map;

public class FragmentLifecycleCallbacksImpl extends FragmentManager.FragmentLifecycleCallbacks {
    private long mTimeEnd;
    private long mTimeStart;
    /**
     * Per-fragment start times, so sibling or nested fragments started at different moments do not
     * share one start value; mTimeStart alone only holds the latest start.
     */
    private final Map<Fragment, Long> mStartTimes = new HashMap<>();

    @Override
    public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
        super.onFragmentAttached(fm, f, context);
    }

    @Override
    public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        super.onFragmentCreated(fm, f, savedInstanceState);
    }

    @Override
    public void onFragmentActivityCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        super.onFragmentActivityCreated(fm, f, savedInstanceState);
    }

    @Override
    public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
        super.onFragmentViewCreated(fm, f, v, savedInstanceState);
    }

    @Override
    public void onFragmentStarted(FragmentManager fm, Fragment f) {
        super.onFragmentStarted(fm, f);
        mTimeStart = System.currentTimeMillis();
        mStartTimes.put(f, mTimeStart);
    }

    @Override
    public void onFragmentResumed(FragmentManager fm, Fragment f) {
        super.onFragmentResumed(fm, f);
    }

    @Override
    public void onFragmentPaused(FragmentManager fm, Fragment f) {
        super.onFragmentPaused(fm, f);
    }

    @Override
    public void onFragmentStopped(FragmentManager fm, Fragment f) {
        super.onFragmentStopped(fm, f);
        mTimeEnd = System.currentTimeMillis();
        // Taking the entry out keeps the map from growing; when a fragment stops without a
        // recorded start, the duration falls back to the most recent start of any fragment, e.g.
        // another fragment's start at 2000 and a stop at 5000 gives 3000.
        Long start = mStartTimes.remove(f);
        if (start != null) {
            mTimeStart = start;
        }

        EPageView ePageView = f.getClass().getAnnotation(EPageView.class);

        Map<String,Object> property = new HashMap<>();
        property.put("view_time",(mTimeEnd - mTimeStart));

        if (ePageView != null){
            String pageName = ePageView.pageName();
            property.put("fromPage",pageName);
            property.put("toPage",pageName);
            Statistics.onEvent("e_page_view",property);
        }
    }

    @Override
    public void onFragmentSaveInstanceState(FragmentManager fm, Fragment f, Bundle outState) {
        super.onFragmentSaveInstanceState(fm, f, outState);
    }

    @Override
    public void onFragmentViewDestroyed(FragmentManager fm, Fragment f) {
        super.onFragmentViewDestroyed(fm, f);

    }

    @Override
    public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
        super.onFragmentDestroyed(fm, f);
    }

    @Override
    public void onFragmentDetached(FragmentManager fm, Fragment f) {
        super.onFragmentDetached(fm, f);
        // The activity is needed to reach the app component that holds the RefWatcher, so
        // fragments that no longer have an activity are skipped.
        if (f == null || f.getActivity() == null) {
            return;
        }
        // The watcher is looked up in the component's extras under RefWatcher's simple class name;
        // when none was stored there, nothing is watched.
        RefWatcher refWatcher = (RefWatcher) ArmsUtils.obtainAppComponentFromContext(f.getActivity())
                .extras()
                .get(RefWatcher.class.getSimpleName());
        if (refWatcher != null) {
            refWatcher.watch(f);
        }
    }
}

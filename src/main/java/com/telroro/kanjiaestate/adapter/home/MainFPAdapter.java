/*
 * Fragment pager adapter backed by a caller-supplied list of fragments: getCount reports the list
 * size and getItem returns the fragment at that position.
 */
package com.telroro.kanjiaestate.adapter.home;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class MainFPAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragmentList;

    public MainFPAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        mFragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        // A null or empty list yields null here, and getCount then reports 0.
        return mFragmentList != null && mFragmentList.size() != 0 ? mFragmentList.get(position) : null;
    }

    @Override
    public int getCount() {
        return mFragmentList != null && mFragmentList.size() != 0 ? mFragmentList.size() : 0;
    }
}

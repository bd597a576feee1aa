/*
 * Feeds a ViewPager from a fragment list fixed at construction; the pager asks getCount for the
 * page total and getItem for each page's fragment.
 */
package com.telroro.kanjiaestate.adapter.sub;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class SubAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragmentList;

    public SubAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        mFragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        // A null or empty list gives null here, matching the 0 that getCount returns for the same
        // case.
        if (mFragmentList != null && mFragmentList.size() != 0){
            return mFragmentList.get(position);
        }
        return null;
    }

    @Override
    public int getCount() {
        return (mFragmentList != null && mFragmentList.size() != 0) ?
                mFragmentList.size() : 0;
    }
}

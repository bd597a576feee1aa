/*
 * Feeds a ViewPager from a caller-owned fragment list that is stored by reference, so later
 * changes to that list show up in getCount and getItem.
 */
package com.telroro.kanjiaestate.adapter.housecomment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * @描述 楼盘点评adapter
 */

public class EstateReviewAdapter extends FragmentPagerAdapter {
    private List<Fragment> mFragmentList;

    public EstateReviewAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        mFragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        // A null or empty list returns null here, and getCount reports 0 for the same cases.
        if (mFragmentList != null && (mFragmentList.size() != 0)) {
            return mFragmentList.get(position);
        }
        return null;
    }

    @Override
    public int getCount() {
        if (mFragmentList != null && (mFragmentList.size() != 0)) {
            return mFragmentList.size();
        }
        return 0;
    }
}

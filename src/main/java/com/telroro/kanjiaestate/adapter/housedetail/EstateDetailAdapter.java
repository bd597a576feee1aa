/*
 * Serves a caller-supplied list of fragments to a ViewPager, one page per fragment, holding the
 * list by reference.
 */
package com.telroro.kanjiaestate.adapter.housedetail;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class EstateDetailAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragmentList;

    public EstateDetailAdapter(FragmentManager mFragmentManager, List<Fragment> fragmentList) {
        super(mFragmentManager);
        mFragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns null only when the list is null or empty, and in that case getCount reports zero
        // pages.
        return mFragmentList != null && mFragmentList.size() != 0 ? mFragmentList.get(position) : null;
    }

    @Override
    public int getCount() {
        return mFragmentList != null && mFragmentList.size() != 0 ? mFragmentList.size() : 0;
    }
}

/*
 * Feeds a ViewPager with the list of fragments given at construction, one page per list entry, in
 * list order.
 */
package com.telroro.kanjiaestate.adapter.house;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 项目 楼盘 Adapter
 */

public class HouseDetailAdapter extends FragmentPagerAdapter {
    private List<Fragment> mFragmentList;

    public HouseDetailAdapter(FragmentManager fm, List<Fragment> data) {
        super(fm);
        mFragmentList = data;
    }

    @Override
    public Fragment getItem(int position) {
        //得到每个页面
        return (mFragmentList == null || mFragmentList.size() == 0) ? null : mFragmentList.get(position);
    }

    /**
     * A null or empty list gives zero pages, so the pager asks getItem for no position at all.
     */
    @Override
    public int getCount() {
        //页面的总个数
        return (mFragmentList == null || mFragmentList.size() == 0) ? 0 : mFragmentList.size();
    }
}

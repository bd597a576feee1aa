/*
 * Pages through prebuilt HousePicPage objects in a ViewPager, one page per entry in the page list.
 * Each page supplies its own view, which is added to the pager on instantiate and removed on
 * destroy. changeImage lets the caller switch the image shown inside one page.
 */
package com.telroro.kanjiaestate.adapter.housepic;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.telroro.kanjiaestate.bean.response.EastateImageResponse;
import com.telroro.kanjiaestate.page.HousePicPage;

import java.util.List;

public class HousePicAdapter extends PagerAdapter {

    private List<EastateImageResponse.ListsInfo> mListsInfos;
    private List<HousePicPage> mPageList;

    public HousePicAdapter(List<EastateImageResponse.ListsInfo> listsInfos, List<HousePicPage> pageList) {
        mPageList = pageList;
        mListsInfos = listsInfos;
    }

    @Override
    public int getCount() {
        // A null page list gives an empty pager.
        return mPageList == null ? 0 : mPageList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page's view itself, so identity comparison is enough to
        // match a view to its key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        HousePicPage housePicPage = mPageList.get(position);
        container.addView(housePicPage.getView());
        return housePicPage.getView();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Tells the page at beforePosition to show the image at afterPosition. Both indexes must be in
     * range for their lists.
     */
    public void changeImage(int beforePosition, int afterPosition) {
        HousePicPage imgPage = mPageList.get(beforePosition);
        imgPage.changeImage(afterPosition);
    }
}

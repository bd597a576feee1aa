/*
 * Shows one group of house photos in a CustomHouseAlbumViewPager, picked from a list of image
 * groups by a starting group index. The constructor runs setData, which installs a
 * HousePicPageAdapter for the chosen group and tallies the photos in earlier non-empty groups. A
 * listener calls setPhotoIndex whenever paging settles, and the remaining methods move the pager
 * within the chosen group.
 */
package com.telroro.kanjiaestate.page;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.HousePicActivity;
import com.telroro.kanjiaestate.adapter.housepic.HousePicPageAdapter;
import com.telroro.kanjiaestate.bean.response.EastateImageResponse;
import com.telroro.kanjiaestate.mvp.BasePage;
import com.telroro.kanjiaestate.widget.custom.CustomHouseAlbumViewPager;

import java.util.List;

public class HousePicPage extends BasePage {

    private CustomHouseAlbumViewPager mViewpager;
    private List<EastateImageResponse.ListsInfo.ImageListInfo> mImg_list;
    private int mBeforeTotal;

    public HousePicPage(Context context, List<EastateImageResponse.ListsInfo> listsInfoList, int typeIndex) {
        super(context);
        mView = View.inflate(mContext, R.layout.page_houses_pic, null);
        mViewpager = mView.findViewById(R.id.viewpager_houses_photo);

        setData(listsInfoList, typeIndex);

        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_IDLE)
                    setPhotoIndex();
            }
        });
    }

    public void setPhotoIndex() {
        HousePicActivity mContext = (HousePicActivity) this.mContext;
        String title = mImg_list.get(mViewpager.getCurrentItem()).title;
    }

    @Override
    public View getView() {
        return mView;
    }


    /**
     * Picks the first group at or after typeIndex that has images; non-empty groups before it add
     * their sizes to mBeforeTotal. Example: with sizes [3, 0, 2, 4] and typeIndex 2, it adds 3,
     * skips the empty group and picks index 2, leaving mBeforeTotal at 3. If no qualifying group
     * exists, mImg_list stays null and no adapter is set.
     */
    public void setData(List<EastateImageResponse.ListsInfo> listsInfoList, int typeIndex) {

        for (int i = 0; i < listsInfoList.size(); i++) {
            EastateImageResponse.ListsInfo listsInfo = listsInfoList.get(i);
            if (listsInfo != null && listsInfo.img_list != null && listsInfo.img_list.size() > 0) {
                if (i >= typeIndex) {
                    mImg_list = listsInfo.img_list;
                    mViewpager.setAdapter(new HousePicPageAdapter(mContext, mImg_list));

                    break;
                }
            } else {
                continue;
            }
            for (int j = 0; j < listsInfo.img_list.size(); j++) {
                mBeforeTotal++;
            }
        }

    }

    public void setCurrentItemToFirst(){
        // Passing false jumps to the item without the scroll animation.
        mViewpager.setCurrentItem(0, false);
    }

    public void setCurrentItemToLast(){
        mViewpager.setCurrentItem(mImg_list.size() - 1, false);
    }

    public void changeImage(int position) {
        mViewpager.setCurrentItem(position);
    }
}

/*
 * Manages a full-screen gallery of estate pictures grouped into lists. getIntentData reads the
 * picture groups and the starting image URL from a Bundle, builds one HousePicPage per group,
 * counts all images and hands the groups and pages to the view. changeImage then finds the group
 * and in-group position of the current URL, which can later change through EventBus events. The
 * presenter registers in its constructor and unregisters in onDestroy. The view must be an Android
 * Context, since it is cast to one.
 */
package com.telroro.kanjiaestate.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.telroro.kanjiaestate.activity.AllPicturesActivity;
import com.telroro.kanjiaestate.activity.view.IHousePicView;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.EastateImageResponse;
import com.telroro.kanjiaestate.page.HousePicPage;
import com.telroro.kanjiaestate.presenter.IPresenter.IHousePicPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HousePicPresenter implements IHousePicPresenter {
    private IHousePicView mView;
    /**
     * Total number of images across all groups, added up in getIntentData; groups with 3 and 2
     * images give 5.
     */
    private int mImageTotal;
    /**
     * URL of the image to show, first from the Bundle and then replaced by matching EventBus
     * events.
     */
    private String mImageUrl;
    private List<HousePicPage> pages;
    private EastateImageResponse mData;
    private List<EastateImageResponse.ListsInfo> mListsInfos;

    public HousePicPresenter(IHousePicView view) {
        mView = view;
        EventBus.getDefault().register(this);
    }

    @Override
    public void getIntentData(Bundle bundle) {
        if (bundle != null) {
            mImageUrl = bundle.getString("eventbus_key_house_pic_activity_image_url");
            mData = (EastateImageResponse) bundle.getSerializable("eastate_project_pics");
            mListsInfos = mData.list;
            // Pages are built and the view updated only when there is at least one group. The
            // Serializable is read under the same key that startAllPicturesActivity writes.
            if (mListsInfos != null && mListsInfos.size() > 0) {
                pages = new ArrayList<>();
                for (int i = 0; i < mListsInfos.size(); i++) {
                    pages.add(new HousePicPage((Context) mView, mListsInfos, i));
                    EastateImageResponse.ListsInfo lists = mListsInfos.get(i);
                    if (lists != null && lists.img_list != null && lists.img_list.size() > 0) {
                        for (int j = 0; j < lists.img_list.size(); j++) {
                            mImageTotal++;
                        }
                    }
                }
                mView.setData(mListsInfos, pages);
            }
        }
    }

    @Override
    public void changeImage() {
        // Both stay 0 when the URL matches nothing, so the view is told 0, 0. If the URL appears
        // more than once, the last match wins.
        int index = 0, position = 0;
        if (mListsInfos != null && mListsInfos.size() > 0) {
            List<HousePicPage> pages = new ArrayList<>();
            for (int i = 0; i < mListsInfos.size(); i++) {
                pages.add(new HousePicPage((Context) mView, mListsInfos, i));
                EastateImageResponse.ListsInfo lists = mListsInfos.get(i);
                if (lists != null && lists.img_list != null && lists.img_list.size() > 0) {
                    for (int j = 0; j < lists.img_list.size(); j++) {
                        String url = lists.img_list.get(j).url;
                        if (mImageUrl.equals(url)) {
                            index = i; //图片在 当前viewpager 的下标
                            position = j; // 图片在 当前列表下标
                        }
                    }
                }
            }
        }
        mView.changeImage(index, position);
    }

    @Override
    public int getImageTotal() {
        return mImageTotal;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusReceiver(EventBusBean event) {
        // Delivered on the main thread. Only events with this key and a non-empty string change
        // the URL and move the gallery.
        if (TextUtils.equals("eventbus_key_house_pic_activity_image_url", event.getKey())) {
            if (!TextUtils.isEmpty(event.getString())) {
                mImageUrl = event.getString();
                changeImage();
            }
        }
    }

    @Override
    public void startAllPicturesActivity() {
        Intent intent = new Intent((Context) mView, AllPicturesActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("eastate_project_pics", mData);
        intent.putExtras(bundle);
        ((Context) mView).startActivity(intent);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
    }
}

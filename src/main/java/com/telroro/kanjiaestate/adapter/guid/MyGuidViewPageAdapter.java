/*
 * Pages through an array of image resource ids, showing one center-cropped ImageView per page and
 * removing it again when the pager discards that page.
 */
package com.telroro.kanjiaestate.adapter.guid;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class MyGuidViewPageAdapter extends PagerAdapter {
    private Context mContext;
    private int mPics[];//引导图背景集合

    public MyGuidViewPageAdapter(Context context, int[] pics) {
        mContext = context;
        mPics = pics;
    }

    @Override
    public int getCount() {
        // A null array gives zero pages, so instantiateItem is never reached with a null mPics.
        return mPics == null ? 0 : mPics.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Because getCount is the array length, position is always below it and the modulo leaves
        // it unchanged. For example, 3 images at position 2 gives 2.
        int newPosition = position % mPics.length;
        ImageView iv = new ImageView(mContext);
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        iv.setImageResource(mPics[newPosition]);
        // The page only appears once it is added to the container. The same view is returned as
        // the key that isViewFromObject compares against.
        container.addView(iv);
        return iv;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the ImageView returned by instantiateItem, so it is removed directly.
        container.removeView((View) object);
    }

    /**
     * 判断instantiateItem(ViewGroup, int)返回的对象与一个界面是否相等，
     * 这里返回的就是该页面的ImageView本身
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}

/*
 * A PagerAdapter over a list of image records that also serves as a double-tap listener. A
 * confirmed single tap finishes the hosting activity unless it comes within 500 ms of a handled
 * double tap. A double tap steps the PhotoViewAttacher zoom through medium, maximum and minimum
 * scale, centred on the tap point. The `start` timestamp is the state that links the two tap
 * handlers.
 */
package com.telroro.kanjiaestate.adapter.housepic;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.telroro.kanjiaestate.bean.response.EastateImageResponse;

import java.util.List;

import uk.co.senab.photoview.PhotoViewAttacher;

public class HousePicPageAdapter extends PagerAdapter implements GestureDetector.OnDoubleTapListener{

    private List<EastateImageResponse.ListsInfo.ImageListInfo> mImg_list;
    private Context mContext;
    private PhotoViewAttacher photoViewAttacher;
    /**
     * Holds the time in milliseconds of the last handled double tap. It stays 0 until the first
     * one, so an early single tap always passes the 500 ms check.
     */
    private long start = 0;

    public HousePicPageAdapter(Context context, List<EastateImageResponse.ListsInfo.ImageListInfo> img_list) {
        mContext = context;
        mImg_list = img_list;
    }

    @Override
    public int getCount() {
        // A null image list gives zero pages.
        return mImg_list == null ? 0 : mImg_list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return null;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        // ignore single taps that closely follow a double tap
        if(System.currentTimeMillis() - start >= 500){
            // For example, a double tap at t and a single tap confirmed at t+300 does nothing,
            // while one confirmed at t+600 closes the screen. Nothing happens if the context is
            // not an Activity.
            if (mContext instanceof Activity) {
                Activity activity = (Activity) mContext;
                activity.finish();
            }
        }
        // Returning false leaves the tap unconsumed for other handlers.
        return false;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        // Without an attacher the double tap is not handled and the timestamp is not updated.
        if(photoViewAttacher==null){
            return false;
        }
        start =  System.currentTimeMillis();
        try {
            float scale = photoViewAttacher.getScale();
            float x = e.getX();
            float y = e.getY();
            // With a medium scale of 2 and a maximum of 3, successive double taps go from 1 to 2,
            // from 2 to 3, and from 3 back to the minimum.
            if (scale < photoViewAttacher.getMediumScale()){
                photoViewAttacher.setScale(photoViewAttacher.getMediumScale(), x, y, true);
            } else if (scale >= photoViewAttacher.getMediumScale() && scale < photoViewAttacher.getMaximumScale()){
                photoViewAttacher.setScale(photoViewAttacher.getMaximumScale(), x, y, true);
            } else {
                photoViewAttacher.setScale(photoViewAttacher.getMinimumScale(), x, y, true);
            }
        } catch (ArrayIndexOutOfBoundsException a){
        }
        // An out-of-bounds exception from the zoom call is swallowed, and the double tap is still
        // reported as handled.
        return true;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return true;
    }
}

/*
 * Pages house-type pictures as full-width, 250dp-high image views. The views are created in
 * instantiateItem and removed again in destroyItem. Tapping a picture reports a zoom-in event with
 * the ids given to setId, then opens ShowUserCommentPhotoActivity with the whole URL list and the
 * tapped index.
 */
package com.telroro.kanjiaestate.house.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.telroro.kanjiaestate.activity.ShowUserCommentPhotoActivity;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.stats.Statistics;
import com.jess.arms.utils.ArmsUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.yongchun.library.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HouseTypeDetailPIcPageAdapter extends PagerAdapter {
    private Context mContext;
    private List<String> mData;
    /**
     * Start as "" so the click event has non-null ids when setId has not been called.
     */
    private String mProjectId = "";
    private String mHouseId = "";

    public HouseTypeDetailPIcPageAdapter(Context mContext, List<String> data) {
        this.mContext = mContext;
        this.mData = data;
    }

    @Override
    public int getCount() {
        // A null list gives an empty pager instead of a failure.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final String imageUrl = mData.get(position);
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Width is the full screen width in pixels and height is 250dp converted to pixels, with
        // CENTER_CROP filling that box.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ScreenUtils.getScreenWidth(mContext), SizeUtils.dp2px(250));
        imageView.setLayoutParams(layoutParams);

        ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, ImageConfigFactory.makeConfigForHouseMeasureCounselorPic(
                imageUrl, imageView));

        // The view is added to the container and also returned as the page key, which is why
        // isViewFromObject compares identity and destroyItem casts the key back to a View.
        container.addView(imageView);

        imageView.setOnClickListener(new View.OnClickListener() {

            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // The map is built at click time, so it picks up ids set through setId after the
                // page was created.
                Statistics.onEvent("e_click_zoom_in_picture", new HashMap<String, Object>() {
                    {
                        put("fromPage", "p_house_type_details");
                        put("fromModule", "m_house_type_basic_information");
                        put("fromItem", "i_zoom_in_picture");
                        put("toPage", "p_house_type_details");
                        put("project_id", mProjectId);
                        put("house_type_id", mHouseId);
                    }
                });
                //放大图片
                Intent intent = new Intent(mContext, ShowUserCommentPhotoActivity.class);
                // indexOf returns the first match, so if a URL appears twice, tapping either copy
                // opens at the first copy's index.
                intent.putExtra("currentPhotoIndex", mData.indexOf(imageUrl));
                // The constructor's list must be an ArrayList, because it is cast here to be
                // passed as the extra.
                intent.putStringArrayListExtra("photoUrls", (ArrayList<String>) mData);
                mContext.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * @param projectId 楼盘id
     * @param houseId   户型id
     **/
    public void setId(String projectId, String houseId) {
        mProjectId = projectId;
        mHouseId = houseId;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}

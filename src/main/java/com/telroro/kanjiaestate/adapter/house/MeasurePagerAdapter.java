/*
 * Shows a project's header images as swipeable pages, one center-cropped ImageView per entry in
 * the image list, each loaded through the app's image loader. instantiateItem creates and attaches
 * a page and returns the view itself as the page key; isViewFromObject compares that key by
 * identity, and destroyItem removes the same view. Tapping a page records a statistics event that
 * carries the special-price entry's id and project id, or "-1" when the entry is absent, and then
 * opens the house details screen for the project id given at construction.
 */
package com.telroro.kanjiaestate.adapter.house;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.telroro.kanjiaestate.activity.HouseDetailsPageActivity;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureEntity;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.jess.arms.utils.ArmsUtils;

import java.util.HashMap;
import java.util.List;

public class MeasurePagerAdapter extends PagerAdapter {

    /**
     * Used to build pages, load images and start the details activity; its app component must
     * supply the image loader.
     */
    private Context mContext;
    private List<HouseMeasureEntity.HeadImages> headImageList;
    private String projectId;
    private HouseMeasureEntity.SpecialPriceHouseList specialpricehouseList;

    public MeasurePagerAdapter(Context context, List<HouseMeasureEntity.HeadImages> headImages, String projectId, HouseMeasureEntity.SpecialPriceHouseList specialpricehouseList) {
        mContext = context;
        this.headImageList = headImages;
        this.specialpricehouseList = specialpricehouseList;
        this.projectId = projectId;
    }

    @Override
    public int getCount() {
        // A null image list yields zero pages, so the pager shows nothing instead of failing.
        return headImageList == null ? 0 : headImageList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        String imgurl = headImageList.get(position).getImgurl();

        final ImageView view = new ImageView(mContext);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // The view is attached before it is returned, because the returned object must already be
        // inside the container.
        container.addView(view);

        ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader()
                .loadImage(mContext, ImageConfigFactory.makeConfigForHouseMeasurePagerPic(imgurl, view));

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs the double-click helper on the tapped page with a 2000 ms window, before
                // the event is logged and the details screen opens.
                CommonUtils.handleDoubleClick(view, 2000L);
                buryPointHeadPic();
                Intent intent = new Intent(mContext, HouseDetailsPageActivity.class);
                // The details screen receives the constructor's projectId under the key "project",
                // not the project id that the statistics event reports.
                intent.putExtra("project", projectId);
                mContext.startActivity(intent);
            }
        });

        return view;
    }

    private void buryPointHeadPic() {
        Statistics.onEvent("e_click_project_picture", new HashMap<String, Object>() {
            {
                put("fromPage","p_project_evaluation");
                put("fromModule", "m_project_picture");
                put("fromItem", "i_project_picture");
                put("toPage","p_project_details");
                // When the special-price entry is missing or its id is empty, "-1" is sent, so the
                // key is present in every event.
                if (specialpricehouseList != null && !TextUtils.isEmpty(specialpricehouseList.getId())) {
                    put("adviser_comment_id", specialpricehouseList.getId());
                }else {
                    put("adviser_comment_id", "-1");
                }
                // The project id is sent only when this same id check passes; an entry with an
                // empty id reports "-1" here even if its project id is set.
                if (specialpricehouseList != null && !TextUtils.isEmpty(specialpricehouseList.getId())) {
                    put("project_id", specialpricehouseList.getProjectId());
                }else {
                    put("project_id", "-1");
                }
            }
        });
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the same ImageView that instantiateItem returned as this page's key.
        container.removeView((View) object);
    }
}

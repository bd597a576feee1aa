/*
 * Shows one picture per row in the headline picture strip. Tapping a picture opens a full-screen
 * viewer at that index, with the whole list. The owning adapter must call setImageList and setMap
 * before any tap, since the click handler reads both fields.
 */
package com.telroro.kanjiaestate.adapter.home;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.ShowUserCommentPhotoActivity;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.stats.Statistics;
import com.jess.arms.utils.ArmsUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class HeadLineListImagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Full list handed to the photo viewer, set separately from the adapter's row data.
     */
    private List<String> mImageList;

    /**
     * Event attributes supplied by the parent row, sent as-is on each picture tap.
     */
    private Map mMap;

    public HeadLineListImagAdapter() {
        super(R.layout.rv_item_head_line_pic);
    }


    @Override
    protected void convert(BaseViewHolder holder, String item) {
        // A null URL returns before any loading or listener setup.
        if (item == null) return;
        final int position = holder.getLayoutPosition();
        ImageView imageView = holder.getView(R.id.iv_imag);
        ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, ImageConfigFactory.makeConfigForHouseImage(item, imageView));


        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                //jump in showuser comment photo activity
                Intent intent = new Intent(mContext, ShowUserCommentPhotoActivity.class);
                // NEW_TASK lets startActivity work when mContext is not an Activity context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The viewer starts at the position captured when this row was bound.
                intent.putExtra("currentPhotoIndex", position);
                intent.putStringArrayListExtra("photoUrls", (ArrayList<String>) mImageList);
                mContext.startActivity(intent);
                Statistics.onEvent("e_click_zoom_in_picture", mMap);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    public void setImageList(List<String> imageList) {
        this.mImageList = imageList;
    }

    public void setMap(Map map) {
        this.mMap = map;
    }
}

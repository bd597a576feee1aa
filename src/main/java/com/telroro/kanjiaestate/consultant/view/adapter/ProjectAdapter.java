/*
 * Supplies the pages of the project review pager, inflating one page per ProjectReview with its
 * title, area text, a resized image and a price. Each page view is its own key object, so
 * destroyItem and isViewFromObject depend on instantiateItem returning that view. Clicks go to the
 * callbackListener given by the caller, which reads the review and its position from tags on the
 * page, while getItem lets the outer page listener look up the selected review.
 */
package com.telroro.kanjiaestate.consultant.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.consultant.model.entity.ConsultantInfoEntity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sobot.chat.utils.ScreenUtils;

import java.util.List;

public class ProjectAdapter extends PagerAdapter implements View.OnClickListener {
    /**
     * Image loader obtained from the app component on the inflater's context.
     */
    private final ImageLoader mImageLoader;
    private List<ConsultantInfoEntity.ProjectReview> items;
    private LayoutInflater inflater;
    private View.OnClickListener callbackListener;

    int imgHeight;

    private static final String EMPTY_STRING = "";

    private Context context;

    public ProjectAdapter(List<ConsultantInfoEntity.ProjectReview> items, LayoutInflater inflater, View.OnClickListener callbackListener) {
        this.items = items;
        this.inflater = inflater;
        context = inflater.getContext();
        this.callbackListener = callbackListener;
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(inflater.getContext()).imageLoader();
        // Image height keeps a 622:324 ratio to the screen width less 64dp; at 1080px and density
        // 3 that is (1080 - 192) * 324 / 622 = 462.
        imgHeight = (context.getResources().getDisplayMetrics().widthPixels - ScreenUtils.dip2px(context, 64)) * 324 / 622;
    }

    @NonNull
    @Override
    public View instantiateItem(@NonNull ViewGroup container, int position) {
        ConsultantInfoEntity.ProjectReview projectReview = items.get(position);
        View view = inflater.inflate(R.layout.item_consultant_detail_project, null);
        TextView title = view.findViewById(R.id.item_project_title);
        title.setText(projectReview.unscramble);
        TextView project_address = view.findViewById(R.id.item_project_address);
        project_address.setText(projectReview.trade_area_desc);
        //图片
        ImageView picture = view.findViewById(R.id.item_project_img);
        ViewGroup.LayoutParams layoutParams = picture.getLayoutParams();
        // The height is applied to the existing params before loading, so every page image has the
        // same size.
        layoutParams.height = imgHeight;
        picture.setLayoutParams(layoutParams);
        mImageLoader.loadImage(context, ImageConfigFactory.makeConfigForHouseMeasurePagerPic(projectReview.index_img, picture));
        TextView project_price = view.findViewById(R.id.item_project_price);
        // totla_price must be non-null, or this line throws.
        project_price.setText(projectReview.totla_price.getPriceInfo(EMPTY_STRING));
        container.addView(view);
        view.setOnClickListener(callbackListener);
        // These tags carry the review and its position to callbackListener.
        view.setTag(R.id.id_item_project_bean, projectReview);
        view.setTag(R.id.id_item_project_position, position);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The cast holds because instantiateItem returns the page view as the key object.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The identity test works because instantiateItem returns the page view itself as the key.
        return view == object;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Only reports the click to the analytics helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public ConsultantInfoEntity.ProjectReview getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside the list.
        return items.get(position);
    }
}

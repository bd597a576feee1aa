/*
 * Binds one image group as a label with the group's name and total, plus a nested three-column
 * grid of its images loaded through the app image loader. Tapping an image works out that image's
 * index in the flat sequence of every group's images. It returns the index to AllPicturesActivity
 * with result code 300, finishes that activity, and logs a click event. setData needs the full
 * group list and this group's position to compute that offset. The bound context must be an
 * AllPicturesActivity, or the cast in the click handler fails.
 */
package com.telroro.kanjiaestate.adapter.housepic;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.AllPicturesActivity;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.bean.response.EastateImageResponse;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;

public class AllPicturesViewHolder extends RecyclerView.ViewHolder {

    private TextView tvTable;
    private RecyclerView recyclerView;
    public View bottomView;

    public AllPicturesViewHolder(View itemView) {
        super(itemView);
        tvTable = itemView.findViewById(R.id.tv_lable);
        recyclerView = itemView.findViewById(R.id.recyclerview);
        bottomView = itemView.findViewById(R.id.bottomview);
    }

    /**
     * Each call replaces the grid's layout manager and adapter, so a recycled row shows only the
     * group it was last bound to.
     */
    public void setData(Context context, final EastateImageResponse.ListsInfo listsInfo, final List<EastateImageResponse.ListsInfo> listsInfoList, final String projectId, final int position) {
        // A null group, or one with no images, clears the label and grid and returns.
        if (listsInfo == null || listsInfo.img_list == null || listsInfo.img_list.size() <= 0) {
            tvTable.setText("");
            recyclerView.setAdapter(null);
            return;
        }
        // The label joins the type name and total, for example "Interior(12)".
        tvTable.setText(listsInfo.type_name + "(" + listsInfo.total + ")");
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false));
        // The anonymous adapter captures this bind's group, list, project id and position, and its
        // click handlers read those captured values.
        recyclerView.setAdapter(new RecyclerView.Adapter() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View inflate = View.inflate(context, R.layout.item_detail_all_pictures, null);
                return new ViewHolder(inflate);
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // The loader comes from the app component reached through the context, so the
                // context must belong to that app.
                ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
                imageLoader.loadImage(context, ImageConfigFactory.makeConfigForImgList(listsInfo.img_list.get(position).url, ((ViewHolder)holder).ivPictures));
                // The video badge is shown or hidden only when the stored test flag is "B" and the
                // group type is "99". Otherwise the badge keeps whatever visibility the recycled
                // view already had.
                if (SPUtils.get("ab_test_video").equals("B")) {
                    if ("99".equals(listsInfo.type)) {
                        // The bound compares against the image count of the first group in the
                        // full list, not this group. If that first group has 2 images, grid
                        // positions 0 and 1 show the badge and position 2 onward hide it.
                        if (position < listsInfoList.get(0).img_list.size()) {
                            ((ViewHolder) holder).ivAllPicVideo.setVisibility(View.VISIBLE);
                        } else {
                            ((ViewHolder) holder).ivAllPicVideo.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public int getItemCount() {
                // A group whose image list is null yields an empty grid.
                return listsInfo.img_list == null ? 0 : listsInfo.img_list.size();
            }

            // The click listener is attached once per created holder. It reads getAdapterPosition
            // at click time, so it stays correct after rebinding.
            class ViewHolder extends RecyclerView.ViewHolder {

                public ImageView ivPictures;
                public ImageView ivAllPicVideo;

                public ViewHolder(View inflate) {
                    super(inflate);
                    ivPictures = inflate.findViewById(R.id.iv_pictures);
                    ivAllPicVideo = inflate.findViewById(R.id.iv_all_pic_video);
                    ivPictures.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            // This cast succeeds only when the row was bound with an
                            // AllPicturesActivity context.
                            AllPicturesActivity allPicturesActivity = (AllPicturesActivity) context;
                            Intent intent = new Intent();
                            // offset of this group's first image in the flat list of all images
                            int allSize = 0;
                            // Here `position` is setData's group position, not a grid position.
                            // With earlier groups of 4 and 6 images, tapping grid item 1 in group
                            // 2 sends 4 + 6 + 1 = 11.
                            for (int i = 0; i < position; i++) {
                                allSize += listsInfoList.get(i).getImgList().size();
                            }
                            intent.putExtra("house_detail_pics_postion", getAdapterPosition() + allSize);
                            // The result is set before finish so the caller receives the index in
                            // its activity result.
                            allPicturesActivity.setResult(300, intent);
                            allPicturesActivity.finish();
                            // Logging runs after finish is requested, because finish does not stop
                            // the rest of this handler.
                            buryPointPic(getAdapterPosition(), projectId, listsInfo);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                }
            }
        });
    }

    /**
     * Builds the click event with an anonymous HashMap subclass. The image id is read from this
     * group at the same grid position, so `position` must be a valid index into its image list. An
     * empty type or id leaves that key out of the event.
     */
    private void buryPointPic(final int position, final String projectId, final EastateImageResponse.ListsInfo listsInfo) {
        Statistics.onEvent("e_click_project_picture", new HashMap<String, Object>() {{
            put("fromPage", "p_project_picture_list");
            put("fromItem", "i_project_picture");
            put("fromItemIndex", String.valueOf(position));
            put("toPage", "p_project_picture");
            put("project_id", projectId);
            final String imgType = listsInfo.getType();
            final String imgId = listsInfo.getImgList().get(position).getId();
            if (!TextUtils.isEmpty(imgType)) {
                put("click_type", imgType);
            }
            if (!TextUtils.isEmpty(imgId)) {
                put("video_id", imgId);
            }
        }});
    }
}

/*
 * Fills a news item's picture grid with up to three images, loaded through the app's image loader.
 * Binding any row rebuilds a shared list of the shown image URLs. Tapping a picture records a
 * statistics event and opens the photo viewer at that picture's position with the whole list, so
 * viewer indices match grid positions.
 */
package com.telroro.kanjiaestate.adapter.house;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.ShowUserCommentPhotoActivity;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.bean.response.NewsContentResponse;
import com.telroro.kanjiaestate.stats.Statistics;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 动态图片
 */

public class MyRvNewsPicAdapter extends RecyclerView.Adapter {

    public Context mContext;

    /**
     * Source image entries; only the first three are ever shown.
     */
    public List<NewsContentResponse.ImageListInfo> mSrcUrl;
    /**
     * Refilled from mSrcUrl in onBindViewHolder, so the viewer receives URLs in adapter position
     * order.
     */
    private List<String> mImageUrl;
    private HashMap mMap;

    public MyRvNewsPicAdapter(Context context, List<NewsContentResponse.ImageListInfo> data) {
        super();
        mContext = context;
        mSrcUrl = data;
        mImageUrl = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.rv_item_pic_news, null);
        return new PicViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PicViewHolder vh = (PicViewHolder) holder;
        String url = mSrcUrl.get(position).img_url;
        // The list is cleared and refilled on each bind instead of appended to, so it never grows
        // past getItemCount entries; five source images give three URLs.
        mImageUrl.clear();
        for (int i = 0; i < getItemCount(); i++) {
            mImageUrl.add(mSrcUrl.get(i).img_url);
        }
        vh.setData(url);
    }

    @Override
    public int getItemCount() {
        // Caps the count at three: a null list gives 0, two images give 2, five give 3.
        return mSrcUrl==null?0:mSrcUrl.size()<=3?mSrcUrl.size():3;
    }

    public class PicViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_pic_news)
        ImageView ivPicNews;

        public PicViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The event is recorded before navigation, once per tap.
                    buryPointPics();
                    // Read at click time, so a recycled holder reports the position it shows now.
                    int position = getLayoutPosition();

                    Intent intent = new Intent(mContext, ShowUserCommentPhotoActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("currentPhotoIndex", position);
                    // The viewer gets the shared list, which holds the URLs from the most recent
                    // bind, ordered by grid position.
                    intent.putStringArrayListExtra("photoUrls", (ArrayList<String>) mImageUrl);
                    mContext.startActivity(intent);
                }
            });
        }

        public void setData(String imageUrl) {
            ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader()
                    .loadImage(mContext, ImageConfigFactory.makeConfigForHouseImage(imageUrl, ivPicNews));
        }
    }

    private void buryPointPics() {
        Statistics.onEvent("e_click_zoom_in_picture", new HashMap<String, Object>() {
            {
                // The source page and the target page are the same, since the viewer opens over
                // the dynamic page.
                put("fromPage","p_project_dynamic");
                put("fromItem", "i_zoom_in_picture");
                put("toPage","p_project_dynamic");
            }
        });
    }
}

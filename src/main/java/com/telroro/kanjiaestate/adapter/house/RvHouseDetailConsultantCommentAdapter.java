/*
 * Lists consultant review images in a RecyclerView. Each holder loads its URL through the app
 * component's image loader. A tap logs a zoom-in event with the page name, then opens the photo
 * viewer at that position with the whole list. setCheck caps the count at nine, but it does not
 * notify the adapter, so call it before layout or refresh afterwards.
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
import com.telroro.kanjiaestate.stats.Statistics;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 内容简介：咨询师点评图片适配器
 */

public class RvHouseDetailConsultantCommentAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<String> review_img;
    /**
     * False shows every image; true shows at most nine.
     */
    private boolean isCheck = false;
    private final String mPageName;
    /**
     * Replaced with a new map on each click and shared by all holders.
     */
    private HashMap mMap;

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public RvHouseDetailConsultantCommentAdapter(Context context, List<String> review_img, String pageName) {
        this.mContext = context;
        this.review_img = review_img;
        this.mPageName = pageName;
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.rv_item_pic_consultant_comment,null);
        return new RvHouseDetailConsultantCommentAdapter.PicViewHolder(view);
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RvHouseDetailConsultantCommentAdapter.PicViewHolder picViewHolder = (RvHouseDetailConsultantCommentAdapter.PicViewHolder) holder;
        picViewHolder.setData(review_img.get(position));
    }

    @Override public int getItemCount() {
        if (review_img == null) {
            return 0;
        }else {
            if(isCheck){
                // Returns the smaller of the size and nine, so 12 images show 9 and 4 show 4.
                return review_img.size()<9?review_img.size():9;
            }else {
                return review_img.size();
            }
        }
    }

    public class PicViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_pic_coaultant_comment) ImageView ivPicCoaultantComment;

        public PicViewHolder(final View view) {
            super(view);
            ButterKnife.bind(this,view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    mMap = new HashMap();
                    mMap.put("fromPage",mPageName);
                    mMap.put("fromItem","i_zoom_in_picture");
                    Statistics.onEvent("e_click_zoom_in_picture",mMap);
                    // Read at tap time. The shown items are the list's first entries in order, so
                    // this position indexes the full list directly.
                    int currentPhotoIndex = getLayoutPosition();
                    Intent intent = new Intent(mContext, ShowUserCommentPhotoActivity.class);
                    intent.putExtra("currentPhotoIndex", currentPhotoIndex);
                    intent.putStringArrayListExtra("photoUrls", (ArrayList<String>) review_img);
                    mContext.startActivity(intent);
                }
            });
        }

        public void setData(String url) {
            // Looks the loader up from the app component on every bind instead of keeping it.
            ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, ImageConfigFactory.makeConfigForHouseImage(url, ivPicCoaultantComment));
        }
    }
}

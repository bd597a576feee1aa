/*
 * Lays out every image URL of one UserInfo comment as a thumbnail cell, with no limit on their
 * number. It loads each URL in onBindViewHolder through the app component's image loader, using
 * the collection-image config. A tap first sends the zoom-in analytics event, then opens
 * ShowUserCommentPhotoActivity at the tapped index with the full URL list. UserCommentAdapter
 * creates one of these for each bound comment that has images.
 */
package com.telroro.kanjiaestate.adapter.housecomment;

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
import com.telroro.kanjiaestate.bean.response.UserCommentRes;
import com.telroro.kanjiaestate.stats.Statistics;
import com.jess.arms.utils.ArmsUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;

public class MyUserCommentListAdapter extends RecyclerView.Adapter{
    private Context mContext;
    private UserCommentRes.UserInfo mDatas;
    public MyUserCommentListAdapter(Context mContext, UserCommentRes.UserInfo mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.rv_item_image,null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder=(ViewHolder)holder;
        // position indexes image_list directly. getItemCount keeps it in range.
        String url=mDatas.image_list.get(position);
        ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader()
                .loadImage(mContext, ImageConfigFactory.makeConfigForCollectionImage(url,viewHolder.ivItemIcon));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero cells. mDatas itself is not null-checked.
        return mDatas.image_list == null ? 0 : mDatas.image_list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_item_icon)
        ImageView ivItemIcon;
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    //查看大图按钮埋点
                    buryPointPics();
                    // The layout position equals the URL's index, because cells follow image_list
                    // in order.
                    int currentIndex = getLayoutPosition();
                    Intent intent = new Intent(MyUserCommentListAdapter.this.mContext,ShowUserCommentPhotoActivity.class);
                    intent.putExtra("currentPhotoIndex",currentIndex);
                    // The cast holds only when image_list is an ArrayList at runtime.
                    intent.putStringArrayListExtra("photoUrls", (ArrayList<String>) mDatas.image_list);
                    mContext.startActivity(intent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }

    /**
     * 查看大图按钮埋点
     */
    private void buryPointPics(){
        String EVENT_BUTTON_CLICK_ZOOM_IN_PICTURE = "e_click_zoom_in_picture";
        // The anonymous HashMap subclass fills its four fixed keys in its initializer, so every
        // tap sends the same page, module, item and target values.
        Statistics.onEvent(EVENT_BUTTON_CLICK_ZOOM_IN_PICTURE, new HashMap<String, Object>() {
            {
                put("fromPage", "p_user_review");
                put("fromModule", "m_user_comment");
                put("fromItem", "i_zoom_in_picture");
                put("toPage", "p_user_review");
            }
        });
    }
}

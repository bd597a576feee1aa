/*
 * Shows the images of one comment as thumbnail cells, at most nine of them, taken from the
 * image_list of the UserNameInfo it is given. Each holder loads its URL through the app
 * component's image loader. Tapping a cell opens ShowUserCommentPhotoActivity with the tapped
 * index and the full URL list. mList is read both when binding and when clicking, so both see the
 * same list.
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
import com.telroro.kanjiaestate.bean.response.EastateRes;
import com.jess.arms.utils.ArmsUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public class MyUserCommentAdapter extends RecyclerView.Adapter{
    public Context mContext;
    // 评论实体类，数据在这里获取
    public EastateRes.UserComentsInfo.UserNameInfo mList;
    public MyUserCommentAdapter(Context mContext, EastateRes.UserComentsInfo.UserNameInfo mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The item is inflated without a parent, so the layout_ attributes on the root of
        // rv_item_image are not applied against the RecyclerView.
        View mItemImageLav= LayoutInflater.from(mContext).inflate(R.layout.rv_item_image,null);
        return new ImagViewHolder(mItemImageLav);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImagViewHolder mImagViewHolder=(ImagViewHolder)holder;
        // position is always below getItemCount, so it stays inside image_list and below nine.
        mImagViewHolder.setData(mList.image_list.get(position));
    }

    @Override
    public int getItemCount() {
        // Caps the count at nine, so 12 URLs give 9 cells, 4 give 4, and a null list gives 0.
        return mList.image_list == null ? 0 :(mList.image_list.size()<=9?mList.image_list.size():9);
    }

    public class ImagViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_item_icon)
        ImageView ivItemIcon;
        public ImagViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    // Cells map one to one onto image_list from its start, so the layout position
                    // is also the URL's index in the list passed on below.
                    int currentIndex = getLayoutPosition();
                    Intent intent = new Intent(MyUserCommentAdapter.this.mContext,ShowUserCommentPhotoActivity.class);
                    intent.putExtra("currentPhotoIndex",currentIndex);
                    // The whole list is sent, not just the nine shown cells. The cast holds only
                    // when image_list is an ArrayList at runtime.
                    intent.putStringArrayListExtra("photoUrls", (ArrayList<String>) mList.image_list);
                    mContext.startActivity(intent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        public void setData(String url){
            ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader()
                    .loadImage(mContext, ImageConfigFactory.makeConfigForIntelligenceBanner(url,ivItemIcon));
        }

    }
}

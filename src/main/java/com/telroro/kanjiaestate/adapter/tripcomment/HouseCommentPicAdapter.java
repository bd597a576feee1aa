/*
 * Shows a picked-photo list as cells with one trailing add cell while fewer than nine paths are
 * held; getItemCount and onBindViewHolder both follow that rule. The list is stored by reference,
 * not copied, so the activity and this adapter share it and deletes made here reach the caller.
 * Tapping the add cell asks for storage and camera permissions and then opens the image selector.
 * Tapping a delete icon removes that path and notifies the view.
 */
package com.telroro.kanjiaestate.adapter.tripcomment;

import android.Manifest;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.UserHouseCommentActivity;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.widget.XToast;
import com.jess.arms.utils.ArmsUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yongchun.library.view.ImageSelectorActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 写点评照片适配器
 */
public class HouseCommentPicAdapter extends RecyclerView.Adapter {
    private UserHouseCommentActivity mContext;
    private List<String> mImages;

    public HouseCommentPicAdapter(Context context, List<String> mImages) {
        // The context must be a UserHouseCommentActivity; any other context fails this cast with
        // ClassCastException.
        mContext = (UserHouseCommentActivity) context;
        this.mImages = mImages;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.rv_write_comment_imag, null);
        return new WriteCommentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WriteCommentViewHolder mHolder = (WriteCommentViewHolder) holder;
        // Example: with 3 paths the count is 4, so positions 0 to 2 get photos and position 3 gets
        // the add cell; with 9 paths count equals size and every cell is a photo.
        if (getItemCount() == mImages.size() || position < getItemCount() - 1) {
            mHolder.setData(mImages.get(position));
        } else {
            mHolder.setAddButton();
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives no cells, exactly nine gives nine cells with no add cell, and any
        // other size gives size plus one.
        return mImages == null ? 0 : mImages.size() == 9 ? 9 : mImages.size() + 1;
    }

    public class WriteCommentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.iv_write_photo)
        ImageView ivWritePhoto;
        @BindView(R.id.iv_delete_icon)
        ImageView ivDeleteIcon;
        @BindView(R.id.rl_icon)
        RelativeLayout rlIcon;

        public WriteCommentViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            ivDeleteIcon.setOnClickListener(this);
            ivWritePhoto.setOnClickListener(this);
        }

        public void setData(String path) {
            ivDeleteIcon.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(path) && !path.startsWith("http")) {
                path = "file://" + path;
            }
            ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader()
                    .loadImage(mContext, ImageConfigFactory.makeConfigForIntelligenceBanner(path, ivWritePhoto));
        }

        public void setAddButton() {
            ivDeleteIcon.setVisibility(View.GONE);
            ivWritePhoto.setImageResource(R.drawable.img_phoneadd);
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {

            if (view == ivWritePhoto) {
                // A GONE delete icon marks the add cell, as set by setAddButton, so tapping a
                // photo cell opens nothing.
                if (ivDeleteIcon.getVisibility() == View.GONE) {
                    XToast.showShort(mContext, "添加图片");
                    new RxPermissions(mContext)
                            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.CAMERA)
                            .subscribe(granted -> {
                                // RxPermissions emits true only when both requested permissions
                                // are granted; otherwise the user sees a toast and the picker
                                // stays closed.
                                if (granted) {
                                    ImageSelectorActivity.start(mContext, 9, 1, new ArrayList<>(), true, true, false, 0, 0);
                                } else {
                                    ToastUtils.showLong("添加图片需要授予相关权限");
                                }
                            });
                }
            } else if (view == ivDeleteIcon) {
                // Removing from mImages changes the list shared with the activity; the layout
                // position is taken before the view updates.
                mImages.remove(getLayoutPosition());
                notifyItemRemoved(getLayoutPosition());
                // Of nine photos, the add cell comes back after the eight left.
                if (mImages.size() == 8) {
                    notifyItemInserted(8);
                }
            }
            // Tracking runs for every click, including taps on photo cells that do nothing else.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

}

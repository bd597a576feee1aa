/*
 * Shows a strip of image URLs and marks the item at mPosition with a dark border, giving every
 * other item a white border. In clip mode each URL is loaded with Glide as a bitmap into a
 * SimpleTarget, which crops it to a square. The target is kept in the ImageView's tag so the next
 * bind can clear it first. Otherwise the app ImageLoader loads the URL with the thumb config.
 * setPosition moves the highlight by refreshing both the old and the new row.
 */
package com.telroro.kanjiaestate.home.view.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

public class HomeThumbAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private ImageLoader mImageLoader;
    /**当前位置 */
    private int mPosition = 0;
    /**是否剪切 */
    private boolean mIsClip = false;

    /**
     * This constructor leaves mIsClip false, so images go through the ImageLoader path.
     */
    public HomeThumbAdapter() {
        super(R.layout.item_home_thumb);
    }

    public HomeThumbAdapter(boolean isClip) {
        super(R.layout.item_home_thumb);
        mIsClip = isClip;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView image = helper.getView(R.id.image);
        if(mIsClip) {
            // The target from the previous bind is stored on the view under the R.id.image key.
            // Clearing it cancels that load, so a late result cannot overwrite the image of the
            // item now bound to this recycled view.
            Object previous = image.getTag(R.id.image);
            if (previous instanceof SimpleTarget) {
                Glide.with(mContext).clear((SimpleTarget<?>) previous);
            }
            // into returns the target passed to it, which is saved as the tag for the next bind to
            // clear.
            image.setTag(R.id.image, Glide.with(mContext).asBitmap().load(item).apply(new RequestOptions()
                    .placeholder(R.drawable.accountbitmap).error(R.drawable.accountbitmap).centerCrop()).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onLoadStarted(@Nullable Drawable placeholder) {
                    image.setImageDrawable(placeholder);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    image.setImageDrawable(errorDrawable);
                }

                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // The null guard returns early and leaves the placeholder from onLoadStarted
                    // on screen.
                    if (resource == null) {
                        return;
                    }
                    try {
                        // Crops a square of the shorter side whose left edge is at width - side, so
                        // the right-hand part is kept. Example: 400×300 gives x = 100 and a
                        // 300×300 region. A bitmap taller than wide keeps its top square.
                        int side = Math.min(resource.getWidth(), resource.getHeight());
                        Bitmap bitmap = ImageUtils.clip(resource, resource.getWidth() - side, 0,
                                side, side);
                        if (bitmap != null) {
                            image.setImageBitmap(bitmap);
                        }
                    } catch (Exception e) {
                        // Any exception while clipping falls back to the same drawable used as
                        // placeholder and error image.
                        Bitmap bitmap = ImageUtils.drawable2Bitmap(ArmsUtils.getDrawablebyResource(mContext, R.drawable.accountbitmap));
                        image.setImageBitmap(bitmap);
                    }
                }
            }));
        } else {
            if(mImageLoader == null) {
                mImageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
            }
            mImageLoader.loadImage(mContext, ImageConfigFactory.makeConfigForThumb(item, image));
        }

        // The highlight compares against the layout position, so it follows the row's current
        // place in the list.
        if(mPosition == helper.getLayoutPosition()){
            helper.setBackgroundRes(R.id.image, R.drawable.shap_border_color3e4a59_dp2_radius4);
        }else{
            helper.setBackgroundRes(R.id.image, R.drawable.shap_border_colorffffff_dp2_radius4);
        }
    }

    public void setPosition(int position){
        int priorPosition = mPosition;
        // Negative positions are ignored and leave the highlight where it was.
        if(position >= 0){
            mPosition = position;
            // Both rows are refreshed so the old one loses its border and the new one gains it.
            // When the position is unchanged, the same row is simply refreshed twice.
            notifyItemChanged(priorPosition);
            notifyItemChanged(mPosition);
        }
    }
}

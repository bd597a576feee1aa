/*
 * Binds each FreeList item to a single image. The image's size is forced to the width and height
 * passed to the constructor, and item.getImg() is loaded through the app ImageLoader with the
 * banner config.
 */
package com.telroro.kanjiaestate.home.view.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentEntity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

public class HomeFreeAAdapter extends BaseQuickAdapter<HomeNewFragmentEntity.FreeInfo.FreeList, BaseViewHolder> {

    /**
     * Obtained on the first bind, once mContext is available, and then reused for every later row.
     */
    private ImageLoader mImageLoader;

    /**
     * Pixel sizes applied to every row's image, overriding the sizes in the item layout.
     */
    private int mWidth;
    private int mHeight;
    public HomeFreeAAdapter(int width, int height) {
        super(R.layout.item_home_free_a);
        mWidth = width;
        mHeight = height;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeNewFragmentEntity.FreeInfo.FreeList item) {
        // A null item leaves the recycled view showing whatever it was last bound to.
        if (item == null) {
            return;
        }
        if (mImageLoader == null) {
            mImageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
        }
        ImageView image = helper.getView(R.id.image);
        ViewGroup.LayoutParams params = image.getLayoutParams();
        params.width = mWidth;
        params.height = mHeight;
        // The params object is changed in place and then set again, so the view requests a new
        // layout with the new size.
        image.setLayoutParams(params);
        mImageLoader.loadImage(mContext, ImageConfigFactory.makeConfigForBannerPic(item.getImg(), image));
    }
}

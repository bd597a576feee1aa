/*
 * Shows a list of image URLs, one per row, loading each into the row's image view with the large
 * details placeholder. The URL goes to ImageUtils.load as given, without the getResizeUrl step
 * used for house-type images.
 */
package com.telroro.kanjiaestate.adapter.news;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.utils.ImageUtils;

public class NewsDetailImagsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public NewsDetailImagsAdapter() {
        super(R.layout.rv_item_news_imag);
    }

    @Override
    protected void convert(BaseViewHolder helper, String url) {
        ImageView mImageView = helper.getView(R.id.iv_imag);
        ImageUtils.load(mContext, url, R.drawable.details_accountbitmap_big, mImageView);
    }
}

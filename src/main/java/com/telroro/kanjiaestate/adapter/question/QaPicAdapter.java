/*
 * Shows each answer image with a rounded-corner transform and the standard placeholder. A new
 * GlideRoundTransform is built on every bind, and imageInfo is read directly, so every list entry
 * must be non-null.
 */
package com.telroro.kanjiaestate.adapter.question;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.response.QuestionRes;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.telroro.kanjiaestate.widget.glide.GlideRoundTransform;

/**
 * 问答 图片
 */

public class QaPicAdapter extends BaseQuickAdapter<QuestionRes.ImageInfo, BaseViewHolder> {

    public QaPicAdapter() {
        super(R.layout.rv_item_qa_card_answer_pic);
    }

    @Override
    protected void convert(BaseViewHolder holder, QuestionRes.ImageInfo imageInfo) {
        ImageView iv_pic = holder.getView(R.id.iv_pic);
        ImageUtils.load(mContext,imageInfo.url, new GlideRoundTransform(mContext), R.drawable.accountbitmap, iv_pic);
    }
}

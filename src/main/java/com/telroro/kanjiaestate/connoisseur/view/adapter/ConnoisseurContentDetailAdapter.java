/*
 * Shows the more-experts list on the content detail page, where each row gets a circular avatar,
 * the expert's name and the expert's title.
 */
package com.telroro.kanjiaestate.connoisseur.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurContentDetailEntity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

/**
 * 专家顾问内容详情页adapter（更多专家列表）
 */
public class ConnoisseurContentDetailAdapter extends BaseQuickAdapter<ConnoisseurContentDetailEntity.ConnoisseurContentDetailExpertListInfo, BaseViewHolder> {
    public ConnoisseurContentDetailAdapter() {
        super(R.layout.item_connoisseur_content_detail_more);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConnoisseurContentDetailEntity.ConnoisseurContentDetailExpertListInfo item) {
        if(item!=null){
            // The image loader is fetched from the app component through mContext on every bind
            // and is not cached.
            ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
            // The cast binds the avatar config to the iv_avatar ImageView of the row layout.
            imageLoader.loadImage(mContext, ImageConfigFactory.makeConfigForConsultantCircleAvatar(item.getAvatar(), (ImageView) helper.getView(R.id.iv_avatar)));
            helper.setText(R.id.tv_name,item.getEmployeeName());
            helper.setText(R.id.tv_introduce,item.getEmployeeTitle());
        }
    }
}

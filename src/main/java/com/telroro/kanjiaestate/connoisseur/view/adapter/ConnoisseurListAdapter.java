/*
 * Binds consultant list rows from three parts of each entity: employee info (avatar, name, title,
 * satisfaction rate and earliest bookable time), content info (title and subtitle) and pay status
 * (the order button). convert hides the satisfaction and subtitle views when they are empty. It
 * shows a string resource when there is no schedule text and styles the order button by pay type.
 * Taps on the avatar, name area, title, subtitle and order button are registered as child clicks
 * for whoever sets the adapter's child-click listener.
 */
package com.telroro.kanjiaestate.connoisseur.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurListEntity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

public class ConnoisseurListAdapter extends BaseQuickAdapter<ConnoisseurListEntity.ConnoisseurEntity, BaseViewHolder> {
    /**
     * Fetched lazily on the first bind and reused for later rows.
     */
    private ImageLoader mImageLoader;

    public ConnoisseurListAdapter() {
        super(R.layout.item_connoisseur_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConnoisseurListEntity.ConnoisseurEntity item) {
        if (item != null) {
            // employeeInfo and contentInfo are used below without null checks, so each entity must
            // carry both; payStatusInfo may be null.
            ConnoisseurListEntity.ConnoisseurAEmployeeInfo employeeInfo = item.getEmployeeInfo();
            ConnoisseurListEntity.ConnoisseurAContentInfo contentInfo = item.getContentInfo();
            ConnoisseurListEntity.PayStatusInfo payStatusInfo = item.getPayStatusInfo();
            if (mImageLoader == null) {
                mImageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
            }
            ImageView ivAvatar = helper.getView(R.id.iv_avatar);
            String avatar = employeeInfo.getAvatar();
            // A null avatar skips the load, leaving whatever image the recycled view last held.
            if (avatar != null) {
                mImageLoader.loadImage(mContext, ImageConfigFactory.makeConfigForConsultantCircleAvatar(avatar, ivAvatar));
            }
            helper.setText(R.id.tv_name, employeeInfo.getEmployeeName());
            helper.setText(R.id.tv_tag, employeeInfo.getEmployeeTitle());

            TextView tvSatisfaction = helper.getView(R.id.tv_satisfaction);
            String rate = employeeInfo.getRate();
            // Rate "0" is treated as missing; for example rate "98" shows 满意度 98% with the percent
            // part at 13dp.
            if (!TextUtils.isEmpty(rate) && !"0".equals(rate)) {
                tvSatisfaction.setVisibility(View.VISIBLE);
                tvSatisfaction.setText(new SpanUtils()
                        .append("满意度 ")
                        .append(rate + "%")
                        .setFontSize(13, true)
                        .create());
            } else {
                //当满意度为空或为0时，隐藏该view
                tvSatisfaction.setVisibility(View.GONE);
            }

            // isSchedule holds the earliest bookable time text, shown in color_fa5f35 between 最早
            // and 可约.
            String isSchedule = employeeInfo.getIsSchedule();
            TextView tvOrderDate = helper.getView(R.id.tv_order_date);
            if (!TextUtils.isEmpty(isSchedule)) {
                tvOrderDate.setText(new SpanUtils()
                        .append("最早 ")
                        .append(isSchedule)
                        .setForegroundColor(mContext.getResources().getColor(R.color.color_fa5f35))
                        .append(" 可约")
                        .create());
            }else{
                // An empty isSchedule shows the toast_connoisseur_order_full string instead.
                tvOrderDate.setText(R.string.toast_connoisseur_order_full);
            }
            helper.setText(R.id.tv_title, contentInfo.getTitle());
            TextView tvContent = helper.getView(R.id.tv_content);
            String secondTitle = contentInfo.getSecondTitle();
            if(!TextUtils.isEmpty(secondTitle)){
                tvContent.setVisibility(View.VISIBLE);
                tvContent.setText(secondTitle);
            }else {
                tvContent.setVisibility(View.GONE);
            }

            TextView tvOrderMoney=helper.getView(R.id.tv_order_money);
            // With no pay status, the view is hidden.
            if(payStatusInfo!=null){
                String payText=payStatusInfo.getPayText();
                int type=payStatusInfo.getType();
                // Visibility is set in both branches so a recycled row never keeps the previous
                // row's state.
                tvOrderMoney.setVisibility(View.VISIBLE);
                tvOrderMoney.setText(payText);
                // Only type 2 gets a_9bacf text on the light f3f6f9 background; type 1 and every
                // other value get white text on the fa5f35 pill.
                if(type==1){
                    tvOrderMoney.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
                    tvOrderMoney.setBackgroundResource(R.drawable.shap_solid_colorfa5f35_radius50);
                }else if(type==2){
                    tvOrderMoney.setTextColor(mContext.getResources().getColor(R.color.color_a9bacf));
                    tvOrderMoney.setBackgroundResource(R.drawable.shap_solid_colorf3f6f9_radius50);
                }else{
                    tvOrderMoney.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
                    tvOrderMoney.setBackgroundResource(R.drawable.shap_solid_colorfa5f35_radius50);
                }
            }else{
                tvOrderMoney.setVisibility(View.GONE);
            }
            // Registered on every bind, so each of these ids must exist in item_connoisseur_list.
            helper.addOnClickListener(R.id.iv_avatar)
                    .addOnClickListener(R.id.rl_name_satisfaction_bg)
                    .addOnClickListener(R.id.tv_title)
                    .addOnClickListener(R.id.tv_content)
                    .addOnClickListener(R.id.tv_order_money);
        }

    }

}

/*
 * Lists a consultant's expert content rows, each with a title, an N人看过 view count and a divider
 * under every row except the last.
 */
package com.telroro.kanjiaestate.connoisseur.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurDetailEntity;

public class ConnoisseurOpinionAdapter extends BaseQuickAdapter<ConnoisseurDetailEntity.ExpertContent, BaseViewHolder> {

    public ConnoisseurOpinionAdapter() {
        super(R.layout.item_connoisseur_detail_opinion);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConnoisseurDetailEntity.ExpertContent item) {
        if (item != null) {
            helper.setText(R.id.tv_content, item.getTitle());
            helper.setText(R.id.tv_statistical, String.format("%s人看过", item.getViewNum()));
           // The last row is judged against getItemCount at bind time; with 4 items, positions 0
           // to 2 show the line and position 3 hides it.
           if(helper.getAdapterPosition()<getItemCount()-1){
               helper.setVisible(R.id.line,true);
           }else{
               helper.setVisible(R.id.line,false);
           }
        }
    }
}

/*
 * Binds building suggestions into lv_item_suggest rows, each showing desc and an approximate
 * count. Both texts are bold when show_type is 1, and the count is hidden when the jump URL holds
 * a product id.
 */
package com.telroro.kanjiaestate.adapter.search;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.response.SuggestBuildingInfoRes;
import com.telroro.kanjiaestate.utils.PageSkipUtils;

public class SuggestAdapter extends BaseQuickAdapter<SuggestBuildingInfoRes.BuildingEntity, BaseViewHolder> {

    public SuggestAdapter() {
        super(R.layout.lv_item_suggest);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuggestBuildingInfoRes.BuildingEntity item) {

        //0是普通搜索模式 1是智能搜索模式
        if (item != null) {
            // Both branches set the bold flag because rows are reused; without the reset, a plain
            // row could keep bold text from an earlier smart-mode item.
            if(item.show_type == 1){
                //智能搜索模式全部加粗
                ((TextView)(helper.getView(R.id.tv_name))).getPaint().setFakeBoldText(true);
                ((TextView)(helper.getView(R.id.tv_total))).getPaint().setFakeBoldText(true);
            } else {
                ((TextView)(helper.getView(R.id.tv_name))).getPaint().setFakeBoldText(false);
                ((TextView)(helper.getView(R.id.tv_total))).getPaint().setFakeBoldText(false);
            }
            if(PageSkipUtils.hasProductIdInUri(item.jump_url)){
                helper.setVisible(R.id.tv_total,false);
            }else {
                helper.setVisible(R.id.tv_total,true);
            }
            helper.setText(R.id.tv_name, item.desc);
            // The total goes into the 约%d条 template, so a total of 120 gives 约120条; this text is
            // set even when the count view is hidden.
            helper.setText(R.id.tv_total, String.format("约%d条", item.total));
        }
    }


}

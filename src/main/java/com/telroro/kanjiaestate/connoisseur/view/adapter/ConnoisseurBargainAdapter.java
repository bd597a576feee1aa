/*
 * Binds each closed-deal story of a consultant into a list row: the deal date, a buyer and project
 * line, and a collapsible comment. convert formats the trade time, which is in Unix seconds, as
 * yyyy.MM.dd. It gives only the first row the new badge and no divider. It also wires the
 * expand/collapse checkbox through CommonUtils with a tracking map that carries the employee id
 * given to the constructor.
 */
package com.telroro.kanjiaestate.connoisseur.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurDetailEntity;
import com.telroro.kanjiaestate.utils.CommonUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

/**
 * 该adapter用于置业顾问详情成交案例列表展示
 */
public class ConnoisseurBargainAdapter extends BaseQuickAdapter<ConnoisseurDetailEntity.BusinessStory, BaseViewHolder> {
    /**
     * Sent as adviser_id in the tracking map of every row.
     */
    private String mEmployeeId;

    public ConnoisseurBargainAdapter(String employeeId) {
        super(R.layout.item_connoisseur_detail_bargain);
        this.mEmployeeId = employeeId;
    }

    @Override
    protected void convert(BaseViewHolder helper, ConnoisseurDetailEntity.BusinessStory item) {
        if (item != null) {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy.MM.dd");
            // getTradeDatetime is in seconds, and multiplying by 1000L gives milliseconds for Date
            // in long arithmetic; for example 1500000000 becomes 1500000000000 ms.
            helper.setText(R.id.tv_time, String.format("成交时间：%s", formatter.format(new Date(item.getTradeDatetime() * 1000L))));
            // Position 0 hides the divider and shows the badge, and every other row does the
            // opposite, so a recycled view is reset whichever state it held.
            if (helper.getAdapterPosition() == 0) {
                helper.setVisible(R.id.line, false);
                helper.setVisible(R.id.iv_new, true);
            } else {
                helper.setVisible(R.id.line, true);
                helper.setVisible(R.id.iv_new, false);
            }
            helper.setText(R.id.tv_desc, String.format("%s\t\t 成交楼盘：%s", item.getUserName(), item.getProjectName()));
            TextView tvDetail = helper.getView(R.id.tv_content);
            CheckBox cbMore = helper.getView(R.id.cb_more);
            // An empty comment hides the text view, but the checkbox below is wired either way.
            if (!TextUtils.isEmpty(item.getComment())) {
                tvDetail.setText(item.getComment());
                tvDetail.setVisibility(View.VISIBLE);
                // The full comment, the line count 3 and cbMore go in here, and the same 3 goes to
                // ckTxtListener below.
                CommonUtils.setLineStyle(tvDetail, item.getComment(), 3, cbMore);
            } else {
                tvDetail.setVisibility(View.GONE);
            }
            // A new anonymous HashMap is filled in its initializer on every bind and carries the
            // page, module and adviser id with the collapse and expand labels.
            CommonUtils.ckTxtListener(cbMore, tvDetail, 3, "收起", "展开全部", new HashMap<String, Object>() {
                {
                    put("fromPage", "p_expert_adviser_details");
                    put("fromModule", "m_deal_case");
                    put("toPage", "p_expert_adviser_details");
                    put("adviser_id",mEmployeeId);
                }
            });
        }
    }
}

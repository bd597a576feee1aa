/*
 * Binds one deal-comment record into each list row, filling avatar, project name, trade time,
 * consultant name, service time and comment text, and pairing the text with a check box run by the
 * CommonUtils helpers. Every bind also attaches two click listeners. The project name opens
 * HouseDetailsPageActivity. The consultant name goes through FragmentUtils.skipCounselorDetail.
 * Each click then logs a Statistics event under page p_deal_comment and a SensorsData click track.
 */
package com.telroro.kanjiaestate.adapter.mycomment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.HouseDetailsPageActivity;
import com.telroro.kanjiaestate.bean.response.MyDealCommentRes;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.Map;

public class MyDealCommentAdapter extends BaseQuickAdapter<MyDealCommentRes.MyDealCommentInfo, BaseViewHolder> {

    /**
     * The row layout is fixed here, so convert only fills the views of rv_item_my_deal_comment.
     */
    public MyDealCommentAdapter() {
        super(R.layout.rv_item_my_deal_comment);
    }

    @Override
    protected void convert(BaseViewHolder holder, final MyDealCommentRes.MyDealCommentInfo data) {

        // A null record skips binding entirely; no view is written.
        if (data != null) {

            // This is read once per bind and must be final for the anonymous listeners to capture
            // it. Events therefore report the position at bind time, e.g. "4" for the fifth row,
            // not the position at click time.
            final int position = holder.getLayoutPosition();

            ImageView ivDeal = holder.getView(R.id.iv_deal_pic);
            ImageUtils.load(mContext, data.user_img, R.drawable.headbitmap, ivDeal);

            TextView tvDealHouse = holder.getView(R.id.tv_deal_house);
            tvDealHouse.setText(data.project_name);

            holder.setText(R.id.tv_deal_time, data.trade_datetime);

            TextView tvDealCounselor = holder.getView(R.id.tv_deal_consultant);
            tvDealCounselor.setText(data.employee_info.employee_name);

            holder.setText(R.id.tv_deal_service_time, data.service_time);

            final TextView tvDealContent = holder.getView(R.id.tv_deal_content);
            CheckBox ckDealMore = holder.getView(R.id.ck_deal_more);

            String dealComment = data.comment;
            // With text present, the helper gets the text, the value 3 and the toggle box.
            // Otherwise the body is set to "" so a reused row shows no earlier comment.
            if (dealComment != null && !TextUtils.isEmpty(dealComment)) {
                tvDealContent.setText(dealComment);
                CommonUtils.setLineStyle(tvDealContent, dealComment, 3, ckDealMore);
            } else {
                tvDealContent.setText("");
            }

            final String projectId = data.project_id;

            // This is built once per bind and handed to the toggle helper below. fromPage and
            // toPage are both p_deal_comment, and fromItemIndex is the bind-time position as a
            // string.
            Map<String, Object> ckExpandMoreStat = new HashMap<>();
            ckExpandMoreStat.put("fromPage", "p_deal_comment");
            ckExpandMoreStat.put("fromItemIndex", String.valueOf(position));
            ckExpandMoreStat.put("toPage", "p_deal_comment");
            ckExpandMoreStat.put("project_id", projectId);

            // The same 3 passed to setLineStyle goes here, with the up and down arrow drawables,
            // the box and the text view.
            CommonUtils.ckDrawableListener(
                    3,
                    ckDealMore,
                    tvDealContent,
                    R.drawable.details_icon_uparrow,
                    R.drawable.details_icon_downarrow,
                    ckExpandMoreStat
            );

            final String id = data.id;

            // 房源名称点击事件
            tvDealHouse.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    // The project id captured at bind time travels in the "project" extra.
                    Intent housesDetailIntent = new Intent(mContext, HouseDetailsPageActivity.class);
                    housesDetailIntent.putExtra("project", projectId);
                    mContext.startActivity(housesDetailIntent);

                    // A new map is built per click. Unlike the toggle map it names the clicked
                    // item and the comment id, and its target page is p_project_details_project.
                    Map<String, Object> map = new HashMap<>();
                    map.put("fromPage", "p_deal_comment");
                    map.put("fromItem", "i_project_name");
                    map.put("fromItemIndex", String.valueOf(position));
                    map.put("project_id", projectId);
                    map.put("comment_id", id);
                    map.put("toPage", "p_project_details_project");
                    Statistics.onEvent("e_click_project_name", map);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            final String employeeId = data.employee_info.employee_id;

            // 置业顾问点击事件
            tvDealCounselor.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    // Navigation happens before the event is logged, using the employee id read
                    // from employee_info at bind time.
                    FragmentUtils.skipCounselorDetail(mContext, "p_deal_comment", employeeId);
                    Map<String, Object> map = new HashMap<>();
                    map.put("fromPage", "p_deal_comment");
                    map.put("fromItem", "i_adviser_name");
                    map.put("fromItemIndex", String.valueOf(position));
                    map.put("adviser_id", employeeId);
                    map.put("toPage", "p_adviser_details");
                    Statistics.onEvent("e_click_adviser_name", map);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }
}

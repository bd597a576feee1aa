/*
 * Binds one property-viewing record per row: a grade bar and short comment from the employee
 * grade, an expandable review text, a title that opens the property's detail page, and the viewing
 * time. Each optional field is shown only when present and hidden otherwise. Rows are recycled, so
 * every field is set on each bind, whether to a value or to hidden. Tapping the title starts the
 * detail screen and then logs a project-card click carrying the row position and record id.
 */
package com.telroro.kanjiaestate.adapter.consult;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.HouseDetailsPageActivity;
import com.telroro.kanjiaestate.bean.response.ConsultantDetailRecordRes;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;

public class SeeHouseRecordListAdapter extends BaseQuickAdapter<ConsultantDetailRecordRes.SeeHouseRecordInfo, BaseViewHolder> {
    public SeeHouseRecordListAdapter() {
        super(R.layout.rv_item_fragment_see_house_record_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, ConsultantDetailRecordRes.SeeHouseRecordInfo itemData) {
        // Taken once at bind time and captured by the title click handler below, so the logged
        // fromItemIndex is the position the row had when it was bound.
        final int position = holder.getLayoutPosition();
        if (itemData != null) {
            ConsultantDetailRecordRes.EmployeeGradeInfo employeeInfo = itemData.employee_grade;
            String projectName = itemData.project_name;

            // With no grade object, both the rating bar and the short comment are hidden, the same
            // as when both of its fields are empty.
            if (employeeInfo != null){
                String value = employeeInfo.value;//评论评分
                String txt = employeeInfo.txt;//评论内容
                if (!TextUtils.isEmpty(value)) {
                    // The grade arrives as text and must parse as a float, since Float.parseFloat
                    // throws on anything else; for example "4.5" sets the bar to 4.5, and the true
                    // flag then shows it.
                    holder.setRating(R.id.rb_record_grade,Float.parseFloat(value));
                    holder.setGone(R.id.rb_record_grade,true);
                } else {
                    holder.setGone(R.id.rb_record_grade,false);
                }

                //评论内容
                if (!TextUtils.isEmpty(txt)) {
                    holder.setText(R.id.tv_house_record_comment, txt);
                    holder.setGone(R.id.tv_house_record_comment, true);
                } else {
                    holder.setGone(R.id.tv_house_record_comment, false);
                }
            } else {
                holder.setGone(R.id.rb_record_grade, false);
                holder.setGone(R.id.tv_house_record_comment, false);
            }

            TextView tvReivewContent = holder.getView(R.id.tv_house_record_content);
            CheckBox ckReviewMore = holder.getView(R.id.ck_house_review_more);

            //看房评价
            String globalComment = itemData.global_comment;
            // A non-empty review is shown and handed to CommonUtils.setLineStyle with a limit of 3
            // lines and the expand checkbox; an empty one only hides the text view.
            if (!TextUtils.isEmpty(globalComment)) {
                tvReivewContent.setText(globalComment);
                tvReivewContent.setVisibility(View.VISIBLE);
                CommonUtils.setLineStyle(tvReivewContent, globalComment, 3, ckReviewMore);
            } else {
                tvReivewContent.setVisibility(View.GONE);
            }
            //展开、收起
            CommonUtils.ckTxtListener(ckReviewMore, tvReivewContent,3,"收起","展开全文",null);

            //楼盘名称及跳转楼盘详情
            if (!TextUtils.isEmpty(projectName)) {
                // Builds a title such as "A在B看房评价" from realname A and project name B. Only B gets
                // the blue foreground, because SpanUtils applies a style to the segment appended
                // just before it.
                SpanUtils builder = new SpanUtils();
                builder.append(itemData.realname)
                        .append("在")
                        .append(projectName)
                        .setForegroundColor(Color.parseColor("#47B3E3"))
                        .append("看房评价");
                CharSequence title = builder.create();
                holder.setText(R.id.tv_house_record_project_name, title);
                // A new listener is set on each bind so it captures this row's item and position,
                // not those of whichever row last used the view.
                holder.setOnClickListener(R.id.tv_house_record_project_name, v -> {

                    String project_id = itemData.project_id;
                    Intent intent = new Intent(mContext,HouseDetailsPageActivity.class);
                    intent.putExtra("project",project_id);
                    mContext.startActivity(intent);

                    HashMap<String, Object> listMap = new HashMap<>();
                    listMap.put("fromPage","p_adviser_details");
                    listMap.put("fromModule","m_project_survey");
                    listMap.put("fromItemIndex", String.valueOf(position));
                    listMap.put("toPage","p_project_details_project");
                    listMap.put("survey_id",itemData.id);
                    listMap.put("project_id",project_id);
                    Statistics.onEvent("e_click_project_card",listMap);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                holder.setGone(R.id.tv_house_record_project_name, true);
            } else {
                holder.setGone(R.id.tv_house_record_project_name, false);
            }

            // Shown as the prefixed label plus the raw server string, with no date parsing; an
            // empty value hides the row.
            String plan_real_begin_datetime = itemData.plan_real_begin_datetime;
            if (!TextUtils.isEmpty(plan_real_begin_datetime)) {
                holder.setText(R.id.tv_house_record_time, String.format("看房时间：%s",plan_real_begin_datetime));
                holder.setGone(R.id.tv_house_record_time, true);
            } else {
                holder.setGone(R.id.tv_house_record_time, false);
            }
        }
    }
}

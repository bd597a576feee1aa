/*
 * Binds one trip-comment record per row: a round avatar, the visited projects as tags in a
 * FlowTagLayout, a star image and label from employee_grade, the date, the overall comment with an
 * expand box, and the consultant's name. Tag strings are copied from project_list in order into a
 * new TagMyTripCommentAdapter on each bind, so a selected tag index points straight back into
 * project_list. Tapping the consultant name opens the consultant page through FragmentUtils, and
 * choosing a tag opens HouseDetailsPageActivity. Both actions log a Statistics event for
 * p_journey_comment.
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
import com.telroro.kanjiaestate.bean.response.MyTripCommentRes;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.telroro.kanjiaestate.widget.glide.GlideCircleTransform;
import com.hhl.library.FlowTagLayout;
import com.hhl.library.OnTagSelectListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 点评行程
 */
public class MyTripCommentAdapter extends BaseQuickAdapter<MyTripCommentRes.MyTripCommentInfo, BaseViewHolder> {

    public MyTripCommentAdapter() {
        super(R.layout.rv_item_my_trip_comment);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final MyTripCommentRes.MyTripCommentInfo itemData) {
        if (itemData != null) {

            final int position = holder.getLayoutPosition();

            ImageView ivPhoto = holder.getView(R.id.iv_photo);
            ImageUtils.load(mContext, itemData.index_img, new GlideCircleTransform(mContext), R.drawable.homeicon_accountbitmap, ivPhoto);

            FlowTagLayout mFlowTagLayout = holder.getView(R.id.fl_tag);

            // A fresh list per bind matters because onlyAddAll keeps this very list object as the
            // tag adapter's data.
            List<String> mDatas = new ArrayList<>();

            final List<MyTripCommentRes.ProjectInfo> projectList = itemData.project_list;

            mDatas.clear();

            // Names are copied in project_list order, which keeps tag index and list index equal.
            // For example, [P0, P1] gives two tags, and selecting index 1 later reads P1. A null
            // list yields no tags.
            if (projectList != null && projectList.size() >= 0) {
                for (int i = 0; i < projectList.size(); i++) {
                    mDatas.add(projectList.get(i).project_name);
                }
            }

            // Single-check mode is set and the adapter attached before data arrives; onlyAddAll
            // then calls notifyDataSetChanged to lay out the tags.
            TagMyTripCommentAdapter<String> mNormalTagAdapter = new TagMyTripCommentAdapter<>(mContext);
            mFlowTagLayout.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);
            mFlowTagLayout.setAdapter(mNormalTagAdapter);
            mNormalTagAdapter.onlyAddAll(mDatas);

            ImageView ivCommentStar = holder.getView(R.id.iv_comment_star);
            TextView tvStarContent = holder.getView(R.id.tv_star_content);

            // Grade values map in reverse: "1" gives stars_small5 down to "5" giving stars_small1,
            // so "3" gives stars_small3. Comparing from the literal makes a null value match
            // nothing, and an unmatched value sets neither view.
            if ("1".equals(itemData.employee_grade.value)) {
                ivCommentStar.setImageResource(R.drawable.stars_small5);
                tvStarContent.setText(itemData.employee_grade.name);
            } else if ("2".equals(itemData.employee_grade.value)) {
                ivCommentStar.setImageResource(R.drawable.stars_small4);
                tvStarContent.setText(itemData.employee_grade.name);
            } else if ("3".equals(itemData.employee_grade.value)) {
                ivCommentStar.setImageResource(R.drawable.stars_small3);
                tvStarContent.setText(itemData.employee_grade.name);
            } else if ("4".equals(itemData.employee_grade.value)) {
                ivCommentStar.setImageResource(R.drawable.stars_small2);
                tvStarContent.setText(itemData.employee_grade.name);
            } else if ("5".equals(itemData.employee_grade.value)) {
                ivCommentStar.setImageResource(R.drawable.stars_small1);
                tvStarContent.setText(itemData.employee_grade.name);
            }

            // 点评日期
            holder.setText(R.id.tv_time, itemData.create_datetime);

            TextView tvContent = holder.getView(R.id.tv_comment_content);
            CheckBox ckContentMore = holder.getView(R.id.ck_content_more);
            String houseComment = itemData.global_comment;

            // With no text, the body is set to "" and the toggle box is hidden as well.
            if (houseComment != null && !TextUtils.isEmpty(houseComment)) {
                tvContent.setText(houseComment);
                CommonUtils.setLineStyle(tvContent, houseComment, 3, ckContentMore);
            } else {
                tvContent.setText("");
                ckContentMore.setVisibility(View.GONE);
            }

            // This single id feeds the toggle's stat map and the consultant-name click.
            final String employeeId = itemData.see_employee_id;

            Map<String, Object> map = new HashMap<>();
            map.put("fromPage", "p_journey_comment");
            map.put("fromItemIndex", String.valueOf(position));
            map.put("toPage", "p_journey_comment");
            map.put("adviser_id", employeeId);
            // The toggle gets the same 3 as setLineStyle, the two label strings and the map tagged
            // with adviser_id.
            CommonUtils.ckTxtListener(ckContentMore, tvContent, 3, "收起", "展开全文", map);

            TextView tvConsultName = holder.getView(R.id.tv_consualt_name);
            tvConsultName.setText(itemData.see_employee_name);

            // 置业顾问点击事件
            tvConsultName.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    // The employee id and p_journey_comment go to the consultant page first; the
                    // event is logged afterwards.
                    FragmentUtils.skipCounselorDetail(mContext, "p_journey_comment", employeeId);
                    Map<String, Object> map = new HashMap<>();
                    map.put("fromPage", "p_journey_comment");
                    map.put("fromItem", "i_adviser_name");
                    map.put("fromItemIndex", String.valueOf(position));
                    map.put("adviser_id", employeeId);
                    map.put("toPage", "p_adviser_details");
                    Statistics.onEvent("e_click_adviser_name", map);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            // 楼盘标签点击跳转楼盘详情
            mFlowTagLayout.setOnTagSelectListener(new OnTagSelectListener() {
                @Override
                public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {

                    // In single-check mode the list holds at most one index; a null or empty list
                    // does nothing.
                    if (selectedList != null && selectedList.size() > 0) {

                        // The index maps directly into projectList because the tags were built
                        // from it in order. Selecting the second tag gives index 1 and
                        // projectList.get(1).project_id.
                        String project_id = projectList.get(selectedList.get(0)).project_id;

                        Intent housesDetailIntent = new Intent(mContext, HouseDetailsPageActivity.class);
                        housesDetailIntent.putExtra("project", project_id);
                        mContext.startActivity(housesDetailIntent);

                        Map<String, Object> map = new HashMap<>();
                        map.put("fromPage", "p_journey_comment");
                        map.put("fromItem", "i_project_name");
                        map.put("fromItemIndex", String.valueOf(position));
                        map.put("project_id", project_id);
                        map.put("toPage", "p_project_details_project");
                        Statistics.onEvent("e_click_project_name", map);

                    }
                }
            });
        }
    }
}

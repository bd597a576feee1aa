/*
 * Fills the service consultant card in a RecyclerView row from a ServiceDetailRes and wires up its
 * three tap targets. The constructor binds the view fields, and setData must then run on each
 * bind. setData shows the card only when employee_info carries an avatar and a name, and it hides
 * each optional row whose text is empty. A tap on the card, the dial icon or the chat icon first
 * sends a Statistics event built from that employee_info. It then opens the consultant page, the
 * phone dialer or the leave-phone dialog. The two private helpers build the tracking maps used by
 * the dialog flow.
 */
package com.telroro.kanjiaestate.adapter.tripandservice;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.adapter.seekresult.ConsultTagAdapter;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.entity.EmployeeEntity;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.bean.response.ServiceDetailRes;
import com.telroro.kanjiaestate.bean.response.TripDetailRes;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.telroro.kanjiaestate.utils.PageSkipUtils;
import com.telroro.kanjiaestate.widget.glide.GlideCircleTransform;
import com.hhl.library.FlowTagLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 服务顾问
 */

public class ServiceConsultantHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.ll_trip_consult_bg)
    LinearLayout llTripConsultBg;
    @BindView(R.id.iv_consultant_avatar)
    ImageView ivConsultantAvatar;
    @BindView(R.id.tv_consultant_name)
    TextView tvConsultantName;
    @BindView(R.id.fl_consultant)
    FlowTagLayout flConsultant;
    @BindView(R.id.tv_consultant_school)
    TextView tvConsultantSchool;
    @BindView(R.id.tv_consultant_people)
    TextView tvConsultantPeople;
    @BindView(R.id.tv_consultant_people_size)
    TextView tvConsultantPeopleSize;
    @BindView(R.id.tv_consultant_satisfaction_degree)
    TextView tvConsultantSatisfactionDegree;
    @BindView(R.id.tv_consultant_satisfaction_degree_size)
    TextView tvConsultantSatisfactionDegreeSize;
    @BindView(R.id.bt_consultant_say)
    Button btConsultantSay;
    @BindView(R.id.iv_consultant_call)
    ImageView ivConsultantCall;
    @BindView(R.id.iv_consultant_chart)
    ImageView ivConsultantChart;
    @BindView(R.id.tv_consultant_work_note)
    TextView tvConsultantWorkNote;
    @BindView(R.id.tv_consultant_work_note_content)
    TextView tvConsultantWorkNoteContent;

    /**
     * Rebuilt on every setData call, it holds at most the first three consultant tags shown in the
     * flow layout.
     */
    private List<String> mTagList;
    /**
     * Reused by each dial tap, it keeps the last dial intent that was started.
     */
    private Intent mIntent;

    public ServiceConsultantHolder(View itemView) {
        super(itemView);
        // Fills every @BindView field before setData runs, since setData reads these fields
        // directly.
        ButterKnife.bind(this, itemView);
    }

    /**
     * Expects a non-null serviceDetailRes. The click handlers read its employee_info when tapped,
     * not at bind time, so they see the object passed on the latest call.
     */
    public void setData(final Context context, final ServiceDetailRes serviceDetailRes , final FragmentManager fragmentManager) {
        mTagList = new ArrayList<>();
        // Employee_info, its avatar and its name must all be non-null for the card to show.
        // Otherwise only the outer layout is hidden and the whole fill-in branch is skipped.
        if (serviceDetailRes.employee_info != null && serviceDetailRes.employee_info.avatar != null && serviceDetailRes.employee_info.employee_name != null) {
            llTripConsultBg.setVisibility(View.VISIBLE);
            // The say button is always hidden in this branch, and the dial and chat icons are
            // shown instead.
            btConsultantSay.setVisibility(View.GONE);
            ivConsultantCall.setVisibility(View.VISIBLE);
            ivConsultantChart.setVisibility(View.VISIBLE);
            ImageUtils.load(context, serviceDetailRes.employee_info.avatar, new GlideCircleTransform(context), R.drawable.homeicon_accountbitmap, ivConsultantAvatar);
            tvConsultantName.setText(serviceDetailRes.employee_info.employee_name);
            tvConsultantSchool.setText("毕业于 " + serviceDetailRes.employee_info.academy);
            // The label and value views are toggled together, so a row never shows a label without
            // its value. The satisfaction and work note rows below follow the same pattern.
            if (TextUtils.isEmpty(serviceDetailRes.employee_info.order_num)) {
                tvConsultantPeople.setVisibility(View.GONE);
                tvConsultantPeopleSize.setVisibility(View.GONE);
            } else {
                tvConsultantPeople.setVisibility(View.VISIBLE);
                tvConsultantPeopleSize.setVisibility(View.VISIBLE);
                // The count gets a person suffix, so an order_num of "12" is shown as "12人".
                tvConsultantPeopleSize.setText(serviceDetailRes.employee_info.order_num + "人");
            }
            if (TextUtils.isEmpty(serviceDetailRes.employee_info.high_rate)) {
                tvConsultantSatisfactionDegree.setVisibility(View.GONE);
                tvConsultantSatisfactionDegreeSize.setVisibility(View.GONE);
            } else {
                tvConsultantSatisfactionDegree.setVisibility(View.VISIBLE);
                tvConsultantSatisfactionDegreeSize.setVisibility(View.VISIBLE);
                tvConsultantSatisfactionDegreeSize.setText(serviceDetailRes.employee_info.high_rate);
            }
            if (TextUtils.isEmpty(serviceDetailRes.employee_info.essay)) {
                tvConsultantWorkNote.setVisibility(View.GONE);
                tvConsultantWorkNoteContent.setVisibility(View.GONE);
            } else {
                tvConsultantWorkNote.setVisibility(View.VISIBLE);
                tvConsultantWorkNoteContent.setVisibility(View.VISIBLE);
                tvConsultantWorkNoteContent.setText(serviceDetailRes.employee_info.essay);
            }
            List<String> tag = serviceDetailRes.employee_info.tag;
            // A null or empty tag list hides the flow layout instead of showing an empty one.
            if (tag != null && tag.size() > 0){
                flConsultant.setVisibility(View.VISIBLE);
                ConsultTagAdapter<String> tagAdapter = new ConsultTagAdapter<>(context);
                mTagList.clear();
                // Caps the copy at three tags. Five tags add indices 0 to 2, while two tags add
                // both.
                for (int i = 0; i < (tag.size() > 3 ? 3 : tag.size()); i++) {
                    mTagList.add(tag.get(i));
                }
                // The adapter is attached first and then filled by onlyAddAll with the capped
                // list.
                flConsultant.setAdapter(tagAdapter);
                tagAdapter.onlyAddAll(mTagList);
            } else {
                flConsultant.setVisibility(View.GONE);
            }
        } else {
            llTripConsultBg.setVisibility(View.GONE);
        }

        // These listeners are attached in both branches above, so each bind replaces the previous
        // ones.
        ivConsultantChart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TripDetailRes.TripDetailEmployeeInfo employeeInfo = serviceDetailRes.employee_info;
                // The entry event is sent on every tap, before the dialog opens.
                buryPointLeaveEntry(serviceDetailRes);

                // The entity given to the dialog is null when employee_info is missing, and its
                // last field is an empty string.
                final EmployeeEntity mEmployeeEntity = employeeInfo != null ? new EmployeeEntity(
                        employeeInfo.avatar,
                        employeeInfo.employee_name,
                        employeeInfo.see_num,
                        employeeInfo.order_num,
                        "") : null;

                // Shows the leave-phone dialog. Its op type "10039" matches the op_type of the
                // entry event, and the confirm tracking map is handed over along with it.
                DiscountUtils.setDiscount(context, fragmentManager, DiscountDialogFactory.makeDiscountDialogForOrderConsultant(
                        R.drawable.ic_area_rank_no_top,
                        mEmployeeEntity
                ), DiscountFactory.makeDiscountForIM(
                        "10039",
                        "",
                        "p_user_service_details", buryPointLeaveConfirm(employeeInfo.employee_id)));
            }
        });

        ivConsultantCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, Object> map = new HashMap<>();
                map.put("fromPage", "p_user_service_details");
                map.put("fromModule", "m_adviser_card");
                map.put("fromItem", "i_dial_adviser_entry");
                map.put("toPage", "p_user_service_details");
                map.put("adviser_id", serviceDetailRes.employee_info.employee_id);
                Statistics.onEvent("e_click_dial_adviser_entry", map);
                String consultMobile = serviceDetailRes.employee_info.mobile;
                // ACTION_DIAL only opens the dialer with the number filled in, so the user still
                // places the call.
                mIntent = new Intent(Intent.ACTION_DIAL);
                mIntent.setData(Uri.parse("tel:" + consultMobile));
                context.startActivity(mIntent);
            }
        });


        // A tap anywhere on the card logs the card event with the order id and target URL, then
        // opens employee_url through the app's protocol routing.
        llTripConsultBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> map = new HashMap<>();
                map.put("fromPage", "p_user_service_details");
                map.put("fromModule", "m_adviser_card");
                map.put("fromItem", "i_adviser_card");
                map.put("toPage", "p_webview");
                map.put("adviser_id", serviceDetailRes.employee_info.employee_id);
                map.put("order_id", serviceDetailRes.id);
                map.put("to_url", serviceDetailRes.employee_info.employee_url);
                Statistics.onEvent("e_click_adviser_card", map);
                PageSkipUtils.onSkipByProtocol(context, serviceDetailRes.employee_info.employee_url);
            }
        });
    }

    /**
     * 确认留电埋点
     */
    private Map buryPointLeaveConfirm(String adviser_id) {

        // Only builds the map and sends nothing itself. The chat-icon handler passes it into
        // makeDiscountForIM.
        Map map = new HashMap<>();
        map.put("fromPage", "p_user_service_details");
        map.put("toPage", "p_user_service_details");
        map.put("fromItem", "i_confirm_leave_phone");
        map.put("fromModule", "m_adviser_card");
        map.put("adviser_id", adviser_id);
        return map;
    }

    /**
     * 留电入口埋点
     * @param serviceDetailRes
     */
    private void buryPointLeaveEntry(ServiceDetailRes serviceDetailRes) {
        // Logged with login_state fixed at 1 and with the same op type "10039" that the dialog
        // receives.
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_user_service_details");
        map.put("fromModule", "m_adviser_card");
        map.put("adviser_id", serviceDetailRes.employee_info.employee_id);
        map.put("fromItem", "i_leave_phone_entry");
        map.put("op_type", "10039");
        map.put("toPage", "p_user_service_details");
        map.put("login_state", 1);
        Statistics.onEvent("e_click_leave_phone_entry", map);
    }

}

/*
 * Fills the consultant card on a trip detail page from a TripDetailRes and wires its three click
 * targets. The constructor binds the views and fixes which action buttons show, and setData is
 * then called on each bind. setData hides the whole card unless avatar and name are present,
 * toggles each optional row by whether its text is empty, and keeps at most three tags. Each click
 * first sends an analytics event built from the consultant's employee_id, and for two of the
 * targets also a journey id. It then opens the consultant's page, dials the consultant's number,
 * or shows a discount dialog.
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
import com.telroro.kanjiaestate.bean.response.TripDetailRes;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.telroro.kanjiaestate.utils.PageSkipUtils;
import com.telroro.kanjiaestate.widget.glide.GlideCircleTransform;
import com.hhl.library.FlowTagLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 专属顾问
 */

public class ExclusiveConsultantHolder extends RecyclerView.ViewHolder {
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
    @BindView(R.id.ll_trip_consult_bg)
    LinearLayout llTripConsultBg;
    /**
     * Context from the latest setData, read by the chart and card listeners.
     */
    private Context mContext;
    /**
     * Tags shown in the flow layout, rebuilt from scratch on each setData.
     */
    private List<String> mTagList;
    /**
     * Dial intent built by the most recent call-icon click.
     */
    private Intent mIntent;

    public ExclusiveConsultantHolder(View itemView) {
        super(itemView);
        // Must run before any field is touched, since it fills the @BindView fields through
        // ExclusiveConsultantHolder_ViewBinding; the visibility calls below would otherwise hit
        // null views.
        ButterKnife.bind(this, itemView);
        // These three visibilities are set only here and setData never changes them, so every bind
        // shows the call and ivConsultantChart icons and hides the say button.
        btConsultantSay.setVisibility(View.GONE);
        ivConsultantCall.setVisibility(View.VISIBLE);
        ivConsultantChart.setVisibility(View.VISIBLE);
    }

    /**
     * @param context         context
     * @param data            data
     * @param fragmentManager fragmentManager
     *                        设置行程详情页的 专属顾问
     */
    public void setData(Context context, TripDetailRes data, int position, FragmentManager fragmentManager) {
        mContext = context;
        mTagList = new ArrayList<>();
        // The card shows only when employee_info, its avatar and its name are all non-null; the
        // other employee fields may still be null or empty.
        if (data.employee_info == null || data.employee_info.avatar == null
                || data.employee_info.employee_name == null) {
            llTripConsultBg.setVisibility(View.GONE);
        } else {
            llTripConsultBg.setVisibility(View.VISIBLE);
            ImageUtils.load(context, data.employee_info.avatar, new GlideCircleTransform(context), R.drawable.homeicon_accountbitmap, ivConsultantAvatar);
            tvConsultantName.setText(data.employee_info.employee_name);
            tvConsultantSchool.setText("毕业于 " + data.employee_info.academy);
            // Each optional row hides both its label and its value when the text is null or empty
            // (TextUtils.isEmpty covers both); for example order_num "12" shows as "12人".
            if (TextUtils.isEmpty(data.employee_info.order_num)) {
                tvConsultantPeople.setVisibility(View.GONE);
                tvConsultantPeopleSize.setVisibility(View.GONE);
            } else {
                tvConsultantPeople.setVisibility(View.VISIBLE);
                tvConsultantPeopleSize.setVisibility(View.VISIBLE);
                tvConsultantPeopleSize.setText(data.employee_info.order_num + "人");
            }
            // high_rate is shown as given, with no suffix added, unlike order_num.
            if (TextUtils.isEmpty(data.employee_info.high_rate)) {
                tvConsultantSatisfactionDegree.setVisibility(View.GONE);
                tvConsultantSatisfactionDegreeSize.setVisibility(View.GONE);
            } else {
                tvConsultantSatisfactionDegree.setVisibility(View.VISIBLE);
                tvConsultantSatisfactionDegreeSize.setVisibility(View.VISIBLE);
                tvConsultantSatisfactionDegreeSize.setText(data.employee_info.high_rate);
            }

            // Same rule for the essay row: an empty essay hides both its title and its content.
            if (TextUtils.isEmpty(data.employee_info.essay)) {
                tvConsultantWorkNote.setVisibility(View.GONE);
                tvConsultantWorkNoteContent.setVisibility(View.GONE);
            } else {
                tvConsultantWorkNote.setVisibility(View.VISIBLE);
                tvConsultantWorkNoteContent.setVisibility(View.VISIBLE);
                tvConsultantWorkNoteContent.setText(data.employee_info.essay);
            }



            List<String> tags = data.employee_info.tag;
            if (tags != null && tags.size() > 0) {
                flConsultant.setVisibility(View.VISIBLE);
                ConsultTagAdapter<String> consultTagAdapter = new ConsultTagAdapter<>(context);
                mTagList.clear();
                // Caps the copy at three tags: 5 tags show the first 3, while 2 tags show both.
                int isLength = tags.size() > 3 ? 3 : tags.size();
                for (int i = 0; i < isLength; i++) {
                    mTagList.add(tags.get(i));
                }
                // A fresh ConsultTagAdapter is set on every bind, and the capped list is added
                // only after the adapter is attached.
                flConsultant.setAdapter(consultTagAdapter);
                consultTagAdapter.onlyAddAll(mTagList);
            } else {
                flConsultant.setVisibility(View.GONE);
            }

        }

        // Listeners are reattached on every setData, so a click always uses the data, position and
        // fragmentManager of the most recent bind; they are attached even when the card is hidden.
        ivConsultantChart.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The entry event is sent right away, while the confirm map from
                // buryPointLeaveConfirm is built now but handed to makeDiscountForIM instead of
                // being sent here.
                buryPointLeaveEntry(position,data);
                TripDetailRes.TripDetailEmployeeInfo employeeInfo = data.employee_info;
                // employeeEntity stays null when employee_info is null; otherwise it carries
                // avatar, name, see_num and order_num, with an empty last argument.
                EmployeeEntity employeeEntity = null;
                if (employeeInfo != null)
                    employeeEntity = new EmployeeEntity(employeeInfo.avatar, employeeInfo.employee_name, employeeInfo.see_num, employeeInfo.order_num, "");

                // Opens the discount flow with op type 10039 and page p_user_journey_details; the
                // same 10039 goes out as op_type in the entry event.
                DiscountUtils.setDiscount(mContext, fragmentManager, DiscountDialogFactory.makeDiscountDialogForOrderConsultant(R.drawable.ic_area_rank_no_top, employeeEntity)
                        , DiscountFactory.makeDiscountForIM("10039", "", "p_user_journey_details", buryPointLeaveConfirm(position,data)));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ivConsultantCall.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The dial event carries only adviser_id, with no journey id.
                Map<String, Object> map = new HashMap<>();
                map.put("fromPage", "p_user_journey_details");
                map.put("fromModule", "m_adviser_card");
                map.put("fromItem", "i_dial_adviser_entry");
                map.put("toPage", "p_user_journey_details");
                map.put("adviser_id",data.employee_info.employee_id);
                Statistics.onEvent("e_click_dial_adviser_entry", map);

                String mobile = data.employee_info.mobile;
                // ACTION_DIAL opens the dialer with tel:<mobile> filled in but does not place the
                // call, so the user still confirms it.
                mIntent = new Intent(Intent.ACTION_DIAL);
                mIntent.setData(Uri.parse("tel:" + mobile));
                context.startActivity(mIntent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        llTripConsultBg.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The event records employee_url as to_url, and the same URL is then opened
                // through PageSkipUtils.
                Map<String, Object> mapInfo = new HashMap<>();
                mapInfo.put("fromPage", "p_user_journey_details");
                mapInfo.put("fromModule", "m_adviser_card");
                mapInfo.put("fromItem", "i_adviser_card");
                mapInfo.put("toPage", "p_webview");
                mapInfo.put("adviser_id", data.employee_info.employee_id);
                // journey_id reads data.list at position minus one: a holder at position 2 reads
                // data.list.get(1). Both buryPoint methods use the same offset.
                mapInfo.put("journey_id", data.list.get(position-1).id);
                mapInfo.put("to_url", data.employee_info.employee_url);
                Statistics.onEvent("e_click_adviser_card", mapInfo);
                PageSkipUtils.onSkipByProtocol(mContext, data.employee_info.employee_url);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }



    /*********************************************************************************************************************
     *                                                      统计
     **********************************************************************************************************************/

    private Map buryPointLeaveConfirm(int position,TripDetailRes data) {
        // Builds, but does not send, the map that the chart click passes to makeDiscountForIM; it
        // has the same ids as the entry event, uses fromItem i_confirm_leave_phone, and has no
        // op_type.
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_user_journey_details");
        map.put("toPage", "p_user_journey_details");
        map.put("fromItem", "i_confirm_leave_phone");
        map.put("fromModule", "m_adviser_card");
        map.put("adviser_id",data.employee_info.employee_id);
        map.put("journey_id",data.list.get(position-1).id);
        return map;
    }

    /**
     * Sends e_click_leave_phone_entry at once, before the discount flow opens; apart from
     * fromItem, its map matches the confirm map plus op_type 10039.
     */
    private void buryPointLeaveEntry(int position,TripDetailRes data) {
        Map<String, Object> map = new HashMap<>();

        map.put("fromPage", "p_user_journey_details");
        map.put("toPage", "p_user_journey_details");
        map.put("fromModule", "m_adviser_card");
        map.put("fromItem", "i_leave_phone_entry");
        map.put("adviser_id",data.employee_info.employee_id);
        map.put("journey_id",data.list.get(position-1).id);




        map.put("op_type", "10039");
        // This replaces the fromPage put above, so the event goes out with p_user_journey_details.
        map.put("fromPage", "p_user_journey_details");
        Statistics.onEvent("e_click_leave_phone_entry", map);
    }
}

/*
 * Shows the trips of a TripDetailRes as a vertical timeline of cards, one card per entry in its
 * list. onBindViewHolder hands each entry to the view holder's setData, then picks connector
 * drawables from the row's position, so first, last and only rows look different. setData fills
 * text and visibility, nests a TripDetailProjectCardAdapter for the entry's projects and attaches
 * chat, dial and comment click listeners, each of which logs a statistics event first.
 * setFragmentmanager must be called before any chat click, since that path passes the fragment
 * manager to the discount dialog.
 */
package com.telroro.kanjiaestate.adapter.tripandservice;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.TripCommentActivity;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.entity.EmployeeEntity;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.bean.response.TripDetailRes;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.PageSkipUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.Map;

public class TripDetailHouseCardAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * Response whose list field supplies the rows; the response itself must be non-null, since
     * getItemCount reads list from it, while list may be null.
     */
    private TripDetailRes mListData;

    /**
     * Read only by the chat click; it stays null until setFragmentmanager is called.
     */
    private FragmentManager mFragmentmanager;
    /**
     * Shared by every row's dial click and replaced on each click.
     */
    private Intent mIntent;

    public void setFragmentmanager(FragmentManager fragmentmanager) {
        mFragmentmanager = fragmentmanager;
    }

    public TripDetailHouseCardAdapter(Context context, TripDetailRes listData) {
        mContext = context;
        mListData = listData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The item is inflated without a parent, and RecyclerView attaches the returned view
        // itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.rv_item_trip_detail_house_card,null);
        return new TripDetailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TripDetailViewHolder viewHolder = (TripDetailViewHolder) holder;
        viewHolder.setData(mListData.list.get(position));
        // Example with three rows: row 0 gets trip_oval on top, and rows 1 and 2 get comment_down.
        // Rows 0 and 1 get trip_sub_line and comment_up below, and row 2, the last, gets
        // trip_sub_line_gray and trip_oval.
        if (position==0){
            viewHolder.ivTopOval.setBackgroundResource(R.drawable.trip_oval);
        }else {
            viewHolder.ivTopOval.setBackgroundResource(R.drawable.comment_down);
        }
        if (position==mListData.list.size()-1){
            viewHolder.ivCommentMiddle.setBackgroundResource(R.drawable.trip_sub_line_gray);
            viewHolder.ivBelowOval.setBackgroundResource(R.drawable.trip_oval);
        }else {
            viewHolder.ivCommentMiddle.setBackgroundResource(R.drawable.trip_sub_line);
            viewHolder.ivBelowOval.setBackgroundResource(R.drawable.comment_up);
        }
        // With one row, position 0 is both first and last, so it takes trip_oval on top and the
        // gray line, and its lower oval is hidden. Both branches set visibility because holders
        // are recycled between rows.
        if (mListData.list.size()==1){
            viewHolder.ivBelowOval.setVisibility(View.GONE);
        }else {
            viewHolder.ivBelowOval.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder, which reads list without a check, is
        // never reached.
        return mListData.list==null? 0:mListData.list.size();
    }

    public class TripDetailViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_comment_middle)
        ImageView ivCommentMiddle;
        @BindView(R.id.iv_top_oval)
        ImageView ivTopOval;
        @BindView(R.id.iv_below_oval)
        ImageView ivBelowOval;
        @BindView(R.id.rl_trip_detail_line)
        RelativeLayout rlTripDetailLine;
        @BindView(R.id.tv_trip_detail_data)
        TextView tvTripDetailData;
        @BindView(R.id.tv_trip_detail_car)
        TextView tvTripDetailCar;
        @BindView(R.id.tv_trip_detail_status)
        TextView tvTripDetailStatus;
        @BindView(R.id.tv_trip_detail_address)
        TextView tvTripDetailAddress;
        @BindView(R.id.tv_trip_detail_consult)
        TextView tvTripDetailConsult;
        @BindView(R.id.iv_trip_detail_call)
        ImageView ivTripDetailCall;
        @BindView(R.id.iv_trip_detail_chart)
        ImageView ivTripDetailChart;
        @BindView(R.id.rv_trip_detail_card)
        RecyclerView rvTripDetailCard;
        @BindView(R.id.rl_trip_detail_house)
        RelativeLayout rlTripDetailHouse;
        @BindView(R.id.v_trip_comment)
        View vTripComment;
        @BindView(R.id.tv_trip_comment)
        TextView tvTripComment;
        /**
         * Event parameters for the dial and comment clicks; each click replaces the map with a
         * fresh one before filling it.
         */
        private HashMap mMap;

        public TripDetailViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(TripDetailRes.TripDetailList list) {
            mMap = new HashMap();
            // A null entry returns before any view is set, so the views and listeners keep
            // whatever an earlier bind gave this recycled holder.
            if (list == null) return;

            // The comment label and its companion view are shown only when the evaluation has
            // text; visibility is set in both branches because holders are reused.
            if (list.is_evaluate != null && list.is_evaluate.txt != null) {
                vTripComment.setVisibility(View.VISIBLE);
                tvTripComment.setVisibility(View.VISIBLE);
                tvTripComment.setText(list.is_evaluate.txt);
            } else {
                vTripComment.setVisibility(View.GONE);
                tvTripComment.setVisibility(View.GONE);
            }

            tvTripDetailData.setText(list.plan_real_begin_datetime);
            // special_car is compared with the string "1"; any other value, null included, hides
            // the label.
            if ("1".equals(list.special_car)) {
                tvTripDetailCar.setVisibility(View.VISIBLE);
            } else {
                tvTripDetailCar.setVisibility(View.GONE);
            }

            // status here, and employee_info below, must be non-null, since both are read without
            // a check.
            tvTripDetailStatus.setText(list.status.name);

            // An empty or null meeting address hides the label rather than showing only the
            // prefix.
            if (TextUtils.isEmpty(list.meet_address)) {
                tvTripDetailAddress.setVisibility(View.GONE);
            } else {
                tvTripDetailAddress.setVisibility(View.VISIBLE);
                tvTripDetailAddress.setText("约见地点:" + list.meet_address);
            }

            // With no consultant name, the name, chat and call controls are hidden together, so
            // chat and dial can be tapped only when a name exists.
            if (TextUtils.isEmpty(list.employee_info.employee_name)) {
                tvTripDetailConsult.setVisibility(View.GONE);
                ivTripDetailChart.setVisibility(View.GONE);
                ivTripDetailCall.setVisibility(View.GONE);
            } else {
                ivTripDetailChart.setVisibility(View.VISIBLE);
                ivTripDetailCall.setVisibility(View.VISIBLE);
                tvTripDetailConsult.setVisibility(View.VISIBLE);
                tvTripDetailConsult.setText("陪同咨询师:" + list.employee_info.employee_name);
            }

            // The nested adapter is set only when project_list is non-empty, and cleared otherwise.
            if (list.project_list != null && list.project_list.size() > 0) {
                // A single-column vertical grid, so each project card takes a full row.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 1, GridLayoutManager.VERTICAL, false);
                rvTripDetailCard.setLayoutManager(gridLayoutManager);
                rvTripDetailCard.setAdapter(new TripDetailProjectCardAdapter(mContext, list));
            } else {
                rvTripDetailCard.setAdapter(null);
            }
            // The position is captured at bind time for the chat event parameters, whereas the
            // comment listener reads getLayoutPosition when tapped.
            final int position = getLayoutPosition();
            ivTripDetailChart.setOnClickListener(new View.OnClickListener() {//聊天
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    TripDetailRes.TripDetailEmployeeInfo employee_info = list.employee_info;
                    //埋点
                    buryPointLeaveEntry(list, position);
                    // The entity carries the consultant's avatar, name and two counts for the
                    // dialog; it stays null if employee_info is null.
                    EmployeeEntity entity = null;
                    if (employee_info != null) {
                        entity = new EmployeeEntity(employee_info.avatar,
                                employee_info.employee_name,
                                employee_info.see_num,
                                employee_info.order_num,
                                "");
                    }
                    // Shows the discount dialog. The confirm-event map is built now with the
                    // bind-time position and handed over, and "10039" matches the op_type that
                    // buryPointLeaveEntry logs.
                    DiscountUtils.setDiscount(mContext,
                            mFragmentmanager,
                            DiscountDialogFactory.makeDiscountDialogForOrderConsultant(R.drawable.ic_area_rank_no_top,
                                    entity),
                            DiscountFactory.makeDiscountForIM("10039",
                                    "",
                                    "p_user_journey_details",
                                    buryPointLeaveConfirm(list, position)));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            ivTripDetailCall.setOnClickListener(new View.OnClickListener() {//打电话
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    mMap = new HashMap();
                    mMap.put("fromPage", "p_user_journey_details");
                    mMap.put("fromModule", "m_user_journey_schedule");
                    mMap.put("fromItem", "i_dial_adviser_entry");
                    mMap.put("toPage", "p_user_journey_details");
                    // employee_id and mobile are read without a check; the call button is visible
                    // only when employee_info has a name, as set during bind.
                    mMap.put("adviser_id", list.employee_info.employee_id);
                    Statistics.onEvent("e_click_dial_adviser_entry", mMap);
                    String mobile = list.employee_info.mobile;
                    // ACTION_DIAL opens the dialer with the number filled in and does not place
                    // the call.
                    mIntent = new Intent(Intent.ACTION_DIAL);
                    mIntent.setData(Uri.parse("tel:" + mobile));
                    mContext.startActivity(mIntent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            tvTripComment.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    mMap = new HashMap();
                    mMap.put("fromPage", "p_user_journey_details");
                    mMap.put("fromItem", "i_comment_journey");
                    // The position is read at click time, so it reflects where the row is now,
                    // unlike the chat path.
                    mMap.put("fromItemIndex", String.valueOf(getLayoutPosition()));
                    mMap.put("toPage", "p_comment_journey");
                    mMap.put("adviser_id", list.employee_info.employee_id);
                    mMap.put("journey_id", list.id);
                    Statistics.onEvent("e_click_comment_journey", mMap);
                    // Status 1 opens the in-app comment screen, passing the trip id only when it
                    // is non-empty. Status 2 follows the protocol URL. Any other status, or a null
                    // evaluation, only logs the event.
                    if (list.is_evaluate != null) {
                        if (1 == list.is_evaluate.status) {
                            Intent intent = new Intent(mContext, TripCommentActivity.class);
                            if (!TextUtils.isEmpty(list.id)) {
                                intent.putExtra("tripid", list.id);
                            }
                            mContext.startActivity(intent);
                        } else if (2 == list.is_evaluate.status) {//跳转评价页面
                            PageSkipUtils.onSkipByProtocol(mContext, list.is_evaluate.url);
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    //聊天前弹窗 埋点二次确认窗口
    private Map buryPointLeaveConfirm(TripDetailRes.TripDetailList list, int position) {
        // Parameters for the second-step confirmation event; this method only builds and returns
        // the map for the discount factory to use.
        Map map = new HashMap();
        map.put("fromPage", "p_user_journey_details");
        map.put("toPage", "p_user_journey_details");
        map.put("fromItem", "i_confirm_leave_phone");
        map.put("fromModule", "m_user_journey_schedule");
        map.put("fromItemIndex", String.valueOf(position));
        map.put("adviser_id", list.employee_info.employee_id);
        map.put("journey_id", list.id);
        return map;
    }

    //留电 入口
    private void buryPointLeaveEntry(TripDetailRes.TripDetailList list, int position) {
        // Logged at once when chat is tapped, before the dialog opens; login_state is put as the
        // integer 1, while every other value is a string.
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_user_journey_details");
        map.put("toPage", "p_user_journey_details");
        map.put("fromModule", "m_user_journey_schedule");
        map.put("fromItem", "i_leave_phone_entry");
        map.put("fromItemIndex", String.valueOf(position));
        map.put("adviser_id", list.employee_info.employee_id);
        map.put("journey_id", list.id);
        map.put("op_type", "10039");
        map.put("login_state", 1);
        Statistics.onEvent("e_click_leave_phone_entry", map);
    }
}

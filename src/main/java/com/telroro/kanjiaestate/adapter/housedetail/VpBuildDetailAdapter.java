/*
 * Builds one ViewPager page per building in a BuildDetailRes. Each page shows that building's
 * name, sale status and batch, plus a consultant card filled from bench_employee_info. setData
 * must supply the response before the pager counts pages, and setFragmentManager supplies the
 * manager passed on to the discount dialog. The adapter is itself the click listener for the call
 * button and the consultant card. The button logs an entry event and opens a dialog through
 * DiscountUtils.setDiscount, and the card opens the consultant's protocol URL.
 */
package com.telroro.kanjiaestate.adapter.housedetail;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.entity.EmployeeEntity;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.bean.response.BuildDetailRes;
import com.telroro.kanjiaestate.bean.response.EastateRes;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.telroro.kanjiaestate.utils.PageSkipUtils;
import com.telroro.kanjiaestate.widget.glide.GlideCircleTransform;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VpBuildDetailAdapter extends PagerAdapter implements View.OnClickListener {

    private BuildDetailRes mBuildDetailRes;
    private Context mContext;
    /**
     * Set by initData whenever a page with buildings is filled, and read by onClick and both event
     * builders. It stays null until then.
     */
    private EastateRes.BestEmployeeInfo mEmployeeInfo;
    private FragmentManager mFragmentManager;
    /**
     * Used as both fromPage and toPage in every event and in the dialog's discount.
     */
    private String mPageName= "p_building_details";
    private String mProjectId;

    public VpBuildDetailAdapter(Context mContext,String projectId) {
        this.mContext = mContext;
        mProjectId = projectId;
    }

    /**
     * Must run before the pager calls getCount, which reads building.list with no null check on
     * the response. Does not notify.
     */
    public void setData(BuildDetailRes buildDetailRes) {
        mBuildDetailRes = buildDetailRes;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's key object is its own inflated view, as returned by instantiateItem.
        return view == object;
    }

    @Override
    public int getCount() {
        return mBuildDetailRes.building == null || mBuildDetailRes.building.list == null
                ? 0 : mBuildDetailRes.building.list.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.vp_item_build_detail, null);
        // The view is added to the container before it is filled, and destroyItem later removes
        // this same view.
        container.addView(view);
        initData(view, position);
        return view;
    }

    private void initData(View view, int position) {
        TextView tvBuildName = view.findViewById(R.id.tv_build_name);
        TextView tvBuildStatus = view.findViewById(R.id.tv_build_status);
        TextView tvBuildSell = view.findViewById(R.id.tv_build_sell);
        ImageView ivConstantPic = view.findViewById(R.id.iv_constant_pic);
        TextView tvConsultantName = view.findViewById(R.id.tv_consultant_name);
        TextView tvConsultantCommentNum = view.findViewById(R.id.tv_consultant_comment_num);
        TextView tvConsultantSchool = view.findViewById(R.id.tv_consultant_school);
        TextView btConsultFreeCall = view.findViewById(R.id.bt_consult_free_call);
        LinearLayout llConsultantBg = view.findViewById(R.id.ll_consultant_bg);
        // 楼栋信息赋值
        EastateRes.BuildInfo buildInfo = mBuildDetailRes.building;
        // With no building info, the page keeps the bare inflated layout and no click listeners.
        if (buildInfo == null) {
            return;
        }
        List<EastateRes.BuildDetailInfo> buildInfoList = buildInfo.list;
        if (buildInfoList != null && buildInfoList.size() > 0) {
            // The position indexes the same list whose size getCount returns.
            EastateRes.BuildDetailInfo buildDetailInfo = buildInfoList.get(position);
            tvBuildName.setText(buildDetailInfo.building_name);
            String statusName = buildDetailInfo.saling_status.name;
            // An empty status name shows "暂无", and an empty batch shows the zan_wu string.
            tvBuildStatus.setText(TextUtils.isEmpty(statusName) ? "暂无" : statusName);
            if (!TextUtils.isEmpty(buildDetailInfo.batch)) {
                tvBuildSell.setText(buildDetailInfo.batch);
            } else {
                tvBuildSell.setText(R.string.zan_wu);
            }
            // 置业顾问
            mEmployeeInfo = mBuildDetailRes.bench_employee_info;
            // The card is filled and made clickable only when a consultant name exists. Otherwise
            // no listeners are set, so taps do nothing.
            if (mEmployeeInfo != null && mEmployeeInfo.employee_name != null) {
                // The avatar is cropped to a circle, with img_man as the fallback image.
                ImageUtils.load(mContext, mEmployeeInfo.avatar, new GlideCircleTransform(mContext),
                        R.drawable.img_man, ivConstantPic);
                tvConsultantName.setText(mEmployeeInfo.employee_name);
                tvConsultantCommentNum.setText(mEmployeeInfo.high_rate);
                String academy = mEmployeeInfo.academy;
                // With no academy, the school line keeps its layout text.
                if (!TextUtils.isEmpty(academy)) {
                    tvConsultantSchool.setText("毕业于" + academy);
                }
                btConsultFreeCall.setOnClickListener(this);
                llConsultantBg.setOnClickListener(this);
            }
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_consult_free_call:
                // The entry event is logged before the dialog is opened.
                buryPointLeaveEntry();
                // Stays null when there is no consultant info.
                EmployeeEntity employeeEntity = null;
                if (mEmployeeInfo != null) {
                    employeeEntity = new EmployeeEntity(mEmployeeInfo.avatar, mEmployeeInfo.employee_name,
                            mEmployeeInfo.see_num, mEmployeeInfo.order_num,"");
                }
                // The op type "10047" matches the op_type logged by buryPointLeaveEntry. The
                // confirm-event map is built now and handed to the discount. mFragmentManager is
                // null unless setFragmentManager was called.
                DiscountUtils.setDiscount(mContext, mFragmentManager, DiscountDialogFactory.makeDiscountDialogForOrderConsultant(R.drawable.ic_area_rank_no_top, employeeEntity), DiscountFactory.makeDiscountForIM("10047", mProjectId, mPageName, buryPointLeaveConfirm()));
                break;
            case R.id.ll_consultant_bg:
                // 置业顾问
                String employeeUrl = mBuildDetailRes.bench_employee_info.employee_url;
                // A null URL makes the tap do nothing beyond tracking.
                if (employeeUrl != null) {
                    PageSkipUtils.onSkipByProtocol(mContext, employeeUrl);
                }
                break;
            default:
                break;
        }
        // Runs for every click, including ids that match no case.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Builds the event data for confirming the phone-number entry, tagged with the consultant's
     * employee_id.
     */
    private Map buryPointLeaveConfirm(){
        Map hashMap = new HashMap();
        hashMap.put("fromPage", mPageName);
        hashMap.put("toPage", mPageName);
        hashMap.put("fromItem", "i_confirm_leave_phone");
        hashMap.put("fromModule", "m_adviser");
        hashMap.put("project_id", mProjectId);
        hashMap.put("adviser_id", mEmployeeInfo.employee_id);
        return hashMap;
    }

    private void buryPointLeaveEntry(){
        Map<String, Object> map = new HashMap();
        map.put("fromPage", mPageName);
        map.put("fromModule","m_adviser");
        map.put("project_id", mProjectId);
        map.put("adviser_id",mEmployeeInfo.employee_id);
        map.put("toPage", mPageName);
        map.put("op_type", "10047");
        map.put("fromItem", "i_leave_phone_entry");
        // login_state is 1 when logged in and 2 otherwise.
        if (LoginManager.isLogin()) {
            map.put("login_state", 1);
        } else {
            map.put("login_state", 2);
        }
        Statistics.onEvent("e_click_leave_phone_entry", map);
    }
    /**
     * Must be called before the call button is tapped, or the dialog gets a null manager.
     */
    public void setFragmentManager(FragmentManager fragmentManager) {
        mFragmentManager = fragmentManager;
    }


}

package com.telroro.kanjiaestate.fragment.eastatedetail;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.discount.DiscountDialogBuilder;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.app.subscribe.SubDiscountFactory;
import com.telroro.kanjiaestate.app.subscribe.SubDiscountUtils;
import com.telroro.kanjiaestate.bean.ABTestResBean;
import com.telroro.kanjiaestate.bean.CommonBean;
import com.telroro.kanjiaestate.bean.response.EastateRes;
import com.telroro.kanjiaestate.fragment.view.IEastateView;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.mvp.MvpFragment;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.presenter.IPresenter.IEastatePresent;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.widget.XToast;
import com.telroro.kanjiaestate.widget.dialog.CancelDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import java.util.HashMap;
import java.util.Map;

/**
 * Project tab of the estate detail page. It sends a tracking event for each entry point and drives
 * the subscribe, building-push and discount dialogs. mSubscribeType picks which subscription the
 * next subscribe action targets.
 */
@SensorsDataFragmentTitle(title = "楼盘详情-楼盘")
public class EastateFragment extends MvpFragment<IEastatePresent> implements IEastateView {

    @BindView(R.id.tv_discount_button)
    TextView tvDiscountButton;

    //订阅类型 0:默认值 1:涨价降价 2:开盘时间 3:楼盘动态
    public int mSubscribeType = 0;

    @BindView(R.id.tv_house_detail_order)
    TextView tvHouseDetailOrder;


    /**
     * Sent as project_id with most events and with every discount and subscribe request. It starts
     * empty until assigned.
     */
    private String projectId = "";

    /**
     * This is fromPage for every event here. Leave-phone events also use it as toPage, since their
     * dialog opens over this same page.
     */
    private String mPageName = "p_project_details_project";

    /**
     * Every tracking method that uses this field rebuilds it with a new HashMap, so each event
     * gets its own map and no keys from an earlier event carry over.
     */
    private Map mMap;

    //楼盘顾问信息
    private String employeeUrl;
    private String employeeId;
    private String consultId;

    private Context mContext;

    //订阅操作 1:添加订阅 2:取消订阅
    public Integer mSubType;

    /**
     * The last loaded detail response. The callbacks below check it for null before reading from
     * it.
     */
    public EastateRes mInfo;

    /**
     * 留电入口埋点
     */
    private void buryPointLeaveEntry(String type, String PageType, String adviser_id) {
        // Reports a leave-phone entry click. op_type is the same code later passed with the
        // discount request, e.g. 10046 for the building entry in doSubBuilding.
        mMap = new HashMap<>();
        mMap.put("fromPage", mPageName);
        mMap.put("fromModule", type);
        mMap.put("project_id", projectId);
        // When adviser_id is null or empty, the key is left out entirely instead of being sent
        // blank.
        if (!TextUtils.isEmpty(adviser_id)){
            mMap.put("adviser_id", adviser_id);
        }
        mMap.put("fromItem", "i_leave_phone_entry");
        mMap.put("toPage", mPageName);
        mMap.put("op_type", PageType);
        // login_state is 1 when logged in and 2 when not. The other leave-phone events use the
        // same values.
        if (LoginManager.isLogin()) {
            mMap.put("login_state", 1);
        } else {
            mMap.put("login_state", 2);
        }
        Statistics.onEvent("e_click_leave_phone_entry", mMap);
    }

    /**
     * 项目详情的埋点
     */
    private void buryPointInformationMore() {
        mMap = new HashMap<>();
        mMap.put("fromPage", mPageName);
        mMap.put("fromModule", "m_project_info");
        mMap.put("fromItem", "i_view_more_project_info");
        mMap.put("toPage", "p_project_info");
        mMap.put("project_id", projectId);
        Statistics.onEvent("e_click_view_more_project_info", mMap);
    }


    /**
     * 动态更多的埋点
     */
    private void buryPointNewsMore() {
        mMap = new HashMap<>();
        mMap.put("fromPage", mPageName);
        mMap.put("fromModule", "m_project_dynamic");
        mMap.put("fromItem", "i_view_dynamic");
        mMap.put("toPage", "p_project_dynamic");
        mMap.put("project_id", projectId);
        Statistics.onEvent("e_click_view_dynamic", mMap);
    }

    /**
     * 特房的更多的埋点
     */
    private void buryPointSpecialHouseAll() {
        mMap = new HashMap<>();
        mMap.put("fromPage", mPageName);
        mMap.put("fromModule", "m_special_room");
        mMap.put("toPage", "p_project_special_room_list");
        Statistics.onEvent("e_click_view_more", mMap);
    }

    /**
     * 底部口号埋点
     */
    private void buryPointJulivService(String url) {
        mMap = new HashMap<>();
        mMap.put("fromPage", mPageName);
        mMap.put("fromModule", "m_bottom_slogan");
        mMap.put("toPage", "p_julive_slogan_unscramble");
        mMap.put("project_id", projectId);
        mMap.put("to_url", url);
        Statistics.onEvent("e_click_slogan_unscramble", mMap);
    }

    /**
     * 楼盘简介埋点
     */
    private void buryPointHouseSynopsis() {
        mMap = new HashMap<>();
        mMap.put("fromPage", mPageName);
        mMap.put("fromModule", "m_project_summary");
        mMap.put("toPage", "p_project_summary");
        mMap.put("project_id", projectId);
        Statistics.onEvent("e_click_view_detail_info", mMap);
    }

    /**
     * 动态模块埋点
     */
    private void buryPointNewsCard(String id) {
        mMap = new HashMap<>();
        mMap.put("fromPage", mPageName);
        mMap.put("fromModule", "m_project_dynamic");
        mMap.put("fromItem", "i_project_dynamic_card");
        mMap.put("toPage", "p_project_dynamic_details");
        mMap.put("project_dynamic_id", id);
        mMap.put("project_id", projectId);
        Statistics.onEvent("e_click_project_dynamic_card", mMap);
    }

    /**
     * 房型埋点
     */
    private void buryPointRoom() {
        mMap = new HashMap<>();
        mMap.put("fromPage", mPageName);
        mMap.put("fromItem", "i_house_type_analysis_entry");
        mMap.put("toPage", "p_house_type_list");
        mMap.put("toModule", "m_house_type_analysis_tab");
        mMap.put("project_id", projectId);
        Statistics.onEvent("e_click_house_type_analysis_entry", mMap);
    }


    /**
     * 周边分析入口埋点
     */
    private void buryPointAroundDetail() {
        mMap = new HashMap<>();
        mMap.put("fromPage", mPageName);
        mMap.put("fromItem", "i_surrounding_analysis_entry");
        mMap.put("toPage", "p_surrounding_analysis");
        mMap.put("toModule", "m_surrounding_analysis_tab");
        mMap.put("project_id", projectId);
        Statistics.onEvent("e_click_surrounding_analysis_entry", mMap);
    }

    /**
     * 免费打车的埋点
     */
    private void buryPointCarPayInfo() {
        // Uses a local map instead of mMap. op_type 10048 matches the code orderLogicCar passes to
        // DiscountFactory.
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_tailored_taxi_service");
        map.put("fromItem", "i_leave_phone_entry");
        map.put("toPage",mPageName);
        map.put("project_id",projectId);
        map.put("op_type","10048");
        if (LoginManager.isLogin()) {
            map.put("login_state", 1);
        } else {
            map.put("login_state", 2);
        }
        Statistics.onEvent("e_click_leave_phone_entry", map);
    }
    /**
     * 领优惠的埋点
     */
    private void buryPointOrderPayInfo() {
        // op_type 10003 matches the code orderLogicPayInfo passes to DiscountFactory.
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_get_discount");
        map.put("fromItem", "i_get_discount");
        map.put("toPage",mPageName);
        map.put("project_id",projectId);
        map.put("op_type","10003");
        if (LoginManager.isLogin()) {
            map.put("login_state", 1);
        } else {
            map.put("login_state", 2);
        }
        Statistics.onEvent("e_click_leave_phone_entry", map);
    }

    /**
     * 写评论的埋点
     */
    private void buryPointWriteComment() {
        mMap = new HashMap<>();
        mMap.put("fromPage", mPageName);
        mMap.put("fromItem", "i_write_project_comment");
        mMap.put("toPage", "p_write_project_comment");
        mMap.put("project_id", projectId);
        Statistics.onEvent("e_click_write_project_comment", mMap);
    }

    /**
     * 查看所有用户评论的埋点
     */
    private void buryPointAllUserComment() {
        mMap = new HashMap<>();
        mMap.put("fromPage", mPageName);
        mMap.put("fromItem", "i_user_comment_entry");
        mMap.put("toPage", "p_user_review");
        mMap.put("toModule", "m_user_comment_tab");
        mMap.put("project_id", projectId);
        Statistics.onEvent("e_click_user_comment_entry", mMap);
    }

    /**
     * 查看全部顾问点评的埋点
     */
    private void buryPointAllConsultantComment() {
        mMap = new HashMap<>();
        mMap.put("fromPage", mPageName);
        mMap.put("fromItem", "i_adviser_comment_entry");
        mMap.put("toPage", "p_adviser_review");
        mMap.put("toModule", "m_adviser_comment_tab");
        mMap.put("project_id", projectId);
        Statistics.onEvent("e_click_adviser_comment_entry", mMap);
    }

    /**
     * 帮找房的埋点
     */
    private void buryPointHelpFindHouse(String url) {
        mMap = new HashMap<>();
        mMap.put("fromPage", mPageName);
        mMap.put("fromModule", "m_floating_window");
        mMap.put("fromItem", "i_help_find_room_entry");
        mMap.put("to_url", url);
        Statistics.onEvent("e_click_help_find_room_entry", mMap);
    }

    /**
     * 顾问点评卡片的埋点
     */
    private void buryPointConsultantComment() {
        mMap = new HashMap<>();
        mMap.put("fromPage", mPageName);
        mMap.put("fromModule", "m_adviser_comment");
        mMap.put("fromItem", "i_adviser_card");
        mMap.put("toPage", "p_webview");
        mMap.put("adviser_id", employeeId);
        mMap.put("project_id", projectId);
        mMap.put("to_url", employeeUrl);
        mMap.put("comment_id", consultId);
        Statistics.onEvent("e_click_adviser_card", mMap);
    }

    /**
     * 周边评论的埋点
     */
    private void buryPointAroundComment() {
        // Nothing is reported when the detail response or its area review is not loaded.
        if (mInfo != null) {
            EastateRes.AreaReviewInfo areaReviewInfo = mInfo.area_review;
            if (areaReviewInfo != null) {
                mMap = new HashMap<>();
                mMap.put("fromPage", mPageName);
                mMap.put("fromModule", "m_surrounding_analysis");
                mMap.put("adviser_id", areaReviewInfo.bench_employee_info.employee_id);
                mMap.put("project_id", projectId);
                mMap.put("to_url", areaReviewInfo.bench_employee_info.employee_url);
                mMap.put("comment_id", areaReviewInfo.id);
                //1:专家顾问
                if (areaReviewInfo.bench_employee_info.getEmployeeType() == 1) {
                    mMap.put("fromItem", "i_expert_adviser");
                    mMap.put("toPage", "p_expert_adviser_details");
                    Statistics.onEvent("e_click_expert_adviser", mMap);
                } else {
                    mMap.put("fromItem", "i_adviser_card");
                    mMap.put("toPage", "p_webview");
                    Statistics.onEvent("e_click_adviser_card", mMap);
                }
            }
        }
    }

    /**
     * 楼栋图的埋点
     */
    private void buryPointBuildPic() {
        mMap = new HashMap<>();
        mMap.put("fromPage", mPageName);
        mMap.put("fromModule", "m_building");
        mMap.put("fromItem", "i_building_pic");
        mMap.put("toPage", "p_building_details");
        mMap.put("project_id", projectId);
        Statistics.onEvent("e_click_building_pic_info", mMap);
    }

    /**
     * 楼栋入口埋点
     */
    private void buryPointBuildEntry() {
        mMap = new HashMap<>();
        mMap.put("fromPage", mPageName);
        mMap.put("fromModule", "m_building");
        mMap.put("fromItem", "i_building_details_entry");
        mMap.put("toPage", "p_building_details");
        mMap.put("project_id", projectId);
        Statistics.onEvent("e_click_building_details_entry", mMap);
    }

    /**
     * 取消楼栋推送
     */

    private void cancelBuildingSub() {
        // Asks for confirmation first. If the user declines, the stored state and the button stay
        // unchanged.
        CancelDialog.Builder builder = new CancelDialog.Builder(getActivity());
        CancelDialog dialog = builder.create(this.getResources().getString(R.string.cancel_buidling_tip));
        builder.setButtonClickListener(new CancelDialog.ButtonClickListener() {
            @Override
            public void setOKOnclicklistner() {
                // 2 marks the building push as cancelled, and doSubBuilding stores 1 for
                // subscribed. This is the same 1/2 meaning that mSubType uses.
                SPUtils.put(getActivity(), "building_subscribe", Integer.valueOf(2));

                // Restores the subscribe wording in the brand color. doSubBuilding sets the grey
                // cancel wording.
                tvHouseDetailOrder.setText(getResources().getString(R.string.build_change_notice));
                tvHouseDetailOrder.setTextColor(getResources().getColor(R.color.colorKanJia));

                dialog.dismiss();
                XToast.makeDialogText(getContext(), getString(R.string.cancel_subscribe), false).show();

            }

            @Override
            public void setNoOnclickListner() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     *  订阅是否弹出二次确认框
     * @param subscribeType
     * @param type
     * @param map
     */
    private void doSubDiscountLogic(final int subscribeType, int type, Map map) {
        // subscribeType is the current state. 2 (not subscribed) becomes an add and 1 (subscribed)
        // becomes a cancel. Only a cancel shows a confirmation dialog before the request.
        final ABTestResBean abTestResBean = new ABTestResBean();

        // The dialog texts depend on mSubscribeType being 1, 2 or 3. Any other value leaves
        // cancelMsg and titleResId unset.
        if(mSubscribeType == 1){
            abTestResBean.cancelMsg = getString(R.string.cancel_sub_tip);
            abTestResBean.titleResId = R.string.abtest_title_price;
        }else if(mSubscribeType == 2){
            abTestResBean.cancelMsg = getString(R.string.cancel_sub_tip);
            abTestResBean.titleResId = R.string.abtest_title_open;
        }else if(mSubscribeType == 3){
            abTestResBean.cancelMsg = getString(R.string.cancel_sub_tip);
            abTestResBean.titleResId = R.string.abtest_title_dynamic;
        }

        // Any other subscribeType leaves mSubType at its previous value. Because mSubType starts
        // as null and is unboxed in the check below, the first call needs subscribeType 1 or 2.
        if(subscribeType == 2){
            mSubType = 1;
        }else if(subscribeType == 1){
            mSubType = 2;
        }

        //取消订阅时需要弹出二次确认框
        if(mSubType == 2){
            CancelDialog.Builder builder = new CancelDialog.Builder(mContext);
            final CancelDialog dialog = builder.create(abTestResBean.cancelMsg);
            builder.setButtonClickListener(new CancelDialog.ButtonClickListener() {
                @Override
                public void setOKOnclicklistner() {
                    // The cancel request is only sent after OK. The other button just closes the
                    // dialog.
                    dialog.dismiss();
                    setSubDiscountLogic(abTestResBean, type, map);
                }

                @Override
                public void setNoOnclickListner() {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }else{
            setSubDiscountLogic(abTestResBean, type, map);
        }
    }

    /**
     * 订阅逻辑
     * @param abTestResBean
     * @param type
     * @param map
     */
    private void setSubDiscountLogic(final ABTestResBean abTestResBean, int type, Map map){
        // Code 10018 is sent for price changes, 10019 for opening time and 10005 for project news.
        // A mSubscribeType outside 1–3 leaves both the code and the dialog builder null.
        String discount_code = null;
        DiscountDialogBuilder discountDialogBuilder = null;
        if(mSubscribeType == 1){//涨价降价动态
            discount_code = "10018";
            discountDialogBuilder = DiscountDialogFactory.makeDiscountDialogForSub(R.drawable.ic_house_detail_change_price, getString(R.string.dialog_login_title_change_price),
                    getString(R.string.dialog_login_content_change_price), R.drawable.ic_house_detail_change_price_success, R.string.dialog_success_content_change_price, "涨价降价及时了解，买房时机不错过！");
        }else if(mSubscribeType == 2){ //开盘时间动态
            discount_code = "10019";
            discountDialogBuilder = DiscountDialogFactory.makeDiscountDialogForSub(R.drawable.ic_house_detail_open, getString(R.string.dialog_login_title_open),
                    getString(R.string.dialog_login_content_open), R.drawable.ic_house_detail_open_success, R.string.dialog_success_content_open, "开盘时间及时了解，买房时机不错过！");
        }else if(mSubscribeType == 3){//楼盘动态
            discount_code = "10005";
            discountDialogBuilder = DiscountDialogFactory.makeDiscountDialogForSub(R.drawable.ic_house_detail_news, getString(R.string.dialog_login_title_news),
                    getString(R.string.dialog_login_content_news), R.drawable.ic_house_detail_news_success, R.string.dialog_success_content_news, "及时了解楼盘动态，买房时机不错过！");
        }

        // The subscribe request carries mSubType (1 add, 2 cancel) and type. The discount part
        // carries the code chosen above.
        SubDiscountUtils.setSubDiscount(mContext, getFragmentManager(), discountDialogBuilder,
                DiscountFactory.makeDiscountForSub(discount_code, projectId, mPageName, map),
                SubDiscountFactory.makeDiscountForSubcribe(mSubType, type, projectId));

        // The listener is set again on every request. It reads mSubType and mSubscribeType when
        // the response arrives, so it sees their values at that moment, not at the time of the
        // call.
        SubDiscountUtils.setOnSubDiscountSuccessListener(new SubDiscountUtils.onSubDiscountSuccessListener() {
            @Override
            public void onSubDiscountSuccess(ResponseBean<CommonBean> data) {
                if (mInfo != null) {
                    EastateRes.EastateDetailInfo info = mInfo.info;

                    EastateRes.SubTypeInfo sub_type_project_price = mInfo.sub_type_project_price;
                    EastateRes.SubTypeInfo sub_type_project_opentime = mInfo.sub_type_project_opentime;
                    EastateRes.SubTypeInfo sub_type_project_dynamic = mInfo.sub_type_project_dynamic;

                    // Code 0 means success. Any other code only shows the failure toast and leaves
                    // the cached state and the button untouched.
                    if (data.code == 0) {//订阅成功
                            if (mSubType == 1) {//添加订阅
                                if(mSubscribeType == 1){
                                    if(sub_type_project_price != null){
                                        // Copies the new state into the cached response, 1 for
                                        // subscribed here and 2 on cancel below, so the cached
                                        // detail matches the button.
                                        sub_type_project_price.value = 1;
                                    }
                                    // The title is the project name cut with length 6 plus a
                                    // suffix. The project news title uses 5 instead.
                                    abTestResBean.title = CommonUtils.getSubString(info.name, 6) + getString(R.string.abtest_title_price);
                                }else if(mSubscribeType == 2){
                                    if(sub_type_project_opentime != null){
                                        sub_type_project_opentime.value = 1;
                                    }
                                    abTestResBean.title = CommonUtils.getSubString(info.name, 6) + getString(R.string.abtest_title_open);
                                }else if(mSubscribeType == 3){
                                    if(sub_type_project_dynamic != null){
                                        sub_type_project_dynamic.value = 1;
                                    }
                                    abTestResBean.title = CommonUtils.getSubString(info.name, 5) + getString(R.string.abtest_title_dynamic);
                                }
                                setSubscribedCheckedStyle(mSubscribeType);
                                // The success text comes from the server's message, not from a
                                // resource.
                                abTestResBean.contentResId = data.data.msg;
                            } else if (mSubType == 2) {//取消订阅
                                if(mSubscribeType == 1){
                                    if(sub_type_project_price != null){
                                        sub_type_project_price.value = 2;
                                    }
                                }else if(mSubscribeType == 2){
                                    if(sub_type_project_opentime != null){
                                        sub_type_project_opentime.value = 2;
                                    }
                                }else if(mSubscribeType == 3){
                                    if(sub_type_project_dynamic != null){
                                        sub_type_project_dynamic.value = 2;
                                    }
                                }
                                setSubscribeNormalStyle(mSubscribeType);
                                XToast.makeDialogText(mContext, mContext.getString(R.string.cancel_subscribe), false).show();
                            }
                    } else {
                        ToastUtils.showShort(R.string.sub_fail);
                    }
                }
            }
        });
    }

    /**
     * 免费打车按钮点击
     * @param type
     */
    private void orderLogicCar(String type) {
        // The event is sent before the dialog opens, so every click is counted whether or not the
        // user finishes the form.
        buryPointCarPayInfo();
        DiscountUtils.setDiscount(mContext, getFragmentManager(), DiscountDialogFactory.makeDiscountDialogForOrderFreeCar(),
                DiscountFactory.makeDiscountForSeeHouse("10048", projectId, mPageName, buryPointLeaveConfirm(type, "", "i_confirm_leave_phone")));
    }


    /**
     * 底部领优惠按钮点击逻辑
     * @param type
     */
    private void orderLogicPayInfo(String type) {
        // The event is sent even when the detail is not loaded. The dialog only opens when mInfo
        // and its info are present.
        buryPointOrderPayInfo();
        if (mInfo != null) {
            EastateRes.EastateDetailInfo info = mInfo.info;
            if (info != null) {
                String consultHouse = info.pay_info;
                DiscountUtils.setDiscount(mContext, getFragmentManager(),
                        DiscountDialogFactory.makeDiscountDialogForGetFavourable(mInfo.getDiscountTotal(), consultHouse, "抢优惠", R.string.abtest_content_reicver),
                        DiscountFactory.makeDiscountForSeeHouse("10003", projectId, mPageName, buryPointLeaveConfirm(type, "", "i_confirm_leave_phone")));
                // After a login through this dialog, the bottom button label is replaced with the
                // fixed discount wording.
                DiscountUtils.setOnLoginSuccessListener(new DiscountUtils.onLoginSuccessListener() {
                    @Override
                    public void onLoginSuccess() {
                        //设置底部的文案描述
                        tvDiscountButton.setText("领优惠");
                    }
                });
            }
        }
    }

    /**
     * Subscribes to building push through the discount flow with code 10046, the same code used
     * for the entry event. On success it stores 1 under building_subscribe and shows the grey
     * cancel wording. cancelBuildingSub reverses both.
     */
    private void doSubBuilding() {
        buryPointLeaveEntry("m_building", "10046", "");
        DiscountUtils.setDiscount(mContext, getFragmentManager(), DiscountDialogFactory.makeDiscountDialogForSub(R.drawable.ic_house_detail_building, getString(R.string.dialog_login_title_building),
                getString(R.string.dialog_login_content_building), R.drawable.ic_house_detail_building_success, R.string.dialog_success_content_building, "楼栋加推及时了解，买房时机不错过！"),
                DiscountFactory.makeDiscountForSub("10046", projectId, mPageName, buryPointLeaveConfirm("m_building", "", "i_confirm_leave_phone")));
        DiscountUtils.setOnDiscountSuccessListener(new DiscountUtils.onDiscountSuccessListener() {
            @Override
            public void onDiscountSuccess() {
                SPUtils.put(getActivity(), "building_subscribe", Integer.valueOf(1));
                tvHouseDetailOrder.setText(getResources().getString(R.string.cancel_buidling_tip));
                tvHouseDetailOrder.setTextColor(getResources().getColor(R.color.color_grey_999999));
            }
        });
    }


}

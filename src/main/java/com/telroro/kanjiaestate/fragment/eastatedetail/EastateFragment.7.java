package com.telroro.kanjiaestate.fragment.eastatedetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.HouseDetailInformationMoreActivity;
import com.telroro.kanjiaestate.activity.HouseDetailsPageActivity;
import com.telroro.kanjiaestate.activity.HouseSynopsisActivity;
import com.telroro.kanjiaestate.activity.NewsContentActivity;
import com.telroro.kanjiaestate.activity.SpecialHouseListActivity;
import com.telroro.kanjiaestate.activity.UserHouseCommentActivity;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.entity.EmployeeEntity;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.app.discount.utils.ShanYanUtils;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.bean.response.EastateImageResponse;
import com.telroro.kanjiaestate.bean.response.EastateRes;
import com.telroro.kanjiaestate.fragment.view.IEastateView;
import com.telroro.kanjiaestate.listener.OnLoginListener;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.mvp.MvpFragment;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.presenter.IPresenter.IEastatePresent;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.telroro.kanjiaestate.utils.PageSkipUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.widget.XToast;
import com.telroro.kanjiaestate.widget.newdialog.SimpleDialog;
import com.telroro.kanjiaestate.widget.newdialog.base.BindViewHolder;
import com.telroro.kanjiaestate.widget.newdialog.listener.OnBindViewListener;
import com.telroro.kanjiaestate.widget.newdialog.listener.OnViewClickListener;
import com.jess.arms.utils.ArmsUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SensorsDataFragmentTitle(title = "楼盘详情-楼盘")
public class EastateFragment extends MvpFragment<IEastatePresent> implements IEastateView {

    @BindView(R.id.ck_video)
    CheckBox ckVideo;
    @BindView(R.id.ck_picture)
    CheckBox ckPicture;
    private Intent intent;
    private Map mMap;
    @BindView(R.id.house_detail_viewpager_pic)
    ViewPager houseDetailViewpagerPic;
    private Context mContext;
    /**
     * 楼盘ID
     */
    private String projectId = "";
    private String mPageName = "p_project_details_project";
    public int mSubscribeType = 0;
    private String employeeUrl;
    private String employeeId;
    private EastateImageResponse mImageInfo;
    public EastateRes mInfo;

    /**
     * 点击事件
     *
     * @param v View
     */
    @OnClick({R.id.tv_consultation, R.id.bt_again_load, R.id.bt_consultant_say, R.id.bt_comment_say, R.id.iv_consultant_avatar, R.id.tv_special_house_all
            , R.id.tv_dynamic_more, R.id.iv_comment_avatar, R.id.tv_house_build_size, R.id.ll_dynamic_sub_bg, R.id.ll_get_open_notice
            , R.id.ll_estate_price_trends, R.id.ll_house_detail_sub_bg, R.id.rl_house_consult_bg, R.id.tv_see_more_information, R.id.il_house_synopsis
            , R.id.iv_house_juliv_service, R.id.rl_around_content, R.id.rl_user_write_comment_bg, R.id.rl_user_comment_size, R.id.rl_look_all_consultant_comment
            , R.id.tv_discount_button, R.id.iv_house_help_my, R.id.tv_guarantee_detail_entry, R.id.tv_door_model_size,R.id.tv_door_model_head_title, R.id.rl_save_buy_bg
            , R.id.ck_picture, R.id.ck_video, R.id.tv_car_button_discount, R.id.ll_trafic, R.id.ll_life, R.id.ll_hospital, R.id.ll_school
    })
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The host must be HouseDetailsPageActivity; the cast throws otherwise. Tab switches below
        // go through it.
        final HouseDetailsPageActivity mActivity = (HouseDetailsPageActivity) getActivity();
        // 公共统计事件参数
        mMap = new HashMap();
        // Rebuilt on every click with the surrounding-analysis defaults. Only the four tag
        // branches below send it; the other branches build their own maps or ignore it.
        mMap.put("fromPage", mPageName);
        mMap.put("fromModule", "m_surrounding_analysis");
        mMap.put("fromItem", "i_surrounding_analysis_tag");
        mMap.put("project_id", projectId);
        mMap.put("toPage", "p_surrounding_analysis");
        switch (v.getId()) {
            case R.id.bt_again_load:
                // Reloads only with a connection; otherwise only a toast is shown.
                if (NetWorkUtil.isConnectedByState(getContext())) {
                    loadData();
                } else {
                    XToast.showShort(getActivity(), R.string.no_net);
                }
                break;
            case R.id.bt_consultant_say:
                buryPointLeaveEntry("m_adviser_comment", "900247", employeeId);
                // 即将激活显示优惠弹框
                if (mInfo != null && mInfo.info != null && mInfo.info.review != null) {
                    // employeeId and the review's employee_info come from separate fields and are
                    // passed together here.
                    setDiscountOrder(mInfo.info.review.employee_info, "900247",
                            buryPointLeaveConfirm("m_adviser_comment", employeeId, "i_confirm_leave_phone"));
                }
                break;
            case R.id.bt_comment_say: // 评论说
                setCommentSayButtonClickLogic();
                break;
            case R.id.tv_consultation: // 咨询顾问
                if (mInfo != null && mInfo.bench_employee_info != null) {
                    buryPointLeaveEntry("m_project_summary", "900053", mInfo.bench_employee_info.employee_id);
                    setDiscountOrder(mInfo.bench_employee_info, "900053",
                            buryPointLeaveConfirm("m_project_summary", mInfo.bench_employee_info.employee_id, "i_confirm_leave_phone"));
                }
                break;
            case R.id.iv_consultant_avatar: // 顾问信息 进入顾问品鉴团页面
                buryPointConsultantComment();
                PageSkipUtils.onSkipByProtocol(getActivity(), employeeUrl);
                break;
            case R.id.tv_see_more_information:
                // This local intent shadows the intent field; the dynamic and synopsis branches
                // reuse the field instead.
                Intent intent = new Intent(mContext, HouseDetailInformationMoreActivity.class);
                Bundle bundle = new Bundle();
                if (mInfo != null && mInfo.info != null) {
                    bundle.putSerializable("eastate_infos", mInfo.info);
                }
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                buryPointInformationMore();
                break;
            case R.id.tv_special_house_all:
                Intent special = new Intent(mContext, SpecialHouseListActivity.class);
                special.putExtra("project", projectId);
                if (mInfo != null) {
                    special.putExtra("eastate_project_name", mInfo.info.name);
                }
                Bundle specialBundle = new Bundle();
                if (mInfo != null && mInfo.info != null) {
                    specialBundle.putSerializable("eastate_infos", mInfo.info);
                }
                special.putExtras(specialBundle);
                mContext.startActivity(special);
                buryPointSpecialHouseAll();
                break;
            case R.id.tv_dynamic_more: // 进入项目动态
                // Reuses the intent field, so it holds whichever branch ran last.
                this.intent = new Intent(getActivity(), NewsContentActivity.class);
                this.intent.putExtra("project", projectId);
                startActivity(this.intent);
                buryPointNewsMore();
                break;
            case R.id.iv_comment_avatar: // 最佳顾问信息
                buryPointAroundComment();
                if (mInfo != null) {
                    PageSkipUtils.onSkipByProtocol(getActivity(), mInfo.area_review.bench_employee_info.employee_url);
                }
                break;
            case R.id.tv_house_build_size: // 楼栋信息 进入楼栋
                buryPointBuildEntry();
                mActivity.goToEastateDetailFragment(1, 0);
                break;
            case R.id.ll_dynamic_sub_bg:// 动态订阅
                buryPointLeaveEntry("m_project_dynamic", "10005", "");
                // Set before the null check, so the public subscribe type changes even when no
                // subscription data has loaded. 3 is dynamic, 1 is price trend and 2 is opening
                // notice.
                mSubscribeType = 3;
                // 即将激活显示优惠弹框
                if (mInfo != null && mInfo.sub_type_project_dynamic != null) {
                    doSubDiscountLogic(mInfo.sub_type_project_dynamic.value, mInfo.sub_type_project_dynamic.sub_type,
                            buryPointLeaveConfirm("m_project_dynamic", "", "i_project_dynamic_notice"));
                }
                break;
            case R.id.ll_house_detail_sub_bg: // 订阅楼栋
                // An unset key reads as 2, so the first tap subscribes. Any other stored value
                // makes the tap cancel the subscription.
                if ((int) SPUtils.get("building_subscribe", 2) == 2) {
                    doSubBuilding();
                } else {
                    cancelBuildingSub();
                }
                break;
            case R.id.ll_estate_price_trends: // 均价走势
                buryPointLeaveEntry("m_project_basic_information", "10018", "");
                // Subscribe type 1 goes with the price subscription data.
                mSubscribeType = 1;
                // 即将激活显示优惠弹框
                if (mInfo != null && mInfo.sub_type_project_price != null) {
                    doSubDiscountLogic(mInfo.sub_type_project_price.value, mInfo.sub_type_project_price.sub_type,
                            buryPointLeaveConfirm("m_project_basic_information", "", "i_price_notice"));
                }
                break;
            case R.id.ll_get_open_notice: // 开盘通知
                buryPointLeaveEntry("m_project_basic_information", "10019", "");
                // Subscribe type 2 goes with the opening-time subscription data.
                mSubscribeType = 2;
                // 即将激活显示优惠弹框
                if (mInfo != null && mInfo.sub_type_project_opentime != null) {
                    doSubDiscountLogic(mInfo.sub_type_project_opentime.value, mInfo.sub_type_project_opentime.sub_type,
                            buryPointLeaveConfirm("m_project_basic_information", "", "i_opening_notice"));
                }
                break;
            case R.id.rl_user_write_comment_bg: // 说一说这个楼盘
                // A static field, so it must be set before checkLogin starts the login flow. It
                // keeps this value after the page is left.
                ShanYanUtils.PAGE_NAME = "p_project_details_project";
                //判断是否登录
                LoginManager.checkLogin(getActivity(), 3, "10012", projectId, new OnLoginListener() {
                    @Override
                    public void onLoginComplete(int code) {
                        // The comment page opens only after login completes. The statistics call
                        // after checkLogin fires on every tap, logged in or not.
                        EastateFragment.this.intent = new Intent(getActivity(), UserHouseCommentActivity.class);
                        EastateFragment.this.intent.putExtra("project", projectId);
                        EastateFragment.this.intent.putExtra("comment_topage", mPageName);
                        getActivity().startActivity(EastateFragment.this.intent);
                    }
                });
                // Runs as soon as the tap is handled, before any login result.
                buryPointWriteComment();
                break;
            case R.id.rl_user_comment_size: // 进入楼盘点评
                // 0 opens user comments and 1 opens adviser comments.
                mActivity.goToReviewFragment(0);
                buryPointAllUserComment();
                break;
            case R.id.rl_look_all_consultant_comment: // 查看全部顾问评论
                mActivity.goToReviewFragment(1);
                buryPointAllConsultantComment();
                break;
            case R.id.rl_house_consult_bg:
                // Same target as viewing all adviser comments, but sends no statistics.
                mActivity.goToReviewFragment(1);
                break;
            case R.id.tv_door_model_size: // 户型go
            case R.id.tv_door_model_head_title:
                // First argument picks the detail tab: 0 is door models, 1 is buildings, 2 is
                // surroundings. The second argument is the sub-tab.
                mActivity.goToEastateDetailFragment(0, 0);
                buryPointRoom();
                break;
            case R.id.il_house_synopsis: // 楼盘简述
                this.intent = new Intent(getActivity(), HouseSynopsisActivity.class);
                this.intent.putExtra("project", projectId);
                Bundle synopsis = new Bundle();
                if (mInfo != null && mInfo.info != null) {
                    synopsis.putSerializable("eastate_infos", mInfo.info);
                }
                this.intent.putExtras(synopsis);
                getActivity().startActivity(this.intent);
                buryPointHouseSynopsis();
                break;
            case R.id.rl_around_content:
                mActivity.goToEastateDetailFragment(2, 0);
                buryPointAroundDetail();
                break;
            case R.id.iv_house_juliv_service:
                // TextUtils.isEmpty already covers null, so the explicit null test adds nothing.
                if (mInfo != null && mInfo.juli_service_url != null && !TextUtils.isEmpty(mInfo.juli_service_url)) {
                    PageSkipUtils.onSkipByProtocol(getActivity(), mInfo.juli_service_url);
                    buryPointJulivService(mInfo.juli_service_url);
                }
                break;
            case R.id.tv_car_button_discount: // 私人订制
                orderLogicCar("m_tailored_taxi_service");
                break;
            case R.id.tv_discount_button:
                orderLogicPayInfo("m_get_discount");
                break;
            case R.id.iv_house_help_my: // 我要找房
                if (mInfo != null && mInfo.info != null) {
                    String url = mInfo.info.help_img.url;
                    PageSkipUtils.onSkipByProtocol(getActivity(), url);
                    buryPointHelpFindHouse(url);
                }
                break;
            case R.id.tv_guarantee_detail_entry: // 点击保障跳转至详情页
                if (mInfo != null && mInfo.getGuaranteeInfo() != null && !TextUtils.isEmpty(mInfo.getGuaranteeInfo().getGuaranteeToUrl())) {
                    PageSkipUtils.onSkipByProtocol(mContext, mInfo.getGuaranteeInfo().getGuaranteeToUrl());
                    buryPointSaveDetailBt(mInfo.getGuaranteeInfo().getGuaranteeToUrl());
                }
                break;
            case R.id.rl_save_buy_bg:
                buryPointHeadPicSaveBanner();
                // 安全购弹框
                setJuliveSaveBuyDialog();
                break;
            case R.id.ck_picture:
                buryPointHeadPicTag("2");
                // 点击图集
                ckVideo.setChecked(false);
                // These two checkboxes work like radio buttons. The checked one is disabled so a
                // second tap cannot uncheck it, and the other is re-enabled.
                ckVideo.setEnabled(true);
                ckPicture.setEnabled(false);
                if (mImageInfo != null && mImageInfo.list != null && mImageInfo.list.size() > 0) {
                    // 跳过第一组的条目, 定位到其后的第一张
                    houseDetailViewpagerPic.setCurrentItem(mImageInfo.list.get(0).img_list.size());
                }
                break;
            case R.id.ck_video:
                buryPointHeadPicTag("1");
                // 点击视频
                ckPicture.setChecked(false);
                ckVideo.setEnabled(false);
                ckPicture.setEnabled(true);
                // Video items start at index 0. This mirrors the offset used by the picture tab.
                houseDetailViewpagerPic.setCurrentItem(0);
                break;
            case R.id.ll_life:
                // fromItemIndex must match the second argument passed to
                // goToEastateDetailFragment(2, n): traffic 0, life 1, hospital 2, school 3.
                mMap.put("fromItemIndex", "1");
                mMap.put("tag_title", Statistics.getValue(R.string.event_life));
                Statistics.onEvent("e_click_surrounding_analysis_tag", mMap);
                mActivity.goToEastateDetailFragment(2, 1);
                break;
            case R.id.ll_trafic:
                mMap.put("fromItemIndex", "0");
                mMap.put("tag_title", Statistics.getValue(R.string.event_traffic));
                Statistics.onEvent("e_click_surrounding_analysis_tag", mMap);
                mActivity.goToEastateDetailFragment(2, 0);
                break;
            case R.id.ll_hospital:
                mMap.put("fromItemIndex", "2");
                mMap.put("tag_title", Statistics.getValue(R.string.event_medical_care));
                Statistics.onEvent("e_click_surrounding_analysis_tag", mMap);
                mActivity.goToEastateDetailFragment(2, 2);
                break;
            case R.id.ll_school:
                mMap.put("fromItemIndex", "3");
                mMap.put("tag_title", Statistics.getValue(R.string.event_school));
                Statistics.onEvent("e_click_surrounding_analysis_tag", mMap);
                mActivity.goToEastateDetailFragment(2, 3);
                break;
            default:
        }
        // Runs for every id, including ones with no branch, so each tap is tracked once.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }



    /**
     * 弹出安全购对话框
     */
    private void setJuliveSaveBuyDialog() {
        // Centered, dimmed at 0.6, 80% of screen width, and closable by tapping outside. The tag
        // names the dialog within the fragment manager.
        new SimpleDialog.Builder(getFragmentManager())
                .setLayoutRes(R.layout.dialog_house_detail_save_buy)
                .setGravity(Gravity.CENTER)
                .setTag("entry_save_buy")
                .setDimAmount(0.6f)
                .setScreenWidthAspect(mContext, 0.8f)
                .setCancelableOutside(true)
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {
                        TextView txt = (TextView) viewHolder.getView(R.id.tv_save_buy_txt);
                        LinearLayout tagLayout = (LinearLayout) viewHolder.getView(R.id.ll_save_buy_tags);

                        // Filled at bind time so the dialog shows the guarantee data held at the
                        // moment it opens.
                        setSaveDialogData(tagLayout, txt);
                    }
                })
                .addOnClickListener(R.id.iv_save_buy_close, R.id.tv_save_buy_detail)
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, SimpleDialog simpleDialog) {
                        switch (view.getId()) {
                            case R.id.iv_save_buy_close:
                                simpleDialog.dismiss();
                                break;
                            case R.id.tv_save_buy_detail:
                                // 跳转至保障详情
                                if (null != mInfo) {
                                    EastateRes.GuaranteePopupInfo info = mInfo.info.getGuaranteePopupInfo();
                                    // The dialog is dismissed only when a jump URL exists; with an
                                    // empty URL the tap does nothing and the dialog stays open.
                                    if (info != null && !TextUtils.isEmpty(info.getGuaranteePopupJumpUrl())) {
                                        PageSkipUtils.onSkipByProtocol(mContext, info.getGuaranteePopupJumpUrl());
                                        simpleDialog.dismiss();
                                        buryPointSaveDialogDetailBt(info.getGuaranteePopupJumpUrl());
                                    }
                                }
                                break;
                            default:
                        }
                    }
                }).create().show();
    }

    private void setSaveDialogData(LinearLayout tagLayout, TextView txt) {
        // Returning early leaves the dialog with its layout's default text and tags.
        if (null == mInfo || null == mInfo.info.getGuaranteePopupInfo()) {
            return;
        }
        List<EastateRes.GuaranteeDialogInfo> tagInfoList = mInfo.info.getGuaranteePopupInfo().getGuaranteePopupInfoList();
        if (null == tagInfoList || tagInfoList.size() <= 0) {
            return;
        }
        // 图片标签
        tagLayout.removeAllViews();
        // Clears old tags first so rebinding the dialog does not append a second set.
        for (int i = 0; i < tagInfoList.size(); i++) {
            // Inflated with attachToRoot false so the parent's layout params apply; the view is
            // added explicitly below.
            View tagRoot = LayoutInflater.from(mContext).inflate(R.layout.item_dialog_save_buy_tag, tagLayout, false);
            ImageView tagImg = (ImageView) tagRoot.findViewById(R.id.iv_save_buy_tag_icon);
            TextView tagTitle = (TextView) tagRoot.findViewById(R.id.tv_save_buy_tag_title);
            TextView tagDec = (TextView) tagRoot.findViewById(R.id.tv_save_buy_tag_content);
            // 填充数据
            ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                    ImageConfigFactory.makeConfigForHomeNewJinGang(tagInfoList.get(i).getGuaranteeDialogIcon(), tagImg));
            tagTitle.setText(tagInfoList.get(i).getGuaranteeDialogTitle());
            tagDec.setText(tagInfoList.get(i).getGuaranteeDialogDesc());
            tagLayout.addView(tagRoot);
        }
        // Reads the titles of entries 0, 1 and 2, so this summary expects the popup list to hold
        // at least three tags; the loop above only needs one.
        txt.setText("注：“示例保障购”楼盘均享受“" + tagInfoList.get(0).getGuaranteeDialogTitle() + "、" + tagInfoList.get(1).getGuaranteeDialogTitle() + "、" + tagInfoList.get(2).getGuaranteeDialogTitle() + "”三项保障。");
    }


    /**
     * 选择顾问聊天逻辑
     */
    private void setDiscountOrder(EastateRes.BestEmployeeInfo data, String itemId, Map pointParams) {
        // 设置顾问信息, 若顾问信息为空则传 null
        EmployeeEntity entity ;
        // With no adviser data the dialog factory receives null in place of an entity.
        if (data != null) {
            entity = new EmployeeEntity(data.avatar, data.employee_name, data.see_num, data.order_num, "");
        } else {
            entity = null;
        }
        // itemId is both the entry id logged by buryPointLeaveEntry and the id handed to the IM
        // discount, so each caller passes the same value to both.
        DiscountUtils.setDiscount(mContext, getFragmentManager()
                , DiscountDialogFactory.makeDiscountDialogForOrderConsultant(R.drawable.ic_area_rank_no_top, entity)
                , DiscountFactory.makeDiscountForIM(itemId, projectId, mPageName, pointParams));
    }


    /**
     * 判断最佳顾问点击事件逻辑
     */
    private void setCommentSayButtonClickLogic() {
        // 最佳顾问处理
        if (mInfo != null) {
            // Prefers the area-review adviser and falls back to the project's bench adviser.
            if (mInfo.area_review.bench_employee_info != null) {
                // 区域点评有 展示区域点评顾问
                setCommentSayButtonLogic(mInfo.area_review.bench_employee_info);
            } else {
                // 区域点评没有 展示基础信息顾问
                setCommentSayButtonLogic(mInfo.bench_employee_info);
            }
        }
    }

    /**
     * 判断最佳顾问点击事件逻辑
     */
    private void setCommentSayButtonLogic(EastateRes.BestEmployeeInfo data) {
        // data is dereferenced at once, so callers must pass a non-null adviser.
        buryPointLeaveEntry("m_surrounding_analysis", "900305", data.employee_id);
        // Replaces the shared click map. Only the type-1 branch sends it; the other advisers go
        // through the discount flow with its own confirm parameters.
        mMap = new HashMap();
        mMap.put("fromPage", mPageName);
        mMap.put("fromModule", "m_surrounding_analysis");
        mMap.put("project_id", projectId);
        mMap.put("adviser_id", data.employee_id);
        // Employee type 1 opens the connoisseur detail page instead of the discount dialog.
        if (data.getEmployeeType() == 1) {
            FragmentUtils.skipConnoisseurDetail(getActivity(), data.employee_id);
            mMap.put("fromItem", "i_ask_expert_adviser_entry");
            mMap.put("toPage", "p_expert_adviser_details");
            Statistics.onEvent("e_click_ask_expert_adviser_entry", mMap);
        } else {
            setDiscountOrder(data, "900305", buryPointLeaveConfirm("m_surrounding_analysis", data.employee_id, "i_confirm_leave_phone"));
        }
    }

    /**
     * 用户点击聊天留线索的统计事件
     *
     * @param fromModule String
     * @param adviserId  String
     * @return Map
     */
    private Map buryPointLeaveConfirm(String fromModule, String adviserId, String fromItem) {
        // A fresh map per call, handed to the discount flow as its confirm-event parameters.
        // toPage equals fromPage because leaving a phone number keeps the user on this page.
        Map params = new HashMap();
        // 页面名
        params.put("fromPage", mPageName);
        params.put("toPage", mPageName);
        // 坑位Id
        params.put("fromItem", fromItem);
        // 模块Id
        params.put("fromModule", fromModule);
        // Subscription entries pass an empty adviser id, so their events carry no adviser_id key.
        if (!TextUtils.isEmpty(adviserId)) {
            params.put("adviser_id", adviserId);
        }
        params.put("project_id", projectId);
        return params;
    }

}

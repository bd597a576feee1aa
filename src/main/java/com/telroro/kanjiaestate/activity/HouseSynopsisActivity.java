/*
 * Shows the summary page for one property project. The activity reads a project id and a
 * serialized detail object from its launch intent, sets up a bottom contact bar with analytics
 * maps, and asks its presenter for summary data by project id. The view callbacks
 * houseSynopsisSuccess and houseSynopsisFail then either fill the page sections (title,
 * highlights, notes, recent visit records, hot house types) or show a no-network panel with a
 * toast. Each list section is rebuilt by clearing its LinearLayout and inflating one child per
 * entry. Every analytics map built here carries mPageName and mProjectId, so both must be set
 * before any map is built.
 */
package com.telroro.kanjiaestate.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.view.IHouseSynopsisView;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.entity.EmployeeEntity;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.bean.response.EastateRes;
import com.telroro.kanjiaestate.bean.response.HouseSynopsisRes;
import com.telroro.kanjiaestate.bean.response.HouseTypeResponse;
import com.telroro.kanjiaestate.house.model.entity.GlobalHouseEntity;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.mvp.MvpActivity;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.presenter.HouseSynopsisPresenter;
import com.telroro.kanjiaestate.presenter.IPresenter.IHouseSynopsisPresenter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.widget.LeavePhoneNumBottomBar;
import com.telroro.kanjiaestate.widget.XToast;
import com.jess.arms.utils.ArmsUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 *楼盘简介页
 */
@EPageView(pageName = "p_project_summary")
public class HouseSynopsisActivity extends MvpActivity<IHouseSynopsisPresenter> implements IHouseSynopsisView {

    @BindView(R.id.iv_back_pic)
    ImageView ivBackPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Bottom contact bar. initBottomData gives it the fragment manager, the op types, the pay
     * info, the page name and one analytics map per action.
     */
    @BindView(R.id.ll_below_bg)
    LeavePhoneNumBottomBar llBelowBg;
    @BindView(R.id.tv_synopsis_title)
    TextView tvSynopsisTitle;
    @BindView(R.id.tv_synopsis_content)
    TextView tvSynopsisContent;
    @BindView(R.id.tv_synopsis_characteristic)
    TextView tvSynopsisCharacteristic;
    @BindView(R.id.tv_synopsis_characteristic_nodata)
    TextView tvSynopsisCharacteristicNodata;
    @BindView(R.id.ll_synopsis_characteristic_item)
    LinearLayout llSynopsisCharacteristicItem;
    @BindView(R.id.tv_synopsis_attention)
    TextView tvSynopsisAttention;
    @BindView(R.id.tv_synopsis_attention_nodata)
    TextView tvSynopsisAttentionNodata;
    @BindView(R.id.ll_synopsis_attention_item)
    LinearLayout llSynopsisAttentionItem;
    @BindView(R.id.ll_synopsis_lately_item)
    LinearLayout llSynopsisLatelyItem;
    @BindView(R.id.tv_synopsis_lately_go_house)
    TextView tvSynopsisLatelyGoHouse;
    @BindView(R.id.tv_synopsis_peroration_content)
    TextView tvSynopsisPerorationContent;
    @BindView(R.id.tv_synopsis_peroration)
    TextView tvSynopsisPeroration;
    @BindView(R.id.tv_synopsis_hot_type)
    TextView tvSynopsisHotType;
    @BindView(R.id.ll_synopsis_hot_type_item)
    LinearLayout llSynopsisHotTypeItem;
    @BindView(R.id.tv_synopsis_all_type)
    TextView tvSynopsisAllType;
    /**
     * No-network panel. It is shown by houseSynopsisFail and hidden by houseSynopsisSuccess. It is
     * public, and both callbacks null-check it before use.
     */
    @BindView(R.id.ll_no_net)
    public LinearLayout llNoNet;
    @BindView(R.id.bt_again_load)
    Button btAgainLoad;
    @BindView(R.id.rl_synopsis_bg)
    RelativeLayout rlSynopsisBg;

    /**
     * The empty default lasts only while no intent has been handled. If the intent lacks the
     * "project" extra, getStringExtra returns null and replaces it, so requests and analytics maps
     * would then carry null.
     */
    private String mProjectId = "";

    /**
     * Serialized project details from the launching intent. They are used only to build the
     * GlobalHouseEntity handed to the bottom bar.
     */
    private EastateRes.EastateDetailInfo mInfos;
    /**
     * The same string as the EPageView pageName on the class. It is the fromPage value, and often
     * the toPage value, of every analytics map built here.
     */
    private String mPageName = "p_project_summary";

    @Override
    protected IHouseSynopsisPresenter createPresenter(IBaseView view) {
        // The presenter gets this activity as its view, which is the IHouseSynopsisView whose
        // success and fail callbacks render the page.
        return new HouseSynopsisPresenter(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_house_synopsis;
    }

    @Override
    protected void handleIntent(Intent intent) {
        // A null intent leaves mProjectId as "" and mInfos as null.
        if (null != intent) {
            mProjectId = intent.getStringExtra("project");
            mInfos = (EastateRes.EastateDetailInfo) intent.getSerializableExtra("eastate_infos");
        }
    }

    @Override
    public void loadData() {
        // Requests the summary for the current project id. The retry button calls this again, so a
        // retry always reloads with the id read from the intent.
        mPresenter.houseSynopsisReq(mProjectId);
    }

    @Override
    public void initVariables() {

    }

    /**
     * 返回、重新加载、查看全部户型的点击处理
     * @param view
     */
    @OnClick({R.id.iv_back_pic, R.id.bt_again_load, R.id.tv_synopsis_all_type})
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Only three ids are wired to this handler through the OnClick annotation. Any other view
        // falls through, and only the click tracking at the end runs.
        switch (view.getId()) {
            case R.id.iv_back_pic:
                finish();
                break;
            case R.id.bt_again_load:
                // Retry only goes out when the device reports a connection. Otherwise a toast is
                // shown and the no-network panel stays visible.
                if (!NetWorkUtil.isConnectedByState(this)) {
                    XToast.showShort(this, R.string.no_net);
                } else {
                    loadData();
                }
                break;
            case R.id.tv_synopsis_all_type:
                    // Posts a plain string event on the default EventBus before closing this page.
                    // Whatever subscribes to that string is expected to show the house type list.
                    // The analytics call after finish() still runs, because finish() does not end
                    // this method.
                    EventBus.getDefault().post("go_house_type_list");
                    finish();
                    buryPointAllType();
                break;
        }
        // Click tracking runs for every branch, including back and retry.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The bottom bar is the only view set up here. The content sections stay untouched until
        // the summary data arrives.
        initBottomData();
    }

    private void initBottomData() {
        llBelowBg.setFragmentManager(getSupportFragmentManager());
        // The first op type matches the op_type sent in the leave-phone entry map below.
        llBelowBg.setOpTypes("900055", "900320", mProjectId);
        llBelowBg.setPayInfo((String) SPUtils.get("pay_info", ""));
        llBelowBg.setPageName(mPageName);
        // Converts the intent's detail object into the entity the bottom bar needs. sendType is
        // set to "1" on that entity before handing it over.
        GlobalHouseEntity globalHouseEntity = CommonUtils.convertToGlobalHouseEnity(mInfos);
        globalHouseEntity.sendType = "1";
        llBelowBg.setGlobalHouseEntity(globalHouseEntity);
        // Each helper below builds a fresh raw HashMap of tracking fields and registers it with
        // the bottom bar for one action. Only the maps are built here; sending them is left to the
        // bar.
        setOnTelPhoneMap();
        setOnLineMap();
        setOnFindRoom();
        setOnLeavePhoneEntry();
        setOnLeavePhoneConfirm();
    }

    private void setOnFindRoom() {
        /*帮我找房*/
        Map mapFind = new HashMap();
        mapFind.put("fromPage", mPageName);
        mapFind.put("fromModule", "m_bottom_bar");
        mapFind.put("fromItem", "i_help_find_room");
        mapFind.put("toPage", "p_help_find_room");
        mapFind.put("project_id", mProjectId);
        llBelowBg.setOnFindRoom(mapFind);
    }

    /**
     * Map for the confirm step of leaving a phone number from the bottom bar. It starts and ends
     * on this page, with the "i_order_view" item.
     */
    private void setOnLeavePhoneConfirm() {
        Map leaveConfirmMap = new HashMap();
        leaveConfirmMap.put("fromPage", mPageName);
        leaveConfirmMap.put("toPage", mPageName);
        leaveConfirmMap.put("fromItem", "i_order_view");
        leaveConfirmMap.put("fromModule", "m_bottom_bar");
        leaveConfirmMap.put("project_id", mProjectId);
        llBelowBg.setOnLeavePhoneConfirmMap(leaveConfirmMap);
    }

    private void setOnLeavePhoneEntry() {
        /* 底部 留电 */
        Map leavePhoneMap = new HashMap();
        leavePhoneMap.put("fromPage", mPageName);
        leavePhoneMap.put("fromModule", "m_bottom_bar");
        leavePhoneMap.put("fromItem", "i_order_view");
        leavePhoneMap.put("toPage", mPageName);
        leavePhoneMap.put("project_id", mProjectId);
        leavePhoneMap.put("op_type", "900055");
        // login_state is 1 when logged in and 2 otherwise. It is computed once, when initViews
        // builds this map, so it does not follow a login made later on this page.
        if (LoginManager.isLogin()) {
            leavePhoneMap.put("login_state", 1);
        } else {
            leavePhoneMap.put("login_state", 2);
        }
        llBelowBg.setOnLeavePhoneEntryMap(leavePhoneMap);
    }

    private void setOnLineMap() {
        /*在线咨询*/
        Map onLineMap = new HashMap();
        // The online consultation map carries only the page name and the project id, without
        // module or item fields.
        onLineMap.put("fromPage", mPageName);
        onLineMap.put("project_id", mProjectId);
        llBelowBg.setOnLineMap(onLineMap);
    }

    private void setOnTelPhoneMap() {
        /* 电话咨询 */
        Map telPhone = new HashMap();
        telPhone.put("fromPage", mPageName);
        telPhone.put("fromModule", "m_bottom_bar");
        telPhone.put("fromItem", "i_dial_service_call");
        telPhone.put("toPage", mPageName);
        telPhone.put("project_id", mProjectId);
        llBelowBg.setOnTelPhoneMap(telPhone);
    }

    @Override
    public void houseSynopsisSuccess(HouseSynopsisRes data) {
        // The no-network panel is hidden even when data is null. A null response then leaves every
        // section as it was before.
        if (null != llNoNet){
            llNoNet.setVisibility(View.GONE);
        }
        // Sections are filled in this order: text and lists, recent visits, hot types. Each one
        // reads its own fields from the same response.
        if (data != null) {
            /*数据显示填充*/
            setHouseSynopsisTxt(data);
            /*最近去过*/
            setLatelyHouse(data);
            /*设置热门户型*/
            setHouseHotType(data);
        }
    }

    /**
     * 设置热门户型
     *
     * @param data
     */
    public void setHouseHotType(HouseSynopsisRes data) {
        List<HouseTypeResponse.ListInfo> house_type_list = data.house_type;
        // A null or empty list hides the section title, the container and the "view all types"
        // link together. So the link appears only when at least one type card is shown.
        if (null != house_type_list && house_type_list.size() > 0) {
            tvSynopsisHotType.setVisibility(View.VISIBLE);
            llSynopsisHotTypeItem.setVisibility(View.VISIBLE);
            tvSynopsisAllType.setVisibility(View.VISIBLE);
            // Clearing first keeps a reload from adding a second set of cards after the first.
            llSynopsisHotTypeItem.removeAllViews();
            for (int i = 0; i < house_type_list.size(); i++) {
                HouseTypeResponse.ListInfo houseTypeInfo = house_type_list.get(i);
                View item = LayoutInflater.from(this).inflate(R.layout.rv_item_door_model_analysis, null);
                // The loop index i is passed through so each card's click event reports its
                // zero-based position as fromItemIndex.
                setHouseTypeData(item, houseTypeInfo, i);
                llSynopsisHotTypeItem.addView(item);
            }
        } else {
            tvSynopsisHotType.setVisibility(View.GONE);
            llSynopsisHotTypeItem.setVisibility(View.GONE);
            tvSynopsisAllType.setVisibility(View.GONE);
        }
    }

    /**
     * 填充户型数据
     *
     * @param item
     * @param houseTypeInfo
     */
    private void setHouseTypeData(View item, HouseTypeResponse.ListInfo houseTypeInfo, int i) {
        // Fills one inflated house type card. A null houseTypeInfo leaves the card with its layout
        // defaults and no click listener.
        LinearLayout llHouseTypeBg = item.findViewById(R.id.ll_house_model_bg);
        ImageView ivDoorModelIcon = item.findViewById(R.id.iv_door_model_icon);
        TextView tvDoorModelSummary = item.findViewById(R.id.tv_door_model_summary);
        TextView tvDoorModelStatus = item.findViewById(R.id.tv_door_model_status);
        TextView tvDoorModelOrientation = item.findViewById(R.id.tv_door_model_orientation);
        TextView tvDoorModelCoreVeneerTitle = item.findViewById(R.id.tv_door_model_core_veneer_title);
        TextView tvDoorModelCoreVeneer = item.findViewById(R.id.tv_door_model_core_veneer);
        TextView tvDoorModelMRoomTitle = item.findViewById(R.id.tv_door_model_m_room_title);
        TextView tvDoorModelMRoom = item.findViewById(R.id.tv_door_model_m_room);
        TextView tvDoorModelSinglePrice = item.findViewById(R.id.tv_door_model_singlePrice);
        TextView tvDoorModelTotal = item.findViewById(R.id.tv_door_model_total);
        if (houseTypeInfo != null) {
            /*户型图*/
            if (null != houseTypeInfo.apart_img && houseTypeInfo.apart_img.size() > 0) {
                ArmsUtils.obtainAppComponentFromContext(HouseSynopsisActivity.this).imageLoader()
                        .loadImage(HouseSynopsisActivity.this, ImageConfigFactory.makeConfigForIntelligenceBanner(houseTypeInfo.apart_img.get(0),ivDoorModelIcon));
            }
            /*户型摘要*/
            tvDoorModelSummary.setText(houseTypeInfo.summary);
            /*房源状态*/
            if (houseTypeInfo.status != null) {
                tvDoorModelStatus.setVisibility(View.VISIBLE);
                tvDoorModelStatus.setText(houseTypeInfo.status.name);
                CommonUtils.setHouseStateTag(HouseSynopsisActivity.this, houseTypeInfo.status.value, tvDoorModelStatus);
            } else {
                tvDoorModelStatus.setVisibility(View.GONE);
            }
            /*朝向*/
            String orientation = houseTypeInfo.orientation;
            // "0" counts as missing, the same as null or empty, and shows the to-be-supplemented
            // text.
            if (!TextUtils.isEmpty(orientation) && !orientation.equals("0")) {
                tvDoorModelOrientation.setText(orientation);
            } else {
                tvDoorModelOrientation.setText(R.string.to_be_supplemented);
            }
            /*核心展示面*/
            String acreage = houseTypeInfo.acreage;
            // When the value is empty or "0", the title and value are both hidden, so no label is
            // left without a number. For example, "89" shows "89㎡".
            if (TextUtils.isEmpty(acreage) || acreage.equals("0")) {
                tvDoorModelCoreVeneerTitle.setVisibility(View.GONE);
                tvDoorModelCoreVeneer.setVisibility(View.GONE);
            } else {
                tvDoorModelCoreVeneerTitle.setVisibility(View.VISIBLE);
                tvDoorModelCoreVeneer.setVisibility(View.VISIBLE);
                tvDoorModelCoreVeneer.setText(acreage + "㎡");
            }
            /*主卧面积*/
            String ac_acreage = houseTypeInfo.ac_acreage;
            // Same rule as above for the master bedroom area: empty or "0" hides both views.
            if (TextUtils.isEmpty(ac_acreage) || houseTypeInfo.ac_acreage.equals("0")) {
                tvDoorModelMRoomTitle.setVisibility(View.GONE);
                tvDoorModelMRoom.setVisibility(View.GONE);
            } else {
                tvDoorModelMRoomTitle.setVisibility(View.VISIBLE);
                tvDoorModelMRoom.setVisibility(View.VISIBLE);
                tvDoorModelMRoom.setText(ac_acreage + "㎡");
            }
            /*户型的均价*/
            String offer_price = houseTypeInfo.offer_price;
            // The checks run in this order: exactly "0" means the price is undetermined, empty or
            // null means it is still to be supplemented, and anything else gets the unit appended.
            // For example, "23000" becomes "23000元/㎡". Because "0" is tested first, it never
            // reaches the suffix branch.
            if ("0".equals(offer_price)) {
                tvDoorModelSinglePrice.setText(R.string.undetermined);
            } else if (TextUtils.isEmpty(offer_price) || offer_price == null) {
                tvDoorModelSinglePrice.setText(R.string.to_be_supplemented);
            } else {
                tvDoorModelSinglePrice.setText(offer_price + "元/㎡");
            }
            /*户型的总价*/
            String price = houseTypeInfo.price;
            // The same three-way rule as the unit price, with a different unit. For example, "350"
            // becomes "350万".
            if ("0".equals(price)) {
                tvDoorModelTotal.setText(R.string.undetermined);
            } else if (TextUtils.isEmpty(price) || price == null) {
                tvDoorModelTotal.setText(R.string.to_be_supplemented);
            } else {
                tvDoorModelTotal.setText(price + "万");
            }
            // The listener captures houseTypeInfo and i, so each card opens its own house type and
            // reports its own index.
            llHouseTypeBg.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    Intent houseTypeInfoIntent = new Intent(HouseSynopsisActivity.this,
                            HouseActivity.class);
                    // The entrance extra tells HouseActivity to open in house type detail mode for
                    // the given houseId.
                    houseTypeInfoIntent.putExtra("bundle_house_entrance", HouseActivity.ENTRANCE_HOUSE_TYPE_DETAIL);
                    houseTypeInfoIntent.putExtra("houseId", houseTypeInfo.house_type_id);
                    // Only the first room type is passed on. When the list is null or empty, the
                    // roomType extra is left out.
                    if (houseTypeInfo.room_type != null && houseTypeInfo.room_type.size() > 0) {
                        houseTypeInfoIntent.putExtra("roomType", houseTypeInfo.room_type.get(0));
                    }
                    houseTypeInfoIntent.putExtra("project",mProjectId);
                    HouseSynopsisActivity.this.startActivity(houseTypeInfoIntent);
                    /*户型卡片*/
                    Map<String, Object> cardMap=new HashMap<>();
                    cardMap.put("fromPage",mPageName);
                    cardMap.put("fromModule", "m_recommend_house_type");
                    cardMap.put("fromItem", "i_house_type_card");
                    cardMap.put("fromItemIndex", String.valueOf(i));
                    cardMap.put("toPage","p_house_type_details");
                    cardMap.put("project_id",mProjectId);
                    cardMap.put("house_type_id",houseTypeInfo.house_type_id);
                    Statistics.onEvent("e_click_house_type_card", cardMap);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * 设置最近去看的字段
     *
     * @param data
     */
    private void setLatelyHouse(HouseSynopsisRes data) {
        // Rebuilds the recent visit section. It uses one inflated see_project_item per record. The
        // project name comes from data.info and feeds the section header.
        HouseSynopsisRes.HouseSynopsisInfo houseSynopsisInfo = data.info;
        List<HouseSynopsisRes.SeeProjectInfo> see_project_list = data.see_project_list;
        /*设置显示与隐藏*/
        if (null != see_project_list && see_project_list.size() > 0) {
            llSynopsisLatelyItem.setVisibility(View.VISIBLE);
            tvSynopsisLatelyGoHouse.setVisibility(View.VISIBLE);
            llSynopsisLatelyItem.removeAllViews();
            for (int i = 0; i < see_project_list.size(); i++) {
                HouseSynopsisRes.SeeProjectInfo seeProjectInfo = see_project_list.get(i);
                View item = LayoutInflater.from(this).inflate(R.layout.see_project_item, null);
                RelativeLayout rlSeeProjectBg = item.findViewById(R.id.rl_see_project_bg);
                TextView tv_user_name = item.findViewById(R.id.tv_user_name);
                TextView tv_time = item.findViewById(R.id.tv_time);
                TextView tv_content = item.findViewById(R.id.tv_content);
                CheckBox ck_more = item.findViewById(R.id.ck_more);
                TextView tv_synopsis_name = item.findViewById(R.id.tv_synopsis_name);
                Button bt_consultation = item.findViewById(R.id.bt_consultation);
                ImageView iv_synopsis_pic = item.findViewById(R.id.iv_synopsis_pic);
                /*设置信息是否为空*/
                String global_comment = seeProjectInfo.global_comment;
                // Records without a comment still get a row, but the comment block inside it is
                // hidden. Their name, time, avatar and consultation button are still filled in.
                if (null != global_comment && !TextUtils.isEmpty(global_comment)) {
                    rlSeeProjectBg.setVisibility(View.VISIBLE);
                    if (houseSynopsisInfo != null) {
                        // The header is set once per commented record, to the same text each time.
                        // If no record has a comment, or info is null, the header keeps its layout
                        // text.
                        tvSynopsisLatelyGoHouse.setText("他们最近去过" + houseSynopsisInfo.project_name);
                    }
                    tv_content.setText(global_comment);
                    /*截取字段长度*/
                    CommonUtils.setLineStyle(tv_content, global_comment, 3, ck_more);
                } else {
                    rlSeeProjectBg.setVisibility(View.GONE);
                }

                // Tracking map for the expand/collapse checkbox. It carries the record's index and
                // the adviser's employee id.
                Map ckTxtMap = new HashMap();
                ckTxtMap.put("fromPage", mPageName);
                ckTxtMap.put("fromModule","m_see_record");
                ckTxtMap.put("fromItemIndex",String.valueOf(i));
                ckTxtMap.put("toPage", mPageName);
                ckTxtMap.put("project_id", mProjectId);
                ckTxtMap.put("adviser_id", seeProjectInfo.employee_id);
                /*展开与收起*/
                CommonUtils.ckTxtListener(ck_more, tv_content, 3, "收起", "展开全文", ckTxtMap);
                tv_user_name.setText(seeProjectInfo.user_realname);
                tv_time.setText(seeProjectInfo.plan_datetime);
                // Loads the visitor's avatar, using img_man as the fallback drawable.
                ImageUtils.load(this, seeProjectInfo.avatar, R.drawable.img_man, iv_synopsis_pic);
                tv_synopsis_name.setText(seeProjectInfo.employee_name);
                bt_consultation.setOnClickListener(new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        // The entry event is sent first, with op type "900054" and module
                        // "m_see_record". Only after that is the discount dialog built.
                        buryPointLeaveEntry(seeProjectInfo.employee_id, "m_see_record", "i_leave_phone_entry", "900054");
                        EmployeeEntity employeeEntity = null;
                        if (seeProjectInfo != null) {
                            // The consultant card gets the avatar, name, visit count and order
                            // count, with an empty string for the last field.
                            employeeEntity = new EmployeeEntity(seeProjectInfo.avatar, seeProjectInfo.employee_name, seeProjectInfo.see_num, seeProjectInfo.order_num, "");
                        }

                        // Shows the order-consultant dialog for this adviser. The confirm tracking
                        // map is built now, at click time, and handed to the IM discount so it can
                        // be used when the user confirms.
                        DiscountUtils.setDiscount(HouseSynopsisActivity.this, getSupportFragmentManager(),
                                DiscountDialogFactory.makeDiscountDialogForOrderConsultant(R.drawable.ic_area_rank_no_top, employeeEntity),
                                DiscountFactory.makeDiscountForIM("900054", mProjectId, mPageName, buryPointLeaveConfirm(seeProjectInfo.employee_id, "m_see_record", "i_confirm_leave_phone")));
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                llSynopsisLatelyItem.addView(item);
            }
        } else {
            llSynopsisLatelyItem.setVisibility(View.GONE);
            tvSynopsisLatelyGoHouse.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the tracking map for a confirm step but does not send it. The caller passes it to the
     * component that sends it. adviser_id is added only when the id is not empty.
     */
    private Map buryPointLeaveConfirm(String employeeId, String fromModule, String fromItem) {
        Map map = new HashMap();
        map.put("fromPage", mPageName);
        map.put("toPage", mPageName);
        map.put("fromItem", fromItem);
        map.put("fromModule", fromModule);
        if (!TextUtils.isEmpty(employeeId)) {
            map.put("adviser_id", employeeId);
        }
        map.put("project_id", mProjectId);
        return map;
    }

    /**
     * Builds and sends the "e_click_leave_phone_entry" event right away. adviser_id is left out
     * when the id is empty. login_state is read at the moment of the call: 1 when logged in, 2
     * otherwise.
     */
    private void buryPointLeaveEntry(String adviserId, String fromModule, String fromItem, String opType) {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromModule", fromModule);
        if (!TextUtils.isEmpty(adviserId)) {
            map.put("adviser_id", adviserId);
        }
        map.put("project_id", mProjectId);
        map.put("fromItem", fromItem);
        map.put("toPage", mPageName);
        map.put("op_type", opType);
        if (LoginManager.isLogin()) {
            map.put("login_state", 1);
        } else {
            map.put("login_state", 2);
        }
        Statistics.onEvent("e_click_leave_phone_entry", map);
    }

    /**
     * 设置楼盘标题，注意事项
     *
     * @param data
     */
    private void setHouseSynopsisTxt(HouseSynopsisRes data) {
        // Fills the header texts, then the highlights list, then the notes list. A null info skips
        // the header texts but still builds both lists.
        HouseSynopsisRes.HouseSynopsisInfo houseSynopsisInfo = data.info;
        /*数据获取楼盘信息*/
        if (houseSynopsisInfo != null) {
            tvTitle.setText("楼盘简介-" + houseSynopsisInfo.project_name);
            tvSynopsisTitle.setText(houseSynopsisInfo.title);
            tvSynopsisContent.setText(houseSynopsisInfo.desc);
            String conclusion = houseSynopsisInfo.conclusion;
            // An empty or null conclusion shows the zan_wu placeholder string instead of blank
            // text.
            if (null != conclusion && !TextUtils.isEmpty(conclusion)) {
                tvSynopsisPerorationContent.setText(conclusion);
            } else {
                tvSynopsisPerorationContent.setText(R.string.zan_wu);
            }
            // The "view all types" link names the project, for example "查看" + name + "全部户型".
            tvSynopsisAllType.setText("查看" + houseSynopsisInfo.project_name + "全部户型");
        }
        /*设置亮点：房源特色*/
        List<HouseSynopsisRes.FeaturesInfo> features = data.features;
        // A non-empty list hides the no-data text and rebuilds the container. A null or empty list
        // shows the no-data text instead.
        if (features != null && features.size() > 0) {
            tvSynopsisCharacteristicNodata.setVisibility(View.GONE);
            llSynopsisCharacteristicItem.removeAllViews();
            for (int i = 0; i < features.size(); i++) {
                View view = LayoutInflater.from(this).inflate(R.layout.characteristic_item, null);
                TextView tvBoldTxt = view.findViewById(R.id.tv_bold_txt);
                TextView tvTxt = view.findViewById(R.id.tv_txt);
                HouseSynopsisRes.FeaturesInfo featuresInfo = features.get(i);
                String simple_info = featuresInfo.simple_info;
                if (!TextUtils.isEmpty(simple_info)) {
                    tvBoldTxt.setVisibility(View.VISIBLE);
                    tvTxt.setVisibility(View.VISIBLE);
                    // Numbers come from the list position, not from the number of shown rows. If
                    // the second entry has an empty simple_info, its row is hidden and the shown
                    // rows read "1、" and "3、".
                    tvBoldTxt.setText((i + 1) + "、" + simple_info);
                    tvTxt.setText(featuresInfo.full_info);
                } else {
                    tvBoldTxt.setVisibility(View.GONE);
                    tvTxt.setVisibility(View.GONE);
                }
                llSynopsisCharacteristicItem.addView(view);
            }
        } else {
            tvSynopsisCharacteristicNodata.setVisibility(View.VISIBLE);
        }
        /*设置注意事项*/
        List<HouseSynopsisRes.FeaturesInfo> note = data.note;
        // Notes use the same row layout and the same rules as the highlights above: numbering by
        // list position, hidden rows for empty short text, and the no-data text for an empty list.
        if (note != null && note.size() > 0) {
            tvSynopsisAttentionNodata.setVisibility(View.GONE);
            llSynopsisAttentionItem.removeAllViews();
            for (int i = 0; i < note.size(); i++) {
                View view = LayoutInflater.from(this).inflate(R.layout.characteristic_item, null);
                TextView tvBoldTxt = view.findViewById(R.id.tv_bold_txt);
                TextView tvTxt = view.findViewById(R.id.tv_txt);
                HouseSynopsisRes.FeaturesInfo featuresInfo = note.get(i);
                String simple_info = featuresInfo.simple_info;
                if (!TextUtils.isEmpty(simple_info)) {
                    tvBoldTxt.setVisibility(View.VISIBLE);
                    tvTxt.setVisibility(View.VISIBLE);
                    tvBoldTxt.setText((i + 1) + "、" + simple_info);
                    tvTxt.setText(featuresInfo.full_info);
                } else {
                    tvBoldTxt.setVisibility(View.GONE);
                    tvTxt.setVisibility(View.GONE);
                }
                llSynopsisAttentionItem.addView(view);
            }
        } else {
            tvSynopsisAttentionNodata.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void houseSynopsisFail(String message) {
        // Any failure shows the no-network panel with the retry button, whatever the cause. The
        // presenter's message is also shown as a toast.
        if (null != llNoNet){
            llNoNet.setVisibility(View.VISIBLE);
        }
        XToast.showShort(this,message);
    }

    /**
     * 点击查看所有户型打点
     */
    private void buryPointAllType(){
        // Records the "view all types" click. It is called from onClick after the EventBus post
        // and finish(), with toPage set to the house type list page.
        Map<String,Object> allTypeMap = new HashMap<>();
        allTypeMap.put("fromPage", mPageName);
        allTypeMap.put("fromModule", "m_recommend_house_type");
        allTypeMap.put("toPage", "p_house_type_list");
        allTypeMap.put("project_id", mProjectId);
        Statistics.onEvent("e_click_house_type_list_entry",allTypeMap);
    }

}

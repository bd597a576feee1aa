/*
 * Shows the full information sheet for one property project passed in as a serialized
 * EastateDetailInfo, and handles the actions on that sheet: collecting, sharing, opening a map,
 * tip dialogs and folding the presale licence list. handleIntent reads the project and the stored
 * user id first. initViews then sets up the licence adapter, fills every row from the project data
 * (which also sets mProjectId), sets the collection box, wires listeners and finally configures
 * the bottom bar with analytics maps that carry mProjectId. Clicks go through one onClick switch,
 * and each handled branch also logs a Statistics event. The collection toggle sends a request
 * through EastateModel and posts EventBus notices of the new state; EventBus messages also refresh
 * the user id after login and close the page when the house-type list is requested.
 */
package com.telroro.kanjiaestate.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SpanUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.adapter.house.PresalePremitAdapter;
import com.telroro.kanjiaestate.adapter.housedetail.HouseDetailTagAdapter;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.app.discount.utils.ShanYanUtils;
import com.telroro.kanjiaestate.baidu.BigMapActivity;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.ShareBean;
import com.telroro.kanjiaestate.bean.response.EastateRes;
import com.telroro.kanjiaestate.bean.response.FavoriteRes;
import com.telroro.kanjiaestate.home.view.activity.HomeActivity;
import com.telroro.kanjiaestate.house.model.entity.GlobalHouseEntity;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.model.EastateModel;
import com.telroro.kanjiaestate.mvp.MvpActivity;
import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.DisturbTipsHelper;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.utils.ShareUtils;
import com.telroro.kanjiaestate.widget.LeavePhoneNumBottomBar;
import com.telroro.kanjiaestate.widget.XToast;
import com.telroro.kanjiaestate.widget.config.DisturbTipsDialog;
import com.telroro.kanjiaestate.widget.dialog.ShuiDianDialog;
import com.telroro.kanjiaestate.widget.dialog.TipDialog;
import com.telroro.kanjiaestate.widget.dialog.WuYeDialog;
import com.google.gson.Gson;
import com.hhl.library.FlowTagLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description:楼盘详情-更多信息
 */
@EPageView(pageName = "p_project_info")
public class HouseDetailInformationMoreActivity extends MvpActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * ButterKnife binds each of these fields to the view id in its annotation within this page's
     * layout.
     */
    @BindView(R.id.iv_back_pic)
    ImageView ivBackPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back_titlebar_share)
    ImageView ivBackTitlebarShare;
    @BindView(R.id.ck_back_collection)
    CheckBox ckBackCollection;
    @BindView(R.id.tv_house_name)
    TextView tvHouseName;
    @BindView(R.id.iv_special_icon)
    ImageView ivSpecialIcon;
    @BindView(R.id.tv_single_price)
    TextView tvSinglePrice;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_open_time)
    TextView tvOpenTime;
    @BindView(R.id.tv_adress)
    TextView tvAdress;
    @BindView(R.id.ll_adress_bg)
    LinearLayout llAdressBg;
    @BindView(R.id.iv_adress_icon)
    ImageView ivAdressIcon;
    @BindView(R.id.tv_hot_type)
    TextView tvHotType;
    @BindView(R.id.iv_hot_right_icon)
    ImageView ivHotRightIcon;
    @BindView(R.id.tv_developers)
    TextView tvDevelopers;
    @BindView(R.id.tv_make_house_time)
    TextView tvMakeHouseTime;
    @BindView(R.id.tv_decoration)
    TextView tvDecoration;
    @BindView(R.id.tv_age_limit)
    TextView tvAgeLimit;
    @BindView(R.id.iv_plot_ratio_icon)
    ImageView ivPlotRatioIcon;
    @BindView(R.id.tv_plot_ratio)
    TextView tvPlotRatio;
    @BindView(R.id.ll_plot_ratio_bg)
    LinearLayout llPlotRatioBg;
    @BindView(R.id.tv_green_ratio)
    TextView tvGreenRatio;
    @BindView(R.id.tv_car_ratio)
    TextView tvCarRatio;
    @BindView(R.id.tv_property_company)
    TextView tvPropertyCompany;
    @BindView(R.id.iv_property_icon)
    ImageView ivPropertyIcon;
    @BindView(R.id.tv_property_price)
    TextView tvPropertyPrice;
    @BindView(R.id.ll_property_bg)
    LinearLayout llPropertyBg;
    @BindView(R.id.iv_water_icon)
    ImageView ivWaterIcon;
    @BindView(R.id.tv_water_electricity)
    TextView tvWaterElectricity;
    @BindView(R.id.ll_water_electricity_bg)
    LinearLayout llWaterElectricityBg;
    @BindView(R.id.tv_warm)
    TextView tvWarm;
    /**
     * Bottom action bar, configured in initBottomData with the fragment manager, op types, pay
     * info, a house entity and the analytics maps for each of its actions.
     */
    @BindView(R.id.ll_below_bg)
    LeavePhoneNumBottomBar llBelowBg;
    @BindView(R.id.fl_house_tag)
    FlowTagLayout flHouseTag;
    @BindView(R.id.rv_presale_premit)
    RecyclerView rvPresalePremit;
    @BindView(R.id.v_plot_ratio)
    View vPlotRatio;
    @BindView(R.id.v_property_line)
    View vPropertyLine;
    @BindView(R.id.v_water_electricity)
    View vWaterElectricity;
    @BindView(R.id.tv_type)
    TextView tvType;
    /**
     * Project data from the launching Intent's "eastate_infos" extra; when it is null, setInfoData
     * and setfavorite skip all their work, so the bound views keep their layout state.
     */
    private EastateRes.EastateDetailInfo mInfos;
    /**
     * Holds at most one entry, the project id from mInfos when it is non-empty; it is the id list
     * sent with collection requests and the source of the project id put on the login intent.
     */
    private List<String> mProjectList;
    /**
     * Logged-in user id read from SPUtils, empty string when absent; setCollection treats empty as
     * logged out, and it is re-read when an "updata_eastate" event arrives.
     */
    private String mUserId;
    /**
     * Set from mInfos.project_id in setInfoData, so it stays null when mInfos is null; every
     * analytics map and the bottom bar read it.
     */
    private String mProjectId;
    private final String mPageName = "p_project_info";
    private PresalePremitAdapter mPremitAdapter;
    /**
     * Fold/unfold toggle that lives inside mFootView rather than the page layout, so initAdapter
     * finds it through the footer instead of ButterKnife binding it.
     */
    private CheckBox mCkMore;
    /**
     * Backing list for the folded licence view, holding only the first licence; the adapter gets
     * this list while folded and the project's full list while unfolded.
     */
    private List<EastateRes.LicenseInfo> mLicenseInfoList;
    /**
     * Footer inflated once in initAdapter and attached to the licence adapter only when the
     * project has more than one licence.
     */
    private View mFootView;

    @Override
    protected void handleIntent(Intent intent) {
        // Created before the null checks so it is never null later, even when the Intent or its
        // project is missing.
        mProjectList = new ArrayList<>();
        if (intent != null) {
            mInfos = (EastateRes.EastateDetailInfo) intent.getSerializableExtra("eastate_infos");
            if (mInfos != null && !TextUtils.isEmpty(mInfos.project_id)) {
                mProjectList.add(mInfos.project_id);
                // Registers this project with the shared DisturbTipsHelper; the back button later
                // asks that helper whether a service tip is due and reads these ids back for the
                // dialog and its event.
                DisturbTipsHelper.getDisturbTipsHelper().addProjectIdsForBase(mInfos.project_id);
            }
        }
        // toString on the stored value yields the id text, or the "" default when nothing is
        // stored.
        mUserId = SPUtils.get(this, SPUtils.USER_ID, "").toString();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_house_detail_information_more;
    }

    @Override
    protected IBasePresenter createPresenter(IBaseView iBaseView) {
        // No presenter is created; the collection request in favoriteDiscount goes straight to
        // EastateModel.
        return null;
    }

    @Override
    public void initVariables() {
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Order matters: initAdapter creates mPremitAdapter, mFootView and mCkMore that
        // setInfoData and initListener use, and setInfoData sets mProjectId before initBottomData
        // builds the maps that carry it.
        mLicenseInfoList = new ArrayList<>();
        initAdapter();
        setInfoData();
        setfavorite();
        initListener();
        initBottomData();
    }

    /**
     * Configures the bottom bar once mProjectId is known. The two op-type codes given to
     * setOpTypes are the same ones setOnLeavePhoneEntry picks between by pay_info, and the pay
     * info passed here comes from SPUtils rather than from mInfos.
     */
    private void initBottomData() {
        llBelowBg.setFragmentManager(getSupportFragmentManager());
        llBelowBg.setOpTypes("900308", "900309", mProjectId);
        llBelowBg.setPayInfo((String) SPUtils.get("pay_info", ""));
        llBelowBg.setPageName(mPageName);
        // Converts the page's project data into the shared house entity the bar takes, marked with
        // sendType "1" before it is handed over.
        GlobalHouseEntity globalHouseEntity = CommonUtils.convertToGlobalHouseEnity(mInfos);
        globalHouseEntity.sendType = "1";
        llBelowBg.setGlobalHouseEntity(globalHouseEntity);
        setOnTelPhoneMap();
        setOnLineMap();
        setOnFindRoom();
        setOnLeavePhoneEntry();
        setOnLeavePhoneConfirm();
    }

    /**
     * Analytics context for the bar's find-room action; unlike the other maps its toPage points
     * away from this page, to p_help_find_room.
     */
    private void setOnFindRoom() {
        Map<String, String> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_bottom_bar");
        map.put("fromItem", "i_help_find_room");
        map.put("toPage", "p_help_find_room");
        map.put("project_id", mProjectId);
        llBelowBg.setOnFindRoom(map);
    }

    /**
     * Context for a confirmed phone-number entry: fromItem is i_get_discount when the project has
     * non-empty pay_info and i_order_view otherwise, the same test setOnLeavePhoneEntry uses.
     */
    private void setOnLeavePhoneConfirm() {
        Map<String, String> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("toPage", mPageName);
        if (mInfos != null && !TextUtils.isEmpty(mInfos.pay_info))
            map.put("fromItem", "i_get_discount");
        else
            map.put("fromItem", "i_order_view");
        map.put("fromModule", "m_bottom_bar");
        map.put("project_id", mProjectId);
        llBelowBg.setOnLeavePhoneConfirmMap(map);
    }

    private void setOnLeavePhoneEntry() {
        // Map<String, Object> because login_state is an Integer. The fromItem put first is only a
        // default that the pay_info branch overwrites; that branch also picks op_type, "900309"
        // with pay_info and "900308" without, matching the second and first codes given to
        // setOpTypes.
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_bottom_bar");
        map.put("fromItem", "i_order_view");
        map.put("toPage", mPageName);
        map.put("project_id", mProjectId);
        if (mInfos != null && !TextUtils.isEmpty(mInfos.pay_info)) {
            map.put("fromItem", "i_get_discount");
            map.put("op_type", "900309");
        } else {
            map.put("fromItem", "i_order_view");
            map.put("op_type", "900308");
        }
        // login_state is 1 when LoginManager reports a login and 2 otherwise; it is captured once
        // here during page setup, not when the bar is tapped.
        if (LoginManager.isLogin()) {
            map.put("login_state", 1);
        } else {
            map.put("login_state", 2);
        }
        llBelowBg.setOnLeavePhoneEntryMap(map);
    }

    /**
     * The online-action map carries only the page name and project id, with no module or item.
     */
    private void setOnLineMap() {
        Map<String, String> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("project_id", mProjectId);
        llBelowBg.setOnLineMap(map);
    }

    private void setOnTelPhoneMap() {
        Map<String, String> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_bottom_bar");
        map.put("fromItem", "i_dial_service_call");
        map.put("toPage", mPageName);
        map.put("project_id", mProjectId);
        llBelowBg.setOnTelPhoneMap(map);
    }

    private void initAdapter() {
        rvPresalePremit.setLayoutManager(new LinearLayoutManager(this));
        mPremitAdapter = new PresalePremitAdapter();
        rvPresalePremit.setAdapter(mPremitAdapter);
        // Inflated with the RecyclerView as parent for layout params but not attached, because
        // setInfoData adds it to the adapter as a footer only in the multi-licence case.
        mFootView = LayoutInflater.from(this).inflate(R.layout.item_presale_premit_footview, rvPresalePremit, false);
        mCkMore = mFootView.findViewById(R.id.ck_more);
    }

    private void initListener() {
        ivBackPic.setOnClickListener(this);
        ivPlotRatioIcon.setOnClickListener(this);
        ivPropertyIcon.setOnClickListener(this);
        ivWaterIcon.setOnClickListener(this);
        ivBackTitlebarShare.setOnClickListener(this);
        ckBackCollection.setOnClickListener(this);
        // The collection box uses a click listener, so the programmatic setChecked calls in
        // setfavorite, setCollection and favoriteDiscount never re-enter setCollection; mCkMore
        // instead reacts to every checked change.
        mCkMore.setOnCheckedChangeListener(this);
    }


    private void setfavorite() {
        if (mInfos != null) {
            int favorite = mInfos.is_favorite;
            // is_favorite 1 leaves the box unchecked, 2 checks it, and any other value keeps
            // whatever state the layout gave it.
            if (1 == favorite) {
                ckBackCollection.setChecked(false);
            } else if (2 == favorite) {
                ckBackCollection.setChecked(true);
            }
        }
    }

    /**
     * Fills every information row from mInfos in one pass. Optional rows are hidden when their
     * value is null or empty, while open time, address, hot types, developer, delivery date and
     * type always get text, with a placeholder string when the value is missing.
     */
    private void setInfoData() {
        if (mInfos != null) {
            mProjectId = mInfos.project_id;
            String projectName = mInfos.name;
            // The collection box is made visible only here, so it shows only when project data
            // arrived.
            ckBackCollection.setVisibility(View.VISIBLE);
            tvTitle.setText(R.string.house_information);
            //特价房
            if (1 == mInfos.is_special_price_house) {
                ivSpecialIcon.setVisibility(View.VISIBLE);
            } else {
                ivSpecialIcon.setVisibility(View.GONE);
            }
            tvHouseName.setText(projectName);
            //标签：卖点，在售状态
            List<String> tagNewList = new ArrayList<>();
            List<String> tagList = mInfos.tag;
            // The tag row appears only when the project's tag list has entries; a sale status or
            // cooperation tag on its own does not make it appear.
            if (tagList != null && tagList.size() > 0 && tagList.size() != 0) {
                if (flHouseTag != null) {
                    flHouseTag.setVisibility(View.VISIBLE);
                }
                String cooperattag = mInfos.cooperation_tag;
                HouseDetailTagAdapter<String> tagAdapter;
                //在售状态
                EastateRes.StatusInfo status = mInfos.status;
                tagAdapter = new HouseDetailTagAdapter<>(this);
                tagAdapter.setCooperationtag(cooperattag);
                // The displayed list is built as status name, then cooperation tag if non-empty,
                // then the project's tags; e.g. status S, cooperation C and tags [a, b] give [S,
                // C, a, b].
                if (status != null) {
                    tagAdapter.setSellStatus(status);
                    String statusName = status.name;
                    tagNewList.clear();
                    tagNewList.add(statusName);
                }
                if (cooperattag != null && !TextUtils.isEmpty(cooperattag)) {
                    tagNewList.add(cooperattag);
                }
                tagNewList.addAll(tagList);

                if (flHouseTag != null) {
                    // The adapter is attached to the flow layout before onlyAddAll fills it with
                    // the built list.
                    flHouseTag.setAdapter(tagAdapter);
                }
                tagAdapter.onlyAddAll(tagNewList);
            } else {
                if (flHouseTag != null) {
                    flHouseTag.setVisibility(View.GONE);
                }
            }
            //价格数据
            List<EastateRes.PriceInfo> priceinfo = mInfos.price_info;
            // A null list counts as zero entries. With zero, neither price row is touched; with
            // one, only the single price shows and the total row is hidden; with two or more,
            // entry 0 fills the single price, entry 1 the total price, and later entries are
            // ignored.
            int priceLenth = priceinfo == null ? 0 : priceinfo.size();
            if (priceLenth > 0 && priceLenth <= 1) {
                if (priceinfo != null) {
                    tvTotalPrice.setVisibility(View.GONE);
                    setSinglePriceData(priceinfo);
                }
            } else if (priceLenth > 1) {
                if (priceinfo != null) {
                    tvTotalPrice.setVisibility(View.VISIBLE);
                    setSinglePriceData(priceinfo);
                    //总价
                    EastateRes.PriceInfo priceInfo = priceinfo.get(1);
                    int priceHighLight = priceInfo.highlight;
                    String priceLabel = priceInfo.label;
                    String priceValue = priceInfo.value;
                    String priceUnit = priceInfo.unit;

                    SpanUtils totoalPriceSpanUtils = new SpanUtils();
                    // SpanUtils styles apply to the segment appended just before them, so the
                    // label stays plain, the value gets 20sp in color_fa5f35 and the unit 12sp in
                    // the same color.
                    if (priceHighLight == 1) { //钱有高亮
                        tvTotalPrice.setText(totoalPriceSpanUtils.append(priceLabel).append(priceValue).setFontSize(20, true).setForegroundColor(getResources().getColor(R.color.color_fa5f35))
                                .append(priceUnit).setFontSize(12, true).setForegroundColor(getResources().getColor(R.color.color_fa5f35)).create());

                    } else { //钱无高亮
                        // Without highlight the label gets a trailing space and the value drops to
                        // 16sp in color_3e4a59; unlike the single price, the total value is not
                        // set bold.
                        tvTotalPrice.setText(totoalPriceSpanUtils.append(priceLabel + " ").append(priceValue).setFontSize(16, true).setForegroundColor(getResources().getColor(R.color.color_3e4a59))
                                .append(priceUnit).setFontSize(12, true).setForegroundColor(getResources().getColor(R.color.color_3e4a59)).create());
                    }
                }
            }

            //开盘时间
            String startTime = mInfos.current_open_time;
            SpanUtils spanUtils = new SpanUtils();
            // A null, empty or "0" open time shows the undetermined string after the label; only
            // the appended value is colored, the label keeps the default color.
            if (startTime != null && !TextUtils.isEmpty(startTime) && !startTime.equals("0")) {
                tvOpenTime.setText(spanUtils.append(getResources().getString(R.string.open_time)).append(startTime).setForegroundColor(getResources().getColor(R.color.color_3e4a59)).create());
            } else {
                tvOpenTime.setText(spanUtils.append(getResources().getString(R.string.open_time)).append(getResources().getString(R.string.undetermined)).setForegroundColor(getResources().getColor(R.color.color_3e4a59)).create());
            }
            //楼盘地址
            String address = mInfos.address;
            String lat = mInfos.lat;
            String lng = mInfos.lng;
            SpanUtils addressSpanUtils = new SpanUtils();
            // Three cases: no address shows the to-be-supplemented text with no icon and no click;
            // an address whose lat and lng are both empty shows the text without the icon; an
            // address with either coordinate present shows the icon and makes the row open the
            // map.
            if (address == null || TextUtils.isEmpty(address)) {
                ivAdressIcon.setVisibility(View.GONE);
                tvAdress.setText(addressSpanUtils.append(getResources().getString(R.string.house_adress)).append(getResources().getString(R.string.to_be_supplemented)).setForegroundColor(getResources().getColor(R.color.color_3e4a59)).create());
            } else {
                if (TextUtils.isEmpty(lat) && TextUtils.isEmpty(lng)) {
                    ivAdressIcon.setVisibility(View.GONE);
                    tvAdress.setText(addressSpanUtils.append(getResources().getString(R.string.house_adress)).append(address).setForegroundColor(getResources().getColor(R.color.color_3e4a59)).create());
                } else {
                    ivAdressIcon.setVisibility(View.VISIBLE);
                    tvAdress.setText(addressSpanUtils.append(getResources().getString(R.string.house_adress)).append(address).setForegroundColor(getResources().getColor(R.color.color_3e4a59)).create());
                    // The row click is registered only in this branch, so a project without
                    // coordinates never reaches the ll_adress_bg case of onClick.
                    llAdressBg.setOnClickListener(this);
                }
            }
            //热销户型
            List<String> mainRoomtype = mInfos.main_room_type;
            SpanUtils hotTypeSpanUtils = new SpanUtils();
            if (mainRoomtype != null && mainRoomtype.size() != 0) {
                // Each room type is prefixed with one space, so ["A", "B"] becomes " A B", which
                // also separates the first type from the label.
                String hotType = "";
                for (int i = 0; i < mainRoomtype.size(); i++) {
                    hotType += " " + mainRoomtype.get(i);
                }
                ivHotRightIcon.setVisibility(View.VISIBLE);
                tvHotType.setText(hotTypeSpanUtils.append(getResources().getString(R.string.hot_type)).append(hotType).setForegroundColor(getResources().getColor(R.color.color_3e4a59)).create());
                // Both the text and the arrow lead to the house-type list, and they are clickable
                // only when types exist.
                tvHotType.setOnClickListener(this);
                ivHotRightIcon.setOnClickListener(this);
            } else {
                ivHotRightIcon.setVisibility(View.GONE);
                tvHotType.setText(hotTypeSpanUtils.append(getResources().getString(R.string.hot_type)).append(getResources().getString(R.string.zan_wu)).setForegroundColor(getResources().getColor(R.color.color_3e4a59)).create());
            }
            //开发商
            String developer = mInfos.developer;
            if (developer == null || TextUtils.isEmpty(developer)) {
                developer = getResources().getString(R.string.to_be_supplemented);
            }
            // The inner spaces pad three-character labels so they line up with four-character ones
            // such as 产权年限.
            tvDevelopers.setText(new SpanUtils().append("开  发  商：").append(developer).setForegroundColor(getResources().getColor(R.color.color_3e4a59)).create());
            //交房时间
            String liveDate = mInfos.live_date;
            // A "0" delivery date is treated like a missing one and replaced with the undetermined
            // string.
            if (liveDate == null || TextUtils.isEmpty(liveDate) || "0".equals(liveDate)) {
                liveDate = getResources().getString(R.string.undetermined);
            }
            tvMakeHouseTime.setText(new SpanUtils().append(getResources().getString(R.string.make_time_room)).append(liveDate).setForegroundColor(getResources().getColor(R.color.color_3e4a59)).create());
            //项目类型
            String pType = mInfos.project_type == null ? null : mInfos.project_type.name;
            // A null project_type and an empty type name both fall back to the undetermined
            // string.
            if (pType == null || TextUtils.isEmpty(pType)) {
                pType = getResources().getString(R.string.undetermined);
            }
            tvType.setText(new SpanUtils().append("类         型：").append(pType).setForegroundColor(getResources().getColor(R.color.color_3e4a59)).create());
            //装修
            String decoration = mInfos.decorate;
            if (decoration == null || TextUtils.isEmpty(decoration)) {
                tvDecoration.setVisibility(View.GONE);
            } else {
                tvDecoration.setVisibility(View.VISIBLE);
                tvDecoration.setText(new SpanUtils().append("装         修：").append(decoration).setForegroundColor(getResources().getColor(R.color.color_3e4a59)).create());
            }
            //产权年限
            String propertyLife = mInfos.property_right;
            if (propertyLife == null || TextUtils.isEmpty(propertyLife)) {
                tvAgeLimit.setVisibility(View.GONE);
            } else {
                tvAgeLimit.setVisibility(View.VISIBLE);
                // The value is followed by 年, so a stored "70" shows as 70年.
                tvAgeLimit.setText(new SpanUtils().append("产权年限：").append(propertyLife + "年").setForegroundColor(getResources().getColor(R.color.color_3e4a59)).create());
            }
            //容积率
            String bulk = mInfos.far;
            String cityBulk = mInfos.city_far;
            // The plot-ratio row and its divider hide together; inside it the info icon shows only
            // when city_far is non-empty, and that same city_far text is what the icon's TipDialog
            // is filled with.
            if (bulk == null || TextUtils.isEmpty(bulk)) {
                llPlotRatioBg.setVisibility(View.GONE);
                vPlotRatio.setVisibility(View.GONE);
            } else {
                llPlotRatioBg.setVisibility(View.VISIBLE);
                vPlotRatio.setVisibility(View.VISIBLE);
                tvPlotRatio.setText(new SpanUtils().append("容  积  率：").append(bulk + "  ").setForegroundColor(getResources().getColor(R.color.color_3e4a59)).create());
                if (cityBulk == null || TextUtils.isEmpty(cityBulk)) {
                    ivPlotRatioIcon.setVisibility(View.GONE);
                } else {
                    ivPlotRatioIcon.setVisibility(View.VISIBLE);
                }
            }
            //绿化率
            String greenRatio = mInfos.greening;
            if (greenRatio == null || TextUtils.isEmpty(greenRatio)) {
                tvGreenRatio.setVisibility(View.GONE);
            } else {
                tvGreenRatio.setVisibility(View.VISIBLE);
                tvGreenRatio.setText(new SpanUtils().append("绿  化  率：").append(greenRatio).setForegroundColor(getResources().getColor(R.color.color_3e4a59)).create());
            }
            //车位比
            String parkingRatio = mInfos.car_space;
            if (parkingRatio == null || TextUtils.isEmpty(parkingRatio)) {
                tvCarRatio.setVisibility(View.GONE);
            } else {
                tvCarRatio.setVisibility(View.VISIBLE);
                tvCarRatio.setText(new SpanUtils().append("车  位  比：").append(parkingRatio).setForegroundColor(getResources().getColor(R.color.color_3e4a59)).create());
            }
            //物业公司
            String propertyCompany = mInfos.property_services;
            if (propertyCompany == null || TextUtils.isEmpty(propertyCompany)) {
                tvPropertyCompany.setVisibility(View.GONE);
            } else {
                tvPropertyCompany.setVisibility(View.VISIBLE);
                tvPropertyCompany.setText(new SpanUtils().append("物业公司：").append(propertyCompany).setForegroundColor(getResources().getColor(R.color.color_3e4a59)).create());
            }
            //物业费
            String propertyFee = mInfos.manage_fee;
            // A fee of "0" hides the row and divider like a missing one; otherwise the value gets
            // a per-square-metre-per-month unit, so "2.5" shows as 2.5元/m²*月.
            if (propertyFee == null || TextUtils.isEmpty(propertyFee) || "0".equals(propertyFee)) {
                llPropertyBg.setVisibility(View.GONE);
                vPropertyLine.setVisibility(View.GONE);
            } else {
                llPropertyBg.setVisibility(View.VISIBLE);
                vPropertyLine.setVisibility(View.VISIBLE);
                tvPropertyPrice.setText(new SpanUtils().append("物  业  费：").append(propertyFee + "元/m²*月  ").setForegroundColor(getResources().getColor(R.color.color_3e4a59)).create());
            }
            //水电
            String waterElectricity = mInfos.water_electricity;
            // The water/electricity row and divider hide together; the row's info icon opens a
            // ShuiDianDialog that is not given this value.
            if (waterElectricity == null || TextUtils.isEmpty(waterElectricity)) {
                llWaterElectricityBg.setVisibility(View.GONE);
                vWaterElectricity.setVisibility(View.GONE);
            } else {
                llWaterElectricityBg.setVisibility(View.VISIBLE);
                vWaterElectricity.setVisibility(View.VISIBLE);
                tvWaterElectricity.setText(new SpanUtils().append("水         电：").append(waterElectricity + "  ").setForegroundColor(getResources().getColor(R.color.color_3e4a59)).create());
            }
            //供暖
            String heating = mInfos.heating;
            if (heating == null || TextUtils.isEmpty(heating)) {
                tvWarm.setVisibility(View.GONE);
            } else {
                tvWarm.setVisibility(View.VISIBLE);
                tvWarm.setText(new SpanUtils().append("供         暖：").append(heating).setForegroundColor(getResources().getColor(R.color.color_3e4a59)).create());
            }
            //预售许可证
            List<EastateRes.LicenseInfo> licenseList = mInfos.getLicense();
            // The adapter receives the project name and id before any licence data is set.
            if (licenseList != null && licenseList.size() > 0) {
                rvPresalePremit.setVisibility(View.VISIBLE);
                mPremitAdapter.setProjectName(projectName, mProjectId);
                // With more than one licence only the first is shown at first and the footer
                // toggle starts with the 展开 label and a down arrow; onCheckedChanged then switches
                // between this one-item list and the full list.
                if (licenseList.size() > 1) {
                    EastateRes.LicenseInfo license = licenseList.get(0);
                    mLicenseInfoList.add(license);
                    mPremitAdapter.setNewData(mLicenseInfoList);
                    if (mFootView != null) {
                        mPremitAdapter.addFooterView(mFootView);
                        mCkMore.setText(new SpanUtils().append("展开").appendImage(R.drawable.ic_down_blue).create());
                    }
                } else {
                    // A single licence needs no toggle, so any footer is removed and the project's
                    // own list is shown directly.
                    mPremitAdapter.setNewData(licenseList);
                    if (mFootView != null)
                        mPremitAdapter.removeFooterView(mFootView);
                }
            } else {
                rvPresalePremit.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置单价信息
     */
    private void setSinglePriceData(List<EastateRes.PriceInfo> priceinfo) {
        // Fills the single-price row from entry 0; both callers check the list has at least one
        // entry, so get(0) cannot fail. Styling follows the total-price rules, except the
        // unhighlighted value is also bold.
        EastateRes.PriceInfo priceInfo = priceinfo.get(0);
        int priceHighLight = priceInfo.highlight;
        String priceLabel = priceInfo.label;
        String priceValue = priceInfo.value;
        String priceUnit = priceInfo.unit;
        SpanUtils priceSpanUtils = new SpanUtils();
        //单价
        if (priceHighLight == 1) { //钱有高亮
            tvSinglePrice.setText(priceSpanUtils.append(priceLabel).append(priceValue).setFontSize(20, true).setForegroundColor(getResources().getColor(R.color.color_fa5f35))
                    .append(priceUnit).setFontSize(12, true).setForegroundColor(getResources().getColor(R.color.color_fa5f35)).create());

        } else { //钱无高亮
            tvSinglePrice.setText(priceSpanUtils.append(priceLabel + " ").append(priceValue).setFontSize(16, true).setForegroundColor(getResources().getColor(R.color.color_3e4a59)).setBold()
                    .append(priceUnit).setFontSize(12, true).setForegroundColor(getResources().getColor(R.color.color_3e4a59)).create());
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Every click, including ids not listed here, ends with
        // SensorsDataAutoTrackHelper.trackViewOnClick after the switch.
        switch (v.getId()) {
            case R.id.iv_back_pic:
                // When the helper says a service tip is due for the projects registered in
                // handleIntent, back shows the DisturbTipsDialog instead of leaving and logs
                // e_show_service_windows; only the other path finishes the page and logs the back
                // event.
                if (DisturbTipsHelper.getDisturbTipsHelper().isShowTipsForBaseProject()) {
                    // Double-brace initialisation: an anonymous HashMap subclass whose initializer
                    // block puts the four entries.
                    Statistics.onEvent("e_show_service_windows", new HashMap<String, Object>() {{
                        put("fromPage", "p_project_info");
                        put("toPage", "p_project_info");
                        put("toModule", "m_need_service_windows");
                        put("project_ids", DisturbTipsHelper.getDisturbTipsHelper().getProjectIdsForBase());
                    }});
                    DisturbTipsDialog disturbDialog = new DisturbTipsDialog(this, "p_project_info", DisturbTipsHelper.getDisturbTipsHelper().getProjectIdsForBase());
                    disturbDialog.setFragmentManager(getSupportFragmentManager());
                    disturbDialog.setAnimationEnable(true);
                    disturbDialog.show();
                    // Outside-touch cancelling is set after show, on the dialog that is already
                    // visible.
                    disturbDialog.setCanceledOnTouchOutside(true);
                } else {
                    finish();
                    buryPointBack();
                }

                break;
            case R.id.iv_back_titlebar_share://分享
                shareSdk();
                buryPointShare();
                break;
            // By the time onClick runs the CheckBox has already toggled itself, so setCollection
            // reads the state the tap produced.
            case R.id.ck_back_collection:
                setCollection();
                break;
            case R.id.tv_hot_type:
            case R.id.iv_hot_right_icon:
                // The code string goes out on EventBus before this page finishes; the eventBus
                // handler below finishes on the same code, and the page also finishes itself here.
                EventBus.getDefault().post("go_house_type_list");
                finish();
                buryPointMainPushHouseType();
                break;
            case R.id.iv_plot_ratio_icon://容积率提示框
                // The TipDialog is shown first and filled afterwards; without mInfos it stays
                // unfilled.
                TipDialog dailog = new TipDialog(this);
                dailog.show();
                if (mInfos != null) {
                    dailog.fillData(mInfos.city_far);
                }
                buryPointFarIcon();
                break;

            case R.id.iv_water_icon://水电icon
                ShuiDianDialog shuiDianDialog = new ShuiDianDialog(this);
                shuiDianDialog.show();
                buryPointShuiDianIcon();
                break;
            case R.id.iv_property_icon://物业费icon
                WuYeDialog wuYeDialog = new WuYeDialog(this);
                wuYeDialog.show();
                buryPointWuYenIcon();
                break;
            case R.id.ll_adress_bg:
                // The map page gets coordinates, name and address only when mInfos exists; the
                // project id is added in every case and may be null.
                Intent intent = new Intent(this, BigMapActivity.class);
                if (mInfos != null) {
                    intent.putExtra("lat", mInfos.lat);
                    intent.putExtra("lng", mInfos.lng);
                    intent.putExtra("buiding_name", mInfos.name);
                    intent.putExtra("building_address", mInfos.address);
                }
                intent.putExtra("project", mProjectId);
                startActivity(intent);
                buryPointMap();
                break;

            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Logged out, it forces the box unchecked and routes to login through HomeActivity; logged in,
     * it sends a collect (1) or uncollect (2) request for mProjectList according to the box's new
     * state. Either way one e_click_collection event is logged, with toPage set to the login page
     * or this page.
     */
    private void setCollection() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_top_bar");
        map.put("fromItem", "i_collection");
        if (TextUtils.isEmpty(mUserId)) {
            map.put("toPage", "p_user_login");
            // The tap has already checked the box, so a logged-out user sees it forced back to
            // unchecked.
            ckBackCollection.setChecked(false);
            Intent intent = new Intent(this, HomeActivity.class);
            intent.putExtra("bundle_home_entrance", HomeActivity.ENTRANCE_LOGIN);
            intent.putExtra("ops_type", 3);
            intent.putExtra("server_op_type", "10032");
            if (mProjectList != null && mProjectList.size() > 0) {
                intent.putExtra("project_id", mProjectList.get(0));
            }
            // PAGE_NAME is a static field on ShanYanUtils, set to this page before the login check
            // runs.
            ShanYanUtils.PAGE_NAME = mPageName;
            LoginManager.checkLogin(this, -1, intent, null);
        } else {
            if (ckBackCollection.isChecked()) {
                //在收藏的状态
                map.put("collection_action", 1);
                favoriteDiscount(mProjectList, 1);
                // The EventBus notice goes out right away, before the request finishes;
                // favoriteDiscount's onFailed posts the opposite key to undo it.
                EventBus.getDefault().post(new EventBusBean("is_favorite"));
            } else {
                //在取消的状态
                map.put("collection_action", 2);
                favoriteDiscount(mProjectList, 2);
                EventBus.getDefault().post(new EventBusBean("no_favorite"));
            }
            map.put("toPage", mPageName);
            map.put("project_id", mProjectId);
        }
        Statistics.onEvent("e_click_collection", map);
    }

    /**
     * Runs on the main thread. The "updata_eastate" key re-reads mUserId after login or
     * registration, so a later collection tap is no longer treated as logged out;
     * "logging_changed" calls updateBottomCouponViews.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void backFindHouse(EventBusBean eventBusBean) {
        if ("logging_changed".equals(eventBusBean.getKey())) {
            updateBottomCouponViews();
        } else if ("updata_eastate".equals(eventBusBean.getKey())) {
            //登录注册回来，更新用户id
            mUserId = SPUtils.get(this, SPUtils.USER_ID, "").toString();
        }
    }

    //跳转户型列表时关闭本页
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(String code) {
        // Any String posted on EventBus reaches this handler; only go_house_type_list closes the
        // page.
        if ("go_house_type_list".equals(code)) {
            finish();
        }
    }

    private void updateBottomCouponViews() {
    }

    //收藏
    public void favoriteDiscount(final List<String> projectIds, final int status) {
        // The loading indicator stays up for the request; both callbacks hide it again.
        showLoading();
        new EastateModel().favorite(projectIds, status, new ICallback<ResponseBean<FavoriteRes>>() {
            // On completion the box is set from the requested status rather than from the response
            // body: 1 checks it with the collected toast, 2 unchecks it with the cancelled toast,
            // each through XToast.showShorter with 500L.
            @Override
            public void onCompleted(ResponseBean<FavoriteRes> obj) {
                hideLoading();
                //1:收藏 2:取消收藏
                if (1 == status) {
                    ckBackCollection.setChecked(true);
                    XToast.showShorter(HouseDetailInformationMoreActivity.this, R.string.collection_success, 500L);
                } else if (2 == status) {
                    ckBackCollection.setChecked(false);
                    XToast.showShorter(HouseDetailInformationMoreActivity.this, R.string.cancel_collection, 500L);
                }
            }

            @Override
            public void onFailed(String msg) {
                hideLoading();
                // Failure restores the state before the tap: a failed collect (1) unchecks the box
                // and posts no_favorite, a failed uncollect (2) rechecks it and posts is_favorite,
                // undoing the notice setCollection already posted.
                ckBackCollection.setChecked(2 == status);
                EventBus.getDefault().post(new EventBusBean(2 == status ? "is_favorite" : "no_favorite"));
                XToast.showShort(HouseDetailInformationMoreActivity.this, msg);
            }
        });
    }

    /**
     * Share content comes from the JSON stored under SPUtils.SHARE_HOUSE, parsed with Gson into a
     * ShareBean; with nothing stored a blank ShareBean is used, and each null or empty field is
     * passed to ShareUtils as an empty string.
     */
    private void shareSdk() {
        ShareBean shareBean;
        String shareStr = (String) SPUtils.get(this, SPUtils.SHARE_HOUSE, "");
        if (!TextUtils.isEmpty(shareStr)) {
            Gson gson = new Gson();
            shareBean = gson.fromJson(shareStr, ShareBean.class);
        } else {
            shareBean = new ShareBean();
        }
        String houseUrl = shareBean.houseUrl;
        String houseName = shareBean.houseName;
        String houseSell = shareBean.houseSell;
        String housePhotoPic = shareBean.housePhotoPic;
        String linkUrl = shareBean.wechatUrl;
        ShareUtils.shareSdk(this,
                TextUtils.isEmpty(houseUrl) ? "" : houseUrl, //着陆页地址
                TextUtils.isEmpty(houseName) ? "" : houseName, //小标题
                TextUtils.isEmpty(houseSell) ? "" : houseSell, //内容
                TextUtils.isEmpty(housePhotoPic) ? "" : housePhotoPic, //图片url
                TextUtils.isEmpty(linkUrl) ? "" : linkUrl, //分享网址
                mPageName, new HashMap<String, Object>());
    }

    /**
     * Only the footer toggle mCkMore is registered for this callback. Nothing changes unless the
     * project has more than one licence, the same case in which the footer was attached.
     */
    @Override
    @SensorsDataInstrumented
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (mInfos != null) {
            List<EastateRes.LicenseInfo> licenseList = mInfos.getLicense();
            if (licenseList != null && licenseList.size() > 1) {
                Map<String, Object> infoMap = new HashMap<>();
                infoMap.put("fromPage", mPageName);
                infoMap.put("fromModule", "m_sale_license");
                infoMap.put("toPage", mPageName);
                infoMap.put("project_id", mProjectId);
                if (isChecked) {
                    mCkMore.setText(new SpanUtils().append("收起").appendImage(R.drawable.ic_up_blue).create());
                    // Unfolded, the adapter receives the project's full licence list itself, and
                    // the label flips to 收起 with an up arrow.
                    mPremitAdapter.setNewData(licenseList);

                    infoMap.put("fromItem", "i_unfold");
                    Statistics.onEvent("e_click_unfold", infoMap);
                } else {
                    // Folded, the one-item list is rebuilt from scratch, so repeated folds never
                    // hold more than the first licence.
                    mLicenseInfoList.clear();
                    mLicenseInfoList.add(licenseList.get(0));
                    mPremitAdapter.setNewData(mLicenseInfoList);
                    mCkMore.setText(new SpanUtils().append("展开").appendImage(R.drawable.ic_down_blue).create());

                    infoMap.put("fromItem", "i_fold");
                    Statistics.onEvent("e_click_fold", infoMap);
                }
            }
        }
        // Auto-tracking runs for every change, including ones the guards above ignore.
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }

    /**
     * Each buryPoint method logs one Statistics event for a click on this page, always with
     * fromPage and project_id; the three tip-icon methods share e_click_project_tip and differ
     * only in fromItem and toModule.
     */
    private void buryPointShuiDianIcon() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromItem", "i_water_electricity_tip");
        map.put("toPage", mPageName);
        map.put("toModule", "m_water_electricity_tip_window");
        map.put("project_id", mProjectId);
        Statistics.onEvent("e_click_project_tip", map);
    }

    private void buryPointWuYenIcon() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromItem", "i_property_fee_tip");
        map.put("toPage", mPageName);
        map.put("toModule", "m_property_fee_tip_window");
        map.put("project_id", mProjectId);
        Statistics.onEvent("e_click_project_tip", map);
    }

    private void buryPointFarIcon() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromItem", "i_plot_ratio_tip");
        map.put("toPage", mPageName);
        map.put("toModule", "m_plot_ratio_tip_window");
        map.put("project_id", mProjectId);
        Statistics.onEvent("e_click_project_tip", map);
    }


    private void buryPointMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_address");
        map.put("fromItem", "i_project_address");
        map.put("toPage", "p_project_map");
        map.put("project_id", mProjectId);
        Statistics.onEvent("e_click_project_address", map);
    }

    private void buryPointMainPushHouseType() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromItem", "i_view_more_house_type");
        map.put("toPage", "p_house_type_list");
        map.put("toModule", "m_house_type_tab");
        map.put("project_id", mProjectId);
        Statistics.onEvent("e_click_view_more", map);
    }

    /**
     * Logged right after shareSdk has been called, with toModule naming the share-platform window.
     */
    private void buryPointShare() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_top_bar");
        map.put("fromItem", "i_share");
        map.put("toPage", mPageName);
        map.put("toModule", "m_user_share_platform_window");
        map.put("project_id", mProjectId);
        Statistics.onEvent("e_click_share", map);
    }

    /**
     * Logged only when back actually finishes the page, not when the service dialog is shown
     * instead.
     */
    private void buryPointBack() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_top_bar");
        map.put("fromItem", "i_back");
        map.put("toPage", "p_project_details_project");
        map.put("project_id", mProjectId);
        Statistics.onEvent("e_click_back", map);
    }
}

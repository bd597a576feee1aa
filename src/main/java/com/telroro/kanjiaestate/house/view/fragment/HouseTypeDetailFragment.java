/*
 * Shows the detail page for one house type and logs user actions as analytics events. getData
 * reads the house type id, room type and project id from the fragment arguments and asks the
 * injected presenter for the detail. The presenter calls back houseTypeDetailSuccess, which keeps
 * the entity and fills the pictures, tags, prices, areas, consultant card, room notes and the two
 * related-type lists. Later clicks on collection, share, avatar, consult, the project link and
 * related cards read that stored entity, the three ids and the collection flag. Almost every
 * action also builds a map of page, module and item names and sends it through Statistics.onEvent.
 */
package com.telroro.kanjiaestate.house.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.HouseDetailsPageActivity;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.entity.EmployeeEntity;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.app.discount.utils.ShanYanUtils;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.home.view.activity.HomeActivity;
import com.telroro.kanjiaestate.house.contract.HouseTypeDetailContract;
import com.telroro.kanjiaestate.house.di.component.DaggerHouseTypeDetailComponent;
import com.telroro.kanjiaestate.house.di.module.HouseTypeDetailModule;
import com.telroro.kanjiaestate.house.model.entity.GlobalHouseEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseTypeDetailEntity;
import com.telroro.kanjiaestate.house.presenter.HouseTypeDetailPresenter;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.house.view.adapter.HouseTypeDetailOtherAdapter;
import com.telroro.kanjiaestate.house.view.adapter.HouseTypeDetailPIcPageAdapter;
import com.telroro.kanjiaestate.house.view.adapter.HouseTypeDetailTagAdapter;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.DisturbTipsHelper;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.telroro.kanjiaestate.utils.PageSkipUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.utils.ShareUtils;
import com.telroro.kanjiaestate.widget.LeavePhoneNumBottomBar;
import com.telroro.kanjiaestate.widget.PageStateLayout;
import com.telroro.kanjiaestate.widget.config.DisturbTipsDialog;
import com.telroro.kanjiaestate.widget.dialog.HouseTypeDialog;
import com.hhl.library.FlowTagLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 户型详情
 */
@SensorsDataFragmentTitle(title = "户型详情页")
public class HouseTypeDetailFragment extends AppSupportFragment<HouseTypeDetailPresenter> implements HouseTypeDetailContract.View, ViewPager.OnPageChangeListener {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.vp_pic)
    ViewPager vpPic;
    @BindView(R.id.tv_pic_num)
    TextView tvPicNum;
    @BindView(R.id.il_tv_tag)
    TextView tvTag;
    @BindView(R.id.fl_tags)
    FlowTagLayout flTags;
    @BindView(R.id.tv_type_name)
    TextView tvTypeName;
    @BindView(R.id.iv_dialog_single_price)
    ImageView ivDialogSinglePrice;
    @BindView(R.id.tv_single_price)
    TextView tvSinglePrice;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_orientation)
    TextView tvOrientation;
    @BindView(R.id.tv_floor_height)
    TextView tvFloorHeight;
    @BindView(R.id.tv_build_face)
    TextView tvBuildFace;
    @BindView(R.id.tv_inside_space)
    TextView tvInsideSpace;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_belong_house)
    TextView tvBelongHouse;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_good_comment)
    TextView tvGoodComment;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.tv_good_describe)
    TextView tvGoodDescribe;
    @BindView(R.id.tv_bad_describe)
    TextView tvBadDescribe;
    @BindView(R.id.tv_bedroom_title)
    TextView tvBedroomTitle;
    @BindView(R.id.tv_bedroom_content)
    TextView tvBedroomContent;
    @BindView(R.id.tv_liveroom_title)
    TextView tvLiveroomTitle;
    @BindView(R.id.tv_liveroom_content)
    TextView tvLiveroomContent;
    @BindView(R.id.tv_restaurant_title)
    TextView tvRestaurantTitle;
    @BindView(R.id.tv_restaurant_content)
    TextView tvRestaurantContent;
    @BindView(R.id.tv_kitchen_title)
    TextView tvKitchenTitle;
    @BindView(R.id.tv_kitchen_content)
    TextView tvKitchenContent;
    @BindView(R.id.tv_toilet_title)
    TextView tvToiletTitle;
    @BindView(R.id.tv_toilet_content)
    TextView tvToiletContent;
    @BindView(R.id.tv_terrace_title)
    TextView tvTerraceTitle;
    @BindView(R.id.tv_terrace_content)
    TextView tvTerraceContent;
    @BindView(R.id.rv_other_type)
    RecyclerView rvOtherType;
    @BindView(R.id.tv_other_type_title)
    TextView tvOtherTypeTitle;
    @BindView(R.id.tv_same_price_type_title)
    TextView tvSamePriceTypeTitle;
    @BindView(R.id.v_other_type)
    View vOtherType;
    @BindView(R.id.v_same_price_type)
    View vSamePriceType;
    @BindView(R.id.rv_same_price_type)
    RecyclerView rvSamePriceType;
    @BindView(R.id.v_consultant)
    View vConsultant;
    /**
     * Bottom bar configured once in initBottomData with op types, pay info, the page name and one
     * event map per action.
     */
    @BindView(R.id.ll_below_bg)
    LeavePhoneNumBottomBar llBelowBg;
    @BindView(R.id.ll_orientation_floor_bg)
    LinearLayout llOrientationFloorBg;
    @BindView(R.id.tv_room_describe)
    TextView tvRoomDescribe;
    @BindView(R.id.il_bt_consult_connoisseur)
    TextView ilBtConsultConnoisseur;

    /**
     * The collection heart and share icon sit inside the title bar's right custom view, so
     * initListener looks them up instead of binding them; they stay null until then.
     */
    private ImageView mCkCollection;
    private ImageView mIvBackShare;
    /**
     * A one-element array holding mHouseId, which is the form favoriteDiscount passes to the
     * presenter.
     */
    private String[] mId;
    private String mHouseId;
    private String mProjectId;
    private String mRoomType;
    private PageStateLayout mPageStateLayout;
    private List<String> mTagList;
    private HouseTypeDetailTagAdapter mTagAdapter;
    private HouseTypeDetailEntity mTypeDetailEntity;
    private HouseTypeDetailOtherAdapter mSameAdapter;
    /**
     * 1 means not collected (black heart, a click adds) and 2 means collected (selected heart, a
     * click removes). It is seeded from the detail response and flipped by collectionSuccess.
     */
    private int mIsCollection;
    /**
     * Used as fromPage and toPage in most events here, and passed to the bottom bar, share and
     * discount dialog.
     */
    private String mPageName = "p_house_type_details";

    /**
     * Filled by the Dagger component built in setupFragmentComponent. The same-price adapter, by
     * contrast, is created in initRvAdapter.
     */
    @Inject
    RecyclerView.LayoutManager mOtherLayoutManager;
    @Inject
    HouseTypeDetailOtherAdapter mOtherAdapter;
    @Inject
    ImageLoader mImageLoader;
    /**
     * Set in onStop and onStart; their difference is the view_time reported in e_page_view.
     */
    private long mTimeEnd;
    private long mTimeStart;

    public static HouseTypeDetailFragment newInstance() {
        return new HouseTypeDetailFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injection must finish before initData, since initRvAdapter and the item click listener
        // use the injected adapter, layout manager and image loader.
        DaggerHouseTypeDetailComponent
                .builder()
                .appComponent(appComponent)
                .houseTypeDetailModule(new HouseTypeDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_house_type_detail, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTagList = new ArrayList<>();
        // Built before getData starts the request, because showLoading and hideLoading ignore
        // calls while this is null.
        mPageStateLayout = new PageStateLayout.Builder(mContext).initPage(_mActivity).create();
        // getData must come first. It sets mHouseId and mProjectId, which initBottomData copies
        // into the bottom bar maps; in the other order those entries would be null.
        getData();
        initRvAdapter();
        initListener();

        // Runs last so every id is already in place when the event maps are built.
        initBottomData();
    }

    private void initBottomData() {
        llBelowBg.setFragmentManager(getFragmentManager());
        // The project id here is the value read from the arguments in getData.
        llBelowBg.setOpTypes("10038", "900319", mProjectId);

        // Reads the stored pay info and falls back to an empty string when none is saved.
        llBelowBg.setPayInfo((String) SPUtils.get("pay_info", ""));
        llBelowBg.setPageName(mPageName);

        // Each setter builds the event map for one bottom-bar action. The ids are read now, so a
        // later change to mHouseId or mProjectId does not reach these maps.
        setOnTelPhoneMap();
        setOnLineMap();
        setOnFindRoom();
        setOnLeavePhoneEntry();
        setOnLeavePhoneConfirm();
    }

    private void setOnLeavePhoneConfirm() {
        Map map = new HashMap();
        map.put("fromPage", mPageName);
        map.put("toPage", mPageName);
        map.put("fromItem", "i_order_view");
        map.put("fromModule", "m_bottom_bar");
        map.put("project_id", mProjectId);
        map.put("house_type_id", mHouseId);
        llBelowBg.setOnLeavePhoneConfirmMap(map);
    }

    private void setOnLeavePhoneEntry() {
        Map map = new HashMap();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_bottom_bar");
        map.put("fromItem", "i_order_view");
        map.put("toPage", mPageName);

        map.put("project_id", mProjectId);
        map.put("house_type_id", mHouseId);
        map.put("op_type", "10038");
        // login_state is 1 when logged in and 2 otherwise. It is fixed when the page opens, not
        // when the user taps.
        if (LoginManager.isLogin()) {
            map.put("login_state", 1);
        } else {
            map.put("login_state", 2);
        }
        llBelowBg.setOnLeavePhoneEntryMap(map);
    }

    private void setOnFindRoom() {
        Map map = new HashMap();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_bottom_bar");
        map.put("fromItem", "i_help_find_room");
        // Unlike the other bottom-bar maps, this target is a different page.
        map.put("toPage", "p_help_find_room");

        map.put("project_id", mProjectId);
        map.put("house_type_id", mHouseId);

        llBelowBg.setOnFindRoom(map);
    }

    private void setOnLineMap() {
        // Carries only the source page and the two ids, without module or item names.
        Map map = new HashMap();
        map.put("fromPage", mPageName);

        map.put("project_id", mProjectId);
        map.put("house_type_id", mHouseId);

        llBelowBg.setOnLineMap(map);
    }


    private void setOnTelPhoneMap() {
        Map map = new HashMap();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_bottom_bar");
        map.put("fromItem", "i_dial_service_call");
        map.put("toPage", mPageName);

        map.put("project_id", mProjectId);
        map.put("house_type_id", mHouseId);
        llBelowBg.setOnTelPhoneMap(map);
    }

    private void initRvAdapter() {
        // Other types use the injected layout manager. Same-price types below get a horizontal
        // LinearLayoutManager and a locally created adapter.
        ArmsUtils.configRecyclerView(rvOtherType, mOtherLayoutManager);
        rvOtherType.setAdapter(mOtherAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        mSameAdapter = new HouseTypeDetailOtherAdapter();
        ArmsUtils.configRecyclerView(rvSamePriceType, linearLayoutManager);
        rvSamePriceType.setAdapter(mSameAdapter);

        mTagAdapter = new HouseTypeDetailTagAdapter(mContext);
        flTags.setAdapter(mTagAdapter);
    }

    private void initListener() {
        View rightCustomView = titleBar.getRightCustomView();
        mCkCollection = rightCustomView.findViewById(R.id.ck_back_collection);
        mIvBackShare = rightCustomView.findViewById(R.id.iv_back_share);

        mCkCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                onCollectionClick(v);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mIvBackShare.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                buryPointShare();
                // Before the detail has loaded, the entity is null and sharing is skipped. The
                // share click is still logged, because buryPointShare runs first.
                HouseTypeDetailEntity.ShareInfo shareInfo = mTypeDetailEntity == null ? null : mTypeDetailEntity.getShareInfo();
                if (null != shareInfo) {
                    String url = shareInfo.getUrl();
                    String title = shareInfo.getTitle();
                    String content = shareInfo.getContent();
                    String imageUrl = shareInfo.getImageUrl();
                    String wechatUrl = shareInfo.getWechatUrl();

                    // TextUtils.isEmpty is true for null as well, so these checks turn missing
                    // fields into "" before they reach shareSdk.
                    if (TextUtils.isEmpty(url)) {
                        url = "";
                    }
                    if (TextUtils.isEmpty(title)) {
                        title = "";
                    }
                    if (TextUtils.isEmpty(content)) {
                        content = "";
                    }
                    if (TextUtils.isEmpty(imageUrl)) {
                        imageUrl = "";
                    }
                    if (TextUtils.isEmpty(wechatUrl)) {
                        wechatUrl = "";
                    }
                    // No extra share parameters are sent; the map stays empty.
                    HashMap map = new HashMap();
                    ShareUtils.shareSdk(mContext, url, title, content, imageUrl, wechatUrl, mPageName, map);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The left button goes through onBackPressedSupport so the service tips dialog can
        // intercept it, just like the system back key.
        titleBar.setListener((view, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                onBackPressedSupport();
            }
        });
        vpPic.addOnPageChangeListener(this);
        // Only the other-type list gets a click listener here. Same-price cards have none attached
        // in this code.
        mOtherAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HouseTypeDetailEntity.HouseTypeList houseTypeList = (HouseTypeDetailEntity.HouseTypeList) adapter.getItem(position);
                Intent intent = new Intent(mContext, HouseActivity.class);
                intent.putExtra("bundle_house_entrance", HouseActivity.ENTRANCE_HOUSE_TYPE_DETAIL);
                intent.putExtra("houseId", houseTypeList.getHouseTypeId());
                // Only the first room type is forwarded. When the list is null or empty, the extra
                // is left unset.
                if (houseTypeList.getRoomType() != null && houseTypeList.getRoomType().size() > 0) {
                    intent.putExtra("roomType", houseTypeList.getRoomType().get(0));
                }
                // Passes this page's project id, not the clicked card's project.
                intent.putExtra("project", mProjectId);
                mContext.startActivity(intent);

                Map<String, Object> map = new HashMap<>();
                map.put("fromPage", mPageName);
                map.put("fromModule", mOtherAdapter.getFromMoudule());
                map.put("fromItem", "i_house_type_card");
                // The zero-based adapter position, sent as a string; the third card is "2".
                map.put("fromItemIndex", String.valueOf(position));
                map.put("toPage", mPageName);
                map.put("project_id", mProjectId);
                if (houseTypeList.getProjectInfo() != null) {
                    String projectId = houseTypeList.getProjectInfo().getProjectId();
                    // to_project_id is added only when the card carries a non-empty project id.
                    if (null != projectId && !TextUtils.isEmpty(projectId)) {
                        map.put("to_project_id", projectId);
                    }
                }
                map.put("house_type_id", mHouseId);
                map.put("to_house_type_id", houseTypeList.getHouseTypeId());
                Statistics.onEvent("e_click_house_type_card", map);
            }
        });
    }

    /**
     * Treats an empty stored user id as logged out and sends the user to login. Otherwise it asks
     * the presenter to add or remove the collection, based on mIsCollection. e_click_collection is
     * logged on both paths, with toPage set to the login page or this page.
     */
    final void onCollectionClick(View v) {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_top_bar");
        map.put("fromItem", "i_collection");
        map.put("toPage", mPageName);
        map.put("project_id", mProjectId);
        map.put("house_type_id", mHouseId);
        if (TextUtils.isEmpty(SPUtils.get(mContext, SPUtils.USER_ID, "").toString())) {
            map.put("toPage", "p_user_login");
            // Nothing changes while logged out, so the heart is reset to the uncollected black
            // icon.
            mCkCollection.setBackground(getResources().getDrawable(R.drawable.details_nar_heart_black));
            Intent intent = new Intent(mContext, HomeActivity.class);
            intent.putExtra("bundle_home_entrance", HomeActivity.ENTRANCE_LOGIN);
            intent.putExtra("ops_type", 3);
            intent.putExtra("server_op_type", "10032");
            // Set before checkLogin so the page name is already in place when the login flow
            // starts.
            ShanYanUtils.PAGE_NAME = mPageName;
            LoginManager.checkLogin(mContext, -1, intent, null);
        } else {
            // Flag 1 (not collected) sends status 1 to add; any other value sends 2 to remove.
            // collection_action records which one was sent.
            if (mIsCollection == 1) {
                favoriteDiscount(mId, 1);
                map.put("collection_action", 1);
            } else {
                favoriteDiscount(mId, 2);
                map.put("collection_action", 2);
            }
            map.put("toPage", mPageName);
        }
        Statistics.onEvent("e_click_collection", map);
    }


    private void favoriteDiscount(String[] ids, int status) {
        mPresenter.favoriteDiscount(ids, status);
    }

    /**
     * 获取传递数据
     */
    private void getData() {
        // getArguments is dereferenced directly, so arguments must be set. A missing key leaves
        // the matching id null.
        Bundle data = getArguments();
        mHouseId = data.getString("houseId");
        mRoomType = data.getString("roomType");//房间类型
        mProjectId = data.getString("project");//项目id
        mId = new String[1];
        mId[0] = mHouseId;
        // The request starts before adapters and listeners are set up; its result arrives in
        // houseTypeDetailSuccess.
        mPresenter.getHouseTypeDetail(mHouseId, mRoomType);
    }


    @Override
    public void showLoading() {
        if (mPageStateLayout != null)
            mPageStateLayout.showLoadingView();
    }

    @Override
    public void hideLoading() {
        if (mPageStateLayout != null)
            mPageStateLayout.hide();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Fails fast on a null message before the toast.
        Preconditions.checkNotNull(message);
        ToastUtils.showShort(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setData(@Nullable Object data) {

    }


    @Override
    public void killMyself() {

    }

    @Override
    public boolean onBackPressedSupport() {
        // When the helper says to show tips, back shows the tips dialog and logs
        // e_show_service_windows instead of leaving. Otherwise the base class handles back.
        if (DisturbTipsHelper.getDisturbTipsHelper().isShowTipsForCommon()) {
            buryPointBack();
            DisturbTipsDialog tipsDialog = new DisturbTipsDialog(mContext,"p_house_type_details", mProjectId, mHouseId);
            tipsDialog.setFragmentManager(getFragmentManager());
            tipsDialog.setAnimationEnable(true);
            tipsDialog.show();
            tipsDialog.setCanceledOnTouchOutside(true);
        } else {
            super.onBackPressedSupport();
        }

        // Always returns true, so the back press counts as handled in both branches.
        return true;
    }

    @Override
    public Context getContextInstance() {
        return mContext;
    }

    @Override
    public void houseTypeDetailSuccess(HouseTypeDetailEntity houseTypeDetailEntity) {
        // A null entity is ignored, and the page keeps whatever it showed before.
        if (houseTypeDetailEntity != null) {
            mTypeDetailEntity = houseTypeDetailEntity;
            setHouseTypeData(houseTypeDetailEntity);
            // setHouseTypeData reads the collection flag straight from the entity, so updating
            // mIsCollection after it does not change the icon it draws.
            mIsCollection = houseTypeDetailEntity.getIsCollection();

        }
    }

    @Override
    public void collectionSuccess(int status) {
        // status 1 confirms an add and 2 confirms a removal. Any other value leaves the state and
        // the icon as they are.
        if (1 == status) {
            // After an add the flag becomes 2, so the next click sends a removal.
            mIsCollection = 2;
            mCkCollection.setBackground(getResources().getDrawable(R.drawable.details_nar_heart_select));
            showMessage(getString(R.string.collection_success));
        } else if (2 == status) {
            mIsCollection = 1;
            mCkCollection.setBackground(getResources().getDrawable(R.drawable.details_nar_heart_black));
            showMessage(getString(R.string.cancel_collection));
        }
    }

    /**
     * Fills every section from one detail entity. Most fields get a placeholder, a hidden view or
     * a unit suffix depending on whether they are empty, "0" or set. Header, consultant and room
     * sections are filled only when houseInfo exists; pictures and the two lists are filled in
     * either case.
     */
    private void setHouseTypeData(HouseTypeDetailEntity houseTypeDetailEntity) {
        // Flag 1 draws the black (uncollected) heart; any other value draws the selected heart.
        if (houseTypeDetailEntity.getIsCollection() == 1) {
            mCkCollection.setBackground(getResources().getDrawable(R.drawable.details_nar_heart_black));
        } else {
            mCkCollection.setBackground(getResources().getDrawable(R.drawable.details_nar_heart_select));
        }
        HouseTypeDetailEntity.ListInfo houseInfo = houseTypeDetailEntity.getHouseInfo();

        if (houseInfo != null) {
            String content = houseInfo.getSummary();
            tvTypeName.setText(content);

            // Cleared first so a refresh from the event bus does not duplicate tags. The sale
            // status name, when present, always comes before the other tags.
            mTagList.clear();
            GlobalHouseEntity.Status status = houseInfo.getStatus();
            if (status != null) {
                String statusName = houseInfo.getStatus().getName();
                mTagAdapter.setSellStatus(status);
                mTagList.add(statusName);
            }
            List<String> tag = houseTypeDetailEntity.getTag();
            if (null != tag && tag.size() > 0) {
                mTagList.addAll(tag);
            }

            // With no status and no tags, the tag layout is hidden and the adapter keeps its old
            // items.
            if (mTagAdapter != null && mTagList.size() > 0) {//当标签数据不为空的时候
                if (flTags != null) {
                    flTags.setVisibility(View.VISIBLE);
                }
                mTagAdapter.onlyAddAll(mTagList);
            } else {//标签为空的时候，需要隐藏flTags
                if (flTags != null) {
                    flTags.setVisibility(View.GONE);
                }
            }
            String offerPrice = houseInfo.getOfferPrice();
            // "0" shows the undetermined text, and null or empty shows the to-be-supplemented
            // text, both at 14 in grey. Any other value gets a unit; for example, "25000" becomes
            // "单价：25000元/㎡" at 16, bold and orange.
            if ("0".equals(offerPrice)) {
                String string = mContext.getResources().getString(R.string.undetermined);
                tvSinglePrice.setText(new SpanUtils().append("单价：").append(string)
                        .setFontSize(14, true).setForegroundColor(mContext.getResources().getColor(R.color.color_3e4a59)).create());
            } else if (TextUtils.isEmpty(offerPrice)) {
                String string = mContext.getResources().getString(R.string.to_be_supplemented);
                tvSinglePrice.setText(new SpanUtils().append("单价：").append(string)
                        .setFontSize(14, true).setForegroundColor(mContext.getResources().getColor(R.color.color_3e4a59)).create());
            } else {
                offerPrice += "元/㎡";
                tvSinglePrice.setText(new SpanUtils().append("单价：").append(offerPrice)
                        .setFontSize(16, true).setForegroundColor(mContext.getResources().getColor(R.color.color_fa5f35)).setBold().create());
            }

            String price = houseInfo.getPrice();//总价
            // Same rule as unit price with "万" appended; for example, "300" becomes "总价：300万".
            if ("0".equals(price)) {
                String string = mContext.getResources().getString(R.string.undetermined);
                tvTotalPrice.setText(new SpanUtils().append("总价：").append(string)
                        .setFontSize(14, true).setForegroundColor(mContext.getResources().getColor(R.color.color_3e4a59)).create());
            } else if (TextUtils.isEmpty(price)) {
                String string = mContext.getResources().getString(R.string.to_be_supplemented);
                tvTotalPrice.setText(new SpanUtils().append("总价：").append(string)
                        .setFontSize(14, true).setForegroundColor(mContext.getResources().getColor(R.color.color_3e4a59)).create());
            } else {
                price += "万";
                tvTotalPrice.setText(new SpanUtils().append("总价：").append(price)
                        .setFontSize(16, true).setForegroundColor(mContext.getResources().getColor(R.color.color_fa5f35)).setBold().create());
            }
            String acreage = houseInfo.getAcreage();//建面
            // Unlike the prices, area treats "0" the same as empty and shows only the
            // to-be-supplemented text.
            if (TextUtils.isEmpty(acreage) || acreage.equals("0")) {
                String string = mContext.getResources().getString(R.string.to_be_supplemented);
                tvBuildFace.setText(new SpanUtils().append("建面：").append(string)
                        .setFontSize(14, true).setForegroundColor(mContext.getResources().getColor(R.color.color_3e4a59)).create());
            } else {
                acreage += "㎡";
                tvBuildFace.setText(new SpanUtils().append("建面：").append(acreage)
                        .setFontSize(16, true).setForegroundColor(mContext.getResources().getColor(R.color.color_3e4a59)).setBold().create());
            }
            String acAcreage = houseInfo.getAcAcreage();//套内
            if (TextUtils.isEmpty(acAcreage) || acAcreage.equals("0")) {
                String string = mContext.getResources().getString(R.string.to_be_supplemented);
                tvInsideSpace.setText(new SpanUtils().append("套内：").append(string)
                        .setFontSize(14, true).setForegroundColor(mContext.getResources().getColor(R.color.color_3e4a59)).create());
            } else {
                acAcreage += "㎡";
                tvInsideSpace.setText(new SpanUtils().append("套内：").append(acAcreage)
                        .setFontSize(16, true).setForegroundColor(mContext.getResources().getColor(R.color.color_3e4a59)).setBold().create());
            }
            String orientation = houseInfo.getOrientation();//朝向
            String floorHeight = houseInfo.getFloorHeight();//层高
            // With neither orientation nor floor height, the whole row is hidden and the room type
            // goes in tvType.
            if (TextUtils.isEmpty(orientation) && TextUtils.isEmpty(floorHeight)) {
                llOrientationFloorBg.setVisibility(View.GONE);
                tvType.setVisibility(View.VISIBLE);
                setRoomType(tvType, houseInfo);
            } else {
                llOrientationFloorBg.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(orientation)) {
                    tvOrientation.setText(new SpanUtils().append("朝向：").append(orientation)
                            .setFontSize(16, true).setForegroundColor(mContext.getResources().getColor(R.color.color_3e4a59)).setBold().create());
                    // When both are set, orientation, floor height and room type each use their
                    // own view. tvType is made visible first, but setRoomType hides it again if
                    // the room type is empty.
                    if (!TextUtils.isEmpty(floorHeight)) {
                        tvType.setVisibility(View.VISIBLE);
                        tvFloorHeight.setText(new SpanUtils().append("层高：").append(floorHeight + "m")
                                .setFontSize(16, true).setForegroundColor(mContext.getResources().getColor(R.color.color_3e4a59)).setBold().create());
                        setRoomType(tvType, houseInfo);
                    } else {
                        // With orientation but no floor height, the room type moves into the
                        // floor-height slot and tvType is hidden.
                        tvType.setVisibility(View.GONE);
                        setRoomType(tvFloorHeight, houseInfo);
                    }
                } else {
                    if (!TextUtils.isEmpty(floorHeight)) {
                        tvType.setVisibility(View.GONE);
                        // With only a floor height, it goes into the orientation slot and the room
                        // type into the floor-height slot. For example, "3.0" with type "三室" shows
                        // "层高：3.0m" then "类型：三室".
                        tvOrientation.setText(new SpanUtils().append("层高：").append(floorHeight + "m")
                                .setFontSize(16, true).setForegroundColor(mContext.getResources().getColor(R.color.color_3e4a59)).setBold().create());
                        setRoomType(tvFloorHeight, houseInfo);
                    }
                }
            }


            // The movement method must be set for the ClickableSpan below to receive taps.
            tvBelongHouse.setMovementMethod(LinkMovementMethod.getInstance());
            // The link text is city name, a "－", the district, two spaces and the project name.
            // The tap opens the project detail page with that project's id.
            tvBelongHouse.setText(new SpanUtils().append("所属楼盘：").append(houseInfo.getCityInfo().getCityName() + "－" + houseInfo.getDistrictName() + "  " + houseInfo.getProjectInfo().getProjectName())
                    .setFontSize(16, true).setForegroundColor(mContext.getResources().getColor(R.color.colorKanJia)).setBold().setClickSpan(new ClickableSpan() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View view) {
                            String projectId = houseInfo.getProjectInfo().getProjectId();
                            Intent intent = new Intent(mContext, HouseDetailsPageActivity.class);
                            intent.putExtra("project", projectId);
                            startActivity(intent);

                            buryPointProject(houseInfo.getHouseTypeId(), projectId);
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            // Drops the default underline of clickable spans while keeping the
                            // colour set above.
                            ds.setUnderlineText(false);
                        }
                    }).create());
            // The loop leaves the last avatar URL in the list, or "" when the list is null or
            // empty. setConsultBt uses the first entry instead.
            String ercentUrl = "";
            List<String> employeeAvatar = houseTypeDetailEntity.getAvatar();
            if (employeeAvatar != null) {
                if (employeeAvatar.size() > 0) {
                    for (int i = 0; i < employeeAvatar.size(); i++) {
                        ercentUrl = employeeAvatar.get(i);
                    }
                }
            }
            mImageLoader.loadImage(mContext, ImageConfigFactory.makeConfigForConsultantCircleAvatar(ercentUrl, ivAvatar));

            String employeeName = houseInfo.getEmployeeName();//员工名称
            if (!TextUtils.isEmpty(employeeName)) {
                tvName.setText(employeeName);
            } else {
                tvName.setText(R.string.juli);
            }
            // An empty school leaves tvSchool with whatever text it already had.
            String academy = houseInfo.getAcademy();//毕业学校
            if (academy != null && !TextUtils.isEmpty(academy)) {
                tvSchool.setText("毕业于" + academy);
            }
            // The employee type branch below sets the final visibility of tvGoodComment, so this
            // choice holds only until then.
            String highRate = houseInfo.getHighRate();//好评率
            if (highRate != null && !TextUtils.isEmpty(highRate)) {
                tvGoodComment.setVisibility(View.VISIBLE);
                tvGoodComment.setText(new SpanUtils().append("好评  ").append(highRate)
                        .setFontSize(13, true).setForegroundColor(getResources().getColor(R.color.colorPrice)).create());
            } else {
                tvGoodComment.setVisibility(View.GONE);
            }
            int employeeType = houseInfo.getEmployeeType();
            // Type 1 shows the title tag, hides the rating and styles the consult button as the
            // expert entry. Any other type hides the tag, shows the rating view even when highRate
            // was empty, and shows the free-ask button.
            if (employeeType == 1) {
                tvTag.setVisibility(View.VISIBLE);
                tvGoodComment.setVisibility(View.GONE);
                tvTag.setText(houseInfo.getEmployeeTitle());
                ilBtConsultConnoisseur.setText(R.string.consult_connoisseur);
                ilBtConsultConnoisseur.setBackgroundResource(R.drawable.shape_gradient_colorff9356_colorfa5f35);
            } else {
                tvTag.setVisibility(View.GONE);
                tvGoodComment.setVisibility(View.VISIBLE);
                ilBtConsultConnoisseur.setText(R.string.free_ask);
                ilBtConsultConnoisseur.setBackgroundResource(R.drawable.shape_gradient_color45c0f6_color30b0e9);
            }


            String goodDesc = houseInfo.getGoodDesc();
            // Empty advantage or disadvantage text falls back to the to-be-supplemented string, so
            // these two views are never hidden.
            if (TextUtils.isEmpty(goodDesc)) {
                goodDesc = mContext.getResources().getString(R.string.to_be_supplemented);
            }
            tvGoodDescribe.setText(new SpanUtils().append("优势描述").setFontSize(16, true).setForegroundColor(mContext.getResources().getColor(R.color.color_3e4a59)).setBold()
                    .appendLine().append(goodDesc).create());


            String badDesc = houseInfo.getBadDesc();
            if (TextUtils.isEmpty(badDesc)) {
                badDesc = mContext.getResources().getString(R.string.to_be_supplemented);
            }
            tvBadDescribe.setText(new SpanUtils().append("劣势描述").setFontSize(16, true).setForegroundColor(mContext.getResources().getColor(R.color.color_3e4a59)).setBold()
                    .appendLine().append(badDesc).create());


            String masterBedRoom = houseInfo.getMasterBedRoom();//主卧
            setTypeDetailContent(masterBedRoom, tvBedroomTitle, tvBedroomContent);


            String livingRoom = houseInfo.getLivingRoom();//客厅
            setTypeDetailContent(livingRoom, tvLiveroomTitle, tvLiveroomContent);

            String restaurant = houseInfo.getRestaurant();//餐厅
            setTypeDetailContent(restaurant, tvRestaurantTitle, tvRestaurantContent);


            String kitchen = houseInfo.getKitchen();//厨房
            setTypeDetailContent(kitchen, tvKitchenTitle, tvKitchenContent);

            String toilet = houseInfo.getToilet();//卫生间
            setTypeDetailContent(toilet, tvToiletTitle, tvToiletContent);


            String terrace = houseInfo.getTerrace();//阳台
            setTypeDetailContent(terrace, tvTerraceTitle, tvTerraceContent);

            // The room section header is hidden only when all six room notes are empty; each pair
            // of title and content views is hidden on its own by setTypeDetailContent.
            if (TextUtils.isEmpty(masterBedRoom) && TextUtils.isEmpty(livingRoom) &&
                    TextUtils.isEmpty(restaurant) && TextUtils.isEmpty(kitchen) && TextUtils.isEmpty(toilet)
                    && TextUtils.isEmpty(terrace)) {
                tvRoomDescribe.setVisibility(View.GONE);
            } else {
                tvRoomDescribe.setVisibility(View.VISIBLE);
            }
        }


        List picList = houseTypeDetailEntity.getPicList();//户型图列表
        if (picList != null && picList.size() > 0) {

            // A new pager adapter is built on every successful load. The counter starts at "1/N"
            // and onPageScrollStateChanged keeps it current.
            HouseTypeDetailPIcPageAdapter adapter = new HouseTypeDetailPIcPageAdapter(mContext, picList);
            vpPic.setAdapter(adapter);
            adapter.setId(mProjectId, mHouseId);
            tvPicNum.setText("1" + "/" + picList.size());
        }


        List<HouseTypeDetailEntity.HouseTypeList> houseTypeList = houseTypeDetailEntity.getOtherHouseType();//其他户型列表
        if (houseTypeList != null && houseTypeList.size() > 0) {
            vOtherType.setVisibility(View.VISIBLE);
            tvOtherTypeTitle.setVisibility(View.VISIBLE);
            // Type 1 marks the other-types list and type 2 the same-price list. Both get this
            // page's project and house type ids.
            mOtherAdapter.setAdapterType(1, mProjectId, mHouseId);
            mOtherAdapter.setNewData(houseTypeList);
        } else {
            vOtherType.setVisibility(View.GONE);
            tvOtherTypeTitle.setVisibility(View.GONE);
        }


        List<HouseTypeDetailEntity.HouseTypeList> samePriceProjectList = houseTypeDetailEntity.getSamePriceProject();//同价位项目列表
        if (samePriceProjectList != null && samePriceProjectList.size() > 0) {
            vSamePriceType.setVisibility(View.VISIBLE);
            tvSamePriceTypeTitle.setVisibility(View.VISIBLE);
            mSameAdapter.setAdapterType(2, mProjectId, mHouseId);
            mSameAdapter.setNewData(samePriceProjectList);
        } else {
            vSamePriceType.setVisibility(View.GONE);
            tvSamePriceTypeTitle.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the title and content views together with the text, or hides both when the text is
     * null or empty.
     */
    private void setTypeDetailContent(String content, TextView tvTitle, TextView tvContent) {
        if (!TextUtils.isEmpty(content)) {
            tvTitle.setVisibility(View.VISIBLE);
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(content);
        } else {
            tvTitle.setVisibility(View.GONE);
            tvContent.setVisibility(View.GONE);
        }
    }

    /**
     * Writes the bold "类型：" line into whichever view the caller passes. It hides that view when
     * the room type is empty, which is how it overrides the caller's earlier visibility.
     */
    private void setRoomType(TextView tvType, HouseTypeDetailEntity.ListInfo houseInfo) {
        String type = houseInfo.getRoomType();
        if (!TextUtils.isEmpty(type)) {
            tvType.setVisibility(View.VISIBLE);
            tvType.setText(new SpanUtils().append("类型：").append(type)
                    .setFontSize(16, true).setForegroundColor(mContext.getResources().getColor(R.color.color_3e4a59)).setBold().create());
        } else {
            tvType.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.il_bt_consult_connoisseur, R.id.iv_dialog_single_price, R.id.iv_avatar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_avatar:
                // The avatar does nothing until a detail with house info has loaded. The
                // consultant link then opens through the protocol helper, and the click is logged.
                if (mTypeDetailEntity != null && mTypeDetailEntity.getHouseInfo() != null) {
                    PageSkipUtils.onSkipByProtocol(mContext, mTypeDetailEntity.getHouseInfo().getEmployeeUrl());
                    buryPointConsultantAvatar();
                }

                break;
            case R.id.il_bt_consult_connoisseur:
                setConsultBt();
                break;
            case R.id.iv_dialog_single_price:
                // Opens a standalone explanation dialog; no event is logged for it.
                new HouseTypeDialog(mContext).show();
                break;
            default:
                break;
        }
    }


    /**
     * Changes the map it is given and returns the same object, so the caller's toPage and fromItem
     * are overwritten.
     */
    private Map btLeaveConfirmMap(Map map) {
        map.put("toPage", mPageName);
        map.put("fromItem", "i_confirm_leave_phone");
        return map;
    }

    /**
     * Reads mTypeDetailEntity without a null check. Its only caller, setConsultBt, has already
     * checked it.
     */
    private void buryPointLeaveEntry() {
        HouseTypeDetailEntity.ListInfo listInfo = mTypeDetailEntity.getHouseInfo();
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_house_type_analyse");

        if (listInfo != null) {
            map.put("adviser_id", listInfo.getEmployeeId());
            map.put("house_type_id", listInfo.getHouseTypeId());
        }

        map.put("project_id", mProjectId);
        map.put("fromItem", "i_leave_phone_entry");
        map.put("toPage", mPageName);
        map.put("op_type", "900306");
        if (LoginManager.isLogin()) {
            map.put("login_state", 1);
        } else {
            map.put("login_state", 2);
        }
        Statistics.onEvent("e_click_leave_phone_entry", map);
    }

    private void buryPointConsultantAvatar() {
        // Called only from the avatar click, after both the entity and its house info were
        // checked.
        HouseTypeDetailEntity.ListInfo houseInfo = mTypeDetailEntity.getHouseInfo();
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_house_type_analyse");
        map.put("adviser_id", houseInfo.getEmployeeId());
        map.put("project_id", mProjectId);
        map.put("house_type_id", houseInfo.getHouseTypeId());
        map.put("to_url", houseInfo.getEmployeeUrl());
        // Type 1 logs the expert adviser event, and any other type logs the adviser card event
        // with a web view target.
        if (houseInfo.getEmployeeType() == 1) {
            map.put("fromItem", "i_expert_adviser");
            map.put("toPage", "p_expert_adviser_details");
            Statistics.onEvent("e_click_expert_adviser", map);
        } else {
            map.put("fromItem", "i_adviser_card");
            map.put("toPage", "p_webview");
            Statistics.onEvent("e_click_adviser_card", map);
        }
    }

    private void buryPointBack() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_house_type_details");
        map.put("toPage", "p_house_type_details");
        map.put("toModule", "m_need_service_windows");
        // The single ids are wrapped in one-element lists, because this event carries id lists.
        map.put("project_ids", Arrays.asList(mProjectId));
        map.put("house_type_ids", Arrays.asList(mHouseId));
        Statistics.onEvent("e_show_service_windows", map);
    }

    private void buryPointProject(String houseTypeId, String projectId) {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromItem", "i_project_card");
        map.put("project_id", projectId);
        map.put("house_type_id", houseTypeId);
        map.put("toPage", "p_project_details_project");
        Statistics.onEvent("e_click_project_card", map);
    }

    /**
     * Needs a loaded entity with house info; otherwise the click does nothing. Type 1 opens the
     * adviser detail page by employee id. Any other type logs the leave-phone entry and opens the
     * discount dialog built from the consultant's data.
     */
    private void setConsultBt() {
        if (mTypeDetailEntity != null) {
            HouseTypeDetailEntity.ListInfo houseInfo = mTypeDetailEntity.getHouseInfo();
            if (houseInfo != null) {
                Map<String, Object> map = new HashMap<>();
                map.put("fromPage", mPageName);
                map.put("fromModule", "m_house_type_analyse");
                map.put("adviser_id", houseInfo.getEmployeeId());
                map.put("house_type_id", houseInfo.getHouseTypeId());
                map.put("project_id", mProjectId);
                if (houseInfo.getEmployeeType() == 1) {
                    FragmentUtils.skipConnoisseurDetail(mContext, houseInfo.getEmployeeId());
                    map.put("fromItem", "i_ask_expert_adviser_entry");
                    map.put("toPage", "p_expert_adviser_details");
                    Statistics.onEvent("e_click_ask_expert_adviser_entry", map);
                } else {
                    buryPointLeaveEntry();
                    EmployeeEntity employeeEntity = null;
                    if (houseInfo != null) {
                        String employeeAvatar = "";
                        if (mTypeDetailEntity.getAvatar() != null && mTypeDetailEntity.getAvatar().size() > 0) {
                            // Uses the first avatar, falling back to "" when the list is empty.
                            employeeAvatar = mTypeDetailEntity.getAvatar().get(0);
                        }
                        employeeEntity = new EmployeeEntity(employeeAvatar, houseInfo.getEmployeeName()
                                , houseInfo.getEmployeeSeeNum(), houseInfo.getEmployeeOrderNum(), "");
                    }

                    // The op type "900306" matches the one logged in buryPointLeaveEntry. The
                    // event map is first changed by btLeaveConfirmMap so its fromItem becomes the
                    // confirm item.
                    DiscountUtils.setDiscount(mContext, getFragmentManager(),
                            DiscountDialogFactory.makeDiscountDialogForOrderConsultant(R.drawable.ic_area_rank_no_top, employeeEntity),
                            DiscountFactory.makeDiscountForIM("900306", mProjectId, mPageName,
                                    btLeaveConfirmMap(map)));
                }


            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int i) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            // Updated only when scrolling settles, not on every frame. The int addition runs
            // before the string join, so index 2 of 5 pictures shows "3/5". This reads the stored
            // entity's picture list.
            tvPicNum.setText(vpPic.getCurrentItem() + 1 + "/" + mTypeDetailEntity.getPicList().size());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusReceiver(EventBusBean eventBusBean) {
        String key = eventBusBean.getKey();
        // Only this key triggers a reload of the same house type and room type; every other event
        // is ignored.
        if ("updata_eastate".equals(key)) {
            mPresenter.getHouseTypeDetail(mHouseId, mRoomType);
        }
    }

    private void buryPointShare() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_top_bar");
        map.put("fromItem", "i_share");
        map.put("toPage", mPageName);
        map.put("toModule", "m_user_share_platform_window");

        map.put("project_id", mProjectId);
        map.put("house_type_id", mHouseId);
        Statistics.onEvent("e_click_share", map);
    }

    @Override
    public void onStart() {
        super.onStart();
        mTimeStart = System.currentTimeMillis();
    }

    @Override
    public void onStop() {
        super.onStop();
        mTimeEnd = System.currentTimeMillis();
        // The anonymous HashMap subclass fills itself in an instance initializer. view_time is the
        // time in milliseconds since the last onStart.
        Statistics.onEvent("e_page_view", new HashMap<String, Object>() {{
            put("fromPage", mPageName);
            put("toPage", mPageName);
            put("house_type_id", mHouseId);
            put("view_time", mTimeEnd - mTimeStart);
        }});
    }
}

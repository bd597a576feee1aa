/*
 * Shows one project news item and its surrounding cards. handleIntent reads the news id, type and
 * project id, loadData asks the presenter for the detail, and the presenter answers through
 * newsDetailSuccess or newsDetailFail. On success the screen renders the title, time, source and
 * rich-text body, an image list, a related house type list and a hot house type list capped at
 * three, and keeps the response in mNewsDetailRes, which later clicks and the analytics maps read.
 * The bottom bar's subscribe button toggles the project news subscription through a discount flow,
 * and the viewing button starts a separate flow; both log a click event first. The back button may
 * open a DisturbTipsDialog instead of closing.
 */
package com.telroro.kanjiaestate.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.view.INewsDetailView;
import com.telroro.kanjiaestate.adapter.news.NewsDetailHouseTypeAdapter;
import com.telroro.kanjiaestate.adapter.news.NewsDetailImagsAdapter;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.app.subscribe.SubDiscountFactory;
import com.telroro.kanjiaestate.app.subscribe.SubDiscountUtils;
import com.telroro.kanjiaestate.bean.CommonBean;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.HouseTypeResponse;
import com.telroro.kanjiaestate.bean.response.NewsContentResponse;
import com.telroro.kanjiaestate.bean.response.NewsDetailRes;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.mvp.MvpActivity;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.presenter.IPresenter.INewsDetailPresenter;
import com.telroro.kanjiaestate.presenter.NewsDetailPresenter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.DisturbTipsHelper;
import com.telroro.kanjiaestate.utils.LeavePhoneBottomBarUtil;
import com.telroro.kanjiaestate.widget.XToast;
import com.telroro.kanjiaestate.widget.config.DisturbTipsDialog;
import com.telroro.kanjiaestate.widget.dialog.CancelDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.OnImageClickListener;
import com.zzhoujay.richtext.view.JLHtmlTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 资讯内容详情
 */
@EPageView(pageName = "p_project_dynamic_details")
public class NewsContentDetailActivity extends MvpActivity<INewsDetailPresenter> implements INewsDetailView {

    @BindView(R.id.iv_back_pic)
    ImageView ivBackPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_news_imags)
    RecyclerView rvNewsImags;
    @BindView(R.id.tv_relevant_type_title)
    TextView tvRelevantTypeTitle;
    @BindView(R.id.rv_relevant_type)
    RecyclerView rvRelevantType;
    @BindView(R.id.tv_hot_type_title)
    TextView tvHotTypeTitle;
    @BindView(R.id.rv_hot_type)
    RecyclerView rvHotType;
    @BindView(R.id.jl_tv_new_content)
    JLHtmlTextView jlTvNewContent;
    @BindView(R.id.tv_new_content_title)
    TextView tvNewContentTitle;
    @BindView(R.id.tv_new_content_time)
    TextView tvNewContentTime;
    @BindView(R.id.tv_new_content_from)
    TextView tvNewContentFrom;
    @BindView(R.id.ll_no_net)
    LinearLayout llNoNet;
    @BindView(R.id.bt_again_load)
    Button btAgainLoad;
    @BindView(R.id.tv_subscribe_dynmic)
    TextView tvSubscribeDynmic;
    @BindView(R.id.tv_order_house)
    TextView tvOrderHouse;

    /**
     * Replaced in handleIntent by the "news_id" extra, which becomes null rather than empty when
     * the intent lacks that extra.
     */
    private String mId = "";
    /**
     * Starts at 1, but handleIntent overwrites it with the "news_type" extra and falls back to 0
     * when the extra is absent, so 1 survives only when no intent is delivered.
     */
    private int mType = 1;
    /**
     * Project id from the "project" extra; it goes into every analytics map and into both discount
     * flows.
     */
    private String mProjectId = "";
    private NewsDetailHouseTypeAdapter mHouseTypeAdapter;
    /**
     * Reused buffer for the hot house type list when more than three arrive; cleared on each
     * successful load.
     */
    private List<HouseTypeResponse.ListInfo> mHotTypeList;
    private NewsDetailHouseTypeAdapter mHouseHotTypeAdapter;
    /**
     * Last successful response, null until the first success; clicks and analytics use it to add
     * the project_dynamic_id and to read the subscription state.
     */
    private NewsDetailRes mNewsDetailRes;
    private NewsDetailImagsAdapter mImagsAdapter;
    /**
     * Same list object is handed to the image adapter and to the photo viewer, so a tapped adapter
     * position indexes the viewer's URL list directly.
     */
    private List<String> mImagUrlList;

    /**
     * Single page name used as fromPage and toPage in every event and passed to both the tips
     * dialog and the discount flows.
     */
    private final String mPageName = "p_project_dynamic_details";
    /**
     * Each op type code is sent twice for its button: once in the entry click event and once to
     * the discount factory.
     */
    private final String mSubOpType = "900268";
    private final String mOrderOpType = "900245";
    /**
     * Direction of the next subscription request: 1 subscribes, 2 cancels. doSubDiscountLogic sets
     * it and the success listener reads it; it starts at 0.
     */
    private int mSubType;

    @Override
    protected INewsDetailPresenter createPresenter(IBaseView view) {
        return new NewsDetailPresenter(this);
    }

    @Override
    protected void handleIntent(Intent intent) {
        // With no intent, the field defaults stay in place.
        if (intent != null) {
            mId = intent.getStringExtra("news_id");
            mType = intent.getIntExtra("news_type", 0);
            mProjectId = intent.getStringExtra("project");
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_new_content_detail;
    }

    @Override
    public void loadData() {
        // Also called by the retry button; each call starts a fresh request with the current id
        // and type.
        mPresenter.newsDetailReq(mId, mType);
    }

    @Override
    public void initVariables() {
        // Initial label only; once a response carries subscription state, setTvSubContentShow
        // replaces it.
        tvSubscribeDynmic.setText("订阅楼盘动态");
        tvOrderHouse.setText(R.string.now_order_see_house);
        LeavePhoneBottomBarUtil.changeABTestStyleLeft(tvSubscribeDynmic, getResources().getDrawable(R.drawable.dynamic_icon_subscribe));
        LeavePhoneBottomBarUtil.changeABTestStyleLeft(tvOrderHouse, getResources().getDrawable(R.drawable.dynamic_icon_appointment));
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        tvTitle.setText(R.string.news_detail);
        mHotTypeList = new ArrayList<>();
        mImagUrlList = new ArrayList<>();
        // initRv must run before initListener, because the listeners attach to adapters created in
        // initRv; the other order would call methods on null adapters.
        initRv();

        initListener();
    }

    private void initListener() {
        //设置房型图item的点击事件
        mHouseTypeAdapter.setOnItemClickListener(new HouseTypeListener("m_mention_house_type"));
        // Both lists use the same adapter type, so the module name given to each listener is the
        // only thing that separates their click events.
        mHouseHotTypeAdapter.setOnItemClickListener(new HouseTypeListener("m_hot_sell_house_type"));

        //设置图片的点击事件
        mImagsAdapter.setOnItemClickListener(new HouseImagesListener());
    }

    private void initRv() {
        //初始化图片列表
        rvNewsImags.setLayoutManager(new LinearLayoutManager(this));
        mImagsAdapter = new NewsDetailImagsAdapter();
        rvNewsImags.setAdapter(mImagsAdapter);

        //初始化房型图列表
        rvRelevantType.setLayoutManager(new LinearLayoutManager(this));
        mHouseTypeAdapter = new NewsDetailHouseTypeAdapter();
        rvRelevantType.setAdapter(mHouseTypeAdapter);

        rvHotType.setLayoutManager(new LinearLayoutManager(this));
        mHouseHotTypeAdapter = new NewsDetailHouseTypeAdapter();
        rvHotType.setAdapter(mHouseHotTypeAdapter);
    }

    @Override
    public void newsDetailSuccess(NewsDetailRes newsDetailRes) {
        if (newsDetailRes != null) {
            // Order matters: setContentData stores mNewsDetailRes, and setImagData checks that
            // field, so images must be set after content.
            setTvSubContentShow(newsDetailRes);

            //设置楼盘动态显示的内容
            setContentData(newsDetailRes);

            //设置图片列表
            setImagData(newsDetailRes);

            //设置相关房型图以及热销房型图
            setHouseTypeData(newsDetailRes);

            //请求成功，隐藏无网络布局
            if (llNoNet != null)
                llNoNet.setVisibility(View.GONE);
        }
    }

    /**
     * 点击订阅楼盘动态是否显示已订阅
     */
    private void setTvSubContentShow(NewsDetailRes newsDetailRes){
        // Value 1 shows the subscribed label and any other value the not-subscribed label; a
        // missing subscription object leaves the label set in initVariables.
        if (newsDetailRes != null){
            if (newsDetailRes.sub_type_project_dynamic != null){
                if (newsDetailRes.sub_type_project_dynamic.value == 1){
                    if (tvSubscribeDynmic!= null)tvSubscribeDynmic.setText(R.string.sub_house_news);
                }else {
                    if (tvSubscribeDynmic!= null)tvSubscribeDynmic.setText(R.string.not_sub_house_news);
                }
            }
        }
    }
    /**
     * 设置相关房型以及热销房型数据
     */
    private void setHouseTypeData(NewsDetailRes newsDetailRes) {
        List<HouseTypeResponse.ListInfo> typeList = newsDetailRes.dynamic_house_type;
        // Both the title and the list are hidden when the related types are null or empty, so no
        // empty heading appears.
        if (typeList != null && typeList.size() > 0) {
            setViewVisible(tvRelevantTypeTitle);
            setViewVisible(rvRelevantType);
            mHouseTypeAdapter.setNewData(typeList);
        } else {
            setViewGone(tvRelevantTypeTitle);
            setViewGone(rvRelevantType);
        }

        List<HouseTypeResponse.ListInfo> hotTypes = newsDetailRes.hot_house_type;
        // Size is computed null-safe so the branch test below is skipped for a null list.
        int hotTypeSize = hotTypes != null ? hotTypes.size() : 0;
        if (hotTypes != null && hotTypeSize > 0) {
            setViewVisible(tvHotTypeTitle);
            setViewVisible(rvHotType);
            mHotTypeList.clear();
            // Only the first three hot types are shown: with five, indices 0 to 2 are copied into
            // mHotTypeList; with three or fewer, the received list goes to the adapter unchanged.
            if (hotTypeSize > 3) {
                mHotTypeList.add(hotTypes.get(0));
                mHotTypeList.add(hotTypes.get(1));
                mHotTypeList.add(hotTypes.get(2));
                mHouseHotTypeAdapter.setNewData(mHotTypeList);
            } else {
                mHouseHotTypeAdapter.setNewData(hotTypes);
            }
        } else {
            setViewGone(tvHotTypeTitle);
            setViewGone(rvHotType);
        }
    }

    /**
     * 设置新闻内容
     */
    private void setContentData(NewsDetailRes newsDetailRes) {
        if (newsDetailRes != null) {
            // Stored before setImagData runs; that method relies on this field being set.
            mNewsDetailRes = newsDetailRes;
            NewsDetailRes.NewsDetailContentInfo info = newsDetailRes.info;
            if (info != null) {
                // Title, time and source are only filled when info is present; otherwise the
                // previous texts remain.
                tvNewContentTitle.setText(info.title);
                tvNewContentTime.setText(info.create_datetime);
                tvNewContentFrom.setText("来源:  "+info.from);
                setNewContent(info);
            }
        }
    }

    private void setNewContent(NewsDetailRes.NewsDetailContentInfo info) {
        // "&nbsp;" entities are removed before rendering. Tapping an image inside the rich text
        // opens the photo viewer at the tapped position over all image URLs that RichText
        // collected.
        RichText.from(info.content.replaceAll("&nbsp;", "")).placeHolder(getResources().getDrawable(R.drawable.details_accountbitmap_big))
                .error(getResources().getDrawable(R.drawable.details_accountbitmap_big))
                .singleLoad(false).resetSize(true).autoPlay(true).scaleType(1).imageClick(new OnImageClickListener() {
            @Override
            public void imageClicked(List<String> imageUrls, int position) {
                Intent intent = new Intent(NewsContentDetailActivity.this, ShowUserCommentPhotoActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("currentPhotoIndex", position);
                intent.putStringArrayListExtra("photoUrls", (ArrayList<String>) imageUrls);
                startActivity(intent);
            }
        }).into(jlTvNewContent);
        jlTvNewContent.setExpand(true);
    }

    private void setImagData(NewsDetailRes newsDetailRes) {
        // The guard reads mNewsDetailRes while the images come from the parameter; on the success
        // path both are the same object, set by setContentData just before. When info is null, the
        // image list's visibility is left as it was.
        if (mNewsDetailRes != null && mNewsDetailRes.info != null) {
            List<NewsContentResponse.ImageListInfo> imageList = newsDetailRes.info.image_list;
            if (imageList != null && imageList.size() > 0) {
                setViewVisible(rvNewsImags);
                mImagUrlList.clear();
                // One URL per entry in server order, so adapter position i matches image_list
                // index i.
                for (int i = 0; i < imageList.size(); i++) {
                    String imgUrl = imageList.get(i).img_url;
                    mImagUrlList.add(imgUrl);
                }
                mImagsAdapter.setNewData(mImagUrlList);
            } else {
                setViewGone(rvNewsImags);
            }
        }
    }

    @Override
    public void newsDetailFail(String msg) {
        // Failure shows the message and reveals the no-network layout with its retry button; a
        // later success hides it again.
        XToast.showShort(this, msg);
        if (llNoNet != null)
            llNoNet.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.bt_again_load, R.id.iv_back_pic,R.id.tv_subscribe_dynmic, R.id.tv_order_house})
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_pic:
                // When the helper asks for tips, the screen stays open and shows the dialog; only
                // the other branch finishes the activity.
                if (DisturbTipsHelper.getDisturbTipsHelper().isShowTipsForCommon()) {
                    final String dynamicId = (mNewsDetailRes != null && mNewsDetailRes.info != null) ? mNewsDetailRes.info.id : "";
                    // The double-brace block builds an anonymous HashMap subclass;
                    // project_dynamic_ids is added only when a dynamic id is known, so before any
                    // successful load it is omitted.
                    Statistics.onEvent("e_show_service_windows", new HashMap<String, Object>(){{
                        put("fromPage", "p_project_dynamic_details");
                        put("toPage", "p_project_dynamic_details");
                        put("toModule", "m_need_service_windows");
                        put("project_ids", Arrays.asList(mProjectId));
                        if (!TextUtils.isEmpty(dynamicId))
                        put("project_dynamic_ids", Arrays.asList(dynamicId));
                    }});

                    // The dialog receives the same page name, project list and dynamic id as the
                    // event above.
                    DisturbTipsDialog dialog = new DisturbTipsDialog(this, mPageName, Arrays.asList(mProjectId), dynamicId);

                    dialog.setFragmentManager(getSupportFragmentManager());
                    dialog.setAnimationEnable(true);
                    dialog.show();
                    dialog.setCanceledOnTouchOutside(true);
                } else {
                    finish();
                }
                break;
            case R.id.bt_again_load:
                // Offline, retry only shows a toast and sends no request; online it reloads
                // through loadData.
                if (!NetWorkUtil.isConnectedByState(this)) {
                    XToast.showShort(this, R.string.no_net);
                } else {
                    loadData();
                }
                break;
            case R.id.tv_subscribe_dynmic:
                // The entry event is logged before the flow starts, whatever its outcome.
                buryPointLeaveEntry("i_get_project_dynamic", mSubOpType);
                doSubDiscountLogic();
                break;
            case R.id.tv_order_house:
                buryPointLeaveEntry("i_order_view", mOrderOpType);
                // The confirm map is built at click time, so it captures the project and dynamic
                // ids held at that moment.
                DiscountUtils.setDiscount(this, getSupportFragmentManager(), DiscountDialogFactory.makeDiscountDialogForOrderSeeHouse(),
                        DiscountFactory.makeDiscountForSeeHouse(mOrderOpType, mProjectId, mPageName, buryPointLeaveConfirm("i_order_view")));
                break;
            default:
                break;
        }
        // Runs after every case, including the default one.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void doSubDiscountLogic() {
        // Before the first successful load there is no subscription state, so the tap does nothing
        // beyond the entry event.
        if (mNewsDetailRes != null) {
            final NewsContentResponse.SubTypeInfo subTypeProjectDynamic = mNewsDetailRes.sub_type_project_dynamic;
            if (subTypeProjectDynamic != null) {
                // Server value 2 (not subscribed) maps to a subscribe request, and value 1
                // (subscribed) maps to a cancel request; any other value leaves mSubType as it was
                // from the previous tap, 0 on the first.
                if (subTypeProjectDynamic.value == 2) {
                    mSubType = 1;//1 代表订阅
                } else if (subTypeProjectDynamic.value == 1) {
                    mSubType = 2;
                }
                // Cancelling needs confirmation: OK dismisses the dialog and continues, and the
                // other button only dismisses it.
                if (mSubType == 2) {
                    CancelDialog.Builder builder = new CancelDialog.Builder(this);
                    final CancelDialog dialog = builder.create();
                    builder.setButtonClickListener(new CancelDialog.ButtonClickListener() {
                        @Override
                        public void setOKOnclicklistner() {
                            dialog.dismiss();
                            setSubDiscountLogic(subTypeProjectDynamic);
                        }

                        @Override
                        public void setNoOnclickListner() {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                } else {
                    // Subscribing, or an unknown value, goes straight to the flow with the current
                    // mSubType.
                    setSubDiscountLogic(subTypeProjectDynamic);
                }
            }
        }
    }

    private void setSubDiscountLogic(final NewsContentResponse.SubTypeInfo subTypeProjectDynamic) {
        // The request combines the dialog texts, the confirm analytics map and a subscribe action
        // built from mSubType and the server's sub_type.
        SubDiscountUtils.setSubDiscount(this, getSupportFragmentManager(),
                DiscountDialogFactory.makeDiscountDialogForSub(R.drawable.ic_house_detail_news, getString(R.string.dialog_login_title_news), getString(R.string.dialog_login_content_news_list),
                        R.drawable.ic_house_detail_news_success, R.string.dialog_success_content_news_detail, "及时了解楼盘动态，买房时机不错过！"),
                DiscountFactory.makeDiscountForSub(mSubOpType, mProjectId, mPageName, buryPointLeaveConfirm("i_get_project_dynamic")),
                SubDiscountFactory.makeDiscountForSubcribe(mSubType, subTypeProjectDynamic.sub_type, mProjectId));

        SubDiscountUtils.setOnSubDiscountSuccessListener(new SubDiscountUtils.onSubDiscountSuccessListener() {
            @Override
            public void onSubDiscountSuccess(ResponseBean<CommonBean> responseBean) {
                // Code 0 counts as success. Example: value 2 gives mSubType 1, and success sets
                // value 1 and the subscribed label, so the next tap maps to a cancel with
                // confirmation.
                if (responseBean.code == 0) {
                    // Posts the "updata_eastate" event to EventBus subscribers after any
                    // successful change in either direction.
                    EventBus.getDefault().post(new EventBusBean("updata_eastate"));
                    if (mSubType == 1) {//订阅
                        if (subTypeProjectDynamic != null){
                            subTypeProjectDynamic.value = 1;
                        }
                        tvSubscribeDynmic.setText(R.string.sub_house_news);
                    } else if (mSubType == 2) {
                        if (subTypeProjectDynamic != null){
                            subTypeProjectDynamic.value = 2;
                        }
                        tvSubscribeDynmic.setText(R.string.not_sub_house_news);
                        // Only cancelling shows an extra dialog-style toast; subscribing changes
                        // the label alone.
                        XToast.makeDialogText(NewsContentDetailActivity.this, getString(R.string.cancel_subscribe), false).show();
                    }
                } else {
                    // On failure the stored value and the label stay unchanged, so the next tap
                    // repeats the same direction.
                    ToastUtils.showShort(R.string.sub_fail);
                }
            }
        });
    }

    /**
     * 封装埋点
     */
    private void buryPointLeaveEntry(String subItem, final String opType) {
        // Entry event for the bottom bar: the fromItem and op_type passed in identify which button
        // was tapped.
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_bottom_bar");
        map.put("fromItem", subItem);
        map.put("toPage", mPageName);
        map.put("project_id", mProjectId);
        map.put("op_type", opType);
        if (mNewsDetailRes != null && mNewsDetailRes.info != null) {
            map.put("project_dynamic_id", mNewsDetailRes.info.id);
        }
        // Logged-in users are recorded as 1 and others as 2.
        map.put("login_state", LoginManager.isLogin() ? 1 : 2);
        Statistics.onEvent("e_click_leave_phone_entry", map);
    }

    /**
     * 封装埋点
     */
    private Map buryPointLeaveConfirm(String subItem) {
        // The confirm map omits op_type and login_state; it is returned as a raw Map and handed to
        // DiscountFactory with the button's item name.
        Map map = new HashMap();
        map.put("fromPage", mPageName);
        map.put("toPage", mPageName);
        map.put("fromModule", "m_bottom_bar");
        map.put("fromItem", subItem);
        map.put("project_id", mProjectId);
        if (mNewsDetailRes != null && mNewsDetailRes.info != null) {
            map.put("project_dynamic_id", mNewsDetailRes.info.id);
        }
        return map;
    }

    private class HouseTypeListener implements BaseQuickAdapter.OnItemClickListener {
        /**
         * Module name that goes into the click event as fromModule, telling the related list from
         * the hot list.
         */
        private final String mFromModule;

        public HouseTypeListener(String fromModule) {
            mFromModule = fromModule;
        }

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // The card comes from the adapter at the tapped position, so it matches the list that
            // was actually clicked.
            HouseTypeResponse.ListInfo info = (HouseTypeResponse.ListInfo) adapter.getItem(position);
            String house_type_id = info.house_type_id;
            Intent intent = new Intent(NewsContentDetailActivity.this, HouseActivity.class);
            // Opens HouseActivity at its house type detail entrance, with the card's house_type_id
            // as "houseId".
            intent.putExtra("bundle_house_entrance", HouseActivity.ENTRANCE_HOUSE_TYPE_DETAIL);
            intent.putExtra("houseId", house_type_id);
            // Only the first room type of the card, if it has one, is passed to the house type page.
            if (info.room_type != null && info.room_type.size() > 0) {
                intent.putExtra("roomType", info.room_type.get(0));
            }
            startActivity(intent);

            Map<String, Object> map = new HashMap<>();
            map.put("fromPage", mPageName);
            map.put("fromModule", mFromModule);
            // Zero-based position, sent as a string.
            map.put("fromItemIndex", String.valueOf(position));
            map.put("fromItem", "i_house_type_card");
            map.put("toPage", "p_house_type_details");
            map.put("project_id", mProjectId);
            map.put("house_type_id", house_type_id);
            // project_dynamic_id is added only when a detail has loaded.
            if (mNewsDetailRes != null && mNewsDetailRes.info != null) {
                map.put("project_dynamic_id", mNewsDetailRes.info.id);
            }
            Statistics.onEvent("e_click_house_type_card", map);
        }
    }

    private void setViewVisible(View view) {
        view.setVisibility(View.VISIBLE);
    }

    private void setViewGone(View view) {
        view.setVisibility(View.GONE);
    }

    /**
     * 图片的监听
     */
    private class HouseImagesListener implements BaseQuickAdapter.OnItemClickListener {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Opens the viewer at the tapped index over mImagUrlList; the index lines up because
            // setImagData gave the adapter that same list.
            Intent intent = new Intent(NewsContentDetailActivity.this, ShowUserCommentPhotoActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("currentPhotoIndex", position);
            intent.putStringArrayListExtra("photoUrls", (ArrayList<String>) mImagUrlList);
            startActivity(intent);
        }
    }
}

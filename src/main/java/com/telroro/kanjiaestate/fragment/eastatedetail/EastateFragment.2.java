package com.telroro.kanjiaestate.fragment.eastatedetail;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.baidu.mapapi.map.MapView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.HouseDetailsPageActivity;
import com.telroro.kanjiaestate.adapter.house.GuaranteeAdapter;
import com.telroro.kanjiaestate.adapter.house.RecommendConsultantAdapter;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.EastateRes;
import com.telroro.kanjiaestate.fragment.view.IEastateView;
import com.telroro.kanjiaestate.house.model.entity.GlobalHouseEntity;
import com.telroro.kanjiaestate.mvp.MvpFragment;
import com.telroro.kanjiaestate.presenter.IPresenter.IEastatePresent;
import com.telroro.kanjiaestate.utils.ABTestHelper;
import com.telroro.kanjiaestate.utils.CacheUtils;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.DisturbTipsHelper;
import com.telroro.kanjiaestate.utils.PageSkipUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.utils.SingletonPatternUtil;
import com.telroro.kanjiaestate.widget.view.CustomScrollViewSlideInterface;
import com.jess.arms.utils.ArmsUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import rx.Subscription;

@SensorsDataFragmentTitle(title = "楼盘详情-楼盘")
public class EastateFragment extends MvpFragment<IEastatePresent> implements IEastateView {
    // EventBus
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusReceiver(EventBusBean eventBus) {
        if("poi_info".equals(eventBus.getKey())){//周边配套数据
            HashMap<Integer, String> poi_info = eventBus.getHashMap();
            // Keys 0 to 3 map to traffic, life, hospital and school in that order. A missing key
            // leaves that line's previous text unchanged.
            for (int i = 0; i < 4; i++) {
                String value = poi_info.get(i);
                if(value != null){
                    switch (i){
                        case 0:
                            tvTrafic.setText(value);
                            break;
                        case 1:
                            tvLife.setText(value);
                            break;
                        case 2:
                            tvHospital.setText(value);
                            break;
                        case 3:
                            tvSchool.setText(value);
                            break;
                    }
                }
            }
        }else if("updata_eastate".equals(eventBus.getKey())){
            requestComment();
        }else if("updata_eastate_comment".equals(eventBus.getKey())) {
            requestComment();//根据city_id刷新数据
        }else if("abtest_login".equals(eventBus.getKey())) {//登录后
            mPresenter.eastate(projectId, 2);
        }else if("no_favorite".equals(eventBus.getKey())) {//取消收藏
            if(mInfo != null && mInfo.info != null){
                // 1 marks the project as not favorited here, and 2 marks it as favorited in the
                // next branch.
                mInfo.info.is_favorite = 1;
            }
        }else if("is_favorite".equals(eventBus.getKey())) {//添加收藏
            if(mInfo != null && mInfo.info != null){
                mInfo.info.is_favorite = 2;
            }
        } else if ("event_bus_key_guarantee_ab_test".equals(eventBus.getKey())) {//是否显示保交付
            String ab_test_type = eventBus.getString();
            // An empty type is ignored. Before the first successful load mInfo is null, so the
            // event is dropped.
            if (!TextUtils.isEmpty(ab_test_type) && mInfo != null) {
                setGuaranteeAboutLogic(ab_test_type, mInfo);
            }
        }
    }

    @BindView(R.id.adress)
    TextView adress;
    @BindView(R.id.iv_tag_icon)
    ImageView ivTagIcon;
    @BindView(R.id.ll_no_net)
    LinearLayout llNoNet;
    @BindView(R.id.tv_house_detail_order)
    TextView tvHouseDetailOrder;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.tv_hospital)
    TextView tvHospital;
    @BindView(R.id.tv_life)
    TextView tvLife;
    @BindView(R.id.tv_trafic)
    TextView tvTrafic;
    @BindView(R.id.mv_mapView)
    MapView mvMap;
    @BindView(R.id.ll_qa_one)
    LinearLayout llQaOne;
    @BindView(R.id.tv_title)
    TextView mRecommendedTitle;       // 推荐顾问标题
    @BindView(R.id.rv_recommended)
    RecyclerView mRecommendedView;    // 推荐顾问列表
    @BindView(R.id.iv_adress_map)
    ImageView ivAdressMap;  //地址图标
    @BindView(R.id.scrollview) //外层的ScrollView
    CustomScrollViewSlideInterface scrollview;
    @BindView(R.id.view_recommend_consultant)
    View mRecommendedLayout;
    @BindView(R.id.ll_content_bg) //保交付内容父布局
            LinearLayout llContentBg;
    @BindView(R.id.rl_guarantee_bg) //保交付父布局
            RelativeLayout rlGuaranteeBg;
    @BindView(R.id.rl_save_buy_bg) //省买父布局
            RelativeLayout rlSaveBuyBg;
    @BindView(R.id.rv_guarantee_item_bg) //保交付item父布局
            RecyclerView rvGuaranteeItemBg;
    @BindView(R.id.tv_guarantee_head_title)
    TextView tvGuaranteeHeadTitle;
    @BindView(R.id.tv_guarantee_content)
    TextView tvGuaranteeContent;
    @BindView(R.id.tv_guarantee_detail_bt)//查看详情
    TextView tvGuaranteeDetailBt;
    @BindView(R.id.tv_guarantee_order_bt) //预约看房按钮
    TextView tvGuaranteeOrderBt;
    //省买显示标签
    @BindView(R.id.tv_save_buy_tag)
    TextView tvSaveBuyTag;
    private Context mContext;
    private Handler mHandler;
    private Subscription mSubscription;
    public EastateRes mInfo;
    private String lng;
    private String lat;
    private String projectId = "";
    //顾问分享进来顾问anchorFlag
    private String mAnchorFlag = "";
    private String mHeadLineAnchor = "";
    int mConsultViewHeight = 0;
    int mHouseDetailViewHeight = 0;
    private boolean mEstatePicRequestSucceed = false;
    private boolean mEstateRequestSucceed = false;
    @BindView(R.id.il_house_detail_dynamic_bg) //楼盘动态的父布局
            View ilHouseDetailDynamicBg;
    private void getHouseDetailViewHeight() {
        //布局完成后记录楼盘动态在屏幕上的纵坐标
        mHouseDetailView.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Removing the listener on its first call records the position from the
                        // first layout pass only. Later layout changes do not update
                        // mHouseDetailViewHeight.
                        mHouseDetailView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        int[] location = new int[2];
                        ilHouseDetailDynamicBg.getLocationOnScreen(location);
                        // location[1] is the on-screen y, so it depends on where the page was
                        // scrolled when layout completed.
                        mHouseDetailViewHeight = location[1];
                    }
                });
    }

    @BindView(R.id.ll_detail_tag)
            RelativeLayout mHouseDetailView;
    @BindView(R.id.rl_house_consult_bg)
    RelativeLayout rlHouseConsultBg;

    private void getConsultViewHeight() {
        //布局完成后记录顾问区域在屏幕上的纵坐标
        ilHouseDetailDynamicBg.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // As above, only the first layout pass is measured. onDestroyView resets
                        // mConsultViewHeight to 0 so a new view measures again.
                        ilHouseDetailDynamicBg.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        int[] location = new int[2];
                        rlHouseConsultBg.getLocationOnScreen(location);
                        mConsultViewHeight = location[1];
                    }
                });
        mConsultViewHeight -= 22;
    }

    @Override
    public void initVariables() {
        // Arguments must contain "project". The anchor values may be absent and are then null.
        projectId = getArguments().getString("project");
        mAnchorFlag = getArguments().getString("Consultant_Anchor"); //顾问分享进来顾问anchorFlag
        mHeadLineAnchor = getArguments().getString("headline_anchor_flag");
        //免打扰提示数据
        DisturbTipsHelper.getDisturbTipsHelper().addProjectIds(projectId);
    }

    @Override
    public void loadData() {
        // These flags stop a repeated loadData from requesting again after a success.
        // mEstateRequestSucceed is set only when the response has a non-null info.
        if (!mEstateRequestSucceed) {
            //请求楼盘数据
            mPresenter.eastate(projectId, 2);
        }
        if (!mEstatePicRequestSucceed) {
            mPresenter.eastatePic(projectId, 2);
        }
    }

    /**
     * 了解详情监听
     */
    private class GuaranteeDetailListener implements View.OnClickListener {
        /**
         * Click listener for the guarantee details. It holds the selected position, list type and
         * target URL used for tracking and navigation.
         */
        private int mPosition = 0;
        private int mGuaranteeListType = 1;
        private String mToUrl = "";

        public GuaranteeDetailListener(int position, int guaranteeListType, String toUrl) {
            mPosition = position;
            mGuaranteeListType = guaranteeListType;
            mToUrl = toUrl;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // With an empty URL there is no tracking call and no navigation, but the click is
            // still reported on the next line.
            if (!TextUtils.isEmpty(mToUrl)) {
                buryPointSaveDetailBt(mPosition, mGuaranteeListType, mToUrl);
                PageSkipUtils.onSkipByProtocol(mContext, mToUrl);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    @Override
    public void onDestroy() {
        // Release the map view, event subscription, pending handler callbacks and Rx subscription
        // before super.onDestroy, so none of them call back into a destroyed fragment.
        if (mvMap != null) {
            mvMap.onDestroy();
        }
        EventBus.getDefault().unregister(this);
        if(mHandler != null){
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        //清空变量
        mAnchorFlag = "";
        mConsultViewHeight = 0;
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        // The map view is resumed before super.onResume, following the fragment's own resume.
        if (mvMap != null) {
            mvMap.onResume();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void requestComment() {
        String city_id = (String) SPUtils.get(mContext, SPUtils.CITY_ID, "");
        // The stored city id must be a decimal integer string. Integer.parseInt throws
        // NumberFormatException on the empty default.
        mPresenter.eastate(projectId, Integer.parseInt(city_id));
    }

    @Override
    public void eastateSuccess(EastateRes info) {
        // These run even when info is null, so a null response still hides the no-network view.
        if(llNoNet != null) llNoNet.setVisibility(View.GONE);
        if (scrollview != null) scrollview.setVisibility(View.VISIBLE);
        if (info != null) {
            mInfo = info;
            EastateRes.EastateDetailInfo result = info.info;
            SPUtils.put(getActivity(), "pay_info", result.pay_info);
            SPUtils.put(getActivity(), "pay_info_num", info.getDiscountTotal());
            if (result != null) {
                EventBus.getDefault().post(new EventBusBean("house_pay_info", result.pay_info));

                SingletonPatternUtil.getInstance().add(result.project_id);
                // Set only after a non-null info, so loadData retries the request if info was
                // missing.
                mEstateRequestSucceed = true;
                lat = result.lat;
                lng = result.lng;
                // A null lat or lng returns from the whole method here, so none of the sections
                // below are filled in. Empty strings do not return; they fall through to the
                // branch below.
                if (lat == null || lng == null) {
                    return;
                }
                //没有坐标时隐藏地址后面的图标
                if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)) {
                    if (ivAdressMap != null) {
                        ivAdressMap.setVisibility(View.VISIBLE);
                        adress.setTextColor(mContext.getResources().getColor(R.color.color_3e4a59));
                    }
                } else {
                    if (ivAdressMap != null) {
                        ivAdressMap.setVisibility(View.GONE);
                        adress.setTextColor(mContext.getResources().getColor(R.color.colorGray));
                    }
                }
            }
            if (info.sub_type_project_price != null) {
                initPriceChangedView(info.sub_type_project_price.value);
            }
            //首次公开销售时间
            EastateRes.SubTypeInfo opentime = info.sub_type_project_opentime;
            if (opentime != null) {
                initOpenChangedView(opentime.value);
            }
            //楼盘动态
            EastateRes.SubTypeInfo dynainfo = info.sub_type_project_dynamic;
            if (dynainfo != null) {
                initBuildingDynaView(dynainfo.value);
            }
            //预约
            int buidlingStatus = (int) SPUtils.get("building_subscribe", 2); //预约状态 预约1
            if (buidlingStatus == 1) {
                tvHouseDetailOrder.setText(getResources().getString(R.string.cancel_buidling_tip));
                tvHouseDetailOrder.setTextColor(getResources().getColor(R.color.color_grey_999999));
            }
            //楼盘推荐顾问
            setRecommendConsultant(info.employee_list);
            //楼盘详情分享相关
            setShareContent(info);
            //楼盘标签
            setDataBiaoQian(info);
            //更多
            setDataHouseDetailMore();
            //楼盘资讯
            setDataNews(info);
            setDataConsultantComment(info);
            //户型
            setDataDoorModel(info);
            setDataUserComment(info);
            //最新评论
            setDataComment(info);
            // 地理位置
            setAraeMap(info);
            //浏览楼盘和浏览楼盘数
            setDataLiuLan(info);
            //楼盘收藏
            setfavorite(info);
            // For group "A" the help-me-choose entry is used. Every other value sets up the
            // activity's floating buttons instead.
            if (ABTestHelper.getIMCoupon("p_project_details_project").equals("A")) {
                setHelpMyPic(info); //帮我选盘
            } else {
                //新悬浮按钮初始化
                if (getActivity() instanceof HouseDetailsPageActivity) {
                    GlobalHouseEntity mEstateInfo = CommonUtils.convertToGlobalHouseEnity(info.info);
                    mEstateInfo.sendType = "1";
                    ((HouseDetailsPageActivity) getActivity()).getLlBelowBg().setGlobalHouseEntity(mEstateInfo);
                    ((HouseDetailsPageActivity) getActivity()).setGlobalHouseEnity(mEstateInfo);
                    ((HouseDetailsPageActivity) getActivity()).initSpeedDial(info.project_question_list);
                    //显示悬浮按钮
                    if(info.project_question_list != null && info.project_question_list.size() >0){
                        ((HouseDetailsPageActivity) getActivity()).getSpeedDial().setVisibility(View.VISIBLE);
                    }else{
                        ((HouseDetailsPageActivity) getActivity()).getSpeedDial().setVisibility(View.GONE);
                    }
                }
            }
            setSpecialPriceHouse(info);
            setBuyExpensivePay(info);

            setSpecialTag(info);

            //监听
            initListener();
            if (llQaOne != null) setQuestionEntry(llQaOne);
            //楼栋数据
            setBuild(info.building);
            setHouseSynopsis(info);
            set1V1Entry(info.professor);
            setCarAndDiscount(info);
            //直接预约成功
            setDataOrderSuccess();
            //切换城市后的逻辑处理
            setIschangeCityLogic(info);
            //保交付和省买显示
            setGuaranteeAboutLogic((String) SPUtils.get("ab_test_type"), info);
        }
    }

    /**
     * 保交付和聚利省买显示或隐藏
     *
     * @param abTest ab测试
     */
    private void setGuaranteeAboutLogic(String abTest, EastateRes info) {
        // Only "B" shows the guarantee and save-buy sections. Each setter below can still hide its
        // own section when its data is missing.
        if (abTest.equals("B")) {
            rlGuaranteeBg.setVisibility(View.VISIBLE);
            rlSaveBuyBg.setVisibility(View.VISIBLE);
            setGuaranteeLogic(info);
            //聚利
            setJuliveSaveBuy(info);
        } else {
            rlGuaranteeBg.setVisibility(View.GONE);
            rlSaveBuyBg.setVisibility(View.GONE);
        }
    }

    /**
     * 省买数据处理
     */
    private void setJuliveSaveBuy(EastateRes res) {
        if (res != null) {
            //聚利楼盘使用
            String cooperate = res.info.getIsCooperate();
            //只有聚利楼盘才显示
            if (!TextUtils.isEmpty(cooperate) && "1".equals(cooperate)) {
                rlSaveBuyBg.setVisibility(View.VISIBLE);
                List<String> tagList = res.info.getGuaranteeTagList();
                if (tagList != null && tagList.size() > 0) {
                    //最多显示前三个标签
                    StringBuilder tags = new StringBuilder();
                    // This joins at most three tags. For example, ["a","b","c","d"] gives "a · b ·
                    // c". An empty or null list leaves the previous tag text in place.
                    for (int i = 0; i < tagList.size() && i < 3; i++) {
                        if (i > 0) tags.append(" · ");
                        tags.append(tagList.get(i));
                    }
                    tvSaveBuyTag.setText(tags.toString());
                }
            } else {
                rlSaveBuyBg.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 保交付数据处理
     *
     * @param res 数据
     */
    private void setGuaranteeLogic(EastateRes res) {
        if (res != null) {
            EastateRes.GuaranteeInfo guaranteeInfo = res.getGuaranteeInfo();
            if (guaranteeInfo != null) {
                rlGuaranteeBg.setVisibility(View.VISIBLE);
                tvGuaranteeHeadTitle.setText(guaranteeInfo.getGuaranteeTitle()); //标题
                List<EastateRes.GuaranteeDetailInfo> infoList = guaranteeInfo.getGuaranteeInfoList();
                if (infoList != null && infoList.size() > 0) {
                    // Four columns, so guarantee items wrap to a new row after every fourth.
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
                    rvGuaranteeItemBg.setLayoutManager(gridLayoutManager);
                    GuaranteeAdapter adapter = new GuaranteeAdapter();
                    rvGuaranteeItemBg.setAdapter(adapter);
                    adapter.setNewData(infoList);
                    // The first item is the default selection. With desc "X" and procedure "Y" the
                    // text is "X\n\nY". With an empty procedure it is "X" alone.
                    String desc = infoList.get(0).getGuaranteeListDesc();
                    String procedure = infoList.get(0).getGuaranteeListPaidProcedure();
                    if (!TextUtils.isEmpty(procedure)) {
                        tvGuaranteeContent.setText(desc + "\n\n" + procedure);
                    } else {
                        tvGuaranteeContent.setText(desc);
                    }
                    //按钮监听底部了解详情
                    tvGuaranteeDetailBt.setOnClickListener(new GuaranteeDetailListener(0, infoList.get(0).getGuaranteeListType(), guaranteeInfo.getGuaranteeToUrl()));
                    llContentBg.setOnClickListener(new GuaranteeDetailListener(0, infoList.get(0).getGuaranteeListType(), guaranteeInfo.getGuaranteeToUrl()));
                    //预约看房
                    isShowGuaranteeBt(infoList.get(0).getGuaranteeListType(), infoList.get(0).getIsPop());
                    //adapter 点击监听
                    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                            EastateRes.GuaranteeDetailInfo info = (EastateRes.GuaranteeDetailInfo) baseQuickAdapter.getItem(position);
                            String desc = info.getGuaranteeListDesc();
                            String procedure = info.getGuaranteeListPaidProcedure();
                            if (!TextUtils.isEmpty(procedure)) {
                                tvGuaranteeContent.setText(desc + "\n\n" + procedure);
                            } else {
                                tvGuaranteeContent.setText(desc);
                            }
                            isShowGuaranteeBt(info.getGuaranteeListType(), info.getIsPop());
                            // Selection is tracked by list type, not by position.
                            adapter.setSelectType(info.getGuaranteeListType());
                            tvGuaranteeDetailBt.setOnClickListener(new GuaranteeDetailListener(position, guaranteeInfo.getGuaranteeInfoList().get(position).getGuaranteeListType(), guaranteeInfo.getGuaranteeToUrl()));
                            llContentBg.setOnClickListener(new GuaranteeDetailListener(position, guaranteeInfo.getGuaranteeInfoList().get(position).getGuaranteeListType(), guaranteeInfo.getGuaranteeToUrl()));
                            buryPointSaveTitle(position, info.getGuaranteeListType());
                        }
                    });
                }
            } else {
                rlGuaranteeBg.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 预约看房按钮显示还是隐藏
     *
     * @param guaranteeListType 类型
     */
    private void isShowGuaranteeBt(int guaranteeListType, int isPop) {
        // The listener is replaced on each call, so the order button always uses the type of the
        // current selection.
        tvGuaranteeOrderBt.setOnClickListener(new GuaranteeOrderListener(guaranteeListType));
        //isPop为1时显示预约看房
        if (isPop == 1) {
            tvGuaranteeOrderBt.setVisibility(View.VISIBLE);
        } else {
            tvGuaranteeOrderBt.setVisibility(View.GONE);
        }
    }

    /**
     * 切换城市时的逻辑处理
     */
    private void setIschangeCityLogic(EastateRes res) {
        if (res != null && res.info != null) {
            EastateRes.EastateDetailInfo.CityInfo info = res.info.city_info;
            if (info != null) {
                // Read the old city id before it is overwritten two lines below, or the comparison
                // would always see the new id.
                String oldCityId = (String) SPUtils.get(SPUtils.CITY_ID, "");
                SPUtils.put(mContext, SPUtils.CITY_NAME, info.city_name);
                SPUtils.put(mContext, SPUtils.CITY_ID, info.city_id);
                // The cache is cleared whenever city info is present, even when the city is
                // unchanged. The picture re-request and the city_changed broadcast happen only
                // when the id differs.
                CacheUtils.getInstance().clear();
                if (!oldCityId.equals(info.city_id)) {
                    // Integer.valueOf throws NumberFormatException unless city_id is a decimal
                    // integer string.
                    mPresenter.eastatePic(projectId, Integer.valueOf(info.city_id));
                    //通知城市已切换
                    EventBus.getDefault().post(new EventBusBean("city_changed"));
                }
            }
        }
    }

    /**
     * Fills the recommended consultant list, or hides the section when there is nobody to show.
     */
    private void setRecommendConsultant(EastateRes.RecommendConsultant recommendConsultant) {
        // The section is shown only for a non-empty list. Otherwise the tag icon is hidden as
        // well, so it never shows without consultants.
        if (recommendConsultant != null && recommendConsultant.list != null && recommendConsultant.list.size() > 0) {
            mRecommendedLayout.setVisibility(View.VISIBLE);
            isShowConsultTag();
            mRecommendedTitle.setText(recommendConsultant.title);
            ArmsUtils.configRecyclerView(mRecommendedView, new LinearLayoutManager(mContext));
            mRecommendedView.setAdapter(new RecommendConsultantAdapter(projectId, getFragmentManager(), recommendConsultant.list));
        } else {
            mRecommendedLayout.setVisibility(View.GONE);
            ivTagIcon.setVisibility(View.GONE);
        }
    }

    /**
     * 是否显示顾问tag
     */
    private void isShowConsultTag(){
        // The consultant tag icon is shown only for test group "B".
        if(SPUtils.get("ab_test_type").equals("B")){
            ivTagIcon.setVisibility(View.VISIBLE);
        }else{
            ivTagIcon.setVisibility(View.GONE);
        }
    }


}

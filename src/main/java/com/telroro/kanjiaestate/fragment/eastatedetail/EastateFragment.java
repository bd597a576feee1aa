package com.telroro.kanjiaestate.fragment.eastatedetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.blankj.utilcode.util.ConvertUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.HouseDetailsPageActivity;
import com.telroro.kanjiaestate.adapter.house.RvHouseDetailConsultantCommentAdapter;
import com.telroro.kanjiaestate.adapter.housedetail.HouseDetailTagAdapter;
import com.telroro.kanjiaestate.baidu.BigMapActivity;
import com.telroro.kanjiaestate.bean.response.EastateImageResponse;
import com.telroro.kanjiaestate.bean.response.EastateRes;
import com.telroro.kanjiaestate.fragment.view.IEastateView;
import com.telroro.kanjiaestate.mvp.MvpFragment;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.presenter.EastatePresenter;
import com.telroro.kanjiaestate.presenter.IPresenter.IEastatePresent;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.TileViewUtils;
import com.telroro.kanjiaestate.widget.tile.TileView;
import com.telroro.kanjiaestate.widget.view.CustomScrollViewSlideInterface;
import com.hhl.library.FlowTagLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import rx.Subscription;

@SensorsDataFragmentTitle(title = "楼盘详情-楼盘")
public class EastateFragment extends MvpFragment<IEastatePresent> implements IEastateView {

    /**
     * Its value is sent as the intent_key_building_detail extra when the address row opens
     * BigMapActivity.
     */
    public static String flag = "EastateFragment";

    private HouseDetailTagAdapter mHouseDetailTagAdapter;

    public EastateRes mInfo;
    public Integer mSubType;

    private OnCompleteScrollListener mCompleteScrollListener;
    private OnChangeScrollListener mChangeScrollListener;
    private OnBeforeScrollListener mBeforeScrollListener;

    private Subscription mSubscription;
    private UiSettings mUiSettings;

    private RvHouseDetailConsultantCommentAdapter mConsultantAdapter;

    private List<String> mTagList;

    public static final String mNumShowVideo = "99";
    private EastateImageResponse mImageInfo;

    private HouseDetailsPageActivity mHouseDetailsPageActivity;

    private TileView mTileBuildDetail;


    @BindView(R.id.fl_house_biaoqian)
    FlowTagLayout flHouseBiaoqian;

    @BindView(R.id.iv_buy_expensive_pay)
    ImageView ivBuyExpensivePay;




    @BindView(R.id.rl_special_house_bg)
    RelativeLayout rlSpecialHouseBg;
    @BindView(R.id.ll_special_house_item_bg)
    LinearLayout llSpecialHouseItemBg;


    @BindView(R.id.tv_consultation)
    TextView tvConsultation;
    private TextView mUserLikeCount;
    private CheckBox mUserLikeView;
    private TextView mQuestionLikeCount;
    private CheckBox mQuestionLikeView;
    private TextView mConsultLikeCount;
    private CheckBox mConsultLikePic;


    public int mSubscribeType = 0;
    @BindView(R.id.ll_detail_tag)
    RelativeLayout mHouseDetailView;

    @BindView(R.id.iv_house_help_my)
    ImageView ivHouseHelpMy;

    @BindView(R.id.mv_mapView)
    MapView mvMap;



    @BindView(R.id.ll_video_tag_bg)
    LinearLayout llVideoTagBg;

    @BindView(R.id.cb_comment_pull_and_down)
    CheckBox ckComment;
    @BindView(R.id.cb_consultant_pull_and_down)
    CheckBox ckConsultant;

    @BindView(R.id.rl_juliver_service_bg)
    RelativeLayout rlJuliverServiceBg;
    //房管家
    @BindView(R.id.iv_consultant_avatar)
    ImageView ivConsultantAvatar;
    @BindView(R.id.tv_consultant_name)
    TextView tvConsultantName;
    @BindView(R.id.tv_consultant_content)
    TextView tvConsultantContent;
    @BindView(R.id.il_house_detail_dynamic_bg)
    View ilHouseDetailDynamicBg;

    @BindView(R.id.bt_consultant_say)
    TextView btConsultantSay;
    @BindView(R.id.bt_comment_say)
    TextView btCommentSay;

    @BindView(R.id.tv_see_other_text)
    TextView tvSeeOtherText;
    @BindView(R.id.tv_dynamic_more)
    TextView tvDynamicMore;

    @BindView(R.id.iv_adress_map)
    ImageView ivAdressMap;

    @BindView(R.id.iv_1v1_view)
    ImageView m1V1EntranceView;

    @BindView(R.id.adress)
    TextView adress;
    @BindView(R.id.bt_again_load)
    Button btAgainLoad;
    @BindView(R.id.ck_consult_comment_like_pic)
    CheckBox ckConsultCommentLikePic;
    @BindView(R.id.ck_picture)
    CheckBox ckPicture;
    @BindView(R.id.ck_video)
    CheckBox ckVideo;
    @BindView(R.id.house_detail_viewpager_pic)
    ViewPager houseDetailViewpagerPic;
    @BindView(R.id.il_house_detail_discount_bg)
    LinearLayout ilHouseDetailDiscountBg;
    @BindView(R.id.il_house_synopsis)
    View ilHouseSynopsis;
    private Intent intent;
    @BindView(R.id.iv_comment_avatar)
    ImageView ivCommentAvatar;
    @BindView(R.id.iv_comment_icon)
    ImageView ivCommentIcon;
    @BindView(R.id.iv_special_icon)
    ImageView ivSpecialIcon;
    @BindView(R.id.iv_synopsis_pic)
    ImageView ivSynopsisPic;
    @BindView(R.id.iv_tag_icon)
    ImageView ivTagIcon;
    private String lat;
    @BindView(R.id.ll_adress_map_bg)
    LinearLayout llAdressMapBg;
    @BindView(R.id.ll_area_bg)
    RelativeLayout llAreaBg;
    @BindView(R.id.ll_around_poi)
    LinearLayout llAroundPoi;
    @BindView(R.id.ll_build_detail_bg)
    LinearLayout llBuildDetailBg;
    @BindView(R.id.ll_build_pic_bg)
    LinearLayout llBuildPicBg;
    @BindView(R.id.ll_content_bg)
    LinearLayout llContentBg;
    @BindView(R.id.ll_door_model_bg)
    LinearLayout llDoorModelBg;
    @BindView(R.id.ll_dynamic_bg)
    LinearLayout llDynamicBg;
    @BindView(R.id.ll_dynamic_sub_bg)
    LinearLayout llDynamicSubBg;
    @BindView(R.id.ll_estate_price_trends)
    LinearLayout llEstatePriceTrends;
    @BindView(R.id.ll_get_open_notice)
    LinearLayout llGetOpenNotice;
    @BindView(R.id.ll_hospital)
    LinearLayout llHospital;
    @BindView(R.id.ll_house_detail_sub_bg)
    LinearLayout llHouseDetailSubBg;
    @BindView(R.id.ll_life)
    LinearLayout llLife;
    @BindView(R.id.ll_no_net)
    LinearLayout llNoNet;
    @BindView(R.id.ll_open_time_bg)
    LinearLayout llOpenTimeBg;
    @BindView(R.id.ll_qa_one)
    LinearLayout llQaOne;
    @BindView(R.id.ll_school)
    LinearLayout llSchool;
    @BindView(R.id.ll_trafic)
    LinearLayout llTrafic;
    @BindView(R.id.ll_user_comment_bg)
    LinearLayout llUserCommentBg;
    private String lng;
    private Context mContext;
    private Handler mHandler;
    @BindView(R.id.iv_open_notice)
    ImageView mOpenNotice;
    @BindView(R.id.iv_price_changed)
    ImageView mPriceChangedNoitce;
    @BindView(R.id.view_recommend_consultant)
    View mRecommendedLayout;
    @BindView(R.id.tv_title)
    TextView mRecommendedTitle;
    @BindView(R.id.rv_recommended)
    RecyclerView mRecommendedView;
    private long mTimeEnd;
    private long mTimeStart;
    @BindView(R.id.rl_around_content)
    RelativeLayout rlAroundContent;
    @BindView(R.id.rl_build_bg)
    RelativeLayout rlBuildBg;
    @BindView(R.id.rl_car_bg)
    RelativeLayout rlCarBg;
    @BindView(R.id.rl_discount_bg)
    RelativeLayout rlDiscountBg;
    @BindView(R.id.rl_door_room_content)
    RelativeLayout rlDoorRoomContent;
    @BindView(R.id.rl_guarantee_bg)
    RelativeLayout rlGuaranteeBg;
    @BindView(R.id.rl_house_consult_bg)
    RelativeLayout rlHouseConsultBg;
    @BindView(R.id.rl_look_all_consultant_comment)
    RelativeLayout rlLookAllConsultantComment;
    @BindView(R.id.rl_save_buy_bg)
    RelativeLayout rlSaveBuyBg;
    @BindView(R.id.rl_user_comment_size)
    RelativeLayout rlUserCommentSize;
    @BindView(R.id.rl_user_write_comment_bg)
    RelativeLayout rlUserWriteCommentBg;
    @BindView(R.id.rv_consultant_pic)
    RecyclerView rvConsultantPic;
    @BindView(R.id.rv_guarantee_item_bg)
    RecyclerView rvGuaranteeItemBg;
    @BindView(R.id.rv_see_house_record)
    RecyclerView rvSeeHouseRecord;
    @BindView(R.id.scrollview)
    CustomScrollViewSlideInterface scrollview;
    @BindView(R.id.tv_around_address)
    TextView tvAroundAddress;
    @BindView(R.id.tv_car_button_discount)
    TextView tvCarButtonDiscount;
    @BindView(R.id.tv_car_title)
    TextView tvCarTitle;
    @BindView(R.id.tv_check_user_comment_all)
    TextView tvCheckUserCommentAll;
    @BindView(R.id.tv_comment_name)
    TextView tvCommentName;
    @BindView(R.id.tv_comment_tag)
    TextView tvCommentTag;
    @BindView(R.id.tv_consult_comment_data)
    TextView tvConsultCommentData;
    @BindView(R.id.tv_consult_comment_like_count)
    TextView tvConsultCommentLikeCount;
    @BindView(R.id.tv_consult_review_total)
    TextView tvConsultReviewTotal;
    @BindView(R.id.tv_discount_button)
    TextView tvDiscountButton;
    @BindView(R.id.tv_discount_content)
    TextView tvDiscountContent;
    @BindView(R.id.tv_door_model_head_title)
    TextView tvDoorModelHeadTitle;
    @BindView(R.id.tv_door_model_size)
    TextView tvDoorModelSize;
    @BindView(R.id.tv_dynamic_sub)
    TextView tvDynamicSub;
    @BindView(R.id.tv_estate_price_trends)
    TextView tvEstatePriceTrends;
    @BindView(R.id.tv_get_open_notice)
    TextView tvGetOpenNotice;
    @BindView(R.id.tv_guarantee_content)
    TextView tvGuaranteeContent;
    @BindView(R.id.tv_guarantee_detail_bt)
    TextView tvGuaranteeDetailBt;
    @BindView(R.id.tv_guarantee_detail_entry)
    TextView tvGuaranteeDetailEntry;
    @BindView(R.id.tv_guarantee_head_title)
    TextView tvGuaranteeHeadTitle;
    @BindView(R.id.tv_guarantee_order_bt)
    TextView tvGuaranteeOrderBt;
    @BindView(R.id.tv_hospital)
    TextView tvHospital;
    @BindView(R.id.tv_house_build_size)
    TextView tvHouseBuildSize;
    @BindView(R.id.tv_house_detail_order)
    TextView tvHouseDetailOrder;
    @BindView(R.id.tv_house_name)
    TextView tvHouseName;
    @BindView(R.id.tv_life)
    TextView tvLife;
    @BindView(R.id.tv_no_comment)
    TextView tvNoComment;
    @BindView(R.id.tv_open_time)
    TextView tvOpenTime;
    @BindView(R.id.tv_pic_count)
    TextView tvPicCount;
    @BindView(R.id.tv_refer_price)
    TextView tvReferPrice;
    @BindView(R.id.tv_refer_price_title)
    TextView tvReferPriceTitle;
    @BindView(R.id.tv_regional_content)
    TextView tvRegionalContent;
    @BindView(R.id.tv_save_buy_tag)
    TextView tvSaveBuyTag;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.tv_see_car_content)
    TextView tvSeeCarContent;
    @BindView(R.id.tv_see_more_information)
    TextView tvSeeMoreInformation;
    @BindView(R.id.tv_special_house_all)
    TextView tvSpecialHouseAll;
    @BindView(R.id.tv_special_house_introduce)
    TextView tvSpecialHouseIntroduce;
    @BindView(R.id.tv_synopsis_consultant_title)
    TextView tvSynopsisConsultantTitle;
    @BindView(R.id.tv_synopsis_title_content)
    TextView tvSynopsisContent;
    @BindView(R.id.tv_synopsis_epilogue_content)
    TextView tvSynopsisEpilogueContent;
    @BindView(R.id.tv_synopsis_name)
    TextView tvSynopsisName;
    @BindView(R.id.tv_synopsis_project_label)
    TextView tvSynopsisProjectLabel;
    @BindView(R.id.tv_synopsis_project_labels)
    TextView tvSynopsisProjectLabels;
    @BindView(R.id.tv_synopsis_title)
    TextView tvSynopsisTitle;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_total_price_title)
    TextView tvTotalPriceTitle;
    @BindView(R.id.tv_trafic)
    TextView tvTrafic;
    @BindView(R.id.tv_uesr_comment)
    TextView tvUesrComment;
    @BindView(R.id.tv_unit_price)
    TextView tvUnitPrice;
    @BindView(R.id.tv_unit_price_title)
    TextView tvUnitPriceTitle;
    @BindView(R.id.v_no_comment)
    View vNoComment;

    int mConsultViewHeight = 0;
    int mHouseDetailViewHeight = 0;
    private String projectId = "";
    private String mAnchorFlag = "";
    private String mHeadLineAnchor = "";

    private Map mMap;

    private boolean mEstatePicRequestSucceed = false;
    private boolean mEstateRequestSucceed = false;

    private String consultId;
    private String employeeUrl;
    private String employeeId;

    private BaiduMap mBaiduMap = null;
    /**
     * This is sent as fromPage in the address-click analytics event.
     */
    private String mPageName = "p_project_details_project";
    private String fromModule = "m_hot_project";
    private int mQuestionType = 2;

    private final int DISCOUNT = 1;
    private final int SUB = 2;
    private String mIsHaveVideo = "";
    private String mClickPicPosition = "";
    private final String mNumOne = "1";
    private final String mNumTwo = "2";
    private final String mNumNegativeOne = "-1";

    /**
     * This is called when the scroll offset is at or above the top (y <= 0).
     */
    public interface OnBeforeScrollListener {
        void beforeScroll();
    }

    /**
     * This receives the raw pixel offset y, and only for 0 < y <= dp2px(100).
     */
    public interface OnChangeScrollListener {
        void changeScroll(int dy);
    }

    /**
     * 滑动距离超过100dp时回调。
     */
    public interface OnCompleteScrollListener {
        /**
         * It fires on every scroll event past that bound, not just once.
         */
        void completeScroll();
    }

    @Override
    protected IEastatePresent createPresenter(IBaseView view) {
        // The presenter is built with this fragment itself as its IEastateView.
        return new EastatePresenter(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Every call to initViews registers this instance as a subscriber on the default EventBus.
        EventBus.getDefault().register(this);
        mHandler = new Handler();
        // getActivity() returns null when the fragment is not attached, so mContext only holds the
        // host after attach.
        mContext = getActivity();

        mTagList = new ArrayList<>();

        mBaiduMap = mvMap.getMap();
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {


                // Until the detail response arrives, mInfo or its info is null and a map tap does
                // nothing. The coordinates sent come from info.
                if (mInfo != null) {
                    EastateRes.EastateDetailInfo info = mInfo.info;
                    if (info != null) {
                        Intent intent = new Intent(getActivity(), BigMapActivity.class);
                        intent.putExtra("lat", info.lat);
                        intent.putExtra("lng", info.lng);
                        intent.putExtra("project", projectId);
                        intent.putExtra("buiding_name", info.name);
                        intent.putExtra("building_address", info.address);
                        getActivity().startActivity(intent);
                    }
                }

            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                // A POI tap starts nothing here. Only a plain map tap opens BigMapActivity.
                return false;
            }
        });
        // This must run after mBaiduMap is assigned above, because it reads the map's UiSettings.
        initMapUiSettings();

        getConsultViewHeight();
        getHouseDetailViewHeight();

        initBuildData();

        // The cast throws ClassCastException unless this fragment is hosted by
        // HouseDetailsPageActivity, and the tile click handler depends on this reference.
        mHouseDetailsPageActivity = (HouseDetailsPageActivity) getActivity();

        //滑动监听
        if (scrollview != null) {
            scrollview.setScrollViewListener(new CustomScrollViewSlideInterface.ScrollViewListener() {
                @Override
                public void onScrollChanged(CustomScrollViewSlideInterface scrollView, int x, int y, int oldx, int oldy) {

                    // Three bands by vertical offset y in pixels: y <= 0 fires beforeScroll, 0 < y
                    // <= dp2px(100) fires changeScroll(y), and anything larger fires
                    // completeScroll. On a density-3 screen the bound is 300 px, so y = 150 gives
                    // changeScroll(150) and y = 301 gives completeScroll. Every scroll event
                    // inside a band fires its callback again, so listeners get repeated calls
                    // rather than one transition.
                    if (y <= 0) {   //滑动到顶部
                        if (mBeforeScrollListener != null) {
                            mBeforeScrollListener.beforeScroll();
                        }
                    } else if (y > 0 && y <= ConvertUtils.dp2px(100)) {
                        if (mChangeScrollListener != null) {
                            mChangeScrollListener.changeScroll(y);
                        }
                    } else {
                        //滑动距离超过100dp
                        if (mCompleteScrollListener != null) {
                            mCompleteScrollListener.completeScroll();
                        }
                    }
                }
            });
        }
    }

    /**
     * Each setter holds a single listener. A later call replaces the previous one, and passing
     * null silences that band.
     */
    public void setOnBeforeScrollListener(OnBeforeScrollListener listener) {
        mBeforeScrollListener = listener;
    }

    public void setOnChangeScrollListener(OnChangeScrollListener listener) {
        mChangeScrollListener = listener;
    }

    public void setOnCompleteScrollListener(OnCompleteScrollListener listener) {
        mCompleteScrollListener = listener;
    }


    //初始化楼盘图
    private void initBuildData() {
        // When the container is not bound, the tile view is never created and mTileBuildDetail
        // stays null.
        if(llBuildPicBg != null){
            mTileBuildDetail = TileViewUtils.getTileView(getActivity());
            TileViewUtils.initTileView(getActivity(), mTileBuildDetail, llBuildPicBg);

            //点击楼盘图跳转到楼盘详情
            mTileBuildDetail.getMarkerLayout().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //统计楼盘图点击
                    buryPointBuildPic();
                    // mHouseDetailsPageActivity is assigned later in initViews than this listener
                    // is created. That order works because the field is only read when the tile
                    // marker is clicked.
                    mHouseDetailsPageActivity.goToEastateDetailFragment(1, 0);
                }
            });
        }

    }


    /**
     * 地址点击事件处理
     */
    private void initListener() {
        // The address click listener is attached only when the detail info exists and both
        // coordinates are non-empty. Otherwise the row keeps whatever listener it already had.
        // Calling this again replaces the listener with one bound to the current info.
        if (mInfo == null)
            return;

        final EastateRes.EastateDetailInfo eastateDetailInfo = mInfo.info;
        if (eastateDetailInfo == null)
            return;

        if (TextUtils.isEmpty(eastateDetailInfo.lat) || TextUtils.isEmpty(eastateDetailInfo.lng)) {
            return;
        }

        llAdressMapBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh map is built on each click and replaces mMap, so parameters from an
                // earlier event are never carried into this one.
                mMap = new HashMap();
                mMap.put("fromPage", mPageName);
                mMap.put("fromModule", "m_address");
                mMap.put("fromItem", "i_project_address");
                mMap.put("toPage", "p_project_map");
                mMap.put("project_id",projectId);
                Statistics.onEvent("e_click_project_address", mMap);


                Intent intent = new Intent(getActivity(), BigMapActivity.class);
                intent.putExtra("lat", lat);
                intent.putExtra("lng", lng);
                intent.putExtra("intent_key_building_detail", flag);
                intent.putExtra("buiding_name", eastateDetailInfo.name);
                intent.putExtra("building_address", eastateDetailInfo.address);
                intent.putExtra("project", projectId);
                getActivity().startActivity(intent);
            }
        });

        
    }


    /**
     * Precondition: mBaiduMap is already set from mvMap.getMap().
     */
    private void initMapUiSettings() {
        mUiSettings = mBaiduMap.getUiSettings();
        // 禁止俯视手势
        mUiSettings.setOverlookingGesturesEnabled(false);
        //禁止旋转手势
        mUiSettings.setRotateGesturesEnabled(false);


    }





}

/*
 * Shows the project tab of an estate detail screen and turns one estate response plus one picture
 * response into its many sections. initVariables takes the project id from the arguments.
 * initViews wires the map, the building tile view and the scroll callbacks, and loadData asks the
 * presenter for whichever of the two requests has not yet succeeded. The presenter answers through
 * eastateSuccess, which stores the response in mInfo and then runs a fixed chain of setters that
 * each fill or hide one block, and through eastatePicSuccess, which fills the header pager. Click
 * handlers read mInfo, send an analytics event through Statistics, then open a screen, switch a
 * tab on the host HouseDetailsPageActivity, or open a discount or subscription dialog; like
 * requests keep the tapped views in fields so the matching like callback can restyle them, and
 * EventBus messages refresh facility text, favorite flags, the guarantee block and the data
 * itself.
 */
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
import rx.subscriptions.CompositeSubscription;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.ViewTreeObserver;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telroro.kanjiaestate.adapter.house.GuaranteeAdapter;
import com.telroro.kanjiaestate.adapter.house.RecommendConsultantAdapter;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.house.model.entity.GlobalHouseEntity;
import com.telroro.kanjiaestate.utils.ABTestHelper;
import com.telroro.kanjiaestate.utils.CacheUtils;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.DisturbTipsHelper;
import com.telroro.kanjiaestate.utils.PageSkipUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.utils.SingletonPatternUtil;
import com.jess.arms.utils.ArmsUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import android.text.Html;
import android.view.LayoutInflater;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.listener.OnLoginListener;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.utils.HourTimeCountDownInAdapter;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.telroro.kanjiaestate.utils.NtpUtil;
import com.telroro.kanjiaestate.widget.glide.GlideCircleTransform;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import java.util.concurrent.TimeUnit;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import android.view.ViewGroup;
import com.telroro.kanjiaestate.activity.QADetailActivity;
import com.telroro.kanjiaestate.activity.QAListActivity;
import com.telroro.kanjiaestate.adapter.question.QaPicAdapter;
import com.telroro.kanjiaestate.app.discount.utils.ShanYanUtils;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.bean.response.AreaDealDataResponse;
import com.telroro.kanjiaestate.bean.response.QuestionRes;
import com.telroro.kanjiaestate.home.view.activity.HomeActivity;
import com.telroro.kanjiaestate.question.view.activity.QuestionActivity;
import com.telroro.kanjiaestate.utils.HtmlUtils;
import com.telroro.kanjiaestate.widget.glide.GlideRoundTransform;
import android.widget.RatingBar;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.telroro.kanjiaestate.adapter.house.MySeeHouseRecordAdapter;
import com.telroro.kanjiaestate.adapter.housecomment.MyUserCommentAdapter;
import com.telroro.kanjiaestate.bean.ShareBean;
import com.google.gson.Gson;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.telroro.kanjiaestate.activity.NewsContentDetailActivity;
import com.telroro.kanjiaestate.bean.response.ConsultLikeResponse;
import com.telroro.kanjiaestate.bean.response.QuestionLikeRes;
import com.telroro.kanjiaestate.bean.response.UserLikeResponse;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.widget.XToast;
import android.view.Gravity;
import butterknife.OnClick;
import com.telroro.kanjiaestate.activity.HouseDetailInformationMoreActivity;
import com.telroro.kanjiaestate.activity.HouseSynopsisActivity;
import com.telroro.kanjiaestate.activity.NewsContentActivity;
import com.telroro.kanjiaestate.activity.SpecialHouseListActivity;
import com.telroro.kanjiaestate.activity.UserHouseCommentActivity;
import com.telroro.kanjiaestate.app.discount.entity.EmployeeEntity;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.telroro.kanjiaestate.widget.newdialog.SimpleDialog;
import com.telroro.kanjiaestate.widget.newdialog.base.BindViewHolder;
import com.telroro.kanjiaestate.widget.newdialog.listener.OnBindViewListener;
import com.telroro.kanjiaestate.widget.newdialog.listener.OnViewClickListener;
import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.app.discount.DiscountDialogBuilder;
import com.telroro.kanjiaestate.app.subscribe.SubDiscountFactory;
import com.telroro.kanjiaestate.app.subscribe.SubDiscountUtils;
import com.telroro.kanjiaestate.bean.ABTestResBean;
import com.telroro.kanjiaestate.bean.CommonBean;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.widget.dialog.CancelDialog;
import android.support.v4.view.PagerAdapter;
import com.telroro.kanjiaestate.activity.HousePicActivity;
import com.telroro.kanjiaestate.app.discount.DiscountDialogInterface;

/**
 * <pre>
 *     @desc 楼盘基本信息fragment
 * </pre>
 * Project tab of the estate detail screen; each setData* method fills one section from an
 * EastateRes and hides that section when its data is missing.
 * Project tab of the estate detail page. It sends a tracking event for each entry point and drives
 * the subscribe, building-push and discount dialogs. mSubscribeType picks which subscription the
 * next subscribe action targets.
 **/
@SensorsDataFragmentTitle(title = "楼盘详情-楼盘")
public class EastateFragment extends MvpFragment<IEastatePresent> implements IEastateView {

    /**
     * Passed as the intent_key_building_detail extra when the address row opens BigMapActivity;
     * the click on the small map itself sends no such extra.
     */
    public static String flag = "EastateFragment";

    /**
     * Rebuilt on every setDataBiaoQian call, so it holds the tags of the latest bind only.
     */
    private HouseDetailTagAdapter mHouseDetailTagAdapter;

    /**
     * Last estate response that carried detail info; null until the first such eastateSuccess.
     * Click handlers, initListener, setQuestionEntry and setDataHouseDetailMore read this field
     * instead of a parameter, and the favorite and subscription code write flags back into it so
     * later taps see the new state.
     */
    public EastateRes mInfo;
    //订阅操作 1:添加订阅 2:取消订阅
    public Integer mSubType;

    /**
     * Scroll callbacks supplied by the host through the setters below; each stays null until set,
     * and the scroll listener in initViews checks before calling. At most one of the three fires
     * per scroll event, chosen by the current y.
     */
    private OnCompleteScrollListener mCompleteScrollListener;
    private OnChangeScrollListener mChangeScrollListener;
    private OnBeforeScrollListener mBeforeScrollListener;

    //时间定时
    private CompositeSubscription mSubscription = new CompositeSubscription();
    /**
     * Gesture settings of the map, fetched once in initMapUiSettings.
     */
    private UiSettings mUiSettings;

    /**
     * Created only when a consultant review has images; without images it keeps the adapter of an
     * earlier bind, or stays null.
     */
    private RvHouseDetailConsultantCommentAdapter mConsultantAdapter;

    /**
     * Tag strings for the flow layout. It is created in initViews and cleared and refilled by
     * setDataBiaoQian, so that method needs initViews to have run first.
     */
    private List<String> mTagList;

    /**
     * Group type string that marks the first picture group as video; eastatePicSuccess, its page
     * listener and MyAdapter compare against the same literal.
     */
    public static final String mNumShowVideo = "99";
    /**
     * Latest non-null picture response. The page listener and the picture-tab click use the size
     * of its first group to tell video pages from picture pages.
     */
    private EastateImageResponse mImageInfo;

    /**
     * Host activity captured in initViews; the building picture click calls
     * goToEastateDetailFragment on it.
     */
    private HouseDetailsPageActivity mHouseDetailsPageActivity;

    /**
     * Created in initBuildData only when llBuildPicBg is bound; setBuildPicData and placeMarker
     * draw the building image and its markers into it.
     */
    private TileView mTileBuildDetail;


    // 标签
    @BindView(R.id.fl_house_biaoqian)
    FlowTagLayout flHouseBiaoqian;

    /**
     * Shows the brand developer tag image loaded by setBuyExpensivePay; hidden when that path is
     * empty.
     */
    @BindView(R.id.iv_buy_expensive_pay)
    ImageView ivBuyExpensivePay;




    //房源背景
    @BindView(R.id.rl_special_house_bg)
    RelativeLayout rlSpecialHouseBg;
    //item背景
    @BindView(R.id.ll_special_house_item_bg)
    LinearLayout llSpecialHouseItemBg;


    /**
     * A tap opens the consultant discount dialog for the bench employee, passing op type 900053
     * and a confirm-event map.
     */
    @BindView(R.id.tv_consultation)
    TextView tvConsultation;
    /**
     * Like views of the user comment row tapped last. The row's click listener stores them before
     * the like request and userLikeSuccess restyles whatever they point to when the answer
     * arrives, so with overlapping taps on two rows the later row is the one updated.
     */
    private TextView mUserLikeCount;
    private CheckBox mUserLikeView;
    /**
     * Like box and count of the question card, stored by CkListener after login and read by
     * questionLikeSuccess.
     */
    private TextView mQuestionLikeCount;
    private CheckBox mQuestionLikeView;
    /**
     * Like box and count of the consultant review, stored in its click listener and read by
     * consultLikeSuccess.
     */
    private TextView mConsultLikeCount;
    private CheckBox mConsultLikePic;


    //订阅类型 0:默认值 1:涨价降价 2:开盘时间 3:楼盘动态
    public int mSubscribeType = 0;
    /**
     * Its view tree observer drives getHouseDetailViewHeight, which measures the dynamics block
     * once after the first layout.
     */
    @BindView(R.id.ll_detail_tag)
    RelativeLayout mHouseDetailView;

    /**
     * Help-me-choose image; setHelpMyPic shows it only in test branch A when the response carries
     * an image, and its click opens help_img.url.
     */
    @BindView(R.id.iv_house_help_my)
    ImageView ivHouseHelpMy;

    /**
     * 地图控件
     */
    @BindView(R.id.mv_mapView)
    MapView mvMap;



    /**
     * Video and picture tab bar over the header pager; shown only when the video test value is B
     * and the first picture group has type 99.
     */
    @BindView(R.id.ll_video_tag_bg)
    LinearLayout llVideoTagBg;

    /**
     * Expand boxes for the area review and the consultant review; CommonUtils.setLineStyle and
     * ckTxtListener pair each with its text at three lines.
     */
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
    //楼盘动态的父布局
    @BindView(R.id.il_house_detail_dynamic_bg)
    View ilHouseDetailDynamicBg;

    /**
     * Consultant-review ask button; its click logs the entry and opens the consultant dialog when
     * mInfo holds a review.
     */
    @BindView(R.id.bt_consultant_say)
    TextView btConsultantSay;
    /**
     * Area-review button whose label and style setConnoisseurButtonLogic picks by employee type;
     * its click goes through setCommentSayButtonClickLogic.
     */
    @BindView(R.id.bt_comment_say)
    TextView btCommentSay;

    /**
     * Heading of the seen-by-others list, shown or hidden together with rvSeeHouseRecord.
     */
    @BindView(R.id.tv_see_other_text)
    TextView tvSeeOtherText;
    /**
     * Shows the dynamics total as 共N条 and opens NewsContentActivity when tapped.
     */
    @BindView(R.id.tv_dynamic_more)
    TextView tvDynamicMore;

    //地址图标
    @BindView(R.id.iv_adress_map)
    ImageView ivAdressMap;

    //1v1入口
    @BindView(R.id.iv_1v1_view)
    ImageView m1V1EntranceView;

    /**
     * Address text; eastateSuccess greys it when the project has no coordinates, in step with the
     * hidden map icon.
     */
    @BindView(R.id.adress)
    TextView adress;
    /**
     * Retry button on the no-network layer; it reruns loadData only when NetWorkUtil reports a
     * connection.
     */
    @BindView(R.id.bt_again_load)
    Button btAgainLoad;
    /**
     * Like box of the consultant review; by this file's styling it is unchecked when liked and
     * checked when not.
     */
    @BindView(R.id.ck_consult_comment_like_pic)
    CheckBox ckConsultCommentLikePic;
    /**
     * Tab boxes over the header pager. Their checked and enabled states are swapped as a pair, and
     * a disabled box takes no clicks, so the current tab cannot be tapped again.
     */
    @BindView(R.id.ck_picture)
    CheckBox ckPicture;
    @BindView(R.id.ck_video)
    CheckBox ckVideo;
    /**
     * Header pager over the flattened picture groups; eastatePicSuccess sets its adapter and page
     * listener.
     */
    @BindView(R.id.house_detail_viewpager_pic)
    ViewPager houseDetailViewpagerPic;
    //优惠政策
    @BindView(R.id.il_house_detail_discount_bg)
    LinearLayout ilHouseDetailDiscountBg;
    //概要
    @BindView(R.id.il_house_synopsis)
    View ilHouseSynopsis;
    /**
     * Shared intent reused by the dynamics, synopsis and write-comment navigations; each use
     * overwrites it.
     */
    private Intent intent;
    // 评论标题 基本信息
    @BindView(R.id.iv_comment_avatar)
    ImageView ivCommentAvatar;
    @BindView(R.id.iv_comment_icon)
    ImageView ivCommentIcon;
    /**
     * Special-price badge that setSpecialTag shows when is_special_price_house is 1.
     */
    @BindView(R.id.iv_special_icon)
    ImageView ivSpecialIcon;
    //顾问头像
    @BindView(R.id.iv_synopsis_pic)
    ImageView ivSynopsisPic;
    /**
     * Consultant tag icon; shown only when the recommended list is non-empty and the saved
     * ab_test_type value is B.
     */
    @BindView(R.id.iv_tag_icon)
    ImageView ivTagIcon;
    /**
     * Coordinates copied from the latest response in eastateSuccess. The address click sends these
     * copies, while the map click reads mInfo directly.
     */
    private String lat;
    /**
     * Address row; initListener gives it a click listener only when both coordinates are present.
     */
    @BindView(R.id.ll_adress_map_bg)
    LinearLayout llAdressMapBg;
    // 区域分析
    @BindView(R.id.ll_area_bg)
    RelativeLayout llAreaBg;
    @BindView(R.id.ll_around_poi)
    LinearLayout llAroundPoi;
    //本楼盘楼栋
    @BindView(R.id.ll_build_detail_bg)
    LinearLayout llBuildDetailBg;
    //楼栋图
    @BindView(R.id.ll_build_pic_bg)
    LinearLayout llBuildPicBg;
    //保交付内容父布局
    @BindView(R.id.ll_content_bg)
    LinearLayout llContentBg;
    // 户型
    @BindView(R.id.ll_door_model_bg)
    LinearLayout llDoorModelBg;
    /**
     * Holds one inflated card per dynamics entry; setDataNews clears it before refilling.
     */
    @BindView(R.id.ll_dynamic_bg)
    LinearLayout llDynamicBg;
    /**
     * Tapping sets mSubscribeType to 3 and opens the dynamics subscription flow.
     */
    @BindView(R.id.ll_dynamic_sub_bg)
    LinearLayout llDynamicSubBg;
    /**
     * Tapping sets mSubscribeType to 1 and opens the price subscription flow.
     */
    @BindView(R.id.ll_estate_price_trends)
    LinearLayout llEstatePriceTrends;
    /**
     * Tapping sets mSubscribeType to 2 and opens the opening-time subscription flow.
     */
    @BindView(R.id.ll_get_open_notice)
    LinearLayout llGetOpenNotice;
    @BindView(R.id.ll_hospital)
    LinearLayout llHospital;
    /**
     * Building push toggle; the saved building_subscribe flag decides whether a tap subscribes or
     * asks to cancel.
     */
    @BindView(R.id.ll_house_detail_sub_bg)
    LinearLayout llHouseDetailSubBg;
    @BindView(R.id.ll_life)
    LinearLayout llLife;
    /**
     * No-network layer; either failure callback shows it and either success callback hides it,
     * each on its own, so one failed request can show it after the other succeeded.
     */
    @BindView(R.id.ll_no_net)
    LinearLayout llNoNet;
    @BindView(R.id.ll_open_time_bg)
    LinearLayout llOpenTimeBg;
    /**
     * Container for the single question card that setQuestionEntry inflates.
     */
    @BindView(R.id.ll_qa_one)
    LinearLayout llQaOne;
    @BindView(R.id.ll_school)
    LinearLayout llSchool;
    @BindView(R.id.ll_trafic)
    LinearLayout llTrafic;
    // 用户评论
    @BindView(R.id.ll_user_comment_bg)
    LinearLayout llUserCommentBg;
    /**
     * Longitude half of the lat pair, copied from the same response.
     */
    private String lng;
    /**
     * Host activity taken in initViews; most inflation, color lookups and dialogs in this file go
     * through it.
     */
    private Context mContext;
    /**
     * Created in initViews; onDestroy removes all its callbacks and messages.
     */
    private Handler mHandler;
    @BindView(R.id.iv_open_notice)
    ImageView mOpenNotice;
    @BindView(R.id.iv_price_changed)
    ImageView mPriceChangedNoitce;
    /**
     * Recommended-consultant block, shown only when the response carries a non-empty list.
     */
    @BindView(R.id.view_recommend_consultant)
    View mRecommendedLayout;
    // 推荐顾问标题
    @BindView(R.id.tv_title)
    TextView mRecommendedTitle;
    // 推荐顾问列表
    @BindView(R.id.rv_recommended)
    RecyclerView mRecommendedView;
    /**
     * Wall-clock times from onStart and onStop; their difference is sent as view_time.
     */
    private long mTimeEnd;
    private long mTimeStart;
    /**
     * Map and address block; setAraeMap hides it when a coordinate is missing, and its click opens
     * the nearby tab.
     */
    @BindView(R.id.rl_around_content)
    RelativeLayout rlAroundContent;
    //本楼盘所有楼栋
    @BindView(R.id.rl_build_bg)
    RelativeLayout rlBuildBg;
    @BindView(R.id.rl_car_bg)
    RelativeLayout rlCarBg;
    //优惠政策背景
    @BindView(R.id.rl_discount_bg)
    RelativeLayout rlDiscountBg;
    /**
     * Floor-plan block, hidden when the response has no house list.
     */
    @BindView(R.id.rl_door_room_content)
    RelativeLayout rlDoorRoomContent;
    //保交付父布局
    @BindView(R.id.rl_guarantee_bg)
    RelativeLayout rlGuaranteeBg;
    /**
     * Consultant review block; hidden when the review text is empty, and a tap on it opens the
     * review tab at index 1 with no analytics event.
     */
    @BindView(R.id.rl_house_consult_bg)
    RelativeLayout rlHouseConsultBg;
    @BindView(R.id.rl_look_all_consultant_comment)
    RelativeLayout rlLookAllConsultantComment;
    //省买父布局
    @BindView(R.id.rl_save_buy_bg)
    RelativeLayout rlSaveBuyBg;
    @BindView(R.id.rl_user_comment_size)
    RelativeLayout rlUserCommentSize;
    @BindView(R.id.rl_user_write_comment_bg)
    RelativeLayout rlUserWriteCommentBg;
    /**
     * Three-column grid of consultant review images.
     */
    @BindView(R.id.rv_consultant_pic)
    RecyclerView rvConsultantPic;
    //保交付item父布局
    @BindView(R.id.rv_guarantee_item_bg)
    RecyclerView rvGuaranteeItemBg;
    // 看过这里的人还看过
    @BindView(R.id.rv_see_house_record)
    RecyclerView rvSeeHouseRecord;
    //外层的ScrollView
    @BindView(R.id.scrollview)
    CustomScrollViewSlideInterface scrollview;
    @BindView(R.id.tv_around_address)
    TextView tvAroundAddress;
    /**
     * Free-car button; its click goes through orderLogicCar.
     */
    @BindView(R.id.tv_car_button_discount)
    TextView tvCarButtonDiscount;
    @BindView(R.id.tv_car_title)
    TextView tvCarTitle;
    /**
     * Shows the user comment total as 共N条.
     */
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
    /**
     * Shows the consultant review count as 共N条, taken from info.review_count.
     */
    @BindView(R.id.tv_consult_review_total)
    TextView tvConsultReviewTotal;
    //优惠按钮
    @BindView(R.id.tv_discount_button)
    TextView tvDiscountButton;
    //内容
    @BindView(R.id.tv_discount_content)
    TextView tvDiscountContent;
    /**
     * Both the floor-plan title and its count open the floor-plan tab and log the same event.
     */
    @BindView(R.id.tv_door_model_head_title)
    TextView tvDoorModelHeadTitle;
    @BindView(R.id.tv_door_model_size)
    TextView tvDoorModelSize;
    //楼盘动态
    @BindView(R.id.tv_dynamic_sub)
    TextView tvDynamicSub;
    //价格动态
    @BindView(R.id.tv_estate_price_trends)
    TextView tvEstatePriceTrends;
    //开盘通知
    @BindView(R.id.tv_get_open_notice)
    TextView tvGetOpenNotice;
    @BindView(R.id.tv_guarantee_content)
    TextView tvGuaranteeContent;
    //查看详情
    @BindView(R.id.tv_guarantee_detail_bt)
    TextView tvGuaranteeDetailBt;
    /**
     * Entry link that opens the guarantee url when mInfo has a non-empty one.
     */
    @BindView(R.id.tv_guarantee_detail_entry)
    TextView tvGuaranteeDetailEntry;
    @BindView(R.id.tv_guarantee_head_title)
    TextView tvGuaranteeHeadTitle;
    //预约看房按钮
    @BindView(R.id.tv_guarantee_order_bt)
    TextView tvGuaranteeOrderBt;
    @BindView(R.id.tv_hospital)
    TextView tvHospital;
    //楼栋数量
    @BindView(R.id.tv_house_build_size)
    TextView tvHouseBuildSize;
    /**
     * Building push label; eastateSuccess and doSubBuilding set it to the cancel text, and
     * cancelBuildingSub sets it back to the subscribe text.
     */
    @BindView(R.id.tv_house_detail_order)
    TextView tvHouseDetailOrder;
    @BindView(R.id.tv_house_name)
    TextView tvHouseName;
    @BindView(R.id.tv_life)
    TextView tvLife;
    /**
     * No-comment hint, shown together with vNoComment when the user comment list is empty or its
     * total is 0.
     */
    @BindView(R.id.tv_no_comment)
    TextView tvNoComment;
    @BindView(R.id.tv_open_time)
    TextView tvOpenTime;
    /**
     * Header page counter written as current/total, for example 3/7.
     */
    @BindView(R.id.tv_pic_count)
    TextView tvPicCount;
    @BindView(R.id.tv_refer_price)
    TextView tvReferPrice;
    @BindView(R.id.tv_refer_price_title)
    TextView tvReferPriceTitle;
    @BindView(R.id.tv_regional_content)
    TextView tvRegionalContent;
    //省买显示标签
    @BindView(R.id.tv_save_buy_tag)
    TextView tvSaveBuyTag;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    //看房用车
    @BindView(R.id.tv_see_car_content)
    TextView tvSeeCarContent;
    @BindView(R.id.tv_see_more_information)
    TextView tvSeeMoreInformation;
    //特价房全部
    @BindView(R.id.tv_special_house_all)
    TextView tvSpecialHouseAll;
    //特价房介绍
    @BindView(R.id.tv_special_house_introduce)
    TextView tvSpecialHouseIntroduce;
    //顾问
    @BindView(R.id.tv_synopsis_consultant_title)
    TextView tvSynopsisConsultantTitle;
    //概要内容
    @BindView(R.id.tv_synopsis_title_content)
    TextView tvSynopsisContent;
    //后记内容
    @BindView(R.id.tv_synopsis_epilogue_content)
    TextView tvSynopsisEpilogueContent;
    //顾问名称
    @BindView(R.id.tv_synopsis_name)
    TextView tvSynopsisName;
    //项目特色标签
    @BindView(R.id.tv_synopsis_project_label)
    TextView tvSynopsisProjectLabel;
    //项目需注意标签
    @BindView(R.id.tv_synopsis_project_labels)
    TextView tvSynopsisProjectLabels;
    //概要标题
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

    /**
     * Screen y of the consultant block taken after the first layout; onDestroyView resets it to 0.
     */
    int mConsultViewHeight = 0;
    /**
     * Screen y of the dynamics block taken after the first layout.
     */
    int mHouseDetailViewHeight = 0;
    /**
     * project_id
     */
    /**
     * 楼盘ID
     */
    private String projectId = "";
    //顾问分享进来顾问anchorFlag
    private String mAnchorFlag = "";
    /**
     * Read from the headline_anchor_flag argument in initVariables.
     */
    private String mHeadLineAnchor = "";

    /**
     * Analytics parameters shared by most helpers. Each helper points the field at a new HashMap
     * before filling it, so a map already handed to Statistics or CommonUtils keeps its own
     * entries rather than being cleared.
     */
    private Map mMap;

    /**
     * Set to true only when the picture response holds at least one image group. Nothing resets
     * it to false.
     */
    private boolean mEstatePicRequestSucceed = false;
    /**
     * Set once an estate response carries detail info; loadData then skips the estate request.
     */
    private boolean mEstateRequestSucceed = false;

    /**
     * Id of the shown consultant review, sent as comment_id in the consultant analytics events.
     */
    private String consultId;
    //楼盘顾问信息
    private String employeeUrl;
    /**
     * Consultant id and url from the review's employee info; set only when that info has both an
     * accid and an employee_url, otherwise the fields keep earlier values.
     */
    private String employeeId;

    /**
     * Map controller of mvMap, set in initViews before any other map call.
     */
    private BaiduMap mBaiduMap = null;
    /**
     * This is sent as fromPage in the address-click analytics event.
     */
    //页面名称
    /**
     * 行为统计
     */
    private String mPageName = "p_project_details_project";
    /**
     * Module name handed to MySeeHouseRecordAdapter for its analytics.
     */
    private String fromModule = "m_hot_project";
    /**
     * setQuestionEntry builds its card only for type 2; nothing in this file changes the value.
     */
    private int mQuestionType = 2;

    private final int DISCOUNT = 1;
    private final int SUB = 2;
    /**
     * 视频标识
     */
    private String mIsHaveVideo = "";
    /**
     * Set to "1", "2" or "-1" by the picture click listener just before buryPointHeadPic sends it
     * as click_position.
     */
    private String mClickPicPosition = "";
    private final String mNumOne = "1";
    private final String mNumTwo = "2";
    private final String mNumNegativeOne = "-1";

    /**
     * Called on each scroll event whose y is 0 or below, that is, at the top.
     */
    public interface OnBeforeScrollListener {
        void beforeScroll();
    }

    /**
     * Called with the raw pixel offset while y is above 0 and at most 100dp.
     */
    public interface OnChangeScrollListener {
        void changeScroll(int dy);
    }

    /**
     * 滑动距离超过100dp时回调。
     */
    public interface OnCompleteScrollListener {
        /**
         * Called on every scroll event past 100dp, not once, so it repeats while the user keeps
         * scrolling there.
         */
        void completeScroll();
    }

    /**
     * The presenter gets this fragment as its view and answers through eastateSuccess,
     * eastatePicSuccess, the two failure callbacks and the three like callbacks.
     */
    @Override
    protected IEastatePresent createPresenter(IBaseView view) {
        return new EastatePresenter(this);
    }

    /**
     * Sets up everything that does not depend on data: event registration, map click and gestures,
     * the two position measurements, the building tile view and the scroll thresholds.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy, not onDestroyView, so the receiver can still
        // run between those two calls.
        EventBus.getDefault().register(this);
        mHandler = new Handler();
        // Activity reference used for resources, inflation and dialogs throughout; code that reads
        // mContext needs this step to have run.
        mContext = getActivity();

        mTagList = new ArrayList<>();

        mBaiduMap = mvMap.getMap();
        // A tap anywhere on the small map opens BigMapActivity with the project's name, address
        // and coordinates from mInfo; before the first successful response mInfo is null and the
        // tap does nothing.
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {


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
                return false;
            }
        });
        // Reads mBaiduMap, so it has to follow the assignment above.
        initMapUiSettings();

        // Both observers are registered now, before any data, and each measures once after the
        // first layout pass.
        getConsultViewHeight();
        getHouseDetailViewHeight();

        // Builds the tile view now so setBuild can fill it when data arrives.
        initBuildData();

        // The cast ties this fragment to that host; any other host makes it throw
        // ClassCastException.
        mHouseDetailsPageActivity = (HouseDetailsPageActivity) getActivity();

        //滑动监听
        if (scrollview != null) {
            // Routes each scroll change to one of the three host callbacks by vertical offset. On
            // a 3x density screen 100dp is 300px: y 0 calls beforeScroll, y 150 calls
            // changeScroll(150), y 301 calls completeScroll.
            scrollview.setScrollViewListener(new CustomScrollViewSlideInterface.ScrollViewListener() {
                @Override
                public void onScrollChanged(CustomScrollViewSlideInterface scrollView, int x, int y, int oldx, int oldy) {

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
     * Each setter replaces the earlier listener; passing null stops that callback.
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
        // mTileBuildDetail is created only inside this check, and setBuildPicData and placeMarker
        // rely on it.
        if(llBuildPicBg != null){
            mTileBuildDetail = TileViewUtils.getTileView(getActivity());
            TileViewUtils.initTileView(getActivity(), mTileBuildDetail, llBuildPicBg);

            //点击楼盘图跳转到楼盘详情
            mTileBuildDetail.getMarkerLayout().setOnClickListener(new View.OnClickListener() {
                // Any tap on the marker layer, not one marker, logs the building picture event and
                // opens the building tab, the same tab the building count link opens.
                @Override
                public void onClick(View v) {
                    //统计楼盘图点击
                    buryPointBuildPic();
                    // Arguments 1 and 0 select the building tab, the pair the building count link
                    // also uses.
                    mHouseDetailsPageActivity.goToEastateDetailFragment(1, 0);
                }
            });
        }

    }


    /**
     * 地址点击事件处理
     */
    private void initListener() {
        // Gives the address row its click listener only when mInfo has info with both coordinates;
        // otherwise the row keeps whatever listener it had.
        if (mInfo == null)
            return;

        final EastateRes.EastateDetailInfo eastateDetailInfo = mInfo.info;
        if (eastateDetailInfo == null)
            return;

        if (TextUtils.isEmpty(eastateDetailInfo.lat) || TextUtils.isEmpty(eastateDetailInfo.lng)) {
            return;
        }

        // A new listener on each successful response, so it captures the latest info's name and
        // address.
        llAdressMapBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Replaces the shared analytics map before filling it with the address event's
                // keys.
                mMap = new HashMap();
                mMap.put("fromPage", mPageName);
                mMap.put("fromModule", "m_address");
                mMap.put("fromItem", "i_project_address");
                mMap.put("toPage", "p_project_map");
                mMap.put("project_id",projectId);
                Statistics.onEvent("e_click_project_address", mMap);


                Intent intent = new Intent(getActivity(), BigMapActivity.class);
                // Sends the lat and lng field copies, which eastateSuccess set from the same
                // response.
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


    private void initMapUiSettings() {
        // Fetches the settings once; only the overlook and rotate gestures are changed, and the
        // rest keep the map SDK defaults.
        mUiSettings = mBaiduMap.getUiSettings();
        // 禁止俯视手势
        mUiSettings.setOverlookingGesturesEnabled(false);
        //禁止旋转手势
        mUiSettings.setRotateGesturesEnabled(false);


    }


    // EventBus
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusReceiver(EventBusBean bean) {
        // Dispatches by key on the main thread. poi_info fills the four facility labels, the two
        // update keys and abtest_login reload estate data, the favorite keys sync mInfo, and the
        // guarantee key reapplies the guarantee branch; other keys are ignored.
        if("poi_info".equals(bean.getKey())){//周边配套数据
            HashMap<Integer, String> poi_info = bean.getHashMap();
            // Only keys 0 to 3 are read, in the order traffic, life, hospital, school; a missing
            // or null value leaves that label as it is. For a map holding only 1 to a, just tvLife
            // changes.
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
        }else if("updata_eastate".equals(bean.getKey())){
            // Reloads with the saved city id as the second argument, unlike loadData, which passes
            // 2.
            requestComment();
        }else if("updata_eastate_comment".equals(bean.getKey())) {
            requestComment();//根据city_id刷新数据
        }else if("abtest_login".equals(bean.getKey())) {//登录后
            // After login the estate data is requested again with 2, as loadData does, even if it
            // had already succeeded.
            mPresenter.eastate(projectId, 2);
        }else if("no_favorite".equals(bean.getKey())) {//取消收藏
            // Posts from elsewhere update mInfo so later reads see the new favorite state;
            // setfavorite posts the same keys, which here just rewrite the value already held.
            if(mInfo != null && mInfo.info != null){
                mInfo.info.is_favorite = 1;
            }
        }else if("is_favorite".equals(bean.getKey())) {//添加收藏
            if(mInfo != null && mInfo.info != null){
                mInfo.info.is_favorite = 2;
            }
        } else if ("event_bus_key_guarantee_ab_test".equals(bean.getKey())) {//是否显示保交付
            // An empty type, or no data yet, leaves the guarantee blocks as they are.
            String ab_test_type = bean.getString();
            if (!TextUtils.isEmpty(ab_test_type) && mInfo != null) {
                setGuaranteeAboutLogic(ab_test_type, mInfo);
            }
        }
    }

    private void getHouseDetailViewHeight() {
        //布局完成后记录楼盘动态在屏幕上的纵坐标
        mHouseDetailView.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Removing the listener first makes the measurement run on the first
                        // layout only; later layouts do not update the value.
                        mHouseDetailView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        int[] location = new int[2];
                        ilHouseDetailDynamicBg.getLocationOnScreen(location);
                        // Index 1 of getLocationOnScreen is the y coordinate in screen pixels,
                        // counted from the top of the screen rather than the window.
                        mHouseDetailViewHeight = location[1];
                    }
                });
    }

    private void getConsultViewHeight() {
        //布局完成后记录顾问区域在屏幕上的纵坐标
        ilHouseDetailDynamicBg.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // As above, only the first layout pass is measured. onDestroyView resets
                        // mConsultViewHeight to 0, and the kept view is not measured again.
                        ilHouseDetailDynamicBg.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        int[] location = new int[2];
                        // Measures rlHouseConsultBg, although the observer sits on the dynamics
                        // block.
                        rlHouseConsultBg.getLocationOnScreen(location);
                        mConsultViewHeight = location[1];
                    }
                });
        mConsultViewHeight -= 22;
    }

    @Override
    public void initVariables() {
        // Reads the project id and anchors from the arguments, which must be set; a missing key
        // gives null, so projectId can end up null rather than the empty default.
        projectId = getArguments().getString("project");
        mAnchorFlag = getArguments().getString("Consultant_Anchor"); //顾问分享进来顾问anchorFlag
        mHeadLineAnchor = getArguments().getString("headline_anchor_flag");
        //免打扰提示数据
        DisturbTipsHelper.getDisturbTipsHelper().addProjectIds(projectId);
    }

    /**
     * Requests only what has not succeeded yet, so the retry button after a partial failure
     * repeats just the failed request. Both requests pass 2 as the second argument.
     */
    @Override
    public void loadData() {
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
         * Index and type are sent with the click event; the url is both reported and opened.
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
            // With an empty url the click does nothing beyond the auto-track call.
            if (!TextUtils.isEmpty(mToUrl)) {
                buryPointSaveDetailBt(mPosition, mGuaranteeListType, mToUrl);
                PageSkipUtils.onSkipByProtocol(mContext, mToUrl);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * Tears down what initViews and the special-price rows started: the map, the event
     * registration, handler messages and the countdown tickers.
     */
    @Override
    public void onDestroy() {
        if (mvMap != null) {
            mvMap.onDestroy();
        }
        EventBus.getDefault().unregister(this);
        if(mHandler != null){
            mHandler.removeCallbacksAndMessages(null);
        }
        // In RxJava 1 an unsubscribed CompositeSubscription also unsubscribes anything added
        // later, at once.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * Only the anchor flag and the consultant offset are reset; data, success flags and bound
     * views stay, so a later loadData skips requests that already succeeded.
     */
    @Override
    public void onDestroyView() {
        //清空变量
        mAnchorFlag = "";
        mConsultViewHeight = 0;
        super.onDestroyView();
    }

    /**
     * Resume is forwarded to the MapView before the fragment's own resume, while onPause forwards
     * after super.
     */
    @Override
    public void onResume() {
        if (mvMap != null) {
            mvMap.onResume();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mvMap != null) {
            mvMap.onPause();
        }
    }

    /**
     * Re-requests estate data with the saved city id parsed as an int, so the stored CITY_ID has
     * to be a decimal string for Integer.parseInt.
     */
    private void requestComment() {
        String city_id = (String) SPUtils.get(mContext, SPUtils.CITY_ID, "");
        mPresenter.eastate(projectId, Integer.parseInt(city_id));
    }

    /**
     * Fills every section from one response. mInfo is set first because several setters read the
     * field, and the guarantee branch runs last with the saved ab_test_type value; a response
     * without info changes only the no-network and scroll visibility.
     */
    @Override
    public void eastateSuccess(EastateRes info) {
        if(llNoNet != null) llNoNet.setVisibility(View.GONE);
        if (scrollview != null) scrollview.setVisibility(View.VISIBLE);
        // A response without its detail info fills nothing, as a null one; the sections below read it.
        if (info != null && info.info != null) {
            // Stored before any setter runs, since setDataHouseDetailMore, initListener and
            // setQuestionEntry read mInfo rather than the argument.
            mInfo = info;
            EastateRes.EastateDetailInfo result = info.info;
            // Saves the discount text and total for other screens; setDataOrderSuccess writes the
            // same keys again further down.
            SPUtils.put(getActivity(), "pay_info", result.pay_info);
            SPUtils.put(getActivity(), "pay_info_num", info.getDiscountTotal());
            if (result != null) {
                // Broadcasts the discount text to other subscribers; this fragment's receiver has
                // no house_pay_info case.
                EventBus.getDefault().post(new EventBusBean("house_pay_info", result.pay_info));

                SingletonPatternUtil.getInstance().add(result.project_id);
                mEstateRequestSucceed = true;
                lat = result.lat;
                lng = result.lng;
                // A null or empty lat or lng hides the map icon below; the sections are filled
                // either way.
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
            // Each subscription part carries the current state, where 1 means subscribed; a
            // missing part leaves its label from the layout or an earlier bind.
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
            // This and the surrounding setters each read one part of the response and fill, show
            // or hide one block; most leave a block untouched when its whole part is null, and
            // hide it when the part is present but empty.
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
            // Test branch A shows the help-me-choose image; any other value hands the host a
            // converted project entity and shows its floating button only when the response has
            // project questions.
            if (ABTestHelper.getIMCoupon("p_project_details_project").equals("A")) {
                setHelpMyPic(info); //帮我选盘
            } else {
                //新悬浮按钮初始化
                if (getActivity() instanceof HouseDetailsPageActivity) {
                    GlobalHouseEntity mEstateInfo = CommonUtils.convertToGlobalHouseEnity(info.info);
                    // sendType "1" is set on the entity before both host calls receive it.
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
            // Null-checked because setQuestionEntry clears and adds views into the container.
            if (llQaOne != null) setQuestionEntry(llQaOne);
            //楼栋数据
            setBuild(info.building);
            // Shows the synopsis only when title, description and conclusion are all present.
            setHouseSynopsis(info);
            // The professor entry shows only when it carries an image url.
            set1V1Entry(info.professor);
            // Decides the discount and car block before the guarantee branch runs.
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
        // B shows both blocks and fills them, and the fill methods may hide one again: the
        // guarantee block without data, the save-buy block when the project is not cooperating.
        // Any other value hides both.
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
        // Reads res.info directly; both callers pass a response whose info is set.
        if (res != null) {
            //聚利楼盘使用
            String cooperate = res.info.getIsCooperate();
            //只有聚利楼盘才显示
            if (!TextUtils.isEmpty(cooperate) && "1".equals(cooperate)) {
                // Only the exact string "1" shows the block; null, empty or any other value hides
                // it.
                rlSaveBuyBg.setVisibility(View.VISIBLE);
                List<String> tagList = res.info.getGuaranteeTagList();
                // An empty or missing tag list leaves tvSaveBuyTag with its earlier text.
                if (tagList != null && tagList.size() > 0) {
                    //最多显示前三个标签
                    StringBuilder tags = new StringBuilder();
                    // Joins at most three tags with a middle dot: [a, b, c, d] gives a · b · c,
                    // and [a] gives a.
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
            // A missing guarantee part hides the block; a part with an empty item list shows the
            // title alone.
            EastateRes.GuaranteeInfo guaranteeInfo = res.getGuaranteeInfo();
            if (guaranteeInfo != null) {
                rlGuaranteeBg.setVisibility(View.VISIBLE);
                tvGuaranteeHeadTitle.setText(guaranteeInfo.getGuaranteeTitle()); //标题
                List<EastateRes.GuaranteeDetailInfo> infoList = guaranteeInfo.getGuaranteeInfoList();
                if (infoList != null && infoList.size() > 0) {
                    // A new four-column grid and adapter on each bind, so items from an earlier
                    // response do not remain.
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
                    rvGuaranteeItemBg.setLayoutManager(gridLayoutManager);
                    GuaranteeAdapter adapter = new GuaranteeAdapter();
                    rvGuaranteeItemBg.setAdapter(adapter);
                    adapter.setNewData(infoList);
                    // The first item is preselected: its description, plus its procedure after a
                    // blank line when there is one. For description A and procedure B the text is
                    // A, two newlines, B.
                    String desc = infoList.get(0).getGuaranteeListDesc();
                    String procedure = infoList.get(0).getGuaranteeListPaidProcedure();
                    if (!TextUtils.isEmpty(procedure)) {
                        tvGuaranteeContent.setText(desc + "\n\n" + procedure);
                    } else {
                        tvGuaranteeContent.setText(desc);
                    }
                    //按钮监听底部了解详情
                    tvGuaranteeDetailBt.setOnClickListener(new GuaranteeDetailListener(0, infoList.get(0).getGuaranteeListType(), guaranteeInfo.getGuaranteeToUrl()));
                    // Both the button and the content area open the same url with index 0 and the
                    // first item's type, and the order button is set up for that item until
                    // another is tapped.
                    llContentBg.setOnClickListener(new GuaranteeDetailListener(0, infoList.get(0).getGuaranteeListType(), guaranteeInfo.getGuaranteeToUrl()));
                    //预约看房
                    isShowGuaranteeBt(infoList.get(0).getGuaranteeListType(), infoList.get(0).getIsPop());
                    //adapter 点击监听
                    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        // Selecting an item swaps the text, the order button, the highlight and
                        // both detail listeners to that item, then logs the title event with its
                        // position and type.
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
                            // The highlight is tracked by the item's type, not its position.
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
        // The listener is attached even when the button is hidden; the type picks the op code and
        // dialog images in GuaranteeOrderListener.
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
        // Reads the saved city before overwriting it, so the comparison sees the old value. The
        // cache is cleared on every response with city info, changed or not.
        if (res != null && res.info != null) {
            EastateRes.EastateDetailInfo.CityInfo info = res.info.city_info;
            if (info != null) {
                String oldCityId = (String) SPUtils.get(SPUtils.CITY_ID, "");
                SPUtils.put(mContext, SPUtils.CITY_NAME, info.city_name);
                SPUtils.put(mContext, SPUtils.CITY_ID, info.city_id);
                CacheUtils.getInstance().clear();
                if (!oldCityId.equals(info.city_id)) {
                    // A changed city reloads the pictures with the new city id parsed as an int,
                    // then tells other subscribers.
                    mPresenter.eastatePic(projectId, Integer.valueOf(info.city_id));
                    //通知城市已切换
                    EventBus.getDefault().post(new EventBusBean("city_changed"));
                }
            }
        }
    }

    private void setRecommendConsultant(EastateRes.RecommendConsultant recommendConsultant) {
        // Needs a non-null list with at least one entry; otherwise both the block and the
        // consultant tag icon are hidden.
        if (recommendConsultant != null && recommendConsultant.list != null && recommendConsultant.list.size() > 0) {
            mRecommendedLayout.setVisibility(View.VISIBLE);
            isShowConsultTag();
            mRecommendedTitle.setText(recommendConsultant.title);
            // A new linear layout manager and a new adapter are set for each response.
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
        // SPUtils.get returns an Object here, compared with the string B; any other value hides
        // the icon.
        if(SPUtils.get("ab_test_type").equals("B")){
            ivTagIcon.setVisibility(View.VISIBLE);
        }else{
            ivTagIcon.setVisibility(View.GONE);
        }
    }

    /**
     * 设置优惠政策，看房用车
     */
    private void setCarAndDiscount(EastateRes eastateRes) {
        // The whole block is hidden only when info exists with empty pay_info and there is no
        // special car. Example: pay_info empty with a car present shows the block, and
        // setPayInfoLogic then hides just the discount row.
        if (eastateRes != null) {
            EastateRes.EastateDetailInfo info = eastateRes.info;
            EastateRes.SpecialCarInfo special_car = eastateRes.special_car;
            if ((info != null && TextUtils.isEmpty(info.pay_info)) && special_car == null) {
                ilHouseDetailDiscountBg.setVisibility(View.GONE);
                return;
            } else {
                ilHouseDetailDiscountBg.setVisibility(View.VISIBLE);
            }
            setPayInfoLogic(info);
            setFreeCarLogic(special_car);
        }
    }

    /**
     * 看房用车
     *
     * @param specialCarInfo specialCarInfo
     */
    private void setFreeCarLogic(EastateRes.SpecialCarInfo specialCarInfo) {
        if (specialCarInfo != null) {
            String txt = specialCarInfo.txt;
            // Empty or missing text leaves the car row with its earlier or layout text.
            if (txt != null && !TextUtils.isEmpty(txt)) {
                tvSeeCarContent.setText(txt);
            }
        }
    }

    /**
     * 优惠政策逻辑
     *
     * @param info info
     */
    private void setPayInfoLogic(EastateRes.EastateDetailInfo info) {
        if (info != null) {
            String payInfo = info.pay_info;
            if (!TextUtils.isEmpty(payInfo)) {
                rlDiscountBg.setVisibility(View.VISIBLE);
                tvDiscountContent.setText(payInfo);
                // The label depends on the login state at bind time; orderLogicPayInfo relabels
                // the button after a login made through its dialog.
                if (LoginManager.isLogin()) {
                    tvDiscountButton.setText(R.string.abtest_take_discount);
                } else {
                    tvDiscountButton.setText(R.string.abtest_login_discount);
                }
            } else {
                rlDiscountBg.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置1v1入口
     *
     * @param professor professor
     */
    public void set1V1Entry(final EastateRes.Professor professor) {
        // No professor, or an empty image, leaves the entry's visibility as the layout or an
        // earlier bind set it.
        if (professor != null) {
            String image = professor.image_url;
            if (image != null && !TextUtils.isEmpty(image)) {
                m1V1EntranceView.setVisibility(View.VISIBLE);
                ImageUtils.load(mContext, professor.image_url, m1V1EntranceView);
                m1V1EntranceView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The click is logged before the login check, so it is counted even if the
                        // user leaves the login flow.
                        add1V1ClickEvent(professor.link_url, professor.id);
                        // Links that need login go through LoginManager first and open only in
                        // onLoginComplete.
                        if (PageSkipUtils.isNeedLogin(professor.link_url)) {
                            LoginManager.checkLogin(getActivity(), new OnLoginListener() {
                                @Override
                                public void onLoginComplete(int from) {
                                    PageSkipUtils.onSkipByProtocol(getActivity(), professor.link_url);
                                }
                            });
                        } else {
                            PageSkipUtils.onSkipByProtocol(mContext, professor.link_url);
                        }
                    }
                });
            }
        }
    }

    /**
     * 点击事件
     */
    private void add1V1ClickEvent(String linkUrl, String bannerId) {
        // The professor id is sent as banner_id under the banner module.
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_banner");
        map.put("to_url", linkUrl);
        map.put("banner_id", bannerId);
        Statistics.onEvent("e_click_banner", map);
    }

    /**
     * 设置特殊标签
     */
    private void setSpecialTag(EastateRes eastateRes) {
        // Reads eastateRes.info directly; eastateSuccess calls it only with info present.
        int is_special_price_house = eastateRes.info.is_special_price_house;
        if (1 == is_special_price_house) {
            ivSpecialIcon.setVisibility(View.VISIBLE);
        } else {
            ivSpecialIcon.setVisibility(View.GONE);
        }
    }

    /**
     * 设置品牌开发商标签
     */
    private void setBuyExpensivePay(EastateRes eastateRes) {
        String brandDeveloperTagImgPath = eastateRes.brand_developer_tag_img_path;
        if (brandDeveloperTagImgPath != null && !TextUtils.isEmpty(brandDeveloperTagImgPath)) {
            ivBuyExpensivePay.setVisibility(View.VISIBLE);
            ImageUtils.load(mContext, brandDeveloperTagImgPath, ivBuyExpensivePay);
        } else {
            ivBuyExpensivePay.setVisibility(View.GONE);
        }

    }

    /**
     * 设置特价房
     *
     * @param eastateRes
     */
    private void setSpecialPriceHouse(EastateRes eastateRes) {
        // A null special-price part leaves the block as it is, and a part with an empty list hides
        // it; otherwise each listed row gets its own view and countdown.
        EastateRes.SpecialPriceHouseInfo specialPriceHouse = eastateRes.special_price_house_list;
        //特价房逻辑
        if (specialPriceHouse != null) {
            List<EastateRes.SpecialHouseList> specialHouseLists = specialPriceHouse.list;
            // The rows of an earlier bind and their tickers go first, so binding again adds no
            // duplicate rows.
            llSpecialHouseItemBg.removeAllViews();
            mSubscription.clear();
            if (specialHouseLists != null && specialHouseLists.size() > 0) {
                //计算时间
                NtpUtil.initTimeDif();
                // The time offset is read right after initTimeDif; the countdown treats it as
                // milliseconds by dividing it by 1000.
                int timeDif = (int) NtpUtil.getTimeDif();

                rlSpecialHouseBg.setVisibility(View.VISIBLE);
                llSpecialHouseItemBg.setVisibility(View.VISIBLE);
                tvSpecialHouseIntroduce.setText(specialPriceHouse.summarize);

                tvSpecialHouseAll.setText("共" + specialPriceHouse.total + "套");
                //添加特价房
                for (int j = 0; j < specialHouseLists.size(); j++) {
                    final EastateRes.SpecialHouseList houseListInfo = specialHouseLists.get(j);
                    // Rows are inflated without a parent and added to llSpecialHouseItemBg in list
                    // order.
                    View view = LayoutInflater.from(mContext).inflate(R.layout.rv_item_house_detail_special_house, null);

                    // The index and size let the row tell whether it is the last one.
                    setSpecialPriceItemData(view, houseListInfo, j, timeDif, specialHouseLists.size());

                    llSpecialHouseItemBg.addView(view);
                }
            } else {
                rlSpecialHouseBg.setVisibility(View.GONE);
                llSpecialHouseItemBg.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置数据
     *
     * @param view
     * @param houseListInfo
     * @param index
     * @param timeDif
     * @param size
     */
    private void setSpecialPriceItemData(final View view, final EastateRes.SpecialHouseList houseListInfo, final int index, final int timeDif, int size) {
        // Fills one special-price row, starts its once-a-second countdown and wires its grab
        // button to the special-price discount dialog.
        final TextView tvSpecialHouseNum = view.findViewById(R.id.tv_special_house_num);//户型号
        final TextView tvSpecialHousePrice = view.findViewById(R.id.tv_special_house_price);
        final CheckBox ckSpecialHouseBt = view.findViewById(R.id.ck_special_house_bt);
        final TextView tvSpecialHouseArea = view.findViewById(R.id.tv_special_house_area);
        final TextView tvSpecialHouseCostPrice = view.findViewById(R.id.tv_special_house_cost_price);

        final View vDeleteLine = view.findViewById(R.id.v_delete_line);//删除线
        View vBelowLine = view.findViewById(R.id.v_below_line);//下划线

        final TextView tvSpecialHouseTime = view.findViewById(R.id.tv_special_house_time);//时间
        final TextView tvSpecialHouseCountDown = view.findViewById(R.id.tv_special_house_count_down);

        final String houseNum = houseListInfo.house_num;
        final String specialPrice = houseListInfo.special_price;
        final String project_id = houseListInfo.project_id;
        tvSpecialHouseNum.setText(houseNum);
        tvSpecialHousePrice.setText("特价：" + specialPrice);
        tvSpecialHouseArea.setText("面积：" + houseListInfo.acreage);
        String price = houseListInfo.price;
        // The original price and its strike line appear only when price is non-empty.
        if (price != null && !TextUtils.isEmpty(price)) {
            vDeleteLine.setVisibility(View.VISIBLE);
            tvSpecialHouseCostPrice.setText("原价：" + price);
        } else {
            vDeleteLine.setVisibility(View.GONE);
        }
        // Only the last row drops its bottom divider.
        if (index == (size - 1)) {
            vBelowLine.setVisibility(View.GONE);
        }
        // Each row starts its own one-second ticker, first tick at once, on the io scheduler with
        // results on the main thread; each row's subscription is added to the field, so onDestroy
        // stops them all.
        mSubscription.add(Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableExtension.printStackTrace(e);
                    }

                    @Override
                    public void onNext(Long count) {
                        // The label is reset to the counting text on every tick and switched to
                        // the finished text when time is up.
                        tvSpecialHouseCountDown.setText(R.string.count_down);
                        long end_datetime = houseListInfo.end_datetime;
                        long currentCountTime = 0;
                        // A zero offset or zero end time is treated as no deadline and makes the
                        // remaining time 0, so the row shows as finished at once.
                        if (timeDif == 0 || end_datetime == 0) {
                            currentCountTime = 0;
                        } else {
                            // Remaining seconds are the end time minus now minus the offset.
                            // Example: end 1000100, now 1000000000 ms, offset 2000 ms gives
                            // 1000100 - 1000000 - 2 = 98 s.
                            currentCountTime = end_datetime - (System.currentTimeMillis() / 1000) - (timeDif / 1000);
                        }
                        // Converted to milliseconds for changeText: 98 s becomes 98000.
                        currentCountTime = currentCountTime * 1000;
                        HourTimeCountDownInAdapter.changeText(currentCountTime, tvSpecialHouseTime);
                        // Once expired, the row is greyed, the button disabled and the timer text
                        // zeroed; the ticker keeps firing and reapplies this every second.
                        if (currentCountTime <= 0) {//时间到了
                            ckSpecialHouseBt.setEnabled(false);
                            ckSpecialHouseBt.setTextColor(mContext.getResources().getColor(R.color.colorText));
                            ckSpecialHouseBt.setBackground(mContext.getResources().getDrawable(R.drawable.bg_oval_gray_shap));
                            tvSpecialHouseNum.setTextColor(mContext.getResources().getColor(R.color.colorText));
                            tvSpecialHousePrice.setTextColor(mContext.getResources().getColor(R.color.colorText));
                            tvSpecialHouseArea.setTextColor(mContext.getResources().getColor(R.color.colorText));
                            tvSpecialHouseCountDown.setText(R.string.finish);
                            tvSpecialHouseTime.setText(Html.fromHtml("<font color='#999999'>00</font><font color='#000000'>小时</font><font color='#999999'>00</font><font color='#000000'>分</font><font color='#999999'>00</font><font color='#000000'>秒</font>"));
                        }
                    }
                }));


        // A tap logs the entry event, then opens the special-price dialog; the confirm-event map
        // is built now and handed to DiscountFactory for later use.
        ckSpecialHouseBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buryPointSpecialLeaveEntry("900064", index, houseListInfo);
                DiscountUtils.setDiscount(mContext, getFragmentManager(), DiscountDialogFactory.makeDiscountDialogForGetSpecial("特价：" + specialPrice, houseNum, "抢特价", R.string.abtest_content_special_price), DiscountFactory.makeDiscountForSeeHouse("900064", projectId, mPageName, buryPointSpecialConfirm(index, houseListInfo)));
            }
        });
    }

    /**
     * Builds, without sending, the parameters of the confirm event for a special-price row;
     * original_price is included only when present.
     */
    private Map buryPointSpecialConfirm(int index, EastateRes.SpecialHouseList houseListInfo) {
        Map map = new HashMap();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_special_room");
        map.put("fromItem", "i_confirm_leave_phone");
        map.put("fromItemIndex", String.valueOf(index));

        map.put("toPage", mPageName);
        map.put("project_id", projectId);

        String price = houseListInfo.price;
        if (price != null && !TextUtils.isEmpty(price)) {
            map.put("original_price", price);
        }
        map.put("room_number", houseListInfo.house_num);
        map.put("special_price", houseListInfo.special_price);

        map.put("special_room_id", houseListInfo.id);
        return map;
    }

    /**
     * 点击事件
     */
    private void buryPointSpecialLeaveEntry(String opType, int index, EastateRes.SpecialHouseList houseListInfo) {
        // Sends the entry event at once, with login_state 1 when logged in and 2 otherwise.
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_special_room");
        map.put("fromItemIndex", String.valueOf(index));

        map.put("toPage", mPageName);
        map.put("project_id", projectId);

        map.put("op_type", opType);

        String price = houseListInfo.price;
        if (price != null && !TextUtils.isEmpty(price)) {
            map.put("original_price", price);
        }
        map.put("room_number", houseListInfo.house_num);
        map.put("special_price", houseListInfo.special_price);

        map.put("special_room_id", houseListInfo.id);
        map.put("fromItem", "i_leave_phone_entry");
        if (LoginManager.isLogin()) {
            map.put("login_state", 1);
        } else {
            map.put("login_state", 2);
        }
        Statistics.onEvent("e_click_leave_phone_entry", map);
    }

    /**
     * 设置楼盘概要信息
     *
     * @param eastateRes
     */
    private void setHouseSynopsis(EastateRes eastateRes) {
        // Shows the synopsis only when title, description and conclusion are all non-empty;
        // otherwise the block is hidden.
        EastateRes.IntroduceInfo introduceInfo = eastateRes.introduce;
        if (introduceInfo != null) {
            String title = introduceInfo.title;
            String desc = introduceInfo.desc;
            String conclusion = introduceInfo.conclusion;
            if (title == null || TextUtils.isEmpty(title) || desc == null || TextUtils.isEmpty(desc) || conclusion == null || TextUtils.isEmpty(conclusion)) {
                ilHouseSynopsis.setVisibility(View.GONE);
                return;
            }
            ilHouseSynopsis.setVisibility(View.VISIBLE);
            tvSynopsisTitle.setText(title);
            tvSynopsisContent.setText(desc);
            tvSynopsisEpilogueContent.setText(conclusion);
            //数量初始化
            int features_num = introduceInfo.features_num;
            int note_num = introduceInfo.note_num;
            // A zero features count leaves that label's earlier text, while a zero note count
            // hides its label.
            if (features_num != 0) {
                tvSynopsisProjectLabel.setText("项目特色 " + features_num + "项");
            }
            if (note_num != 0) {
                tvSynopsisProjectLabels.setVisibility(View.VISIBLE);
                tvSynopsisProjectLabels.setText("项目需注意 " + note_num + "项");
            } else {
                tvSynopsisProjectLabels.setVisibility(View.GONE);
            }

            tvSynopsisConsultantTitle.setText(R.string.synopsis_consultant);
            //设置顾问信息
            EastateRes.BestEmployeeInfo bestEmployeeInfo = eastateRes.bench_employee_info;
            // The consultant shown here always comes from bench_employee_info, so a shown synopsis
            // expects that part to be present.
            ImageUtils.load(getActivity(), bestEmployeeInfo.avatar, new GlideCircleTransform(mContext), R.drawable.img_man, ivSynopsisPic);
            tvSynopsisName.setText(bestEmployeeInfo.employee_name);
        } else {
            ilHouseSynopsis.setVisibility(View.GONE);
        }
    }

    /**
     * 楼栋信息
     */
    private void setBuild(EastateRes.BuildInfo buildInfo) {
        // A null building part leaves the section untouched. The picture shows when building_img
        // is set, and up to two rows are listed under the total.
        if (buildInfo != null) {
            List<EastateRes.BuildDetailInfo> buildDetail = buildInfo.list;
            String building_img = buildInfo.building_img;
            if (building_img != null && !TextUtils.isEmpty(building_img)) {
                llBuildPicBg.setVisibility(View.VISIBLE);
                setBuildPicData(buildInfo, buildDetail);
            } else {
                llBuildPicBg.setVisibility(View.GONE);
            }
            // The rows of an earlier bind go first, so binding again adds no duplicate rows.
            llBuildDetailBg.removeAllViews();
            if (buildDetail != null && buildDetail.size() > 0) {
                rlBuildBg.setVisibility(View.VISIBLE);
                tvHouseBuildSize.setText("共" + buildInfo.total + "个");
                // Lists at most two rows. The divider is hidden only when the row index is the
                // last index of the whole list: with two buildings the second row hides it, with
                // five both rows keep it.
                for (int j = 0; j < (buildDetail.size() > 2 ? 2 : buildDetail.size()); j++) {
                    View build = LayoutInflater.from(getActivity()).inflate(R.layout.item_house_detail_build, llBuildDetailBg, false);
                    TextView tvBuildName = build.findViewById(R.id.tv_build_name);
                    TextView tvBuildStatus = build.findViewById(R.id.tv_build_status);
                    TextView tvBuildSell = build.findViewById(R.id.tv_build_sell);
                    View vLine = build.findViewById(R.id.v_line);

                    llBuildDetailBg.addView(build);
                    if (j == (buildDetail.size() - 1)) {
                        vLine.setVisibility(View.INVISIBLE);
                    } else {
                        vLine.setVisibility(View.VISIBLE);
                    }
                    EastateRes.BuildDetailInfo buildDetailInfo = buildDetail.get(j);

                    tvBuildName.setText(buildDetailInfo.building_name);

                    String buildStatusName = buildDetailInfo.saling_status.name;
                    // An empty status name shows 暂无 instead.
                    if (TextUtils.isEmpty(buildStatusName)) {
                        buildStatusName = "暂无";
                    }
                    tvBuildStatus.setText(buildStatusName);
                    // The status value picks the tag style through CommonUtils.
                    CommonUtils.setNewHouseStateTag(mContext, buildDetailInfo.saling_status.value, tvBuildStatus);
                    String batch = buildDetailInfo.batch;
                    if (!TextUtils.isEmpty(batch)) {
                        tvBuildSell.setText(batch);
                    } else {
                        tvBuildSell.setText(R.string.zan_wu);
                    }

                }
                // Returns so the block is not hidden below.
                return;
            }
            rlBuildBg.setVisibility(View.GONE);
        }
    }

    /**
     * 设置楼栋图片
     *
     * @param buildInfo   buildInfo
     * @param buildDetail buildDetail
     */
    private void setBuildPicData(EastateRes.BuildInfo buildInfo, List<EastateRes.BuildDetailInfo> buildDetail) {
        if (buildInfo != null) {
            // The image size part supplies the x and y handed to TileViewUtils.setImag with the
            // url.
            String buildingImg = buildInfo.building_img;
            EastateRes.BuildImagInfo buildingImgSize = buildInfo.building_img_size;
            int x = buildingImgSize.x;
            int y = buildingImgSize.y;

            TileViewUtils.setImag(mTileBuildDetail, x, y, buildingImg);
        }
        // Markers are placed for every building, not just the two listed rows, in place of those
        // of an earlier bind.
        mTileBuildDetail.getMarkerLayout().removeAllViews();
        // Markers are placed for the whole list, so buildDetail is expected to be present whenever
        // building_img is set.
        for (int i = 0; i < buildDetail.size(); i++) {
            EastateRes.BuildDetailInfo buildDetailInfo = buildDetail.get(i);
            String buildingName = buildDetailInfo.building_name;
            String salingStatus = buildDetailInfo.saling_status.name;
            String salingStatusValue = buildDetailInfo.saling_status.value;
            String x = buildDetailInfo.coordinate.x;
            String y = buildDetailInfo.coordinate.y;

            int xInt = 0;
            int yInt = 0;

            // A missing coordinate counts as 0; a non-numeric one makes Integer.valueOf throw
            // NumberFormatException.
            if (x != null && !TextUtils.isEmpty(x)) {
                xInt = Integer.valueOf(x);
            }
            if (y != null && !TextUtils.isEmpty(y)) {
                yInt = Integer.valueOf(y);
            }


            placeMarker(buildingName, salingStatus, salingStatusValue, xInt, yInt, i);

            // frameTo runs for each building in turn, so the last call uses the last building's
            // coordinates.
            TileViewUtils.frameTo(mTileBuildDetail, xInt, yInt);
        }
    }

    /**
     * 添加楼栋
     */
    private View placeMarker(String buildingName, String salingStatus, String salingStatusValue, int x, int y, int i) {
        // Create a marker and position it on the tile view.
        View markerView = LayoutInflater.from(getActivity()).inflate(R.layout.tile_build_tag, null);
        TextView tvBuildName = markerView.findViewById(R.id.tv_build_tag_name);
        TextView tvBuildStatus = markerView.findViewById(R.id.tv_build_tag_status);
        tvBuildName.setText(buildingName);
        tvBuildStatus.setText(TextUtils.isEmpty(salingStatus) ? "暂无" : salingStatus);
        // Status value "3" draws a grey tag; any other value, null included, draws a blue one.
        if ("3".equals(salingStatusValue)) {
            tvBuildName.setBackgroundResource(R.drawable.icon_build_tag_gray);
            tvBuildStatus.setTextColor(mContext.getResources().getColor(R.color.colorGray));
        } else {
            tvBuildName.setBackgroundResource(R.drawable.icon_build_tag_blue);
            tvBuildStatus.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
        }
        // The anchor offsets are set before each add, so every marker uses the same offsets.
        mTileBuildDetail.setMarkerAnchorPoints(-0.2f, -0.8f);
        mTileBuildDetail.addMarker(markerView, x, y, null, null);
        return markerView;
    }

    /**
     * 设置问答
     */
    private void setQuestionEntry(ViewGroup mLl) {
        // Builds one question card from the first question and its first answer. A missing mInfo
        // or qa part returns without changing the container, and an empty list clears and hides
        // it.
        if (mInfo == null) {
            return;
        }
        EastateRes.EastateDetailInfo info = mInfo.info;
        EastateRes.QaInfo qa = mInfo.qa;
        if (qa == null) {
            return;
        }
        List<EastateRes.QaListInfo> qa_list = qa.qa_list;
        mLl.removeAllViews();
        if (qa_list == null || qa_list.size() <= 0) {
            mLl.setVisibility(View.GONE);
            return;
        } else {
            mLl.setVisibility(View.VISIBLE);
        }
        // mQuestionType is always 2, so the card is always built.
        if (mQuestionType == 2) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_house_detail_qa, null);
                mLl.addView(view);
                TextView tv_qa_more = view.findViewById(R.id.tv_qa_more);
                TextView tv_name_and_price = view.findViewById(R.id.tv_name_and_price);
                TextView tv_time = view.findViewById(R.id.tv_time);
                TextView tv_title = view.findViewById(R.id.tv_title);
                ImageView iv_photo = view.findViewById(R.id.iv_photo);
                TextView tv_name = view.findViewById(R.id.tv_name);
                TextView tv_school = view.findViewById(R.id.tv_school);
                TextView tv_content = view.findViewById(R.id.tv_content);
                RecyclerView rv_pic = view.findViewById(R.id.rv_pic);
                ImageView iv_big_pic = view.findViewById(R.id.iv_big_pic);
                RelativeLayout rl_qa_card_bg = view.findViewById(R.id.rl_qa_card_bg);
                CheckBox ck_like_pic = view.findViewById(R.id.ck_like_pic);
                TextView tv_like_num = view.findViewById(R.id.tv_like_num);
                QuestionRes.QuesInfo quesInfo = qa_list.get(0).question;
                // Uses qa.total in the solved-for-N-buyers text.
                tv_qa_more.setText("为" + qa.total + "位买房者解决了问题");
                if (quesInfo != null) {
                    tv_title.setText(quesInfo.title);
                    tv_time.setText(quesInfo.create_datetime);
                    // The name-and-price line is filled only when the question is present.
                    judgeNameAndPrice(quesInfo.questioner_nickname, quesInfo.total_price, tv_name_and_price);
                }
                List<QuestionRes.AnswerListInfo> answer_list = qa_list.get(0).answer_list;
                // Without an answer the card keeps only its question parts, and no like, more,
                // card or ask listeners are attached.
                if (answer_list != null && answer_list.size() > 0) {
                    QuestionRes.AnswerListInfo answerListInfo = answer_list.get(0);
                    QuestionRes.QuesEmployeeInfo employee_info = answerListInfo.employee_info;
                    // Reads employee_info directly, so an answer is expected to carry it.
                    ImageUtils.load(mContext, employee_info.avatar, new GlideCircleTransform(mContext), R.drawable.homeicon_accountbitmap, iv_photo);
                    tv_name.setText(employee_info.employee_name);
                    tv_school.setText("毕业于" + employee_info.academy);
                    rv_pic.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                    QaPicAdapter qaPicAdapter = new QaPicAdapter();
                    rv_pic.setAdapter(qaPicAdapter);
                    final QuestionRes.AnswerInfo answerInfo = answerListInfo.answer;
                    final String content = answerInfo.content;
                    final List<QuestionRes.ImageInfo> imgs_info = answerInfo.imgs_info;
                    // Trim runs before the &nbsp; entities are removed, so "&nbsp; x" ends as " x"
                    // with its space kept. Text that is only &nbsp; becomes empty and is treated
                    // as an image-only answer.
                    String abstractContent = HtmlUtils.htmlRemoveTag(content).trim().replaceAll("&nbsp;","");
                    // With no text, an answer with images shows only its first image, large; with
                    // no images either, the content and grid keep their layout state.
                    if (TextUtils.isEmpty(abstractContent)) {
                        //只有图片
                        if (imgs_info != null && imgs_info.size() > 0) {
                            tv_content.setVisibility(View.GONE);
                            rv_pic.setVisibility(View.GONE);
                            iv_big_pic.setVisibility(View.VISIBLE);
                            ImageUtils.load(mContext, imgs_info.get(0).url, new GlideRoundTransform(mContext), R.drawable.accountbitmap, iv_big_pic);
                        }
                    } else {
                        // With text, any images show in the horizontal strip instead of the large
                        // image.
                        tv_content.setVisibility(View.VISIBLE);
                        iv_big_pic.setVisibility(View.GONE);
                        tv_content.setText(abstractContent);
                        //若有图片显示图片
                        if (imgs_info != null && imgs_info.size() > 0) {
                            rv_pic.setVisibility(View.VISIBLE);
                            qaPicAdapter.setNewData(imgs_info);
                        } else {
                            rv_pic.setVisibility(View.GONE);
                        }
                    }
                    int is_favor = answerInfo.is_favor;
                    int like_num = answerInfo.like_num;
                    // Here checked means liked, which CkListener and questionLikeSuccess follow;
                    // values other than 1 and 2 leave the box as inflated.
                    if (is_favor == 1) {
                        ck_like_pic.setChecked(true);
                        ck_like_pic.setBackgroundResource(R.drawable.icon_like_blue);
                        tv_like_num.setTextColor(mContext.getResources().getColor(R.color.color_fa5f35));
                    }
                    if (is_favor == 2) {
                        ck_like_pic.setChecked(false);
                        ck_like_pic.setBackgroundResource(R.drawable.icon_like);
                        tv_like_num.setTextColor(mContext.getResources().getColor(R.color.colorText));
                    }
                    tv_like_num.setText("" + like_num);
                    // The click goes on the count text; a tap there does not toggle the box, so
                    // CkListener reads the state from before the tap.
                    CommonUtils.enlargeTouchArea(tv_like_num);
                    tv_like_num.setOnClickListener(new CkListener(quesInfo, answerInfo, employee_info, ck_like_pic, tv_like_num));
                    // Final copy so the listeners below can read the info.
                    final EastateRes.EastateDetailInfo eastateInfo = info;
                    tv_qa_more.setOnClickListener(new View.OnClickListener() {
                        @SensorsDataInstrumented
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(getActivity(), QAListActivity.class);
                            // An empty string is sent when the answer has no id.
                            if (answerInfo.id != null && !TextUtils.isEmpty(answerInfo.id)) {
                                intent.putExtra("answer_id", answerInfo.id);
                            } else {
                                intent.putExtra("answer_id", "");
                            }
                            intent.putExtra("project", projectId);
                            if (null != eastateInfo) {
                                intent.putExtra("eastate_project_name", eastateInfo.name);
                            }
                            intent.putExtra("to_question_pagename", mPageName);
                            getActivity().startActivity(intent);
                            //问答全部入口点击上报
                            addQAEntryEvent(projectId);
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });

                    rl_qa_card_bg.setOnClickListener(new View.OnClickListener() {
                        @SensorsDataInstrumented
                        @Override
                        public void onClick(View view) {
                            // Opens the question detail with the question id, project id and
                            // project name; the card event is always sent with position 1.
                            Intent intent = QADetailActivity.createIntent(mContext, quesInfo.id, projectId, eastateInfo.name);
                            mContext.startActivity(intent);
                            //上报楼盘问答模块卡片点击
                            addQACardEvent(quesInfo.id, 1, projectId);
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });

                    View rl_ask_question_entrance = view.findViewById(R.id.rl_ask_question_entrance);
                    rl_ask_question_entrance.setOnClickListener(new View.OnClickListener() {
                        @SensorsDataInstrumented
                        @Override
                        public void onClick(View view) {
                            // Asking needs login; the question screen opens and the ask event is
                            // sent only after login completes.
                            LoginManager.checkLogin(mContext, new OnLoginListener() {

                                @Override
                                public void onLoginComplete(int loginStatus) {
                                    Intent intent = new Intent(getActivity(), QuestionActivity.class);
                                    intent.putExtra("bundle_question_entrance", QuestionActivity.ENTRANCE_ASK_QUESTION);
                                    intent.putExtra("employeeId", "");
                                    intent.putExtra("project", projectId);
                                    intent.putExtra("to_ask_pagename",mPageName);
                                    intent.putExtra("op_type", "900278");
                                    startActivity(intent);
                                    //提问入口点击上报
                                    Statistics.onEvent("e_click_ask", new HashMap<String, Object>() {{
                                        put("fromPage", mPageName);
                                        put("fromModule", "m_qa");
                                        put("fromItem", "i_ask");
                                        put("toPage", "p_ask_someone");
                                        put("project_id", projectId);
                                    }});
                                }
                            });

                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                }
        }
    }

    /**
     * Formats the asker line as name plus budget, shown when the name is non-empty or a price
     * exists. Type 2 puts a dash after the first value: [200, 300] with unit 万 gives the name,
     * three spaces, 200-300万预算. Type 1 joins all values with nothing between; other types keep
     * just the name.
     */
    private void judgeNameAndPrice(String questioner_nickname, AreaDealDataResponse.TotalPriceInfo total_price,
                                   TextView tv_name_and_price) {
        if (questioner_nickname != null && !TextUtils.isEmpty(questioner_nickname) || total_price != null) {
            tv_name_and_price.setVisibility(View.VISIBLE);
        } else {
            tv_name_and_price.setVisibility(View.GONE);
        }
        if (total_price != null) {
            int price_type = total_price.price_type;
            List<String> price = total_price.price;
            String priceTest = "";
            if (price_type == 2) {
                for (int i = 0; i < price.size(); i++) {
                    if (i == 0) {
                        priceTest = priceTest + price.get(i) + "-";
                    } else {
                        priceTest = priceTest + price.get(i);
                    }
                }
                questioner_nickname = questioner_nickname + "   " + priceTest + total_price.unit + "预算  ";
            } else if (price_type == 1) {
                for (int i = 0; i < price.size(); i++) {
                    priceTest = priceTest + price.get(i);
                }
                questioner_nickname = questioner_nickname + "   " + priceTest + total_price.unit + "预算  ";
            }
        }
        tv_name_and_price.setText(questioner_nickname);
    }

    /**
     * Posts the favorite state for other subscribers: 1 as no_favorite, 2 as is_favorite, and
     * anything else posts nothing.
     */
    private void setfavorite(EastateRes info) {
        if (info != null) {
            EastateRes.EastateDetailInfo eastateInfo = info.info;
            if (eastateInfo != null) {
                EventBusBean bean = new EventBusBean();
                if (1 == eastateInfo.is_favorite) {
                    bean.setKey("no_favorite");
                    EventBus.getDefault().post(bean);
                } else if (2 == eastateInfo.is_favorite) {
                    bean.setKey("is_favorite");
                    EventBus.getDefault().post(bean);
                }
            }
        }
    }

    /**
     * Shows the help image through the app image loader when help_img.image is non-empty; help_img
     * itself is expected to be present.
     */
    private void setHelpMyPic(EastateRes mInfo) {
        if (mInfo != null) {
            EastateRes.EastateDetailInfo eastateDetailInfo = mInfo.info;
            if (eastateDetailInfo != null) {
                String image = eastateDetailInfo.help_img.image;
                if (mInfo != null && (image != null && !TextUtils.isEmpty(image))) {
                    ivHouseHelpMy.setVisibility(View.VISIBLE);
                    ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                            ImageConfigFactory.makeConfigForSplashAD(image,
                                    ivHouseHelpMy));
                } else {
                    ivHouseHelpMy.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Fills the consultant review block: text decides visibility, the employee comes from the
     * review or falls back to the bench employee, the text collapses to three lines, images show
     * in a three-column grid, and the like box is styled and wired.
     */
    private void setDataConsultantComment(EastateRes mInfo) {
        if (mInfo != null) {
            // Reads mInfo.info directly; eastateSuccess calls this only with info present.
            EastateRes.ReviewConsultantInfo review = mInfo.info.review;
            if (review != null) {
                String reviewText = review.review;
                if (reviewText == null || TextUtils.isEmpty(reviewText)) {
                    rlHouseConsultBg.setVisibility(View.GONE);
                } else {
                    rlHouseConsultBg.setVisibility(View.VISIBLE);
                    // The count text uses info.review_count, for example 共12条.
                    tvConsultReviewTotal.setText("共" + mInfo.info.review_count + "条");
                    EastateRes.BestEmployeeInfo employee_info = review.employee_info;
                    String avatar;
                    if (employee_info != null) {
                        avatar = employee_info.avatar;
                        ImageUtils.load(getActivity(), avatar, new GlideCircleTransform(getActivity()),
                                R.drawable.img_man, ivConsultantAvatar);
                        String employee_name = employee_info.employee_name;
                        tvConsultantName.setText(employee_name);
                    } else {
                        // Falls back to the bench employee, whose avatar is loaded only when
                        // non-empty.
                        avatar = mInfo.bench_employee_info.avatar;
                        if (avatar != null && !TextUtils.isEmpty(avatar)) {
                            ImageUtils.load(getActivity(), avatar, new GlideCircleTransform(getActivity()), R.drawable.img_man, ivConsultantAvatar);
                        }
                        tvConsultantName.setText(mInfo.bench_employee_info.employee_name);
                    }
                    String content = review.review;
                    List<String> review_img = review.review_img;
                    if (employee_info != null) {
                        // The review employee's id and url feed the avatar click and its
                        // analytics; they are stored only when both accid and url exist.
                        if (employee_info.accid != null && employee_info.employee_url != null) {
                            employeeId = employee_info.employee_id;
                            employeeUrl = employee_info.employee_url;
                        }
                    }
                    int is_favor = review.is_favor;
                    String update_datetime = review.update_datetime;
                    consultId = review.id;
                    String like_show = review.like_show;
                    if (content != null && !TextUtils.isEmpty(content)) {
                        tvConsultantContent.setText(content);
                        CommonUtils.setLineStyle(tvConsultantContent, content, 3, ckConsultant);
                    }
                    // A new map handed to ckTxtListener for the expand and collapse events of this
                    // text.
                    mMap = new HashMap();
                    mMap.put("fromPage", mPageName);
                    mMap.put("fromModule", "m_adviser_comment");
                    mMap.put("toPage", mPageName);
                    mMap.put("project_id", projectId);
                    mMap.put("comment_id", consultId);
                    CommonUtils.enlargeTouchArea(ckConsultant);
                    CommonUtils.ckTxtListener(ckConsultant, tvConsultantContent, 3, "收起", "展开全文", mMap);
                    // Without images the grid keeps any adapter from an earlier bind.
                    if (review_img != null && review_img.size() > 0) {
                        rvConsultantPic.setLayoutManager(new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
                        mConsultantAdapter = new RvHouseDetailConsultantCommentAdapter(mContext, review_img, mPageName);
                        rvConsultantPic.setAdapter(mConsultantAdapter);
                        mConsultantAdapter.notifyDataSetChanged();
                    }
                    tvConsultCommentData.setText(update_datetime);
                    // Checked means not liked for this box: 1, liked, shows unchecked and blue; 2
                    // shows checked and grey.
                    if (is_favor == 1) {
                        ckConsultCommentLikePic.setChecked(false);
                        ckConsultCommentLikePic.setBackgroundResource(R.drawable.icon_like_blue);
                        tvConsultCommentLikeCount.setTextColor(mContext.getResources().getColor(R.color.color_fa5f35));
                    }
                    if (is_favor == 2) {
                        ckConsultCommentLikePic.setChecked(true);
                        ckConsultCommentLikePic.setBackgroundResource(R.drawable.icon_like);
                        tvConsultCommentLikeCount.setTextColor(mContext.getResources().getColor(R.color.colorText));
                    }
                    CommonUtils.enlargeTouchArea(ckConsultCommentLikePic);
                    final String finalConsultId = consultId;
                    ckConsultCommentLikePic.setOnClickListener(new View.OnClickListener() {
                        @SensorsDataInstrumented
                        @Override
                        public void onClick(View view) {
                            // Passes the box and a 2000 ms window to
                            // CommonUtils.handleDoubleClick.
                            CommonUtils.handleDoubleClick(ckConsultCommentLikePic, 2000L);
                            // Remembers this box and count so consultLikeSuccess can update them.
                            mConsultLikePic = ckConsultCommentLikePic;
                            mConsultLikeCount = tvConsultCommentLikeCount;
                            mMap = new HashMap();
                            mMap.put("fromPage", mPageName);
                            mMap.put("fromModule", "m_adviser_comment");
                            mMap.put("fromItem", "i_like");
                            // The review id is sent as fromItemIndex as well as comment_id.
                            mMap.put("fromItemIndex", String.valueOf(finalConsultId));
                            mMap.put("project_id", projectId);
                            mMap.put("comment_id", finalConsultId);
                            if (LoginManager.isLogin()) {
                                mMap.put("toPage", mPageName);
                                // A tap toggles the box before onClick runs. Liked shows
                                // unchecked, so a tap checks it and sends 2 to unlike; not liked
                                // shows checked, a tap unchecks it and sends 1.
                                if (ckConsultCommentLikePic.isChecked()) {
                                    //取消点赞
                                    mMap.put("like_action", "2");
                                    mPresenter.consultLike(finalConsultId, 2);
                                } else {
                                    //点赞
                                    mMap.put("like_action", "1");
                                    mPresenter.consultLike(finalConsultId, 1);
                                }
                            } else {
                                mMap.put("toPage", "p_user_login");
                                // Without login no request is sent; LoginManager opens the login
                                // screen through this HomeActivity intent, and the page name is
                                // saved in ShanYanUtils first.
                                Intent intent = new Intent(mContext, HomeActivity.class);
                                intent.putExtra("bundle_home_entrance", HomeActivity.ENTRANCE_LOGIN);
                                intent.putExtra("ops_type", 3);
                                intent.putExtra("server_op_type", "10008");
                                ShanYanUtils.PAGE_NAME = "p_project_details_project";
                                LoginManager.checkLogin(mContext, -1, intent, null);
                                // No like request is sent without login; the box is set back to
                                // the state it had before this tap.
                                ckConsultCommentLikePic.setChecked(!ckConsultCommentLikePic.isChecked());
                            }
                            Statistics.onEvent("e_click_like", mMap);
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                    // like_show is displayed as given, not as a number.
                    tvConsultCommentLikeCount.setText(like_show);
                }
            } else {
                rlHouseConsultBg.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows up to two user comments. An empty list or a total of 0 shows the no-comment hint
     * instead; a missing user_comments part changes nothing.
     */
    private void setDataUserComment(EastateRes res) {
        if (res != null) {
            EastateRes.UserComentsInfo user_comments = res.user_comments;
            if (user_comments != null) {
                List<EastateRes.UserComentsInfo.UserNameInfo> list = user_comments.list;
                if (list != null && list.size() > 0) {
                    int total = user_comments.total;
                    if (total != 0) {
                        llUserCommentBg.setVisibility(View.VISIBLE);
                        tvNoComment.setVisibility(View.GONE);
                        vNoComment.setVisibility(View.GONE);
                        tvCheckUserCommentAll.setText("共" + user_comments.total + "条");
                        // Cleared only in the visible branch; the hidden branches leave old rows
                        // inside the hidden container.
                        llUserCommentBg.removeAllViews();
                        // At most two rows. The divider hides only when the row is the list's
                        // last: two comments hide it on the second row, three keep it on both.
                        for (int i = 0; i < (list.size() > 2 ? 2 : list.size()); i++) {
                            final int finalI = i;
                            View mInflate = LayoutInflater.from(getActivity()).inflate(R.layout.item_house_detail_user_comment, null);
                            ImageView ivUserPic = mInflate.findViewById(R.id.iv_user_pic);
                            TextView tvUesrName = mInflate.findViewById(R.id.tv_uesr_name);
                            TextView tvUserType = mInflate.findViewById(R.id.tv_user_type);
                            RatingBar rbRecordGrade = mInflate.findViewById(R.id.rb_record_grade);
                            TextView tvComment = mInflate.findViewById(R.id.tv_commentgood_text);
                            TextView tvUserCommentContent = mInflate.findViewById(R.id.tv_user_comment_content);
                            final CheckBox mCheckBox = mInflate.findViewById(R.id.cb_user_comment_pull_and_down);
                            final RecyclerView rvUserComment = mInflate.findViewById(R.id.rv_user_comment);
                            TextView tvUserCommentTime = mInflate.findViewById(R.id.tv_user_comment_time);
                            final CheckBox ckUserLikePic = mInflate.findViewById(R.id.ck_user_comment_like_pic);
                            final TextView tvUserLikeCount = mInflate.findViewById(R.id.tv_user_comment_like_count);
                            View vUserCommentBelow = mInflate.findViewById(R.id.v_user_comment_below);

                            if (i == list.size() - 1)
                                vUserCommentBelow.setVisibility(View.INVISIBLE);
                            else
                                vUserCommentBelow.setVisibility(View.VISIBLE);

                            llUserCommentBg.addView(mInflate);

                            final EastateRes.UserComentsInfo.UserNameInfo userNameInfo = list.get(i);
                            EastateRes.UserStatusInfo user_status = userNameInfo.user_status;
                            // Each comment is expected to carry user_status.
                            String userStatus = user_status.value;
                            String name = user_status.name;
                            String userName = userNameInfo.user_name;
                            String userPic = userNameInfo.user_avatar;
                            String content = userNameInfo.content;
                            String time = userNameInfo.create_datetime;
                            final int isLike = userNameInfo.is_like;
                            int likeNum = userNameInfo.like_num;
                            final String commentId = userNameInfo.id;

                            ImageUtils.load(getActivity(), userPic, new GlideCircleTransform(getActivity()), R.drawable.user_headbitmap, ivUserPic);
                            tvUesrName.setText(userName);
                            tvUserType.setText(name);

                            EastateRes.UserComentsInfo.UserNameInfo.CommentRat comment_rat = userNameInfo.comment_rat;
                            if (comment_rat != null) {
                                int value = comment_rat.value;
                                String commentRatText = comment_rat.name;
                                // The integer grade becomes a float rating, so 4 gives 4.0.
                                rbRecordGrade.setRating(Float.parseFloat(String.valueOf(value)));
                                // The grade text shows only when non-empty; without comment_rat
                                // the bar and text keep their layout state.
                                if (!TextUtils.isEmpty(commentRatText)) {
                                    tvComment.setText(commentRatText);
                                    tvComment.setVisibility(View.VISIBLE);
                                } else {
                                    tvComment.setVisibility(View.GONE);
                                }
                            }

                            if (content != null && !TextUtils.isEmpty(content)) {
                                tvUserCommentContent.setText(content);
                                CommonUtils.setLineStyle(tvUserCommentContent, content, 3, mCheckBox);
                            }

                            // A new map per row, carrying the row index, for the expand events.
                            mMap = new HashMap();
                            mMap.put("fromPage", mPageName);
                            mMap.put("fromModule", "m_user_comment");
                            mMap.put("fromItemIndex", String.valueOf(finalI));
                            mMap.put("toPage", mPageName);
                            mMap.put("project_id", projectId);
                            mMap.put("comment_id", commentId);
                            CommonUtils.ckTxtListener(mCheckBox, tvUserCommentContent, 3, "收起", "展开全文", mMap);
                            tvUserCommentTime.setText(time);

                            // Same convention as the consultant box: liked shows unchecked and
                            // blue.
                            if (isLike == 1) {
                                ckUserLikePic.setChecked(false);
                                ckUserLikePic.setBackgroundResource(R.drawable.icon_like_blue);
                                tvUserLikeCount.setTextColor(mContext.getResources().getColor(R.color.color_fa5f35));
                            }
                            if (isLike == 2) {
                                ckUserLikePic.setChecked(true);
                                ckUserLikePic.setBackgroundResource(R.drawable.icon_like);
                                tvUserLikeCount.setTextColor(mContext.getResources().getColor(R.color.colorText));
                            }

                            CommonUtils.enlargeTouchArea(ckUserLikePic);

                            ckUserLikePic.setOnClickListener(new View.OnClickListener() {
                                @Override
                                @SensorsDataInstrumented
                                public void onClick(View v) {

                                    CommonUtils.handleDoubleClick(ckUserLikePic, 2000L);

                                    // Remembers this row's views so userLikeSuccess styles the row
                                    // just tapped.
                                    mUserLikeView = ckUserLikePic;
                                    mUserLikeCount = tvUserLikeCount;
                                    mMap = new HashMap();
                                    mMap.put("fromPage", mPageName); //来源页面
                                    mMap.put("fromModule", "m_user_comment"); //来源模块
                                    mMap.put("fromItem", "i_like"); //来源组件
                                    mMap.put("fromItemIndex", String.valueOf(finalI)); //来源组件序号
                                    mMap.put("project_id", projectId);
                                    mMap.put("comment_id", commentId);

                                    if (LoginManager.isLogin()) {
                                        mMap.put("toPage", mPageName);
                                        // After the tap's toggle, checked means the comment was
                                        // liked, so 2 is sent to unlike.
                                        if (ckUserLikePic.isChecked()) {
                                            mMap.put("like_action", "2");
                                            mPresenter.userLike(commentId, 2);
                                        } else {
                                            mMap.put("like_action", "1");
                                            mPresenter.userLike(commentId, 1);
                                        }
                                    } else {
                                        mMap.put("toPage", "p_user_login");
                                        Intent intent = new Intent(mContext, HomeActivity.class);
                                        intent.putExtra("bundle_home_entrance", HomeActivity.ENTRANCE_LOGIN);
                                        intent.putExtra("ops_type", 3);
                                        intent.putExtra("server_op_type", "10008");
                                        ShanYanUtils.PAGE_NAME = "p_project_details_project";
                                        LoginManager.checkLogin(mContext, -1, intent, null);
                                        // Undoes the toggle the click already applied, so a
                                        // logged-out user sees the comment's like state unchanged.
                                        ckUserLikePic.setChecked(!ckUserLikePic.isChecked());
                                    }
                                    //埋点
                                    Statistics.onEvent("e_click_like", mMap);
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            });

                            tvUserLikeCount.setText("" + likeNum);

                            // A non-null image list, even an empty one, shows the four-column
                            // grid; null hides it.
                            if (userNameInfo.image_list != null) {
                                rvUserComment.setVisibility(View.VISIBLE);
                                MyUserCommentAdapter mMyUserCommentAdapter = new MyUserCommentAdapter(getActivity(), userNameInfo);
                                rvUserComment.setAdapter(mMyUserCommentAdapter);
                                GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4, LinearLayoutManager.VERTICAL, false);
                                rvUserComment.setLayoutManager(gridLayoutManager);
                                mMyUserCommentAdapter.notifyDataSetChanged();
                            } else {
                                rvUserComment.setVisibility(View.GONE);
                            }
                        }

                    } else {
                        llUserCommentBg.setVisibility(View.GONE);
                        tvNoComment.setVisibility(View.VISIBLE);
                        vNoComment.setVisibility(View.VISIBLE);
                    }
                } else {
                    llUserCommentBg.setVisibility(View.GONE);
                    tvNoComment.setVisibility(View.VISIBLE);
                    vNoComment.setVisibility(View.VISIBLE);
                }

            }
        }
    }

    /**
     * Merges the response's share info into the bean saved under SHARE_HOUSE. The saved bean is
     * read first, so fields not set here survive, and it is written back only when title, content
     * and url are all set.
     */
    private void setShareContent(EastateRes res) {
        String shareContent = (String) SPUtils.get(getContext(), SPUtils.SHARE_HOUSE, "");
        ShareBean shareBean;
        // A non-empty saved value has to be ShareBean JSON that Gson can read.
        if (shareContent != null && !TextUtils.isEmpty(shareContent)) {
            shareBean = new Gson().fromJson(shareContent, ShareBean.class);
        } else {
            shareBean = new ShareBean();
        }
        if (res != null) {
            EastateRes.EastateDetailInfo info = res.info;
            if (info != null) {
                EastateRes.ShareInfo share = info.share;
                if (share != null && share.title != null && share.content != null && share.url != null) {
                    shareBean.houseName = share.title;
                    shareBean.houseSell = share.content;
                    shareBean.housePhotoPic = share.imageurl;
                    shareBean.houseUrl = share.url;
                    shareBean.wechatUrl = share.wechat_url;
                    SPUtils.put(getActivity(), SPUtils.SHARE_HOUSE, new Gson().toJson(shareBean));
                }
            }
        }
    }

    /**
     * Builds the tag list: sale state first, then the cooperation tag if any, then the response
     * tags. The layout is hidden only when there is no state name and no tags. Example: no state
     * and tags [a] give ["", a].
     */
    private void setDataBiaoQian(EastateRes res) {
        if ((res.info.status) == null || TextUtils.isEmpty(res.info.status.name)) {
            if ((res.info.tag) == null || res.info.tag.size() <= 0) {
                if (flHouseBiaoqian != null)
                    flHouseBiaoqian.setVisibility(View.GONE);
                return;
            }
        }
        if (flHouseBiaoqian != null)
            flHouseBiaoqian.setVisibility(View.VISIBLE);
        String cooperationTag = res.info.cooperation_tag;
        // Without a sale state the first tag is left empty; the tags below still show.
        String statusName = res.info.status == null ? "" : res.info.status.name;
        // A new adapter on each bind, given the sale state and cooperation tag before the list is
        // added.
        mHouseDetailTagAdapter = new HouseDetailTagAdapter<>(mContext);
        mHouseDetailTagAdapter.setSellStatus(res.info.status);
        mHouseDetailTagAdapter.setCooperationtag(cooperationTag);
        mTagList.clear();
        mTagList.add(statusName);

        if (cooperationTag != null && !TextUtils.isEmpty(cooperationTag))
            mTagList.add(cooperationTag);

        // info.tag is expected to be present whenever this point is reached.
        mTagList.addAll(res.info.tag);
        flHouseBiaoqian.setAdapter(mHouseDetailTagAdapter);
        mHouseDetailTagAdapter.onlyAddAll(mTagList);
    }

    /**
     * Shows the seen-by-others list when non-empty; the adapter receives the project id, page,
     * module and "-1".
     */
    private void setDataLiuLan(EastateRes res) {
        if (res != null) {
            List<EastateRes.SeeOtherInfo> see_other = res.see_other;
            if (see_other == null || see_other.size() <= 0 || see_other.size() == 0) {
                tvSeeOtherText.setVisibility(View.GONE);
                rvSeeHouseRecord.setVisibility(View.GONE);
            } else {
                tvSeeOtherText.setVisibility(View.VISIBLE);
                rvSeeHouseRecord.setVisibility(View.VISIBLE);
                MySeeHouseRecordAdapter mMySeeHouseRecordAdapter = new MySeeHouseRecordAdapter(getActivity(), see_other, projectId, mPageName, fromModule, "-1");
                rvSeeHouseRecord.setAdapter(mMySeeHouseRecordAdapter);
                // A one-column vertical grid, which lays the items out as a list.
                LinearLayoutManager mLinearLayoutManager = new GridLayoutManager(getActivity(), 1, LinearLayoutManager.VERTICAL, false);
                rvSeeHouseRecord.setLayoutManager(mLinearLayoutManager);
            }
        }
    }

    /**
     * Centres the map on the project at zoom 16 and adds a marker there when both coordinates are
     * set, otherwise hides the map block. The coordinates have to parse as doubles.
     */
    private void setAraeMap(EastateRes res) {
        if (res != null) {
            EastateRes.EastateDetailInfo info = res.info;
            if (info != null) {
                if (!TextUtils.isEmpty(info.lat) && !TextUtils.isEmpty(info.lng)) {
                    mvMap.setVisibility(View.VISIBLE);
                    rlAroundContent.setVisibility(View.VISIBLE);
                    LatLng meituan = new LatLng(Double.parseDouble(info.lat), Double.parseDouble(info.lng));
                    BitmapDescriptor bitmap = BitmapDescriptorFactory
                            .fromResource(R.drawable.icon_geo);
                    MarkerOptions option = new MarkerOptions()
                            .position(meituan)  //必传参数
                            .icon(bitmap);  //必传参数
                    new MapStatus.Builder().target(meituan);
                    MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(meituan, 16);
                    mBaiduMap.setMapStatus(mapStatusUpdate);
                    mBaiduMap.addOverlay(option);
                    String address = res.info.address;
                    if (address != null && !TextUtils.isEmpty(address)) {
                        tvAroundAddress.setText("地址：" + address);
                    } else {
                        tvAroundAddress.setText("地址：暂无");
                    }
                } else {
                    rlAroundContent.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Fills the area review. A missing part or empty review hides the block. The employee comes
     * from the review or, if missing, the response's bench employee, and also decides the ask
     * button's style.
     */
    private void setDataComment(EastateRes res) {
        if (res != null) {
            EastateRes.AreaReviewInfo area_review = res.area_review;
            if (area_review != null) {
                if (area_review != null) {
                    if (TextUtils.isEmpty(area_review.review)) {
                        llAreaBg.setVisibility(View.GONE);
                    } else {
                        llAreaBg.setVisibility(View.VISIBLE);
                        EastateRes.BestEmployeeInfo bench_employee_info = res.area_review.bench_employee_info;

                        if (bench_employee_info != null) {
                            String avatar = bench_employee_info.avatar;
                            String gender = bench_employee_info.sex;
                            if (avatar != null && !TextUtils.isEmpty(avatar)) {
                                ImageUtils.load(getActivity(), avatar, new GlideCircleTransform(getActivity()), R.drawable.img_man, ivCommentAvatar);
                            }
                            tvCommentName.setText(bench_employee_info.employee_name);
                            setConnoisseurButtonLogic(bench_employee_info.getEmployeeType(), bench_employee_info.getEmployeeTitle());
                        } else {
                            String avatar = res.bench_employee_info.avatar;
                            if (avatar != null && !TextUtils.isEmpty(avatar)) {
                                ImageUtils.load(getActivity(), avatar, new GlideCircleTransform(getActivity()), R.drawable.img_man, ivCommentAvatar);
                            }
                            tvCommentName.setText(res.bench_employee_info.employee_name);
                            setConnoisseurButtonLogic(res.bench_employee_info.getEmployeeType(), res.bench_employee_info.getEmployeeTitle());

                        }
                        // The review text collapses to three lines with ckComment.
                        String content = res.area_review.review;
                        if (content != null && !TextUtils.isEmpty(content)) {
                            tvRegionalContent.setText(content);
                            CommonUtils.setLineStyle(tvRegionalContent, content, 3, ckComment);
                        }
                        // A new map for the area review's expand events.
                        mMap = new HashMap();
                        mMap.put("fromPage", mPageName); //来源页面
                        mMap.put("fromModule", "m_surrounding_analysis"); //来源模块
                        mMap.put("toPage", mPageName);
                        mMap.put("project_id", projectId);
                        CommonUtils.ckTxtListener(ckComment, tvRegionalContent, 3, "收起", "展开全文", mMap);
                    }
                }
            } else {
                llAreaBg.setVisibility(View.GONE);
            }


        }
    }

    /**
     * Type 1 marks an expert: it shows the title tag and the expert label in the accent style. Any
     * other type shows the icon and the free-ask style.
     */
    private void setConnoisseurButtonLogic(int type, String title) {
        if (type == 1) {
            tvCommentTag.setVisibility(View.VISIBLE);
            ivCommentIcon.setVisibility(View.GONE);
            tvCommentTag.setText(title);
            btCommentSay.setText(R.string.consult_connoisseur);
            btCommentSay.setTextColor(getActivity().getResources().getColor(R.color.color_fa5f35));
            btCommentSay.setBackgroundResource(R.drawable.shap_border_colorfa5f35_dp1_radius4);
        } else {
            tvCommentTag.setVisibility(View.GONE);
            ivCommentIcon.setVisibility(View.VISIBLE);
            btCommentSay.setText(R.string.free_ask);
            btCommentSay.setTextColor(getActivity().getResources().getColor(R.color.colorKanJia));
            btCommentSay.setBackgroundResource(R.drawable.shap_consult_to_him);
        }
    }

    /**
     * Shows up to two floor plans under the total; no house list hides the block, and null info
     * changes nothing.
     */
    private void setDataDoorModel(EastateRes res) {
        if (res != null) {
            EastateRes.EastateDetailInfo info = res.info;
            if (info != null) {
                List<EastateRes.House> house = info.house;
                if (house == null || house.size() <= 0 || house.size() == 0) {
                    rlDoorRoomContent.setVisibility(View.GONE);
                } else {
                    rlDoorRoomContent.setVisibility(View.VISIBLE);
                    tvDoorModelSize.setText("共" + info.house_total + "个");
                    llDoorModelBg.removeAllViews();
                    for (int i = 0; i < (house.size() > 2 ? 2 : house.size()); i++) {
                        EastateRes.House myHouse = house.get(i);
                        View mInflate = LayoutInflater.from(getActivity()).inflate(R.layout.item_house_detail_house_type, null);
                        setHouseTypeData(mInflate, myHouse, i);
                        llDoorModelBg.addView(mInflate);
                    }
                }

            }
        }
    }

    /**
     * 户型信息数据
     */
    private void setHouseTypeData(View v, EastateRes.House houseInfo, int position) {

        // Fills one floor-plan card. Orientation empty or "0" shows to-be-supplemented; built area
        // "0" removes its pair with GONE, while usable area "0" only hides its pair with INVISIBLE
        // and keeps the space; prices of "0" show undetermined and empty prices show
        // to-be-supplemented.
        RelativeLayout rl_detail_bg = v.findViewById(R.id.rl_house_detail_model_bg);
        ImageView iv_icon = v.findViewById(R.id.iv_door_model_icon);
        TextView tv_summary = v.findViewById(R.id.tv_door_model_summary);
        TextView tv_status = v.findViewById(R.id.tv_door_model_status);
        TextView tv_direction = v.findViewById(R.id.tv_door_model_orientation);
        TextView tv_area_title = v.findViewById(R.id.tv_door_model_core_veneer_title);
        TextView tv_area = v.findViewById(R.id.tv_door_model_core_veneer);
        TextView tv_usable_title = v.findViewById(R.id.tv_door_model_m_room_title);
        TextView tv_usable = v.findViewById(R.id.tv_door_model_m_room);
        TextView tv_single_price = v.findViewById(R.id.tv_door_model_single_price);
        TextView tv_total = v.findViewById(R.id.tv_door_model_total);

        if (houseInfo != null) {
            //模型图
            if (null != houseInfo.apart_img && houseInfo.apart_img.size() > 0) {
                // Only the first image is loaded, with its url passed through
                // ImageUtils.getResizeUrl for this view.
                String url = houseInfo.apart_img.get(0);
                ImageUtils.load(mContext, ImageUtils.getResizeUrl(iv_icon, url), new GlideRoundTransform(mContext), R.drawable.bg_house_card_default_bitmap, iv_icon);
            }

            tv_summary.setText(houseInfo.summary);

            //销售状态
            if (houseInfo.status != null) {
                tv_status.setVisibility(View.VISIBLE);
                tv_status.setText(houseInfo.status.name);
                CommonUtils.setNewHouseStateTag(mContext, houseInfo.status.value, tv_status);
            } else {
                tv_status.setVisibility(View.GONE);
            }

            //朝向
            String orientation = houseInfo.orientation;
            if (TextUtils.isEmpty(orientation) || orientation.equals("0")) {
                tv_direction.setText(R.string.to_be_supplemented);
            } else {
                tv_direction.setText(orientation);
            }

            //建面或者使用面积
            String acreage = houseInfo.acreage;
            String ac_acreage = houseInfo.ac_acreage;
            if (TextUtils.isEmpty(acreage) || acreage.equals("0")) {
                //隐藏建筑面积
                tv_area_title.setVisibility(View.GONE);
                tv_area.setVisibility(View.GONE);
            } else {
                //显示建筑面积
                tv_area_title.setVisibility(View.VISIBLE);
                tv_area.setVisibility(View.VISIBLE);
                tv_area.setText(acreage + "㎡");
            }

            if (TextUtils.isEmpty(ac_acreage) || houseInfo.ac_acreage.equals("0")) {
                //隐藏使用面积
                tv_usable_title.setVisibility(View.INVISIBLE);
                tv_usable.setVisibility(View.INVISIBLE);
            } else {
                //显示使用面积
                tv_usable_title.setVisibility(View.VISIBLE);
                tv_usable.setVisibility(View.VISIBLE);
                tv_usable.setText(ac_acreage + "㎡");
            }


            //单价
            String offer_price = houseInfo.offer_price;
            // Example: offer_price 25000 shows 25000元/㎡, and "0" shows undetermined.
            if ("0".equals(offer_price)) {
                tv_single_price.setText(R.string.undetermined);
            } else if (TextUtils.isEmpty(offer_price) || offer_price == null) {
                tv_single_price.setText(R.string.to_be_supplemented);
            } else {
                tv_single_price.setText(offer_price + "元/㎡");
            }

            //总价
            String price = houseInfo.price;
            if ("0".equals(price)) {
                tv_total.setText(R.string.undetermined);
            } else if (TextUtils.isEmpty(price) || price == null) {
                tv_total.setText(R.string.to_be_supplemented);
            } else {
                // Example: price 350 shows 350万.
                tv_total.setText(price + "万");
            }

            rl_detail_bg.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, HouseActivity.class);
                    intent.putExtra("bundle_house_entrance", HouseActivity.ENTRANCE_HOUSE_TYPE_DETAIL);
                    intent.putExtra("houseId", houseInfo.house_type_id);
                    // Only the first room_type entry, if there is one, is passed on.
                    if (houseInfo.room_type != null && houseInfo.room_type.size() > 0) {
                        intent.putExtra("roomType", houseInfo.room_type.get(0));
                    }
                    intent.putExtra("project", projectId);
                    mContext.startActivity(intent);
                    mMap = new HashMap();
                    mMap.put("fromPage", mPageName);
                    mMap.put("fromModule", "m_house_type_analyse");
                    mMap.put("fromItem", "i_house_type_card");
                    // position is the card's index among the two shown.
                    mMap.put("fromItemIndex", String.valueOf(position));
                    mMap.put("toPage", "p_house_type_details");
                    mMap.put("project_id", projectId);
                    mMap.put("house_type_id", houseInfo.house_type_id);
                    Statistics.onEvent("e_click_house_type_card", mMap);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * 楼盘动态
     */
    private void setDataNews(EastateRes dataInfo) {
        // Reads info.dynamic directly. Every entry gets a card, not just two; a missing part
        // changes nothing and an empty list hides the block.
        EastateRes.Dynamic dynamic = dataInfo.info.dynamic;
        if (null != dynamic) {
            List<EastateRes.Dynamic.DynamicListInfo> info = dynamic.info;
            int infoCount = info == null ? 0 : info.size();
            if (null != info && infoCount > 0) {

                ilHouseDetailDynamicBg.setVisibility(View.VISIBLE);
                tvDynamicMore.setText("共" + dynamic.count + "条");
                llDynamicBg.removeAllViews();

                for (int i = 0; i < infoCount; i++) {
                    View view = LayoutInflater.from(mContext).inflate(R.layout.item_house_detail_dynamic, null);
                    llDynamicBg.addView(view);

                    TextView tvTime = view.findViewById(R.id.tv_time);
                    TextView tvFrom = view.findViewById(R.id.tv_from);
                    ImageView ivIcon = view.findViewById(R.id.iv_icon);
                    TextView tvTitle = view.findViewById(R.id.tv_title);
                    TextView tvContent = view.findViewById(R.id.tv_content);
                    RecyclerView rvDynamicPic = view.findViewById(R.id.rv_dynamic_pic);
                    LinearLayout llDynamicCardBg = view.findViewById(R.id.ll_dynamic_card_bg);
                    EastateRes.Dynamic.DynamicListInfo listInfo = info.get(i);
                    tvTime.setText(listInfo.create_datetime);
                    // sign 1 shows the icon on that entry.
                    if (listInfo.sign == 1) {
                        ivIcon.setVisibility(View.VISIBLE);

                    } else {
                        ivIcon.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(listInfo.from)) {
                        tvFrom.setText("来源：" + listInfo.from);
                        tvFrom.setVisibility(View.VISIBLE);
                    } else {
                        tvFrom.setVisibility(View.GONE);

                    }
                    tvTitle.setText(listInfo.title);
                    tvContent.setText(listInfo.content);

                    // Opens the news detail with the entry's id and type, then logs the card event
                    // with the id.
                    llDynamicCardBg.setOnClickListener(new View.OnClickListener() {
                        @SensorsDataInstrumented
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getActivity(), NewsContentDetailActivity.class);
                            intent.putExtra("news_id", listInfo.id);
                            intent.putExtra("news_type", listInfo.type);
                            intent.putExtra("project", projectId);
                            getActivity().startActivity(intent);
                            //动态点击埋点
                            buryPointNewsCard(listInfo.id);

                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                }
            } else {
                ilHouseDetailDynamicBg.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 楼盘详情更多数据
     **/

    private void setDataHouseDetailMore() {

        // Fills the name, prices, opening time and address from mInfo. One price entry shows the
        // reference price only; two or more show the unit price from entry 0 and the total from
        // entry 1; none leaves the price views as they were.
        if (mInfo != null) {
            EastateRes.EastateDetailInfo info = mInfo.info;
            if (info != null) {

                String name = info.name;
                //楼盘标题
                tvHouseName.setText(name);
                //楼盘价格数据
                List<EastateRes.PriceInfo> price_info = info.price_info;
                int priceInfoCount = price_info == null ? 0 : price_info.size();

                // The same as priceInfoCount == 1.
                if (priceInfoCount > 0 && priceInfoCount <= 1) {
                    tvUnitPriceTitle.setVisibility(View.GONE);
                    tvUnitPrice.setVisibility(View.GONE);
                    tvTotalPriceTitle.setVisibility(View.GONE);
                    tvTotalPrice.setVisibility(View.GONE);
                    tvReferPriceTitle.setVisibility(View.VISIBLE);
                    tvReferPrice.setVisibility(View.VISIBLE);

                    if (price_info != null) {

                        EastateRes.PriceInfo priceInfo = price_info.get(0);
                        int highlight = priceInfo.highlight;
                        String value = priceInfo.value;
                        String unit = priceInfo.unit;

                        tvReferPriceTitle.setText(priceInfo.label);
                        // A highlighted value keeps the default value color, others use
                        // color_3e4a59; in both the unit is appended and set to 12sp.
                        if (highlight == 1) {
                            tvReferPrice.setText(new SpanUtils().append(value).append(unit).setFontSize(12, true).create());

                        } else {
                            tvReferPrice.setText(new SpanUtils().append(value).setForegroundColor(getResources().getColor(R.color.color_3e4a59)).append(unit).setFontSize(12, true).setForegroundColor(getResources().getColor(R.color.color_3e4a59)).create());
                        }
                    }
                }

                // Entries beyond index 1 are not shown.
                if (priceInfoCount > 1) {

                    tvReferPriceTitle.setVisibility(View.GONE);
                    tvReferPrice.setVisibility(View.GONE);
                    tvUnitPriceTitle.setVisibility(View.VISIBLE);
                    tvUnitPrice.setVisibility(View.VISIBLE);
                    tvTotalPriceTitle.setVisibility(View.VISIBLE);
                    tvTotalPrice.setVisibility(View.VISIBLE);


                    //平均单价
                    if (price_info != null) {

                        EastateRes.PriceInfo priceInfo = price_info.get(0);
                        int highlight = priceInfo.highlight;
                        String value = priceInfo.value;
                        String unit = priceInfo.unit;

                        tvUnitPriceTitle.setText(priceInfo.label);
                        if (highlight == 1) {
                            tvUnitPrice.setText(new SpanUtils().append(value).append(unit).setFontSize(12, true).setForegroundColor(getResources().getColor(R.color.color_fa5f35)).create());

                        } else {

                            tvUnitPrice.setText(new SpanUtils().append(value).setForegroundColor(getResources().getColor(R.color.color_3e4a59)).append(unit).setFontSize(12, true).setForegroundColor(getResources().getColor(R.color.color_3e4a59)).create());
                        }

                        //参考总价
                        EastateRes.PriceInfo priceInfo1 = price_info.get(1);
                        int highlight1 = priceInfo1.highlight;
                        String value1 = priceInfo1.value;
                        String unit1 = priceInfo1.unit;

                        tvTotalPriceTitle.setText(priceInfo1.label);
                        if (highlight1 == 1) {
                            // The total is plain value plus unit; a non-highlighted total also
                            // gets color_3e4a59.
                            tvTotalPrice.setText(value1 + unit1);

                        } else {
                            tvTotalPrice.setTextColor(getResources().getColor(R.color.color_3e4a59));
                            tvTotalPrice.setText(value1 + unit1);
                        }
                    }
                }

                //开盘时间 0表示 待定
                String current_open_time = info.current_open_time;
                // A null, empty or "0" opening time shows undetermined.
                if (current_open_time != null && !TextUtils.isEmpty(current_open_time) && !current_open_time.equals("0")) {
                    tvOpenTime.setText(current_open_time);
                } else {
                    tvOpenTime.setText(R.string.undetermined);
                }


                //地址
                String address = info.address;
                if (address != null && !TextUtils.isEmpty(address)) {
                    adress.setText(address);
                } else {
                    adress.setText(R.string.to_be_supplemented);
                }

            }
        }
    }


    /**
     * Shows the message and the no-network layer; the scroll view keeps its visibility.
     */
    @Override
    public void eastateFail(String msg) {
        XToast.showShort(getActivity(), msg);
        if (null != llNoNet) {
            llNoNet.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 楼盘详情 图片列表
     */
    @Override
    public void eastatePicSuccess(EastateImageResponse info) {

        // Hides the no-network layer even when the response has no pictures.
        if (null != llNoNet) {
            llNoNet.setVisibility(View.GONE);
        }

        //顶部图片

        if (null != info) {
            // Kept even when it has no groups.
            mImageInfo = info;
        }
        // Needs at least one group; otherwise the pager keeps its state and the success flag stays
        // unset, so the next loadData asks again.
        if (info != null && info.list != null && info.list.size() > 0) {
            mEstatePicRequestSucceed = true;
            final List lists = new ArrayList<>();

            for (int i = 0; i < info.list.size(); i++) {
                // Flattens all groups into one page list: a video group of 2 and a picture group
                // of 5 give 7 pages, 0 to 1 video and 2 to 6 pictures.
                lists.addAll(info.list.get(i).img_list);
            }

            //顶部的数量
            if (null != tvPicCount) {
                // Starts at 1/N, for example 1/7.
                tvPicCount.setText(1 + "/" + lists.size());
            }

            // SPUtils.get returns an Object compared with B; only B with a first group of type 99
            // shows the tabs and selects video.
            if (SPUtils.get("ab_test_video").equals("B")) {
                //是否是视频
                if ("99".equals(info.list.get(0).type)) {
                    //视频
                    llVideoTagBg.setVisibility(View.VISIBLE);
                    ckVideo.setChecked(true);
                    ckVideo.setEnabled(false);
                    ckPicture.setEnabled(true);
                    //视频标识
                    mIsHaveVideo = "1";
                } else {
                    //图片
                    llVideoTagBg.setVisibility(View.GONE);
                    //视频标识
                    mIsHaveVideo = "2";
                }
            } else {
                //图片
                llVideoTagBg.setVisibility(View.GONE);
                //视频标识
                mIsHaveVideo = "2";
            }

            if (houseDetailViewpagerPic != null) {
                // A new adapter per response, given both the flat list and the whole response so
                // it can tell which pages are video.
                houseDetailViewpagerPic.setAdapter(new MyAdapter(lists, info));
                //设置视频角标 设置页面数量
                houseDetailViewpagerPic.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    // On each page change the counter shows position + 1 of N. Under test B with a
                    // video first group the tabs follow: positions below that group's size select
                    // video, the rest select pictures.
                    @Override
                    public void onPageSelected(int position) {
                       buryPointViewPagerSlide();
                        //设置页面数量
                        if (null != tvPicCount) {
                            tvPicCount.setText((position + 1) + "/" + lists.size());
                        }

                        if (SPUtils.get("ab_test_video").equals("B")) {
                            //是否是视频
                            if (null != mImageInfo && null != mImageInfo.list && mImageInfo.list.size() > 0 && "99".equals(mImageInfo.list.get(0).type)) {
                                //给视频角标是否显示赋值
                                if (position < mImageInfo.list.get(0).img_list.size()) {

                                    ckVideo.setChecked(true);
                                    ckPicture.setChecked(false);
                                    ckVideo.setEnabled(false);
                                    ckPicture.setEnabled(true);
                                } else {

                                    ckVideo.setChecked(false);
                                    ckPicture.setChecked(true);
                                    ckVideo.setEnabled(true);
                                    ckPicture.setEnabled(false);
                                }
                            }
                        } else {
                            //图片
                            llVideoTagBg.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });
            }
        }
    }

   /**
    * Logged on every page change, including changes made by the tab clicks.
    */
   private void buryPointViewPagerSlide() {
        mMap = new HashMap();
        mMap.put("fromPage", mPageName);
        mMap.put("toPage", mPageName);
        mMap.put("project_id", projectId);
        Statistics.onEvent("e_slide_project_picture", mMap);

    }

    /**
     * Shows the no-network layer without a message.
     */
    @Override
    public void eastatePicFail(String msg) {
        if (null != llNoNet) {
            llNoNet.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Restyles the user comment row stored at tap time: 1 means liked now, shown unchecked and
     * blue with the like animation; 2 means not liked, checked and grey. The count comes from
     * like_num, and updata_user_comment is posted for other subscribers.
     */
    @Override
    public void userLikeSuccess(UserLikeResponse userLikeResponse) {
        if (userLikeResponse.favor.is_favor == 1) {
            //赞
            mUserLikeView.setChecked(false);
            mUserLikeView.setBackgroundResource(R.drawable.icon_like_blue);
            Animation like = AnimationUtils.loadAnimation(getContext(), R.anim.anim_like);
            mUserLikeView.startAnimation(like);
            mUserLikeCount.setTextColor(mContext.getResources().getColor(R.color.color_fa5f35));
        }
        if (userLikeResponse.favor.is_favor == 2) {
            //取消赞
            mUserLikeView.setChecked(true);
            mUserLikeView.setBackgroundResource(R.drawable.icon_like);
            mUserLikeCount.setTextColor(mContext.getResources().getColor(R.color.colorText));
        }
        mUserLikeCount.setText("" + userLikeResponse.favor.like_num);
        EventBus.getDefault().post(new EventBusBean("updata_user_comment"));
    }

    /**
     * Same as the user comment case, but the count shows like_show and updata_consult_comment is
     * posted.
     */
    @Override
    public void consultLikeSuccess(ConsultLikeResponse consultLikeResponse) {
        if (consultLikeResponse.favor.is_favor == 1) {
            //赞
            mConsultLikePic.setChecked(false);
            mConsultLikePic.setBackgroundResource(R.drawable.icon_like_blue);
            Animation like = AnimationUtils.loadAnimation(getContext(), R.anim.anim_like);
            mConsultLikePic.startAnimation(like);
            mConsultLikeCount.setTextColor(mContext.getResources().getColor(R.color.color_fa5f35));
        }
        if (consultLikeResponse.favor.is_favor == 2) {
            //取消赞
            mConsultLikePic.setChecked(true);
            mConsultLikePic.setBackgroundResource(R.drawable.icon_like);
            mConsultLikeCount.setTextColor(mContext.getResources().getColor(R.color.colorText));
        }
        mConsultLikeCount.setText("" + consultLikeResponse.favor.like_show);
        EventBus.getDefault().post(new EventBusBean("updata_consult_comment"));
    }

    /**
     * For the question card checked means liked; the count shows favor_number and nothing is
     * posted.
     */
    @Override
    public void questionLikeSuccess(QuestionLikeRes res) {
        if (res.favor.is_favor == 1) {
            //赞
            mQuestionLikeView.setChecked(true);
            mQuestionLikeView.setBackgroundResource(R.drawable.icon_like_blue);
            Animation like = AnimationUtils.loadAnimation(getContext(), R.anim.anim_like);
            mQuestionLikeView.startAnimation(like);
            mQuestionLikeCount.setTextColor(mContext.getResources().getColor(R.color.color_fa5f35));
        }
        if (res.favor.is_favor == 2) {
            //取消赞
            mQuestionLikeView.setChecked(false);
            mQuestionLikeView.setBackgroundResource(R.drawable.icon_like);
            mQuestionLikeCount.setTextColor(mContext.getResources().getColor(R.color.colorText));
        }
        mQuestionLikeCount.setText("" + res.favor.favor_number);
    }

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
        // Every click here assumes the HouseDetailsPageActivity host; several cases switch tabs on
        // it.
        final HouseDetailsPageActivity mActivity = (HouseDetailsPageActivity) getActivity();
        // 公共统计事件参数
        mMap = new HashMap();
        // The prefilled surrounding-analysis keys are used only by the four facility cases; most
        // other cases call helpers that replace mMap.
        mMap.put("fromPage", mPageName);
        mMap.put("fromModule", "m_surrounding_analysis");
        mMap.put("fromItem", "i_surrounding_analysis_tag");
        mMap.put("project_id", projectId);
        mMap.put("toPage", "p_surrounding_analysis");
        switch (v.getId()) {
            case R.id.bt_again_load:
                // Retry runs loadData only with a connection, so only failed requests repeat.
                if (NetWorkUtil.isConnectedByState(getContext())) {
                    loadData();
                } else {
                    XToast.showShort(getActivity(), R.string.no_net);
                }
                break;
            case R.id.bt_consultant_say:
                // The entry event uses employeeId, which may hold a value from an earlier bind or
                // be null.
                buryPointLeaveEntry("m_adviser_comment", "900247", employeeId);
                // 即将激活显示优惠弹框
                if (mInfo != null && mInfo.info != null && mInfo.info.review != null) {
                    // The dialog needs the review part; a null review employee reaches the dialog
                    // factory as a null entity.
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
                // Opens employeeUrl, which is set only when the review employee had an accid and a
                // url.
                buryPointConsultantComment();
                PageSkipUtils.onSkipByProtocol(getActivity(), employeeUrl);
                break;
            case R.id.tv_see_more_information:
                Intent intent = new Intent(mContext, HouseDetailInformationMoreActivity.class);
                Bundle bundle = new Bundle();
                // The info is attached only when present; otherwise the more-info screen gets an
                // empty bundle.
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
                this.intent = new Intent(getActivity(), NewsContentActivity.class);
                this.intent.putExtra("project", projectId);
                startActivity(this.intent);
                buryPointNewsMore();
                break;
            case R.id.iv_comment_avatar: // 最佳顾问信息
                buryPointAroundComment();
                if (mInfo != null) {
                    // Uses the area review's own employee url.
                    PageSkipUtils.onSkipByProtocol(getActivity(), mInfo.area_review.bench_employee_info.employee_url);
                }
                break;
            case R.id.tv_house_build_size: // 楼栋信息 进入楼栋
                buryPointBuildEntry();
                mActivity.goToEastateDetailFragment(1, 0);
                break;
            case R.id.ll_dynamic_sub_bg:// 动态订阅
                buryPointLeaveEntry("m_project_dynamic", "10005", "");
                // The type is set before doSubDiscountLogic, which reads it for the dialog texts
                // and codes.
                mSubscribeType = 3;
                // 即将激活显示优惠弹框
                if (mInfo != null && mInfo.sub_type_project_dynamic != null) {
                    doSubDiscountLogic(mInfo.sub_type_project_dynamic.value, mInfo.sub_type_project_dynamic.sub_type,
                            buryPointLeaveConfirm("m_project_dynamic", "", "i_project_dynamic_notice"));
                }
                break;
            case R.id.ll_house_detail_sub_bg: // 订阅楼栋
                // A saved 2, or no value, subscribes; anything else asks to cancel.
                if ((int) SPUtils.get("building_subscribe", 2) == 2) {
                    doSubBuilding();
                } else {
                    cancelBuildingSub();
                }
                break;
            case R.id.ll_estate_price_trends: // 均价走势
                buryPointLeaveEntry("m_project_basic_information", "10018", "");
                mSubscribeType = 1;
                // 即将激活显示优惠弹框
                if (mInfo != null && mInfo.sub_type_project_price != null) {
                    doSubDiscountLogic(mInfo.sub_type_project_price.value, mInfo.sub_type_project_price.sub_type,
                            buryPointLeaveConfirm("m_project_basic_information", "", "i_price_notice"));
                }
                break;
            case R.id.ll_get_open_notice: // 开盘通知
                buryPointLeaveEntry("m_project_basic_information", "10019", "");
                mSubscribeType = 2;
                // 即将激活显示优惠弹框
                if (mInfo != null && mInfo.sub_type_project_opentime != null) {
                    doSubDiscountLogic(mInfo.sub_type_project_opentime.value, mInfo.sub_type_project_opentime.sub_type,
                            buryPointLeaveConfirm("m_project_basic_information", "", "i_opening_notice"));
                }
                break;
            case R.id.rl_user_write_comment_bg: // 说一说这个楼盘
                ShanYanUtils.PAGE_NAME = "p_project_details_project";
                //判断是否登录
                LoginManager.checkLogin(getActivity(), 3, "10012", projectId, new OnLoginListener() {
                    @Override
                    public void onLoginComplete(int code) {
                        EastateFragment.this.intent = new Intent(getActivity(), UserHouseCommentActivity.class);
                        EastateFragment.this.intent.putExtra("project", projectId);
                        EastateFragment.this.intent.putExtra("comment_topage", mPageName);
                        getActivity().startActivity(EastateFragment.this.intent);
                    }
                });
                // The event is logged at tap time, while the comment screen opens only after login
                // completes.
                buryPointWriteComment();
                break;
            case R.id.rl_user_comment_size: // 进入楼盘点评
                // Index 0 opens user reviews and 1 consultant reviews.
                mActivity.goToReviewFragment(0);
                buryPointAllUserComment();
                break;
            case R.id.rl_look_all_consultant_comment: // 查看全部顾问评论
                mActivity.goToReviewFragment(1);
                buryPointAllConsultantComment();
                break;
            case R.id.rl_house_consult_bg:
                mActivity.goToReviewFragment(1);
                break;
            case R.id.tv_door_model_size: // 户型go
            case R.id.tv_door_model_head_title:
                // Both the count and the title of the floor-plan block open tab 0.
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
                // Tab 2 with index 0 is the nearby view; the four facility rows below pick indexes
                // 0 to 3.
                mActivity.goToEastateDetailFragment(2, 0);
                buryPointAroundDetail();
                break;
            case R.id.iv_house_juliv_service:
                // Opens and logs juli_service_url only when it is set.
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
                    // help_img is expected whenever info is present.
                    String url = mInfo.info.help_img.url;
                    PageSkipUtils.onSkipByProtocol(getActivity(), url);
                    buryPointHelpFindHouse(url);
                }
                break;
            case R.id.tv_guarantee_detail_entry: // 点击保障跳转至详情页
                // Opens and logs the guarantee url only when it is non-empty.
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
                // Switches to the picture tab: the pager jumps to the first index after group 0,
                // so 2 when group 0 has two items.
                buryPointHeadPicTag("2");
                // 点击图集
                ckVideo.setChecked(false);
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
                // The video tab jumps to page 0.
                houseDetailViewpagerPic.setCurrentItem(0);
                break;
            case R.id.ll_life:
                // The four facility rows log one event with their index and title, then open tab 2
                // at the same index: traffic 0, life 1, hospital 2, school 3, the order used by
                // the poi_info message.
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
        // Auto-track runs for every id, including ones with no case.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }



    /**
     * 弹出安全购对话框
     */
    private void setJuliveSaveBuyDialog() {
        // Save-buy dialog: centred, 80% of the screen width, dimmed 0.6 and closable by tapping
        // outside. Content is filled in bindView, the close icon dismisses, and the detail link
        // opens the popup url only when it is set, dismissing afterwards.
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
                        TextView txt = viewHolder.getView(R.id.tv_save_buy_txt);
                        LinearLayout tagLayout = viewHolder.getView(R.id.ll_save_buy_tags);

                        // Filled from the current mInfo each time the dialog binds.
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
        // Returns with the layout's own text when there is no popup info or list.
        if (null == mInfo || null == mInfo.info.getGuaranteePopupInfo()) {
            return;
        }
        List<EastateRes.GuaranteeDialogInfo> tagInfoList = mInfo.info.getGuaranteePopupInfo().getGuaranteePopupInfoList();
        if (null == tagInfoList || tagInfoList.size() <= 0) {
            return;
        }
        // 图片标签
        tagLayout.removeAllViews();
        // One inflated row per entry, each with icon, title and description, even past three.
        for (int i = 0; i < tagInfoList.size(); i++) {
            View tagRoot = LayoutInflater.from(mContext).inflate(R.layout.item_dialog_save_buy_tag, tagLayout, false);
            ImageView tagImg = tagRoot.findViewById(R.id.iv_save_buy_tag_icon);
            TextView tagTitle = tagRoot.findViewById(R.id.tv_save_buy_tag_title);
            TextView tagDec = tagRoot.findViewById(R.id.tv_save_buy_tag_content);
            // 填充数据
            ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                    ImageConfigFactory.makeConfigForHomeNewJinGang(tagInfoList.get(i).getGuaranteeDialogIcon(), tagImg));
            tagTitle.setText(tagInfoList.get(i).getGuaranteeDialogTitle());
            tagDec.setText(tagInfoList.get(i).getGuaranteeDialogDesc());
            tagLayout.addView(tagRoot);
        }
        // Names the first three tags at most, with their count: ["a","b"] gives "“a、b”两项保障".
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < tagInfoList.size() && i < 3; i++) {
            if (i > 0) titles.append("、");
            titles.append(tagInfoList.get(i).getGuaranteeDialogTitle());
        }
        // The count word is picked by min(size, 3): 1 gives 一, 2 gives 两, and 5 gives 三, since
        // only three titles are named.
        txt.setText("注：“示例保障购”楼盘均享受“" + titles + "”" + new String[]{"一", "两", "三"}[Math.min(tagInfoList.size(), 3) - 1] + "项保障。");
    }


    /**
     * 选择顾问聊天逻辑
     */
    private void setDiscountOrder(EastateRes.BestEmployeeInfo data, String itemId, Map pointParams) {
        // 设置顾问信息, 若顾问信息为空则传 null
        EmployeeEntity entity ;
        // Builds the consultant card from avatar, name and two counts; null data gives a null
        // entity, passed to the dialog factory as is. The item id is the op code for the IM
        // discount.
        if (data != null) {
            entity = new EmployeeEntity(data.avatar, data.employee_name, data.see_num, data.order_num, "");
        } else {
            entity = null;
        }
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
            // Prefers the area review's employee, else the bench employee; area_review is expected
            // whenever mInfo is set.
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
        // Logs the entry event in both branches; type 1 then opens the expert page and logs that,
        // and other types open the consultant dialog.
        buryPointLeaveEntry("m_surrounding_analysis", "900305", data.employee_id);
        mMap = new HashMap();
        mMap.put("fromPage", mPageName);
        mMap.put("fromModule", "m_surrounding_analysis");
        mMap.put("project_id", projectId);
        mMap.put("adviser_id", data.employee_id);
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
        // Returns, without sending, the confirm-event parameters handed to the discount factories;
        // adviser_id is added only when non-empty.
        Map params = new HashMap();
        // 页面名
        params.put("fromPage", mPageName);
        params.put("toPage", mPageName);
        // 坑位Id
        params.put("fromItem", fromItem);
        // 模块Id
        params.put("fromModule", fromModule);
        if (!TextUtils.isEmpty(adviserId)) {
            params.put("adviser_id", adviserId);
        }
        params.put("project_id", projectId);
        return params;
    }

    /**
     * 留电入口埋点
     */
    private void buryPointLeaveEntry(String module, String opType, String adviser_id) {
        // Sends the entry event at once; login_state is 1 when logged in, otherwise 2.
        mMap = new HashMap<>();
        mMap.put("fromPage", mPageName);
        mMap.put("fromModule", module);
        mMap.put("project_id", projectId);
        if (!TextUtils.isEmpty(adviser_id)){
            mMap.put("adviser_id", adviser_id);
        }
        mMap.put("fromItem", "i_leave_phone_entry");
        mMap.put("toPage", mPageName);
        mMap.put("op_type", opType);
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
        // Sent when the more-info link opens the project info screen.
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
        // Unlike most helpers, this event carries no project_id.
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
        // Sends the tapped url as to_url.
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
        // Uses a local map, so the shared mMap is left alone.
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
        // Also uses a local map; the op code is fixed at 10003 for the discount button.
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
        // Carries no toPage or project_id; the url is sent as to_url.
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
        // Uses the consultant fields stored by setDataConsultantComment, so it reports the last
        // bound review.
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
        // Needs area_review with its bench employee; type 1 logs the expert event, other types the
        // adviser card event.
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
        // Confirm writes 2 to building_subscribe, restores the subscribe label and shows the
        // cancelled toast; the other button only dismisses. No request is sent from here.
        CancelDialog.Builder builder = new CancelDialog.Builder(getActivity());
        CancelDialog dialog = builder.create(this.getResources().getString(R.string.cancel_buidling_tip));
        builder.setButtonClickListener(new CancelDialog.ButtonClickListener() {
            @Override
            public void setOKOnclicklistner() {
                SPUtils.put(getActivity(), "building_subscribe", Integer.valueOf(2));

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
        // Picks the dialog texts by mSubscribeType, turns the current state into an action in
        // mSubType, and asks for confirmation before a cancel. Example: a price value of 1,
        // subscribed, sets mSubType 2, shows the cancel dialog, and on OK runs
        // setSubDiscountLogic.
        final ABTestResBean abTestResBean = new ABTestResBean();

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

        // State 2, not subscribed, means add; state 1 means cancel; any other value leaves
        // mSubType as it was.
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
        // Picks the op code and dialog by mSubscribeType, runs the subscription flow, and
        // registers a success listener that updates mInfo's flag and the label.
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

        SubDiscountUtils.setSubDiscount(mContext, getFragmentManager(), discountDialogBuilder,
                DiscountFactory.makeDiscountForSub(discount_code, projectId, mPageName, map),
                SubDiscountFactory.makeDiscountForSubcribe(mSubType, type, projectId));

        // Code 0 counts as success: adding sets the flag to 1, builds the success title and
        // restyles the label; cancelling sets 2, restores the label and shows a toast. Other codes
        // show the failure toast.
        SubDiscountUtils.setOnSubDiscountSuccessListener(new SubDiscountUtils.onSubDiscountSuccessListener() {
            @Override
            public void onSubDiscountSuccess(ResponseBean<CommonBean> data) {
                if (mInfo != null) {
                    EastateRes.EastateDetailInfo info = mInfo.info;

                    EastateRes.SubTypeInfo sub_type_project_price = mInfo.sub_type_project_price;
                    EastateRes.SubTypeInfo sub_type_project_opentime = mInfo.sub_type_project_opentime;
                    EastateRes.SubTypeInfo sub_type_project_dynamic = mInfo.sub_type_project_dynamic;

                    if (data.code == 0) {//订阅成功
                            if (mSubType == 1) {//添加订阅
                                if(mSubscribeType == 1){
                                    if(sub_type_project_price != null){
                                        sub_type_project_price.value = 1;
                                    }
                                    // The title is the project name passed through
                                    // CommonUtils.getSubString with 6, or 5 for dynamics, followed
                                    // by the type title.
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
                                // The server message becomes the success content.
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
     * @param module
     */
    private void orderLogicCar(String module) {
        // Logs the car entry, then opens the free-car dialog with op code 10048.
        buryPointCarPayInfo();
        DiscountUtils.setDiscount(mContext, getFragmentManager(), DiscountDialogFactory.makeDiscountDialogForOrderFreeCar(),
                DiscountFactory.makeDiscountForSeeHouse("10048", projectId, mPageName, buryPointLeaveConfirm(module, "", "i_confirm_leave_phone")));
    }


    /**
     * 底部领优惠按钮点击逻辑
     * @param module
     */
    private void orderLogicPayInfo(String module) {
        // Logs first, then needs mInfo with info; the dialog shows the discount total and text,
        // and a login inside it relabels the button.
        buryPointOrderPayInfo();
        if (mInfo != null) {
            EastateRes.EastateDetailInfo info = mInfo.info;
            if (info != null) {
                String consultHouse = info.pay_info;
                DiscountUtils.setDiscount(mContext, getFragmentManager(),
                        DiscountDialogFactory.makeDiscountDialogForGetFavourable(mInfo.getDiscountTotal(), consultHouse, "抢优惠", R.string.abtest_content_reicver),
                        DiscountFactory.makeDiscountForSeeHouse("10003", projectId, mPageName, buryPointLeaveConfirm(module, "", "i_confirm_leave_phone")));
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

    private void doSubBuilding() {
        // Opens the building push dialog; on success flag 1 is saved and the label switches to the
        // cancel text, and that saved flag is what the toggle click reads next.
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


    /**
     * 初始化订阅消息状态
     */
    private void setSubscribedCheckedStyle(int subscribeType) {

        // Greys the label and shows its cancel text: 1 price, 2 opening, 3 dynamics; other values
        // do nothing.
        switch (subscribeType) {
            case 1:
                tvEstatePriceTrends.setTextColor(getResources().getColor(R.color.color_9fa6af));
                tvEstatePriceTrends.setText(R.string.cancel_price_tip);
                break;
            case 2:
                tvGetOpenNotice.setTextColor(getResources().getColor(R.color.color_9fa6af));
                tvGetOpenNotice.setText(R.string.cancel_open_tip);
                break;
            case 3:
                tvDynamicSub.setTextColor(getResources().getColor(R.color.color_9fa6af));
                tvDynamicSub.setText(R.string.cancel_dynmic_tip);
                break;
        }
    }

    /**
     * 订阅消息 恢复原来状态
     */
    private void setSubscribeNormalStyle(int subscribeType) {
        // Restores the subscribe text and accent color for the same three types.
        switch (subscribeType) {
            case 1:
                tvEstatePriceTrends.setTextColor(getResources().getColor(R.color.colorKanJia));
                tvEstatePriceTrends.setText(R.string.abtest_price_change_notify);
                break;
            case 2:
                tvGetOpenNotice.setTextColor(getResources().getColor(R.color.colorKanJia));
                tvGetOpenNotice.setText(R.string.abtest_open_notify);

                break;
            case 3:
                tvDynamicSub.setTextColor(getResources().getColor(R.color.colorKanJia));
                tvDynamicSub.setText(R.string.abtest_daynic_notify);
                break;
        }
    }

    /**
     * Only 1 restyles; other values leave the label as it is.
     */
    private void initPriceChangedView(int is_subscribe) {
        if (is_subscribe == 1) {
            tvEstatePriceTrends.setTextColor(getResources().getColor(R.color.color_9fa6af));
            tvEstatePriceTrends.setText(R.string.cancel_price_tip);
        }
    }

    private void initOpenChangedView(int is_open) {
        if (is_open == 1) {
            tvGetOpenNotice.setTextColor(getResources().getColor(R.color.color_9fa6af));
            tvGetOpenNotice.setText(R.string.cancel_open_tip);
        }


    }

    /**
     * Unlike the two above, both states set the dynamics label.
     */
    private void initBuildingDynaView(int is_building_dyna) {
        if (is_building_dyna == 1) {
            tvDynamicSub.setTextColor(getResources().getColor(R.color.color_9fa6af));
            tvDynamicSub.setText(R.string.cancel_dynmic_tip);
        } else {
            tvDynamicSub.setTextColor(getResources().getColor(R.color.colorKanJia));
            tvDynamicSub.setText(R.string.abtest_daynic_notify);
        }
    }

    /**
     * house picture点击
     *
     * @param ivHeadImg
     * @param imagUrl
     * @param eastateImageResponse
     */
    private void setItemPicClicklistener(View ivHeadImg, String imagUrl, EastateImageResponse eastateImageResponse, int position, String numType) {
        // Both the image and the play icon can carry a listener; numType records which was tapped:
        // "1" the image, "2" the play icon, "-1" an image without video.
        ivHeadImg.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Saved before buryPointHeadPic, which reads it.
                mClickPicPosition = numType;
                Intent intent = new Intent(getActivity(), HousePicActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("eventbus_key_house_pic_activity_image_url", imagUrl);
                bundle.putSerializable("eastate_project_pics", eastateImageResponse);
                bundle.putString("project", projectId);
                bundle.putInt("house_detail_pics_postion", position);
                intent.putExtras(bundle);
                getActivity().startActivity(intent);
                buryPointHeadPic(position);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * Sends the page index, the video flag and the test value with the click.
     */
    private void buryPointHeadPic(int itemIndex) {
        mMap = new HashMap<String, Object>();
        mMap.put("fromPage", mPageName);
        mMap.put("fromModule", "m_project_basic_information");
        mMap.put("fromItem", "i_project_picture");
        mMap.put("fromItemIndex", String.valueOf(itemIndex));
        mMap.put("toPage", "p_project_picture");
        mMap.put("project_id", projectId);
        mMap.put("is_have_video", mIsHaveVideo);
        mMap.put("abtest_name", "video_show");
        mMap.put("abtest_value", SPUtils.get("ab_test_video"));
        mMap.put("click_position",mClickPicPosition);
        Statistics.onEvent("e_click_project_picture", mMap);
    }

    /**
     * 问答入口点击埋点
     *
     * @param projectId
     */
    private void addQAEntryEvent(String projectId) {
        // Uses the projectId parameter, which shadows the field.
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromItem", "i_project_qa_entry");
        map.put("toPage", "p_project_qa");
        map.put("project_id", projectId);
        Statistics.onEvent("e_click_project_qa_entry", map);
    }


    /**
     * Question like handler on the count text. It needs login, then logs and sends the like based
     * on the box state at that moment.
     */
    private class CkListener implements View.OnClickListener {
        private final QuestionRes.QuesInfo quesInfo;
        private final QuestionRes.AnswerInfo answerInfo;
        private final QuestionRes.QuesEmployeeInfo employeeInfo;
        private final CheckBox ckAskCardLikePic;
        private final TextView tvAskCardLikeNum;

        public CkListener(QuestionRes.QuesInfo quesInfo, QuestionRes.AnswerInfo answerInfo, QuestionRes.QuesEmployeeInfo employeeInfo, CheckBox ckAskCardLikePic, TextView tvAskCardLikeNum) {
            this.quesInfo = quesInfo;
            this.answerInfo = answerInfo;
            this.employeeInfo = employeeInfo;
            this.ckAskCardLikePic = ckAskCardLikePic;
            this.tvAskCardLikeNum = tvAskCardLikeNum;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(final View v) {
            // Everything runs in onLoginComplete; without login nothing is sent.
            LoginManager.checkLogin(mContext, new OnLoginListener() {
                @Override
                public void onLoginComplete(int mControlType) {
                    CommonUtils.handleDoubleClick(tvAskCardLikeNum, 2000);
                    mMap = new HashMap<>();
                    mMap.put("fromPage", mPageName);
                    mMap.put("fromModule", "m_qa_list");
                    mMap.put("fromItem", "i_like");
                    mMap.put("toPage", mPageName);
                    mMap.put("answer_id", answerInfo.id);
                    mMap.put("adviser_id", employeeInfo.employee_id);
                    mMap.put("project_id", projectId);
                    List<String> qids = new ArrayList<>();
                    String qid = quesInfo.id;
                    if (qid != null && !TextUtils.isEmpty(qid)) {
                        qids.add(qid);
                    }
                    // question_id is sent as a list holding the id, or an empty list when the id
                    // is empty.
                    mMap.put("question_id", qids);

                    mQuestionLikeView = ckAskCardLikePic;
                    mQuestionLikeCount = tvAskCardLikeNum;

                    // Checked means liked here, so 2 unlikes and 1 likes; this tap does not toggle
                    // the box itself.
                    if (ckAskCardLikePic.isChecked()) {

                        mPresenter.questionLike(answerInfo.id, 2);
                        mMap.put("like_action", "2");
                    } else {
                        mPresenter.questionLike(answerInfo.id, 1);
                        mMap.put("like_action", "1");
                    }

                    Statistics.onEvent("e_click_like", mMap);
                }
            });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * 添加问题卡片事件
     *
     * @param quesId
     * @param postion
     * @param projectId
     */
    private void addQACardEvent(String quesId, int postion, String projectId) {
        Map<String, Object> map = new HashMap<>();
        List<String> qids = new ArrayList<>();
        if (quesId != null && !TextUtils.isEmpty(quesId)) {
            qids.add(quesId);
        }
        map.put("fromPage", mPageName);
        map.put("fromItem", "i_question_card");
        map.put("fromItemIndex", String.valueOf(postion));
        map.put("toPage", "p_project_qa");
        map.put("question_id", qids);
        map.put("project_id", projectId);
        Statistics.onEvent("e_click_question_card", map);
    }

    /**
     * 图片分类
     *
     * @param type
     */
    private void buryPointHeadPicTag(String type) {

        // click_position is "2" for the picture tab and "1" for the video tab.
        Map<String, Object> mBuryPointMap = new HashMap<>();
        mBuryPointMap.put("fromPage", mPageName);
        mBuryPointMap.put("fromModule", "m_project_basic_information");
        mBuryPointMap.put("fromItem", "i_picture_category");
        mBuryPointMap.put("toPage", mPageName);
        mBuryPointMap.put("project_id", projectId);
        mBuryPointMap.put("click_position", type);
        Statistics.onEvent("e_click_picture_category", mBuryPointMap);
    }

    /**
     * 保驾护航banner
     */
    private void buryPointHeadPicSaveBanner() {
        // tag_type is added only when the distinguish tag is non-empty.
        Map<String, Object> mBuryPointMap = new HashMap<>();
        mBuryPointMap.put("fromPage", mPageName);
        mBuryPointMap.put("fromModule", "m_project_basic_information");
        mBuryPointMap.put("fromItem", "i_banner");
        mBuryPointMap.put("toPage", mPageName);
        mBuryPointMap.put("toModule", "m_security_note_window");
        mBuryPointMap.put("project_id", projectId);
        if (mInfo != null) {
            if (!TextUtils.isEmpty(mInfo.info.getDistinguishTag())) {
                mBuryPointMap.put("tag_type", mInfo.info.getDistinguishTag());

            }
        }
        Statistics.onEvent("e_click_banner", mBuryPointMap);
    }

    /**
     * 保驾护航 查看详情点击事件
     *
     * @param url
     */
    private void buryPointSaveDetailBt(String url) {
        // Two overloads share this event: this one serves the entry link, and the other adds the
        // item index and type.
        Map<String, Object> mBuryPointMap = new HashMap<>();
        mBuryPointMap.put("fromPage", mPageName);
        mBuryPointMap.put("fromModule", "m_julive_security");
        mBuryPointMap.put("fromItem", "i_view_the_details");
        mBuryPointMap.put("toPage", "p_webview");
        mBuryPointMap.put("project_id", projectId);
        mBuryPointMap.put("to_url", url);

        Statistics.onEvent("e_cilck_view_the_details", mBuryPointMap);
    }

    /**
     * 保驾护航 点击项
     *
     * @param type
     */
    private void buryPointSaveDetailBt(int postion, int type, String url) {
        Map<String, Object> mBuryPointMap = new HashMap<>();
        mBuryPointMap.put("fromPage", mPageName);
        mBuryPointMap.put("fromModule", "m_julive_security");
        mBuryPointMap.put("fromItem", "i_view_the_details");
        mBuryPointMap.put("fromItemIndex", String.valueOf(postion));
        mBuryPointMap.put("toPage", "p_webview");
        mBuryPointMap.put("project_id", projectId);
        mBuryPointMap.put("type", String.valueOf(type));
        mBuryPointMap.put("to_url", url);

        Statistics.onEvent("e_cilck_view_the_details", mBuryPointMap);
    }

    /**
     * 保驾护航 点击标题
     *
     * @param position
     * @param type
     */
    private void buryPointSaveTitle(int position, int type) {

        Map<String, Object> mBuryPointMap = new HashMap<>();
        mBuryPointMap.put("fromPage", mPageName);
        mBuryPointMap.put("fromModule", "m_julive_security");
        mBuryPointMap.put("fromItem", "i_title");
        // The index is put as an int here, while most helpers put strings.
        mBuryPointMap.put("fromItemIndex", position);
        mBuryPointMap.put("toPage", mPageName);
        mBuryPointMap.put("project_id", projectId);
        mBuryPointMap.put("type", String.valueOf(type));

        Statistics.onEvent("e_cilck_title", mBuryPointMap);
    }


    /**
     * 保驾护航弹窗 查看保驾护航
     *
     * @param url
     */
    private void buryPointSaveDialogDetailBt(String url) {
        Map<String, Object> mBuryPointMap = new HashMap<>();
        mBuryPointMap.put("fromPage", mPageName);
        mBuryPointMap.put("fromModule", "m_security_note_window");
        mBuryPointMap.put("fromItem", "i_view_the_details");
        mBuryPointMap.put("toPage", "p_webview");
        mBuryPointMap.put("project_id", projectId);
        mBuryPointMap.put("to_url", url);

        Statistics.onEvent("e_cilck_view_the_details", mBuryPointMap);
    }


    /**
     * Pager adapter over the flattened picture list; the whole response tells which positions
     * belong to a type-99 first group.
     */
    public class MyAdapter extends PagerAdapter {

        public List<EastateImageResponse.ListsInfo.ImageListInfo> list;
        private EastateImageResponse eastateImageResponse;
        public MyAdapter(List<EastateImageResponse.ListsInfo.ImageListInfo> list, EastateImageResponse eastateImageResponse) {
            this.list = list;
            this.eastateImageResponse = eastateImageResponse;
        }

        @Override
        public int getCount() {
            // A null list gives no pages.
            return list == null ? 0 : list.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated with the container for layout params but not attached, then added
            // explicitly, as PagerAdapter expects.
            View rootView = LayoutInflater.from(mContext).inflate(R.layout.item_house_detail_head_pic, container, false);
            ImageView ivHeadImg = rootView.findViewById(R.id.iv_head_img);
            ImageView ivHeadVideo = rootView.findViewById(R.id.iv_head_video);
            String imageUrl = list.get(position).url;
            ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                    ImageConfigFactory.makeConfigForHouseMeasureCounselorPic(imageUrl, ivHeadImg));

            // Without a response, or with no groups, no click listeners are set.
            if (eastateImageResponse != null && eastateImageResponse.list != null && eastateImageResponse.list.size() > 0) {
                EastateImageResponse.ListsInfo imageListInfo = eastateImageResponse.list.get(0);
                if ("99".equals(imageListInfo.type)) {
                    List<EastateImageResponse.ListsInfo.ImageListInfo> imageList = imageListInfo.img_list;
                    // Positions inside the video group show the play icon; its click sends "2" and
                    // the image's sends "1". Later positions hide the icon and send "-1".
                    if (position < imageList.size()) {
                        ivHeadVideo.setVisibility(View.VISIBLE);
                        String url = imageList.get(position).url;
                        setItemPicClicklistener(ivHeadVideo, url, eastateImageResponse, position, "2");
                        setItemPicClicklistener(ivHeadImg, imageUrl, eastateImageResponse, position, "1");
                    } else {
                        ivHeadVideo.setVisibility(View.GONE);
                        //无视频播放按钮点击事件
                        setItemPicClicklistener(ivHeadImg, imageUrl, eastateImageResponse, position, "-1");
                    }
                } else {
                    ivHeadVideo.setVisibility(View.GONE);
                    //无视频播放按钮点击事件
                    setItemPicClicklistener(ivHeadImg, imageUrl, eastateImageResponse, position, "-1");
                }
            }

            container.addView(rootView);
            return rootView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page view, which instantiateItem returned as the key.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages are their own keys.
            return view == object;
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // The start time taken here pairs with the stop time; view_time is the span in
        // milliseconds, sent on every stop.
        mTimeStart = System.currentTimeMillis();
    }

    @Override
    public void onStop() {
        super.onStop();
        mTimeEnd = System.currentTimeMillis();
        Statistics.onEvent("e_page_view", new HashMap<String, Object>() {
            {
                put("fromPage", mPageName);
                put("toPage", mPageName);
                put("project_id", projectId);
                put("view_time", mTimeEnd - mTimeStart);
            }
        });
    }


    @Override
    public int bindLayout() {
        return R.layout.details_fragment_houses;
    }

    /**
     * 保存优惠信息并刷新优惠券状态
     */
    private void setDataOrderSuccess() {
        // Mirrors the discount text into the host and saved values: non-empty text turns the
        // coupon refresh on and saves text and total, empty text turns it off and clears both.
        if (mInfo != null && mInfo.info != null) {

            String deductionInfo = mInfo.info.pay_info;//优惠
            if (!TextUtils.isEmpty(deductionInfo)) {
                ((HouseDetailsPageActivity) getActivity()).couponRefresh(true);
                SPUtils.put(getActivity(), "abtest_discount_content", deductionInfo);
                SPUtils.put(getActivity(), "pay_info", deductionInfo);
                SPUtils.put(getActivity(), "pay_info_num", mInfo.getDiscountTotal());
            } else {
                ((HouseDetailsPageActivity) getActivity()).couponRefresh(false);
                SPUtils.put(getActivity(), "pay_info", "");
                SPUtils.put(getActivity(), "pay_info_num", "");
            }
        }

    }

    /**
     * 领取权益成功弹窗 查看更多
     */
    private void buryPointGuaranteeBt(int item) {

        // type is the guarantee type, 1 or 7 in this file's listener.
        Map<String, Object> mBuryPointMap = new HashMap<>();
        mBuryPointMap.put("fromPage", mPageName);
        mBuryPointMap.put("fromModule", "m_leave_phone_success_window");
        mBuryPointMap.put("fromItem", "i_view_more");
        mBuryPointMap.put("toPage", "p_user_rights");
        mBuryPointMap.put("project_id", projectId);
        mBuryPointMap.put("type", String.valueOf(item));//事件类型（1：低价保障，7家庭财险）

        Statistics.onEvent("e_click_view_more", mBuryPointMap);
    }


    /**
     * Opens the guarantee dialog for one guarantee type. Types 1 and 7 each set an op code, title
     * and two images; any other type leaves them null or 0.
     */
    private class GuaranteeOrderListener implements View.OnClickListener {

        private  int mGuaranteeListType;
        private  String mGuaranteeOpType;
        private  String mGuaranteeOpTypeTitle;
        private  int mGuaranteeOpTypeLoginImage;
        private  int mGuaranteeOpTypeSuccessImage;

        public GuaranteeOrderListener(int type) {
            this.mGuaranteeListType = type;
            //获取一些设置项（1：低价保障，7：家庭财险）
            if (mGuaranteeListType == 1){
                mGuaranteeOpType = "900385";
                mGuaranteeOpTypeTitle = "领取低价保障";
                mGuaranteeOpTypeLoginImage = R.drawable.ic_house_detail_guarantee;
                mGuaranteeOpTypeSuccessImage = R.drawable.ic_house_detail_guarantee_success;
            }else if (mGuaranteeListType == 7){
                mGuaranteeOpType = "900386";
                mGuaranteeOpTypeTitle = "领取百万家财险";
                mGuaranteeOpTypeLoginImage = R.drawable.ic_house_detail_family_insurance;
                mGuaranteeOpTypeSuccessImage = R.drawable.ic_house_detail_family_insurance_success;
            }
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {

            // Logs the entry with the type's op code.
            buryPointLeaveEntry("m_julive_security", mGuaranteeOpType, "");
            // The success text wraps the title between two strings; confirming opens HomeActivity
            // at its equity entrance.
            DiscountUtils.setDiscount(
                    mContext,
                    getFragmentManager(),
                    DiscountDialogFactory.makeDiscountDialogForCommon(
                            mGuaranteeOpTypeLoginImage,
                            mGuaranteeOpTypeTitle,
                            mContext.getString(R.string.dialog_login_content_equity),
                            mGuaranteeOpTypeSuccessImage,
                            mContext.getString(R.string.abtest_title_receiver_success),
                            mContext.getString(R.string.dialog_success_home_content_equity_front)+ mGuaranteeOpTypeTitle+ mContext.getString(R.string.dialog_success_home_content_equity_behind),0,
                            "查看", ""
                    ),
                    DiscountFactory.makeDiscountForGetSuccessConfrim(mGuaranteeOpType, projectId, mPageName, buryPointLeaveConfirm("m_julive_security", "", "i_confirm_leave_phone"), new DiscountDialogInterface() {
                        @Override
                        public void discountDialogConfirm() {
                            // Confirming clears the red_point_on flag, while a successful claim
                            // sets it.
                            SPUtils.put(mContext,"red_point_on",false);
                            Intent intent = new Intent(mContext, HomeActivity.class);
                            // Opens HomeActivity at the equity entrance, then records the view-more
                            // event using the guarantee type.
                            intent.putExtra("bundle_home_entrance", HomeActivity.ENTRANCE_EQUITY);
                            mContext.startActivity(intent);
                            buryPointGuaranteeBt(mGuaranteeListType);
                        }

                        @Override
                        public void discountSuccess() {
                            SPUtils.put(mContext,"red_point_on",true);
                        }
                    })
            );
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}

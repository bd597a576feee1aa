/*
 * Declares the app's remote server calls as a Retrofit service interface. Retrofit builds the
 * implementation at runtime, and every method here sends one HTTP POST to a fixed path. Each
 * method except the upload method sends a single request object as the JSON-style body and returns
 * an RxJava 1 Observable of ResponseBean wrapping a typed result. Many calls share BaseReqBean
 * when they need no extra fields, so the body type alone does not tell which endpoint is hit. The
 * comment-image upload is the one multipart call, and it returns UpLoadPicResponse without the
 * ResponseBean wrapper.
 */
package com.telroro.kanjiaestate.net;

import com.telroro.kanjiaestate.bean.CommonBean;
import com.telroro.kanjiaestate.bean.FindHouseConditionBean;
import com.telroro.kanjiaestate.bean.LocationBean;
import com.telroro.kanjiaestate.bean.request.AddBrowseReq;
import com.telroro.kanjiaestate.bean.request.AreaDataRequsetBean;
import com.telroro.kanjiaestate.bean.request.AroundReq;
import com.telroro.kanjiaestate.bean.request.AskQuestionReq;
import com.telroro.kanjiaestate.bean.request.AskReq;
import com.telroro.kanjiaestate.bean.request.BindWechatReq;
import com.telroro.kanjiaestate.bean.request.BrowseReq;
import com.telroro.kanjiaestate.bean.request.BuildDetailReq;
import com.telroro.kanjiaestate.bean.request.ChinchDealEvaluationReq;
import com.telroro.kanjiaestate.bean.request.ConsultLikeReq;
import com.telroro.kanjiaestate.bean.request.ConsultListReq;
import com.telroro.kanjiaestate.bean.request.ConsultSubscribeReq;
import com.telroro.kanjiaestate.bean.request.ConsultantDetailReq;
import com.telroro.kanjiaestate.bean.request.ConsultantDetailTabReq;
import com.telroro.kanjiaestate.bean.request.ConsultantListReq;
import com.telroro.kanjiaestate.bean.request.ConsultantReviewReq;
import com.telroro.kanjiaestate.bean.request.DealStoryListReq;
import com.telroro.kanjiaestate.bean.request.DeviceRegistReq;
import com.telroro.kanjiaestate.bean.request.DoDisturbReq;
import com.telroro.kanjiaestate.bean.request.EastateReq;
import com.telroro.kanjiaestate.bean.request.FavoriteReq;
import com.telroro.kanjiaestate.bean.request.ForgetPassWordReq;
import com.telroro.kanjiaestate.bean.request.GetCaptureReq;
import com.telroro.kanjiaestate.bean.request.HomeReq;
import com.telroro.kanjiaestate.bean.request.HouseCommentTabReq;
import com.telroro.kanjiaestate.bean.request.HouseSynopsisReq;
import com.telroro.kanjiaestate.bean.request.HouseTypeReq;
import com.telroro.kanjiaestate.bean.request.IdeaFeedBackReq;
import com.telroro.kanjiaestate.bean.request.JPushReq;
import com.telroro.kanjiaestate.bean.request.LaterHourChatInfoReq;
import com.telroro.kanjiaestate.bean.request.LoginOutReq;
import com.telroro.kanjiaestate.bean.request.LoginReq;
import com.telroro.kanjiaestate.bean.request.MapFindHousesReq;
import com.telroro.kanjiaestate.bean.request.MessageLikeReq;
import com.telroro.kanjiaestate.bean.request.MessageLoopReq;
import com.telroro.kanjiaestate.bean.request.MyCommentTabReq;
import com.telroro.kanjiaestate.bean.request.NearbyBuildingReq;
import com.telroro.kanjiaestate.bean.request.NewsContentReq;
import com.telroro.kanjiaestate.bean.request.NewsDetailReq;
import com.telroro.kanjiaestate.bean.request.OpenTimeReq;
import com.telroro.kanjiaestate.bean.request.OrderLookRequest;
import com.telroro.kanjiaestate.bean.request.QADetailReq;
import com.telroro.kanjiaestate.bean.request.QueryQeq;
import com.telroro.kanjiaestate.bean.request.QuestionReq;
import com.telroro.kanjiaestate.bean.request.RegisterReq;
import com.telroro.kanjiaestate.bean.request.RoommodelReq;
import com.telroro.kanjiaestate.bean.request.SearchEastateReq;
import com.telroro.kanjiaestate.bean.request.SearchQeq;
import com.telroro.kanjiaestate.bean.request.ServiceDetailReq;
import com.telroro.kanjiaestate.bean.request.ServiceListReq;
import com.telroro.kanjiaestate.bean.request.SpecialHouseReq;
import com.telroro.kanjiaestate.bean.request.SpecialPriHouseceReq;
import com.telroro.kanjiaestate.bean.request.SplashReq;
import com.telroro.kanjiaestate.bean.request.SpyInfoReq;
import com.telroro.kanjiaestate.bean.request.SubHouseReq;
import com.telroro.kanjiaestate.bean.request.SubSpyReq;
import com.telroro.kanjiaestate.bean.request.SuggestBuildingReq;
import com.telroro.kanjiaestate.bean.request.TripCommentReq;
import com.telroro.kanjiaestate.bean.request.TripDetailReq;
import com.telroro.kanjiaestate.bean.request.TripListReq;
import com.telroro.kanjiaestate.bean.request.TripWriteCommentReq;
import com.telroro.kanjiaestate.bean.request.UpdateUserInformationReq;
import com.telroro.kanjiaestate.bean.request.UploadAppListReq;
import com.telroro.kanjiaestate.bean.request.UserCommentReq;
import com.telroro.kanjiaestate.bean.request.UserHouseCommentReq;
import com.telroro.kanjiaestate.bean.request.UserLikeReq;
import com.telroro.kanjiaestate.bean.request.UserWriteCommentReq;
import com.telroro.kanjiaestate.bean.request.WriteCommentReq;
import com.telroro.kanjiaestate.bean.response.AddBrowseRes;
import com.telroro.kanjiaestate.bean.response.AreaDealDataResponse;
import com.telroro.kanjiaestate.bean.response.ArounRes;
import com.telroro.kanjiaestate.bean.response.AskQuestionRes;
import com.telroro.kanjiaestate.bean.response.BuildDetailRes;
import com.telroro.kanjiaestate.bean.response.CancelDisturbMsgRes;
import com.telroro.kanjiaestate.bean.response.ChatUserInfoListRes;
import com.telroro.kanjiaestate.bean.response.ChinchDealEvaluationRes;
import com.telroro.kanjiaestate.bean.response.CityRes;
import com.telroro.kanjiaestate.bean.response.CollectionRes;
import com.telroro.kanjiaestate.bean.response.ConfigResponse;
import com.telroro.kanjiaestate.bean.response.ConsultLikeResponse;
import com.telroro.kanjiaestate.bean.response.ConsultListRes;
import com.telroro.kanjiaestate.bean.response.ConsultantDetailQaRes;
import com.telroro.kanjiaestate.bean.response.ConsultantDetailRecordRes;
import com.telroro.kanjiaestate.bean.response.ConsultantDetailRes;
import com.telroro.kanjiaestate.bean.response.ConsultantDetailReviewRes;
import com.telroro.kanjiaestate.bean.response.ConsultantDetailTabRes;
import com.telroro.kanjiaestate.bean.response.ConsultantListRes;
import com.telroro.kanjiaestate.bean.response.ConsultantListSortRes;
import com.telroro.kanjiaestate.bean.response.ConsultantReviewRes;
import com.telroro.kanjiaestate.bean.response.CurrenCityInfo;
import com.telroro.kanjiaestate.bean.response.DealStoryListRes;
import com.telroro.kanjiaestate.bean.response.DiscountBean;
import com.telroro.kanjiaestate.bean.response.DoDisturbRes;
import com.telroro.kanjiaestate.bean.response.EastateImageResponse;
import com.telroro.kanjiaestate.bean.response.EastateRes;
import com.telroro.kanjiaestate.bean.response.FavoriteRes;
import com.telroro.kanjiaestate.bean.response.HeadLineListRes;
import com.telroro.kanjiaestate.bean.response.HomeBrowseHistoryRes;
import com.telroro.kanjiaestate.bean.response.HomeRealEstateResponse;
import com.telroro.kanjiaestate.bean.response.HouseCommentTabResponse;
import com.telroro.kanjiaestate.bean.response.HouseFilterData;
import com.telroro.kanjiaestate.bean.response.HouseSynopsisRes;
import com.telroro.kanjiaestate.bean.response.HouseTypeResponse;
import com.telroro.kanjiaestate.bean.response.IfRegistRes;
import com.telroro.kanjiaestate.bean.response.LoginRes;
import com.telroro.kanjiaestate.bean.response.LogoutResBean;
import com.telroro.kanjiaestate.bean.response.LookHouseHistoryResponse;
import com.telroro.kanjiaestate.bean.response.MakeDataRes;
import com.telroro.kanjiaestate.bean.response.MapBuildingInfoRes;
import com.telroro.kanjiaestate.bean.response.MessageLoopRes;
import com.telroro.kanjiaestate.bean.response.MyCommentTabRes;
import com.telroro.kanjiaestate.bean.response.MyDealCommentRes;
import com.telroro.kanjiaestate.bean.response.MyHouseCommentRes;
import com.telroro.kanjiaestate.bean.response.MyPraiseContentRes;
import com.telroro.kanjiaestate.bean.response.MyPraiseGetRes;
import com.telroro.kanjiaestate.bean.response.MyPraiseTabRes;
import com.telroro.kanjiaestate.bean.response.MyTripCommentRes;
import com.telroro.kanjiaestate.bean.response.NearbyBuildingInfoRes;
import com.telroro.kanjiaestate.bean.response.NewsContentResponse;
import com.telroro.kanjiaestate.bean.response.NewsDetailRes;
import com.telroro.kanjiaestate.bean.response.OpenTimeRes;
import com.telroro.kanjiaestate.bean.response.PointRes;
import com.telroro.kanjiaestate.bean.response.ProjectDynamicResponse;
import com.telroro.kanjiaestate.bean.response.QADetailRes;
import com.telroro.kanjiaestate.bean.response.QueryRes;
import com.telroro.kanjiaestate.bean.response.QuestionLikeRes;
import com.telroro.kanjiaestate.bean.response.QuestionRes;
import com.telroro.kanjiaestate.bean.response.RegistDeviceResponse;
import com.telroro.kanjiaestate.bean.response.RoommodelRes;
import com.telroro.kanjiaestate.bean.response.SearchEastateResponse;
import com.telroro.kanjiaestate.bean.response.SearchRes;
import com.telroro.kanjiaestate.bean.response.SeekResultRes;
import com.telroro.kanjiaestate.bean.response.SerachConditionsRes;
import com.telroro.kanjiaestate.bean.response.ServiceDetailRes;
import com.telroro.kanjiaestate.bean.response.ServiceListRes;
import com.telroro.kanjiaestate.bean.response.ShareFriendResponse;
import com.telroro.kanjiaestate.bean.response.ShowDisturbRes;
import com.telroro.kanjiaestate.bean.response.SpecialCarSeeHouseRes;
import com.telroro.kanjiaestate.bean.response.SpecialHouseRes;
import com.telroro.kanjiaestate.bean.response.SpecialPriceHouseRes;
import com.telroro.kanjiaestate.bean.response.SplashRes;
import com.telroro.kanjiaestate.bean.response.SpyInfoRes;
import com.telroro.kanjiaestate.bean.response.SubHouseRes;
import com.telroro.kanjiaestate.bean.response.SubSpyRes;
import com.telroro.kanjiaestate.bean.response.SubTabRes;
import com.telroro.kanjiaestate.bean.response.SuggestBuildingInfoRes;
import com.telroro.kanjiaestate.bean.response.TripCommentRes;
import com.telroro.kanjiaestate.bean.response.TripDetailRes;
import com.telroro.kanjiaestate.bean.response.TripListRes;
import com.telroro.kanjiaestate.bean.response.TripWriteCommentRes;
import com.telroro.kanjiaestate.bean.response.UpLoadPicResponse;
import com.telroro.kanjiaestate.bean.response.UpdateInformationBean;
import com.telroro.kanjiaestate.bean.response.UpgradeResponse;
import com.telroro.kanjiaestate.bean.response.UserCommentRes;
import com.telroro.kanjiaestate.bean.response.UserHouseCommentRes;
import com.telroro.kanjiaestate.bean.response.UserLikeResponse;
import com.telroro.kanjiaestate.bean.response.UserLikeSpyResponse;
import com.telroro.kanjiaestate.bean.response.UserWriteCommentRes;
import com.telroro.kanjiaestate.bean.response.WriteCommentResponse;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Observable;

/**
 * Retrofit resolves each path against the base URL given where this interface is created. Paths
 * with a leading slash replace any path part of that base URL, while paths without one, such as
 * the header and stat calls, are appended to it. Each returned Observable is cold: no request is
 * made until it is subscribed, and each new subscription sends the request again. The version
 * segment (v1 to v4) is part of each fixed path, so moving an endpoint to another version means
 * editing its annotation here.
 */
public interface ServerApi {

    /**
     * 登录
     */
    @POST("/v1/user/login")
    Observable<ResponseBean<LoginRes>> login(@Body LoginReq loginBean);

    /**
     * 注册
     */
    @POST("/v1/user/register")
    Observable<ResponseBean<LoginRes>> register(@Body RegisterReq registerBean);

    /**
     * 忘记密码
     */
    @POST("/v1/user/rest-password")
    Observable<ResponseBean<CommonBean>> forgetPassword(@Body ForgetPassWordReq forgetPassWordBean);

    /**
     * 搜索楼盘
     */
    @POST("/v1/project/search")
    Observable<ResponseBean<SearchEastateResponse>> queryEestateList(@Body SearchEastateReq bean);

    /**
     * 楼盘列表筛选条件
     */
    @POST("/v4/project/assigned")
    Observable<ResponseBean<SerachConditionsRes>> getSerchConditon(@Body BaseReqBean baseBean);

    /**
     * 楼盘列表筛选条件
     */
    @POST("/v4/project/assigned")
    Observable<ResponseBean<SerachConditionsRes>> getSerchConditonTest(@Body BaseReqBean baseBean);

    /**
     * 地图筛选条件
     */
    @POST("v4/project-map/assigned")
    Observable<ResponseBean<HouseFilterData>> getSerchConditonForMap(@Body BaseReqBean baseBean);

    /**
     * 启动页接口
     */
    @POST("/v2/common/startup-conf")
    Observable<ResponseBean<SplashRes>> splash(@Body SplashReq bean);

    /**
     * 楼盘详情
     */
    @POST("/v2/project/index")
    Observable<ResponseBean<EastateRes>> eastate(@Body EastateReq bean);

    /**
     * 同步用户信息
     */
    @POST("/v4/user/info")
    Observable<ResponseBean<LoginRes>> syncUserInfo(@Body BaseReqBean bean);

    /**
     * 楼盘图片列表
     */
    @POST("/v1/project/image")
    Observable<ResponseBean<EastateImageResponse>> eastateImageList(@Body EastateReq bean);

    /**
     * 置业顾问列表
     */
    @POST("v1/header/list")
    Observable<ResponseBean<ConsultantListRes>> consultantList(@Body ConsultantListReq bean);

    /**
     * 置业顾问列表排序接口
     */
    @POST("v4/header/filter")
    Observable<ResponseBean<ConsultantListSortRes>> consultantListSort(@Body BaseReqBean bean);

    /**
     * 置业顾问详情
     */
    @POST("v1/header/detail")
    Observable<ResponseBean<ConsultantDetailRes>> consultantDetail(@Body ConsultantDetailReq bean);

    /**
     * 置业顾问详情tab
     */
    @POST("v1/header/tab")
    Observable<ResponseBean<ConsultantDetailTabRes>> consultantDetailTab(@Body ConsultantDetailReq bean);

    /**
     * 置业顾问tab评价
     */
    @POST("v1/header/review")
    Observable<ResponseBean<ConsultantDetailReviewRes>> consultantDetailTabReview(@Body ConsultantDetailTabReq bean);

    /**
     * 置业顾问tab问答
     */
    @POST("v1/header/qa")
    Observable<ResponseBean<ConsultantDetailQaRes>> consultantDetailTabQa(@Body ConsultantDetailTabReq bean);

    /**
     * 置业顾问tab带看楼盘
     */
    @POST("v1/header/see-project")
    Observable<ResponseBean<ConsultantDetailRecordRes>> consultantDetailTabRecord(@Body ConsultantDetailTabReq bean);

    /**
     * 置业顾问搜索
     */
    @POST("v1/header/search")
    Observable<ResponseBean<SearchRes>> search(@Body SearchQeq bean);

    /**
     * 楼盘点评
     */
    @POST("/v1/project/review")
    Observable<ResponseBean<ConsultantReviewRes>> consultantReview(@Body ConsultantReviewReq bean);

    /**
     * 楼盘预览评论
     */
    @POST("v1/project/preview-comment")
    Observable<ResponseBean<UserHouseCommentRes>> userHouseComment(@Body UserHouseCommentReq bean);

    /**
     * 置业顾问点赞
     */
    @POST("/v1/header/click-favor")
    Observable<ResponseBean<ConsultLikeResponse>> consultLike(@Body ConsultLikeReq bean);


    /**
     * 楼盘评论点赞
     */
    @POST("v1/project/click-like")
    Observable<ResponseBean<UserLikeResponse>> userLike(@Body UserLikeReq bean);

    /**
     * 写楼盘评论
     */
    @POST("v1/project/write-comment")
    Observable<ResponseBean<UserWriteCommentRes>> userWriteComment(@Body UserWriteCommentReq bean);

    /**
     * 楼盘评论
     */
    @POST("/v1/project/comment")
    Observable<ResponseBean<UserCommentRes>> userComment(@Body UserCommentReq bean);

    /**
     * 楼盘建议
     */
    @POST("/v4/project/suggest")
    Observable<ResponseBean<SuggestBuildingInfoRes>> suggestBuilding(@Body SuggestBuildingReq bean);

    /**
     * 楼盘详情 楼宇信息
     */
    @POST("/v1/project/building")
    Observable<ResponseBean<BuildDetailRes>> buildDetail(@Body BuildDetailReq bean);

    /**
     * 楼盘详情户型信息
     */
    @POST("/v1/project/ht")
    Observable<ResponseBean<HouseTypeResponse>> houseType(@Body HouseTypeReq bean);

    /**
     * 楼盘周边
     */
    @POST("/v1/project/su")
    Observable<ResponseBean<ArounRes>> around(@Body AroundReq bean);

    /**
     * 提问
     */
    @POST("/v1/qa/put-qa")
    Observable<ResponseBean<AskQuestionRes>> askQuestion(@Body AskQuestionReq bean);

    /**
     * 户型信息
     */
    @POST("/v1/project/ht-info")
    Observable<ResponseBean<RoommodelRes>> roomModel(@Body RoommodelReq bean);

    /**
     * 咨询
     */
    @POST("/v1/qa/ask")
    Observable<ResponseBean<CommonBean>> ask(@Body AskReq bean);

    /**
     * 问答
     */
    @POST("/v1/qa/detail")
    Observable<ResponseBean<QADetailRes>> qaDetail(@Body QADetailReq bean);

    /**
     * 楼盘动态
     */
    @POST("/v1/project/project-dynamic")
    Observable<ResponseBean<ProjectDynamicResponse>> getProjectDynamic(@Body BaseReqBean baseBean);

    /**
     * 分享好友/邀请好友
     */
    @POST("/v4/common/user-center")
    Observable<ResponseBean<ShareFriendResponse>> shareFriend(@Body BaseReqBean baseBean);

    /**
     * 添加积分
     */
    @POST("/v1/user/add-point")
    Observable<ResponseBean<PointRes>> point(@Body BaseReqBean baseBean);

    /**
     * 查询消息通知
     */
    @POST("/v1/message/index")
    Observable<ResponseBean<MessageLoopRes>> messageLoop(@Body MessageLoopReq bean);

    /**
     * 楼盘问答列表
     */
    @POST("/v1/qa/index")
    Observable<ResponseBean<QuestionRes>> question(@Body QuestionReq bean);

    /**
     * 楼盘问答点赞
     */
    @POST("/v1/qa/click-favor")
    Observable<ResponseBean<QuestionLikeRes>> questionLike(@Body ConsultLikeReq bean);

    /**
     * 消息点赞
     */
    @POST("/v1/message/click-favor")
    Observable<ResponseBean<UserLikeSpyResponse>> messageLike(@Body MessageLikeReq baseBean);

    /**
     * 获取验证码
     */
    @POST("/v4/user/captcha")
    Observable<ResponseBean<CommonBean>> getCapture(@Body GetCaptureReq bean);

    /**
     * 检查是否已注册
     */
    @POST("/v1/user/check")
    Observable<ResponseBean<IfRegistRes>> ifHasRegist(@Body GetCaptureReq bean);

    /**
     * 上传app包名
     */
    @POST("v1/common/up-app-list")
    Observable<ResponseBean<CommonBean>> uploadAppList(@Body UploadAppListReq bean);

    /**
     * 更新个人信息
     */
    @POST("/v1/user/save-user-info")
    Observable<ResponseBean<UpdateInformationBean>> updateInformation(@Body UpdateUserInformationReq baseBean);

    /**
     * 找房助手筛选条件
     */
    @POST("/v4/project-help/assigned")
    Observable<ResponseBean<QueryRes>> queryEestateCondition(@Body QueryQeq baseBean);

    /**
     * 地图找房
     */
    @POST("/v1/project-map/search")
    Observable<ResponseBean<MapBuildingInfoRes>> requestBuildingByMap(@Body MapFindHousesReq baseBean);

    /**
     * 找房助手
     */
    @POST("/v1/project-help/search")
    Observable<ResponseBean<SeekResultRes>> seekresult(@Body FindHouseConditionBean baseBean);

    /**
     * 特价房列表接口
     */
    @POST("/v2/project/special-price-house")
    Observable<ResponseBean<SpecialHouseRes>> specialHouse(@Body SpecialHouseReq baseBean);

    /**
     * 楼盘的动态
     */
    @POST("/v2/project/project-top-news")
    Observable<ResponseBean<HeadLineListRes>> headLineList(@Body MyCommentTabReq baseBean);

    /**
     * 新闻详情
     */
    @POST("/v2/project/news-info")
    Observable<ResponseBean<NewsDetailRes>> newsDetail(@Body NewsDetailReq baseBean);

    /**
     * 楼盘资讯
     */
    @POST(" /v1/project/news")
    Observable<ResponseBean<NewsContentResponse>> newsContent(@Body NewsContentReq baseBean);

    /**
     * 时间轴
     */
    @POST("/v1/project/timeline")
    Observable<ResponseBean<OpenTimeRes>> openTime(@Body OpenTimeReq baseBean);

    /**
     * 成交记录
     */
    @POST("/v2/project/deal-record")
    Observable<ResponseBean<DealStoryListRes>> dealStoryList(@Body DealStoryListReq baseBean);

    /**
     * 成交评价
     */
    @POST("/v1/project/deal")
    Observable<ResponseBean<ChinchDealEvaluationRes>> deal(@Body ChinchDealEvaluationReq baseBean);

    /**
     * 写楼盘评论
     */
    @POST("v1/project/write-comment")
    Observable<ResponseBean<WriteCommentResponse>> writeComment(@Body WriteCommentReq baseBean);

    /**
     * 特价房源
     */
    @POST("/v2/project/special-price-room")
    Observable<ResponseBean<SpecialPriceHouseRes>> specialPrice(@Body SpecialPriHouseceReq baseBean);

    /**
     * 根据坐标获取地址
     */
    @POST("/v4/common/location")
    Observable<ResponseBean<CurrenCityInfo>> getCurrentCity(@Body LocationBean baseBean);

    /**
     * 上传图片接口
     */
    @Multipart
    @POST("/v1/project/comment-upload")
    Observable<UpLoadPicResponse> uploadCommentFile(@Part List<MultipartBody.Part> partlist);

    /**
     * 用户登出
     */
    @POST("/v1/user/logout")
    Observable<ResponseBean<LogoutResBean>> loginOut(@Body LoginOutReq baseBean);

    /**
     * 添加浏览记录
     */
    @POST("/v1/user/add-user-browse-history")
    Observable<ResponseBean<AddBrowseRes>> addBrowse(@Body AddBrowseReq baseBean);

    /**
     * 最近一小时聊天用户信息
     */
    @POST("/v4/user/lately-hour-chat-info")
    Observable<ResponseBean<ChatUserInfoListRes>> laterlyHourChatInfo(@Body LaterHourChatInfoReq baseBean);

    /**
     * 添加订阅
     */
    @POST("/v1/user/add-sub-type")
    Observable<ResponseBean<CommonBean>> subscribe(@Body ConsultSubscribeReq baseBean);

    /**
     * 开启免打扰
     */
    @POST("/v1/user/do-disturb")
    Observable<ResponseBean<DoDisturbRes>> doDisturb(@Body DoDisturbReq baseBean);

    /**
     * 关闭免打扰
     */
    @POST("/v4/user/cancel-disturb-msg")
    Observable<ResponseBean<CancelDisturbMsgRes>> cancelDisturbMsg(@Body BaseReqBean baseBean);

    /**
     * 是否显示免打扰
     */
    @POST("/v4/user/show-disturb")
    Observable<ResponseBean<ShowDisturbRes>> showDisturb(@Body BaseReqBean baseBean);

    /**
     * 城市
     */
    @POST("/v4/common/citys")
    Observable<ResponseBean<CityRes>> city(@Body BaseReqBean baseBean);

    /**
     * 我的收藏列表
     */
    @POST("/v4/user/favorite-list")
    Observable<ResponseBean<CollectionRes>> myCollection(@Body BaseReqBean baseBean);

    /**
     * 看房记录
     */
    @POST("/v4/user/see-project")
    Observable<ResponseBean<LookHouseHistoryResponse>> queryLookHistory(@Body BaseReqBean baseBean);

    /**
     * 收藏
     */
    @POST("/v1/favorite/operation")
    Observable<ResponseBean<FavoriteRes>> favorite(@Body FavoriteReq baseBean);

    /**
     * 收藏列表
     */
    @POST("/v4/favorite/index")
    Observable<ResponseBean<CollectionRes>> collection(@Body BaseReqBean baseBean);

    /**
     * 浏览记录列表
     */
    @POST("/v4/user/user-browse-history")
    Observable<ResponseBean<CollectionRes>> browse(@Body BrowseReq baseBean);

    /**
     * 用戶保存设备号
     */
    @POST("/v3/install")
    Observable<ResponseBean<RegistDeviceResponse>> registDevice(@Body DeviceRegistReq baseBean);

    /**
     * 推送上报
     */
    @POST("/v1/common/report")
    Observable<ResponseBean<CommonBean>> report(@Body JPushReq baseBean);

    /**
     * 城市成交数据
     */
    @POST("v1/stat/city")
    Observable<ResponseBean<MakeDataRes>> makeData(@Body BaseReqBean baseBean);

    /**
     * 城市成交数据
     */
    @POST("v1/stat/city")
    Observable<ResponseBean<MakeDataRes>> dealData(@Body BaseReqBean baseBean);

    /**
     * 区域成交数据
     */
    @POST("v1/stat/area")
    Observable<ResponseBean<AreaDealDataResponse>> getAreaDealData(@Body AreaDataRequsetBean baseBean);

    /**
     * 行程评价
     */
    @POST("v1/user/evaluate")
    Observable<ResponseBean<TripCommentRes>> tripComment(@Body TripCommentReq baseBean);

    /**
     * 行程详情
     */
    @POST("v1/user/trip-detail")
    Observable<ResponseBean<TripDetailRes>> tripDetail(@Body TripDetailReq baseBean);

    /**
     * 服务详情
     */
    @POST("v1/user/service-detail")
    Observable<ResponseBean<ServiceDetailRes>> serviceDetail(@Body ServiceDetailReq baseBean);

    /**
     * 服务列表
     */
    @POST("/v1/user/service")
    Observable<ResponseBean<ServiceListRes>> serviceList(@Body ServiceListReq baseBean);

    /**
     * 绑定微信
     */
    @POST("/v1/user/bind-wechat")
    Observable<ResponseBean<CommonBean>> bindWechat(@Body BindWechatReq baseBean);

    /**
     * 意见反馈
     */
    @POST("/v1/common/feed-back")
    Observable<ResponseBean<CommonBean>> ideaFeedBack(@Body IdeaFeedBackReq baseBean);

    /**
     * 行程列表
     */
    @POST("/v1/user/trip")
    Observable<ResponseBean<TripListRes>> tripList(@Body TripListReq baseBean);

    /**
     * 写行程评价
     */
    @POST("/v1/user/write-evaluate")
    Observable<ResponseBean<TripWriteCommentRes>> tripWriteComment(@Body TripWriteCommentReq baseBean);

    /**
     * 附近楼盘
     */
    @POST("/v2/project/near-project")
    Observable<ResponseBean<NearbyBuildingInfoRes>> getNearby(@Body NearbyBuildingReq baseBean);

    /**
     * 楼盘评论tab
     */
    @POST("v1/project/comment-tab")
    Observable<ResponseBean<HouseCommentTabResponse>> houseCommentTab(@Body HouseCommentTabReq baseBean);

    /**
     * 检查升级
     */
    @POST("/v4/common/upgrade")
    Observable<ResponseBean<UpgradeResponse>> upGrade(@Body BaseReqBean baseBean);

    /**
     * 楼盘简介
     */
    @POST("/v2/project/project-introduce")
    Observable<ResponseBean<HouseSynopsisRes>> houseSynopsis(@Body HouseSynopsisReq baseBean);

    /**
     * 获取配置信息
     */
    @POST("/v4/common/conf")
    Observable<ResponseBean<ConfigResponse>> getConfig(@Body BaseReqBean baseBean);

    /**
     * 楼盘浏览记录
     */
    @POST("/v2/project/project-browse-history")
    Observable<ResponseBean<HomeBrowseHistoryRes>> homeBrowseHistory(@Body AddBrowseReq baseBean);

    /**
     * 我的 点赞tab
     */
    @POST("/v2/my/like-tab")
    Observable<ResponseBean<MyPraiseTabRes>> myPraiseTab(@Body BaseReqBean baseBean);

    /**
     * 我的 我的点赞 获得赞
     */
    @POST("/v2/my/liked")
    Observable<ResponseBean<MyPraiseGetRes>> myPraiseGet(@Body MyCommentTabReq baseBean);

    /**
     * 我的 我的点赞 赞过的内容
     */
    @POST("/v2/my/likes")
    Observable<ResponseBean<MyPraiseContentRes>> myPraiseContent(@Body MyCommentTabReq baseBean);

    /**
     * 我的 评论页
     */
    @POST("/v2/my/comment-tab")
    Observable<ResponseBean<MyCommentTabRes>> myCommentTab(@Body BaseReqBean baseBean);

    /**
     * 我的 楼盘评论
     */
    @POST("/v2/my/remark-lp")
    Observable<ResponseBean<MyHouseCommentRes>> myHouseComment(@Body MyCommentTabReq baseBean);

    /**
     * 我的 行程评论
     */
    @POST("/v2/my/remark-xc")
    Observable<ResponseBean<MyTripCommentRes>> myTripComment(@Body MyCommentTabReq baseBean);

    /**
     * 我的 成交评论
     */
    @POST("/v2/my/remark-cj")
    Observable<ResponseBean<MyDealCommentRes>> myDealComment(@Body MyCommentTabReq baseBean);

    /**
     * 带我看详情
     */
    @POST("/v1/spy/detail")
    Observable<ResponseBean<SpyInfoRes>> spyDetail(@Body SpyInfoReq bean);

    /**
     * 我的——我的订阅——订阅tab页
     */
    @POST("/v1/user/my-sub-type-tab")
    Observable<ResponseBean<SubTabRes>> subTab(@Body BaseReqBean baseBean);

    /**
     * 我的——我的订阅——楼盘tab
     */
    @POST("/v1/user/my-sub-type-project")
    Observable<ResponseBean<SubHouseRes>> subHouse(@Body SubHouseReq baseBean);

    /**
     * 我的——我的订阅——带我看tab
     */
    @POST("/v1/user/my-sub-type-spy")
    Observable<ResponseBean<SubSpyRes>> subSpy(@Body SubSpyReq baseBean);

    /**
     * 专车看房
     */
    @POST("/v1/user/contract-car")
    Observable<ResponseBean<SpecialCarSeeHouseRes>> specialCarSeeHouse(@Body BaseReqBean baseBean);

    /*
     * 首页楼盘数据
     */
    @POST("/v4/common/home")
    Observable<ResponseBean<HomeRealEstateResponse>> getHomeEestate(@Body HomeReq baseBean);

    /**
     * 优惠
     */
    @POST("/v1/user/discount")
    Observable<ResponseBean<DiscountBean>> discount(@Body OrderLookRequest req);

    /**
     * 带我看列表
     */
    @POST("/v1/spy/index")
    Observable<ResponseBean<ConsultListRes>> requestConsultList(@Body ConsultListReq baseBean);

}

package com.telroro.kanjiaestate.model.api;

import com.telroro.kanjiaestate.app.discount.entity.DialogRequestBean;
import com.telroro.kanjiaestate.bean.CommonBean;
import com.telroro.kanjiaestate.bean.request.LoginReq;
import com.telroro.kanjiaestate.bean.request.OrderLookRequest;
import com.telroro.kanjiaestate.bean.response.AddBrowseRes;
import com.telroro.kanjiaestate.bean.response.AskQuestionRes;
import com.telroro.kanjiaestate.bean.response.CancelDisturbMsgRes;
import com.telroro.kanjiaestate.bean.response.ChatUserInfoListRes;
import com.telroro.kanjiaestate.bean.response.ChinchDealEvaluationRes;
import com.telroro.kanjiaestate.bean.response.CollectionRes;
import com.telroro.kanjiaestate.bean.response.ConsultLikeResponse;
import com.telroro.kanjiaestate.bean.response.ConsultantReviewRes;
import com.telroro.kanjiaestate.bean.response.CurrenCityInfo;
import com.telroro.kanjiaestate.bean.response.DealStoryListRes;
import com.telroro.kanjiaestate.bean.response.DiscountBean;
import com.telroro.kanjiaestate.bean.response.DoDisturbRes;
import com.telroro.kanjiaestate.bean.response.HeadLineListRes;
import com.telroro.kanjiaestate.bean.response.HouseCommentTabResponse;
import com.telroro.kanjiaestate.bean.response.IfRegistRes;
import com.telroro.kanjiaestate.bean.response.LoginRes;
import com.telroro.kanjiaestate.bean.response.LogoutResBean;
import com.telroro.kanjiaestate.bean.response.LookHouseHistoryResponse;
import com.telroro.kanjiaestate.bean.response.MyCommentTabRes;
import com.telroro.kanjiaestate.bean.response.MyDealCommentRes;
import com.telroro.kanjiaestate.bean.response.MyHouseCommentRes;
import com.telroro.kanjiaestate.bean.response.MyPraiseContentRes;
import com.telroro.kanjiaestate.bean.response.MyPraiseGetRes;
import com.telroro.kanjiaestate.bean.response.MyPraiseTabRes;
import com.telroro.kanjiaestate.bean.response.MyTripCommentRes;
import com.telroro.kanjiaestate.bean.response.QADetailRes;
import com.telroro.kanjiaestate.bean.response.QuestionLikeRes;
import com.telroro.kanjiaestate.bean.response.QuestionRes;
import com.telroro.kanjiaestate.bean.response.SearchRes;
import com.telroro.kanjiaestate.bean.response.SerachConditionsRes;
import com.telroro.kanjiaestate.bean.response.ServiceDetailRes;
import com.telroro.kanjiaestate.bean.response.ServiceListRes;
import com.telroro.kanjiaestate.bean.response.ShareFriendResponse;
import com.telroro.kanjiaestate.bean.response.ShowDisturbRes;
import com.telroro.kanjiaestate.bean.response.SpecialCarSeeHouseRes;
import com.telroro.kanjiaestate.bean.response.SubTabRes;
import com.telroro.kanjiaestate.bean.response.TripCommentRes;
import com.telroro.kanjiaestate.bean.response.TripDetailRes;
import com.telroro.kanjiaestate.bean.response.TripListRes;
import com.telroro.kanjiaestate.bean.response.TripWriteCommentRes;
import com.telroro.kanjiaestate.bean.response.UpdateInformationBean;
import com.telroro.kanjiaestate.bean.response.UserCommentRes;
import com.telroro.kanjiaestate.bean.response.UserHouseCommentRes;
import com.telroro.kanjiaestate.bean.response.UserLikeResponse;
import com.telroro.kanjiaestate.bean.response.UserWriteCommentRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseModel;
import com.telroro.kanjiaestate.net.BaseResBean;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every call returns void and reports only through its ICallback, which receives a ResponseBean
 * around the typed result. Extending IBaseModel lets BasePresenter release the model in onDestroy.
 */
public interface IUserModel extends IBaseModel {
    /**
     * mobileNumber is passed as a raw String with no format shown here. The result is a plain
     * CommonBean.
     */
    void sendCaptcha(String mobileNumber, ICallback<ResponseBean<CommonBean>> resCallback);

    //注册
    void register(String phone, String checkCode, String password, ICallback<ResponseBean<LoginRes>> resCallback);

    //忘记密码
    void forgetPassWord(String phone, String checkCode, String avatar, ICallback<ResponseBean<CommonBean>> callback);

    //登录
    void login(int requestCode, LoginReq.ShanYan shanYan, ICallback<ResponseBean<LoginRes>> callback);

    //登录
    void login(int requestCode, String phoneNumber, String loginPwd, String avatar, HashMap<String, Object> data, ICallback<ResponseBean<LoginRes>> callback);

    //同步用户信息
    void syncUserInfo(ICallback<ResponseBean<LoginRes>> resCallback);

    void updateInformation(String nickName, String avatarUrl, String gender, ICallback<ResponseBean<UpdateInformationBean>> callback);

    //判断用户是否注册
    void hasRegist(String phone, ICallback<ResponseBean<IfRegistRes>> resCallback);

    void jPush(String registrationId, ICallback<ResponseBean<BaseResBean>> resCallback);

    /**
     * articleId and userId are both Strings, so passing them in the wrong order still compiles.
     */
    void detail(String articleId, String userId, ICallback<ResponseBean<QADetailRes>> iCallback);

    void questionLike(String articleId, int optType, ICallback<ResponseBean<QuestionLikeRes>> iCallback);

    /**
     * The whole topicList goes in one request.
     */
    void addBrowse(List<String> topicList, ICallback<ResponseBean<AddBrowseRes>> iCallback);

    void askQuestion(String questionId, String content, ICallback<ResponseBean<AskQuestionRes>> iCallback);

    /**
     * Here page is a String, while the other paged calls take an int.
     */
    void question(String wifeId, String page, String inviteAnswerSwitch, int type, ICallback<ResponseBean<QuestionRes>> iCallback);

    void userLike(String toUserId, int optType, ICallback<ResponseBean<UserLikeResponse>> iCallback);

    void consultLike(String consultId, int optType, ICallback<ResponseBean<ConsultLikeResponse>> iCallback);

    void consultantReview(String userId, int page, ICallback<ResponseBean<ConsultantReviewRes>> iCallback);

    void subTab(ICallback<ResponseBean<SubTabRes>> iCallback);

    void houseCommentTab(String houseId, ICallback<ResponseBean<HouseCommentTabResponse>> iCallback);

    void userHouseComment(String houseId, ICallback<ResponseBean<UserHouseCommentRes>> iCallback);

    void userComment(String userId, String houseId, String houseTitle, int type, ICallback<ResponseBean<UserCommentRes>> iCallback);

    /**
     * score and tags are Strings and picList holds String entries. The format of each is left to
     * the implementation.
     */
    void userWriteComment(String houseId, String content, List<String> picList, String score, String tags, ICallback<ResponseBean<UserWriteCommentRes>> iCallback);

    void ask(String answerId, String questionId, String phone, String link, ICallback<ResponseBean<CommonBean>> iCallback);

    //场景列表接口（列表）
    void tripList(int pageNo, ICallback<ResponseBean<TripListRes>> iCallback);

    //场景详情接口(详情)
    void tripDetail(String eventId, ICallback<ResponseBean<TripDetailRes>> iCallback);

    //场景评论接口（列表）
    void tripComment(String eventId, ICallback<ResponseBean<TripCommentRes>> iCallback);

    void tripWriteComment(String eventId, int type, String comment, List<String> picList, ICallback<ResponseBean<TripWriteCommentRes>> iCallback);

    //发现搜索
    void search(String key, int type, ICallback<ResponseBean<SearchRes>> iCallback);

    //热搜接口(列表)
    void headLineListReq(int page, ICallback<ResponseBean<HeadLineListRes>> iCallback);

    //专车看房服务
    void specialCarReq(ICallback<ResponseBean<SpecialCarSeeHouseRes>> iCallback);

    //我的赞币记录 列表
    void myPraiseGetReq(int page, ICallback<ResponseBean<MyPraiseGetRes>> iCallback);

    //查看看样历史记录
    void queryLookHistory(ICallback<ResponseBean<LookHouseHistoryResponse>> iCallback);

    //我的赞提
    void myPraiseContentReq(int page, ICallback<ResponseBean<MyPraiseContentRes>> iCallback);

    //我的赞
    void myPraiseTabReq(ICallback<ResponseBean<MyPraiseTabRes>> iCallback);

    //我的收藏
    void myCollection(ICallback<ResponseBean<CollectionRes>> iCallback);

    //购房攻略列表
    void dealStoryList(int page, ICallback<ResponseBean<DealStoryListRes>> iCallback);

    //购房攻略评论列表
    void tripCommentReq(int pageNo, ICallback<ResponseBean<MyTripCommentRes>> iCallback);

    void dealComment(String eventId, int type, ICallback<ResponseBean<ChinchDealEvaluationRes>> iCallback);

    //我的评价 --登门拜访（不带标签列表）
    void myCommentTabReq(ICallback<ResponseBean<MyCommentTabRes>> iCallback);

    //我的评价 --登门拜访（带标签列表）
    void houseCommentReq(int pageNo, ICallback<ResponseBean<MyHouseCommentRes>> iCallback);

    /**
     * The discount overloads all deliver a DiscountBean and differ only in their parameters. Calls
     * with six arguments are told apart by position four (int type here, String elsewhere) and by
     * the first argument's type.
     */
    void discount(String mobile, String businessId, String clientType, String city, int purchaseType, int houseId, DialogRequestBean.RequrieInfo house, String username, ICallback<ResponseBean<DiscountBean>> iCallback);

    /**
     * This overload and the next both start with mobile and buildingId. Adding an int type makes
     * it six arguments instead of five.
     */
    void discount(String mobile, String buildingId, String registerId, int type, String houseName, ICallback<ResponseBean<DiscountBean>> iCallback);

    void discount(String mobile, String buildingId, String buildingName, String houseName, ICallback<ResponseBean<DiscountBean>> iCallback);

    void discount(OrderLookRequest orderLookRequest, ICallback<ResponseBean<DiscountBean>> iCallback);

    void discount(OrderLookRequest.Requrie requrie, String houseId, String houseName, String actualPrice, String userName, ICallback<ResponseBean<DiscountBean>> iCallback);

    void discount(String mobile, String username, ICallback<ResponseBean<DiscountBean>> iCallback);

    /**
     * Longitude comes before latitude, and both are Strings, so swapped values compile without
     * error.
     */
    void getCurrentCity(String longitude, String latitude, ICallback<ResponseBean<CurrenCityInfo>> iCallback);

    void dealCommentReq(int pageNo, ICallback<ResponseBean<MyDealCommentRes>> iCallback);

    /**
     * Here city is an int, while the nine-argument overload passes city as a String.
     */
    void discount(int typeId, String phone, int city, String businessId, ICallback<ResponseBean<DiscountBean>> iCallback);

    void latelyHourChatInfo(String bIds, ICallback<ResponseBean<ChatUserInfoListRes>> iCallback);

    /**
     * params is sent as given, so its keys are whatever the caller supplies.
     */
    void bindWechat(Map<String, Object> params, ICallback<ResponseBean<CommonBean>> iCallback);

    //没打烊列表
    void serviceList(int page, ICallback<ResponseBean<ServiceListRes>> iCallback);

    void searchEastateCondition(ICallback<ResponseBean<SerachConditionsRes>> iCallback);

    //没打烊详情
    void serviceDetail(String id, ICallback<ResponseBean<ServiceDetailRes>> iCallback);

    /**
     * phone is declared as an int here, unlike the String phone values elsewhere.
     */
    void ideaFeedBack(String content, String gettype, int flag, int channel, int phone, ICallback<ResponseBean<CommonBean>> iCallback);

    void quitLogin(String recommendCode, ICallback<ResponseBean<LogoutResBean>> iCallback);

    void cancelDisturbMsg(ICallback<ResponseBean<CancelDisturbMsgRes>> iCallback);

    void showDisturb(ICallback<ResponseBean<ShowDisturbRes>> iCallback);

    /**
     * gmtEnd is a String, so its time format is up to the caller.
     */
    void doDisturb(int type, int clientType, String companyId, String gmtEnd, ICallback<ResponseBean<DoDisturbRes>> iCallback);

    void shareFriend(ICallback<ResponseBean<ShareFriendResponse>> iCallback);
}

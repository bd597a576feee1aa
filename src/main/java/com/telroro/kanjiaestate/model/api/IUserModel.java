/*
 * Declares the user-side network operations as asynchronous calls: every method returns void and
 * passes its outcome to the ICallback given last, typed as a ResponseBean around a response class
 * specific to that call. Most parameters are plain Strings and ints. Several methods, and the
 * seven discount overloads, are therefore told apart only by argument order and type, and a
 * swapped pair of same-typed arguments still compiles. Paged lists take an int page or pageNo.
 * Extending IBaseModel adds onDestroy, which BasePresenter calls on its model when the presenter
 * is destroyed.
 */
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

public interface IUserModel extends IBaseModel {
    /**
     * Takes only the mobile number, and the result is the shared CommonBean rather than a
     * dedicated response class.
     */
    void sendCaptcha(String mobileNumber, ICallback<ResponseBean<CommonBean>> resCallback);

    //注册
    void register(String phone, String checkCode, String password, ICallback<ResponseBean<LoginRes>> resCallback);

    //忘记密码
    void forgetPassWord(String phone, String checkCode, String password, ICallback<ResponseBean<CommonBean>> callback);

    //登录
    void login(int type, LoginReq.ShanYan shanYan, ICallback<ResponseBean<LoginRes>> callback);

    //登录
    void login(int type, String phoneNumber, String loginPwd, String captcha, HashMap<String, Object> wechat_info, ICallback<ResponseBean<LoginRes>> callback);

    //同步用户信息
    void syncUserInfo(ICallback<ResponseBean<LoginRes>> resCallback);

    /**
     * sex and avatar both travel as Strings here, while two discount overloads take sex as an int,
     * so callers must convert between the two forms themselves.
     */
    void updateInformation(String username, String sex, String avatar, ICallback<ResponseBean<UpdateInformationBean>> callback);

    //判断用户是否注册
    void hasRegist(String phone, ICallback<ResponseBean<IfRegistRes>> resCallback);

    /**
     * The callback receives a ResponseBean wrapping BaseResBean from the net package rather than a
     * response class from the bean package.
     */
    void jPush(String registrationId, ICallback<ResponseBean<BaseResBean>> resCallback);

    /**
     * q_id and project_id are both Strings, so passing them in the wrong order still compiles.
     */
    void detail(String q_id, String project_id, ICallback<ResponseBean<QADetailRes>> iCallback);

    /**
     * status is an int whose accepted values are not declared here. questionLike, userLike and
     * consultLike share this id-plus-status shape but each returns its own response type.
     */
    void questionLike(String id, int status, ICallback<ResponseBean<QuestionLikeRes>> iCallback);

    /**
     * The whole project_id list goes in one request.
     */
    void addBrowse(List<String> project_id, ICallback<ResponseBean<AddBrowseRes>> iCallback);

    /**
     * employee_id and project_id are both Strings, so the compiler does not check their order.
     */
    void askQuestion(String employee_id, String project_id, ICallback<ResponseBean<AskQuestionRes>> iCallback);

    /**
     * keyword, project_id and type narrow the list, and page selects which slice comes back.
     */
    void question(String keyword, String project_id, String type, int page, ICallback<ResponseBean<QuestionRes>> iCallback);

    /**
     * Takes a comment id, where questionLike takes a question id.
     */
    void userLike(String comment_id, int status, ICallback<ResponseBean<UserLikeResponse>> iCallback);

    void consultLike(String id, int status, ICallback<ResponseBean<ConsultLikeResponse>> iCallback);

    /**
     * Paged by project. dealComment below has the same project_id-plus-page shape but yields a
     * ChinchDealEvaluationRes.
     */
    void consultantReview(String project_id, int page, ICallback<ResponseBean<ConsultantReviewRes>> iCallback);

    /**
     * Needs no input apart from the callback.
     */
    void subTab(ICallback<ResponseBean<SubTabRes>> iCallback);

    /**
     * houseCommentTab and userHouseComment key on the same houseId String and differ only in
     * response type.
     */
    void houseCommentTab(String houseId, ICallback<ResponseBean<HouseCommentTabResponse>> iCallback);

    void userHouseComment(String houseId, ICallback<ResponseBean<UserHouseCommentRes>> iCallback);

    /**
     * type and order are free Strings, and no constraint on their values is declared here.
     */
    void userComment(String project_id, String type, String order, int page, ICallback<ResponseBean<UserCommentRes>> iCallback);

    /**
     * comment_rate and user_status are Strings and img_list holds String entries. The format of
     * each is left to the implementation.
     */
    void userWriteComment(String comment_rate, String content, List<String> img_list, String project_id, String user_status, ICallback<ResponseBean<UserWriteCommentRes>> iCallback);

    /**
     * Unlike askQuestion, this call also carries the mobile and the question text, and it replies
     * with CommonBean.
     */
    void ask(String employee_id, String mobile, String question, String project_id, ICallback<ResponseBean<CommonBean>> iCallback);

    //场景列表接口（列表）
    void tripList(int pageNo, ICallback<ResponseBean<TripListRes>> iCallback);

    //场景详情接口(详情)
    void tripDetail(String order_id, ICallback<ResponseBean<TripDetailRes>> iCallback);

    //场景评论接口（列表）
    void tripComment(String see_id, ICallback<ResponseBean<TripCommentRes>> iCallback);

    /**
     * employee_grade is an int, and comment_labels goes as a list of Strings alongside one global
     * comment String.
     */
    void tripWriteComment(String see_id, int employee_grade, String global_comment, List<String> comment_labels, ICallback<ResponseBean<TripWriteCommentRes>> iCallback);

    //发现搜索
    void search(String district_id, int page, ICallback<ResponseBean<SearchRes>> iCallback);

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

    void dealComment(String project_id, int page, ICallback<ResponseBean<ChinchDealEvaluationRes>> iCallback);

    //我的评价 --登门拜访（不带标签列表）
    void myCommentTabReq(ICallback<ResponseBean<MyCommentTabRes>> iCallback);

    //我的评价 --登门拜访（带标签列表）
    void houseCommentReq(int pageNo, ICallback<ResponseBean<MyHouseCommentRes>> iCallback);

    /**
     * The discount overloads all deliver a DiscountBean and differ only in their parameters. Calls
     * with six arguments are told apart by position four (int is_selected in one, String in the
     * other) and by the first argument's type.
     */
    void discount(String source, String op_type, String mobile, String project_id, int is_selected, int sex, DialogRequestBean.RequrieInfo requrieInfo, String captcha, ICallback<ResponseBean<DiscountBean>> iCallback);

    /**
     * This overload and the next both take three Strings first. Adding an int is_selected makes
     * it six arguments instead of five.
     */
    void discount(String project_id, String source, String mobile, int is_selected, String op_type, ICallback<ResponseBean<DiscountBean>> iCallback);

    /**
     * All four leading parameters are Strings, so four Strings before the callback select this
     * overload. The int-first overload further down also takes five arguments.
     */
    void discount(String source, String op_type, String mobile, String captcha, ICallback<ResponseBean<DiscountBean>> iCallback);

    /**
     * Takes the whole request object, whose fields stand in for the loose parameters of the other
     * overloads.
     */
    void discount(OrderLookRequest orderLookRequest, ICallback<ResponseBean<DiscountBean>> iCallback);

    /**
     * Pairs the nested Requrie part of OrderLookRequest with the same source, op_type, mobile and
     * captcha Strings as the four-String overload.
     */
    void discount(OrderLookRequest.Requrie require, String source, String op_type, String mobile, String captcha, ICallback<ResponseBean<DiscountBean>> iCallback);

    /**
     * The smallest overload passes only source and op_type with the callback.
     */
    void discount(String source, String op_type, ICallback<ResponseBean<DiscountBean>> iCallback);

    /**
     * Latitude comes before longitude, and both are Strings, so swapped values compile without
     * error.
     */
    void getCurrentCity(String lat, String lng, ICallback<ResponseBean<CurrenCityInfo>> iCallback);

    /**
     * Paged with pageNo, like tripCommentReq and houseCommentReq, and each of these returns its
     * own list type.
     */
    void dealCommentReq(int pageNo, ICallback<ResponseBean<MyDealCommentRes>> iCallback);

    /**
     * The ints in first and third position set this overload apart from the four-String one. sex
     * and is_selected are ints here, as in the nine-argument overload.
     */
    void discount(int sex, String source, int is_selected, String op_type, ICallback<ResponseBean<DiscountBean>> iCallback);

    /**
     * The parameter is named project, not project_id as elsewhere.
     */
    void latelyHourChatInfo(String project, ICallback<ResponseBean<ChatUserInfoListRes>> iCallback);

    /**
     * Takes an untyped map, so key names and value types are not checked at compile time.
     */
    void bindWechat(Map<String, Object> params, ICallback<ResponseBean<CommonBean>> iCallback);

    //没打烊列表
    void serviceList(int page, ICallback<ResponseBean<ServiceListRes>> iCallback);

    void searchEastateCondition(ICallback<ResponseBean<SerachConditionsRes>> iCallback);

    //没打烊详情
    void serviceDetail(String id, ICallback<ResponseBean<ServiceDetailRes>> iCallback);

    /**
     * obj_id, type and source are adjacent ints, so a mistake in their order compiles. mobile and
     * content are the only Strings.
     */
    void ideaFeedBack(String mobile, String content, int obj_id, int type, int source, ICallback<ResponseBean<CommonBean>> iCallback);

    /**
     * Takes the user id as an argument and replies with LogoutResBean.
     */
    void quitLogin(String user_id, ICallback<ResponseBean<LogoutResBean>> iCallback);

    void cancelDisturbMsg(ICallback<ResponseBean<CancelDisturbMsgRes>> iCallback);

    void showDisturb(ICallback<ResponseBean<ShowDisturbRes>> iCallback);

    /**
     * Mixes two int flags with two String fields. no_disturb_status is a String even though
     * no_disturb is an int.
     */
    void doDisturb(int no_disturb, int no_disturb_sys_desc, String no_disturb_status, String no_disturb_desc, ICallback<ResponseBean<DoDisturbRes>> iCallback);

    void shareFriend(ICallback<ResponseBean<ShareFriendResponse>> iCallback);
}

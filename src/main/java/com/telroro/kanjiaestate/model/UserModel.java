/*
 * Builds one request object per server call for account, comment, like, discount, trip,
 * service-order, question and profile features, then hands it to the inherited deploy with the
 * caller's callback. Each request method follows the same path. It creates a fresh request bean,
 * or an empty BaseReqBean when the endpoint needs no extra fields, and copies the arguments onto
 * its public fields. It then takes the matching call from the inherited api and passes that call
 * and the callback to deploy. The class keeps no fields, so calls share no state beyond api and
 * deploy. The discount overloads first pass op_type to TeaAgentInit.discount.
 */
package com.telroro.kanjiaestate.model;

import android.text.TextUtils;

import com.telroro.kanjiaestate.app.discount.entity.DialogRequestBean;
import com.telroro.kanjiaestate.app.init.TeaAgentInit;
import com.telroro.kanjiaestate.bean.CommonBean;
import com.telroro.kanjiaestate.bean.LocationBean;
import com.telroro.kanjiaestate.bean.request.AddBrowseReq;
import com.telroro.kanjiaestate.bean.request.AskQuestionReq;
import com.telroro.kanjiaestate.bean.request.AskReq;
import com.telroro.kanjiaestate.bean.request.BindWechatReq;
import com.telroro.kanjiaestate.bean.request.ChinchDealEvaluationReq;
import com.telroro.kanjiaestate.bean.request.ConsultLikeReq;
import com.telroro.kanjiaestate.bean.request.ConsultantReviewReq;
import com.telroro.kanjiaestate.bean.request.DealStoryListReq;
import com.telroro.kanjiaestate.bean.request.DoDisturbReq;
import com.telroro.kanjiaestate.bean.request.ForgetPassWordReq;
import com.telroro.kanjiaestate.bean.request.GetCaptureReq;
import com.telroro.kanjiaestate.bean.request.HouseCommentTabReq;
import com.telroro.kanjiaestate.bean.request.IdeaFeedBackReq;
import com.telroro.kanjiaestate.bean.request.JPushReq;
import com.telroro.kanjiaestate.bean.request.LaterHourChatInfoReq;
import com.telroro.kanjiaestate.bean.request.LoginOutReq;
import com.telroro.kanjiaestate.bean.request.LoginReq;
import com.telroro.kanjiaestate.bean.request.MyCommentTabReq;
import com.telroro.kanjiaestate.bean.request.OrderLookRequest;
import com.telroro.kanjiaestate.bean.request.QADetailReq;
import com.telroro.kanjiaestate.bean.request.QuestionReq;
import com.telroro.kanjiaestate.bean.request.RegisterReq;
import com.telroro.kanjiaestate.bean.request.SearchQeq;
import com.telroro.kanjiaestate.bean.request.ServiceDetailReq;
import com.telroro.kanjiaestate.bean.request.ServiceListReq;
import com.telroro.kanjiaestate.bean.request.TripCommentReq;
import com.telroro.kanjiaestate.bean.request.TripDetailReq;
import com.telroro.kanjiaestate.bean.request.TripListReq;
import com.telroro.kanjiaestate.bean.request.TripWriteCommentReq;
import com.telroro.kanjiaestate.bean.request.UpdateUserInformationReq;
import com.telroro.kanjiaestate.bean.request.UserCommentReq;
import com.telroro.kanjiaestate.bean.request.UserHouseCommentReq;
import com.telroro.kanjiaestate.bean.request.UserLikeReq;
import com.telroro.kanjiaestate.bean.request.UserWriteCommentReq;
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
import com.telroro.kanjiaestate.bean.response.UpgradeResponse;
import com.telroro.kanjiaestate.bean.response.UserCommentRes;
import com.telroro.kanjiaestate.bean.response.UserHouseCommentRes;
import com.telroro.kanjiaestate.bean.response.UserLikeResponse;
import com.telroro.kanjiaestate.bean.response.UserWriteCommentRes;
import com.telroro.kanjiaestate.model.api.IUserModel;
import com.telroro.kanjiaestate.mvp.BaseModel;
import com.telroro.kanjiaestate.net.BaseReqBean;
import com.telroro.kanjiaestate.net.BaseResBean;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every method returns void, so the server's reply reaches the caller only through the ICallback
 * argument. Code that needs the result must run inside that callback, not after the call returns.
 */
public class UserModel extends BaseModel implements IUserModel {
    /**
     * The password or captcha login puts type, mobile, password, captcha and the WeChat map on one
     * LoginReq. Arguments the caller passes as null are set as null. The map is stored by
     * reference, not copied, so later changes to the same map are visible through req.
     */
    @Override
    public void login(int type, String mobile, String password, String captcha,HashMap<String,Object> wechat_info, ICallback<ResponseBean<LoginRes>> callback) {
        LoginReq req = new LoginReq();
        req.type = type;
        req.mobile = mobile;
        req.password = password;
        req.captcha = captcha;
        req.wechat_info = wechat_info;
        deploy(api.login(req), callback);
    }

    /**
     * 一键登录
     *
     * @param type
     * @param params
     * @param callback
     */

    @Override
    public void login(int type, LoginReq.ShanYan params, ICallback<ResponseBean<LoginRes>> callback) {
        // Only type and params are set, so the other LoginReq fields keep their defaults. This
        // overload uses the same api.login as the one above, so the two requests differ only in
        // which fields carry values.
        LoginReq req = new LoginReq();
        req.type = type;
        req.params = params;
        deploy(api.login(req), callback);
    }

    public void upGrade(ICallback<ResponseBean<UpgradeResponse>> callback) {
        deploy(api.upGrade(new BaseReqBean()),callback);
    }

    /**
     * Only the mobile number goes into GetCaptureReq. hasRegist reuses this request type but sends
     * it to api.ifHasRegist instead of api.getCapture.
     */
    @Override
    public void sendCaptcha(String mobile, ICallback<ResponseBean<CommonBean>> callback) {
        GetCaptureReq req = new GetCaptureReq();
        req.mobile = mobile;
        deploy(api.getCapture(req), callback);
    }

    /**
     * Takes the same three inputs as forgetPassWord, but the reply is typed LoginRes rather than
     * CommonBean, so the callback receives login data after registering.
     */
    @Override
    public void register(String mobile, String captcha, String password, ICallback<ResponseBean<LoginRes>> callback) {
        RegisterReq req = new RegisterReq();
        req.mobile = mobile;
        req.captcha = captcha;
        req.password = password;
        deploy(api.register(req), callback);
    }

    /**
     * No field is checked for null or emptiness here, so validation of mobile, captcha and
     * password has to happen before this call.
     */
    @Override
    public void forgetPassWord(String mobile, String captcha, String password, ICallback<ResponseBean<CommonBean>> callback) {
        ForgetPassWordReq req = new ForgetPassWordReq();
        req.mobile = mobile;
        req.captcha = captcha;
        req.password = password;
        deploy(api.forgetPassword(req), callback);
    }

    /**
     * page is copied unchanged; this class tracks no paging. The caller chooses each page number,
     * for example 1 and then 2 on the next load.
     */
    @Override
    public void consultantReview(String project_id, int page, ICallback<ResponseBean<ConsultantReviewRes>> callback) {
        ConsultantReviewReq consultantReviewReq = new ConsultantReviewReq();
        consultantReviewReq.project_id = project_id;
        consultantReviewReq.page = page;
        deploy(api.consultantReview(consultantReviewReq), callback);
    }

    /**
     * type and order are strings passed through as given, with no check against a fixed set of
     * values, together with project_id and page.
     */
    @Override
    public void userComment(String project_id, String type, String order, int page, ICallback<ResponseBean<UserCommentRes>> callback) {
        UserCommentReq userCommentReq = new UserCommentReq();
        userCommentReq.project_id = project_id;
        userCommentReq.type = type;
        userCommentReq.order = order;
        userCommentReq.page = page;
        deploy(api.userComment(userCommentReq), callback);
    }

    /**
     * Sent through api.deal using a ChinchDealEvaluationReq that holds only the project id and
     * page.
     */
    @Override
    public void dealComment(String project_id, int page, ICallback<ResponseBean<ChinchDealEvaluationRes>> callback) {
        ChinchDealEvaluationReq dealEvaluationReq = new ChinchDealEvaluationReq();
        dealEvaluationReq.project_id = project_id;
        dealEvaluationReq.page = page;
        deploy(api.deal(dealEvaluationReq), callback);
    }

    /**
     * SearchQeq carries the district id as a string plus the page number; nothing else filters the
     * search.
     */
    @Override
    public void search(String district_id, int page, ICallback<ResponseBean<SearchRes>> callback) {
        SearchQeq qeq = new SearchQeq();
        qeq.district_id = district_id;
        qeq.page = page;
        deploy(api.search(qeq), callback);
    }

    /**
     * Latitude and longitude travel as the strings given, with no parsing or range check, so a
     * caller holding doubles must format them first.
     */
    @Override
    public void getCurrentCity(String lat, String lng, ICallback<ResponseBean<CurrenCityInfo>> callback) {
        LocationBean currenCityBean = new LocationBean();
        currenCityBean.lat = lat;
        currenCityBean.lng = lng;
        deploy(api.getCurrentCity(currenCityBean), callback);
    }

    /**
     * The filter conditions come from api.getSerchConditonTest with an empty BaseReqBean as the
     * request.
     */
    @Override
    public void searchEastateCondition(ICallback<ResponseBean<SerachConditionsRes>> callback) {
        deploy(api.getSerchConditonTest(new BaseReqBean()), callback);
    }

    /**
     * This overload takes the most inputs. It copies source, op_type, mobile, project_id,
     * is_selected, sex and captcha from the arguments, so is_selected here is whatever the caller
     * passes rather than a fixed value.
     */
    @Override
    public void discount(String source, String op_type, String mobile, String project_id, int is_selected,int sex, DialogRequestBean.RequrieInfo requrieInfo,String captcha, ICallback<ResponseBean<DiscountBean>> callback) {
        OrderLookRequest request = new OrderLookRequest();
        request.source = source;
        request.op_type = op_type;
        request.mobile = mobile;
        request.project_id = project_id;
        request.is_selected = is_selected;
        request.sex = sex;
        request.captcha = captcha;

        // The sex type and project description reach the nested require object only when
        // requrieInfo is non-null. With null, request.require stays unset and neither value is
        // sent. requrie.sex comes from getSexType() and is separate from request.sex above.
        OrderLookRequest.Requrie requrie = new OrderLookRequest.Requrie();
        if (requrieInfo!=null) {
            requrie.sex = requrieInfo.getSexType();
            requrie.desc = requrieInfo.getProjectDesc();
            request.require = requrie;
        }
        // TeaAgentInit.discount is called with op_type before deploy in every discount overload.
        // It therefore has already run whatever the network call later returns.
        TeaAgentInit.discount(op_type);
        deploy(api.discount(request), callback);
    }

    @Override
    public void discount(String project_id, String source, String mobile, int is_selected, String op_type, ICallback<ResponseBean<DiscountBean>> callback) {
        OrderLookRequest request = new OrderLookRequest();
        // TextUtils.isEmpty is true for both null and "", so either leaves project_id at its
        // default rather than setting it. For example, "" is skipped and "12" is set.
        if (! TextUtils.isEmpty(project_id)) {
            request.project_id = project_id;
        }
        request.source = source;
        request.mobile = mobile;
        request.op_type = op_type;
        // Here is_selected comes from the caller. sex, captcha and require are not set by this
        // overload.
        request.is_selected = is_selected;
        TeaAgentInit.discount(op_type);
        deploy(api.discount(request), callback);
    }

    /**
     * This overload sends sex instead of mobile or project id. source, op_type and is_selected are
     * the only other fields filled.
     */
    @Override
    public void discount(int sex, String source, int is_selected, String op_type, ICallback<ResponseBean<DiscountBean>> callback) {
        OrderLookRequest request = new OrderLookRequest();
        request.source = source;
        request.op_type = op_type;
        request.sex = sex;
        request.is_selected = is_selected;
        TeaAgentInit.discount(op_type);
        deploy(api.discount(request), callback);
    }

    @Override
    public void discount(String source, String op_type, ICallback<ResponseBean<DiscountBean>> callback) {
        OrderLookRequest request = new OrderLookRequest();
        request.source = source;
        request.op_type = op_type;
        // is_selected is fixed at 1 here and in the next three overloads, whatever the caller may
        // want. Only source and op_type are set besides it.
        request.is_selected = 1;
        TeaAgentInit.discount(op_type);
        deploy(api.discount(request), callback);
    }

    /**
     * Adds mobile and captcha to the minimal source and op_type form, again with is_selected fixed
     * at 1.
     */
    @Override
    public void discount(String source, String op_type, String mobile, String captcha, ICallback<ResponseBean<DiscountBean>> callback) {
        OrderLookRequest request = new OrderLookRequest();
        request.source = source;
        request.op_type = op_type;
        request.mobile = mobile;
        request.captcha = captcha;
        request.is_selected = 1;
        TeaAgentInit.discount(op_type);
        deploy(api.discount(request), callback);
    }

    @Override
    public void discount(OrderLookRequest.Requrie require, String source, String op_type, String mobile, String captcha, ICallback<ResponseBean<DiscountBean>> callback) {
        OrderLookRequest request = new OrderLookRequest();
        // The caller's Requrie is attached by reference, so the caller fills its sex and
        // description before calling.
        request.require = require;
        request.source = source;
        request.op_type = op_type;
        request.mobile = mobile;
        request.captcha = captcha;
        request.is_selected = 1;
        TeaAgentInit.discount(op_type);
        deploy(api.discount(request), callback);
    }

    @Override
    public void discount(OrderLookRequest request, ICallback<ResponseBean<DiscountBean>> callback) {
        // Writes 1 into the caller's own request object. Any is_selected the caller set is
        // overwritten, and the change stays on that object after the call.
        request.is_selected = 1;
        // op_type is read from the request itself. If the caller left it null,
        // TeaAgentInit.discount receives null.
        TeaAgentInit.discount(request.op_type);
        deploy(api.discount(request), callback);
    }

    /**
     * The viewing history is requested with an empty BaseReqBean; no paging or filter is sent.
     */
    @Override
    public void queryLookHistory(ICallback<ResponseBean<LookHouseHistoryResponse>> callback) {
        deploy(api.queryLookHistory(new BaseReqBean()),callback);
    }

    @Override
    public void quitLogin(String user_id, ICallback<ResponseBean<LogoutResBean>> callback) {
        // Only user_id is sent through api.loginOut. Nothing here clears local login data, so that
        // has to be done elsewhere.
        LoginOutReq loginOutReq = new LoginOutReq();
        loginOutReq.user_id = user_id;
        deploy(api.loginOut(loginOutReq),callback);
    }

    /**
     * The IfRegistRes reply for this mobile number comes back through the callback.
     */
    @Override
    public void hasRegist(String mobile,ICallback<ResponseBean<IfRegistRes>> callback) {
        GetCaptureReq req = new GetCaptureReq();
        req.mobile = mobile;
        deploy(api.ifHasRegist(req),callback);
    }

    @Override
    public void houseCommentTab(String project_id,ICallback<ResponseBean<HouseCommentTabResponse>> callback) {
        // Only the project id is sent to fetch the comment tabs for that project.
        HouseCommentTabReq req = new HouseCommentTabReq();
        req.project_id = project_id;
        deploy(api.houseCommentTab(req),callback);
    }

    @Override
    public void userLike(String comment_id,int status, ICallback<ResponseBean<UserLikeResponse>> callback) {
        // status is sent as the int given; nothing here limits it to particular values.
        UserLikeReq req = new UserLikeReq();
        req.comment_id = comment_id;
        req.status = status;
        deploy(api.userLike(req),callback);
    }

    @Override
    public void ideaFeedBack(String mobile, String content,int obj_id,int type,int source, ICallback<ResponseBean<CommonBean>> callback) {
        // obj_id, type and source are ints copied unchanged. mobile and content go as given,
        // without any emptiness check.
        IdeaFeedBackReq req = new IdeaFeedBackReq();
        req.mobile = mobile;
        req.content = content;
        req.obj_id = obj_id;
        req.type = type;
        req.source = source;
        deploy(api.ideaFeedBack(req),callback);
    }

    /**
     * Sends an empty BaseReqBean through api.cancelDisturbMsg.
     */
    @Override
    public void cancelDisturbMsg(ICallback<ResponseBean<CancelDisturbMsgRes>> callback) {
        deploy(api.cancelDisturbMsg(new BaseReqBean()),callback);
    }

    @Override
    public void showDisturb(ICallback<ResponseBean<ShowDisturbRes>> callback) {
        // Reads the current no-disturb settings with an empty BaseReqBean.
        deploy(api.showDisturb(new BaseReqBean()),callback);
    }

    @Override
    public void doDisturb(int no_disturb,int no_disturb_sys_desc,String no_disturb_status,String no_disturb_desc, ICallback<ResponseBean<DoDisturbRes>> callback) {
        // no_disturb and no_disturb_sys_desc are ints while no_disturb_status and no_disturb_desc
        // are strings. The caller must keep that split when passing values.
        DoDisturbReq req = new DoDisturbReq();
        req.no_disturb = no_disturb;
        req.no_disturb_sys_desc = no_disturb_sys_desc;
        req.no_disturb_status = no_disturb_status;
        req.no_disturb_desc = no_disturb_desc;
        deploy(api.doDisturb(req),callback);
    }

    @Override
    public void shareFriend(ICallback<ResponseBean<ShareFriendResponse>> callback) {
        // Share data comes from an empty BaseReqBean request.
        deploy(api.shareFriend(new BaseReqBean()),callback);
    }

    @Override
    public void myCollection(ICallback<ResponseBean<CollectionRes>> callback) {
        // Collections are fetched with an empty BaseReqBean, without a page number.
        deploy(api.myCollection(new BaseReqBean()),callback);
    }

    @Override
    public void syncUserInfo(ICallback<ResponseBean<LoginRes>> callback) {
        // The reply is typed LoginRes, the same type that login and register return.
        deploy(api.syncUserInfo(new BaseReqBean()),callback);
    }

    @Override
    public void tripList(int page,ICallback<ResponseBean<TripListRes>> callback) {
        // Only the page number is sent for the trip list.
        TripListReq tripListReq = new TripListReq();
        tripListReq.page = page;
        deploy(api.tripList(tripListReq),callback);
    }

    @Override
    public void tripDetail(String order_id,ICallback<ResponseBean<TripDetailRes>> callback) {
        // A single trip is looked up by order_id alone.
        TripDetailReq detailReq = new TripDetailReq();
        detailReq.order_id = order_id;
        deploy(api.tripDetail(detailReq),callback);
    }

    @Override
    public void serviceList(int page,ICallback<ResponseBean<ServiceListRes>> callback) {
        // The service list is paged like tripList, with page the only field.
        ServiceListReq listReq = new ServiceListReq();
        listReq.page = page;
        deploy(api.serviceList(listReq),callback);
    }

    @Override
    public void serviceDetail(String order_id, ICallback<ResponseBean<ServiceDetailRes>> callback) {
        // A service order's detail is fetched by order_id only.
        ServiceDetailReq detailReq = new ServiceDetailReq();
        detailReq.order_id = order_id;
        deploy(api.serviceDetail(detailReq),callback);
    }

    @Override
    public void subTab(ICallback<ResponseBean<SubTabRes>> callback) {
        // Sends an empty BaseReqBean through api.subTab.
        deploy(api.subTab(new BaseReqBean()),callback);
    }

    @Override
    public void jPush(String jpush_regid, ICallback<ResponseBean<BaseResBean>> callback) {
        // The registration id is sent through api.report, not an endpoint named after push.
        JPushReq req = new JPushReq();
        req.jpush_regid = jpush_regid;
        deploy(api.report(req),callback);
    }

    @Override
    public void bindWechat(Map<String, Object> wechat_info, ICallback<ResponseBean<CommonBean>> callback) {
        // The map is stored by reference. This method takes Map while the password login takes
        // HashMap.
        BindWechatReq req = new BindWechatReq();
        req.wechat_info = wechat_info;
        deploy(api.bindWechat(req),callback);
    }

    @Override
    public void consultLike(String id,int status, ICallback<ResponseBean<ConsultLikeResponse>> callback) {
        // id and status are sent together through api.consultLike.
        ConsultLikeReq req = new ConsultLikeReq();
        req.id = id;
        req.status = status;
        deploy(api.consultLike(req),callback);
    }

    @Override
    public void tripComment(String see_id, ICallback<ResponseBean<TripCommentRes>> callback) {
        // Only see_id is sent for the trip comment.
        TripCommentReq req = new TripCommentReq();
        req.see_id = see_id;
        deploy(api.tripComment(req),callback);
    }

    @Override
    public void userHouseComment(String project_id, ICallback<ResponseBean<UserHouseCommentRes>> callback) {
        // Only the project id is sent for the user's comment on that project.
        UserHouseCommentReq req = new UserHouseCommentReq();
        req.project_id = project_id;
        deploy(api.userHouseComment(req),callback);
    }

    @Override
    public void userWriteComment(String comment_rate, String content, List<String> img_list, String project_id, String user_status, ICallback<ResponseBean<UserWriteCommentRes>> callback) {
        // img_list is stored by reference. comment_rate and user_status are strings copied as
        // given.
        UserWriteCommentReq req = new UserWriteCommentReq();
        req.comment_rate = comment_rate;
        req.content = content;
        req.img_list = img_list;
        req.project_id = project_id;
        req.user_status = user_status;
        deploy(api.userWriteComment(req),callback);
    }

    @Override
    public void tripWriteComment(String see_id, int employee_grade, String global_comment, List<String> comment_labels, ICallback<ResponseBean<TripWriteCommentRes>> callback) {
        // employee_grade is an int, while comment_labels is a list stored by reference without a
        // copy.
        TripWriteCommentReq req = new TripWriteCommentReq();
        req.see_id = see_id;
        req.employee_grade = employee_grade;
        req.global_comment = global_comment;
        req.comment_labels = comment_labels;
        deploy(api.tripWriteComment(req),callback);
    }

    @Override
    public void addBrowse(List<String> project_id, ICallback<ResponseBean<AddBrowseRes>> callback) {
        // The project_id field holds a list, so one call can report several project ids at once.
        AddBrowseReq req = new AddBrowseReq();
        req.project_id = project_id;
        deploy(api.addBrowse(req),callback);
    }

    @Override
    public void question(String keyword, String project_id, String type, int page, ICallback<ResponseBean<QuestionRes>> callback) {
        // keyword, project_id, type and page are all copied unchanged into one QuestionReq.
        QuestionReq req = new QuestionReq();
        req.keyword = keyword;
        req.project_id = project_id;
        req.type = type;
        req.page = page;
        deploy(api.question(req),callback);
    }

    @Override
    public void questionLike(String id, int status,ICallback<ResponseBean<QuestionLikeRes>> callback) {
        // Reuses ConsultLikeReq with the same id and status shape as consultLike, but sends it to
        // api.questionLike.
        ConsultLikeReq req = new ConsultLikeReq();
        req.id = id;
        req.status = status;
        deploy(api.questionLike(req),callback);
    }

    @Override
    public void askQuestion(String employee_id, String project_id, ICallback<ResponseBean<AskQuestionRes>> callback) {
        // Only employee and project ids are sent here; the question text goes through ask below.
        AskQuestionReq req = new AskQuestionReq();
        req.employee_id = employee_id;
        req.project_id = project_id;
        deploy(api.askQuestion(req),callback);
    }

    @Override
    public void ask(String employee_id, String mobile, String question, String project_id, ICallback<ResponseBean<CommonBean>> callback) {
        // employee_id, mobile, question and project_id are copied as given.
        AskReq req = new AskReq();
        req.employee_id = employee_id;
        req.mobile = mobile;
        req.question = question;
        req.project_id = project_id;
        deploy(api.ask(req),callback);
    }

    @Override
    public void detail(String q_id, String project_id, ICallback<ResponseBean<QADetailRes>> callback) {
        // q_id and project_id are both needed for the QA detail lookup.
        QADetailReq req = new QADetailReq();
        req.project_id = project_id;
        req.q_id = q_id;
        deploy(api.qaDetail(req),callback);
    }
    @Override
    public void dealStoryList(int page,ICallback<ResponseBean<DealStoryListRes>> callback) {
        // Only the page number is sent for the deal stories.
        DealStoryListReq req = new DealStoryListReq();
        req.page = page;
        deploy(api.dealStoryList(req),callback);
    }

    @Override
    public void houseCommentReq(int page,ICallback<ResponseBean<MyHouseCommentRes>> callback) {
        // MyCommentTabReq with only page set is shared by this method and five others that fetch
        // different paged lists.
        MyCommentTabReq req = new MyCommentTabReq();
        req.page = page;
        deploy(api.myHouseComment(req),callback);
    }

    @Override
    public void tripCommentReq(int page,ICallback<ResponseBean<MyTripCommentRes>> callback) {
        // Same page-only request, sent through api.myTripComment.
        MyCommentTabReq req = new MyCommentTabReq();
        req.page = page;
        deploy(api.myTripComment(req),callback);
    }

    @Override
    public void dealCommentReq(int page,ICallback<ResponseBean<MyDealCommentRes>> callback) {
        // Same page-only request, sent through api.myDealComment.
        MyCommentTabReq req = new MyCommentTabReq();
        req.page = page;
        deploy(api.myDealComment(req),callback);
    }

    @Override
    public void myCommentTabReq(ICallback<ResponseBean<MyCommentTabRes>> callback) {
        // The comment tabs are fetched with an empty BaseReqBean.
        deploy(api.myCommentTab(new BaseReqBean()),callback);
    }

    @Override
    public void myPraiseTabReq(ICallback<ResponseBean<MyPraiseTabRes>> callback) {
        // The praise tabs are fetched with an empty BaseReqBean.
        deploy(api.myPraiseTab(new BaseReqBean()),callback);
    }

    @Override
    public void myPraiseGetReq(int page, ICallback<ResponseBean<MyPraiseGetRes>> callback) {
        // Reuses the page-only MyCommentTabReq for api.myPraiseGet.
        MyCommentTabReq req = new MyCommentTabReq();
        req.page = page;
        deploy(api.myPraiseGet(req),callback);
    }

    @Override
    public void myPraiseContentReq(int page, ICallback<ResponseBean<MyPraiseContentRes>> callback) {
        // Reuses the page-only MyCommentTabReq for api.myPraiseContent.
        MyCommentTabReq req = new MyCommentTabReq();
        req.page = page;
        deploy(api.myPraiseContent(req),callback);
    }

    @Override
    public void specialCarReq(ICallback<ResponseBean<SpecialCarSeeHouseRes>> callback) {
        // Sends an empty BaseReqBean through api.specialCarSeeHouse.
        deploy(api.specialCarSeeHouse(new BaseReqBean()),callback);
    }

    @Override
    public void headLineListReq(int page, ICallback<ResponseBean<HeadLineListRes>> callback) {
        // The headline list is paged through the same page-only MyCommentTabReq.
        MyCommentTabReq req = new MyCommentTabReq();
        req.page = page;
        deploy(api.headLineList(req),callback);
    }

    @Override
    public void updateInformation(String username, String sex, String avatar, ICallback<ResponseBean<UpdateInformationBean>> callback) {
        // sex is a String here, whereas the discount overloads take sex as an int.
        UpdateUserInformationReq req = new UpdateUserInformationReq();
        req.username = username;
        req.sex = sex;
        req.avatar = avatar;
        deploy(api.updateInformation(req),callback);
    }

    @Override
    public void latelyHourChatInfo(String project, ICallback<ResponseBean<ChatUserInfoListRes>> callback) {
        // The value goes into a field named project, not project_id as in the other requests.
        LaterHourChatInfoReq req = new LaterHourChatInfoReq();
        req.project = project;
        deploy(api.laterlyHourChatInfo(req),callback);
    }

    @Override
    public void onDestroy() {
        // Only delegates to the parent, because this class holds no fields to release.
        super.onDestroy();
    }
}

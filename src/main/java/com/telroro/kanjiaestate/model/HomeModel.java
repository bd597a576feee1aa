/*
 * Turns each declared home call into a request on the inherited api and returns nothing. Each
 * public method builds a fresh request bean and copies its arguments into the bean's public
 * fields. It then passes the resulting api call, together with the caller's callback, to the
 * inherited deploy. Results reach the caller only through the ICallback, typed as a ResponseBean
 * of that endpoint's response class. The class holds no fields of its own, so calls share no state
 * here beyond the api and deploy that BaseModel provides.
 */
package com.telroro.kanjiaestate.model;

import com.telroro.kanjiaestate.bean.CommonBean;
import com.telroro.kanjiaestate.bean.request.AddBrowseReq;
import com.telroro.kanjiaestate.bean.request.AreaDataRequsetBean;
import com.telroro.kanjiaestate.bean.request.ConsultLikeReq;
import com.telroro.kanjiaestate.bean.request.ConsultSubscribeReq;
import com.telroro.kanjiaestate.bean.request.ConsultantDetailReq;
import com.telroro.kanjiaestate.bean.request.ConsultantDetailTabReq;
import com.telroro.kanjiaestate.bean.request.ConsultantListReq;
import com.telroro.kanjiaestate.bean.request.HomeReq;
import com.telroro.kanjiaestate.bean.request.JPushReq;
import com.telroro.kanjiaestate.bean.request.MessageLikeReq;
import com.telroro.kanjiaestate.bean.request.MessageLoopReq;
import com.telroro.kanjiaestate.bean.request.SplashReq;
import com.telroro.kanjiaestate.bean.response.AreaDealDataResponse;
import com.telroro.kanjiaestate.bean.response.ConfigResponse;
import com.telroro.kanjiaestate.bean.response.ConsultLikeResponse;
import com.telroro.kanjiaestate.bean.response.ConsultantDetailQaRes;
import com.telroro.kanjiaestate.bean.response.ConsultantDetailRecordRes;
import com.telroro.kanjiaestate.bean.response.ConsultantDetailRes;
import com.telroro.kanjiaestate.bean.response.ConsultantDetailReviewRes;
import com.telroro.kanjiaestate.bean.response.ConsultantDetailTabRes;
import com.telroro.kanjiaestate.bean.response.ConsultantListRes;
import com.telroro.kanjiaestate.bean.response.ConsultantListSortRes;
import com.telroro.kanjiaestate.bean.response.HomeBrowseHistoryRes;
import com.telroro.kanjiaestate.bean.response.HomeRealEstateResponse;
import com.telroro.kanjiaestate.bean.response.MakeDataRes;
import com.telroro.kanjiaestate.bean.response.MessageLoopRes;
import com.telroro.kanjiaestate.bean.response.QuestionLikeRes;
import com.telroro.kanjiaestate.bean.response.SplashRes;
import com.telroro.kanjiaestate.bean.response.UserLikeSpyResponse;
import com.telroro.kanjiaestate.model.api.IHomeModel;
import com.telroro.kanjiaestate.mvp.BaseModel;
import com.telroro.kanjiaestate.net.BaseReqBean;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;

import java.util.List;

public class HomeModel extends BaseModel implements IHomeModel {

    /**
     * Has nothing to set up, since every method relies only on the api and deploy inherited from
     * BaseModel.
     */
    public HomeModel() {
    }

    @Override
    public void getSplashAD(String version, int screen_width, int screen_height, ICallback<ResponseBean<SplashRes>> callBack) {
        // A new SplashReq is built on every call, so two calls never write into the same request
        // object.
        SplashReq req = new SplashReq();
        req.version = version;
        // Width and height are copied unchecked, so zero or negative values reach the request as
        // given.
        req.screen_width = screen_width;
        req.screen_height = screen_height;
        // Every field is filled before api.splash(req) is evaluated, so whatever the api builds
        // from req already sees all three values.
        deploy(api.splash(req), callBack);
    }

    /**
     * 楼盘推荐
     *
     * @param message_time
     * @param page
     * @param callBack
     */
    @Override
    public void queryHomeEstate(String message_time, int page, ICallback<ResponseBean<HomeRealEstateResponse>> callBack) {
        // The message_time and page pair is sent as given with no bounds check on page, the same
        // pair messageLoop also carries.
        HomeReq req = new HomeReq();
        req.message_time = message_time;
        req.page = page;
        deploy(api.getHomeEestate(req), callBack);
    }

    @Override
    public void getConfig(ICallback<ResponseBean<ConfigResponse>> callBack) {
        // There are no arguments, so a plain BaseReqBean with no extra fields is passed;
        // makeDataCity and consultantListSort do the same.
        deploy(api.getConfig(new BaseReqBean()), callBack);
    }

    /**
     * 获取地图市和区
     */
    @Override
    public void makeDataCity(ICallback<ResponseBean<MakeDataRes>> CallBack) {
        deploy(api.makeData(new BaseReqBean()), CallBack);
    }

    /**
     * 地图获取区成交数据信息
     */
    @Override
    public void getAreaDealData(String district_id, ICallback<ResponseBean<AreaDealDataResponse>> CallBack) {
        // district_id is copied as given, so a null or empty id is not rejected here and goes out
        // in the request.
        AreaDataRequsetBean areaDataRequsetBean = new AreaDataRequsetBean();
        areaDataRequsetBean.district_id = district_id;
        deploy(api.getAreaDealData(areaDataRequsetBean), CallBack);
    }

    /**
     * 看家房产圈动态
     */
    @Override
    public void messageLoop(String message_time, int type, String tag, int page, ICallback<ResponseBean<MessageLoopRes>> callBack) {
        // All four filters are copied unchanged, and tag is not checked, so a null tag reaches the
        // request as null.
        MessageLoopReq req = new MessageLoopReq();
        req.message_time = message_time;
        req.type = type;
        req.tag = tag;
        req.page = page;
        deploy(api.messageLoop(req), callBack);
    }

    /**
     * 看家房产圈评论点赞
     */
    @Override
    public void messageLike(String id, int status, ICallback<ResponseBean<UserLikeSpyResponse>> callBack) {
        // Carries the same id and int status pair as consultLike and questionLike, but as a
        // MessageLikeReq sent through api.messageLike and answered with UserLikeSpyResponse.
        MessageLikeReq req = new MessageLikeReq();
        req.id = id;
        req.status = status;
        deploy(api.messageLike(req), callBack);
    }

    /**
     * 关注
     */
    @Override
    public void subscirbe(String obj_id, int sub_type, int status, ICallback<ResponseBean<CommonBean>> callBack) {
        // obj_id, sub_type and status are copied without checks; like report, the reply type is
        // the generic CommonBean rather than a dedicated response class.
        ConsultSubscribeReq req = new ConsultSubscribeReq();
        req.obj_id = obj_id;
        req.sub_type = sub_type;
        req.status = status;
        deploy(api.subscribe(req), callBack);
    }

    /**
     * 上报jpushid
     */
    @Override
    public void report(String jpush_regid, String sensors_distinct_id, ICallback<ResponseBean<CommonBean>> callBack) {
        // Both ids are Strings copied as given into one JPushReq, so either may be null in the
        // request.
        JPushReq req = new JPushReq();
        req.jpush_regid = jpush_regid;
        req.sensors_distinct_id = sensors_distinct_id;
        deploy(api.report(req), callBack);
    }

    /**
     * 看家顾问-列表
     */
    @Override
    public void consultantList(int sort, int page, ICallback<ResponseBean<ConsultantListRes>> callBack) {
        // Fields are set page first, the reverse of the parameter order, which has no effect
        // because both are plain assignments before the call.
        ConsultantListReq req = new ConsultantListReq();
        req.page = page;
        req.sort = sort;
        deploy(api.consultantList(req), callBack);
    }

    @Override
    public void consultantListSort(ICallback<ResponseBean<ConsultantListSortRes>> callBack) {
        deploy(api.consultantListSort(new BaseReqBean()), callBack);
    }

    /**
     * 看家顾问-详情-顾问信息
     */
    @Override
    public void consultantDetail(String employee_id, ICallback<ResponseBean<ConsultantDetailRes>> callBack) {
        // consultantDetail and consultantDetailTab both send a ConsultantDetailReq holding only
        // employee_id; they differ only in the api call and the response type.
        ConsultantDetailReq req = new ConsultantDetailReq();
        req.employee_id = employee_id;
        deploy(api.consultantDetail(req), callBack);
    }

    /**
     * 看家顾问-详情-所有tab信息
     */
    @Override
    public void consultantDetailTab(String employee_id, ICallback<ResponseBean<ConsultantDetailTabRes>> callBack) {
        ConsultantDetailReq req = new ConsultantDetailReq();
        req.employee_id = employee_id;
        deploy(api.consultantDetailTab(req), callBack);
    }

    /**
     * 看家顾问-详情-点评信息
     */
    @Override
    public void consultantDetailTabReview(String employee_id, int page, ICallback<ResponseBean<ConsultantDetailReviewRes>> callBack) {
        // The review, record and qa tab calls share ConsultantDetailTabReq, which adds page to
        // employee_id, so each call pages its own tab independently.
        ConsultantDetailTabReq req = new ConsultantDetailTabReq();
        req.employee_id = employee_id;
        req.page = page;
        deploy(api.consultantDetailTabReview(req), callBack);
    }

    /**
     * 看家顾问-详情-随访记录信息
     */
    @Override
    public void consultantDetailTabRecord(String employee_id, int page, ICallback<ResponseBean<ConsultantDetailRecordRes>> callBack) {
        ConsultantDetailTabReq req = new ConsultantDetailTabReq();
        req.employee_id = employee_id;
        req.page = page;
        deploy(api.consultantDetailTabRecord(req), callBack);
    }

    /**
     * 看家顾问-详情-问答信息
     */
    @Override
    public void consultantDetailTabQa(String employee_id, int page, ICallback<ResponseBean<ConsultantDetailQaRes>> callBack) {
        ConsultantDetailTabReq req = new ConsultantDetailTabReq();
        req.employee_id = employee_id;
        req.page = page;
        deploy(api.consultantDetailTabQa(req), callBack);
    }

    /**
     * 首页-浏览历史
     */
    @Override
    public void homeBrowseHistory(List<String> project_id, ICallback<ResponseBean<HomeBrowseHistoryRes>> callBack) {
        AddBrowseReq req = new AddBrowseReq();
        // The request holds the caller's list object itself, not a copy made here, so later
        // changes to that list are visible through req.
        req.project_id = project_id;
        deploy(api.homeBrowseHistory(req), callBack);
    }

    /**
     * 点赞-顾问-点评-tab
     */
    @Override
    public void consultLike(String id, int status, ICallback<ResponseBean<ConsultLikeResponse>> callBack) {
        // consultLike and questionLike both fill a ConsultLikeReq with id and status; only the api
        // call and the response type set them apart.
        ConsultLikeReq req = new ConsultLikeReq();
        req.id = id;
        req.status = status;
        deploy(api.consultLike(req), callBack);
    }

    /**
     * 点赞-顾问-问答-tab
     */
    @Override
    public void questionLike(String id, int status, ICallback<ResponseBean<QuestionLikeRes>> callBack) {
        ConsultLikeReq req = new ConsultLikeReq();
        req.id = id;
        req.status = status;
        deploy(api.questionLike(req), callBack);
    }

    @Override
    public void onDestroy() {
        // Only delegates to the superclass, so what happens on destroy is whatever BaseModel
        // defines.
        super.onDestroy();
    }
}

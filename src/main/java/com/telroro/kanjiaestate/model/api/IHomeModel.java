/*
 * Declares the callback-style calls that HomeModel implements one for one. Every method returns
 * void and passes its result through an ICallback of ResponseBean typed with that call's response
 * class, and through IBaseModel the contract also takes on that interface's members.
 */
package com.telroro.kanjiaestate.model.api;

import com.telroro.kanjiaestate.bean.CommonBean;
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
import com.telroro.kanjiaestate.mvp.ibase.IBaseModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;

import java.util.List;

public interface IHomeModel extends IBaseModel {
    /**
     * Width and height are plain ints with no declared range, and HomeModel copies them into the
     * request unchecked.
     */
    void getSplashAD(String version, int screen_width, int screen_height, ICallback<ResponseBean<SplashRes>> callBack);

    void queryHomeEstate(String message_time, int page, ICallback<ResponseBean<HomeRealEstateResponse>> callBack);

    void getConfig(ICallback<ResponseBean<ConfigResponse>> callBack);

    /**
     * makeDataCity and getAreaDealData name their callback parameter CallBack; parameter names do
     * not affect overriding, so implementations may name it differently.
     */
    void makeDataCity(ICallback<ResponseBean<MakeDataRes>> CallBack);

    void getAreaDealData(String district_id, ICallback<ResponseBean<AreaDealDataResponse>> CallBack);

    void messageLoop(String message_time, int type, String tag, int page, ICallback<ResponseBean<MessageLoopRes>> callBack);

    void messageLike(String id, int status, ICallback<ResponseBean<UserLikeSpyResponse>> callBack);

    void subscirbe(String obj_id, int sub_type, int status, ICallback<ResponseBean<CommonBean>> callBack);

    /**
     * Two separate String ids go into one request, and the reply, like subscirbe's, is the generic
     * CommonBean.
     */
    void report(String jpush_regid, String sensors_distinct_id, ICallback<ResponseBean<CommonBean>> callBack);

    /**
     * sort comes before page here, and HomeModel sends both without checks.
     */
    void consultantList(int sort, int page, ICallback<ResponseBean<ConsultantListRes>> callBack);

    void consultantDetail(String employee_id, ICallback<ResponseBean<ConsultantDetailRes>> callBack);

    void consultantDetailTab(String employee_id, ICallback<ResponseBean<ConsultantDetailTabRes>> callBack);

    void consultantDetailTabReview(String employee_id, int page, ICallback<ResponseBean<ConsultantDetailReviewRes>> callBack);

    void consultantDetailTabRecord(String employee_id, int page, ICallback<ResponseBean<ConsultantDetailRecordRes>> callBack);

    void consultantDetailTabQa(String employee_id, int page, ICallback<ResponseBean<ConsultantDetailQaRes>> callBack);

    /**
     * Takes a whole List of project_id values in one call rather than a single id.
     */
    void homeBrowseHistory(List<String> project_id, ICallback<ResponseBean<HomeBrowseHistoryRes>> callBack);

    /**
     * Like messageLike, consultLike and questionLike take an id and an int status, but they answer
     * with ConsultLikeResponse and QuestionLikeRes.
     */
    void consultLike(String id, int status, ICallback<ResponseBean<ConsultLikeResponse>> callBack);

    void questionLike(String id, int status, ICallback<ResponseBean<QuestionLikeRes>> callBack);

    /**
     * Takes no arguments, and HomeModel sends a bare BaseReqBean for it.
     */
    void consultantListSort(ICallback<ResponseBean<ConsultantListSortRes>> callBack);
}

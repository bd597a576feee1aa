/*
 * Builds request beans for the consultation list, subscriptions, detail paging and comment likes.
 * Each method passes its server call and the caller's callback to the inherited deploy, so results
 * come back only through that callback. The class holds no fields, so every call is independent of
 * the others.
 */
package com.telroro.kanjiaestate.model;

import com.telroro.kanjiaestate.bean.CommonBean;
import com.telroro.kanjiaestate.bean.request.ConsultListReq;
import com.telroro.kanjiaestate.bean.request.ConsultSubscribeReq;
import com.telroro.kanjiaestate.bean.request.MessageLikeReq;
import com.telroro.kanjiaestate.bean.request.SpyInfoReq;
import com.telroro.kanjiaestate.bean.response.ConsultListRes;
import com.telroro.kanjiaestate.bean.response.SpyInfoRes;
import com.telroro.kanjiaestate.bean.response.UserLikeSpyResponse;
import com.telroro.kanjiaestate.model.api.IConsultModel;
import com.telroro.kanjiaestate.mvp.BaseModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;

public class ConsultModel extends BaseModel implements IConsultModel {

    @Override
    public void requestConsultData(int currentPage, ICallback<ResponseBean<ConsultListRes>> callback) {
        ConsultListReq consultListReq = new ConsultListReq();
        consultListReq.page = currentPage;
        deploy(api.requestConsultList(consultListReq), callback);
    }
    @Override
    public void subscirbe(String building_id,int type_id,int operate, ICallback<ResponseBean<CommonBean>> callback) {
        ConsultSubscribeReq consultSubscribeReq = new ConsultSubscribeReq();
        consultSubscribeReq.obj_id = building_id;
        consultSubscribeReq.sub_type = type_id;
        consultSubscribeReq.status = operate;
        deploy(api.subscribe(consultSubscribeReq), callback);
    }

    @Override
    public void querySpyInfo(int fic_id,int page, ICallback<ResponseBean<SpyInfoRes>> callback) {
        SpyInfoReq spyInfoReq = new SpyInfoReq();
        spyInfoReq.fic_id = fic_id;
        spyInfoReq.page = page;
        deploy(api.spyDetail(spyInfoReq), callback);
    }

    @Override
    public void messageLike(String comment_id, int status, ICallback<ResponseBean<UserLikeSpyResponse>> callback) {
        MessageLikeReq messageLikeReq = new MessageLikeReq();
        messageLikeReq.id = comment_id;
        messageLikeReq.status = status;
        deploy(api.messageLike(messageLikeReq), callback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}

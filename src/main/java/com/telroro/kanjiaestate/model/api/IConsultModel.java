/*
 * Model contract for the consult screen: a paged consult list, a subscription call on a building
 * taking type and operate codes, a paged spy info query and a like call on one comment. Each
 * method returns nothing and reports its result or error message through its ICallback.
 */
package com.telroro.kanjiaestate.model.api;

import com.telroro.kanjiaestate.bean.CommonBean;
import com.telroro.kanjiaestate.bean.response.ConsultListRes;
import com.telroro.kanjiaestate.bean.response.SpyInfoRes;
import com.telroro.kanjiaestate.bean.response.UserLikeSpyResponse;
import com.telroro.kanjiaestate.mvp.ibase.IBaseModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;

/**
 * 咨询
 */
public interface IConsultModel extends IBaseModel {
    void requestConsultData(int currentPage, ICallback<ResponseBean<ConsultListRes>> callback);

    void subscirbe(String building_id, int type_id, int operate, ICallback<ResponseBean<CommonBean>> callback);

    /**
     * Page numbering follows whatever the server expects; the model passes the page through as
     * given.
     */
    void querySpyInfo(int fic_id, int page, ICallback<ResponseBean<SpyInfoRes>> callback);

    void messageLike(String comment_id, int status, ICallback<ResponseBean<UserLikeSpyResponse>> callback);
}

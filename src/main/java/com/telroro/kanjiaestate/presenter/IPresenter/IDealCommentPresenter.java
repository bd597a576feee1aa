package com.telroro.kanjiaestate.presenter.IPresenter;

import com.telroro.kanjiaestate.bean.response.ChinchDealEvaluationRes;
import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;

public interface IDealCommentPresenter extends IBasePresenter {

    /**
     * Deal comments are paged per projectId; save takes a fetched ChinchDealEvaluationRes.
     */
    void dealComment(String projectId,int page);
    void save(ChinchDealEvaluationRes chinchDealEvaluationRes);
}

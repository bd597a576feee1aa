package com.telroro.kanjiaestate.presenter.IPresenter;

import com.telroro.kanjiaestate.bean.response.ConsultantReviewRes;
import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;

public interface IConsultantCommentPresenter  extends IBasePresenter {

    /**
     * Comments are paged by projectId; consultLike takes an id and an int type.
     */
    void consultantComment(String projectId, int page);
    void save(ConsultantReviewRes consultantReviewRes);
    void consultLike(String id, int type);
}

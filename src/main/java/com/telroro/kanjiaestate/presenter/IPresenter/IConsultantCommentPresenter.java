package com.telroro.kanjiaestate.presenter.IPresenter;

import com.telroro.kanjiaestate.bean.response.ConsultantReviewRes;
import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;

public interface IConsultantCommentPresenter  extends IBasePresenter {

    /**
     * Comments are paged by uid; consultLike takes a uid and an int type.
     */
    void consultantComment(String uid, int currentPage);
    void save(ConsultantReviewRes consultantReviewRes);
    void consultLike(String uid, int type);
}

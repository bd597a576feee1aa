package com.telroro.kanjiaestate.presenter.IPresenter;

import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;

/**
 * 我的点赞
 */

public interface IMyPraiseGetPresenter extends IBasePresenter {


    /**
     * Praise is paged by currentPage; userLike sends a like status for likeId.
     */
    void myPraiseGetReq(int currentPage);

    void userLike(String likeId, int status);
}

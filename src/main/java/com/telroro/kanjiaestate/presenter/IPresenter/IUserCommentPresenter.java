/*
 * Presenter contract for a project's user reviews: it fetches a page by type and order, sets a
 * review's like status and saves a response.
 */
package com.telroro.kanjiaestate.presenter.IPresenter;

import com.telroro.kanjiaestate.bean.response.UserCommentRes;
import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;

/**
 * 楼盘用户点评
 */
public interface IUserCommentPresenter extends IBasePresenter {
    void userComment(String projectId, String type, String order, int page);
    void userLike(String id, int status);
    void save(UserCommentRes res);
}

/*
 * Presenter contract for reviewing a project: it loads the review page by project id, then submits
 * the rating, text, images and user status.
 */
package com.telroro.kanjiaestate.presenter.IPresenter;

import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;

import java.util.List;

/**
 * 写楼盘点评
 */
public interface IUserHouseCommentPresenter extends IBasePresenter {
    void userHouseComment(String projectId);
    void userWriteComment(String rate, String content, List<String> images, String projectId, String userStatus);
}

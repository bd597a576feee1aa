/*
 * Presenter contract with a single request, which submits a project review with user status, text,
 * rating and images.
 */
package com.telroro.kanjiaestate.presenter.IPresenter;

import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;

import java.util.List;

/**
 * 写点评
 */
public interface IWriteCommentPresenter extends IBasePresenter {
    void writeComment(String projectId, String userStatus, String content, String rate, List<String> images);
}

/*
 * Presenter contract for rating a trip: it loads the trip's rating form and sends a score, text
 * and labels.
 */
package com.telroro.kanjiaestate.presenter.IPresenter;

import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;

import java.util.List;

/**
 * 行程评价
 */
public interface ITripCommentPresenter extends IBasePresenter {

    void tripComment(String tripId);

    void tripWriteComment(String tripId, int score, String content, List<String> labels);
}

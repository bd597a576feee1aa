/*
 * Result contract for news detail: NewsDetailRes on success, a message string on failure.
 */
package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.response.NewsDetailRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * Callbacks of the news detail request.
 */
public interface INewsDetailView extends IBaseView {
    void newsDetailSuccess(NewsDetailRes newsDetailRes);
    void newsDetailFail(String msg);
}

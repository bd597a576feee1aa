/*
 * Result contract for news content: the parsed NewsContentResponse on success, a message string on
 * failure.
 */
package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.response.NewsContentResponse;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * Callbacks of the news content request.
 */
public interface INewsContentView extends IBaseView {
    void newsContentSuccess(NewsContentResponse newsContentResponse);
    void newsContentFail(String message);
}

package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.response.CollectionRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * Callbacks of the browse request.
 */
public interface IBrowseView extends IBaseView {
    void browseSuccess(CollectionRes res);
    void browseFail(String message);
}

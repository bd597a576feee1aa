package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.response.CollectionRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * Callbacks for the browse history request: success with response, failure with message.
 */
public interface IBrowseView extends IBaseView {
    void browseSuccess(CollectionRes res);
    void browseFail(String msg);
}

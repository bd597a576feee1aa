package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.response.SubTabRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * Callbacks of the sub tab request.
 */
public interface ISubTabView extends IBaseView {
    void subTabSuccess(SubTabRes subTabRes);
}

/*
 * Declares two request pairs for a view: one returns a SubSpyRes or a failure message, the other
 * reports a subscribe result as a CommonBean or a message.
 */
package com.telroro.kanjiaestate.fragment.view;

import com.telroro.kanjiaestate.bean.CommonBean;
import com.telroro.kanjiaestate.bean.response.SubSpyRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * Callbacks of the sub spy requests.
 */
public interface ISubSpyView extends IBaseView {
    void subSpySuccess(SubSpyRes subSpyRes);
    void subSpyFail(String msg);
    void onSubscribeSuccess(CommonBean commonBean);
    void onSubscribeFail(String msg);
}

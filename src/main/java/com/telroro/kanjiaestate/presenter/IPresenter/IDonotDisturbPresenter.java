/*
 * Presenter contract with three calls: one sends an int flag with day and night start-time
 * strings, and two take no arguments.
 */
package com.telroro.kanjiaestate.presenter.IPresenter;

import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;

/**
 * 消息免打扰
 */

public interface IDonotDisturbPresenter extends IBasePresenter {

    void doDisturb(int doDisturb, String start_day_time,String start_night_time);
    void showDisturb();
    void cancelDisturbMsg();
}

package com.telroro.kanjiaestate.mvp.ibase;

/**
 * describe: 视图基类接口. Presenters call these around every request.
 */
public interface IBaseView {
    void showLoading();

    void hideLoading();
}

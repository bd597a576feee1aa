/*
 * Base contract for presenters; onDestroy comes from IBase and is redeclared here.
 */
package com.telroro.kanjiaestate.mvp.ibase;

/**
 * describe: 业务处理基类接口
 */
public interface IBasePresenter extends IBase {
    @Override
    void onDestroy();
}

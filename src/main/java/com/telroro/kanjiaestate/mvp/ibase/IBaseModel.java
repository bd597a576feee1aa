/*
 * Base contract for data layers; onDestroy comes from IBase and is redeclared here.
 */
package com.telroro.kanjiaestate.mvp.ibase;

/**
 * describe: 数据层基类接口
 */
public interface IBaseModel extends IBase {
    @Override
    void onDestroy();
}

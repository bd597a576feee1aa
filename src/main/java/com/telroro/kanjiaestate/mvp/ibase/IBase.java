package com.telroro.kanjiaestate.mvp.ibase;

/**
 * Anything that holds resources to release when its owner goes away.
 */
public interface IBase {
    void onDestroy();
}

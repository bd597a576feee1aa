/*
 * Presenter contract adding to IBasePresenter a single method that takes an Android Bundle.
 */
package com.telroro.kanjiaestate.presenter.IPresenter;

import android.os.Bundle;

import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;

public interface IAllPicturesPresenter extends IBasePresenter{

    void getIntentData(Bundle bundle);
}

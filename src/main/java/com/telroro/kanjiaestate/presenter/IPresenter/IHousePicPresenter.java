/*
 * Presenter contract with a Bundle reader, an int image total and two no-argument calls,
 * changeImage and startAllPicturesActivity.
 */
package com.telroro.kanjiaestate.presenter.IPresenter;

import android.os.Bundle;

import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;

public interface IHousePicPresenter extends IBasePresenter{

    int getImageTotal();
    void getIntentData(Bundle bundle);

    void changeImage();

    void startAllPicturesActivity();
}

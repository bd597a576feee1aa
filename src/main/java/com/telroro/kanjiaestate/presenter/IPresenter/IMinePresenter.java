/*
 * Presenter contract with userInfo, an updateInformation taking nickname, gender, two avatar
 * strings and a FragmentActivity, two no-argument calls, and addBrowse taking house ids.
 */
package com.telroro.kanjiaestate.presenter.IPresenter;

import android.support.v4.app.FragmentActivity;

import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;

import java.util.List;

public interface IMinePresenter extends IBasePresenter {

    void userInfo();
    void updateInformation(String nickname, String gender, String avatarUrl, String avatar, FragmentActivity fragmentActivity);
    void shareFriend();
    void myCollection();
    void addBrowse(List<String> houseIds);
}

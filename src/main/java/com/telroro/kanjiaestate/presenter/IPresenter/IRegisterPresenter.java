/*
 * Presenter contract for registration: hasRegist and getCaptrue take the phone, register adds
 * captrue and password, and save takes a LoginRes.
 */
package com.telroro.kanjiaestate.presenter.IPresenter;

import com.telroro.kanjiaestate.bean.response.LoginRes;
import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;

public interface IRegisterPresenter extends IBasePresenter {

    void hasRegist(String phone);
    void getCaptrue(String phone);
    void register(String phone,String captrue,String password);
    void save(LoginRes loginRes,String phone);
}

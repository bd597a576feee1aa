/*
 * Presenter contract with three phone-keyed calls: getCaptrue takes the phone, forgetPassWord adds
 * captrue and password, and save takes a BaseResBean.
 */
package com.telroro.kanjiaestate.presenter.IPresenter;

import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;
import com.telroro.kanjiaestate.net.BaseResBean;

public interface IForgetPassWordPresenter extends IBasePresenter {

    void getCaptrue(String phone);

    void forgetPassWord(String phone,String captrue,String password);

    void save(BaseResBean baseResBean, String phone);
}

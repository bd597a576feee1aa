/*
 * Presenter contract keyed by hid: two requests pair hid with an int type, save takes an
 * EastateRes, and three like calls each pair an id with a type.
 */
package com.telroro.kanjiaestate.presenter.IPresenter;

import com.telroro.kanjiaestate.bean.response.EastateRes;
import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;

/**
 * 楼盘详情
 */

public interface IEastatePresent extends IBasePresenter {

    void eastate(String hid,int type);
    void eastatePic(String hid,int type);
    void save(EastateRes eastateRes);
    void questionLike(String qid,int type);
    void consultLike(String consultId,int type);
    void userLike(String commentId,int type);
}

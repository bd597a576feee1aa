/*
 * Declares the callbacks a screen implements to receive estate details, estate pictures and like
 * results. Details and pictures each pair a success callback with a failure callback that carries
 * a description, while the three like callbacks report success only.
 */
package com.telroro.kanjiaestate.fragment.view;

import com.telroro.kanjiaestate.bean.response.ConsultLikeResponse;
import com.telroro.kanjiaestate.bean.response.EastateImageResponse;
import com.telroro.kanjiaestate.bean.response.EastateRes;
import com.telroro.kanjiaestate.bean.response.QuestionLikeRes;
import com.telroro.kanjiaestate.bean.response.UserLikeResponse;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

public interface IEastateView extends IBaseView {
    void eastateSuccess(EastateRes eastateRes);
    void eastateFail(String desc);
    void eastatePicSuccess(EastateImageResponse eastatePic);
    void eastatePicFail(String desc);
    void questionLikeSuccess(QuestionLikeRes questionLikeRes);
    void consultLikeSuccess(ConsultLikeResponse consultLikeResponse);
    void userLikeSuccess(UserLikeResponse userLikeResponse);
}

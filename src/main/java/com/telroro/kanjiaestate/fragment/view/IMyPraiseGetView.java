package com.telroro.kanjiaestate.fragment.view;

import com.telroro.kanjiaestate.bean.response.MyPraiseGetRes;
import com.telroro.kanjiaestate.bean.response.UserLikeResponse;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * Callbacks of the my praise get requests.
 */
public interface IMyPraiseGetView extends IBaseView {
    void myPraiseGetSuccess(MyPraiseGetRes bean);
    void myPraiseGetFail(String msg);
    void userLikeSuccess(UserLikeResponse bean);
}

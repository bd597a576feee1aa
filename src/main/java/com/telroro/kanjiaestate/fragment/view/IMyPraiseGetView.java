package com.telroro.kanjiaestate.fragment.view;

import com.telroro.kanjiaestate.bean.response.MyPraiseGetRes;
import com.telroro.kanjiaestate.bean.response.UserLikeResponse;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * Callbacks for the likes I received and for liking back.
 */
public interface IMyPraiseGetView extends IBaseView {
    void myPraiseGetSuccess(MyPraiseGetRes res);
    void myPraiseGetFail(String msg);
    void userLikeSuccess(UserLikeResponse res);
}

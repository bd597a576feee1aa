package com.telroro.kanjiaestate.fragment.view;

import com.telroro.kanjiaestate.bean.response.MyHouseCommentRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * Callbacks of the my house comment request.
 */
public interface IMyHouseCommentView extends IBaseView {
    void houseCommentSuccess(MyHouseCommentRes myHouseCommentRes);
    void houseCommentFail(String errMsg);
}

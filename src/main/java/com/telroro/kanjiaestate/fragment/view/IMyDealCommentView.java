package com.telroro.kanjiaestate.fragment.view;

import com.telroro.kanjiaestate.bean.response.MyDealCommentRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * Callbacks of the my deal comment request.
 */
public interface IMyDealCommentView extends IBaseView {
    void dealCommentSuccess(MyDealCommentRes commentRes);
    void dealCommentFail(String errMsg);
}

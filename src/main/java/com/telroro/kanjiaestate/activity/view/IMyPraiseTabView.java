package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.response.MyPraiseTabRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * Callbacks of the my praise tab request.
 */
public interface IMyPraiseTabView extends IBaseView {
    void praiseTabSuccess(MyPraiseTabRes myPraiseTabRes);
    void praiseTabFail(String msg);
}

package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.response.MyPraiseTabRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * Callbacks for the tab counts of my likes.
 */
public interface IMyPraiseTabView extends IBaseView {
    void praiseTabSuccess(MyPraiseTabRes res);
    void praiseTabFail(String msg);
}

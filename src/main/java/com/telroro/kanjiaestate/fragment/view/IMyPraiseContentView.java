/*
 * Reports the request for the content the user liked as a MyPraiseContentRes on success, or as a
 * message on failure.
 */
package com.telroro.kanjiaestate.fragment.view;

import com.telroro.kanjiaestate.bean.response.MyPraiseContentRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * Callbacks for the content I liked.
 */
public interface IMyPraiseContentView extends IBaseView {
    void praiseContentSuccess(MyPraiseContentRes res);
    void praiseContentFail(String msg);
}

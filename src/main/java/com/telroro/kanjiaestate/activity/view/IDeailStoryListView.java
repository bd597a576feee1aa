package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.response.DealStoryListRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * Callbacks of the deail story list request.
 */
public interface IDeailStoryListView extends IBaseView {
    void dealStoryListSuccess(DealStoryListRes dealStoryListRes);
    void dealStroyListFail(String msg);
}

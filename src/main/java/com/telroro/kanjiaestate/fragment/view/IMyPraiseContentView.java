package com.telroro.kanjiaestate.fragment.view;

import com.telroro.kanjiaestate.bean.response.MyPraiseContentRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * Callbacks of the my praise content request.
 */
public interface IMyPraiseContentView extends IBaseView {
    void praiseContentSuccess(MyPraiseContentRes response);
    void praiseContentFail(String msg);
}

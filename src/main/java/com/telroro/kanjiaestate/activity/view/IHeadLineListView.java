/*
 * Callback contract for a headline list request: one method receives the response, the other a
 * failure message.
 */
package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.response.HeadLineListRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

public interface IHeadLineListView extends IBaseView{
    void headLineListSuccess(HeadLineListRes response);
    void headLineListFail(String msg);
}

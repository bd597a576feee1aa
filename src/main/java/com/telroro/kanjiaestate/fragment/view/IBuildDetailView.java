/*
 * Gives a presenter two outcomes for the build detail request: a parsed BuildDetailRes or a
 * failure message.
 */
package com.telroro.kanjiaestate.fragment.view;

import com.telroro.kanjiaestate.bean.response.BuildDetailRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * Callbacks of the build detail request.
 */
public interface IBuildDetailView extends IBaseView {
    void buildDetailSuccess(BuildDetailRes buildDetailRes);
    void buildDetailFail(String msg);
}

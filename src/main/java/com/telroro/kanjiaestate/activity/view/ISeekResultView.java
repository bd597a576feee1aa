/*
 * Seek results arrive as SeekResultRes on success; failure delivers only a message string.
 */
package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.response.SeekResultRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * Callbacks of the seek result request.
 */
public interface ISeekResultView extends IBaseView {
    void seekResultSuccess(SeekResultRes seekResultRes);
    void seekResultFail(String msg);
}

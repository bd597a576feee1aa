/*
 * A written comment yields WriteCommentResponse on success; failure delivers a message through
 * writeCommentFaile.
 */
package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.response.WriteCommentResponse;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * Callbacks of the write commnet request.
 */
public interface IWriteCommnetView extends IBaseView {
    void writeCommentSuccess(WriteCommentResponse response);
    void writeCommentFaile(String msg);
}

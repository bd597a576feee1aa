/*
 * Declares how a room model request reports back to its view: a RoommodelRes on success, or a
 * failure message string.
 */
package com.telroro.kanjiaestate.fragment.view;

import com.telroro.kanjiaestate.bean.response.RoommodelRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * Callbacks of the room model request.
 */
public interface IRoomModelView extends IBaseView {
    void roomModelSuccess(RoommodelRes roommodelRes);
    void roomModelFail(String msg);
}

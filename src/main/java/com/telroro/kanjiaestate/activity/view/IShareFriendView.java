/*
 * Share friend results arrive as ShareFriendResponse on success, a message string on failure.
 */
package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.response.ShareFriendResponse;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * Callbacks of the share friend request.
 */
public interface IShareFriendView extends IBaseView {
    void shareFriendSuccess(ShareFriendResponse shareFriendResponse);
    void shareFriendFaile(String msg);
}

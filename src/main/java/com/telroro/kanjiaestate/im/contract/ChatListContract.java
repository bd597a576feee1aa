/*
 * Declares the view role for the recent-contacts chat list, which only exposes a Context, while
 * the model role adds no methods.
 */
package com.telroro.kanjiaestate.im.contract;

import android.content.Context;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 描述:聊天消息-最近联系人列表
 */
public interface ChatListContract {

    interface View extends IView {
        Context getContext();
    }

    interface Model extends IModel {

    }
}

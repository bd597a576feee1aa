/*
 * Declares the view and model roles for the chat house-card list. The model fetches one page of
 * house cards for a given page number and type, and the view exposes its Context plus reload and
 * page-failure callbacks.
 */
package com.telroro.kanjiaestate.im.contract;

import android.content.Context;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.im.model.entity.ChatHouseCardEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 描述：聊天消息-房源列表
 */
public interface ChatHouseCardContract {
    interface View extends IView {
        Context getContext();
        void setGoneReload();
        void getpageDataFailed();
    }

    interface Model extends IModel {
        Observable<BaseResponse<ChatHouseCardEntity>> getChatHouseData(int page, int type);
    }
}

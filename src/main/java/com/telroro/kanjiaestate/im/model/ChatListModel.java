/*
 * Holds only the repository manager plus injected Gson and Application references for the chat
 * list contract. It defines no data calls of its own. onDestroy runs superclass cleanup before
 * nulling both injected fields.
 */
package com.telroro.kanjiaestate.im.model;

import android.app.Application;

import com.telroro.kanjiaestate.im.contract.ChatListContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class ChatListModel extends BaseModel implements ChatListContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ChatListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}

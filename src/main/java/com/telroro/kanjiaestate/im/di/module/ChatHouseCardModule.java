/*
 * Dagger module for the chat house-card list. It returns the view passed to its constructor,
 * builds a vertical LinearLayoutManager from that view's Context, creates the adapter with the
 * item_chat_house_card row layout, and binds the model that Dagger builds. Every binding is
 * fragment-scoped.
 */
package com.telroro.kanjiaestate.im.di.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.im.contract.ChatHouseCardContract;
import com.telroro.kanjiaestate.im.model.ChatHouseCardModel;
import com.telroro.kanjiaestate.im.view.adapter.ChatHouseCardAdapter;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Provides;

/**
 * 描述:聊天消息-房源列表
 */
@dagger.Module
public class ChatHouseCardModule {
    private ChatHouseCardContract.View mView;

    public ChatHouseCardModule(ChatHouseCardContract.View view) {
        this.mView = view;
    }

    @FragmentScope
    @Provides
    ChatHouseCardContract.View provideChatHouseCardView() {
        return mView;
    }

    @FragmentScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        // Needs the view's Context when the binding is first requested, and the false flag keeps
        // the items in normal rather than reversed order.
        return new LinearLayoutManager(mView.getContext(),LinearLayoutManager.VERTICAL,false);
    }

    @FragmentScope
    @Provides
    ChatHouseCardAdapter provideAdapter() {
        return new ChatHouseCardAdapter(R.layout.item_chat_house_card);
    }

    @FragmentScope
    @Provides
    ChatHouseCardContract.Model provideChatHouseCardModel(ChatHouseCardModel model) {
        return model;
    }
}

/*
 * Fills the fragment's injected fields from Dagger providers. create wraps the three providers in
 * an injector. injectMembers sets the presenter through the base fragment's injector, then sets
 * the layout manager and the adapter through the static helpers, which assign the package-private
 * fields directly.
 */
package com.telroro.kanjiaestate.im.view.fragment;

import android.support.v7.widget.RecyclerView;

import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.im.presenter.ChatHouseCardPresenter;
import com.telroro.kanjiaestate.im.view.adapter.ChatHouseCardAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatHouseCardFragment_MembersInjector implements MembersInjector<ChatHouseCardFragment> {
  private final Provider<ChatHouseCardPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<ChatHouseCardAdapter> mAdapterProvider;

  public ChatHouseCardFragment_MembersInjector(
      Provider<ChatHouseCardPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<ChatHouseCardAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<ChatHouseCardFragment> create(
      Provider<ChatHouseCardPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<ChatHouseCardAdapter> mAdapterProvider) {
    return new ChatHouseCardFragment_MembersInjector(
        mPresenterProvider, mLayoutManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(ChatHouseCardFragment instance) {
    // Each call takes a value from every provider with get(); whether values are shared depends on
    // how the providers are scoped.
    AppSupportFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * The assignment reaches a package-private field, which is why this class lives in the
   * fragment's package.
   */
  public static void injectMLayoutManager(
      ChatHouseCardFragment instance, RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(
      ChatHouseCardFragment instance, ChatHouseCardAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}

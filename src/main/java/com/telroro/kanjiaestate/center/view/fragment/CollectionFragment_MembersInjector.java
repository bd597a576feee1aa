/*
 * Fills CollectionFragment's injected fields from three providers. injectMembers takes one value
 * from each provider: it sets the presenter through the base fragment's injector, then writes the
 * layout manager and adapter straight into the fragment's fields. The static inject methods let
 * other injectors set a single field without building an instance of this class.
 */
package com.telroro.kanjiaestate.center.view.fragment;

import android.support.v7.widget.RecyclerView;

import com.telroro.kanjiaestate.adapter.collectionAdapter.CollectAdapter;
import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.center.presenter.CollectionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionFragment_MembersInjector implements MembersInjector<CollectionFragment> {
  private final Provider<CollectionPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<CollectAdapter> mCollectionAdapterProvider;

  public CollectionFragment_MembersInjector(
      Provider<CollectionPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<CollectAdapter> mCollectionAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mCollectionAdapterProvider = mCollectionAdapterProvider;
  }

  public static MembersInjector<CollectionFragment> create(
      Provider<CollectionPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<CollectAdapter> mCollectionAdapterProvider) {
    return new CollectionFragment_MembersInjector(
        mPresenterProvider, mLayoutManagerProvider, mCollectionAdapterProvider);
  }

  @Override
  public void injectMembers(CollectionFragment instance) {
    // mPresenter is declared on AppSupportFragment, so it is set through that class's injector
    // rather than directly.
    AppSupportFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMCollectionAdapter(instance, mCollectionAdapterProvider.get());
  }

  /**
   * Writes the field directly, which works only because the field is not private and this class
   * shares the fragment's package.
   */
  public static void injectMLayoutManager(CollectionFragment instance, RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMCollectionAdapter(CollectionFragment instance, CollectAdapter mCollectionAdapter) {
    instance.mCollectionAdapter = mCollectionAdapter;
  }
}

/*
 * Fills the fragment's injected fields. The constructor and create only store the two providers.
 * injectMembers asks each provider for a value on every call, passes the presenter to the base
 * fragment's injector and writes the layout manager straight into the package-visible field.
 */
package com.telroro.kanjiaestate.consultant.view.fragment;

import android.support.v7.widget.RecyclerView;

import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.consultant.presenter.ConsultantListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsultantListFragment_MembersInjector implements MembersInjector<ConsultantListFragment> {
  private final Provider<ConsultantListPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  public ConsultantListFragment_MembersInjector(
      Provider<ConsultantListPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<ConsultantListFragment> create(
      Provider<ConsultantListPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    return new ConsultantListFragment_MembersInjector(mPresenterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(ConsultantListFragment instance) {
    // Both values must be set before initData runs, because that method configures the list with
    // mLayoutManager and sends requests through mPresenter.
    AppSupportFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  public static void injectMLayoutManager(
      ConsultantListFragment instance, RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}

/*
 * Sets a MyEquityFragment's three injected members from providers. The presenter goes through the
 * shared AppSupportFragment injector, and the layout manager and adapter go through this class's
 * static setters. Each injectMembers call asks every provider again, so whether instances repeat
 * across fragments is up to the providers.
 */
package com.telroro.kanjiaestate.home.view.fragment;

import android.support.v7.widget.LinearLayoutManager;

import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.home.presenter.MyEquityPresenter;
import com.telroro.kanjiaestate.home.view.adapter.MyEquityAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyEquityFragment_MembersInjector implements MembersInjector<MyEquityFragment> {
  private final Provider<MyEquityPresenter> mPresenterProvider;

  private final Provider<LinearLayoutManager> mLinearLayoutManagerProvider;

  private final Provider<MyEquityAdapter> mMyEquityAdapterProvider;

  public MyEquityFragment_MembersInjector(
      Provider<MyEquityPresenter> mPresenterProvider,
      Provider<LinearLayoutManager> mLinearLayoutManagerProvider,
      Provider<MyEquityAdapter> mMyEquityAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLinearLayoutManagerProvider = mLinearLayoutManagerProvider;
    this.mMyEquityAdapterProvider = mMyEquityAdapterProvider;
  }

  public static MembersInjector<MyEquityFragment> create(
      Provider<MyEquityPresenter> mPresenterProvider,
      Provider<LinearLayoutManager> mLinearLayoutManagerProvider,
      Provider<MyEquityAdapter> mMyEquityAdapterProvider) {
    return new MyEquityFragment_MembersInjector(
        mPresenterProvider, mLinearLayoutManagerProvider, mMyEquityAdapterProvider);
  }

  @Override
  public void injectMembers(MyEquityFragment instance) {
    // The presenter is set by the base injector, then the two fields on MyEquityFragment. The
    // fragment's initRecycleView reads both of them, so injection has to happen before initData.
    AppSupportFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLinearLayoutManager(instance, mLinearLayoutManagerProvider.get());
    injectMMyEquityAdapter(instance, mMyEquityAdapterProvider.get());
  }

  /**
   * Static setters assign the given value with no null check and can be called without a provider.
   */
  public static void injectMLinearLayoutManager(
      MyEquityFragment instance, LinearLayoutManager mLinearLayoutManager) {
    instance.mLinearLayoutManager = mLinearLayoutManager;
  }

  public static void injectMMyEquityAdapter(
      MyEquityFragment instance, MyEquityAdapter mMyEquityAdapter) {
    instance.mMyEquityAdapter = mMyEquityAdapter;
  }
}

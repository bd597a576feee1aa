/*
 * Injects the presenter into BuyHouseDemandFragment: it holds a presenter Provider and, in
 * injectMembers, hands the provided presenter to
 * AppSupportFragment_MembersInjector.injectMPresenter.
 */
package com.telroro.kanjiaestate.im.view.fragment;

import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.im.presenter.BuyHouseDemandPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyHouseDemandFragment_MembersInjector implements MembersInjector<BuyHouseDemandFragment> {
  private final Provider<BuyHouseDemandPresenter> mPresenterProvider;

  public BuyHouseDemandFragment_MembersInjector(Provider<BuyHouseDemandPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BuyHouseDemandFragment> create(
      Provider<BuyHouseDemandPresenter> mPresenterProvider) {
    return new BuyHouseDemandFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BuyHouseDemandFragment instance) {
    // Calls the provider once per injection, so the presenter's scope depends on how the Provider
    // is bound.
    AppSupportFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

/*
 * Sets the presenter on a FeedBackFragment by taking a value from the Provider and passing it to
 * the base fragment's injector. The component's inject call in setupFragmentComponent runs this
 * before the presenter is used.
 */
package com.telroro.kanjiaestate.center.view.fragment;

import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.center.presenter.FeedBackPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedBackFragment_MembersInjector implements MembersInjector<FeedBackFragment> {
  private final Provider<FeedBackPresenter> mPresenterProvider;

  public FeedBackFragment_MembersInjector(Provider<FeedBackPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FeedBackFragment> create(
      Provider<FeedBackPresenter> mPresenterProvider) {
    return new FeedBackFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FeedBackFragment instance) {
    // The presenter field is declared in AppSupportFragment, so its injector sets it, and each
    // call asks the provider again.
    AppSupportFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

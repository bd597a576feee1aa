/*
 * Gives a PrivateCarSearchFragment its presenter: each injectMembers call takes a fresh value from
 * the stored provider and hands it to the base fragment's injector, which sets mPresenter.
 */
package com.telroro.kanjiaestate.home.view.fragment;

import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.home.presenter.PrivateCarSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivateCarSearchFragment_MembersInjector implements MembersInjector<PrivateCarSearchFragment> {
  private final Provider<PrivateCarSearchPresenter> mPresenterProvider;

  public PrivateCarSearchFragment_MembersInjector(
      Provider<PrivateCarSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory equal to calling the constructor with the same provider.
   */
  public static MembersInjector<PrivateCarSearchFragment> create(
      Provider<PrivateCarSearchPresenter> mPresenterProvider) {
    return new PrivateCarSearchFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PrivateCarSearchFragment instance) {
    // The provider is asked once per call, so injecting twice may give two different presenters.
    AppSupportFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

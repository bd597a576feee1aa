/*
 * Injects the presenter into a PrivateCarFragment: it keeps the Provider given at construction and
 * hands injectMembers off to the base-class injector.
 */
package com.telroro.kanjiaestate.home.view.fragment;

import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.home.presenter.PrivateCarPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivateCarFragment_MembersInjector implements MembersInjector<PrivateCarFragment> {
  private final Provider<PrivateCarPresenter> mPresenterProvider;

  public PrivateCarFragment_MembersInjector(Provider<PrivateCarPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PrivateCarFragment> create(
      Provider<PrivateCarPresenter> mPresenterProvider) {
    return new PrivateCarFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PrivateCarFragment instance) {
    // Calls get on every injection; whether instances are shared depends on the provider.
    AppSupportFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

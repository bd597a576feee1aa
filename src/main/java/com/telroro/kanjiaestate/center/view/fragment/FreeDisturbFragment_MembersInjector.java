/*
 * Injects the presenter into FreeDisturbFragment: create wraps a Provider, and injectMembers takes
 * a presenter from it and hands it to the base fragment's injector, which sets mPresenter.
 */
package com.telroro.kanjiaestate.center.view.fragment;

import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.center.presenter.FreeDisturbPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FreeDisturbFragment_MembersInjector implements MembersInjector<FreeDisturbFragment> {
  private final Provider<FreeDisturbPresenter> mPresenterProvider;

  public FreeDisturbFragment_MembersInjector(Provider<FreeDisturbPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FreeDisturbFragment> create(
      Provider<FreeDisturbPresenter> mPresenterProvider) {
    return new FreeDisturbFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FreeDisturbFragment instance) {
    // get() is called on every injection, so the provider alone decides whether the presenter
    // instance is shared.
    AppSupportFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

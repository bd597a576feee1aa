/*
 * Dagger member injector for the cancel-order fragment. It holds a presenter provider, and when
 * the component injects a fragment it takes a presenter from the provider and hands it to the base
 * fragment's injector, which sets mPresenter.
 */
package com.telroro.kanjiaestate.connoisseur.view.fragment;

import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.connoisseur.presenter.ConnoisseurCancelOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConnoisseurCancelOrderFragment_MembersInjector implements MembersInjector<ConnoisseurCancelOrderFragment> {
  private final Provider<ConnoisseurCancelOrderPresenter> mPresenterProvider;

  public ConnoisseurCancelOrderFragment_MembersInjector(
      Provider<ConnoisseurCancelOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ConnoisseurCancelOrderFragment> create(
      Provider<ConnoisseurCancelOrderPresenter> mPresenterProvider) {
    return new ConnoisseurCancelOrderFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ConnoisseurCancelOrderFragment instance) {
    // A presenter is requested from the provider on every injectMembers call.
    AppSupportFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

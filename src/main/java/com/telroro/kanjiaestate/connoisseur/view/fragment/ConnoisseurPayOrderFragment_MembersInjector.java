/*
 * Dagger members injector that sets the presenter on a ConnoisseurPayOrderFragment. Each
 * injectMembers call asks the provider for a presenter and hands it to the base fragment's
 * injector, which assigns mPresenter. create is a static factory that wraps the given provider.
 */
package com.telroro.kanjiaestate.connoisseur.view.fragment;

import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.connoisseur.presenter.ConnoisseurPayOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConnoisseurPayOrderFragment_MembersInjector implements MembersInjector<ConnoisseurPayOrderFragment> {
  private final Provider<ConnoisseurPayOrderPresenter> mPresenterProvider;

  public ConnoisseurPayOrderFragment_MembersInjector(Provider<ConnoisseurPayOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ConnoisseurPayOrderFragment> create(
      Provider<ConnoisseurPayOrderPresenter> mPresenterProvider) {
    return new ConnoisseurPayOrderFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ConnoisseurPayOrderFragment instance) {
    AppSupportFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

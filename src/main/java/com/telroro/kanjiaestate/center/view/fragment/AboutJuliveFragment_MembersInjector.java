/*
 * Injects an AboutJuliveFragment by taking a presenter from the stored provider and handing it to
 * the base fragment's presenter injector.
 */
package com.telroro.kanjiaestate.center.view.fragment;

import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.center.presenter.AboutJulivePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutJuliveFragment_MembersInjector implements MembersInjector<AboutJuliveFragment> {
  private final Provider<AboutJulivePresenter> mPresenterProvider;

  public AboutJuliveFragment_MembersInjector(Provider<AboutJulivePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as calling the constructor.
   */
  public static MembersInjector<AboutJuliveFragment> create(
      Provider<AboutJulivePresenter> mPresenterProvider) {
    return new AboutJuliveFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AboutJuliveFragment instance) {
    // Each injection calls mPresenterProvider.get() once and stores the result in the fragment
    // through AppSupportFragment_MembersInjector.
    AppSupportFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

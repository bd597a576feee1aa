/*
 * Supplies the feedback fragment's presenter through dependency injection. The provider passed to
 * create is held, and each injectMembers call takes a value from it and hands the assignment to
 * the base fragment's injector.
 */
package com.telroro.kanjiaestate.center.view.fragment;

import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.center.presenter.AdviceFeedBackPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdviceFeedBackFragment_MembersInjector implements MembersInjector<AdviceFeedBackFragment> {
  private final Provider<AdviceFeedBackPresenter> mPresenterProvider;

  public AdviceFeedBackFragment_MembersInjector(Provider<AdviceFeedBackPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AdviceFeedBackFragment> create(
      Provider<AdviceFeedBackPresenter> mPresenterProvider) {
    return new AdviceFeedBackFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AdviceFeedBackFragment instance) {
    // Whether get returns a new or a shared presenter depends on the provider's own scope.
    AppSupportFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

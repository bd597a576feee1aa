/*
 * Dagger members injector for AppBasicFragment. On each injectMembers call it takes a presenter
 * from the provider and writes it into the fragment's field.
 */
package com.telroro.kanjiaestate.app.base;

import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field that every subclass's injector fills first.
 */
public final class AppBasicFragment_MembersInjector<P extends IPresenter> implements MembersInjector<AppBasicFragment<P>> {
  private final Provider<P> mPresenterProvider;

  public AppBasicFragment_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<AppBasicFragment<P>> create(
      Provider<P> mPresenterProvider) {
    return new AppBasicFragment_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(AppBasicFragment<P> instance) {
    // get() runs once per injection, so whether two fragments share a presenter depends on the
    // provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly, so mPresenter must stay non-private.
   */
  public static <P extends IPresenter> void injectMPresenter(AppBasicFragment<P> instance, P mPresenter) {
    instance.mPresenter = mPresenter;
  }
}

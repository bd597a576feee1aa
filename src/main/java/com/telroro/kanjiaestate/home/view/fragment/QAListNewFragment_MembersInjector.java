/*
 * Gives a QAListNewFragment its presenter: each injectMembers call takes a value from the stored
 * provider and passes it to the base fragment's injector, which sets mPresenter.
 */
package com.telroro.kanjiaestate.home.view.fragment;

import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.home.presenter.QAListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QAListNewFragment_MembersInjector implements MembersInjector<QAListNewFragment> {
  private final Provider<QAListPresenter> mPresenterProvider;

  public QAListNewFragment_MembersInjector(Provider<QAListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory equal to calling the constructor.
   */
  public static MembersInjector<QAListNewFragment> create(
      Provider<QAListPresenter> mPresenterProvider) {
    return new QAListNewFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QAListNewFragment instance) {
    // The provider is queried once per injection call.
    AppSupportFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

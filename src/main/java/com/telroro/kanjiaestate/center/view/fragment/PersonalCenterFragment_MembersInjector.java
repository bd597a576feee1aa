/*
 * Supplies the presenter to a PersonalCenterFragment. Each injectMembers call asks the provider
 * for a presenter and passes it to AppBasicFragment's injector, which assigns the fragment's
 * presenter field. create is a static factory that does the same as the constructor.
 */
package com.telroro.kanjiaestate.center.view.fragment;

import com.telroro.kanjiaestate.app.base.AppBasicFragment_MembersInjector;
import com.telroro.kanjiaestate.center.presenter.PersonalCenterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalCenterFragment_MembersInjector implements MembersInjector<PersonalCenterFragment> {
  private final Provider<PersonalCenterPresenter> mPresenterProvider;

  public PersonalCenterFragment_MembersInjector(
      Provider<PersonalCenterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PersonalCenterFragment> create(
      Provider<PersonalCenterPresenter> mPresenterProvider) {
    return new PersonalCenterFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PersonalCenterFragment instance) {
    // The presenter field is declared on AppBasicFragment, so that class's injector does the
    // assignment.
    AppBasicFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

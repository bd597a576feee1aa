/*
 * Supplies the presenter to a ModifyUserNameFragment. Each injectMembers call asks the provider
 * for a presenter and passes it to the base-class injector, which assigns the fragment's presenter
 * field. create is a static factory that does the same as the constructor.
 */
package com.telroro.kanjiaestate.center.view.fragment;

import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.center.presenter.ModifyUserNamePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyUserNameFragment_MembersInjector implements MembersInjector<ModifyUserNameFragment> {
  private final Provider<ModifyUserNamePresenter> mPresenterProvider;

  public ModifyUserNameFragment_MembersInjector(
      Provider<ModifyUserNamePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ModifyUserNameFragment> create(
      Provider<ModifyUserNamePresenter> mPresenterProvider) {
    return new ModifyUserNameFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ModifyUserNameFragment instance) {
    // The presenter field belongs to AppSupportFragment, so AppSupportFragment's injector does the
    // assignment.
    AppSupportFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

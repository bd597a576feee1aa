/*
 * Sets a SeekHouseFragment's presenter by getting one from the provider on each injectMembers call
 * and passing it to the base fragment's injector.
 */
package com.telroro.kanjiaestate.house.view.fragment;

import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.house.presenter.SeekHousePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeekHouseFragment_MembersInjector implements MembersInjector<SeekHouseFragment> {
  private final Provider<SeekHousePresenter> mPresenterProvider;

  public SeekHouseFragment_MembersInjector(Provider<SeekHousePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SeekHouseFragment> create(
      Provider<SeekHousePresenter> mPresenterProvider) {
    return new SeekHouseFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SeekHouseFragment instance) {
    // Only the presenter is injected; this fragment has no other injected fields here.
    AppSupportFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

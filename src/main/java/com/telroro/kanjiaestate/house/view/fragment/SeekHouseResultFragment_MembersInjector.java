/*
 * Fills the injected fields of a SeekHouseResultFragment from two providers: first the presenter,
 * through the base fragment's injector, then the adapter directly. Each injectMembers call asks
 * both providers again, so whether a fragment gets a fresh presenter or adapter depends on how
 * those providers are built.
 */
package com.telroro.kanjiaestate.house.view.fragment;

import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.house.presenter.SeekHouseResultPresenter;
import com.telroro.kanjiaestate.house.view.adapter.HouseAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeekHouseResultFragment_MembersInjector implements MembersInjector<SeekHouseResultFragment> {
  private final Provider<SeekHouseResultPresenter> mPresenterProvider;
  private final Provider<HouseAdapter> mAdapterProvider;

  public SeekHouseResultFragment_MembersInjector(Provider<SeekHouseResultPresenter> mPresenterProvider, Provider<HouseAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<SeekHouseResultFragment> create(Provider<SeekHouseResultPresenter> mPresenterProvider, Provider<HouseAdapter> mAdapterProvider) {
      return new SeekHouseResultFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(SeekHouseResultFragment instance) {
        AppSupportFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectMAdapter(instance, mAdapterProvider.get());
  }
  
  /**
   * Public and static, so the field can be set without an injector instance; mAdapter must be
   * package-visible for this write.
   */
  public static void injectMAdapter(SeekHouseResultFragment instance, HouseAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}

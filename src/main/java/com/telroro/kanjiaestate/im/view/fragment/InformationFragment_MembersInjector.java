/*
 * Fills the two injected fields of InformationFragment from Dagger providers: the presenter
 * through the base fragment's injector, then the adapter directly. Each injectMembers call takes a
 * new get() from each provider, so whether instances are shared depends on how those providers are
 * scoped.
 */
package com.telroro.kanjiaestate.im.view.fragment;

import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.im.presenter.InformationPresenter;
import com.telroro.kanjiaestate.im.view.adapter.InformationAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InformationFragment_MembersInjector implements MembersInjector<InformationFragment> {
  private final Provider<InformationPresenter> mPresenterProvider;

  private final Provider<InformationAdapter> informationAdapterProvider;

  public InformationFragment_MembersInjector(
      Provider<InformationPresenter> mPresenterProvider,
      Provider<InformationAdapter> informationAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.informationAdapterProvider = informationAdapterProvider;
  }

  public static MembersInjector<InformationFragment> create(
      Provider<InformationPresenter> mPresenterProvider,
      Provider<InformationAdapter> informationAdapterProvider) {
    return new InformationFragment_MembersInjector(mPresenterProvider, informationAdapterProvider);
  }

  @Override
  public void injectMembers(InformationFragment instance) {
    // The presenter goes through AppSupportFragment's injector because mPresenter is declared in
    // the base class.
    AppSupportFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectInformationAdapter(instance, informationAdapterProvider.get());
  }

  /**
   * Static, so an adapter can be set on an instance without a provider; it writes the
   * package-visible field directly.
   */
  public static void injectInformationAdapter(
      InformationFragment instance, InformationAdapter informationAdapter) {
    instance.informationAdapter = informationAdapter;
  }
}

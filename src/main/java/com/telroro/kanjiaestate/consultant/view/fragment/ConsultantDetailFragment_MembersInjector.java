/*
 * Supplies a ConsultantDetailFragment with its presenter. The injector keeps one Provider, and
 * each injectMembers call takes a presenter from it and passes it, with the fragment, to the
 * shared AppSupportFragment_MembersInjector.injectMPresenter helper; create and the constructor
 * build the same injector.
 */
package com.telroro.kanjiaestate.consultant.view.fragment;

import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.consultant.presenter.ConsultantDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsultantDetailFragment_MembersInjector implements MembersInjector<ConsultantDetailFragment> {
  private final Provider<ConsultantDetailPresenter> mPresenterProvider;

  public ConsultantDetailFragment_MembersInjector(
      Provider<ConsultantDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ConsultantDetailFragment> create(
      Provider<ConsultantDetailPresenter> mPresenterProvider) {
    return new ConsultantDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ConsultantDetailFragment instance) {
    // Provider.get runs once per injection, so the provider's scope decides whether each fragment
    // gets its own presenter or a shared one; injection must finish before the fragment reads
    // mPresenter.
    AppSupportFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

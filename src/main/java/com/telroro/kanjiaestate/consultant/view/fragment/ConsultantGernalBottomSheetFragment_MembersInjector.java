/*
 * Supplies a ConsultantGernalBottomSheetFragment with its presenter. Each injectMembers call pulls
 * one ConsultantGernalBottomSheetPresenter from the stored Provider and passes it, with the
 * fragment, to the AppSupportFragment_MembersInjector.injectMPresenter helper, the same path the
 * detail fragment's injector uses.
 */
package com.telroro.kanjiaestate.consultant.view.fragment;

import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.consultant.presenter.ConsultantGernalBottomSheetPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsultantGernalBottomSheetFragment_MembersInjector implements MembersInjector<ConsultantGernalBottomSheetFragment> {
  private final Provider<ConsultantGernalBottomSheetPresenter> mPresenterProvider;

  public ConsultantGernalBottomSheetFragment_MembersInjector(
      Provider<ConsultantGernalBottomSheetPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ConsultantGernalBottomSheetFragment> create(
      Provider<ConsultantGernalBottomSheetPresenter> mPresenterProvider) {
    return new ConsultantGernalBottomSheetFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ConsultantGernalBottomSheetFragment instance) {
    // Runs inside the component's inject(this) in setupFragmentComponent, so the presenter is in
    // place before initData issues its first list request.
    AppSupportFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

/*
 * Supplies the presenter to a ShareFriendFragment. Each injectMembers call asks the provider for a
 * presenter and passes it to AppSupportFragment's injector, which assigns the fragment's presenter
 * field. create is a static factory that does the same as the constructor.
 */
package com.telroro.kanjiaestate.center.view.fragment;

import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.center.presenter.ShareFriendPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareFriendFragment_MembersInjector implements MembersInjector<ShareFriendFragment> {
  private final Provider<ShareFriendPresenter> mPresenterProvider;

  public ShareFriendFragment_MembersInjector(Provider<ShareFriendPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShareFriendFragment> create(
      Provider<ShareFriendPresenter> mPresenterProvider) {
    return new ShareFriendFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShareFriendFragment instance) {
    // Without this assignment mPresenter stays null and initData skips the share-info request.
    AppSupportFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

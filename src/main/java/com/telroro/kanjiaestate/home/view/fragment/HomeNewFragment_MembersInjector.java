/*
 * A Dagger members injector that fills HomeNewFragment's presenter, layout manager and pager
 * adapter from three providers. injectMembers calls get on each provider when it runs. It hands
 * the presenter to the base fragment injector's static helper and sets the other two fields
 * through this class's own helpers. No object is requested from a provider until injection
 * happens.
 */
package com.telroro.kanjiaestate.home.view.fragment;

import com.telroro.kanjiaestate.adapter.home.HomeNewPagerAdapter;
import com.telroro.kanjiaestate.app.base.AppBasicFragment_MembersInjector;
import com.telroro.kanjiaestate.home.presenter.HomeNewPresenter;
import com.telroro.kanjiaestate.widget.custom.CustomHomeLinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeNewFragment_MembersInjector implements MembersInjector<HomeNewFragment> {
  private final Provider<HomeNewPresenter> mPresenterProvider;

  private final Provider<CustomHomeLinearLayoutManager> mLayoutManagerProvider;

  private final Provider<HomeNewPagerAdapter> mHomeNewPagerAdapterProvider;

  /**
   * Only the providers are stored here. Nothing is created until injectMembers runs.
   */
  public HomeNewFragment_MembersInjector(
      Provider<HomeNewPresenter> mPresenterProvider,
      Provider<CustomHomeLinearLayoutManager> mLayoutManagerProvider,
      Provider<HomeNewPagerAdapter> mHomeNewPagerAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mHomeNewPagerAdapterProvider = mHomeNewPagerAdapterProvider;
  }

  /**
   * A static factory that does the same job as the constructor.
   */
  public static MembersInjector<HomeNewFragment> create(
      Provider<HomeNewPresenter> mPresenterProvider,
      Provider<CustomHomeLinearLayoutManager> mLayoutManagerProvider,
      Provider<HomeNewPagerAdapter> mHomeNewPagerAdapterProvider) {
    return new HomeNewFragment_MembersInjector(
        mPresenterProvider, mLayoutManagerProvider, mHomeNewPagerAdapterProvider);
  }

  @Override
  public void injectMembers(HomeNewFragment instance) {
    // The presenter is set first, then the layout manager, then the pager adapter, and each comes
    // from a get call at this point.
    AppBasicFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMHomeNewPagerAdapter(instance, mHomeNewPagerAdapterProvider.get());
  }

  /**
   * Assigns the field directly, which works because the field is reachable from this package.
   */
  public static void injectMLayoutManager(
      HomeNewFragment instance, CustomHomeLinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  /**
   * Sets the pager adapter the same way. A separate helper lets callers inject a single field.
   */
  public static void injectMHomeNewPagerAdapter(
      HomeNewFragment instance, HomeNewPagerAdapter mHomeNewPagerAdapter) {
    instance.mHomeNewPagerAdapter = mHomeNewPagerAdapter;
  }
}

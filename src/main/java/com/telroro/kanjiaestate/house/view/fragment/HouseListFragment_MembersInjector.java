/*
 * Supplies a HouseListFragment with its presenter and its house list adapter under Dagger.
 * injectMembers pulls one object from each provider and assigns it: the presenter goes through the
 * shared base-fragment injector, and the adapter goes through injectMHouseListAdapter.
 */
package com.telroro.kanjiaestate.house.view.fragment;

import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.house.presenter.HouseListPresenter;
import com.telroro.kanjiaestate.house.view.adapter.HouseListPageAdaper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseListFragment_MembersInjector implements MembersInjector<HouseListFragment>
{

    private final Provider<HouseListPresenter> mPresenterProvider;
    private final Provider<HouseListPageAdaper> mHouseListAdapterProvider;

    public HouseListFragment_MembersInjector(Provider<HouseListPresenter> mPresenterProvider,
            Provider<HouseListPageAdaper> mHouseListAdapterProvider)
    {
        this.mPresenterProvider = mPresenterProvider;
        this.mHouseListAdapterProvider = mHouseListAdapterProvider;
    }

    public static MembersInjector<HouseListFragment> create(
            Provider<HouseListPresenter> presenterProvider,
            Provider<HouseListPageAdaper> houseListAdapterProvider)
    {
        return new HouseListFragment_MembersInjector(presenterProvider, houseListAdapterProvider);
    }

    @Override
    public void injectMembers(HouseListFragment instance)
    {
        // Each call to get() asks the provider again, so whether two fragments share an adapter
        // depends on how the provider is bound, not on this class.
        AppSupportFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectMHouseListAdapter(instance, mHouseListAdapterProvider.get());
    }

    public static void injectMHouseListAdapter(HouseListFragment instance, HouseListPageAdaper mHouseListAdapter)
    {
        // The field is assigned directly, so it must stay non-private in the fragment for this
        // same-package write to compile.
        instance.mHouseListAdapter = mHouseListAdapter;
    }
}

/*
 * Fills a HouseMeasureFragment's injected members under Dagger. The presenter goes through the
 * shared base-fragment injector, and then a RecyclerView layout manager and a recommendation
 * adapter go through the static setters here. injectMembers calls each provider's get() once per
 * fragment instance, in that order. The static setters can also be called on their own to assign a
 * single field.
 */
package com.telroro.kanjiaestate.house.view.fragment;

import android.support.v7.widget.RecyclerView;

import com.telroro.kanjiaestate.adapter.house.HouseMeasureRecommendAdapter;
import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.house.presenter.HouseMeasurePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseMeasureFragment_MembersInjector implements MembersInjector<HouseMeasureFragment>
{

    private final Provider<HouseMeasurePresenter> mPresenterProvider;
    /**
     * RecyclerView rejects a LayoutManager that is already attached to another RecyclerView. The
     * object this provider returns must therefore not be in use by another live list when the
     * fragment attaches it.
     */
    private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;
    private final Provider<HouseMeasureRecommendAdapter> mRecommendAdapterProvider;

    public HouseMeasureFragment_MembersInjector(Provider<HouseMeasurePresenter> mPresenterProvider,
            Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
            Provider<HouseMeasureRecommendAdapter> mRecommendAdapterProvider)
    {
        this.mPresenterProvider = mPresenterProvider;
        this.mLayoutManagerProvider = mLayoutManagerProvider;
        this.mRecommendAdapterProvider = mRecommendAdapterProvider;
    }

    /**
     * A static factory taking the same arguments as the constructor, in the same order.
     */
    public static MembersInjector<HouseMeasureFragment> create(
            Provider<HouseMeasurePresenter> presenterProvider,
            Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
            Provider<HouseMeasureRecommendAdapter> mRecommendAdapterProvider)
    {
        return new HouseMeasureFragment_MembersInjector(presenterProvider, mLayoutManagerProvider,
                mRecommendAdapterProvider);
    }

    @Override
    public void injectMembers(HouseMeasureFragment instance)
    {
        AppSupportFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectMLayoutManager(instance, mLayoutManagerProvider.get());
        injectMRecommendAdapter(instance, mRecommendAdapterProvider.get());
    }

    public static void injectMLayoutManager(HouseMeasureFragment instance,
            RecyclerView.LayoutManager mLayoutManager)
    {
        // Direct field writes mean mLayoutManager and mRecommendAdapter must stay non-private in
        // the fragment for this same-package class to compile.
        instance.mLayoutManager = mLayoutManager;
    }

    public static void injectMRecommendAdapter(HouseMeasureFragment instance,
            HouseMeasureRecommendAdapter mRecommendAdapter)
    {
        instance.mRecommendAdapter = mRecommendAdapter;
    }
}

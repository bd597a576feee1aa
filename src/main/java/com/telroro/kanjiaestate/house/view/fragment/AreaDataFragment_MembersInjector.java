/*
 * Fills an AreaDataFragment's injected fields from four providers: first the presenter through the
 * base fragment's injector, then the image loader, layout manager and area-rank adapter by direct
 * field assignment. create and the constructor both just keep the providers. Each injectMembers
 * call asks every provider for a value once, in that order. The static inject methods set one
 * field each and can also be called on their own.
 */
package com.telroro.kanjiaestate.house.view.fragment;

import android.support.v7.widget.RecyclerView;

import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.house.presenter.AreaDataPresenter;
import com.telroro.kanjiaestate.house.view.adapter.HouseAreaRankAdapter;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AreaDataFragment_MembersInjector implements MembersInjector<AreaDataFragment> {

    /**
     * Providers are held instead of values, so each injectMembers call gets whatever the provider
     * yields at that time.
     */
    private final Provider<AreaDataPresenter> mPresenterProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;
    private final Provider<HouseAreaRankAdapter> mHouseAreaRankAdapterProvider;

    public AreaDataFragment_MembersInjector(
            Provider<AreaDataPresenter> mPresenterProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
            Provider<HouseAreaRankAdapter> mHouseAreaRankAdapterProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mLayoutManagerProvider = mLayoutManagerProvider;
        this.mHouseAreaRankAdapterProvider = mHouseAreaRankAdapterProvider;
    }

    public static MembersInjector<AreaDataFragment> create(
            Provider<AreaDataPresenter> mPresenterProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
            Provider<HouseAreaRankAdapter> mHouseAreaRankAdapterProvider) {
        return new AreaDataFragment_MembersInjector(
                mPresenterProvider,
                mImageLoaderProvider, mLayoutManagerProvider, mHouseAreaRankAdapterProvider);
    }

    @Override
    public void injectMembers(AreaDataFragment instance) {
        // The presenter is set by the base fragment's static injector rather than by a method of
        // this class.
        AppSupportFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMLayoutManager(instance, mLayoutManagerProvider.get());
        injectMHouseAreaRankAdapter(instance, mHouseAreaRankAdapterProvider.get());
    }

    /**
     * Writes the field directly, so mImageLoader must be visible to this package; the value is
     * assigned without a null check.
     */
    public static void injectMImageLoader(AreaDataFragment instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMLayoutManager(AreaDataFragment instance, RecyclerView.LayoutManager mLayoutManager) {
        instance.mLayoutManager = mLayoutManager;
    }

    public static void injectMHouseAreaRankAdapter(AreaDataFragment instance, HouseAreaRankAdapter mHouseAreaRankAdapter) {
        instance.mHouseAreaRankAdapter = mHouseAreaRankAdapter;
    }
}

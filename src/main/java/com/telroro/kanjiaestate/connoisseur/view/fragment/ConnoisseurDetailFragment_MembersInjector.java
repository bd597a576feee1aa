/*
 * A Dagger members injector for ConnoisseurDetailFragment: it holds providers for the presenter
 * and the image loader. On injectMembers it takes one instance from each. The presenter is written
 * through the base fragment's injector, since that field belongs to AppSupportFragment, while the
 * image loader is written directly into the fragment's package-private field.
 */
package com.telroro.kanjiaestate.connoisseur.view.fragment;

import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.connoisseur.presenter.ConnoisseurDetailPresenter;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConnoisseurDetailFragment_MembersInjector implements MembersInjector<ConnoisseurDetailFragment> {
    private final Provider<ConnoisseurDetailPresenter> mPresenterProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;

    public ConnoisseurDetailFragment_MembersInjector(Provider<ConnoisseurDetailPresenter> mPresenterProvider, Provider<ImageLoader> mImageLoaderProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
    }

    public static MembersInjector<ConnoisseurDetailFragment> create(Provider<ConnoisseurDetailPresenter> mPresenterProvider, Provider<ImageLoader> mImageLoaderProvider) {
        return new ConnoisseurDetailFragment_MembersInjector(mPresenterProvider, mImageLoaderProvider);
    }

    @Override
    public void injectMembers(ConnoisseurDetailFragment instance) {
        // The presenter goes through the base class injector because mPresenter is declared in
        // AppSupportFragment.
        AppSupportFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
    }

    /**
     * This writes the package-private field directly, which requires this class to be in the
     * fragment's package.
     */
    public static void injectMImageLoader(ConnoisseurDetailFragment instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }
}

/*
 * Dagger members injector for UserInformationFragment: it keeps one provider each for the
 * presenter, RxPermissions and ImageLoader, and injectMembers takes one instance from each and
 * writes it into the fragment's fields. The presenter goes through the base fragment's injector,
 * because that field belongs to AppSupportFragment.
 */
package com.telroro.kanjiaestate.center.view.fragment;

import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.center.presenter.UserInformationPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class UserInformationFragment_MembersInjector implements MembersInjector<UserInformationFragment> {
    private final Provider<UserInformationPresenter> mPresenterProvider;
    private final Provider<RxPermissions> mRxPermissionsProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;

    public UserInformationFragment_MembersInjector(
            Provider<UserInformationPresenter> mPresenterProvider,
            Provider<RxPermissions> mRxPermissionsProvider,
            Provider<ImageLoader> mImageLoaderProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mRxPermissionsProvider = mRxPermissionsProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
    }

    public static MembersInjector<UserInformationFragment> create(
            Provider<UserInformationPresenter> mPresenterProvider,
            Provider<RxPermissions> mRxPermissionsProvider,
            Provider<ImageLoader> mImageLoaderProvider) {
        return new UserInformationFragment_MembersInjector(
                mPresenterProvider, mRxPermissionsProvider, mImageLoaderProvider);
    }

    @Override
    public void injectMembers(UserInformationFragment instance) {
        // The presenter comes first, then the two fields of this class; each call to get may
        // create a new instance, depending on the provider's scope.
        AppSupportFragment_MembersInjector.injectMPresenter(
                instance, mPresenterProvider.get());
        injectMRxPermissions(instance, mRxPermissionsProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
    }

    /**
     * mRxPermissions 属于该类的属性
     */
    public static void injectMRxPermissions(UserInformationFragment instance, RxPermissions mRxPermissions) {
        // Assigns directly to the package-visible field, so this injector must stay in the
        // fragment's package.
        instance.mRxPermissions = mRxPermissions;
    }

    public static void injectMImageLoader(UserInformationFragment instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }
}

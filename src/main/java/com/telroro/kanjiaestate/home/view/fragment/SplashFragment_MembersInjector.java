/*
 * Dagger members injector that fills a SplashFragment's presenter field, through the base
 * fragment's injector, and its RxPermissions field from two providers. Each injectMembers call
 * asks each provider for a value, so whether instances are shared depends on how those providers
 * are scoped.
 */
package com.telroro.kanjiaestate.home.view.fragment;

import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.home.presenter.SplashPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
    private final Provider<SplashPresenter> mPresenterProvider;
    private final Provider<RxPermissions> mRxPermissionsProvider;

    public SplashFragment_MembersInjector(Provider<SplashPresenter> mPresenterProvider, Provider<RxPermissions> mRxPermissionsProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mRxPermissionsProvider = mRxPermissionsProvider;
    }

    public static MembersInjector<SplashFragment> create(Provider<SplashPresenter> mPresenterProvider, Provider<RxPermissions> mRxPermissionsProvider) {
        return new SplashFragment_MembersInjector(mPresenterProvider, mRxPermissionsProvider);
    }

    @Override
    public void injectMembers(SplashFragment instance) {
        // Presenter goes in first through the base class injector, then the fragment's own field.
        AppSupportFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectMRxPermissions(instance, mRxPermissionsProvider.get());
    }

    public static void injectMRxPermissions(SplashFragment instance, RxPermissions mRxPermissions) {
        // Direct field write; it works because mRxPermissions is package-private and this class
        // sits in the same package.
        instance.mRxPermissions = mRxPermissions;
    }
}

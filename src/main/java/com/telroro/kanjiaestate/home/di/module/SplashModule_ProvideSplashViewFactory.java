/*
 * Supplies the splash view to the dependency graph by delegating to the SplashModule instance it
 * holds; get, provideInstance and proxyProvideSplashView form one chain that ends in
 * module.provideSplashView().
 */
package com.telroro.kanjiaestate.home.di.module;

import com.telroro.kanjiaestate.home.contract.SplashContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 启动页
 */
public final class SplashModule_ProvideSplashViewFactory implements Factory<SplashContract.View> {
    private final SplashModule module;

    public SplashModule_ProvideSplashViewFactory(SplashModule module) {
        this.module = module;
    }

    @Override
    public SplashContract.View get() {
        return provideInstance(module);
    }

    public static SplashContract.View provideInstance(SplashModule module) {
        return proxyProvideSplashView(module);
    }

    public static SplashModule_ProvideSplashViewFactory create(SplashModule module) {
        return new SplashModule_ProvideSplashViewFactory(module);
    }

    public static SplashContract.View proxyProvideSplashView(SplashModule instance) {
        // A null result from provideSplashView is rejected here with a NullPointerException
        // carrying this message, so callers never receive null.
        return Preconditions.checkNotNull(instance.provideSplashView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Builds the area-data list's layout manager by calling AreaDataModule.provideLayoutManager on
 * each get(). Each call yields a new GridLayoutManager unless the caller keeps the first one. A
 * null return becomes a NullPointerException. create wraps a module in a factory, and
 * provideInstance does the same work statically.
 */
package com.telroro.kanjiaestate.house.di.module;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AreaDataModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
    private final AreaDataModule module;

    public AreaDataModule_ProvideLayoutManagerFactory(AreaDataModule module) {
        this.module = module;
    }

    @Override
    public RecyclerView.LayoutManager get() {
        return provideInstance(module);
    }

    public static RecyclerView.LayoutManager provideInstance(AreaDataModule module) {
        return proxyProvideLayoutManager(module);
    }

    public static AreaDataModule_ProvideLayoutManagerFactory create(AreaDataModule module) {
        return new AreaDataModule_ProvideLayoutManagerFactory(module);
    }

    public static RecyclerView.LayoutManager proxyProvideLayoutManager(AreaDataModule instance) {
        // The module reads the view's context inside this call, so the view must be able to supply
        // one whenever get() runs.
        return Preconditions.checkNotNull(
                instance.provideLayoutManager(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Supplies the area-data screen's HouseAreaRankAdapter by calling
 * AreaDataModule.providerSalesAdapter on each get(). Because the module method constructs a new
 * adapter, every call here yields a separate instance unless the caller caches it. A null result
 * becomes a NullPointerException, and create wraps a module in a factory.
 */
package com.telroro.kanjiaestate.house.di.module;

import com.telroro.kanjiaestate.house.view.adapter.HouseAreaRankAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AreaDataModule_ProviderSalesAdapterFactory implements Factory<HouseAreaRankAdapter> {
    private final AreaDataModule module;

    public AreaDataModule_ProviderSalesAdapterFactory(AreaDataModule module) {
        this.module = module;
    }

    @Override
    public HouseAreaRankAdapter get() {
        return provideInstance(module);
    }

    public static HouseAreaRankAdapter provideInstance(AreaDataModule module) {
        return proxyProviderSalesAdapter(module);
    }

    public static AreaDataModule_ProviderSalesAdapterFactory create(AreaDataModule module) {
        return new AreaDataModule_ProviderSalesAdapterFactory(module);
    }

    public static HouseAreaRankAdapter proxyProviderSalesAdapter(AreaDataModule instance) {
        // Throws NullPointerException with this message if the module method ever returns null.
        return Preconditions.checkNotNull(
                instance.providerSalesAdapter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

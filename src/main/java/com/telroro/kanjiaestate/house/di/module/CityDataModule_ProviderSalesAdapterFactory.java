/*
 * Supplies the city-data screen's HouseAreaRankAdapter by calling
 * CityDataModule.providerSalesAdapter on each get(). Each call builds a new adapter unless the
 * caller caches the first one. A null result becomes a NullPointerException. create wraps a module
 * in a factory, and the static methods repeat the work without one.
 */
package com.telroro.kanjiaestate.house.di.module;

import com.telroro.kanjiaestate.house.view.adapter.HouseAreaRankAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CityDataModule_ProviderSalesAdapterFactory implements Factory<HouseAreaRankAdapter> {
    private final CityDataModule module;

    public CityDataModule_ProviderSalesAdapterFactory(CityDataModule module) {
        this.module = module;
    }

    @Override
    public HouseAreaRankAdapter get() {
        return provideInstance(module);
    }

    public static HouseAreaRankAdapter provideInstance(CityDataModule module) {
        return proxyProviderSalesAdapter(module);
    }

    public static CityDataModule_ProviderSalesAdapterFactory create(CityDataModule module) {
        return new CityDataModule_ProviderSalesAdapterFactory(module);
    }

    public static HouseAreaRankAdapter proxyProviderSalesAdapter(CityDataModule instance) {
        // Throws NullPointerException with this message if the module method ever returns null.
        return Preconditions.checkNotNull(
                instance.providerSalesAdapter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Supplies the city-data screen's CityAreaRankAdapter by calling
 * CityDataModule.providerAreasAdapter on each get(). The module method constructs a new adapter
 * every time, so callers get separate instances unless they cache one. A null result becomes a
 * NullPointerException, and create wraps a module in a factory.
 */
package com.telroro.kanjiaestate.house.di.module;

import com.telroro.kanjiaestate.house.view.adapter.CityAreaRankAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CityDataModule_ProviderAreasAdapterFactory implements Factory<CityAreaRankAdapter> {
    private final CityDataModule module;

    public CityDataModule_ProviderAreasAdapterFactory(CityDataModule module) {
        this.module = module;
    }

    @Override
    public CityAreaRankAdapter get() {
        return provideInstance(module);
    }

    public static CityAreaRankAdapter provideInstance(CityDataModule module) {
        return proxyProviderAreasAdapter(module);
    }

    public static CityDataModule_ProviderAreasAdapterFactory create(CityDataModule module) {
        return new CityDataModule_ProviderAreasAdapterFactory(module);
    }

    public static CityAreaRankAdapter proxyProviderAreasAdapter(CityDataModule instance) {
        // Throws NullPointerException with this message if the module method ever returns null.
        return Preconditions.checkNotNull(
                instance.providerAreasAdapter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

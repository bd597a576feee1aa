/*
 * Hands out the city-data view by calling CityDataModule.provideCityDataView on each get(). It
 * throws NullPointerException if the module holds a null view. create wraps a module in a factory,
 * and provideInstance and proxyProvideCityDataView do the same lookup without a factory instance.
 */
package com.telroro.kanjiaestate.house.di.module;

import com.telroro.kanjiaestate.house.contract.CityDataContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CityDataModule_ProvideCityDataViewFactory implements Factory<CityDataContract.View> {
    private final CityDataModule module;

    public CityDataModule_ProvideCityDataViewFactory(CityDataModule module) {
        this.module = module;
    }

    @Override
    public CityDataContract.View get() {
        return provideInstance(module);
    }

    public static CityDataContract.View provideInstance(CityDataModule module) {
        return proxyProvideCityDataView(module);
    }

    public static CityDataModule_ProvideCityDataViewFactory create(CityDataModule module) {
        return new CityDataModule_ProvideCityDataViewFactory(module);
    }

    public static CityDataContract.View proxyProvideCityDataView(CityDataModule instance) {
        // The view is returned straight from the module's field, so this check is where a null
        // view is first caught.
        return Preconditions.checkNotNull(
                instance.provideCityDataView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

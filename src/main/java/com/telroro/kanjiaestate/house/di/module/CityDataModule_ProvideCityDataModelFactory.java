/*
 * Hands out the city-data contract model. get() asks modelProvider for a CityDataModel, passes it
 * through CityDataModule.provideCityDataModel, and rejects a null result. create builds a factory
 * instance, while provideInstance and proxyProvideCityDataModel perform the same steps statically.
 * Nothing is cached here: every get() calls modelProvider.get() again, and whether that returns a
 * new object depends on that provider.
 */
package com.telroro.kanjiaestate.house.di.module;

import com.telroro.kanjiaestate.house.contract.CityDataContract;
import com.telroro.kanjiaestate.house.model.CityDataModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CityDataModule_ProvideCityDataModelFactory implements Factory<CityDataContract.Model> {
    private final CityDataModule module;
    /**
     * Source of the CityDataModel passed to the module; it is queried on every get().
     */
    private final Provider<CityDataModel> modelProvider;

    public CityDataModule_ProvideCityDataModelFactory(CityDataModule module, Provider<CityDataModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public CityDataContract.Model get() {
        return provideInstance(module, modelProvider);
    }

    public static CityDataContract.Model provideInstance(
            CityDataModule module, Provider<CityDataModel> modelProvider) {
        // The model is fetched before the module method runs, so its construction happens at this
        // point.
        return proxyProvideCityDataModel(module, modelProvider.get());
    }

    public static CityDataModule_ProvideCityDataModelFactory create(
            CityDataModule module, Provider<CityDataModel> modelProvider) {
        return new CityDataModule_ProvideCityDataModelFactory(module, modelProvider);
    }

    public static CityDataContract.Model proxyProvideCityDataModel(
            CityDataModule instance, CityDataModel model) {
        // Throws NullPointerException with this message if the module returns null, because the
        // @Provides method is not marked @Nullable.
        return Preconditions.checkNotNull(
                instance.provideCityDataModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Hands out the house-measure contract model. get() asks modelProvider for a HouseMeasureModel,
 * passes it through HouseMeasureModule.provideHouseMeasureModel, and throws if the result is null.
 * create builds a factory instance, while provideInstance and proxyProvideHouseMeasureModel let
 * callers perform the same two steps without one. Nothing is cached here: every get() calls
 * modelProvider.get() again, and whether that returns a new object depends on that provider.
 */
package com.telroro.kanjiaestate.house.di.module;

import com.telroro.kanjiaestate.house.contract.HouseMeasureContract;
import com.telroro.kanjiaestate.house.model.HouseMeasureModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HouseMeasureModule_ProvideHouseMeasureModelFactory implements Factory<HouseMeasureContract.Model> {
    private final HouseMeasureModule module;
    /**
     * Source of the HouseMeasureModel passed to the module; it is queried on every get().
     */
    private final Provider<HouseMeasureModel> modelProvider;

    public HouseMeasureModule_ProvideHouseMeasureModelFactory(
            HouseMeasureModule module, Provider<HouseMeasureModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public HouseMeasureContract.Model get() {
        return provideInstance(module, modelProvider);
    }

    public static HouseMeasureContract.Model provideInstance(
            HouseMeasureModule module, Provider<HouseMeasureModel> modelProvider) {
        // The model is fetched first and then handed to the module, so any work done to build the
        // model happens at this point.
        return proxyProvideHouseMeasureModel(module, modelProvider.get());
    }

    public static HouseMeasureModule_ProvideHouseMeasureModelFactory create(
            HouseMeasureModule module, Provider<HouseMeasureModel> modelProvider) {
        return new HouseMeasureModule_ProvideHouseMeasureModelFactory(module, modelProvider);
    }

    public static HouseMeasureContract.Model proxyProvideHouseMeasureModel(
            HouseMeasureModule instance, HouseMeasureModel model) {
        // Throws NullPointerException with this message if the module returns null, because the
        // @Provides method is not marked @Nullable.
        return Preconditions.checkNotNull(
                instance.provideHouseMeasureModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Hands out the house-list contract model. get() asks modelProvider for a HouseListModel, passes
 * it through HouseListModule.provideHouseListModel, and rejects a null result. create builds a
 * factory instance, while provideInstance and proxyProvideHouseListModel perform the same steps
 * without one. No caching happens here: each get() calls modelProvider.get() again, and whether
 * that returns a new object depends on that provider.
 */
package com.telroro.kanjiaestate.house.di.module;

import com.telroro.kanjiaestate.house.contract.HouseListContract;
import com.telroro.kanjiaestate.house.model.HouseListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HouseListModule_ProvideHouseListModelFactory implements Factory<HouseListContract.Model> {
    private final HouseListModule module;
    /**
     * Source of the HouseListModel passed to the module; it is queried on every get().
     */
    private final Provider<HouseListModel> modelProvider;

    public HouseListModule_ProvideHouseListModelFactory(HouseListModule module, Provider<HouseListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public HouseListContract.Model get() {
        return provideInstance(module, modelProvider);
    }

    public static HouseListContract.Model provideInstance(
            HouseListModule module, Provider<HouseListModel> modelProvider) {
        // The model is obtained before the module method runs, so its construction happens at this
        // point.
        return proxyProvideHouseListModel(module, modelProvider.get());
    }

    public static HouseListModule_ProvideHouseListModelFactory create(
            HouseListModule module, Provider<HouseListModel> modelProvider) {
        return new HouseListModule_ProvideHouseListModelFactory(module, modelProvider);
    }

    public static HouseListContract.Model proxyProvideHouseListModel(
            HouseListModule instance, HouseListModel model) {
        // Throws NullPointerException with this message if the module returns null, because the
        // @Provides method is not marked @Nullable.
        return Preconditions.checkNotNull(
                instance.provideHouseListModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

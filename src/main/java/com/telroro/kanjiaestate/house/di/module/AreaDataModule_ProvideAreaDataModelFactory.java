/*
 * Hands out the area-data contract model. get() asks modelProvider for an AreaDataModel, passes it
 * through AreaDataModule.provideAreaDataModel, and rejects a null result. create builds a factory
 * instance, while provideInstance and proxyProvideAreaDataModel run the same steps without one.
 * Nothing is cached here: each get() calls modelProvider.get() again, and whether that returns a
 * new object depends on that provider.
 */
package com.telroro.kanjiaestate.house.di.module;

import com.telroro.kanjiaestate.house.contract.AreaDataContract;
import com.telroro.kanjiaestate.house.model.AreaDataModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AreaDataModule_ProvideAreaDataModelFactory implements Factory<AreaDataContract.Model> {
    private final AreaDataModule module;
    /**
     * Source of the AreaDataModel handed to the module; it is queried on every get().
     */
    private final Provider<AreaDataModel> modelProvider;

    public AreaDataModule_ProvideAreaDataModelFactory(AreaDataModule module, Provider<AreaDataModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public AreaDataContract.Model get() {
        return provideInstance(module, modelProvider);
    }

    public static AreaDataContract.Model provideInstance(
            AreaDataModule module, Provider<AreaDataModel> modelProvider) {
        // The model is obtained before the module method runs, so any work done to build the model
        // happens at this point.
        return proxyProvideAreaDataModel(module, modelProvider.get());
    }

    public static AreaDataModule_ProvideAreaDataModelFactory create(
            AreaDataModule module, Provider<AreaDataModel> modelProvider) {
        return new AreaDataModule_ProvideAreaDataModelFactory(module, modelProvider);
    }

    public static AreaDataContract.Model proxyProvideAreaDataModel(
            AreaDataModule instance, AreaDataModel model) {
        // Throws NullPointerException with this message if the module returns null, because the
        // @Provides method is not marked @Nullable.
        return Preconditions.checkNotNull(
                instance.provideAreaDataModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

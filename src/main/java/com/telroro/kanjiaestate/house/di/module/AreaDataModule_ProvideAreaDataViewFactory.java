/*
 * Hands out the area-data view by calling AreaDataModule.provideAreaDataView on each get(). It
 * throws NullPointerException if that returns null, which happens when the module was built with a
 * null view. create wraps a module in a factory, and the static methods do the same lookup without
 * one.
 */
package com.telroro.kanjiaestate.house.di.module;

import com.telroro.kanjiaestate.house.contract.AreaDataContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AreaDataModule_ProvideAreaDataViewFactory implements Factory<AreaDataContract.View> {
    private final AreaDataModule module;

    public AreaDataModule_ProvideAreaDataViewFactory(AreaDataModule module) {
        this.module = module;
    }

    @Override
    public AreaDataContract.View get() {
        return provideInstance(module);
    }

    public static AreaDataContract.View provideInstance(AreaDataModule module) {
        return proxyProvideAreaDataView(module);
    }

    public static AreaDataModule_ProvideAreaDataViewFactory create(AreaDataModule module) {
        return new AreaDataModule_ProvideAreaDataViewFactory(module);
    }

    public static AreaDataContract.View proxyProvideAreaDataView(AreaDataModule instance) {
        // The view comes straight from the module's field, so this check is the first place a null
        // view is caught.
        return Preconditions.checkNotNull(
                instance.provideAreaDataView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

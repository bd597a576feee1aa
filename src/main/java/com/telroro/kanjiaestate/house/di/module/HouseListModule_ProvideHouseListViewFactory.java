/*
 * Hands out the house-list view by calling HouseListModule.provideHouseListView on each get(). It
 * throws NullPointerException if the module was built with a null view. create wraps a module in a
 * factory, and provideInstance and proxyProvideHouseListView do the same lookup without a factory
 * instance.
 */
package com.telroro.kanjiaestate.house.di.module;

import com.telroro.kanjiaestate.house.contract.HouseListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HouseListModule_ProvideHouseListViewFactory implements Factory<HouseListContract.View> {
    private final HouseListModule module;

    public HouseListModule_ProvideHouseListViewFactory(HouseListModule module) {
        this.module = module;
    }

    @Override
    public HouseListContract.View get() {
        return provideInstance(module);
    }

    public static HouseListContract.View provideInstance(HouseListModule module) {
        return proxyProvideHouseListView(module);
    }

    public static HouseListModule_ProvideHouseListViewFactory create(HouseListModule module) {
        return new HouseListModule_ProvideHouseListViewFactory(module);
    }

    public static HouseListContract.View proxyProvideHouseListView(HouseListModule instance) {
        // The view comes straight from the module's field, so this check is where a null view is
        // first caught.
        return Preconditions.checkNotNull(
                instance.provideHouseListView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Supplies the house-list HouseListPageAdaper by calling HouseListModule.provideHouseListAdapter
 * on each get(). That module method builds a new adapter from the view's fragment manager every
 * time, so repeated calls give separate adapters unless the caller caches one. A null result
 * becomes a NullPointerException, and create wraps a module in a factory.
 */
package com.telroro.kanjiaestate.house.di.module;

import com.telroro.kanjiaestate.house.view.adapter.HouseListPageAdaper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HouseListModule_ProvideHouseListAdapterFactory implements Factory<HouseListPageAdaper> {
    private final HouseListModule module;

    public HouseListModule_ProvideHouseListAdapterFactory(HouseListModule module) {
        this.module = module;
    }

    @Override
    public HouseListPageAdaper get() {
        return provideInstance(module);
    }

    public static HouseListPageAdaper provideInstance(HouseListModule module) {
        return proxyProvideHouseListAdapter(module);
    }

    public static HouseListModule_ProvideHouseListAdapterFactory create(HouseListModule module) {
        return new HouseListModule_ProvideHouseListAdapterFactory(module);
    }

    public static HouseListPageAdaper proxyProvideHouseListAdapter(HouseListModule instance) {
        // The view's fragment manager is read inside this call, so the view must be ready to
        // return it whenever get() runs.
        return Preconditions.checkNotNull(
                instance.provideHouseListAdapter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

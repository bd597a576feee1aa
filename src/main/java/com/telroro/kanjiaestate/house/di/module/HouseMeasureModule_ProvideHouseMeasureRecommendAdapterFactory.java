/*
 * Supplies the house-measure screen's HouseMeasureRecommendAdapter by calling
 * HouseMeasureModule.provideHouseMeasureRecommendAdapter on each get(). That module method
 * constructs a new adapter on every call, so repeated get() calls return separate adapters unless
 * the caller keeps the first one. A null result becomes a NullPointerException. create wraps a
 * module in a factory, and provideInstance does the same work statically.
 */
package com.telroro.kanjiaestate.house.di.module;

import com.telroro.kanjiaestate.adapter.house.HouseMeasureRecommendAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HouseMeasureModule_ProvideHouseMeasureRecommendAdapterFactory implements Factory<HouseMeasureRecommendAdapter> {
    private final HouseMeasureModule module;

    public HouseMeasureModule_ProvideHouseMeasureRecommendAdapterFactory(HouseMeasureModule module) {
        this.module = module;
    }

    @Override
    public HouseMeasureRecommendAdapter get() {
        return provideInstance(module);
    }

    public static HouseMeasureRecommendAdapter provideInstance(HouseMeasureModule module) {
        return proxyProvideHouseMeasureRecommendAdapter(module);
    }

    public static HouseMeasureModule_ProvideHouseMeasureRecommendAdapterFactory create(HouseMeasureModule module) {
        return new HouseMeasureModule_ProvideHouseMeasureRecommendAdapterFactory(module);
    }

    public static HouseMeasureRecommendAdapter proxyProvideHouseMeasureRecommendAdapter(HouseMeasureModule instance) {
        // Throws NullPointerException with this message if the module method ever returns null.
        return Preconditions.checkNotNull(
                instance.provideHouseMeasureRecommendAdapter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * RxCache provider interface; RxCache builds the implementation and caches the emitted
 * LocationEntity wrapped in a Reply.
 */
package com.telroro.kanjiaestate.api.cache;

import com.telroro.kanjiaestate.home.model.entity.LocationEntity;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.Reply;

/**
 * 首页相关的 RxCache 缓存
 */
public interface HomeCache {

    /**
     * The Observable is the fresh source, DynamicKey selects the cache entry, and EvictProvider
     * can drop it first.
     */
    Observable<Reply<LocationEntity>> getLocation(Observable<LocationEntity> location, DynamicKey key, EvictProvider evictProvider);
}

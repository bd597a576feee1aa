package io.rx_cache2.internal;

import com.google.gson.Gson;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;
import io.rx_cache2.Source;

/**
 * Stand-in for RxCache 1.x (rx_cache2): {@link #using} returns a proxy of a provider interface.
 * Each provider call takes the loader Observable, an optional DynamicKey and EvictProvider, and
 * answers with a Reply: from memory while the entry is fresh (per @LifeCache; no annotation =
 * never stale), else from the loader, falling back to stale data when the loader fails and
 * useExpiredDataIfLoaderNotAvailable is set. Kept in memory only.
 */
public final class RxCache {
    private final boolean useExpiredDataIfLoaderNotAvailable;
    private final Map<String, Object[]> entries = new ConcurrentHashMap<>();

    private RxCache(Builder builder) {
        this.useExpiredDataIfLoaderNotAvailable = builder.useExpiredDataIfLoaderNotAvailable;
    }

    @SuppressWarnings("unchecked")
    public <T> T using(Class<T> providers) {
        return (T) Proxy.newProxyInstance(providers.getClassLoader(), new Class<?>[]{providers},
                (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return method.invoke(this, args);
                    }
                    return call(method, args);
                });
    }

    private Observable<Reply<Object>> call(Method method, Object[] args) {
        Observable<Object> loader = null;
        String key = method.getDeclaringClass().getName() + "#" + method.getName();
        boolean evict = false;
        for (Object arg : args == null ? new Object[0] : args) {
            if (arg instanceof Observable) {
                loader = (Observable<Object>) arg;
            } else if (arg instanceof DynamicKey) {
                key += "$" + ((DynamicKey) arg).getDynamicKey();
            } else if (arg instanceof EvictProvider) {
                evict = ((EvictProvider) arg).evict();
            }
        }
        final String entryKey = key;
        // Only this key's entry is dropped, DynamicKey included; in RxCache an EvictProvider set
        // to true drops the provider's entries for every DynamicKey.
        if (evict) {
            entries.remove(entryKey);
        }
        LifeCache lifeCache = method.getAnnotation(LifeCache.class);
        Object[] cached = entries.get(entryKey);
        if (cached != null && (lifeCache == null
                || System.currentTimeMillis() - (Long) cached[1] < lifeCache.timeUnit().toMillis(lifeCache.duration()))) {
            return Observable.just(new Reply<>(cached[0], Source.MEMORY, false));
        }
        if (loader == null) {
            return Observable.error(new IllegalArgumentException(method.getName() + " needs a loader Observable"));
        }
        return loader.map(data -> {
            entries.put(entryKey, new Object[]{data, System.currentTimeMillis()});
            return new Reply<>(data, Source.CLOUD, false);
        }).onErrorResumeNext(t -> {
            Object[] stale = entries.get(entryKey);
            if (stale != null && useExpiredDataIfLoaderNotAvailable) {
                return Observable.just(new Reply<>(stale[0], Source.MEMORY, false));
            }
            return Observable.error(t);
        });
    }

    public void evictAll() {
        entries.clear();
    }

    public static final class Builder {
        private boolean useExpiredDataIfLoaderNotAvailable;

        public Builder useExpiredDataIfLoaderNotAvailable(boolean useExpiredDataIfLoaderNotAvailable) {
            this.useExpiredDataIfLoaderNotAvailable = useExpiredDataIfLoaderNotAvailable;
            return this;
        }

        /**
         * cacheDirectory and gson are ignored, whereas RxCache also writes its entries under that
         * directory so they outlast the process.
         */
        public RxCache persistence(File cacheDirectory, Gson gson) {
            return new RxCache(this);
        }
    }
}

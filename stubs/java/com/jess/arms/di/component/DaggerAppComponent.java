package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.LruCache;
import com.jess.arms.utils.Preconditions;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;

/**
 * Stand-in for the Dagger-generated MVPArms 2.x DaggerAppComponent: builds each singleton once,
 * on first request, from the application and the GlobalConfigModule.
 */
public final class DaggerAppComponent implements AppComponent {
    private final Application application;
    private final GlobalConfigModule config;
    private final Cache<String, Object> extras = new LruCache<>(150);
    private Gson gson;
    private OkHttpClient okHttpClient;
    private IRepositoryManager repositoryManager;
    private RxErrorHandler rxErrorHandler;
    private ImageLoader imageLoader;
    private ExecutorService executorService;

    private DaggerAppComponent(Builder builder) {
        this.application = builder.application;
        this.config = builder.globalConfigModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Application application() {
        return application;
    }

    @Override
    public AppManager appManager() {
        return AppManager.getAppManager().init(application);
    }

    @Override
    public synchronized IRepositoryManager repositoryManager() {
        if (repositoryManager == null) {
            repositoryManager = new RepositoryManager(application,
                    ClientModule.provideRetrofit(application, config, okHttpClient(), gson()),
                    ClientModule.provideRxCache(application, config, gson()));
        }
        return repositoryManager;
    }

    @Override
    public synchronized RxErrorHandler rxErrorHandler() {
        if (rxErrorHandler == null) {
            rxErrorHandler = RxErrorHandler.builder()
                    .with(application)
                    .responseErrorListener(config.provideResponseErrorListener())
                    .build();
        }
        return rxErrorHandler;
    }

    @Override
    public synchronized ImageLoader imageLoader() {
        if (imageLoader == null) {
            imageLoader = new ImageLoader(config.provideImageLoaderStrategy());
        }
        return imageLoader;
    }

    @Override
    public synchronized OkHttpClient okHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = ClientModule.provideClient(application, config);
        }
        return okHttpClient;
    }

    @Override
    public synchronized Gson gson() {
        if (gson == null) {
            GsonBuilder builder = new GsonBuilder();
            if (config.provideGsonConfiguration() != null) {
                config.provideGsonConfiguration().configGson(application, builder);
            }
            gson = builder.create();
        }
        return gson;
    }

    @Override
    public Cache<String, Object> extras() {
        return extras;
    }

    @Override
    public synchronized ExecutorService executorService() {
        if (executorService == null) {
            executorService = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS,
                    new SynchronousQueue<>());
        }
        return executorService;
    }

    public static final class Builder {
        private Application application;
        private GlobalConfigModule globalConfigModule;

        private Builder() {
        }

        public Builder application(Application application) {
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        public Builder globalConfigModule(GlobalConfigModule globalConfigModule) {
            this.globalConfigModule = Preconditions.checkNotNull(globalConfigModule);
            return this;
        }

        public AppComponent build() {
            Preconditions.checkNotNull(application, Application.class.getCanonicalName() + " must be set");
            // A missing GlobalConfigModule is replaced here with a default one. A Dagger-generated
            // builder throws IllegalStateException when a module it cannot construct itself has
            // not been set.
            if (globalConfigModule == null) {
                globalConfigModule = GlobalConfigModule.builder().build();
            }
            return new DaggerAppComponent(this);
        }
    }
}

package com.jess.arms.http;

import android.support.annotation.NonNull;

import okhttp3.HttpUrl;

/** Stand-in for MVPArms 2.x BaseUrl: supplies the Retrofit base url when the client is built. */
public interface BaseUrl {
    @NonNull
    HttpUrl url();
}

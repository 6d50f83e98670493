/*
 * Creates a new ApiCallFactory on each get() from a Gson and an ErrorMessageMapper, both fetched
 * from their providers at call time. The static create only wraps the two providers and does not
 * resolve them.
 */
package com.galmerex.di.response;

import com.google.gson.Gson;
import com.galmerex.error.message.ErrorMessageMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GsonResultFactory implements Factory<ApiCallFactory> {
    private final Provider<Gson> gsonProvider;
    private final Provider<ErrorMessageMapper> configProvider;

    public GsonResultFactory(
            Provider<Gson> gsonProvider,
            Provider<ErrorMessageMapper> configProvider) {
        this.gsonProvider = gsonProvider;
        this.configProvider = configProvider;
    }

    @Override
    public ApiCallFactory get() {
        // Neither provider is resolved until here, so building this factory costs nothing. Gson
        // goes first and the mapper second, matching the ApiCallFactory constructor.
        return new ApiCallFactory(gsonProvider.get(), configProvider.get());
    }

    public static GsonResultFactory create(
            Provider<Gson> gsonProvider,
            Provider<ErrorMessageMapper> configProvider){
        return new GsonResultFactory(gsonProvider, configProvider);
    }
}

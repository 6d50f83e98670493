/*
 * Produces a fresh ErrorHandler on each get() from a Gson and an ErrorMessageMapper resolved at
 * that call. The static create only stores the providers.
 */
package com.galmerex.di.response;

import com.google.gson.Gson;
import com.galmerex.error.message.ErrorMessageMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResultFactory implements Factory<ErrorHandler> {
    private final Provider<Gson> gsonProvider;
    private final Provider<ErrorMessageMapper> configProvider;

    public ResultFactory(
            Provider<Gson> gsonProvider,
            Provider<ErrorMessageMapper> configProvider) {
        this.gsonProvider = gsonProvider;
        this.configProvider = configProvider;
    }

    @Override
    public ErrorHandler get() {
        // Both providers are asked again on every call, so no ErrorHandler is reused between
        // calls. The pair is passed Gson first, then the mapper.
        return new ErrorHandler(gsonProvider.get(), configProvider.get());
    }

    public static ResultFactory create(
            Provider<Gson> gsonProvider,
            Provider<ErrorMessageMapper> configProvider){
        return new ResultFactory(gsonProvider, configProvider);
    }
}

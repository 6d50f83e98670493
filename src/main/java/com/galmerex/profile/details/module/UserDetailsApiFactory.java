/*
 * Dagger factory that creates a fresh ProfileRepository on each get(), combining a RequestExecutor
 * and an AuthorizedApiService read from their providers at call time.
 */
package com.galmerex.profile.details.module;

import dagger.internal.Factory;
import com.galmerex.data.network.api.AuthorizedApiService;
import com.galmerex.data.network.gson.RequestExecutor;


import javax.inject.Provider;

public final class UserDetailsApiFactory implements Factory<ProfileRepository> {
    private final Provider<AuthorizedApiService> apiServiceProvider;
    private final Provider<RequestExecutor> interceptorProvider;

    public UserDetailsApiFactory(Provider<RequestExecutor> interceptorProvider, Provider<AuthorizedApiService> apiServiceProvider) {
        this.interceptorProvider = interceptorProvider;
        this.apiServiceProvider = apiServiceProvider;
    }

    public static UserDetailsApiFactory create(Provider<RequestExecutor> interceptorProvider, Provider<AuthorizedApiService> apiServiceProvider) {
        return new UserDetailsApiFactory(interceptorProvider, apiServiceProvider);
    }

    @Override
    public ProfileRepository get() {
        // The executor is passed before the API service. The constructor and create take that same
        // order, although the fields are declared the other way round, so keep all three in step
        // when editing.
        return new ProfileRepository(this.interceptorProvider.get(), this.apiServiceProvider.get());
    }
}

/*
 * Dagger factory that assembles an AccountClosureRepository from five dependencies: a
 * RequestExecutor, an AuthorizedApiService, a UserSession, a SessionStorage and a FirebaseAuth
 * instance. Each dependency sits behind its own Provider. All five are resolved only when get()
 * runs, so constructing the factory touches none of them.
 */
package com.galmerex.accountclosure.di;

import com.google.firebase.auth.FirebaseAuth;
import com.galmerex.data.network.api.AuthorizedApiService;
import com.galmerex.data.network.gson.RequestExecutor;
import com.galmerex.auth.storage.SessionStorage;
import com.galmerex.auth.storage.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountClosureViewModelProviderFactory implements Factory<AccountClosureRepository> {
    private final Provider<RequestExecutor> apiClient;
    private final Provider<AuthorizedApiService> apiService;
    private final Provider<UserSession> userSession;
    private final Provider<SessionStorage> loginStore;
    private final Provider<FirebaseAuth> firebaseAuth;

    public AccountClosureViewModelProviderFactory(Provider<RequestExecutor> apiClient, Provider<AuthorizedApiService> apiService, Provider<UserSession> userSession, Provider<SessionStorage> loginStore, Provider<FirebaseAuth> firebaseAuth) {
        this.apiClient = apiClient;
        this.apiService = apiService;
        this.userSession = userSession;
        this.loginStore = loginStore;
        this.firebaseAuth = firebaseAuth;
    }

    public static AccountClosureViewModelProviderFactory create(Provider<RequestExecutor> apiClient, Provider<AuthorizedApiService> apiService, Provider<UserSession> userSession, Provider<SessionStorage> loginStore, Provider<FirebaseAuth> firebaseAuth) {
        return new AccountClosureViewModelProviderFactory(apiClient, apiService, userSession, loginStore, firebaseAuth);
    }

    @Override
    public AccountClosureRepository get() {
        // Arguments go to the repository constructor in field order, executor first and
        // FirebaseAuth last; a new repository is built on each call, and none is kept here.
        return new AccountClosureRepository(apiClient.get(), apiService.get(), userSession.get(), loginStore.get(), firebaseAuth.get());
    }
}

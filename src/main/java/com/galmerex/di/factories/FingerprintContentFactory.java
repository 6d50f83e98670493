/*
 * Supplies a ResultCallback to dependency injection through
 * AuthRepositoryModule.provideConfirmFingerprintPresenter, whose only input is a SessionFlagStore.
 * get() resolves the stored Provider and passes its value to the static provide method, which
 * calls the module and rejects a null result.
 */
package com.galmerex.di.factories;

import com.galmerex.auth.storage.SessionFlagStore;
import com.galmerex.feature.authentication.confirmWithFingerprint.fragment.content.ResultCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FingerprintContentFactory implements Factory<ResultCallback>
{
    private final AuthRepositoryModule module;
    private final Provider<SessionFlagStore> cacheProvider;

    public FingerprintContentFactory(AuthRepositoryModule module, Provider<SessionFlagStore> cacheProvider)
    {
        this.module = module;
        this.cacheProvider = cacheProvider;
    }

    public static FingerprintContentFactory create(AuthRepositoryModule module, Provider<SessionFlagStore> cacheProvider)
    {
        return new FingerprintContentFactory(module, cacheProvider);
    }

    public static ResultCallback provideFingerprintContent(AuthRepositoryModule module, SessionFlagStore cache)
    {
        // A null from the module raises a NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.provideConfirmFingerprintPresenter(cache), "Cannot return null from a non-@Nullable @Provides method");        }

    @Override
    public ResultCallback get()
    {
        // The module is called again on each get(); nothing is cached here.
        return provideFingerprintContent(module, cacheProvider.get());
    }
}

/*
 * Makes a new SeasonNotifier on each get() from a StringResolver taken from the provider at that
 * call. The static create wraps the provider without resolving it.
 */
package com.galmerex.di.season;

import com.galmerex.di.storage.StringResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryFactory implements Factory<SeasonNotifier> {

    /**
     * Left unresolved until get(), so each SeasonNotifier receives whatever StringResolver the
     * provider hands out at that time.
     */
    private final Provider<StringResolver> repositoryProvider;

    public RepositoryFactory(Provider<StringResolver> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public SeasonNotifier get() {
        return new SeasonNotifier(repositoryProvider.get());
    }

    public static RepositoryFactory create(Provider<StringResolver> repositoryProvider) {
        return new RepositoryFactory(repositoryProvider);
    }
}

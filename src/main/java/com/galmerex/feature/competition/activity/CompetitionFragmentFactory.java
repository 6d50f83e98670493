/*
 * Supplies the content Fragment by asking CompetitionActivityHelper to create it, and fails at
 * once if the helper returns null.
 */
package com.galmerex.feature.competition.activity;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the content {@link Fragment} created by {@link CompetitionActivityHelper}.
 */
public final class CompetitionFragmentFactory implements Factory<Fragment> {

    private final CompetitionActivityHelper module;

    public CompetitionFragmentFactory(CompetitionActivityHelper module) {
        this.module = module;
    }

    public static CompetitionFragmentFactory create(CompetitionActivityHelper module) {
        return new CompetitionFragmentFactory(module);
    }

    /**
     * Calls createContentFragment on every invocation, so each get() may yield a new fragment. A
     * null result throws a NullPointerException carrying the message below instead of being
     * injected.
     */
    public static Fragment provideFragment(CompetitionActivityHelper instance) {
        return Preconditions.checkNotNull(instance.createContentFragment(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Fragment get() {
        return provideFragment(module);
    }
}

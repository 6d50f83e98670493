/*
 * Supplies a Boolean for a fragment by asking MatchesArguments whether results fixtures are shown
 * for it. get() fetches the current Fragment from its provider and delegates to the static
 * provideFragmentFlag.
 */
package com.galmerex.fragment.di;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Used by dagger to create instances of {@code Boolean}.
 */
public final class FragmentFlag_Factory implements Factory<Boolean> {

    /**
     * Held directly rather than through a Provider, so one MatchesArguments object serves every
     * get() call.
     */
    private final MatchesArguments arguments;
    private final Provider<Fragment> fragmentProvider;

    public FragmentFlag_Factory(MatchesArguments arguments,
                                Provider<Fragment> fragmentProvider) {
        this.arguments = arguments;
        this.fragmentProvider = fragmentProvider;
    }

    public static FragmentFlag_Factory create(MatchesArguments arguments,
                                              Provider<Fragment> fragmentProvider) {
        return new FragmentFlag_Factory(arguments, fragmentProvider);
    }

    /**
     * Static so a caller holding both objects can compute the flag without building a factory;
     * get() autoboxes the boolean into the Boolean that Factory requires.
     */
    public static boolean provideFragmentFlag(MatchesArguments arguments, Fragment fragment) {
        return arguments.isShowResultsFixtures(fragment);
    }

    @Override
    public Boolean get() {
        return provideFragmentFlag(
                arguments, fragmentProvider.get());
    }
}

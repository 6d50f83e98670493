/*
 * Supplies a String for a fragment. get() takes the current Fragment from its provider and returns
 * whatever MatchesArguments.getCompetitionId reports for it, going through the static
 * provideFragmentTag.
 */
package com.galmerex.fragment.di;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Used by dagger to create instances of {@code String}.
 */
public final class FragmentTag_Factory implements Factory<String> {

    private final MatchesArguments arguments;
    private final Provider<Fragment> fragmentProvider;

    public FragmentTag_Factory(MatchesArguments arguments,
                               Provider<Fragment> fragmentProvider) {
        this.arguments = arguments;
        this.fragmentProvider = fragmentProvider;
    }

    public static FragmentTag_Factory create(MatchesArguments arguments,
                                              Provider<Fragment> fragmentProvider) {
        return new FragmentTag_Factory(arguments, fragmentProvider);
    }

    /**
     * No null check is applied here, so a null from getCompetitionId passes straight through to
     * whatever requested the String.
     */
    public static String provideFragmentTag(MatchesArguments arguments, Fragment fragment) {
        return arguments.getCompetitionId(fragment);
    }

    @Override
    public String get() {
        return provideFragmentTag(
                arguments, fragmentProvider.get());
    }
}

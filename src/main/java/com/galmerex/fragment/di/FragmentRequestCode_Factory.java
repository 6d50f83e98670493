/*
 * Supplies an Integer read from MatchesArguments.getLayoutRes(). There is no Provider here, so the
 * value always comes from the single arguments object fixed at construction.
 */
package com.galmerex.fragment.di;

import dagger.internal.Factory;

/**
 * Used by dagger to create instances of {@code Integer}.
 */
public final class FragmentRequestCode_Factory implements Factory<Integer> {

    private final MatchesArguments arguments;

    public FragmentRequestCode_Factory(MatchesArguments arguments) {
        this.arguments = arguments;
    }

    public static FragmentRequestCode_Factory create(MatchesArguments arguments) {
        return new FragmentRequestCode_Factory(arguments);
    }

    /**
     * Returns a primitive int, which get() autoboxes into the Integer that the Factory interface
     * requires.
     */
    public static int provideRequestCode(MatchesArguments arguments) {
        return arguments.getLayoutRes();
    }

    @Override
    public Integer get() {
        return provideRequestCode(
                arguments);
    }
}

package com.galmerex.feature.competition.activity;

import dagger.internal.Factory;

/**
 * Factory for the {@link Integer} provided by {@link CompetitionActivityHelper#getLayoutResId()}.
 */
public final class CompetitionCountFactory implements Factory<Integer> {

    private final CompetitionActivityHelper module;

    public CompetitionCountFactory(CompetitionActivityHelper module) {
        this.module = module;
    }

    public static CompetitionCountFactory create(CompetitionActivityHelper module) {
        return new CompetitionCountFactory(module);
    }

    /**
     * The value is the layout resource id, unboxed to int here and reboxed by get().
     */
    public static int provideLayoutResId(CompetitionActivityHelper instance) {
        return instance.getLayoutResId();
    }

    @Override
    public Integer get() {
        return provideLayoutResId(module);
    }
}

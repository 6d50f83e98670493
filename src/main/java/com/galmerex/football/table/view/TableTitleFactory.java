/*
 * Supplies a String binding holding the competition id that the ArgumentReader module's
 * getCompetitionId reads from the provided Fragment, with null refused.
 */
package com.galmerex.football.table.view;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TableTitleFactory implements Factory<String> {
    private final ArgumentReader module;
    private final Provider<Fragment> fragmentProvider;

    public TableTitleFactory(ArgumentReader module, Provider<Fragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    public static TableTitleFactory create(ArgumentReader module, Provider<Fragment> fragmentProvider) {
        return new TableTitleFactory(module, fragmentProvider);
    }

    public static String provideTitle(ArgumentReader module, Fragment fragment) {
        // The value is whatever getCompetitionId returns for this fragment.
        String str = module.getCompetitionId(fragment);
        // A null id throws NullPointerException with this message, while an empty string passes
        // through.
        Preconditions.checkNotNull(str, "Cannot return null from a non-@Nullable @Provides method");
        return str;
    }

    @Override
    public String get() {
        return provideTitle(this.module, this.fragmentProvider.get());
    }
}

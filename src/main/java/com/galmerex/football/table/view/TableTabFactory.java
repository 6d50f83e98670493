/*
 * Supplies the TableTab binding by having the ArgumentReader module's getCompetitionFilter read it
 * from the provided Fragment.
 */
package com.galmerex.football.table.view;

import androidx.fragment.app.Fragment;

import com.galmerex.tablefilter.model.TableTab;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TableTabFactory implements Factory<TableTab> {
    private final ArgumentReader module;
    private final Provider<Fragment> fragmentProvider;

    public TableTabFactory(ArgumentReader module, Provider<Fragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    public static TableTabFactory create(ArgumentReader module, Provider<Fragment> fragmentProvider) {
        return new TableTabFactory(module, fragmentProvider);
    }

    public static TableTab provideTabType(ArgumentReader module, Fragment fragment) {
        // Unlike provideTitle in this package, no null check is applied, so whatever the module
        // returns, null included, goes straight to the code that injects TableTab.
        return module.getCompetitionFilter(fragment);
    }

    @Override
    public TableTab get() {
        return provideTabType(this.module, this.fragmentProvider.get());
    }
}

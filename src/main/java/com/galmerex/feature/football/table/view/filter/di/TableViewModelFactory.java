/*
 * Supplies the TableViewModel consumed by the presenter and router factories in this package. On
 * get(), it resolves a ViewModelProvider.Factory, the activity, a season id string and a TableTab.
 * It then lets the TableFilterProvider module's provideFilterViewModel build the model from them.
 * A null result is rejected with a NullPointerException, so consumers of this binding do not
 * receive null from it.
 */
package com.galmerex.feature.football.table.view.filter.di;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.galmerex.tablefilter.model.TableTab;
import com.galmerex.tablefilter.model.TableViewModel;

import com.galmerex.tablefilter.di.TableFilterProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TableViewModelFactory implements Factory<TableViewModel> {
    private final TableFilterProvider module;
    /**
     * An AndroidX lifecycle factory handed unchanged to provideFilterViewModel; how it is used is
     * left to the module.
     */
    private final Provider<ViewModelProvider.Factory> factoryProvider;
    private final Provider<AppCompatActivity> activityProvider;
    /**
     * The season id is a plain String binding passed to the module as is, with no emptiness or
     * format check here.
     */
    private final Provider<String> seasonIdProvider;
    /**
     * The tab passed to the module; TableTabFactory produces values of this type.
     */
    private final Provider<TableTab> tabProvider;

    public TableViewModelFactory(TableFilterProvider module, Provider<ViewModelProvider.Factory> factoryProvider, Provider<AppCompatActivity> activityProvider, Provider<String> seasonIdProvider, Provider<TableTab> tabProvider) {
        this.module = module;
        this.factoryProvider = factoryProvider;
        this.activityProvider = activityProvider;
        this.seasonIdProvider = seasonIdProvider;
        this.tabProvider = tabProvider;
    }

    public static TableViewModelFactory create(TableFilterProvider module, Provider<ViewModelProvider.Factory> factoryProvider, Provider<AppCompatActivity> activityProvider, Provider<String> seasonIdProvider, Provider<TableTab> tabProvider) {
        return new TableViewModelFactory(module, factoryProvider, activityProvider, seasonIdProvider, tabProvider);
    }

    public static TableViewModel provideTableViewModel(TableFilterProvider module, ViewModelProvider.Factory viewModelFactory, AppCompatActivity activity, String seasonId, TableTab tableTab) {
        TableViewModel tableViewModel = module.provideFilterViewModel(viewModelFactory, activity, seasonId, tableTab);
        Preconditions.checkNotNull(tableViewModel, "Cannot return null from a non-@Nullable @Provides method");
        return tableViewModel;
    }

    @Override
    public TableViewModel get() {
        // Arguments follow provideTableViewModel's parameter order: factory, activity, season id,
        // then tab.
        return provideTableViewModel(this.module, this.factoryProvider.get(), this.activityProvider.get(), this.seasonIdProvider.get(), this.tabProvider.get());
    }
}

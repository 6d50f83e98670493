/*
 * Supplies a TableViewModel.Router by passing the provided TableViewModel to the module's
 * provideEvents and rejecting a null result. It follows the same path as TablePresenterFactory,
 * with a different module method and result type.
 */
package com.galmerex.feature.football.table.view.filter.di;

import com.galmerex.tablefilter.model.TableViewModel;

import com.galmerex.tablefilter.di.TableFilterProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TableRouterFactory implements Factory<TableViewModel.Router> {
    private final TableFilterProvider module;
    private final Provider<TableViewModel> viewModelProvider;

    public TableRouterFactory(TableFilterProvider module, Provider<TableViewModel> viewModelProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
    }

    public static TableRouterFactory create(TableFilterProvider module, Provider<TableViewModel> viewModelProvider) {
        return new TableRouterFactory(module, viewModelProvider);
    }

    public static TableViewModel.Router provideRouter(TableFilterProvider module, TableViewModel tableViewModel) {
        // The router is derived from the same TableViewModel type as the presenter, so both refer
        // to one model when the provider hands back the same instance.
        TableViewModel.Router router = module.provideEvents(tableViewModel);
        Preconditions.checkNotNull(router, "Cannot return null from a non-@Nullable @Provides method");
        return router;
    }

    @Override
    public TableViewModel.Router get() {
        // The view model is requested from its provider on every call before delegating.
        return provideRouter(this.module, this.viewModelProvider.get());
    }
}

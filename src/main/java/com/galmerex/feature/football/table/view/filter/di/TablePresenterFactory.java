/*
 * Supplies a TableViewModel.Presenter by taking a TableViewModel from its provider and passing it
 * to the TableFilterProvider module's provideAccessor, which must not return null.
 */
package com.galmerex.feature.football.table.view.filter.di;

import com.galmerex.tablefilter.model.TableViewModel;

import com.galmerex.tablefilter.di.TableFilterProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TablePresenterFactory implements Factory<TableViewModel.Presenter> {
    private final TableFilterProvider module;
    private final Provider<TableViewModel> viewModelProvider;

    public TablePresenterFactory(TableFilterProvider module, Provider<TableViewModel> viewModelProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
    }

    public static TablePresenterFactory create(TableFilterProvider module, Provider<TableViewModel> viewModelProvider) {
        return new TablePresenterFactory(module, viewModelProvider);
    }

    public static TableViewModel.Presenter providePresenter(TableFilterProvider module, TableViewModel tableViewModel) {
        // The presenter depends only on the view model handed in; TableViewModelFactory in this
        // package produces values of that type.
        TableViewModel.Presenter accessor = module.provideAccessor(tableViewModel);
        // A null presenter throws NullPointerException here with the given message.
        Preconditions.checkNotNull(accessor, "Cannot return null from a non-@Nullable @Provides method");
        return accessor;
    }

    @Override
    public TableViewModel.Presenter get() {
        return providePresenter(this.module, this.viewModelProvider.get());
    }
}

/*
 * Builds a TableRecyclerPresenter directly through its constructor, without a module method or
 * null check. Its inputs are a lifecycle owner, a CompetitionPickerViewModel.ListAccessor, a
 * CompetitionPickerAdapter and a Context. OverviewStateFactory takes a presenter of this type to
 * build a DecorationList.
 */
package com.galmerex.football.table.decoration;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.galmerex.competition.picker.CompetitionPickerAdapter;
import com.galmerex.competition.picker.CompetitionPickerViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OverviewPresenterFactory implements Factory<TableRecyclerPresenter> {
    private final Provider<LifecycleOwner> lifecycleOwner;
    /**
     * Holds the ListAccessor provider that fills the presenter constructor's second argument.
     */
    private final Provider<CompetitionPickerViewModel.ListAccessor> presenterFactory;
    /**
     * Holds the CompetitionPickerAdapter provider that fills the presenter constructor's third
     * argument.
     */
    private final Provider<CompetitionPickerAdapter> repository;
    private final Provider<Context> context;

    public OverviewPresenterFactory(Provider<LifecycleOwner> lifecycleOwnerProvider,
                                    Provider<CompetitionPickerViewModel.ListAccessor> listAccessorProvider,
                                    Provider<CompetitionPickerAdapter> adapterProvider,
                                    Provider<Context> contextProvider) {
        this.lifecycleOwner = lifecycleOwnerProvider;
        this.presenterFactory = listAccessorProvider;
        this.repository = adapterProvider;
        this.context = contextProvider;
    }

    public static OverviewPresenterFactory create(Provider<LifecycleOwner> lifecycleOwnerProvider,
                                                  Provider<CompetitionPickerViewModel.ListAccessor> listAccessorProvider,
                                                  Provider<CompetitionPickerAdapter> adapterProvider,
                                                  Provider<Context> contextProvider) {
        return new OverviewPresenterFactory(lifecycleOwnerProvider, listAccessorProvider, adapterProvider, contextProvider);
    }

    @Override
    public TableRecyclerPresenter get() {
        // No instance is kept in this factory, so each call constructs a new presenter from values
        // requested anew from all four providers.
        return new TableRecyclerPresenter(this.lifecycleOwner.get(), this.presenterFactory.get(), this.repository.get(), this.context.get());
    }
}

/*
 * Wraps the TableRecyclerPresenter from its provider in a new DecorationList on every get(), so
 * each list is paired with whatever presenter the provider returns at that call.
 */
package com.galmerex.football.table.decoration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OverviewStateFactory implements Factory<DecorationList> {
    private final Provider<TableRecyclerPresenter> presenterProvider;

    public OverviewStateFactory(Provider<TableRecyclerPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static OverviewStateFactory create(Provider<TableRecyclerPresenter> presenterProvider) {
        return new OverviewStateFactory(presenterProvider);
    }

    @Override
    public DecorationList get() {
        return new DecorationList(this.presenterProvider.get());
    }
}

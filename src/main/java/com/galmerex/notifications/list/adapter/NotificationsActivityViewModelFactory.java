/*
 * Dagger factory that obtains the NotificationsViewModelBase for an activity. It hands the
 * injected ViewModelProvider.Factory and AppCompatActivity to
 * NotificationsListViewModelProvider.provideViewModel and returns the result after a null check.
 * Whether the same view model comes back across calls is decided by that module method, not here.
 */
package com.galmerex.notifications.list.adapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.galmerex.notifications.filter.NotificationsViewModelBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationsActivityViewModelFactory implements Factory<NotificationsViewModelBase> {

    /**
     * Held directly rather than through a Provider, so every call from this factory uses the same
     * module instance.
     */
    private final NotificationsListViewModelProvider module;

    private final Provider<ViewModelProvider.Factory> factory;

    private final Provider<AppCompatActivity> activity;

    public NotificationsActivityViewModelFactory(NotificationsListViewModelProvider module, Provider<ViewModelProvider.Factory> factory, Provider<AppCompatActivity> activity) {
        this.module = module;
        this.factory = factory;
        this.activity = activity;
    }

    public static NotificationsActivityViewModelFactory create(NotificationsListViewModelProvider module, Provider<ViewModelProvider.Factory> factory, Provider<AppCompatActivity> activity) {
        return new NotificationsActivityViewModelFactory(module, factory, activity);
    }

    public static NotificationsViewModelBase provideViewModel(NotificationsListViewModelProvider module, ViewModelProvider.Factory factory, AppCompatActivity activity) {
        NotificationsViewModelBase viewModel = module.provideViewModel(factory, activity);
        // A null from the module throws NullPointerException here instead of reaching the
        // injection sites.
        Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }

    @Override // javax.inject.Provider
    public NotificationsViewModelBase get() {
        return provideViewModel(this.module, this.factory.get(), this.activity.get());
    }
}

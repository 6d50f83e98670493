/*
 * Obtains the CompetitionViewModel by handing a ViewModelProvider.Factory, an AppCompatActivity
 * and a string id to CompetitionViewModelProvider.createViewModel. All three inputs come from
 * providers that are read in get(), while the module instance is fixed at construction. How the
 * view model is tied to the activity is decided inside createViewModel, not here.
 */
package com.galmerex.feature.competition.activity.viewmodel;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for {@link CompetitionViewModel}.
 */
public final class CompetitionViewModelFactory implements Factory<CompetitionViewModel> {

    private final CompetitionViewModelProvider module;
    private final Provider<ViewModelProvider.Factory> factoryProvider;
    private final Provider<AppCompatActivity> activityProvider;
    private final Provider<String> nameProvider;

    public CompetitionViewModelFactory(CompetitionViewModelProvider module, Provider<ViewModelProvider.Factory> factoryProvider, Provider<AppCompatActivity> activityProvider, Provider<String> nameProvider) {
        this.module = module;
        this.factoryProvider = factoryProvider;
        this.activityProvider = activityProvider;
        this.nameProvider = nameProvider;
    }

    public static CompetitionViewModelFactory create(CompetitionViewModelProvider module, Provider<ViewModelProvider.Factory> factoryProvider, Provider<AppCompatActivity> activityProvider, Provider<String> nameProvider) {
        return new CompetitionViewModelFactory(module, factoryProvider, activityProvider, nameProvider);
    }

    /**
     * A null result from createViewModel becomes a NullPointerException with the message below. An
     * empty or null id is passed on without any check.
     */
    public static CompetitionViewModel provideViewModel(CompetitionViewModelProvider instance, ViewModelProvider.Factory factory, AppCompatActivity activity, String id) {
        return Preconditions.checkNotNull(instance.createViewModel(factory, activity, id), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CompetitionViewModel get() {
        // The argument order matters: factory, then activity, then id, matching the parameters of
        // provideViewModel. The providers are resolved in that same order.
        return provideViewModel(module, factoryProvider.get(), activityProvider.get(), nameProvider.get());
    }
}

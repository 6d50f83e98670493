/*
 * Supplies the personal details view model through the module's providePersonalDetailsViewModel.
 * get() resolves four providers and passes their values, with the module, to the static
 * provideActivityViewModel, which rejects a null result. Nothing is cached, so each get() reaches
 * the module again.
 */
package com.galmerex.register.personal.di.module;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.galmerex.feature.authorization.register.activity.flow.AccountCredentials;
import com.galmerex.feature.authorization.register.activity.flow.LimitsStepView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleProvidesActivityFactory implements Factory<PersonalDetailsViewModel> {
    private final PersonalDetailsModule module;
    private final Provider<ViewModelProvider.Factory> viewModelFactory;
    private final Provider<AppCompatActivity> activity;
    private final Provider<LimitsStepView> presenter;
    /**
     * Fields go to providePersonalDetailsViewModel in declaration order. presenter yields a
     * LimitsStepView and controller an AccountCredentials.
     */
    private final Provider<AccountCredentials> controller;

    public ModuleProvidesActivityFactory(PersonalDetailsModule module, Provider<ViewModelProvider.Factory> viewModelFactory, Provider<AppCompatActivity> activity, Provider<LimitsStepView> presenter, Provider<AccountCredentials> controller) {
        this.module = module;
        this.viewModelFactory = viewModelFactory;
        this.activity = activity;
        this.presenter = presenter;
        this.controller = controller;
    }

    public static ModuleProvidesActivityFactory create(PersonalDetailsModule module, Provider<ViewModelProvider.Factory> viewModelFactory, Provider<AppCompatActivity> activity, Provider<LimitsStepView> presenter, Provider<AccountCredentials> controller) {
        return new ModuleProvidesActivityFactory(module, viewModelFactory, activity, presenter, controller);
    }

    public static PersonalDetailsViewModel provideActivityViewModel(PersonalDetailsModule module, ViewModelProvider.Factory viewModelFactory, AppCompatActivity activity, LimitsStepView presenter, AccountCredentials controller) {
        PersonalDetailsViewModel registrationViewModel = module.providePersonalDetailsViewModel(
                viewModelFactory,
                activity,
                presenter,
                controller
        );
        // Throws NullPointerException with this message if the module returns null, because the
        // binding is non-nullable.
        return Preconditions.checkNotNull(registrationViewModel, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PersonalDetailsViewModel get() {
        // Providers are resolved left to right, so an exception from one skips the remaining ones
        // and the module call.
        return provideActivityViewModel(
                module,
                viewModelFactory.get(),
                activity.get(),
                presenter.get(),
                controller.get()
        );
    }
}

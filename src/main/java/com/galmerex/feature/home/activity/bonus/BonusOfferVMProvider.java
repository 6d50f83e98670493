/*
 * Obtains a BonusOfferVM by passing a ViewModelProvider.Factory and the current AppCompatActivity
 * to BonusOfferModule.provideViewModel. Both inputs are taken from providers only when get() runs,
 * and a null view model is rejected.
 */
package com.galmerex.feature.home.activity.bonus;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BonusOfferVMProvider implements Factory<BonusOfferVM> {
    private final BonusOfferModule module;

    private final Provider<ViewModelProvider.Factory> factoryProvider;

    private final Provider<AppCompatActivity> activityProvider;

    public BonusOfferVMProvider(BonusOfferModule module, Provider<ViewModelProvider.Factory> factoryProvider,
                                Provider<AppCompatActivity> activityProvider) {

        this.module = module;
        this.factoryProvider = factoryProvider;
        this.activityProvider = activityProvider;
    }

    @Override
    public BonusOfferVM get() {
        // The factory provider is called before the activity provider, per Java's left-to-right
        // argument evaluation; if either throws, the module is never called.
        return provideViewModel(module, factoryProvider.get(), activityProvider.get());
    }

    public static BonusOfferVMProvider create(BonusOfferModule module, Provider<ViewModelProvider.Factory> factoryProvider,
                                              Provider<AppCompatActivity> activityProvider) {

        return new BonusOfferVMProvider(module, factoryProvider, activityProvider);
    }

    /**
     * Static form of get(); a null from provideViewModel throws NullPointerException with the
     * message below.
     */
    public static BonusOfferVM provideViewModel(BonusOfferModule module, ViewModelProvider.Factory factory, AppCompatActivity activity) {

        return Preconditions.checkNotNull(
                module.provideViewModel(factory, activity),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}

/*
 * Produces ConfirmWithPasswordReactor objects from four providers: a lifecycle owner, a Listener
 * of ResultDispatcher, the view model's NavigationHandler and an activity. Only the providers are
 * kept, so each value is fetched at the moment get() runs, not when the factory is built.
 */
package com.galmerex.feature.authentication.confirmWithPassword.fragment.content.viewController;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.callback.Listener;
import com.galmerex.screen.fragment.result.ResultDispatcher;
import com.galmerex.h.c.e.confirmWithPassword.viewModel.ConfirmWithPasswordViewModel;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ConfirmWithPasswordReactorFactory implements Factory<ConfirmWithPasswordReactor> {

    private final Provider<LifecycleOwner> lifecycleOwner;
    /**
     * Supplies a Listener typed on ResultDispatcher, passed as the reactor's second constructor
     * argument.
     */
    private final Provider<Listener<ResultDispatcher>> store;
    /**
     * Supplies the view model's NavigationHandler, passed as the reactor's third constructor
     * argument.
     */
    private final Provider<ConfirmWithPasswordViewModel.NavigationHandler> config;
    private final Provider<AppCompatActivity> activity;

    public ConfirmWithPasswordReactorFactory(Provider<LifecycleOwner> lifecycleOwner, Provider<Listener<ResultDispatcher>> store, Provider<ConfirmWithPasswordViewModel.NavigationHandler> config,
            Provider<AppCompatActivity> activity) {
        this.lifecycleOwner = lifecycleOwner;
        this.store = store;
        this.config = config;
        this.activity = activity;
    }

    public static ConfirmWithPasswordReactorFactory create(Provider<LifecycleOwner> lifecycleOwner, Provider<Listener<ResultDispatcher>> store, Provider<ConfirmWithPasswordViewModel.NavigationHandler> config, Provider<AppCompatActivity> activity) {
        return new ConfirmWithPasswordReactorFactory(lifecycleOwner, store, config, activity);
    }

    @Override
    public ConfirmWithPasswordReactor get() {
        // Each call creates a new reactor. The providers are asked in lifecycle owner, listener,
        // navigation handler, activity order, and a provider that throws stops construction before
        // the later ones are asked.
        return new ConfirmWithPasswordReactor(lifecycleOwner.get(), store.get(), config.get(), activity.get());
    }
}

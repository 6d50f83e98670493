/*
 * Dagger factory that creates a new FilterRouter on each get(), passing it a LifecycleOwner, an
 * AppCompatActivity and a FilterEventSource taken from three providers.
 */
package com.galmerex.di.info.cache;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.di.filter.view.FilterViewModelBase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterFactory implements Factory<FilterRouter> {
    /**
     * An AppCompatActivity is itself a LifecycleOwner, so this binding and the activity binding
     * may resolve to the same screen object even though they are injected separately.
     */
    private final Provider<LifecycleOwner> lifecycleOwner;
    private final Provider<AppCompatActivity> activity;
    private final Provider<FilterViewModelBase.FilterEventSource> viewModelProvider;

    public PresenterFactory(Provider<LifecycleOwner> lifecycleOwner, Provider<AppCompatActivity> activity,
            Provider<FilterViewModelBase.FilterEventSource> viewModelProvider) {
        this.lifecycleOwner = lifecycleOwner;
        this.activity = activity;
        this.viewModelProvider = viewModelProvider;
    }

    public static PresenterFactory create(Provider<LifecycleOwner> lifecycleOwner,
            Provider<AppCompatActivity> activity, Provider<FilterViewModelBase.FilterEventSource> viewModelProvider) {
        return new PresenterFactory(lifecycleOwner, activity, viewModelProvider);
    }

    @Override
    public FilterRouter get() {
        // Providers are queried in constructor order, so a provider that throws stops construction
        // before the router exists.
        return new FilterRouter(lifecycleOwner.get(), activity.get(), viewModelProvider.get());
    }
}

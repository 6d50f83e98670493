/*
 * Builds a TopNotificationDecorator for the standard exclusion UI from a LifecycleOwner and an
 * ExclusionViewModel.Accessor via the ExclusionDecoratorFactory module's createDecorator. Each
 * get() resolves both providers and routes through the static provideActivityPresenter, which
 * rejects a null decorator, so every call yields whatever new or shared instance the module hands
 * back.
 */
package com.galmerex.exclusion.ui.standard;

import androidx.lifecycle.LifecycleOwner;

import com.galmerex.exclusion.status.ExclusionViewModel;
import com.galmerex.exclusion.ui.decorator.TopNotificationDecorator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityPresenterFactory implements Factory<TopNotificationDecorator> {
    private final Provider<ExclusionViewModel.Accessor> configProvider;
    private final Provider<LifecycleOwner> lifecycleOwnerProvider;
    private final ExclusionDecoratorFactory module;

    /**
     * Parameters run module, lifecycle owner provider, then accessor provider. create() passes
     * them on in the same order.
     */
    public ActivityPresenterFactory(
            ExclusionDecoratorFactory module,
            Provider<LifecycleOwner> provider,
            Provider<ExclusionViewModel.Accessor> provider2
    ) {
        this.module = module;
        this.lifecycleOwnerProvider = provider;
        this.configProvider = provider2;
    }

    public static ActivityPresenterFactory create(
            ExclusionDecoratorFactory module,
            Provider<LifecycleOwner> provider,
            Provider<ExclusionViewModel.Accessor> provider2
    ) {
        return new ActivityPresenterFactory(module, provider, provider2);
    }

    public static TopNotificationDecorator provideActivityPresenter(
            ExclusionDecoratorFactory exclusionDecoratorFactory,
            LifecycleOwner lifecycleOwner,
            ExclusionViewModel.Accessor accessor
    ) {
        // The module must not return null. If it does, checkNotNull throws a NullPointerException
        // with this message, so consumers never receive a null decorator.
        return Preconditions.checkNotNull(exclusionDecoratorFactory.createDecorator(lifecycleOwner, accessor),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    @Override
    public TopNotificationDecorator get() {
        // Arguments are evaluated left to right, so the lifecycle owner is resolved before the
        // accessor.
        return provideActivityPresenter(this.module, this.lifecycleOwnerProvider.get(), this.configProvider.get());
    }
}

/*
 * Produces the TopNotificationDecorator for the alternate exclusion UI by passing a LifecycleOwner
 * and an ExclusionViewModel.Accessor to the AlternateExclusionDecoratorFactory module's
 * createDecorator. Each get() resolves both providers and then calls the static
 * provideFragmentPresenter, which holds the construction and the null check. The class stores only
 * its inputs, so a fresh decorator comes from the module on every call.
 */
package com.galmerex.exclusion.ui.alternate;

import androidx.lifecycle.LifecycleOwner;

import com.galmerex.exclusion.status.ExclusionViewModel;
import com.galmerex.exclusion.ui.decorator.TopNotificationDecorator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentPresenterFactory implements Factory<TopNotificationDecorator> {
    private final Provider<ExclusionViewModel.Accessor> configProvider;
    private final Provider<LifecycleOwner> lifecycleOwnerProvider;
    private final AlternateExclusionDecoratorFactory module;

    /**
     * Parameters run module, lifecycle owner provider, then accessor provider, and create() uses
     * the same order. Swapping the two providers would still fail to compile because their types
     * differ.
     */
    public FragmentPresenterFactory(
            AlternateExclusionDecoratorFactory module,
            Provider<LifecycleOwner> provider,
            Provider<ExclusionViewModel.Accessor> provider2
    ) {
        this.module = module;
        this.lifecycleOwnerProvider = provider;
        this.configProvider = provider2;
    }

    public static FragmentPresenterFactory create(
            AlternateExclusionDecoratorFactory module,
            Provider<LifecycleOwner> provider,
            Provider<ExclusionViewModel.Accessor> provider2
    ) {
        return new FragmentPresenterFactory(module, provider, provider2);
    }

    public static TopNotificationDecorator provideFragmentPresenter(
            AlternateExclusionDecoratorFactory alternateExclusionDecoratorFactory,
            LifecycleOwner lifecycleOwner,
            ExclusionViewModel.Accessor accessor
    ) {
        // A null decorator from the module fails here with a NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(alternateExclusionDecoratorFactory.createDecorator(lifecycleOwner, accessor),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TopNotificationDecorator get() {
        // The lifecycle owner is resolved before the accessor because arguments are evaluated left
        // to right.
        return provideFragmentPresenter(this.module, this.lifecycleOwnerProvider.get(), this.configProvider.get());
    }
}

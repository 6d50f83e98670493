/*
 * Wraps a TopNotificationDecorator into an ExclusionDecoratorGroup through the
 * AlternateExclusionDecoratorFactory module's createDecoratorGroup. get() takes one decorator from
 * its provider and passes it, with the module, to the static provideFragmentRouter, so a new group
 * is requested from the module on each call.
 */
package com.galmerex.exclusion.ui.alternate;

import com.galmerex.exclusion.ui.decorator.ExclusionDecoratorGroup;
import com.galmerex.exclusion.ui.decorator.TopNotificationDecorator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentRouterFactory implements Factory<ExclusionDecoratorGroup> {
    private final AlternateExclusionDecoratorFactory module;
    private final Provider<TopNotificationDecorator> presenterProvider;

    public FragmentRouterFactory(AlternateExclusionDecoratorFactory module, Provider<TopNotificationDecorator> presenter) {
        this.module = module;
        this.presenterProvider = presenter;
    }

    public static FragmentRouterFactory create(AlternateExclusionDecoratorFactory module, Provider<TopNotificationDecorator> presenter) {
        return new FragmentRouterFactory(module, presenter);
    }

    public static ExclusionDecoratorGroup provideFragmentRouter(AlternateExclusionDecoratorFactory alternateExclusionDecoratorFactory, TopNotificationDecorator topNotificationDecorator) {
        // The module's result is checked before it is returned. A null group triggers a
        // NullPointerException with the given message.
        return Preconditions.checkNotNull(
                alternateExclusionDecoratorFactory.createDecoratorGroup(topNotificationDecorator),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    @Override
    public ExclusionDecoratorGroup get() {
        // If the decorator provider throws, the exception leaves get() before the module is
        // consulted.
        return provideFragmentRouter(this.module, this.presenterProvider.get());
    }
}

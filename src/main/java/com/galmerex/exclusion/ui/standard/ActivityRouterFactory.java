/*
 * Groups a TopNotificationDecorator into an ExclusionDecoratorGroup through the
 * ExclusionDecoratorFactory module's createDecoratorGroup. get() pulls one decorator from its
 * provider and hands it to the static provideActivityRouter, so the module is asked for a group on
 * every call.
 */
package com.galmerex.exclusion.ui.standard;

import com.galmerex.exclusion.ui.decorator.ExclusionDecoratorGroup;
import com.galmerex.exclusion.ui.decorator.TopNotificationDecorator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityRouterFactory implements Factory<ExclusionDecoratorGroup> {
    private final ExclusionDecoratorFactory module;
    private final Provider<TopNotificationDecorator> presenterProvider;

    public ActivityRouterFactory(ExclusionDecoratorFactory module, Provider<TopNotificationDecorator> presenter) {
        this.module = module;
        this.presenterProvider = presenter;
    }

    public static ActivityRouterFactory create(ExclusionDecoratorFactory module, Provider<TopNotificationDecorator> presenter) {
        return new ActivityRouterFactory(module, presenter);
    }

    public static ExclusionDecoratorGroup provideActivityRouter(ExclusionDecoratorFactory exclusionDecoratorFactory, TopNotificationDecorator topNotificationDecorator) {
        // A null group from the module fails fast with a NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(exclusionDecoratorFactory.createDecoratorGroup(topNotificationDecorator), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ExclusionDecoratorGroup get() {
        // If the decorator provider throws, the exception propagates before the module runs.
        return provideActivityRouter(this.module, this.presenterProvider.get());
    }
}

/*
 * Builds a TabsDecoratorChain by taking a TabsDecorator from its provider and handing it to the
 * module's createChain method. Construction only stores references. Each get call asks the
 * provider again and rebuilds the chain, so whether two chains share one decorator depends
 * entirely on the provider passed in.
 */
package com.galmerex.features.components.tabs.factory;

import com.galmerex.features.components.tabs.decorator.TabsDecorator;
import com.galmerex.features.components.tabs.decorator.TabsDecoratorChain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterProvidesFactory implements Factory<TabsDecoratorChain> {
    private final TabsFactory module;
    private final Provider<TabsDecorator> provider;

    public PresenterProvidesFactory(
            TabsFactory module,
            Provider<TabsDecorator> provider
    ) {
        this.module = module;
        this.provider = provider;
    }

    public static PresenterProvidesFactory create(
            TabsFactory module,
            Provider<TabsDecorator> provider
    ) {
        return new PresenterProvidesFactory(module, provider);
    }

    /**
     * A null from createChain fails here with a NullPointerException instead of reaching the
     * caller, so every chain this returns is non-null.
     */
    public static TabsDecoratorChain provide(TabsFactory instance, TabsDecorator decorator) {
        return Preconditions.checkNotNull(instance.createChain(decorator), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TabsDecoratorChain get() {
        return provide(module, provider.get());
    }
}

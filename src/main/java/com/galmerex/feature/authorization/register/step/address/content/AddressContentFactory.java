/*
 * Builds a new AddressViewController on every get() from a ScreenViewCreator and an
 * AddressContentComponents, each taken from its provider at that moment. No instance is cached, so
 * two calls give two distinct controllers. Whether those controllers share their arguments depends
 * on the two providers.
 */
package com.galmerex.feature.authorization.register.step.address.content;

import com.galmerex.screen.fragment.ScreenViewCreator;
import com.galmerex.feature.authorization.register.step.address.content.viewController.AddressContentComponents;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressContentFactory implements Factory<AddressViewController> {

    private final Provider<ScreenViewCreator> repository;

    private final Provider<AddressContentComponents> viewController;

    public AddressContentFactory(Provider<ScreenViewCreator> repository, Provider<AddressContentComponents> viewController) {
        this.repository = repository;
        this.viewController = viewController;
    }

    public static AddressContentFactory create(Provider<ScreenViewCreator> repository, Provider<AddressContentComponents> viewController) {
        return new AddressContentFactory(repository, viewController);
    }

    @Override
    public AddressViewController get() {
        // The ScreenViewCreator from repository goes first and the AddressContentComponents from
        // viewController second, matching the constructor's parameter order.
        return new AddressViewController(repository.get(), viewController.get());
    }
}

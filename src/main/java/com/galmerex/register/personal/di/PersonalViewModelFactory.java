/*
 * Builds a new RegisterStepController on every get() from a ScreenViewCreator and a
 * PersonalContentViewController, each taken fresh from its provider. The result is constructed
 * directly, so it cannot be null.
 */
package com.galmerex.register.personal.di;

import com.galmerex.feature.authorization.register.step.personal.content.viewController.PersonalContentViewController;
import com.galmerex.screen.fragment.ScreenViewCreator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalViewModelFactory implements Factory<RegisterStepController> {
    private final Provider<ScreenViewCreator> repository;
    private final Provider<PersonalContentViewController> viewController;

    public PersonalViewModelFactory(Provider<ScreenViewCreator> repository, Provider<PersonalContentViewController> viewController) {
        this.repository = repository;
        this.viewController = viewController;
    }

    public static PersonalViewModelFactory create(Provider<ScreenViewCreator> repository, Provider<PersonalContentViewController> viewController) {
        return new PersonalViewModelFactory(repository, viewController);
    }

    @Override
    public RegisterStepController get() {
        // The ScreenViewCreator is resolved and passed first, then the view controller. If either
        // provider throws, no controller is built.
        return new RegisterStepController(
                repository.get(),
                viewController.get()
        );
    }
}

/*
 * Builds PersonalContentViewController from a PersonalContentDecorator and a
 * PersonalContentReactor. Unlike the address and credentials assemblers, it takes only two parts,
 * with no router provider.
 */
package com.galmerex.feature.authorization.register.step.personal.content.viewController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalContentPresenterFactory implements Factory<PersonalContentViewController> {
    private final Provider<PersonalContentDecorator> binderProvider;
    private final Provider<PersonalContentReactor> reactorProvider;

    public PersonalContentPresenterFactory(Provider<PersonalContentDecorator> binderProvider, Provider<PersonalContentReactor> reactorProvider) {
        this.binderProvider = binderProvider;
        this.reactorProvider = reactorProvider;
    }

    public static PersonalContentPresenterFactory create(Provider<PersonalContentDecorator> binderProvider, Provider<PersonalContentReactor> reactorProvider) {
        return new PersonalContentPresenterFactory(binderProvider, reactorProvider);
    }

    @Override
    public PersonalContentViewController get() {
        // The decorator is resolved before the reactor. Each call yields a new controller.
        return new PersonalContentViewController(binderProvider.get(), reactorProvider.get());
    }
}

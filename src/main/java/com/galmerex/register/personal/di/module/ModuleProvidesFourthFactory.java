/*
 * Supplies PersonalDetailsViewModel.PersonalDetailsActions by handing the view model from
 * contentProvider to the module's provideActions. The static provideFourth holds the call and the
 * non-null check, so it works without an instance.
 */
package com.galmerex.register.personal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleProvidesFourthFactory implements Factory<PersonalDetailsViewModel.PersonalDetailsActions> {
    private final PersonalDetailsModule module;
    private final Provider<PersonalDetailsViewModel> contentProvider;

    public ModuleProvidesFourthFactory(PersonalDetailsModule module, Provider<PersonalDetailsViewModel> contentProvider) {
        this.module = module;
        this.contentProvider = contentProvider;
    }

    public static ModuleProvidesFourthFactory create(PersonalDetailsModule module, Provider<PersonalDetailsViewModel> contentProvider) {
        return new ModuleProvidesFourthFactory(module, contentProvider);
    }

    public static PersonalDetailsViewModel.PersonalDetailsActions provideFourth(PersonalDetailsModule module, PersonalDetailsViewModel contentViewModel) {
        PersonalDetailsViewModel.PersonalDetailsActions fourth = module.provideActions(contentViewModel);
        // A null from provideActions is not returned; it throws NullPointerException with this
        // message.
        return Preconditions.checkNotNull(fourth, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PersonalDetailsViewModel.PersonalDetailsActions get() {
        // Each call resolves the view model again before delegating; nothing is cached.
        return provideFourth(module, contentProvider.get());
    }
}

/*
 * Supplies PersonalDetailsViewModel.PersonalDetailsState by passing the view model from
 * contentProvider to the module's provideState. The static provideThird performs the call and the
 * non-null check, and get() only supplies a freshly resolved view model.
 */
package com.galmerex.register.personal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleProvidesThirdFactory implements Factory<PersonalDetailsViewModel.PersonalDetailsState> {
    private final PersonalDetailsModule module;
    private final Provider<PersonalDetailsViewModel> contentProvider;

    public ModuleProvidesThirdFactory(PersonalDetailsModule module, Provider<PersonalDetailsViewModel> contentProvider) {
        this.module = module;
        this.contentProvider = contentProvider;
    }

    public static ModuleProvidesThirdFactory create(PersonalDetailsModule module, Provider<PersonalDetailsViewModel> contentProvider) {
        return new ModuleProvidesThirdFactory(module, contentProvider);
    }

    public static PersonalDetailsViewModel.PersonalDetailsState provideThird(PersonalDetailsModule module, PersonalDetailsViewModel contentViewModel) {
        PersonalDetailsViewModel.PersonalDetailsState third = module.provideState(contentViewModel);
        // A null from provideState throws NullPointerException with this message instead of being
        // returned.
        return Preconditions.checkNotNull(third, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PersonalDetailsViewModel.PersonalDetailsState get() {
        // No state is cached; each call asks contentProvider and the module again.
        return provideThird(module, contentProvider.get());
    }
}

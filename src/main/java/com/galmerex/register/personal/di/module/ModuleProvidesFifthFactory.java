/*
 * Supplies PersonalDetailsViewModel.FragmentReferences by passing the view model from
 * contentProvider to the module's provideFragmentReferences. The static provideFifth does the call
 * and the non-null check, and get() only resolves the view model and forwards it.
 */
package com.galmerex.register.personal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleProvidesFifthFactory implements Factory<PersonalDetailsViewModel.FragmentReferences> {
    private final PersonalDetailsModule module;
    private final Provider<PersonalDetailsViewModel> contentProvider;

    public ModuleProvidesFifthFactory(PersonalDetailsModule module, Provider<PersonalDetailsViewModel> contentProvider) {
        this.module = module;
        this.contentProvider = contentProvider;
    }

    public static ModuleProvidesFifthFactory create(PersonalDetailsModule module, Provider<PersonalDetailsViewModel> contentProvider) {
        return new ModuleProvidesFifthFactory(module, contentProvider);
    }

    public static PersonalDetailsViewModel.FragmentReferences provideFifth(PersonalDetailsModule module, PersonalDetailsViewModel contentViewModel) {
        PersonalDetailsViewModel.FragmentReferences fifth = module.provideFragmentReferences(contentViewModel);
        // A null from provideFragmentReferences throws NullPointerException with this message.
        return Preconditions.checkNotNull(fifth, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PersonalDetailsViewModel.FragmentReferences get() {
        // contentProvider is queried on every call; this factory keeps no view model or result.
        return provideFifth(module, contentProvider.get());
    }
}

/*
 * Supplies an ActionDetails binding from the module's provideNavigationState, applied to the view
 * model that contentProvider yields. Each get() repeats the lookup, and a null result is rejected.
 */
package com.galmerex.register.personal.di.module;

import com.galmerex.f.a.message.ActionDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleProvidesSecondFactory implements Factory<ActionDetails> {
    private final PersonalDetailsModule module;
    private final Provider<PersonalDetailsViewModel> contentProvider;

    public ModuleProvidesSecondFactory(PersonalDetailsModule module, Provider<PersonalDetailsViewModel> contentProvider) {
        this.module = module;
        this.contentProvider = contentProvider;
    }

    public static ActionDetails provideSecond(PersonalDetailsModule module, PersonalDetailsViewModel contentViewModel) {
        ActionDetails second = module.provideNavigationState(contentViewModel);
        // Throws NullPointerException with this message if provideNavigationState returns null.
        return Preconditions.checkNotNull(second, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ModuleProvidesSecondFactory create(PersonalDetailsModule module, Provider<PersonalDetailsViewModel> contentProvider) {
        return new ModuleProvidesSecondFactory(module, contentProvider);
    }

    @Override
    public ActionDetails get() {
        // contentProvider is read first on every call, and then provideSecond does the module call
        // and the check.
        return provideSecond(module, contentProvider.get());
    }
}

/*
 * Supplies an AddressModel by passing the personal details view model from contentProvider to the
 * module's provideAnalyticsState. The result is checked to be non-null, and each get() repeats the
 * lookup.
 */
package com.galmerex.register.personal.di.module;

import com.galmerex.f.a.invocation.AddressModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleProvidesFirstFactory implements Factory<AddressModel> {
    private final PersonalDetailsModule module;
    private final Provider<PersonalDetailsViewModel> contentProvider;

    public ModuleProvidesFirstFactory(PersonalDetailsModule module, Provider<PersonalDetailsViewModel> contentProvider) {
        this.module = module;
        this.contentProvider = contentProvider;
    }

    public static AddressModel provideFirst(PersonalDetailsModule module, PersonalDetailsViewModel contentViewModel) {
        AddressModel first = module.provideAnalyticsState(contentViewModel);
        // Throws NullPointerException with this message when provideAnalyticsState returns null.
        return Preconditions.checkNotNull(first, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ModuleProvidesFirstFactory create(PersonalDetailsModule module, Provider<PersonalDetailsViewModel> contentProvider) {
        return new ModuleProvidesFirstFactory(module, contentProvider);
    }

    @Override
    public AddressModel get() {
        // The view model is fetched first, so a provider failure means provideAnalyticsState never
        // runs.
        return provideFirst(module, contentProvider.get());
    }
}

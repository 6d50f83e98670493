/*
 * Supplies a CompetitionPickerViewModel.ListAccessor on demand. get() pulls a view model from the
 * injected provider and hands it, with the stored CompetitionPickerModule, to the static
 * provideSeasonAdapter, which asks the module's provideListAccessor for the accessor. The view
 * model is resolved on every get(), not when the factory is built.
 */
package com.galmerex.competition.picker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SeasonAdapterFactory implements Factory<CompetitionPickerViewModel.ListAccessor> {
	private final CompetitionPickerModule module;

	private final Provider<CompetitionPickerViewModel> viewModelProvider;

	public SeasonAdapterFactory(CompetitionPickerModule module,
	                            Provider<CompetitionPickerViewModel> viewModelProvider) {
		this.module = module;
		this.viewModelProvider = viewModelProvider;
	}

	@Override
	public CompetitionPickerViewModel.ListAccessor get() {
		return provideSeasonAdapter(module, viewModelProvider.get());
	}

	public static SeasonAdapterFactory create(CompetitionPickerModule module,
	                                   Provider<CompetitionPickerViewModel> viewModelProvider) {
		return new SeasonAdapterFactory(module, viewModelProvider);
	}

	public static CompetitionPickerViewModel.ListAccessor provideSeasonAdapter(CompetitionPickerModule instance,
	                                                               CompetitionPickerViewModel viewModel) {
		// If the module returns a null accessor, this call throws with the given message instead
		// of returning it.
		return Preconditions.checkNotNull(instance.provideListAccessor(viewModel), "Cannot return null from a non-@Nullable @Provides method");
	}
}

/*
 * Supplies a CompetitionPickerViewModel. Each get() resolves three inputs: a
 * ViewModelProvider.Factory, the hosting AppCompatDialogFragment and a list of Season. It passes
 * them with the stored CompetitionPickerModule to the module's provideViewModel through the static
 * provideSeasonViewModel. Because that method is static, it can be called with a module and the
 * three values directly, with no factory instance.
 */
package com.galmerex.competition.picker;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.galmerex.data.model.football.Season;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class SeasonViewModelFactory implements Factory<CompetitionPickerViewModel> {
  private final CompetitionPickerModule module;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<AppCompatDialogFragment> fragmentProvider;

  private final Provider<List<Season>> seasonsProvider;

  public SeasonViewModelFactory(CompetitionPickerModule module,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<AppCompatDialogFragment> fragmentProvider,
      Provider<List<Season>> seasonsProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.fragmentProvider = fragmentProvider;
    this.seasonsProvider = seasonsProvider;
  }

  @Override
  public CompetitionPickerViewModel get() {
    // Each get() calls all three providers again, so providers without a scope yield fresh inputs
    // for every view model requested.
    return provideSeasonViewModel(module, factoryProvider.get(), fragmentProvider.get(), seasonsProvider.get());
  }

  public static SeasonViewModelFactory create(CompetitionPickerModule module,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<AppCompatDialogFragment> fragmentProvider,
      Provider<List<Season>> seasonsProvider) {
    return new SeasonViewModelFactory(module, factoryProvider, fragmentProvider, seasonsProvider);
  }

  public static CompetitionPickerViewModel provideSeasonViewModel(CompetitionPickerModule instance,
      ViewModelProvider.Factory factory, AppCompatDialogFragment fragment,
      List<Season> seasons) {
    // A null view model from provideViewModel throws with the given message rather than being
    // injected.
    return Preconditions.checkNotNull(instance.provideViewModel(factory, fragment, seasons), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Resolves the AppCompatDialogFragment from its provider on each get(). It passes the fragment,
 * with the stored LeaguePickerArguments, to the static provideSeasons, which calls getSeasons on
 * the module with that fragment. The fragment is read only at get() time, not in the constructor.
 */
package com.galmerex.di.football;

import androidx.appcompat.app.AppCompatDialogFragment;

import com.galmerex.data.model.football.Season;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * This factory supplies the list of seasons that LeaguePickerArguments reads from the hosting dialog
 * fragment.
 */
public final class FootballSeasonsFactory implements Factory<List<Season>> {
  private final LeaguePickerArguments module;

  private final Provider<AppCompatDialogFragment> fragmentProvider;

  public FootballSeasonsFactory(LeaguePickerArguments module,
      Provider<AppCompatDialogFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public List<Season> get() {
    return provideSeasons(module, fragmentProvider.get());
  }

  public static FootballSeasonsFactory create(LeaguePickerArguments module,
      Provider<AppCompatDialogFragment> fragmentProvider) {
    return new FootballSeasonsFactory(module, fragmentProvider);
  }

  public static List<Season> provideSeasons(LeaguePickerArguments instance,
      AppCompatDialogFragment fragment) {
    // A null list from getSeasons throws with the given message. An empty list passes through
    // unchanged.
    return Preconditions.checkNotNull(instance.getSeasons(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}

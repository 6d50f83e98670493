/*
 * Dagger module whose single provider method builds a new CompetitionPickerAdapter on each call.
 */
package com.galmerex.competition.picker;

import dagger.Module;
import dagger.Provides;

@Module
public final class SeasonModule {

	@Provides
	public final CompetitionPickerAdapter createCompetitionPickerAdapter() {
		return new CompetitionPickerAdapter();
	}
}

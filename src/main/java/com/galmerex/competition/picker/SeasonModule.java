package com.galmerex.competition.picker;

public final class SeasonModule {

	/**
	 * Each call returns a new CompetitionPickerAdapter; nothing is cached here.
	 */
	public final CompetitionPickerAdapter createSeasonHelper() {
		return new CompetitionPickerAdapter();
	}
}

/*
 * Dagger module for the league picker that supplies its layout id and the season list read from
 * the dialog arguments under "SEASONS". If that list is absent, error() throws
 * IllegalStateException.
 */
package com.galmerex.di.football

import androidx.appcompat.app.AppCompatDialogFragment
import com.galmerex.R
import com.galmerex.data.model.football.Season
import dagger.Module
import dagger.Provides

@Module
class LeaguePickerArguments {

    @Provides
    fun getSeasons(fragment: AppCompatDialogFragment): List<Season> {
        return fragment.arguments?.getParcelableArrayList("SEASONS") ?: error("No seasons passed")
    }

    @Provides
    fun getLayoutResId(): Int {
        return R.layout.league_picker_bottom_sheet
    }

}

/*
 * Dagger module that reads the competition id and the results/fixtures flag from the injected
 * fragment's arguments and supplies the matches layout.
 */
package com.galmerex.fragment.di

import androidx.fragment.app.Fragment
import com.galmerex.R
import dagger.Module
import dagger.Provides

@Module
class MatchesArguments {

    @Provides
    fun getCompetitionId(fragment: Fragment) = fragment.arguments?.getString("COMPETITION_ID")

    @Provides
    fun isShowResultsFixtures(fragment: Fragment) = fragment.arguments?.getBoolean("SHOW_RESULTS_FIXTURES") ?: false

    @Provides
    fun getLayoutRes() = R.layout.matches_fragment

}

/*
 * Dagger module that gets the match detail view model for the injected activity through the
 * injected factory, passes the injected match id to loadMatch, and exposes the view model's state
 * for injection.
 */
package com.galmerex.di.playerevents.viewmodel

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.galmerex.format.configure
import dagger.Module
import dagger.Provides

@Module
class MatchDetailViewModelProvider {

  @Provides
  fun detailsOf(viewModel: MatchDetailsViewModel) = viewModel.state

  @Provides
  fun createViewModel(factory: ViewModelProvider.Factory, target: AppCompatActivity, matchId: String) =
    ViewModelProviders.of(target, factory).get(MatchDetailsViewModel::class.java).configure {
      loadMatch(matchId)
    }

}

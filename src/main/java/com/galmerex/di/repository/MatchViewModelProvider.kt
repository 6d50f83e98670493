/*
 * Dagger module that fetches the screen's view model from the activity's store through the
 * injected factory, sets its matchId, and offers its actions as a MatchStatusSource for injection.
 */
package com.galmerex.di.repository

import androidx.appcompat.app.AppCompatActivity
import dagger.Provides
import dagger.Module
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.galmerex.format.configure

@Module
class MatchViewModelProvider {

    @Provides
    fun obtainViewModel(factory: ViewModelProvider.Factory, target: AppCompatActivity, matchId: String): MatchViewModel {
        // MatchViewModel is abstract, so the injected factory must know how to create a concrete
        // one for this class key.
        val viewModel = ViewModelProviders
            .of(target, factory)
            .get(MatchViewModel::class.java)

        // Runs on every provision, including when the store hands back an existing instance.
        viewModel.configure {
            this.matchId = matchId
        }
        return viewModel
    }

    @Provides
    fun actionsOf(viewModel: MatchViewModel): MatchViewModel.MatchStatusSource {
        return viewModel.actions
    }
}

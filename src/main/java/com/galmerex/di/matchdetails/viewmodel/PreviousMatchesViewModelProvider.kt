/*
 * Dagger module that supplies the previous-matches view model held by the given activity, with the
 * injected match id handed to it. It also exposes that model's outputs for separate injection.
 */
package com.galmerex.di.matchdetails.viewmodel

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.galmerex.format.configure
import dagger.Module
import dagger.Provides

@Module
class PreviousMatchesViewModelProvider {

    @Provides
    fun provide(factory: ViewModelProvider.Factory, target: AppCompatActivity, matchId: String): PreviousMatchesViewModel {
        // ViewModelProviders keeps one instance per activity and class key, so later provisions
        // return the same model and pass matchId to it again through configure.
        return ViewModelProviders.of(target, factory).get(PreviousMatchesViewModel::class.java).apply {
            configure { this.matchId = matchId }
        }
    }

    @Provides
    fun outputsOf(viewModel: PreviousMatchesViewModel): PreviousMatchesViewModel.Outputs {
        return viewModel.outputs
    }
}

/*
 * Dagger module that gets the CommentaryScreen view model from the factory and sets its matchId in
 * a configure block. It provides the model's listAccessor as the CommentaryScreenPresenter
 * binding.
 */
package com.galmerex.match.events.viewmodel

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.galmerex.format.configure
import dagger.Module
import dagger.Provides

@Module
class MatchEventsViewModelProvider {

    @Provides
    fun provideViewModel(
            factory: ViewModelProvider.Factory,
            target: AppCompatActivity,
            matchId: String
    ): CommentaryScreen {
        // For the same activity this returns the same instance, so matchId is overwritten on each
        // provision.
        return ViewModelProviders.of(target, factory).get(CommentaryScreen::class.java).configure {
            this.matchId = matchId
        }
    }

    @Provides
    fun provideAccessor(viewModel: CommentaryScreen): CommentaryScreen.CommentaryScreenPresenter {
        return viewModel.listAccessor
    }
}

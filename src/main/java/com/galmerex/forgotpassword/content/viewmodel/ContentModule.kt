/*
 * Dagger bindings that obtain ContentViewModel from the activity's ViewModelProvider and expose
 * its parts as separate injectable types. Because the view model is scoped to the activity, every
 * injection in that activity gets the same instance, and so the same state and events.
 */
package com.galmerex.forgotpassword.content.viewmodel

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.galmerex.f.a.message.ActionDetails
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
class ContentModule {

    @Provides
    fun provideViewModel(
            factory: ViewModelProvider.Factory,
            target: AppCompatActivity
    ): ContentViewModel =
            ViewModelProviders.of(target, factory).get(ContentViewModel::class.java)

    @Provides
    fun provideNavigation(viewModel: ContentViewModel): ContentViewModel.NavigationEvents =
            viewModel.navigation

    @Provides
    fun provideActions(viewModel: ContentViewModel): ContentViewModel.ForgotPasswordActions =
            viewModel.actions

    @Provides
    fun provideFormState(viewModel: ContentViewModel): ContentViewModel.FormState =
            viewModel.formState

    /**
     * This binding and the next both add to a shared set of ActionDetails, so consumers receive
     * the callback factory and the posting state together.
     */
    @Provides
    @IntoSet
    fun provideCallbackFactory(viewModel: ContentViewModel): ActionDetails =
            viewModel.postingCallbackFactory

    @Provides
    @IntoSet
    fun providePostingState(viewModel: ContentViewModel): ActionDetails =
            viewModel.postingState
}

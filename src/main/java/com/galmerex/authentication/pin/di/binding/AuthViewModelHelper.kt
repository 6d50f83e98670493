/*
 * Dagger module that gets the activity's LoginViewModel through the injected factory and exposes
 * its view state, actions, events and coordinator as separate bindings, so a consumer can depend
 * on one part instead of the whole model.
 */
package com.galmerex.authentication.pin.di.binding

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.galmerex.f.a.message.ActionDetails
import com.galmerex.format.configure
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
class AuthViewModelHelper {
    @Provides
    @IntoSet
    fun provideCoordinator(viewModel: LoginViewModel): ActionDetails = viewModel.coordinator

    @Provides
    fun provideViewState(viewModel: LoginViewModel): LoginViewModel.LoginViewState = viewModel.viewState

    @Provides
    fun provideActions(viewModel: LoginViewModel): LoginViewModel.LoginActions = viewModel.actions

    @Provides
    fun provideEvents(viewModel: LoginViewModel): LoginViewModel.LoginEvents = viewModel.events

    @Provides
    fun createViewModel(factory: ViewModelProvider.Factory, target: AppCompatActivity, showLoginButton: Boolean): LoginViewModel =
        ViewModelProviders.of(target, factory)
            .get(LoginViewModel::class.java)
            .configure { setLoginButtonVisible(showLoginButton) }
}

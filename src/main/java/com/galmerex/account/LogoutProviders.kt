/*
 * Dagger module that gets the logout view model from the activity's ViewModelProvider with the
 * injected factory. It then offers that same instance's events and actions objects as separately
 * injectable types.
 */
package com.galmerex.account

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import dagger.Module
import dagger.Provides

@Module
class LogoutProviders {

    @Provides
    fun provideViewModel(factory: ViewModelProvider.Factory, target: AppCompatActivity): LogoutViewModel {
        return ViewModelProviders.of(target, factory).get(LogoutViewModel::class.java)
    }

    @Provides
    fun provideEvents(viewModel: LogoutViewModel): LogoutViewModel.LogoutEvents {
        return viewModel.events
    }

    @Provides
    fun provideActions(viewModel: LogoutViewModel): LogoutViewModel.LogoutActions {
        return viewModel.actions
    }
}

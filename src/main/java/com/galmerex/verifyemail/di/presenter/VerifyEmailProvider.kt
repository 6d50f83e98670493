/*
 * Dagger module that gets the screen's VerifyEmailViewModel from a ViewModelProvider scoped to the
 * injected activity. It then exposes the view model's parts as separate bindings. Every provider
 * draws from that one view model instance, so the messenger, callback factory, text ids, actions
 * and events all share its state. Three providers contribute to multibound sets rather than single
 * bindings.
 */
package com.galmerex.verifyemail.di.presenter

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.galmerex.f.a.invocation.AddressModel
import com.galmerex.f.a.message.ActionDetails
import com.galmerex.feature.authorization.verifyEmail.activity.VerifyEmailScreenConfig
import com.galmerex.format.configure
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
class VerifyEmailProvider
{
    @Provides
    @IntoSet
    fun provideMessenger(viewModel: VerifyEmailViewModel): ActionDetails = viewModel.messenger

    @Provides
    @IntoSet
    fun provideActionsPostingFactory(viewModel: VerifyEmailViewModel): AddressModel = viewModel.postingCallbackFactory

    // postingCallbackFactory goes into the AddressModel set above and also into the ActionDetails
    // set here. This compiles only because ApiCallFactory is usable as both types.
    @Provides
    @IntoSet
    fun provideMessageSource(viewModel: VerifyEmailViewModel): ActionDetails = viewModel.postingCallbackFactory

    @Provides
    fun provideTextIds(viewModel: VerifyEmailViewModel) = viewModel.textIds
    @Provides
    fun provideActions(viewModel: VerifyEmailViewModel) = viewModel.actions
    @Provides
    fun provideEvents(viewModel: VerifyEmailViewModel) = viewModel.events

    // The instance is retained for the activity, so a later injection gets the same object.
    // setConfig is applied to it through configure after retrieval.
    @Provides
    fun createViewModel(factory: ViewModelProvider.Factory, target: AppCompatActivity, config: VerifyEmailScreenConfig): VerifyEmailViewModel =
        ViewModelProviders.of(target, factory).get(VerifyEmailViewModel::class.java).configure {
            setConfig(config)
        }
}

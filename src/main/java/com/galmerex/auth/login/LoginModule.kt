/*
 * Obtains the login ViewModel (ContentContract) scoped to the activity and exposes its parts to
 * Dagger. Its events, view and form state are plain bindings. Its requestResultHandler and
 * navigator are added to the ActionDetails and AddressModel multibound sets.
 */
package com.galmerex.auth.login

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.galmerex.f.a.invocation.AddressModel
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import com.galmerex.f.a.message.ActionDetails

@Module
class LoginModule {
    /**
     * ViewModelProviders returns the instance already stored for this activity and builds one
     * through the factory only if none exists, so every provider below reads from the same object.
     */
    @Provides
    fun provideLoginViewModel(factory: ViewModelProvider.Factory, target: AppCompatActivity):
            ContentContract = ViewModelProviders.of(target, factory).get(ContentContract::class.java)

    @Provides
    fun provideLoginEvents(viewModel: ContentContract): ContentContract.ContentActions = viewModel.navigationEvents

    @Provides
    fun provideLoginActions(viewModel: ContentContract): ContentContract.ContentView = viewModel.view

    @Provides
    fun provideFormState(viewModel: ContentContract): ContentContract.ContentViewModel = viewModel.viewModel

    /**
     * requestResultHandler is added to two sets, here as ActionDetails and below as AddressModel,
     * so its type must satisfy both.
     */
    @Provides
    @IntoSet
    fun provideErrorListener(viewModel: ContentContract): ActionDetails = viewModel.requestResultHandler

    @Provides
    @IntoSet
    fun provideResultCallbacks(viewModel: ContentContract): AddressModel = viewModel.requestResultHandler

    @Provides
    @IntoSet
    fun provideMessageHolder(viewModel: ContentContract): ActionDetails = viewModel.navigator
}

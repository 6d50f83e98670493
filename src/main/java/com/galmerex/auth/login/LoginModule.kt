package com.galmerex.auth.login

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.galmerex.core.callback.country.ForbiddenCountryHandler
import com.galmerex.f.a.message.ActionDetails

class LoginModule {
    /**
     * ViewModelProviders.of scopes the view model to the activity, so every provider below exposes
     * parts of one instance.
     */
    fun provideLoginViewModel(factory: ViewModelProvider.Factory, target: AppCompatActivity):
            ContentContract = ViewModelProviders.of(target, factory).get(ContentContract::class.java)

    fun provideLoginEvents(viewModel: ContentContract): ContentContract.ContentActions = viewModel.navigationEvents

    fun provideLoginActions(viewModel: ContentContract): ContentContract.ContentView = viewModel.view

    fun provideFormState(viewModel: ContentContract): ContentContract.ContentViewModel = viewModel.viewModel

    /**
     * The same requestResultHandler is returned here and by provideResultCallbacks, under two
     * types.
     */
    fun provideErrorListener(viewModel: ContentContract): ForbiddenCountryHandler = viewModel.requestResultHandler

    fun provideResultCallbacks(viewModel: ContentContract): ActionDetails = viewModel.requestResultHandler

    /**
     * Returns the view model's navigator, the object whose messageCallback receives showError.
     */
    fun provideMessageHolder(viewModel: ContentContract): ActionDetails = viewModel.navigator
}

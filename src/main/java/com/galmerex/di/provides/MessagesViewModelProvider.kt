/*
 * Dagger module that gets MessagesVM from the injected activity's view model store and exposes its
 * channels and its dispatcher as separate bindings. Because the instance is scoped to the
 * activity, messages dispatched in that activity reach the channels observed there.
 */
package com.galmerex.di.provides

import androidx.appcompat.app.AppCompatActivity
import dagger.Provides
import dagger.Module
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

@Module
class MessagesViewModelProvider {

    @Provides
    fun getChannels(viewModel: MessagesVM): MessagesVM.MessageChannels = viewModel.channels

    @Provides
    fun getDispatcher(viewModel: MessagesVM): MessagesVM.MessageDispatcher = viewModel.dispatcher

    @Provides
    fun provideViewModel(factory: ViewModelProvider.Factory, target: AppCompatActivity): MessagesVM =
        ViewModelProviders
            .of(target, factory)
            .get(MessagesVM::class.java)

}

package com.galmerex.di.provides

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

class MessagesViewModelProvider {

    fun getChannels(viewModel: MessagesVM): MessagesVM.MessageChannels = viewModel.channels

    fun getDispatcher(viewModel: MessagesVM): MessagesVM.MessageDispatcher = viewModel.dispatcher

    /**
     * The activity scopes the instance, so channels and dispatcher taken from it stay shared
     * across presenters of that activity and survive configuration changes.
     */
    fun provideViewModel(factory: ViewModelProvider.Factory, target: AppCompatActivity): MessagesVM =
        ViewModelProviders
            .of(target, factory)
            .get(MessagesVM::class.java)

}

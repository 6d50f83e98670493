/*
 * Dagger module that gets PostingViewModel through the activity's ViewModelProvider and hands out
 * its parts as separate bindings. The action handler is bound twice: once as ActionHandler and
 * once, through IntoSet, as one entry in the InvocationCallback set.
 */
package com.galmerex.viewmodel.modules

import androidx.appcompat.app.AppCompatActivity
import dagger.Provides
import dagger.Module
import dagger.multibindings.IntoSet
import com.galmerex.f.a.invocation.InvocationCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

@Module
class PostingViewModelFactory
{
    @Provides
    fun obtainViewModel(factory: ViewModelProvider.Factory, target: AppCompatActivity): PostingViewModel
    {
        // The provider keeps one instance per class in the activity's store, so repeat provisions
        // in that activity return the same view model.
        return ViewModelProviders.of(target, factory).get(PostingViewModel::class.java)
    }

    @Provides
    fun getActionHandler(viewModel: PostingViewModel): PostingViewModel.ActionHandler = viewModel.getActionHandler()

    /**
     * Obtain an object that represents a safe way to communicate incoming events from the view model.
     */
    @Provides @IntoSet
    fun provideInvocationCallback(viewModel: PostingViewModel): InvocationCallback = viewModel.getActionHandler()

    @Provides
    fun getEventSource(viewModel: PostingViewModel): PostingViewModel.EventSource = viewModel.getEventSource()
}

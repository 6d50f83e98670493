/*
 * Dagger bindings that fetch the activity-scoped tabs view model and expose its accessor and sink,
 * so separately injected readers and writers share one instance.
 */
package com.galmerex.feature.competition.activity.tabs

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides

@Module
class TabsModule {
    @Provides
    fun provideViewModel(factory: ViewModelProvider.Factory, target: AppCompatActivity): TabsViewModel {
        // The provider returns the instance already stored for this activity, using the factory
        // only on first request.
        return ViewModelProvider(target, factory).get(TabsViewModel::class.java)
    }
    @Provides
    fun provideAccessor(viewModel: TabsViewModel): TabsViewModel.SelectionAccessor {
        return viewModel.accessor
    }
    @Provides
    fun provideHandler(viewModel: TabsViewModel): TabsViewModel.SelectionSink {
        return viewModel.handler
    }
}

/*
 * Dagger module that obtains the tutorials view model for the activity through ViewModelProviders.
 * It provides the events and flow halves separately, so presenters can depend on just one.
 */
package com.galmerex.di.activity

import androidx.appcompat.app.AppCompatActivity
import dagger.Provides
import dagger.Module
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

@Module
class TutorialsViewModelProvider {

    @Provides
    fun obtainViewModel(
            factory: ViewModelProvider.Factory,
            target: AppCompatActivity
    ): TutorialsViewModel =
            ViewModelProviders.of(target, factory).get(TutorialsViewModel::class.java)

    @Provides
    fun provideEvents(viewModel: TutorialsViewModel): TutorialsViewModel.TutorialsEvents =
            viewModel.events

    @Provides
    fun provideFlow(viewModel: TutorialsViewModel): TutorialsViewModel.TutorialsFlow =
            viewModel.flow
}

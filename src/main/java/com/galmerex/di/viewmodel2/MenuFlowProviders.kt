/*
 * Provides the menu view model and its two halves to the injection graph.
 */
package com.galmerex.di.viewmodel2

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import dagger.Module
import dagger.Provides

@Module
class MenuFlowProviders {

  @Provides
  fun provideViewModel(factory: ViewModelProvider.Factory, activity: AppCompatActivity): MenuFlowBase {
    // Keyed to the activity, so every request within one activity gets the same instance, which
    // survives rotation.
    return ViewModelProviders.of(activity, factory).get(MenuFlowBase::class.java)
  }

  @Provides
  fun provideEvents(flow: MenuFlowBase): MenuFlowBase.Events = flow.events

  @Provides
  fun provideOutputs(flow: MenuFlowBase): MenuFlowBase.Outputs = flow.outputs
}

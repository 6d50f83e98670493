/*
 * Dagger module that gets ContactFlow from the activity's ViewModelProvider and exposes its events
 * and streams, so presenter and router share one instance.
 */
package com.galmerex.help.contact.flow

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import dagger.Module
import dagger.Provides

@Module
class ContactFlowModule {
  
  @Provides
  fun provideViewModel(
    factory: ViewModelProvider.Factory,
    target: AppCompatActivity
  ): ContactFlow {
    // Scoped to the activity; the factory must supply an instance for the abstract ContactFlow
    // class.
    return ViewModelProviders.of(target, factory).get(ContactFlow::class.java)
  }
  
  @Provides
  fun provideEvents(
    viewModel: ContactFlow
  ): ContactFlow.ContactFlowEvents {
    return viewModel.events
  }
  
  @Provides
  fun provideStreams(
    viewModel: ContactFlow
  ): ContactFlow.ContactFlowStreams {
    return viewModel.streams
  }
}

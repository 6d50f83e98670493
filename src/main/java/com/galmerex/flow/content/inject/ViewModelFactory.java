/*
 * Builds a ContentRouter, not a view model, from a LifecycleOwner, the flow view model's
 * ExitSignals and the hosting AppCompatActivity. Each get() resolves all three providers and
 * constructs a fresh router, and the factory keeps no other state.
 */
package com.galmerex.flow.content.inject;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.flow.content.viewmodel.FlowViewModel.ExitSignals;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelFactory implements Factory<ContentRouter> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<ExitSignals> exitSignalsProvider;

  private final Provider<AppCompatActivity> activityProvider;

  public ViewModelFactory(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<ExitSignals> exitSignalsProvider, Provider<AppCompatActivity> activityProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.exitSignalsProvider = exitSignalsProvider;
    this.activityProvider = activityProvider;
  }

  public static ViewModelFactory create(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<ExitSignals> exitSignalsProvider, Provider<AppCompatActivity> activityProvider) {
    return new ViewModelFactory(lifecycleOwnerProvider, exitSignalsProvider, activityProvider);
  }

  @Override
  public ContentRouter get() {
    // Providers are queried in the order lifecycle owner, exit signals, activity, matching the
    // ContentRouter constructor's parameters.
    return new ContentRouter(lifecycleOwnerProvider.get(), exitSignalsProvider.get(), activityProvider.get());
  }
}

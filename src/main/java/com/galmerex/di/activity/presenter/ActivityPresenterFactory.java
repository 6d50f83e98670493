/*
 * Builds a TutorialsRouter from a LifecycleOwner, a TutorialsViewModel.TutorialsFlow and the
 * AppCompatActivity, each read from its provider on every get call. TutorialsFlow is the type that
 * ProvideComponentBuilderFactory derives from the tutorials view model.
 */
package com.galmerex.di.activity.presenter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.di.activity.TutorialsViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityPresenterFactory implements Factory<TutorialsRouter> {
  private final Provider<LifecycleOwner> lifecycleOwner;

  private final Provider<TutorialsViewModel.TutorialsFlow> builderProvider;

  private final Provider<AppCompatActivity> activity;

  public ActivityPresenterFactory(Provider<LifecycleOwner> lifecycleOwner,
      Provider<TutorialsViewModel.TutorialsFlow> builderProvider,
      Provider<AppCompatActivity> activity) {
    this.lifecycleOwner = lifecycleOwner;
    this.builderProvider = builderProvider;
    this.activity = activity;
  }

  public static ActivityPresenterFactory create(Provider<LifecycleOwner> lifecycleOwner,
      Provider<TutorialsViewModel.TutorialsFlow> builderProvider,
      Provider<AppCompatActivity> activity) {
    return new ActivityPresenterFactory(lifecycleOwner, builderProvider, activity);
  }

  @Override
  public TutorialsRouter get() {
    // Arguments are fetched left to right, so the lifecycle owner is resolved before the flow and
    // then the activity. A new router is created on each call.
    return new TutorialsRouter(lifecycleOwner.get(), builderProvider.get(), activity.get());
  }
}

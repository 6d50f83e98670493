/*
 * Supplies the TutorialsViewModel by calling the module's obtainViewModel with a
 * ViewModelProvider.Factory and the AppCompatActivity, both taken from their providers. get reads
 * the two providers and forwards to the static provide method, which holds the logic and rejects a
 * null result. The TutorialsViewModelProvider module is held directly, not through a Provider, so
 * each get uses that same module object.
 */
package com.galmerex.di.activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterProviderFactory implements Factory<TutorialsViewModel> {
  private final TutorialsViewModelProvider module;

  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  private final Provider<AppCompatActivity> activity;

  public PresenterProviderFactory(TutorialsViewModelProvider module,
      Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<AppCompatActivity> activity) {
    this.module = module;
    this.viewModelFactory = viewModelFactory;
    this.activity = activity;
  }

  public static PresenterProviderFactory create(TutorialsViewModelProvider module,
      Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<AppCompatActivity> activity) {
    return new PresenterProviderFactory(module, viewModelFactory, activity);
  }

  public static TutorialsViewModel provide(TutorialsViewModelProvider module,
      ViewModelProvider.Factory viewModelFactory,
      AppCompatActivity activity) {
     // If obtainViewModel returns null, checkNotNull throws a NullPointerException with the given
     // message, so callers never receive a null view model.
     return Preconditions.checkNotNull(module.obtainViewModel(viewModelFactory, activity), "Cannot return null from a non-@Nullable @Provides method");
   }

  @Override
  public TutorialsViewModel get() {
    return provide(module, viewModelFactory.get(), activity.get());
  }
}

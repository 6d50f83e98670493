/*
 * Produces the IndefinitePeriodViewModel. It resolves a ViewModelProvider.Factory, the
 * AppCompatActivity and an ExclusionPeriodEditor, then hands all three to
 * IndefinitePeriodViewModelModule.provideViewModel. The module is held directly; the other three
 * are held as providers and resolved only when get() runs. The view model built here is the input
 * that the content, events, footer, router, state and summary providers for the indefinite screen
 * unwrap through the same module.
 */
package com.galmerex.selfExclusion.indefinite.provider;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.galmerex.feature.selfExclusion.activity.injection.ExclusionPeriodEditor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IndefiniteActivityPresenterProvider implements Factory<IndefinitePeriodViewModel> {
  private final IndefinitePeriodViewModelModule module;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<ExclusionPeriodEditor> presenterProvider;

  public IndefiniteActivityPresenterProvider(
      IndefinitePeriodViewModelModule module,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<ExclusionPeriodEditor> presenterProvider) {
    this.module = module;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.activityProvider = activityProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IndefinitePeriodViewModel get() {
    // Each call resolves all three providers anew. Whether that yields the same activity or view
    // model each time depends on how those bindings are scoped.
    return providePresenter(module, viewModelFactoryProvider.get(), activityProvider.get(), presenterProvider.get());
  }

  public static IndefiniteActivityPresenterProvider create(
      IndefinitePeriodViewModelModule module,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<ExclusionPeriodEditor> presenterProvider) {
    return new IndefiniteActivityPresenterProvider(module, viewModelFactoryProvider, activityProvider, presenterProvider);
  }

  /**
   * The static form lets a caller build the view model from already-resolved arguments, with no
   * factory instance.
   */
  public static IndefinitePeriodViewModel providePresenter(
      IndefinitePeriodViewModelModule instance,
      ViewModelProvider.Factory viewModelFactory,
      AppCompatActivity activity,
      ExclusionPeriodEditor editor) {
    // If the module returns null, this throws a NullPointerException with the message, so no
    // injected field ever receives null.
    return Preconditions.checkNotNull(
        instance.provideViewModel(viewModelFactory, activity, editor), "Cannot return null from a non-@Nullable @Provides method");
  }
}

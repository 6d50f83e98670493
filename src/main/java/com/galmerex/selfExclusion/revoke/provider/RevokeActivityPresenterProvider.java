/*
 * Produces the RevokeViewModel. It resolves a ViewModelProvider.Factory, the AppCompatActivity and
 * an ExclusionPeriodState, then passes them to RevokeModule.provideViewModel. The module is held
 * directly, and the three providers are resolved only inside get(). The view model built here is
 * what the revoke callbacks, content, events, footer, router, state and summary providers each
 * unwrap through the same RevokeModule.
 */
package com.galmerex.selfExclusion.revoke.provider;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.galmerex.feature.selfExclusion.activity.injection.ExclusionPeriodState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RevokeActivityPresenterProvider implements Factory<RevokeViewModel> {
  private final RevokeModule module;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<ExclusionPeriodState> presenterProvider;

  public RevokeActivityPresenterProvider(
      RevokeModule module,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<ExclusionPeriodState> presenterProvider) {
    this.module = module;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.activityProvider = activityProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public RevokeViewModel get() {
    // All three dependencies are resolved on each call. Whether the same activity or view model
    // comes back depends on how those bindings are scoped.
    return providePresenter(module, viewModelFactoryProvider.get(), activityProvider.get(), presenterProvider.get());
  }

  public static RevokeActivityPresenterProvider create(
      RevokeModule module,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<ExclusionPeriodState> presenterProvider) {
    return new RevokeActivityPresenterProvider(module, viewModelFactoryProvider, activityProvider, presenterProvider);
  }

  /**
   * The static form builds the view model from already-resolved arguments without a factory
   * instance.
   */
  public static RevokeViewModel providePresenter(
      RevokeModule instance,
      ViewModelProvider.Factory viewModelFactory,
      AppCompatActivity activity,
      ExclusionPeriodState state) {
    // A null from the module's provideViewModel is reported as a NullPointerException with this
    // message, so no null view model is injected.
    return Preconditions.checkNotNull(
        instance.provideViewModel(viewModelFactory, activity, state), "Cannot return null from a non-@Nullable @Provides method");
  }
}

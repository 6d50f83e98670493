/*
 * Obtains the activity-level SelfExclusionViewModel by handing a ViewModelProvider.Factory and the
 * AppCompatActivity to SelfExclusionFlowModule.provideViewModel. The sibling factories in this
 * package take this view model type and pass it back to the module to derive the flags, signals,
 * period editor, period state, AddressModel and ActionDetails. How the module turns the factory
 * and activity into a view model is up to the module.
 */
package com.galmerex.feature.selfExclusion.activity.injection;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ProvideSelfExclusionViewModelFactory implements Factory<SelfExclusionViewModel> {
  private final SelfExclusionFlowModule module;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppCompatActivity> activityProvider;

  public ProvideSelfExclusionViewModelFactory(SelfExclusionFlowModule module,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public SelfExclusionViewModel get() {
    // Both providers are resolved on every call, the factory before the activity, matching the
    // module method's parameter order.
    return createViewModel(module, viewModelFactoryProvider.get(), activityProvider.get());
  }

  public static ProvideSelfExclusionViewModelFactory create(SelfExclusionFlowModule module,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppCompatActivity> activityProvider) {
    return new ProvideSelfExclusionViewModelFactory(module, viewModelFactoryProvider, activityProvider);
  }

  /**
   * A null from provideViewModel becomes a NullPointerException here instead of a null view model
   * passed on to every derived binding.
   */
  public static SelfExclusionViewModel createViewModel(SelfExclusionFlowModule instance,
      ViewModelProvider.Factory viewModelFactory, AppCompatActivity activity) {
    return Preconditions.checkNotNull(instance.provideViewModel(viewModelFactory, activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Exposes the ExclusionPeriodState side of the flow by passing the SelfExclusionViewModel to
 * SelfExclusionFlowModule.provideSettingsView. It pairs with ProvideExclusionPeriodEditorFactory,
 * which obtains the writer interface in the same way.
 */
package com.galmerex.feature.selfExclusion.activity.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ProvideExclusionPeriodStateFactory implements Factory<ExclusionPeriodState> {
  private final SelfExclusionFlowModule module;

  private final Provider<SelfExclusionViewModel> viewModelProvider;

  public ProvideExclusionPeriodStateFactory(SelfExclusionFlowModule module,
      Provider<SelfExclusionViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ExclusionPeriodState get() {
    // The view model is resolved per call, then the module supplies the state reader.
    return provideSettingsView(module, viewModelProvider.get());
  }

  public static ProvideExclusionPeriodStateFactory create(SelfExclusionFlowModule module,
      Provider<SelfExclusionViewModel> viewModelProvider) {
    return new ProvideExclusionPeriodStateFactory(module, viewModelProvider);
  }

  /**
   * Rejects a null from provideSettingsView with a NullPointerException, so state consumers never
   * see null.
   */
  public static ExclusionPeriodState provideSettingsView(SelfExclusionFlowModule instance,
      SelfExclusionViewModel viewModel) {
    return Preconditions.checkNotNull(instance.provideSettingsView(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}

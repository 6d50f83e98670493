/*
 * Exposes the ExclusionPeriodEditor side of the flow by passing the SelfExclusionViewModel to
 * SelfExclusionFlowModule.provideStatusView. Which object backs the editor is decided by the
 * module. This factory only resolves the view model per call and guards against null.
 */
package com.galmerex.feature.selfExclusion.activity.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ProvideExclusionPeriodEditorFactory implements Factory<ExclusionPeriodEditor> {
  private final SelfExclusionFlowModule module;

  private final Provider<SelfExclusionViewModel> viewModelProvider;

  public ProvideExclusionPeriodEditorFactory(SelfExclusionFlowModule module,
      Provider<SelfExclusionViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ExclusionPeriodEditor get() {
    // Each get() repeats the module call with a freshly resolved view model.
    return provideStatusView(module, viewModelProvider.get());
  }

  public static ProvideExclusionPeriodEditorFactory create(SelfExclusionFlowModule module,
      Provider<SelfExclusionViewModel> viewModelProvider) {
    return new ProvideExclusionPeriodEditorFactory(module, viewModelProvider);
  }

  /**
   * The module method returns the editor; checkNotNull throws a NullPointerException if that
   * result is null.
   */
  public static ExclusionPeriodEditor provideStatusView(SelfExclusionFlowModule instance,
      SelfExclusionViewModel viewModel) {
    return Preconditions.checkNotNull(instance.provideStatusView(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}

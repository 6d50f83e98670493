/*
 * Produces an ActionDetails by passing the SelfExclusionViewModel to
 * SelfExclusionFlowModule.provideMessageSource. Like the other module-backed factories in this
 * package, it holds the module and a view model provider. Each get() resolves the view model,
 * delegates to the module and rejects null.
 */
package com.galmerex.feature.selfExclusion.activity.injection;

import com.galmerex.f.a.message.ActionDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ProvideExclusionRepositoryFactory implements Factory<ActionDetails> {
  private final SelfExclusionFlowModule module;

  private final Provider<SelfExclusionViewModel> viewModelProvider;

  public ProvideExclusionRepositoryFactory(SelfExclusionFlowModule module,
      Provider<SelfExclusionViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ActionDetails get() {
    // The view model provider is called on every get(), and the module instance never changes.
    return provideMessageSource(module, viewModelProvider.get());
  }

  public static ProvideExclusionRepositoryFactory create(SelfExclusionFlowModule module,
      Provider<SelfExclusionViewModel> viewModelProvider) {
    return new ProvideExclusionRepositoryFactory(module, viewModelProvider);
  }

  /**
   * If provideMessageSource returns null, checkNotNull throws a NullPointerException carrying the
   * given message.
   */
  public static ActionDetails provideMessageSource(SelfExclusionFlowModule instance,
      SelfExclusionViewModel viewModel) {
    return Preconditions.checkNotNull(instance.provideMessageSource(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}

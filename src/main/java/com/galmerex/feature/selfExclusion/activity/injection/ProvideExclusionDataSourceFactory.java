/*
 * Supplies an AddressModel by asking SelfExclusionFlowModule.provideForbiddenCountrySource for
 * one, using the SelfExclusionViewModel resolved from its provider. The module method decides
 * which object is returned. This factory only fetches the view model and rejects a null result.
 */
package com.galmerex.feature.selfExclusion.activity.injection;

import com.galmerex.f.a.invocation.AddressModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ProvideExclusionDataSourceFactory implements Factory<AddressModel> {
  private final SelfExclusionFlowModule module;

  private final Provider<SelfExclusionViewModel> viewModelProvider;

  public ProvideExclusionDataSourceFactory(SelfExclusionFlowModule module,
      Provider<SelfExclusionViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public AddressModel get() {
    // The module instance is fixed at construction, but the view model provider is resolved anew
    // on each call before delegating.
    return provideForbiddenCountrySource(module, viewModelProvider.get());
  }

  public static ProvideExclusionDataSourceFactory create(SelfExclusionFlowModule module,
      Provider<SelfExclusionViewModel> viewModelProvider) {
    return new ProvideExclusionDataSourceFactory(module, viewModelProvider);
  }

  /**
   * If the module method returns null, checkNotNull throws a NullPointerException with the given
   * message, so consumers of AddressModel never receive null from here.
   */
  public static AddressModel provideForbiddenCountrySource(SelfExclusionFlowModule instance,
      SelfExclusionViewModel viewModel) {
    return Preconditions.checkNotNull(instance.provideForbiddenCountrySource(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}

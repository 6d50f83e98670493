/*
 * Derives the Outputs of a PreviousMatchesViewModel by handing the view model to the module's
 * outputsOf method. get() resolves the view model from its provider first and then calls
 * provideState, so a view model must be obtainable before any Outputs can be produced.
 */
package com.galmerex.di.matchdetails.viewmodel;

import com.galmerex.di.matchdetails.viewmodel.PreviousMatchesViewModel.Outputs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StateModuleFactory implements Factory<Outputs> {
  private final PreviousMatchesViewModelProvider module;

  private final Provider<PreviousMatchesViewModel> stateProvider;

  public StateModuleFactory(PreviousMatchesViewModelProvider module, Provider<PreviousMatchesViewModel> stateProvider) {
    this.module = module;
    this.stateProvider = stateProvider;
  }

  public static StateModuleFactory create(PreviousMatchesViewModelProvider module, Provider<PreviousMatchesViewModel> stateProvider) {
    return new StateModuleFactory(module, stateProvider);
  }

  /**
   * Being static, this applies the same null-checked derivation without a factory instance. A null
   * from outputsOf throws NullPointerException with this message instead of being injected.
   */
  public static Outputs provideState(PreviousMatchesViewModelProvider instance,
      PreviousMatchesViewModel state) {
    return Preconditions.checkNotNull(instance.outputsOf(state), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Outputs get() {
    return provideState(module, stateProvider.get());
  }
}

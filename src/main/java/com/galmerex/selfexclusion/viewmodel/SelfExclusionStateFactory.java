/*
 * Dagger factory that derives a MessageBinder from the SelfExclusionViewModel by calling
 * getToolbar on the SelfExclusionViewModelProvider module. Each get() fetches the view model and
 * passes it to the static provideState.
 */
package com.galmerex.selfexclusion.viewmodel;

import com.galmerex.f.a.title.MessageBinder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelfExclusionStateFactory implements Factory<MessageBinder> {
  private final SelfExclusionViewModelProvider module;

  private final Provider<SelfExclusionViewModel> stateSourceProvider;

  public SelfExclusionStateFactory(SelfExclusionViewModelProvider module,
      Provider<SelfExclusionViewModel> stateSourceProvider) {
    this.module = module;
    this.stateSourceProvider = stateSourceProvider;
  }

  @Override
  public MessageBinder get() {
    return provideState(module, stateSourceProvider.get());
  }

  public static SelfExclusionStateFactory create(SelfExclusionViewModelProvider module,
      Provider<SelfExclusionViewModel> stateSourceProvider) {
    return new SelfExclusionStateFactory(module, stateSourceProvider);
  }

  public static MessageBinder provideState(SelfExclusionViewModelProvider instance,
      SelfExclusionViewModel stateSource) {
    // If getToolbar returns null, checkNotNull throws a NullPointerException with this message
    // instead of handing null on.
    return Preconditions.checkNotNull(instance.getToolbar(stateSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger factory that obtains a PostingViewModel.EventSource by passing a PostingViewModel to the
 * PostingViewModelFactory module. get() first resolves the view model from its provider and then
 * delegates to the static provideAction.
 */
package com.galmerex.viewmodel.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActionFactory implements Factory<PostingViewModel.EventSource> {
  private final PostingViewModelFactory module;

  private final Provider<PostingViewModel> provider;

  public ActionFactory(PostingViewModelFactory module, Provider<PostingViewModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ActionFactory create(PostingViewModelFactory module, Provider<PostingViewModel> provider) {
    return new ActionFactory(module, provider);
  }

  public static PostingViewModel.EventSource provideAction(PostingViewModelFactory instance, PostingViewModel screen) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // injection fails at once instead of handing null onward.
    return Preconditions.checkNotNull(instance.getEventSource(screen), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PostingViewModel.EventSource get() {
    return provideAction(module, provider.get());
  }
}

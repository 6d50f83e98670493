/*
 * Derives a PostingViewModel.ActionHandler from a PostingViewModel through the module's
 * getActionHandler. get() resolves the view model provider and passes the result to the static
 * provideState. Despite the class name, it returns the action handler, in parallel with
 * ActionFactory, which returns the event source.
 */
package com.galmerex.viewmodel.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StateFactory implements Factory<PostingViewModel.ActionHandler> {
  private final PostingViewModelFactory module;

  private final Provider<PostingViewModel> provider;

  public StateFactory(PostingViewModelFactory module, Provider<PostingViewModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static StateFactory create(PostingViewModelFactory module, Provider<PostingViewModel> provider) {
    return new StateFactory(module, provider);
  }

  public static PostingViewModel.ActionHandler provideState(PostingViewModelFactory instance, PostingViewModel screen) {
    // A null handler from the module makes checkNotNull throw a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.getActionHandler(screen), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PostingViewModel.ActionHandler get() {
    return provideState(module, provider.get());
  }
}

/*
 * Builds a MessageBarDecorator from a LifecycleOwner and the MessageChannels type that
 * FirstServiceFactory produces, by calling the decorator's constructor directly.
 */
package com.galmerex.messages.decorator;

import androidx.lifecycle.LifecycleOwner;

import com.galmerex.di.provides.MessagesVM.MessageChannels;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LifecycleOwnerPresenterFactory implements Factory<MessageBarDecorator> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;
  private final Provider<MessageChannels> presenterProvider;

  public LifecycleOwnerPresenterFactory(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<MessageChannels> presenterProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static LifecycleOwnerPresenterFactory create(
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<MessageChannels> presenterProvider) {
    return new LifecycleOwnerPresenterFactory(lifecycleOwnerProvider, presenterProvider);
  }

  @Override
  public MessageBarDecorator get() {
    // Both dependencies are fetched on each call, owner first, and a new decorator is created
    // every time. No null check is needed because a constructor never returns null.
    return new MessageBarDecorator(lifecycleOwnerProvider.get(), presenterProvider.get());
  }
}

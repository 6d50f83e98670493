/*
 * Creates a ContentReactor from three dependencies: a Listener of ConfigCallback, a Listener of
 * NavigateUpListener and the flow view model's BackEvents. The factory only stores the providers.
 * Each get() asks each provider once and passes the results straight to the ContentReactor
 * constructor, so every call builds a new reactor.
 */
package com.galmerex.flow.content.inject;

import com.galmerex.flow.content.viewmodel.FlowViewModel.BackEvents;
import com.galmerex.callback.Listener;
import com.galmerex.ui.dispatch.NavigateUpListener;
import com.galmerex.callback.network.ConfigCallback;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActionPresenterFactory implements Factory<ContentReactor> {
  private final Provider<Listener<ConfigCallback>> configListener;

  private final Provider<Listener<NavigateUpListener>> navigateUpListener;

  private final Provider<BackEvents> backEventsProvider;

  public ActionPresenterFactory(Provider<Listener<ConfigCallback>> configListener,
      Provider<Listener<NavigateUpListener>> navigateUpListener, Provider<BackEvents> backEventsProvider) {
    this.configListener = configListener;
    this.navigateUpListener = navigateUpListener;
    this.backEventsProvider = backEventsProvider;
  }

  public static ActionPresenterFactory create(Provider<Listener<ConfigCallback>> configListener,
      Provider<Listener<NavigateUpListener>> navigateUpListener, Provider<BackEvents> backEventsProvider) {
    return new ActionPresenterFactory(configListener, navigateUpListener, backEventsProvider);
  }

  @Override
  public ContentReactor get() {
    // Arguments are taken in the order config listener, navigate-up listener, back events, which
    // must match the ContentReactor constructor's parameters.
    return new ContentReactor(configListener.get(), navigateUpListener.get(), backEventsProvider.get());
  }
}

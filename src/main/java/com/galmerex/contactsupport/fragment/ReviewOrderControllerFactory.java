/*
 * Builds a ContactSupportFragmentController from a screen view creator and an order dialog
 * component, both reached through Providers. The static create and the constructor are
 * interchangeable. The factory stores only the providers and resolves them when get() runs, not
 * when the factory is built.
 */
package com.galmerex.contactsupport.fragment;

import com.galmerex.order.confirm.view.OrderDialogComponent;
import com.galmerex.screen.fragment.ScreenViewCreator;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a {@link ContactSupportFragmentController} instance  managed by Dagger.
 */
public final class ReviewOrderControllerFactory implements Factory<ContactSupportFragmentController> {
  private final Provider<ScreenViewCreator> screenViewCreatorProvider;

  private final Provider<OrderDialogComponent> orderDialogComponentProvider;

  public ReviewOrderControllerFactory(Provider<ScreenViewCreator> screenViewCreatorProvider,
      Provider<OrderDialogComponent> orderDialogComponentProvider) {
    this.screenViewCreatorProvider = screenViewCreatorProvider;
    this.orderDialogComponentProvider = orderDialogComponentProvider;
  }

  public static ReviewOrderControllerFactory create(
      Provider<ScreenViewCreator> screenViewCreatorProvider,
      Provider<OrderDialogComponent> orderDialogComponentProvider) {
    return new ReviewOrderControllerFactory(screenViewCreatorProvider, orderDialogComponentProvider);
  }

  /**
   * Every call resolves both providers, view creator first and then dialog component, and
   * constructs a new controller. Callers that need one shared controller must scope or cache it
   * outside this class.
   */
  @Override public ContactSupportFragmentController get() {
    return new ContactSupportFragmentController(screenViewCreatorProvider.get(), orderDialogComponentProvider.get());
  }
}

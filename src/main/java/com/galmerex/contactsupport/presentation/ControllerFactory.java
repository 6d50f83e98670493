/*
 * Builds a ContactSupportReactor around the DetailsContentVM.ProfileCommands object from its
 * single provider. The provider is read only inside get(), and every call constructs a new
 * reactor. Whether the commands instance is shared depends on how that provider is scoped.
 */
package com.galmerex.contactsupport.presentation;

import com.galmerex.profile.details.module.DetailsContentVM;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a {@link ContactSupportReactor} instance  managed by Dagger.
 */
public final class ControllerFactory implements Factory<ContactSupportReactor> {
  private final Provider<DetailsContentVM.ProfileCommands> profileCommandsProvider;

  public ControllerFactory(Provider<DetailsContentVM.ProfileCommands> profileCommandsProvider) {
    this.profileCommandsProvider = profileCommandsProvider;
  }

  public static ControllerFactory create(
      Provider<DetailsContentVM.ProfileCommands> profileCommandsProvider) {
    return new ControllerFactory(profileCommandsProvider);
  }

  @Override public ContactSupportReactor get() {
    return new ContactSupportReactor(profileCommandsProvider.get());
  }
}

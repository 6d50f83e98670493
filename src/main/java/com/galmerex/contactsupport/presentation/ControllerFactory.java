package com.galmerex.contactsupport.presentation;

import com.galmerex.profile.details.module.ProfileViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a {@link ContactSupportReactor} instance  managed by Dagger.
 */
public final class ControllerFactory implements Factory<ContactSupportReactor> {
  private final Provider<ProfileViewModel.ProfileCommands> profileCommandsProvider;

  /**
   * Only the provider is stored; profile commands are not resolved until get() is called.
   */
  public ControllerFactory(Provider<ProfileViewModel.ProfileCommands> profileCommandsProvider) {
    this.profileCommandsProvider = profileCommandsProvider;
  }

  public static ControllerFactory create(
      Provider<ProfileViewModel.ProfileCommands> profileCommandsProvider) {
    return new ControllerFactory(profileCommandsProvider);
  }

  @Override public ContactSupportReactor get() {
    // Every call builds a new reactor around whatever the provider returns at that moment.
    return new ContactSupportReactor(profileCommandsProvider.get());
  }
}

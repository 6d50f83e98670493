/*
 * Dagger factory that constructs a new ContactScreen on each get() from a ScreenViewCreator and a
 * ContactReactorGroup. Both are fetched from their providers when get() runs.
 */
package com.galmerex.help.contact;

import com.galmerex.screen.fragment.ScreenViewCreator;
import com.galmerex.dagger.sessionfactories.ContactReactorGroup;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactSupportScreenFactory implements Factory<ContactScreen> {
  private final Provider<ScreenViewCreator> settings;

  private final Provider<ContactReactorGroup> presenter;

  public ContactSupportScreenFactory(
      Provider<ScreenViewCreator> settings,
      Provider<ContactReactorGroup> presenter
  ) {
    this.settings = settings;
    this.presenter = presenter;
  }

  public static ContactSupportScreenFactory create(
      Provider<ScreenViewCreator> settings,
      Provider<ContactReactorGroup> presenter
  ) {
    return new ContactSupportScreenFactory(settings, presenter);
  }

  @Override
  public ContactScreen get() {
    // Creating the factory resolves neither dependency; they are built only when a ContactScreen
    // is requested.
    return new ContactScreen(settings.get(), presenter.get());
  }
}

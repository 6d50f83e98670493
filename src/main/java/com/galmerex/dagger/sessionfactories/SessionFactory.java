/*
 * Supplies a new ContactPresenter on each get call, built from whatever ContactFlowEvents the
 * single provider returns at that moment. The provider is read lazily, not at construction.
 */
package com.galmerex.dagger.sessionfactories;

import dagger.internal.Factory;
import com.galmerex.help.contact.flow.ContactFlow.ContactFlowEvents;

import javax.inject.Provider;

public final class SessionFactory implements Factory<ContactPresenter> {
  private final Provider<ContactFlowEvents> provider;

  public SessionFactory(Provider<ContactFlowEvents> provider) {
    this.provider = provider;
  }

  public static SessionFactory create(Provider<ContactFlowEvents> provider) {
    return new SessionFactory(provider);
  }

  @Override
  public ContactPresenter get() {
    return new ContactPresenter(provider.get());
  }
}

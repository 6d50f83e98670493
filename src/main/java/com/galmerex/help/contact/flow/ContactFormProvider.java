/*
 * Dagger factory that exposes the ContactFlowEvents view of a ContactFlow. It passes the flow,
 * fetched from its provider, to ContactFlowModule.provideEvents.
 */
package com.galmerex.help.contact.flow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactFormProvider implements
    Factory<ContactFlow.ContactFlowEvents> {
  private final ContactFlowModule module;

  private final Provider<ContactFlow> formSource;

  public ContactFormProvider(ContactFlowModule module, Provider<ContactFlow> formSource) {
    this.module = module;
    this.formSource = formSource;
  }

  public static ContactFormProvider create(ContactFlowModule module,
      Provider<ContactFlow> formSource) {
    return new ContactFormProvider(module, formSource);
  }

  public static ContactFlow.ContactFlowEvents provideContactForm(ContactFlowModule instance,
      ContactFlow contactFlow) {
    // checkNotNull turns a null from provideEvents into a NullPointerException with this message
    // instead of injecting null.
    return Preconditions.checkNotNull(instance.provideEvents(contactFlow), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ContactFlow.ContactFlowEvents get() {
    // The ContactFlow is fetched on every call, so the events reflect whatever instance that
    // provider returns at that moment.
    return provideContactForm(module, formSource.get());
  }
}

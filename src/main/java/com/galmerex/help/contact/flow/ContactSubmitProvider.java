/*
 * Dagger factory that exposes the ContactFlowStreams view of a ContactFlow through
 * ContactFlowModule.provideStreams. The flow is fetched from its provider on each get().
 */
package com.galmerex.help.contact.flow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactSubmitProvider implements
    Factory<ContactFlow.ContactFlowStreams> {
  private final ContactFlowModule module;

  private final Provider<ContactFlow> submitSource;

  public ContactSubmitProvider(ContactFlowModule module, Provider<ContactFlow> submitSource) {
    this.module = module;
    this.submitSource = submitSource;
  }

  public static ContactSubmitProvider create(ContactFlowModule module,
      Provider<ContactFlow> submitSource) {
    return new ContactSubmitProvider(module, submitSource);
  }

  public static ContactFlow.ContactFlowStreams provideContactSubmit(ContactFlowModule instance,
      ContactFlow contactFlow) {
    // A null from provideStreams is turned into a NullPointerException with this message, so the
    // injected streams are never null.
    return Preconditions.checkNotNull(instance.provideStreams(contactFlow), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ContactFlow.ContactFlowStreams get() {
    // The flow is resolved per call rather than held in a field, so this factory stores no
    // ContactFlow between calls.
    return provideContactSubmit(module, submitSource.get());
  }
}

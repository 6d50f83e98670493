/*
 * Hands out the ContactFragment produced by ContactSupportModule.provideComponent, which calls
 * ContactFragment.Companion.newInstance on each request. The static provideComponent wraps the
 * module method and throws a NullPointerException with a fixed message if that method returns
 * null.
 */
package com.galmerex.feature.contactSupport.activity;

import com.galmerex.help.contact.ContactFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactSupportComponentFactory implements Factory<ContactFragment> {
  private final ContactSupportModule module;

  public ContactSupportComponentFactory(ContactSupportModule module) {
    this.module = module;
  }

  public static ContactSupportComponentFactory create(ContactSupportModule module) {
    return new ContactSupportComponentFactory(module);
  }

  public static ContactFragment provideComponent(ContactSupportModule instance) {
    return Preconditions.checkNotNull(instance.provideComponent(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ContactFragment get() {
    return provideComponent(module);
  }
}

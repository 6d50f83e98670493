/*
 * Dagger factory exposing the contact support fragment's layout resource id from
 * ContactSupportLayoutProvider as an Integer binding.
 */
package com.galmerex.help.contact;

import dagger.internal.Factory;

public final class ContactSupportLayoutFactory implements Factory<Integer> {
  private final ContactSupportLayoutProvider layoutProvider;

  public ContactSupportLayoutFactory(ContactSupportLayoutProvider layoutProvider) {
    this.layoutProvider = layoutProvider;
  }

  public static ContactSupportLayoutFactory create(ContactSupportLayoutProvider layoutProvider) {
    return new ContactSupportLayoutFactory(layoutProvider);
  }

  /**
   * Static form lets generated code read the id directly; get() calls it and autoboxes the int.
   */
  public static int layoutIdOf(ContactSupportLayoutProvider layoutProvider) {
    return layoutProvider.getLayoutId();
  }

  @Override
  public Integer get() {
    return layoutIdOf(layoutProvider);
  }
}

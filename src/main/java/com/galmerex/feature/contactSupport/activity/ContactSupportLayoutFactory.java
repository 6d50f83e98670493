/*
 * Exposes ContactSupportModule's layout resource id as an Integer. provideLayoutId returns the
 * module's primitive int and get() autoboxes it. No null check is needed because a primitive int
 * cannot be null.
 */
package com.galmerex.feature.contactSupport.activity;

import dagger.internal.Factory;

public final class ContactSupportLayoutFactory implements Factory<Integer> {
  private final ContactSupportModule module;

  public ContactSupportLayoutFactory(ContactSupportModule module) {
    this.module = module;
  }

  public static ContactSupportLayoutFactory create(ContactSupportModule module) {
    return new ContactSupportLayoutFactory(module);
  }

  public static int provideLayoutId(ContactSupportModule instance) {
    return instance.provideLayoutId();
  }

  @Override
  public Integer get() {
    return provideLayoutId(module);
  }
}

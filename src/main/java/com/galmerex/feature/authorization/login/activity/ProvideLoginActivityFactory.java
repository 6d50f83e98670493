/*
 * Adapts LoginActivityModule.provideActivity to a Factory, returning a new login ContentFragment
 * on each get and refusing null.
 */
package com.galmerex.feature.authorization.login.activity;

import com.galmerex.login.content.ContentFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideLoginActivityFactory implements Factory<ContentFragment> {
  private final LoginActivityModule module;

  public ProvideLoginActivityFactory(LoginActivityModule module) {
    this.module = module;
  }

  @Override
  public ContentFragment get() {
    // Routes through the static method so it shares that method's null check.
    return provideLoginActivity(module);
  }

  public static ProvideLoginActivityFactory create(LoginActivityModule module) {
    return new ProvideLoginActivityFactory(module);
  }

  public static ContentFragment provideLoginActivity(LoginActivityModule instance) {
    ContentFragment fragment = instance.provideActivity();
    // A null from the module throws here with the given message, so injection never receives a
    // missing fragment.
    Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable @Provides method");
    return fragment;
  }
}

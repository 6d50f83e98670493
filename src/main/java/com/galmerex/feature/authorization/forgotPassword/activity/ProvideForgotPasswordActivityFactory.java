/*
 * Wraps ForgotPasswordActivityModule.provideActivity as a Factory, so each get call yields a new
 * ContentFragment and a null result is rejected.
 */
package com.galmerex.feature.authorization.forgotPassword.activity;

import com.galmerex.forgotpassword.content.ContentFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideForgotPasswordActivityFactory implements Factory<ContentFragment> {
  private final ForgotPasswordActivityModule module;

  public ProvideForgotPasswordActivityFactory(ForgotPasswordActivityModule module) {
    this.module = module;
  }

  @Override
  public ContentFragment get() {
    // Delegates to the static method so that both call paths share the same null check.
    return provideForgotPasswordActivity(module);
  }

  public static ProvideForgotPasswordActivityFactory create(ForgotPasswordActivityModule module) {
    return new ProvideForgotPasswordActivityFactory(module);
  }

  public static ContentFragment provideForgotPasswordActivity(ForgotPasswordActivityModule instance) {
    ContentFragment fragment = instance.provideActivity();
    // provideActivity is not declared nullable, so a null fragment fails here with this message
    // instead of reaching the injection site.
    Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable @Provides method");
    return fragment;
  }
}

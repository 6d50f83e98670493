/*
 * Builds a ContactSupportDecorator from a lifecycle owner, the DetailsContentVM.ProfileFields
 * object and an Android Context. The router factory also takes a lifecycle owner, but this factory
 * pairs it with a plain Context instead of an AppCompatActivity. Its providers are held unresolved
 * and are read only in get().
 */
package com.galmerex.contactsupport.presentation;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.galmerex.profile.details.module.DetailsContentVM;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a {@link ContactSupportDecorator} instance  managed by Dagger.
 */
public final class PresenterFactory implements Factory<ContactSupportDecorator> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<DetailsContentVM.ProfileFields> profileFieldsProvider;

  private final Provider<Context> contextProvider;

  public PresenterFactory(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<DetailsContentVM.ProfileFields> profileFieldsProvider,
      Provider<Context> contextProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.profileFieldsProvider = profileFieldsProvider;
    this.contextProvider = contextProvider;
  }

  public static PresenterFactory create(
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<DetailsContentVM.ProfileFields> profileFieldsProvider,
      Provider<Context> contextProvider) {
    return new PresenterFactory(lifecycleOwnerProvider, profileFieldsProvider, contextProvider);
  }

  /**
   * Resolves the lifecycle owner, the profile fields and the context in that order, then returns a
   * new decorator. No result is cached between calls.
   */
  @Override public ContactSupportDecorator get() {
    return new ContactSupportDecorator(lifecycleOwnerProvider.get(), profileFieldsProvider.get(), contextProvider.get());
  }
}

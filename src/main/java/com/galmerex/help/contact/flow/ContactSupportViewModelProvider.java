/*
 * Dagger factory that obtains the ContactFlow by calling ContactFlowModule.provideViewModel with a
 * ViewModelProvider.Factory and the hosting AppCompatActivity. get() resolves both providers at
 * call time and passes them to the static provideContactSupportViewModel. Generated code that
 * already holds both values can call that method directly.
 */
package com.galmerex.help.contact.flow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactSupportViewModelProvider implements
    Factory<ContactFlow> {
  private final ContactFlowModule module;

  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  private final Provider<AppCompatActivity> activity;

  public ContactSupportViewModelProvider(
      ContactFlowModule module,
      Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<AppCompatActivity> activity
  ) {
    this.module = module;
    this.viewModelFactory = viewModelFactory;
    this.activity = activity;
  }

  public static ContactSupportViewModelProvider create(
      ContactFlowModule module,
      Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<AppCompatActivity> activity
  ) {
    return new ContactSupportViewModelProvider(module, viewModelFactory, activity);
  }

  public static ContactFlow provideContactSupportViewModel(ContactFlowModule instance,
      ViewModelProvider.Factory viewModelFactory, AppCompatActivity activity) {
    // If provideViewModel returns null, checkNotNull throws a NullPointerException with this
    // message, so the ContactFlow binding never yields null.
    return Preconditions.checkNotNull(instance.provideViewModel(viewModelFactory, activity), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ContactFlow get() {
    // Factory and activity are fetched on every call rather than when the factory is constructed.
    return provideContactSupportViewModel(module, viewModelFactory.get(), activity.get());
  }
}

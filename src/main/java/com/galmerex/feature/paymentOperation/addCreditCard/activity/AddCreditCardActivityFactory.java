/*
 * Supplies a CardAddState by passing an AppCompatActivity to the AddCreditCardActivityHelper
 * module's getCreditCardFlowType. get and the static provideActivity make the same null-checked
 * call. get fetches the activity from activityProvider itself, while provideActivity takes one
 * from the caller.
 */
package com.galmerex.feature.paymentOperation.addCreditCard.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.galmerex.addCreditCard.provider.CardAddState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddCreditCardActivityFactory implements Factory<CardAddState> {
  private final AddCreditCardActivityHelper module;

  private final javax.inject.Provider<AppCompatActivity> activityProvider;

  public AddCreditCardActivityFactory(
      AddCreditCardActivityHelper module, javax.inject.Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public CardAddState get() {
    // A null state from the module throws a NullPointerException here, so get never returns null.
    return Preconditions.checkNotNull(
        module.getCreditCardFlowType((AppCompatActivity) activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AddCreditCardActivityFactory create(
      AddCreditCardActivityHelper module, javax.inject.Provider<AppCompatActivity> activityProvider) {
    return new AddCreditCardActivityFactory(module, activityProvider);
  }

  /**
   * Takes the activity directly instead of through a provider, for callers that already hold one.
   */
  public static CardAddState provideActivity(
      AddCreditCardActivityHelper module, AppCompatActivity activity) {
    return Preconditions.checkNotNull(
        module.getCreditCardFlowType(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

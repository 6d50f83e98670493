/*
 * Dagger factory that creates the CreditCardContract view model, which the binder-backed providers
 * in this package consume. On each get() it resolves a ViewModelProvider.Factory, the host
 * AppCompatActivity and a CardAddState. It then hands them to PaymentFlowBinder.createViewModel
 * and rejects a null result.
 */
package com.galmerex.addCreditCard.provider;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreditCardViewModelFactory implements Factory<CreditCardContract> {
  private final PaymentFlowBinder binder;

  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  private final Provider<AppCompatActivity> activity;

  private final Provider<CardAddState> cardAddState;

  public CreditCardViewModelFactory(
      PaymentFlowBinder binder,
      Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<AppCompatActivity> activity,
      Provider<CardAddState> cardAddState) {
    this.binder = binder;
    this.viewModelFactory = viewModelFactory;
    this.activity = activity;
    this.cardAddState = cardAddState;
  }

  public static CreditCardViewModelFactory create(
      PaymentFlowBinder binder,
      Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<AppCompatActivity> activity,
      Provider<CardAddState> cardAddState) {
    return new CreditCardViewModelFactory(binder, viewModelFactory, activity, cardAddState);
  }

  public static CreditCardContract provideCreditCardViewModel(PaymentFlowBinder binder,
      ViewModelProvider.Factory viewModelFactory, AppCompatActivity activity,
      CardAddState cardAddState) {
    CreditCardContract viewModel = binder.createViewModel(viewModelFactory, activity, cardAddState);
    // Throws NullPointerException if the binder returns no view model.
    Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }

  @Override
  public CreditCardContract get() {
    // All three providers are queried on every call, so each call sees the CardAddState its
    // provider returns at that moment.
    return provideCreditCardViewModel(binder, viewModelFactory.get(), activity.get(), cardAddState.get());
  }
}

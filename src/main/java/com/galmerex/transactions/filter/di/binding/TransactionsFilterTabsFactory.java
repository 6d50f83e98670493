/*
 * Supplies FilterOutputs taken from a TransactionsFilterViewModel through the module's getOutputs.
 * TransactionsFilterViewModelFactory pairs them with a LifecycleOwner to build a
 * TransactionsFilterDecorator. get() asks vmProvider for the model on every call.
 */
package com.galmerex.transactions.filter.di.binding;

import com.galmerex.transactions.filter.di.binding.TransactionsFilterViewModel.FilterOutputs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransactionsFilterTabsFactory implements Factory<FilterOutputs> {
  private final TransactionsFilterViewModelProvider module;

  private final Provider<TransactionsFilterViewModel> vmProvider;

  public TransactionsFilterTabsFactory(
      TransactionsFilterViewModelProvider module,
      Provider<TransactionsFilterViewModel> vmProvider) {
    this.module = module;
    this.vmProvider = vmProvider;
  }

  @Override
  public FilterOutputs get() {
    return getOutputs(module, vmProvider.get());
  }

  public static TransactionsFilterTabsFactory create(
      TransactionsFilterViewModelProvider module,
      Provider<TransactionsFilterViewModel> vmProvider) {
    return new TransactionsFilterTabsFactory(module, vmProvider);
  }

  public static FilterOutputs getOutputs(
      TransactionsFilterViewModelProvider instance,
      TransactionsFilterViewModel vm) {
    // If getOutputs returns null, injection stops here with this message instead of the decorator
    // being given null.
    return Preconditions.checkNotNull(instance.getOutputs(vm), "Cannot return null from a non-@Nullable @Provides method");
  }
}

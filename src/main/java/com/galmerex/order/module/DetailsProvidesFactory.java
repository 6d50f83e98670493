/*
 * Provides an AddressModel obtained from OrderProvidersModule.providePostingCallbacks for the
 * current OrderViewModel. get() resolves the view model provider and calls the static
 * provideDetails, which passes the module and view model through and refuses a null result.
 */
package com.galmerex.order.module;

import com.galmerex.f.a.invocation.AddressModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DetailsProvidesFactory implements Factory<AddressModel> {
  private final OrderProvidersModule module;

  private final Provider<OrderViewModel> viewModel;

  public DetailsProvidesFactory(OrderProvidersModule module, Provider<OrderViewModel> viewModel) {
    this.module = module;
    this.viewModel = viewModel;
  }

  public static DetailsProvidesFactory create(OrderProvidersModule module,
      Provider<OrderViewModel> viewModel) {
    return new DetailsProvidesFactory(module, viewModel);
  }

  public static AddressModel provideDetails(OrderProvidersModule instance, OrderViewModel viewModel) {
    // The module method providePostingCallbacks is what yields the AddressModel here; a null
    // return throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePostingCallbacks(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AddressModel get() {
    return provideDetails(module, viewModel.get());
  }
}

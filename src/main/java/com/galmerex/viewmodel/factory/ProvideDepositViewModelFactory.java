/*
 * Builds a ViewModel through ViewModelModule2.provideInteractorListViewModel, supplying a
 * CardEditor, a PaymentMethodListFactory and an ErrorHandler. Each of the three comes from its own
 * Provider. get() resolves them on every call and forwards them to the static provide, which
 * rejects a null result. No state is kept besides the module and the three providers.
 */
package com.galmerex.viewmodel.factory;

import androidx.lifecycle.ViewModel;
import com.galmerex.di.response.ErrorHandler;
import com.galmerex.addCreditCard.viewController.editCard.CardEditor;
import com.galmerex.paymentOperation.mapping.PaymentMethodListFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideDepositViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule2 module;

  private final Provider<CardEditor> firstProvider;

  private final Provider<PaymentMethodListFactory> secondProvider;

  private final Provider<ErrorHandler> thirdProvider;

  /**
   * Providers are stored unresolved, which lets the dependencies be created later and anew for
   * each get().
   */
  public ProvideDepositViewModelFactory(ViewModelModule2 module,
      Provider<CardEditor> firstProvider, Provider<PaymentMethodListFactory> secondProvider,
      Provider<ErrorHandler> thirdProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public ViewModel get() {
    // Arguments are evaluated left to right: CardEditor, then PaymentMethodListFactory, then
    // ErrorHandler. If an earlier provider throws, the later ones are not queried.
    return provide(module, firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }

  public static ProvideDepositViewModelFactory create(ViewModelModule2 module,
      Provider<CardEditor> firstProvider, Provider<PaymentMethodListFactory> secondProvider,
      Provider<ErrorHandler> thirdProvider) {
    return new ProvideDepositViewModelFactory(module, firstProvider, secondProvider, thirdProvider);
  }

  public static ViewModel provide(ViewModelModule2 module, CardEditor cardEditor,
      PaymentMethodListFactory paymentMethodListFactory, ErrorHandler errorHandler) {
    // A null ViewModel from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideInteractorListViewModel(cardEditor, paymentMethodListFactory, errorHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}

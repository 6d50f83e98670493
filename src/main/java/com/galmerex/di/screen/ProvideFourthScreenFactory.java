/*
 * Supplies FooterPresenter for injection by combining a FooterDecorator, a FooterReactor and a
 * FooterRouter through FooterModule.providePresenter. These inputs are the types built by
 * ProvideFirstScreenFactory, ProvideSecondScreenFactory and ProvideThirdScreenFactory, and the
 * field names first, second and third follow that order.
 */
package com.galmerex.di.screen;

import com.galmerex.licensefooter.view.FooterDecorator;
import com.galmerex.licensefooter.view.FooterPresenter;
import com.galmerex.licensefooter.view.FooterReactor;
import com.galmerex.licensefooter.view.FooterRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideFourthScreenFactory implements Factory<FooterPresenter> {
  private final FooterModule module;
  private final Provider<FooterDecorator> firstProvider;
  private final Provider<FooterReactor> secondProvider;
  private final Provider<FooterRouter> thirdProvider;

  public ProvideFourthScreenFactory(FooterModule module, Provider<FooterDecorator> firstProvider,
      Provider<FooterReactor> secondProvider, Provider<FooterRouter> thirdProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  public static ProvideFourthScreenFactory create(FooterModule module,
      Provider<FooterDecorator> firstProvider, Provider<FooterReactor> secondProvider,
      Provider<FooterRouter> thirdProvider) {
    return new ProvideFourthScreenFactory(module, firstProvider, secondProvider, thirdProvider);
  }

  public static FooterPresenter provideFourth(FooterModule instance, FooterDecorator decorator,
      FooterReactor reactor, FooterRouter router) {
    // A null presenter from the module is rejected with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.providePresenter(decorator, reactor, router), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FooterPresenter get() {
    // The three providers are queried left to right, decorator then reactor then router, on every
    // call. Any work they do runs again each time unless they cache.
    return provideFourth(module, firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }
}

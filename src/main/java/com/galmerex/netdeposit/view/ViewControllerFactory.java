/*
 * Builds a NetDepositViewController on each get() from a ScreenViewCreator and a
 * NetBalanceChildViewControllers instance, each taken from its provider at that moment and passed
 * in that order.
 */
package com.galmerex.netdeposit.view;

import com.galmerex.feature.netBalance.fragment.content.viewController.NetBalanceChildViewControllers;
import com.galmerex.screen.fragment.ScreenViewCreator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewControllerFactory implements Factory<NetDepositViewController> {

  private final Provider<ScreenViewCreator> viewCreatorProvider;
  /**
   * Named as an interactor but typed NetBalanceChildViewControllers from the netBalance feature
   * package; it is the controller's second constructor argument.
   */
  private final Provider<NetBalanceChildViewControllers> interactorProvider;


  public ViewControllerFactory(
      Provider<ScreenViewCreator> viewCreatorProvider,
      Provider<NetBalanceChildViewControllers> interactorProvider) {
    this.viewCreatorProvider = viewCreatorProvider;
    this.interactorProvider = interactorProvider;
  }

  public static ViewControllerFactory create(
      Provider<ScreenViewCreator> viewCreatorProvider,
      Provider<NetBalanceChildViewControllers> interactorProvider) {
    return new ViewControllerFactory(viewCreatorProvider, interactorProvider);
  }

  @Override
  public NetDepositViewController get() {
    return new NetDepositViewController(viewCreatorProvider.get(), interactorProvider.get());
  }
}

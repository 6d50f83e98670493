/*
 * Assembles a StartPlayingComponent from a view, a presenter and a router, taking each from its
 * provider when get() is called, so each call gives a new component.
 */
package com.galmerex.di.netbalance.fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ControllerFactory implements Factory<StartPlayingComponent> {

   private final Provider<StartPlayingView> viewProvider;
  private final Provider<StartPlayingPresenter> viewModelProvider;
  private final Provider<StartPlayingRouter> stateProvider;

   public ControllerFactory(Provider<StartPlayingView> viewProvider,
      Provider<StartPlayingPresenter> viewModelProvider,
      Provider<StartPlayingRouter> stateProvider) {
     this.viewProvider = viewProvider;
    this.viewModelProvider = viewModelProvider;
    this.stateProvider = stateProvider;
  }

   public static ControllerFactory create(Provider<StartPlayingView> viewProvider,
      Provider<StartPlayingPresenter> viewModelProvider,
      Provider<StartPlayingRouter> stateProvider) {
     return new ControllerFactory(viewProvider, viewModelProvider, stateProvider);
  }

   @Override
  public StartPlayingComponent get() {
     // The field names say view model and state, but the values are the presenter and the router;
     // they are passed in the order view, presenter, router.
     return new StartPlayingComponent(viewProvider.get(), viewModelProvider.get(), stateProvider.get());
  }

 }

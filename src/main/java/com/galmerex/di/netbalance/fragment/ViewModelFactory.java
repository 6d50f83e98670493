/*
 * Produces a StartPlayingPresenter from a lifecycle owner and an OpenOrdersViewModel.Events value,
 * both taken from providers when get() runs.
 */
package com.galmerex.di.netbalance.fragment;

import androidx.lifecycle.LifecycleOwner;

import com.galmerex.openorders.list.OpenOrdersViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelFactory implements Factory<StartPlayingPresenter> {

   private final Provider<LifecycleOwner> ownerProvider;
  /**
   * Despite the interactor name, this is typed as the Events interface of OpenOrdersViewModel, and
   * it is what the presenter receives as its second constructor argument.
   */
  private final Provider<OpenOrdersViewModel.Events> interactorProvider;

   public ViewModelFactory(Provider<LifecycleOwner> ownerProvider,
      Provider<OpenOrdersViewModel.Events> interactorProvider) {
     this.ownerProvider = ownerProvider;
    this.interactorProvider = interactorProvider;
  }

   public static ViewModelFactory create(Provider<LifecycleOwner> ownerProvider,
      Provider<OpenOrdersViewModel.Events> interactorProvider) {
     return new ViewModelFactory(ownerProvider, interactorProvider);
  }

   @Override
  public StartPlayingPresenter get() {
     return new StartPlayingPresenter(ownerProvider.get(), interactorProvider.get());
  }

 }

/*
 * Builds a new StartPlayingView on every get() call from four inputs: a lifecycle owner, an
 * OpenOrdersViewModel.Accessor, a bindable adapter and a Context. Each input is drawn from its own
 * provider at that moment.
 */
package com.galmerex.di.netbalance.fragment;

import app.ui.adapter.BindableAdapter;
import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.galmerex.openorders.list.OpenOrdersViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextPresenterFactory implements Factory<StartPlayingView> {

   /**
    * Providers are stored rather than their values, so nothing is resolved until get() runs; the
    * factory holds no other state.
    */
   private final Provider<LifecycleOwner> ownerProvider;
  private final Provider<OpenOrdersViewModel.Accessor> repositoryProvider;
  private final Provider<BindableAdapter<com.galmerex.openorders.data.OpenOrdersViewModel, BindableAdapter.BindableItem>> viewModelFactoryProvider;
  private final Provider<Context> contextProvider;

   public ContextPresenterFactory(Provider<LifecycleOwner> ownerProvider,
      Provider<OpenOrdersViewModel.Accessor> repositoryProvider,
      Provider<BindableAdapter<com.galmerex.openorders.data.OpenOrdersViewModel, BindableAdapter.BindableItem>> viewModelFactoryProvider,
      Provider<Context> contextProvider) {
     this.ownerProvider = ownerProvider;
    this.repositoryProvider = repositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.contextProvider = contextProvider;
  }

   public static ContextPresenterFactory create(Provider<LifecycleOwner> ownerProvider,
      Provider<OpenOrdersViewModel.Accessor> repositoryProvider,
      Provider<BindableAdapter<com.galmerex.openorders.data.OpenOrdersViewModel, BindableAdapter.BindableItem>> viewModelFactoryProvider,
      Provider<Context> contextProvider) {
     return new ContextPresenterFactory(ownerProvider, repositoryProvider, viewModelFactoryProvider, contextProvider);
  }

   @Override
  public StartPlayingView get() {
     // Arguments go in the constructor's order: owner, accessor, adapter, context. Every call asks
     // all four providers again, so whether two views share an input depends on how each provider
     // is bound.
     return new StartPlayingView(ownerProvider.get(), repositoryProvider.get(), viewModelFactoryProvider.get(), contextProvider.get());
  }

 }

/*
 * Creates a StartPlayingRouter on each get() call from a lifecycle owner, an
 * OpenOrdersViewModel.LifecycleOwnerData value and a Fragment, pulling all three from providers
 * only when requested.
 */
package com.galmerex.di.netbalance.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.openorders.list.OpenOrdersViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LifecycleFragmentFactory implements Factory<StartPlayingRouter> {

   private final Provider<LifecycleOwner> ownerProvider;
  private final Provider<OpenOrdersViewModel.LifecycleOwnerData> dataProvider;
  private final Provider<Fragment> fragmentProvider;

   public LifecycleFragmentFactory(Provider<LifecycleOwner> ownerProvider,
      Provider<OpenOrdersViewModel.LifecycleOwnerData> dataProvider,
      Provider<Fragment> fragmentProvider) {
     this.ownerProvider = ownerProvider;
    this.dataProvider = dataProvider;
    this.fragmentProvider = fragmentProvider;
  }

   public static LifecycleFragmentFactory create(Provider<LifecycleOwner> ownerProvider,
      Provider<OpenOrdersViewModel.LifecycleOwnerData> dataProvider,
      Provider<Fragment> fragmentProvider) {
     return new LifecycleFragmentFactory(ownerProvider, dataProvider, fragmentProvider);
  }

   @Override
  public StartPlayingRouter get() {
     // Each call resolves the owner, data and fragment anew, in that order; if a provider is
     // unscoped, this router may get a different fragment or owner instance than an earlier router
     // did.
     return new StartPlayingRouter(ownerProvider.get(), dataProvider.get(), fragmentProvider.get());
  }

 }

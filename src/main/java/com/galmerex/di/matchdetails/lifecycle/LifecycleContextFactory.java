/*
 * Supplies HeadToHeadDecorator instances by combining a LifecycleOwner, a StatisticsSource and an
 * Android Context, each from its own provider. The providers are stored at construction and
 * queried only when get() runs. Every call therefore builds a fresh decorator from whatever the
 * three providers return at that moment.
 */
package com.galmerex.di.matchdetails.lifecycle;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.galmerex.di.matchdata.repository.HeadToHeadContentViewModel.StatisticsSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LifecycleContextFactory implements Factory<HeadToHeadDecorator> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<StatisticsSource> repositoryProvider;

  private final Provider<Context> contextProvider;

  public LifecycleContextFactory(Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<StatisticsSource> repositoryProvider, Provider<Context> contextProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  public static LifecycleContextFactory create(Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<StatisticsSource> repositoryProvider, Provider<Context> contextProvider) {
    return new LifecycleContextFactory(lifecycleOwnerProvider, repositoryProvider, contextProvider);
  }

  @Override
  public HeadToHeadDecorator get() {
    // The values are fetched in the decorator's argument order: lifecycle owner, then statistics
    // source, then context. Swapping the two Provider-typed fields would not compile, because
    // their element types differ.
    return new HeadToHeadDecorator(lifecycleOwnerProvider.get(), repositoryProvider.get(), contextProvider.get());
  }
}

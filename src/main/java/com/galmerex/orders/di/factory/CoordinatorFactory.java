/*
 * Creates StartPlayingPresenter instances from a lifecycle owner and a
 * ShareListViewModel2.ShareActionsSource, both held as providers until get() runs.
 */
package com.galmerex.orders.di.factory;

import androidx.lifecycle.LifecycleOwner;

import com.galmerex.di.shares.presentation.ShareListViewModel2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoordinatorFactory implements Factory<StartPlayingPresenter> {
  private final Provider<LifecycleOwner> owner;

  /**
   * Supplies the share actions source, passed as the presenter's second argument.
   */
  private final Provider<ShareListViewModel2.ShareActionsSource> source;

  public CoordinatorFactory(final Provider<LifecycleOwner> owner,
      final Provider<ShareListViewModel2.ShareActionsSource> source) {
    this.owner = owner;
    this.source = source;
  }

  public static CoordinatorFactory create(final Provider<LifecycleOwner> owner,
      final Provider<ShareListViewModel2.ShareActionsSource> source) {
    return new CoordinatorFactory(owner, source);
  }

  @Override
  public StartPlayingPresenter get() {
    // Each call resolves both providers and constructs a new presenter; none is cached here.
    return new StartPlayingPresenter(this.owner.get(), this.source.get());
  }
}

/*
 * Creates StartPlayingRouter instances from a lifecycle owner, a ShareListViewModel2.SeasonsSource
 * and a Fragment. Each is resolved from its provider only inside get().
 */
package com.galmerex.orders.di.factory;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.di.shares.presentation.ShareListViewModel2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreenFactory implements Factory<StartPlayingRouter> {
  private final Provider<LifecycleOwner> owner;

  /**
   * Supplies the seasons source, passed as the router's second constructor argument.
   */
  private final Provider<ShareListViewModel2.SeasonsSource> source;

  /**
   * Fragment handed to the router as its third constructor argument.
   */
  private final Provider<Fragment> fragment;

  public ScreenFactory(
      final Provider<LifecycleOwner> owner,
      final Provider<ShareListViewModel2.SeasonsSource> source,
      final Provider<Fragment> fragment) {
    this.owner = owner;
    this.source = source;
    this.fragment = fragment;
  }

  public static ScreenFactory create(
      final Provider<LifecycleOwner> owner,
      final Provider<ShareListViewModel2.SeasonsSource> source,
      final Provider<Fragment> fragment) {
    return new ScreenFactory(owner, source, fragment);
  }

  @Override
  public StartPlayingRouter get() {
    // A new router is constructed on every call, and this factory keeps no instance.
    return new StartPlayingRouter(this.owner.get(), this.source.get(), this.fragment.get());
  }
}

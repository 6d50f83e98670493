/*
 * Dagger factory that builds an InfoContentDecorator from four inputs: a LifecycleOwner, a
 * Context, ContentViewModel.ContentState and the AppCompatActivity. Every get() resolves all four
 * providers in that order and passes them to the constructor without checking them, creating a new
 * decorator per call. InfoContentPresenterFactory combines such a decorator with a reactor and a
 * router.
 */
package com.galmerex.feature.common.info.fragment.content.viewController;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.info.content.viewmodel.ContentViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InfoContentBinderFactory implements Factory<InfoContentDecorator> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ContentViewModel.ContentState> stateProvider;

  private final Provider<AppCompatActivity> activityProvider;

  public InfoContentBinderFactory(
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<Context> contextProvider,
      Provider<ContentViewModel.ContentState> stateProvider,
      Provider<AppCompatActivity> activityProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.contextProvider = contextProvider;
    this.stateProvider = stateProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public InfoContentDecorator get() {
    // Argument order matters: lifecycle owner, context, state, then activity, following the
    // constructor's parameter list.
    return new InfoContentDecorator(
        lifecycleOwnerProvider.get(),
        contextProvider.get(),
        stateProvider.get(),
        activityProvider.get());
  }

  public static InfoContentBinderFactory create(
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<Context> contextProvider,
      Provider<ContentViewModel.ContentState> stateProvider,
      Provider<AppCompatActivity> activityProvider) {
    return new InfoContentBinderFactory(
        lifecycleOwnerProvider, contextProvider, stateProvider, activityProvider);
  }
}

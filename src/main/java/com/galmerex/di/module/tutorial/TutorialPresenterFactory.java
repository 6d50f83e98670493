/*
 * Builds an OptionsMenuDecorator from a Listener of PrepareOptionsMenuListener, an
 * AppCompatActivity, an integer page index and a MenuViewModel.MenuDataSource. The constructor
 * only stores the four providers; get calls each once, in that order, and passes the results to
 * the decorator.
 */
package com.galmerex.di.module.tutorial;

import androidx.appcompat.app.AppCompatActivity;

import com.galmerex.callback.Listener;
import com.galmerex.ui.dispatch.PrepareOptionsMenuListener;
import com.galmerex.di.module.MenuViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TutorialPresenterFactory implements Factory<OptionsMenuDecorator> {

  private final Provider<Listener<PrepareOptionsMenuListener>> repositoryProvider;

  private final Provider<AppCompatActivity> activityProvider;

  /**
   * Boxed because a Provider can only hold objects; get turns it back into an int.
   */
  private final Provider<Integer> pageIndexProvider;

  private final Provider<MenuViewModel.MenuDataSource> stateProvider;

  public TutorialPresenterFactory(
      Provider<Listener<PrepareOptionsMenuListener>> repositoryProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<Integer> pageIndexProvider,
      Provider<MenuViewModel.MenuDataSource> stateProvider) {
    this.repositoryProvider = repositoryProvider;
    this.activityProvider = activityProvider;
    this.pageIndexProvider = pageIndexProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public OptionsMenuDecorator get() {
    // A new decorator per call; arguments arrive in the order the providers are listed.
    return new OptionsMenuDecorator(
        repositoryProvider.get(),
        activityProvider.get(),
        pageIndexProvider.get().intValue(),
        stateProvider.get());
  }

  /**
   * Static equivalent of the constructor; no provider is called here.
   */
  public static TutorialPresenterFactory create(
      Provider<Listener<PrepareOptionsMenuListener>> repositoryProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<Integer> pageIndexProvider,
      Provider<MenuViewModel.MenuDataSource> stateProvider) {
    return new TutorialPresenterFactory(
        repositoryProvider,
        activityProvider,
        pageIndexProvider,
        stateProvider);
  }
}

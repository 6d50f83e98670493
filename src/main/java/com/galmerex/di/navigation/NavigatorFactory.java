/*
 * Supplies a TransactionListAdapter by resolving an activity, a fragment and a context from three
 * providers and passing them to TransactionListModule.createController. get() gathers the three
 * values and calls the static provideNavigator, which callers can also use directly. The
 * TransactionListAdapter it returns is the same type that PresenterFactory takes from its
 * navigator provider.
 */
package com.galmerex.di.navigation;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.galmerex.h.f0.b.b.store.TransactionListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigatorFactory implements Factory<TransactionListAdapter> {
  private final TransactionListModule module;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<Context> contextProvider;

  public NavigatorFactory(TransactionListModule module,
      Provider<AppCompatActivity> activityProvider, Provider<Fragment> fragmentProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.fragmentProvider = fragmentProvider;
    this.contextProvider = contextProvider;
  }

  public static NavigatorFactory create(TransactionListModule module,
      Provider<AppCompatActivity> activityProvider, Provider<Fragment> fragmentProvider,
      Provider<Context> contextProvider) {
    return new NavigatorFactory(module, activityProvider, fragmentProvider, contextProvider);
  }

  public static TransactionListAdapter provideNavigator(TransactionListModule module,
      AppCompatActivity activity, Fragment fragment, Context context) {
    // createController receives its arguments in the order activity, fragment, context. A null
    // result becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(module.createController(activity, fragment, context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TransactionListAdapter get() {
    // Arguments are evaluated left to right, so the activity, fragment and context providers are
    // called in that order on each get(). Nothing is cached, so repeated calls rebuild the adapter
    // through the module.
    return provideNavigator(module, this.activityProvider.get(), this.fragmentProvider.get(), this.contextProvider.get());
  }
}

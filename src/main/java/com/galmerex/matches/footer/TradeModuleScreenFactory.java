/*
 * Obtains the MatchesViewModel for the trade screen by passing a ViewModelProvider.Factory, the
 * activity, a String and a boolean to the module's createViewModel. TradeModuleEventsFactory and
 * TradeModuleStateFactory take this view model type and derive the screen callbacks and the filter
 * listener from it.
 */
package com.galmerex.matches.footer;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.galmerex.matches.MatchesViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TradeModuleScreenFactory implements Factory<MatchesViewModel> {
  private final MatchesViewModelFactory module;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppCompatActivity> activityProvider;

  /**
   * The unqualified String and Boolean providers end up as the crestDrawableResName and showStatus
   * arguments of createViewModel.
   */
  private final Provider<String> stringProvider;

  private final Provider<Boolean> flagProvider;

  public TradeModuleScreenFactory(
      MatchesViewModelFactory module,
      Provider<ViewModelProvider.Factory> provider,
      Provider<AppCompatActivity> provider2,
      Provider<String> provider3,
      Provider<Boolean> provider4) {
    this.module = module;
    this.viewModelFactoryProvider = provider;
    this.activityProvider = provider2;
    this.stringProvider = provider3;
    this.flagProvider = provider4;
  }

  public static TradeModuleScreenFactory create(
      MatchesViewModelFactory module,
      Provider<ViewModelProvider.Factory> provider,
      Provider<AppCompatActivity> provider2,
      Provider<String> provider3,
      Provider<Boolean> provider4) {
    return new TradeModuleScreenFactory(module, provider, provider2, provider3, provider4);
  }

  public static MatchesViewModel provideTradeScreen(MatchesViewModelFactory instance,
      ViewModelProvider.Factory factory, AppCompatActivity activity, String crestDrawableResName,
      boolean showStatus) {
    MatchesViewModel result = instance.createViewModel(factory, activity, crestDrawableResName, showStatus);
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return (MatchesViewModel) result;
  }

  @Override
  public MatchesViewModel get() {
    // Resolves the providers in argument order on each call. The Boolean is unboxed, so a null
    // from flagProvider throws NullPointerException before createViewModel runs, and each call
    // goes back to the module.
    return provideTradeScreen(this.module, this.viewModelFactoryProvider.get(), this.activityProvider.get(), this.stringProvider.get(), this.flagProvider.get().booleanValue());
  }
}

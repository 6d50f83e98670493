package com.galmerex.h.orders;

import androidx.fragment.app.Fragment;

import javax.inject.Provider;

import com.galmerex.h.orders.Factory;

/**
 * Supplies a layout resource id chosen by AppComponentImpl for the given fragment.
 */
public final class HistoryLayoutFactory implements Factory<Integer> {
  private final AppComponentImpl module;

  private final Provider<Fragment> fragmentProvider;

  public HistoryLayoutFactory(AppComponentImpl module, Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Integer get() {
    // The fragment is fetched on every call, so each get reflects the current provider value.
    return provideLayoutResId(module, fragmentProvider.get());
  }

  public static HistoryLayoutFactory create(AppComponentImpl module,
      Provider<Fragment> fragmentProvider) {
    return new HistoryLayoutFactory(module, fragmentProvider);
  }

  /**
   * Returns a primitive int, so no null check is done here, unlike the object-returning providers.
   */
  public static int provideLayoutResId(AppComponentImpl instance, Fragment fragment) {
    return instance.provideLayoutResId(fragment);
  }
}

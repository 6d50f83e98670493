/*
 * Builds a MixpanelAPI by passing a Context to MixpanelModule.provideMixpanel. The Context comes
 * from the injected provider on each get() call, or from the caller when the static proxy is used.
 */
package com.galmerex.di.core;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the MixpanelAPI binding, built from a Context by
 * MixpanelModule.provideMixpanel.
 */
public final class ProvideAppsFlyerConfigFactory implements Factory<MixpanelAPI> {
  private final MixpanelModule module;

  private final Provider<Context> contextProvider;

  public ProvideAppsFlyerConfigFactory(MixpanelModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MixpanelAPI get() {
    // contextProvider.get() runs on every call and the factory keeps no result. A null from
    // provideMixpanel throws NullPointerException instead of being handed on as a null binding.
    return Preconditions.checkNotNull(module.provideMixpanel(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideAppsFlyerConfigFactory create(MixpanelModule module,
      Provider<Context> contextProvider) {
    return new ProvideAppsFlyerConfigFactory(module, contextProvider);
  }

  /** Proxies {@link MixpanelModule#provideMixpanel(Context)}. */
  public static MixpanelAPI proxyProvideAppsFlyerConfig(MixpanelModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideMixpanel(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger factory for the launcher's AddressModel: each get() takes a LauncherViewModel from the
 * provider and returns module.getDestination for it through provideAddressModel.
 */
package com.galmerex.feature.launcher.activity.factory;

import com.galmerex.f.a.invocation.AddressModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LauncherSessionFactory implements Factory<AddressModel> {
    private final LauncherViewModels module;

    private final Provider<LauncherViewModel> create;

    public LauncherSessionFactory(LauncherViewModels module,
                                  Provider<LauncherViewModel> create) {
        this.module = module;
        this.create = create;
    }

    @Override public AddressModel get() {
        return provideAddressModel(module, create.get());
  }

    public static AddressModel provideAddressModel(LauncherViewModels module, LauncherViewModel source) {
        return Preconditions.checkNotNull(
                module.getDestination(source),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static LauncherSessionFactory create(LauncherViewModels module, Provider<LauncherViewModel> create) {
        return new LauncherSessionFactory(module, create);
    }
}

package com.galmerex.feature.home.activity.bonus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory exposing the RouterBinding view of a BonusOfferVM through the module.
 */
public final class BonusOfferActionProvider implements Factory<BonusOfferVM.RouterBinding> {
    private final BonusOfferModule module;

    private final Provider<BonusOfferVM> vmProvider;

    public BonusOfferActionProvider(BonusOfferModule module, Provider<BonusOfferVM> vmProvider) {

        this.module = module;
        this.vmProvider = vmProvider;
    }

    @Override
    public BonusOfferVM.RouterBinding get() {
        return provideAction(module, vmProvider.get());
    }

    public static BonusOfferActionProvider create(BonusOfferModule module, Provider<BonusOfferVM> vmProvider) {

        return new BonusOfferActionProvider(module, vmProvider);
    }

    /**
     * The module maps the given view model to its RouterBinding; a null result throws
     * NullPointerException.
     */
    public static BonusOfferVM.RouterBinding provideAction(BonusOfferModule module, BonusOfferVM vm) {

        return Preconditions.checkNotNull(
                module.provideRouter(vm),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}

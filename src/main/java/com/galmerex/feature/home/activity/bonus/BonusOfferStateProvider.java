package com.galmerex.feature.home.activity.bonus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory exposing the Flow view of a BonusOfferVM through the module.
 */
public final class BonusOfferStateProvider implements Factory<BonusOfferVM.Flow> {
    private final BonusOfferModule module;

    private final Provider<BonusOfferVM> vmProvider;

    public BonusOfferStateProvider(BonusOfferModule module, Provider<BonusOfferVM> vmProvider) {

        this.module = module;
        this.vmProvider = vmProvider;
    }

    @Override
    public BonusOfferVM.Flow get() {
        return provideState(module, vmProvider.get());
    }

    public static BonusOfferStateProvider create(BonusOfferModule module, Provider<BonusOfferVM> vmProvider) {

        return new BonusOfferStateProvider(module, vmProvider);
    }

    /**
     * The module maps the given view model to its Flow; a null result throws
     * NullPointerException.
     */
    public static BonusOfferVM.Flow provideState(BonusOfferModule module, BonusOfferVM vm) {

        return Preconditions.checkNotNull(
                module.provideFlow(vm),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}

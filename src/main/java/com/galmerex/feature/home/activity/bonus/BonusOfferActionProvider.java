package com.galmerex.feature.home.activity.bonus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory exposing the Action view of a BonusOfferVM through the module.
 */
public final class BonusOfferActionProvider implements Factory<BonusOfferVM.Action> {
    private final BonusOfferModule module;

    private final Provider<BonusOfferVM> vmProvider;

    public BonusOfferActionProvider(BonusOfferModule module, Provider<BonusOfferVM> vmProvider) {

        this.module = module;
        this.vmProvider = vmProvider;
    }

    @Override
    public BonusOfferVM.Action get() {
        return provideAction(module, vmProvider.get());
    }

    public static BonusOfferActionProvider create(BonusOfferModule module, Provider<BonusOfferVM> vmProvider) {

        return new BonusOfferActionProvider(module, vmProvider);
    }

    /**
     * The module maps the given view model to its Action; a null result throws
     * NullPointerException.
     */
    public static BonusOfferVM.Action provideAction(BonusOfferModule module, BonusOfferVM vm) {

        return Preconditions.checkNotNull(
                module.action(vm),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}

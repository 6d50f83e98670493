/*
 * Supplies the Events object of a BonusOfferVM by resolving the view model and passing it to
 * BonusOfferModule.provideEvents, rejecting a null result.
 */
package com.galmerex.feature.home.activity.bonus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BonusOfferEventsProvider implements Factory<BonusOfferVM.Events> {
    private final BonusOfferModule module;

    /**
     * Asked on every get(); whether successive calls share one view model depends on how
     * BonusOfferVM is bound.
     */
    private final Provider<BonusOfferVM> vmProvider;

    public BonusOfferEventsProvider(BonusOfferModule module, Provider<BonusOfferVM> vmProvider) {

        this.module = module;
        this.vmProvider = vmProvider;
    }

    @Override
    public BonusOfferVM.Events get() {
        return provideEvents(module, vmProvider.get());
    }

    public static BonusOfferEventsProvider create(BonusOfferModule module, Provider<BonusOfferVM> vmProvider) {

        return new BonusOfferEventsProvider(module, vmProvider);
    }

    /**
     * Static form of get(); a null from the module becomes a NullPointerException with the message
     * below.
     */
    public static BonusOfferVM.Events provideEvents(BonusOfferModule module, BonusOfferVM vm) {

        return Preconditions.checkNotNull(
                module.provideEvents(vm),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}

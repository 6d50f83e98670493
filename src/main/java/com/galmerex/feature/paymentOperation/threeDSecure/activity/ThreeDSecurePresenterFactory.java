/*
 * Builds a new ThreeDomainSecureViewController on each get() call from four providers. These are a
 * ViewProvider, a FragmentContentRouterList, a ToolbarComposite and an ExclusionDecoratorGroup, a
 * subset of the types the edit-card root controller takes. The providers are stored untouched and
 * resolved only inside get().
 */
package com.galmerex.feature.paymentOperation.threeDSecure.activity;

import com.galmerex.ui.ViewProvider;
import com.galmerex.feature.fragmentcontent.routing.FragmentContentRouterList;
import com.galmerex.auth.injection.ToolbarComposite;
import com.galmerex.exclusion.ui.decorator.ExclusionDecoratorGroup;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThreeDSecurePresenterFactory implements Factory<ThreeDomainSecureViewController> {
    /**
     * The field names do not describe their contents: paymentRepository holds the
     * FragmentContentRouterList provider, and threeDSecureManager holds the
     * ExclusionDecoratorGroup provider.
     */
    private final Provider<ViewProvider> appComponent;

    private final Provider<FragmentContentRouterList> paymentRepository;

    private final Provider<ToolbarComposite> cardRepository;

    private final Provider<ExclusionDecoratorGroup> threeDSecureManager;

    public ThreeDSecurePresenterFactory(Provider<ViewProvider> appComponent,
        Provider<FragmentContentRouterList> paymentRepository, Provider<ToolbarComposite> cardRepository,
        Provider<ExclusionDecoratorGroup> threeDSecureManager) {
        this.appComponent = appComponent;
        this.paymentRepository = paymentRepository;
        this.cardRepository = cardRepository;
        this.threeDSecureManager = threeDSecureManager;
    }

    public static ThreeDSecurePresenterFactory create(Provider<ViewProvider> appComponent,
        Provider<FragmentContentRouterList> paymentRepository, Provider<ToolbarComposite> cardRepository,
        Provider<ExclusionDecoratorGroup> threeDSecureManager) {
        return new ThreeDSecurePresenterFactory(appComponent, paymentRepository, cardRepository, threeDSecureManager);
    }

    @Override
    public ThreeDomainSecureViewController get() {
        // The arguments follow constructor order, so a changed controller signature needs the
        // fields, both signatures and this call updated together.
        return new ThreeDomainSecureViewController(appComponent.get(), paymentRepository.get(), cardRepository.get(), threeDSecureManager.get());
    }
}

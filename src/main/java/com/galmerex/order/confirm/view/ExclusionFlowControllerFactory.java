/*
 * Builds an OrderDialogComponent from an OrderConfirmView, an OrderActionsView and an
 * OrderDialogRouter, each drawn from its provider on every get(). Those three types are what
 * ExclusionErrorHandlerFactory, ExclusionUseCaseFactory and ExclusionPresenterFactory construct,
 * so resolving this component can need all of their inputs too.
 */
package com.galmerex.order.confirm.view;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExclusionFlowControllerFactory implements Factory<OrderDialogComponent> {
    private final Provider<OrderConfirmView> orderErrorHandlerProvider;
    private final Provider<OrderActionsView> orderFlowProvider;
    private final Provider<OrderDialogRouter> orderRouterProvider;

    public ExclusionFlowControllerFactory(Provider<OrderConfirmView> orderErrorHandlerProvider,
                                          Provider<OrderActionsView> orderFlowProvider, Provider<OrderDialogRouter> orderRouterProvider) {
        this.orderErrorHandlerProvider = orderErrorHandlerProvider;
        this.orderFlowProvider = orderFlowProvider;
        this.orderRouterProvider = orderRouterProvider;
    }

    /**
     * Static creation method taking the same three providers as the constructor.
     */
    public static ExclusionFlowControllerFactory create(
            Provider<OrderConfirmView> orderErrorHandlerProvider,
            Provider<OrderActionsView> orderFlowProvider, Provider<OrderDialogRouter> orderRouterProvider) {
        return new ExclusionFlowControllerFactory(orderErrorHandlerProvider, orderFlowProvider,
                orderRouterProvider);
    }

    @Override
    public OrderDialogComponent get() {
        // A new component per call, with arguments in constructor order: confirm view, actions
        // view, router.
        return new OrderDialogComponent(orderErrorHandlerProvider.get(), orderFlowProvider.get(),
                orderRouterProvider.get());
    }
}

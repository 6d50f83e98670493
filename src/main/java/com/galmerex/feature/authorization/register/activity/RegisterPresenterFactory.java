/*
 * Dagger factory that builds a RegisterViewController from eleven injected collaborators: a view
 * provider, toolbar and activity composites, message bar decorators, a decorator chain, a
 * forbidden-country router list, a title emitter, and message, progress, invocation and step
 * dispatchers. The constructor only stores the providers, so nothing is resolved until get() runs.
 * The static create method forwards its arguments unchanged to the constructor. Each get() call
 * resolves every provider again and builds a new controller, so whether collaborators are shared
 * between controllers depends on how those providers are scoped.
 */
package com.galmerex.feature.authorization.register.activity;

import com.galmerex.ui.ViewProvider;
import com.galmerex.feature.authorization.register.activity.injection.ActivityComposite;
import com.galmerex.auth.injection.ToolbarComposite;
import com.galmerex.feature.authorization.routing.ForbiddenCountryRouterList;
import com.galmerex.features.components.progress.decorator.DecoratorChain;
import com.galmerex.messages.decorator.MessageBarDecorators;
import com.galmerex.f.a.invocation.InvocationDispatcher;
import com.galmerex.f.a.message.MessageDispatcher;
import com.galmerex.f.a.progress.ProgressDispatcher;
import com.galmerex.f.a.step.StepDispatcher;
import com.galmerex.f.a.title.TitleEmitter;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RegisterPresenterFactory implements Factory<RegisterViewController> {
    /**
     * Each field holds the provider of its declared type. The constructor assigns them by
     * parameter position, so viewProvider is stored in sessionProvider and stepProvider in
     * limitsProvider.
     */
    private final Provider<ViewProvider> sessionProvider;
    private final Provider<ToolbarComposite> registrationApiProvider;
    private final Provider<ActivityComposite> viewModelProvider;
    private final Provider<MessageBarDecorators> userProfileProvider;
    private final Provider<DecoratorChain> addressProvider;
    private final Provider<ForbiddenCountryRouterList> phoneProvider;
    private final Provider<TitleEmitter> dateProvider;
    private final Provider<MessageDispatcher> currencyProvider;
    private final Provider<ProgressDispatcher> documentProvider;
    private final Provider<InvocationDispatcher> countryProvider;
    private final Provider<StepDispatcher> limitsProvider;

    public RegisterPresenterFactory(
            Provider<ViewProvider> viewProvider,
            Provider<ToolbarComposite> toolbarProvider, Provider<ActivityComposite> activityProvider,
            Provider<MessageBarDecorators> messageBarProvider, Provider<DecoratorChain> decoratorProvider,
            Provider<ForbiddenCountryRouterList> fieldsRouterProvider, Provider<TitleEmitter> titleProvider,
            Provider<MessageDispatcher> errorProvider, Provider<ProgressDispatcher> progressProvider,
            Provider<InvocationDispatcher> invocationProvider, Provider<StepDispatcher> stepProvider) {
        this.sessionProvider = viewProvider;
        this.registrationApiProvider = toolbarProvider;
        this.viewModelProvider = activityProvider;
        this.userProfileProvider = messageBarProvider;
        this.addressProvider = decoratorProvider;
        this.phoneProvider = fieldsRouterProvider;
        this.dateProvider = titleProvider;
        this.currencyProvider = errorProvider;
        this.documentProvider = progressProvider;
        this.countryProvider = invocationProvider;
        this.limitsProvider = stepProvider;
    }

    public static RegisterPresenterFactory create(
            Provider<ViewProvider> viewProvider,
            Provider<ToolbarComposite> toolbarProvider, Provider<ActivityComposite> activityProvider,
            Provider<MessageBarDecorators> messageBarProvider, Provider<DecoratorChain> decoratorProvider,
            Provider<ForbiddenCountryRouterList> fieldsRouterProvider, Provider<TitleEmitter> titleProvider,
            Provider<MessageDispatcher> errorProvider, Provider<ProgressDispatcher> progressProvider,
            Provider<InvocationDispatcher> invocationProvider, Provider<StepDispatcher> stepProvider) {
        return new RegisterPresenterFactory(viewProvider, toolbarProvider, activityProvider, messageBarProvider, decoratorProvider, fieldsRouterProvider, titleProvider, errorProvider, progressProvider, invocationProvider, stepProvider);
    }

    @Override
    public RegisterViewController get() {
        // Providers are read in the constructor's parameter order, from the view provider first to
        // the step dispatcher last, and the results are passed straight to RegisterViewController.
        // If any provider throws, creation stops before a controller exists.
        return new RegisterViewController(
                this.sessionProvider.get(),
                this.registrationApiProvider.get(),
                this.viewModelProvider.get(),
                this.userProfileProvider.get(),
                this.addressProvider.get(),
                this.phoneProvider.get(),
                this.dateProvider.get(),
                this.currencyProvider.get(),
                this.documentProvider.get(),
                this.countryProvider.get(),
                this.limitsProvider.get());
    }
}

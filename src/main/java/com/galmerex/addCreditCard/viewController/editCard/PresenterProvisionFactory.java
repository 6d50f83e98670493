/*
 * Dagger factory that produces an EditCardView. It passes a ViewModelProvider.Factory, the hosting
 * AppCompatActivity and the PaymentMethod to EditCardModule.provideEditCardViewModel. get()
 * resolves the three providers and hands the values to the static providePresenter, which can also
 * be called directly with ready values. The other factories in this package each take a
 * Provider<EditCardView> and turn that view into a narrower type through an EditCardModule method.
 */
package com.galmerex.addCreditCard.viewController.editCard;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.galmerex.data.model.wallet.PaymentMethod;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterProvisionFactory implements Factory<EditCardView> {
    private final Provider<AppCompatActivity> activity;
    private final EditCardModule module;
    private final Provider<PaymentMethod> paymentMethod;
    private final Provider<ViewModelProvider.Factory> viewModelFactory;

    public PresenterProvisionFactory(EditCardModule module, Provider<ViewModelProvider.Factory> viewModelFactory, Provider<AppCompatActivity> activity, Provider<PaymentMethod> paymentMethod) {
        this.module = module;
        this.viewModelFactory = viewModelFactory;
        this.activity = activity;
        this.paymentMethod = paymentMethod;
    }

    public static PresenterProvisionFactory create(EditCardModule module, Provider<ViewModelProvider.Factory> viewModelFactory, Provider<AppCompatActivity> activity, Provider<PaymentMethod> paymentMethod) {
        return new PresenterProvisionFactory(module, viewModelFactory, activity, paymentMethod);
    }

    public static EditCardView providePresenter(EditCardModule module, ViewModelProvider.Factory viewModelFactory, AppCompatActivity activity, PaymentMethod paymentMethod) {
        // If the module returns null, checkNotNull throws a NullPointerException carrying this
        // message, so a null view model is never injected.
        return (EditCardView) Preconditions.checkNotNull(module.provideEditCardViewModel(viewModelFactory, activity, paymentMethod), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public EditCardView get() {
        // Providers are resolved in constructor-parameter order: factory, activity, then payment
        // method. Nothing here caches, so each get() call asks the module again.
        return providePresenter(this.module, this.viewModelFactory.get(), this.activity.get(), this.paymentMethod.get());
    }
}

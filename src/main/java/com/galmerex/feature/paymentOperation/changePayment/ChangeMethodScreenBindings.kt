/*
 * Dagger modules for the change-payment-method screen and its method list. The screen module binds
 * the activity, its root controller and the list fragment. It then spreads the list's parts over
 * five sets: one PaymentListDependencies feeds click indexes, menu items, the title and messages,
 * while PaymentListExtras observes menu indexes. The content module provides the operation type,
 * the payment method and the notification resource, all read through ChangeMethodActivityProvider.
 * It also provides the activity's new-intent listener.
 */
package com.galmerex.feature.paymentOperation.changePayment

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.galmerex.callback.Listener
import com.galmerex.data.model.wallet.PaymentMethod
import com.galmerex.depositmethod.presentation.PaymentContentController
import com.galmerex.depositmethod.presentation.PaymentContentDelegate
import com.galmerex.depositmethod.presentation.di.OperationType
import com.galmerex.depositmethod.presentation.di.PaymentMethodListView.PaymentListDependencies
import com.galmerex.depositmethod.presentation.di.PaymentMethodListView.PaymentListExtras
import com.galmerex.f.a.menu.IndexObserver
import com.galmerex.f.a.menu.IndexSource
import com.galmerex.f.a.menu.ItemSource
import com.galmerex.f.a.message.ActionDetails
import com.galmerex.f.a.title.MessageBinder
import com.galmerex.feature.paymentOperation.changePayment.list.activity.ChangeMethodActivity
import com.galmerex.feature.paymentOperation.changePayment.list.activity.ChangeMethodActivityProvider
import com.galmerex.feature.paymentOperation.changePayment.list.activity.ChangeMethodScreenController
import com.galmerex.screen.fragment.ScreenLifecycle
import com.galmerex.ui.ActivityLifecycle
import com.galmerex.ui.dispatch.NewIntentCallback
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import javax.inject.Named

/**
 * The change-method screen: its menu clicks and the list's edit mode go through the menu view model, its title to
 * the toolbar, and its requests' messages, logouts and forbidden country to the screen's dispatchers.
 */
@Module
abstract class ChangeMethodScreenBindings {
    @Binds abstract fun activity(a: ChangeMethodActivity): AppCompatActivity
    @Binds abstract fun owner(a: ChangeMethodActivity): LifecycleOwner
    @Binds abstract fun lifecycle(c: ChangeMethodScreenController): ActivityLifecycle
    @Binds abstract fun fragment(f: PaymentContentController): Fragment
    @Binds @IntoSet abstract fun listClicks(d: PaymentListDependencies): IndexSource
    /**
     * The only IndexObserver this module adds; menu indexes from the sources reach
     * PaymentListExtras through this set.
     */
    @Binds @IntoSet abstract fun menuObserver(e: PaymentListExtras): IndexObserver
    @Binds @IntoSet abstract fun menuSource(d: PaymentListDependencies): ItemSource
    @Binds @IntoSet abstract fun title(d: PaymentListDependencies): MessageBinder
    @Binds @IntoSet abstract fun messages(d: PaymentListDependencies): ActionDetails
}

/** The method list reads its arguments from its host's intent and hears the host's new intents. */
@Module
internal abstract class ChangeMethodContentBindings {
    @Binds abstract fun fragment(f: PaymentContentController): Fragment
    @Binds abstract fun lifecycle(c: PaymentContentDelegate): ScreenLifecycle

    @Module
    companion object {
        /**
         * Both of these may be null, so every place that injects them must accept a nullable type.
         */
        @Provides fun operationType(activity: AppCompatActivity): OperationType? = ChangeMethodActivityProvider().getOperationType(activity)
        @Provides fun method(activity: AppCompatActivity): PaymentMethod? = ChangeMethodActivityProvider().getPaymentMethod(activity)
        @Provides @Named("notificationResId") fun notification(activity: AppCompatActivity) = ChangeMethodActivityProvider().getNotificationResId(activity)
        /**
         * Unlike the three above, this one does not use the provider. It casts to
         * ChangeMethodActivity, which throws ClassCastException for any other activity, and hands
         * over that activity's own newIntents object.
         */
        @Provides fun newIntents(activity: AppCompatActivity): Listener<NewIntentCallback> = (activity as ChangeMethodActivity).newIntents
    }
}

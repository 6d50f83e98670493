/*
 * Dagger modules for the add-card and edit-card screens. Each screen module binds its activity as
 * AppCompatActivity and LifecycleOwner, binds its root controller as ActivityLifecycle and binds
 * its form fragment. It also adds one MessageBinder to the component's set. Each content module
 * binds the same fragment with its ScreenLifecycle and provides one value read from the host
 * activity. Because Fragment is bound in both, a screen module and its content module cannot share
 * a component without a duplicate-binding error.
 */
package com.galmerex.feature.paymentOperation

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.galmerex.addCreditCard.factory.CreditCardFragment
import com.galmerex.addCreditCard.factory.CreditCardViewController
import com.galmerex.addCreditCard.provider.CreditCardContract
import com.galmerex.addCreditCard.viewController.ViewCache
import com.galmerex.addCreditCard.viewController.editCard.EditCardView
import com.galmerex.f.a.title.MessageBinder
import com.galmerex.feature.paymentOperation.addCreditCard.activity.AddCreditCardActivity
import com.galmerex.feature.paymentOperation.addCreditCard.activity.AddCreditCardActivityHelper
import com.galmerex.feature.paymentOperation.addCreditCard.activity.AddCreditCardLifecycle
import com.galmerex.feature.paymentOperation.editCreditCard.activity.ActivityHelper
import com.galmerex.feature.paymentOperation.editCreditCard.activity.EditCreditCardActivity
import com.galmerex.feature.paymentOperation.editCreditCard.activity.EditCreditCardRootController
import com.galmerex.screen.fragment.ScreenLifecycle
import com.galmerex.ui.ActivityLifecycle
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import com.galmerex.addCreditCard.viewController.CreditCardViewController as EditCardScreen

/** Add card: the activity's own bindings; its form's view model sends the screen title. */
@Module
abstract class AddCardScreenBindings {
    @Binds abstract fun activity(a: AddCreditCardActivity): AppCompatActivity
    @Binds abstract fun owner(a: AddCreditCardActivity): LifecycleOwner
    @Binds abstract fun lifecycle(c: AddCreditCardLifecycle): ActivityLifecycle
    @Binds abstract fun fragment(f: CreditCardFragment): Fragment
    @Binds @IntoSet abstract fun title(n: CreditCardContract.Navigator): MessageBinder
}

/** The card form reads the flow type from its host's intent, as the activity does. */
@Module
abstract class AddCardContentBindings {
    @Binds abstract fun fragment(f: CreditCardFragment): Fragment
    @Binds abstract fun lifecycle(c: CreditCardViewController): ScreenLifecycle

    @Module
    companion object {
        /**
         * Works on whatever AppCompatActivity the component holds, with no cast. The provided type
         * is whatever getCreditCardFlowType returns, and a new helper is made on each injection.
         */
        @Provides fun flowType(activity: AppCompatActivity) = AddCreditCardActivityHelper().getCreditCardFlowType(activity)
    }
}

@Module
abstract class EditCardScreenBindings {
    @Binds abstract fun activity(a: EditCreditCardActivity): AppCompatActivity
    @Binds abstract fun owner(a: EditCreditCardActivity): LifecycleOwner
    @Binds abstract fun lifecycle(c: EditCreditCardRootController): ActivityLifecycle
    @Binds abstract fun fragment(f: ViewCache): Fragment
    /**
     * EditCardView.ViewHost joins Set<MessageBinder> in the same way the add screen's navigator
     * does.
     */
    @Binds @IntoSet abstract fun title(h: EditCardView.ViewHost): MessageBinder
}

/** The edit form reads the card from its host's intent, as the activity does. */
@Module
abstract class EditCardContentBindings {
    @Binds abstract fun fragment(f: ViewCache): Fragment
    /**
     * EditCardScreen is the import alias for the viewController CreditCardViewController, not the
     * factory one bound in AddCardContentBindings.
     */
    @Binds abstract fun lifecycle(c: EditCardScreen): ScreenLifecycle

    @Module
    companion object {
        /**
         * The cast throws ClassCastException unless the component's AppCompatActivity is an
         * EditCreditCardActivity; the provided type is whatever getPaymentMethod returns.
         */
        @Provides fun card(activity: AppCompatActivity) = ActivityHelper().getPaymentMethod(activity as EditCreditCardActivity)
    }
}

/*
 * Dagger bindings for the change-method screen: a fixed layout and content controller, plus the
 * operation type, payment method and notification message decoded from the launching intent, with
 * the menu chosen from the decoded type.
 */
package com.galmerex.feature.paymentOperation.changePayment.list.activity

import androidx.annotation.MenuRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import com.galmerex.R
import com.galmerex.data.model.wallet.PaymentMethod
import com.galmerex.depositmethod.presentation.PaymentContentController
import com.galmerex.depositmethod.presentation.di.OperationType
import dagger.Module
import dagger.Provides
import javax.inject.Named

/**
 * Provides the change method screen's resources and reads its arguments from the launching intent.
 */
@Module
class ChangeMethodActivityProvider {

    @get:Provides
    val layoutResId: Int
        get() = R.layout.fragment_activity

    @get:Provides
    val operationConfig: PaymentContentController
        get() = PaymentContentController.create()

    /**
     * Only DEPOSIT gets a menu; any other type, or null when the extra is missing, yields 0.
     */
    @Provides @Named("menuResId") @MenuRes
    fun getMenuResId(type: OperationType?): Int =
        if (type == OperationType.DEPOSIT) R.menu.change_deposit_menu else 0

    @Provides @Named("notificationResId") @StringRes
    fun getNotificationResId(activity: AppCompatActivity): Int =
        activity.intent?.getIntExtra("NOTIFICATION_RES_ID", 0) ?: 0

    /**
     * as? returns null instead of throwing when the extra is absent or of another type.
     */
    @Provides
    fun getOperationType(activity: AppCompatActivity): OperationType? =
        activity.intent?.getSerializableExtra("CHANGE_METHOD_OPERATION_TYPE") as? OperationType

    @Provides
    fun getPaymentMethod(activity: AppCompatActivity): PaymentMethod? =
        activity.intent?.getSerializableExtra("SELECTED_PAYMENT_METHOD") as? PaymentMethod
}

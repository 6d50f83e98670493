/*
 * Builds the rows of the payment method list: one item view model per method, labelled by
 * formatMethodLabel, optionally followed by an add-card row. Labels come from string resources for
 * Skrill and split payments, and from the formatted masked card number otherwise. The add-card
 * row's text and enabled state depend on how many methods have type CARD, with three as the cap.
 */
package com.galmerex.paymentOperation.mapping

import android.content.Context
import com.galmerex.R
import com.galmerex.data.model.wallet.PaymentMethod
import com.galmerex.data.model.wallet.PaymentType
import com.galmerex.payment.item.PaymentMethodRow as AddCardItem
import com.galmerex.depositmethod.contract.DepositMethodContract
import com.galmerex.depositmethod.repository.PaymentMethodItemViewModel
import com.galmerex.depositmethod.repository.PaymentMethodRemover
import com.galmerex.depositmethod.presentation.di.OperationType
import com.galmerex.depositmethod.presentation.di.PaymentMethodListView
import com.galmerex.deposit.payment.ui.PaymentMethodsSource
import com.galmerex.helpers.CardValidator
import com.galmerex.helpers.maskAllButLastFour
import javax.inject.Inject

class PaymentMethodListFactory @Inject constructor(context: Context) {

    private val resources = context.resources

    /**
     * Convert user's deposit methods to UI rows.
     */
    fun buildItems(
        repository: PaymentMethodRemover,
        externalEventsHolder: PaymentMethodListView.PaymentListDependencies,
        refreshDepositMethodListVM: PaymentMethodsSource,
        paymentsMethods: List<PaymentMethod>,
        choosePaymentMethod: PaymentMethod?,
        actionType: OperationType?,
    ): List<DepositMethodContract> {
        val result = mutableListOf<DepositMethodContract>()

        val paymentMethodItems = paymentsMethods.map {
            PaymentMethodItemViewModel(
                repository,
                refreshDepositMethodListVM,
                externalEventsHolder,
                it,
                formatMethodLabel(it),
                it.id == choosePaymentMethod?.id,
            )
        }
        result.addAll(paymentMethodItems)
        // The add-card row is appended after all method rows, and only for deposits. A null or
        // other operation type yields the method rows alone.
        if (actionType == OperationType.DEPOSIT) {
            result.add(createAddCardButton(paymentsMethods))
        }
        return result
    }

    /**
     * Generate short string representation of a payment method.
     */
    fun formatMethodLabel(method: PaymentMethod?): String {
        // A null method gives an empty label, not the "-" fallback below.
        if (method == null) return ""

        // A null type skips straight to the card-number label.
        method.type?.let {
            when (it) {
                PaymentType.SKRILL -> {
                    return resources.getString(R.string.payment_provider_skrill)
                }
                PaymentType.SPLIT_BETWEEN_METHODS -> {
                    return resources.getString(R.string.payment_split_between_methods)
                }
                else -> {
                    // For other types don't return smth explicitly.
                    // Method names will be taken from the masked card number.
                }
            }
        }

        // "-" is used when maskedPan is null or the formatter returns null.
        return method.maskedPan?.let {
            CardValidator.formatCardNumber(it, method.classType)?.maskAllButLastFour()
        } ?: "-"
    }

    /**
     * Create "Add another card" button.
     */
    private fun createAddCardButton(paymentMethods: List<PaymentMethod>): DepositMethodContract {
        return when {
            // This is checked first. With no CARD methods, the row offers debit card and other
            // methods instead of "add another card", so a Skrill-only list lands here.
            hasNoCards(paymentMethods) -> {
                AddCardItem(
                    resources.getString(R.string.label_debit_card),
                    resources.getString(R.string.label_other_methods)
                )
            }
            // At exactly three CARD methods the row stays visible but is disabled and shows a
            // limit description. With one or two cards it is the plain enabled variant.
            hasReachedMaxCards(paymentMethods) -> {
                AddCardItem(
                    resources.getString(R.string.label_add_another_card),
                    bottomDescription = resources.getString(R.string.desc_max_cards_added),
                    isEnabled = false
                )
            }
            else -> {
                AddCardItem(
                    resources.getString(R.string.label_add_another_card)
                )
            }
        }
    }

    /**
     * No cards among the payment methods
     */
    private fun hasNoCards(paymentMethods: List<PaymentMethod>): Boolean {
        return paymentMethods.none { it.type == PaymentType.CARD }
    }

    /**
     * Check if card limit has been reached. Max cards limit is hard coded.
     */
    private fun hasReachedMaxCards(paymentMethods: List<PaymentMethod>): Boolean {
        // Only CARD types count, so three cards plus a Skrill method still hit the limit.
        return paymentMethods.filter {
            it.type == PaymentType.CARD
        }.size == 3
    }

}

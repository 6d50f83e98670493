/*
 * Helpers that read an Order.Action from an intent extra and map it to the buy or sell screen.
 */
package com.galmerex.navigation.mapping

import android.content.Intent
import com.galmerex.data.model.trading.Order
import com.galmerex.navigation.Screen

/**
 * Returns null when the extra is absent or holds another type, because of the safe cast.
 */
fun Intent.getOrderAction() = getSerializableExtra("orderActionArg") as? Order.Action

fun Order.Action.mapToScreen() =
        when (this) {
            Order.Action.BUY -> Screen.BuyShares
            Order.Action.SELL -> Screen.SellShares
        }

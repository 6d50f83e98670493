/*
 * Builds the total-price text for an order. An active order shows its total price, and any other
 * status shows the processed total money. An active sell order gets the value wrapped in the
 * estimated_format string resource, and every other case gets plain formatted text.
 */
package com.galmerex.h.t.summary.items.rows;

import com.galmerex.R;
import com.galmerex.data.model.trading.Order;
import com.galmerex.helpers.NumberFormatter;
import com.galmerex.h.t.summary.items.model.UiText;

import java.math.BigDecimal;

public final class TotalPriceFormatter {

    public static final UiText toDisplayItem(Order order) {
        return buildTotalItem(order);
    }

    private static final UiText buildTotalItem(Order order) {
        BigDecimal totalPrice = order.getStatus() == Order.Status.ACTIVE
                ? order.getTotalPrice()
                : order.getProcessedTotalMoney();

        // Only active sell orders are marked as estimates, so an active buy order falls through to
        // the plain-text branch.
        if (order.getAction() == Order.Action.SELL && order.getStatus() == Order.Status.ACTIVE) {
            Integer textResId = R.string.estimated_format;
            // A null total still yields a StringRes, and its null argument makes the binder show
            // the bare resource text.
            String formatArg = totalPrice != null ? NumberFormatter.INSTANCE.formatPrice(totalPrice) : null;
            return new UiText.StringRes(textResId, formatArg);

        } else {
            String text = totalPrice != null ? NumberFormatter.INSTANCE.formatPrice(totalPrice) : null;
            return new UiText.Text(text);
        }
    }
}

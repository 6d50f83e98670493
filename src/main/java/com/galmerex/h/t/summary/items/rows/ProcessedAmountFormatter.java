/*
 * Builds the "processed/total" amount text for an order row and returns it as plain UiText.
 */
package com.galmerex.h.t.summary.items.rows;

import com.galmerex.data.model.trading.Order;
import com.galmerex.h.t.summary.items.model.UiText;

public final class ProcessedAmountFormatter {

    public static final UiText toDisplayItem(Order order) {
        return buildAmountItem(order);
    }

    private static final UiText buildAmountItem(Order order) {
        Number processedAmount = order.getProcessedAmount();
        // A missing processed amount shows as 0, so processed null and amount 5 gives "0/5"; each
        // number appears as its own toString output.
        return new UiText.Text((processedAmount != null ? processedAmount : 0) + "/" + order.getAmount());
    }
}

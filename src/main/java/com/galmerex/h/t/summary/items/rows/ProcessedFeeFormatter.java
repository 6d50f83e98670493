/*
 * Turns an order's processed fee into plain UiText, formatting it as a price through the shared
 * NumberFormatter instance.
 */
package com.galmerex.h.t.summary.items.rows;

import com.galmerex.data.model.trading.Order;
import com.galmerex.helpers.NumberFormatter;
import com.galmerex.h.t.summary.items.model.UiText;

import java.math.BigDecimal;

public final class ProcessedFeeFormatter {

    public static final UiText toDisplayItem(Order order) {
        return buildFeeItem(order);
    }

    private static final UiText buildFeeItem(Order order) {
        BigDecimal processedFee = order.getProcessedFee();
        // With no processed fee the text value stays null rather than a placeholder string, and
        // the binder then sets that null on the view.
        String text = processedFee != null ? NumberFormatter.INSTANCE.formatPrice(processedFee) : null;
        return new UiText.Text(text);
    }
}

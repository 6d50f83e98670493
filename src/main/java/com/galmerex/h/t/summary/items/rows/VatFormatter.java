/*
 * Turns an order's processed VAT into UiText formatted as a price, or into a Text holding null
 * when the order has no VAT value.
 */
package com.galmerex.h.t.summary.items.rows;

import com.galmerex.data.model.trading.Order;
import com.galmerex.helpers.NumberFormatter;
import com.galmerex.h.t.summary.items.model.UiText;

import java.math.BigDecimal;

public final class VatFormatter {

    public static final UiText toDisplayItem(Order order) {
        return buildVatItem(order);
    }

    private static final UiText buildVatItem(Order order) {
        BigDecimal vatProcessed = order.getVatProcessed();
        String text = vatProcessed != null ? NumberFormatter.INSTANCE.formatPrice(vatProcessed) : null;
        return new UiText.Text(text);
    }
}

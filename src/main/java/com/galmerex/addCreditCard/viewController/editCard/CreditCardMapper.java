/*
 * Turns a CreditCardData into a one-entry map from the key "expiryDate" to the card's expiry date
 * string. The public toMap delegates to the private buildExpiryMap.
 */
package com.galmerex.addCreditCard.viewController.editCard;

import com.galmerex.data.model.pay360.CreditCardData;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class CreditCardMapper {

    /**
     * The return type is raw, but the map always has String keys and a String value from
     * buildExpiryMap.
     */
    public static final Map toMap(CreditCardData toMap) {

        return buildExpiryMap(toMap);
    }

    private static final Map<String, String> buildExpiryMap(CreditCardData preState) {

        // Only the expiry date is carried over; no other CreditCardData field appears in the map.
        return MapsKt.mapOf(TuplesKt.to("expiryDate", preState.getExpiryDate()));
    }
}

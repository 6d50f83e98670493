/*
 * Builds string maps of card fields for two requests. One map pairs the token with the card number
 * and CVV; the other pairs the cardholder name and expiry date with the token. The public methods
 * only delegate to the private builders.
 */
package com.galmerex.addCreditCard.provider;

import com.galmerex.data.model.pay360.CreditCardData;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class CreditCardRequestMaps {
  public static final Map<String, String> toPaymentMap(CreditCardData data, String token) {
    Map<String, String> fields = buildPaymentFields(data, token);
    return fields;
  }

  public static final Map<String, String> toTokenMap(CreditCardData data, String token) {
    Map<String, String> fields = buildTokenFields(data, token);
    return fields;
  }

  private static final Map<String, String> buildPaymentFields(CreditCardData data, String token) {
    // Kotlin's mapOf keeps insertion order, so iteration yields publishableId, pan, cvv.
    return MapsKt.mapOf(TuplesKt.to("publishableId", token), TuplesKt.to("pan", data.getCcNumber()), TuplesKt.to("cvv", data.getCvv()));
  }

  private static final Map<String, String> buildTokenFields(CreditCardData data, String token) {
    return MapsKt.mapOf(TuplesKt.to("cardHolderName", data.getCcHolderName()), TuplesKt.to("expiryDate", data.getExpiryDate()), TuplesKt.to("token", token));
  }
}

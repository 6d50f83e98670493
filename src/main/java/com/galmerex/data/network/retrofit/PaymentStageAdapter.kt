/*
 * Moshi adapter that maps the server's payment-stage strings to PaymentStage constants and back.
 * Unknown or unreadable values become null.
 */
package com.galmerex.data.network.retrofit

import com.galmerex.data.model.wallet.PaymentStage
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

class PaymentStageAdapter : JsonAdapter<PaymentStage>() {

    @FromJson
    override fun fromJson(reader: JsonReader) = try {
        // Each known string maps to exactly one constant; for example, 3D_SECURE becomes
        // THREE_D_SECURE. Any other string has already been consumed and gives null.
        when(reader.nextString()) {
            "3D_SECURE" -> PaymentStage.THREE_D_SECURE
            "FAIL" -> PaymentStage.FAIL
            "COMPLETE" -> PaymentStage.COMPLETE
            "MANUAL_REVIEW_REQUIRED" -> PaymentStage.MANUAL_REVIEW_REQUIRED
            else -> null
        }
    } catch (e: JsonDataException) {
        // This branch is reached when the token is not a string, such as a JSON null. skipValue
        // consumes that token so the reader is positioned at the next value.
        reader.skipValue()
        null
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: PaymentStage?) {
        if (value == null) {
            writer.nullValue()
        } else {
            // The when has no else branch, so adding a PaymentStage constant stops compilation
            // until it gets a string here.
            val textValue = when(value) {
                PaymentStage.THREE_D_SECURE -> "3D_SECURE"
                PaymentStage.FAIL -> "FAIL"
                PaymentStage.COMPLETE -> "COMPLETE"
                PaymentStage.MANUAL_REVIEW_REQUIRED -> "MANUAL_REVIEW_REQUIRED"
            }
            writer.value(textValue)
        }
    }
}

/*
 * Moshi adapter converting PaymentType values to and from JSON strings.
 */
package com.galmerex.data.network.retrofit

import com.galmerex.data.model.wallet.PaymentType
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

/**
 * Maps between PaymentType and the server's type strings, which are the constant names; an unknown
 * type reads as null.
 */
class PaymentTypeAdapter : JsonAdapter<PaymentType>() {

    @FromJson
    override fun fromJson(reader: JsonReader): PaymentType? {
        // nextNull consumes the null token, so the reader moves past it.
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
        val name = reader.nextString()
        // Matching is exact and case-sensitive: a string differing only in case from a constant
        // name returns null.
        return PaymentType.values().firstOrNull { it.name == name }
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: PaymentType?) {
        if (value == null) writer.nullValue() else writer.value(value.name)
    }
}

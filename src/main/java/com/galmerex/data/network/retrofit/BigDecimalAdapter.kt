/*
 * Moshi adapter that converts between JSON and BigDecimal, reading a JSON null as null and writing
 * a null value as a JSON null.
 */
package com.galmerex.data.network.retrofit

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import java.math.BigDecimal

class BigDecimalAdapter : JsonAdapter<BigDecimal>() {
    @FromJson
    override fun fromJson(reader: JsonReader): BigDecimal? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<BigDecimal>()
        }
        return try {
            // Moshi's nextString accepts a JSON number as well as a string, so both 12.50 and
            // "12.50" give a BigDecimal of 12.50 with scale 2.
            val stringValue = reader.nextString()
            BigDecimal(stringValue)
        } catch (e: JsonDataException) {
            null
        }
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: BigDecimal?) {
        if (value == null) {
            writer.nullValue()
        } else {
            // The value is written as a JSON number through its double form.
            writer.value(value.toDouble())
        }
    }
}

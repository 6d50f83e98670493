/*
 * Builds a singleton Gson that writes Joda DateTime values as text and reads them back. The ISO
 * formatter is provided first and injected into the deserializer. The serializer and deserializer
 * are then registered on one GsonBuilder. Reading tries that formatter and falls back to
 * DateTime.parse when it throws.
 */
package com.galmerex.di.datetime

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import dagger.Module
import dagger.Provides
import java.lang.reflect.Type
import javax.inject.Singleton
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormatter
import org.joda.time.format.ISODateTimeFormat

@Module
class DateTimeModule {

    @Provides
    @Singleton
    fun provideDateTimeFormatter(): DateTimeFormatter = ISODateTimeFormat.dateTimeParser()

    @Provides
    @Singleton
    fun provideDateTimeSerializer(): JsonSerializer<DateTime> = DateTimeSerializer

    @Provides
    @Singleton
    fun provideDateTimeDeserializer(
        dateTimeFormatter: DateTimeFormatter
    ): JsonDeserializer<DateTime> {
        return DateTimeDeserializer(dateTimeFormatter)
    }

    @Provides
    @Singleton
    fun provideGson(
        dateTimeSerializer : JsonSerializer<DateTime>,
        dateTimeDeserializer : JsonDeserializer<DateTime>
    ): Gson = GsonBuilder().apply {
        // Each registration adds a separate adapter for DateTime. The deserializer-only adapter
        // hands writing on to the serializer-only one, so Gson covers both directions.
        registerTypeAdapter(DateTime::class.java, dateTimeSerializer)
        registerTypeAdapter(DateTime::class.java, dateTimeDeserializer)
    }.create()

    private object DateTimeSerializer : JsonSerializer<DateTime> {

        override fun serialize(
            json: DateTime,
            type: Type?,
            context: JsonSerializationContext?
        ): JsonElement {
            // DateTime.toString yields ISO 8601 text with the zone offset, which the deserializer
            // below can parse back.
            return JsonPrimitive(json.toString())
        }
    }

    private class DateTimeDeserializer (
        private val formatter: DateTimeFormatter
    ) : JsonDeserializer<DateTime> {

        override fun deserialize(
            json: JsonElement,
            type: Type?,
            context: JsonDeserializationContext?
        ): DateTime {
            return try {
                // json.asString throws for objects, arrays and JSON null. The catch then calls
                // asString again, so the same failure propagates to Gson.
                formatter.parseDateTime(json.asString) ?: DateTime.parse(json.asString)
            }
            // The formatter rejected the value: fall back to the default ISO parser.
            catch (throwable : Throwable) {
                DateTime.parse(json.asString)
            }
        }
    }
}

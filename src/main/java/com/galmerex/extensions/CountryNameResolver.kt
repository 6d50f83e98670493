/*
 * Turns a three-letter ISO country code into a display name, using the JDK locale tables first and
 * CountryNames as the fallback; getDefaultLocale returns the UK locale.
 */
package com.galmerex.extensions

import timber.log.Timber
import java.util.Locale

object CountryNameResolver {

    fun getCountryName(countryCode: String): String? {
        val countryName: String?
        val code2 = Locale.getISOCountries().firstOrNull { Locale("", it).getISO3Country() == countryCode }

        // A null code2 means no ISO country has this three-letter code, so the name comes from
        // CountryNames.
        if (code2 != null) {
            Timber.tag("getCountryName").d("code2: $code2")
            // This is null when no available locale uses that country.
            countryName = Locale.getAvailableLocales()
                .firstOrNull { locale -> code2 == locale.country }
                ?.displayCountry
        } else {
            countryName = CountryNames.getCountryName(countryCode)
        }

        return countryName
    }

    fun getDefaultLocale(): Locale {
        return Locale.UK
    }
}

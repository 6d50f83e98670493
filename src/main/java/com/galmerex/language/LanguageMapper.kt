package com.galmerex.language

object LanguageMapper {
    // Unknown codes fall back to English
    fun toLanguageCode(iso: String): String {
        // Matching is case-insensitive, so "de" and "Deu" both map to "de".
        return when (iso.toUpperCase()) {
            "EN", "ENG" -> "en"
            "DE", "DEU" -> "de"
            else -> "en"
        }
    }
}

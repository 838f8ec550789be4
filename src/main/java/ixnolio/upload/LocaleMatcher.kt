package ixnolio.upload

import java.util.Locale

/**
 * Utility to match user locales to the closest supported locale.
 * Follows logic:
 * 1. Try to match language + country
 * 2. If no country match, return base language
 * 3. If no language match, return default (en_US)
 */
internal object LocaleMatcher {
    // Supported locales
    private val SUPPORTED_LOCALES = listOf(
        Locale("en", "US"),
        Locale("en", "GB"),
        Locale("en", "AU"),
        Locale("fr"),
        Locale("it"),
        Locale("de"),
        Locale("es"),
        Locale("es", "MX"),
        Locale("ja"),
        Locale("pt", "PT"),
        Locale("pt", "BR"),
        Locale("fr", "CA"),
        Locale("ca"),
        Locale("nl", "NL"),
        Locale("da"),
        Locale("no"),
        Locale("sv"),
        Locale("fi"),
        Locale("zh", "CN"),
        Locale("zh", "TW"),
        Locale("ko"),
        Locale("he"),
        Locale("ar"),
    )

    /**
     * Must stay at index 0, since matchLocale falls back to this entry.
     */
    private val DEFAULT_LOCALE = SUPPORTED_LOCALES[0] // en_US

    /**
     * Matches the given locale to the closest supported locale.
     *
     * @param locale - The user's locale
     * @return The closest matching supported locale, or the default for a null locale
     */
    fun matchLocale(locale: Locale?): Locale {
        // A null locale is treated like an unsupported one.
        if (locale == null) return DEFAULT_LOCALE

        // 1. Try to match language + country
        val languageMatch = SUPPORTED_LOCALES.filter { it.language == locale.language }
        // Matches on country, so es_MX hits es_MX, while es_AR finds no exact entry.
        val exactMatch = languageMatch.find { it.country == locale.country }

        // Fallback order: exact country, then the language-only entry, then en_US. For example,
        // es_AR gives es, en_IN gives en_US (there is no plain "en"), and pt_AO gives en_US.
        return exactMatch ?:
        // 2. Return base language if found
        languageMatch.find { it.country.isNullOrBlank() } ?:
        // 3. Return default
        DEFAULT_LOCALE
    }
}

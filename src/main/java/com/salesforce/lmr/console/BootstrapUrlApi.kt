package com.salesforce.lmr.console

/**
 * The API version segment of a bootstrap URL, e.g. "v62.0" for ".../lwr/v62.0/application/...";
 * null when the URL has none.
 */
internal fun String.extractApi(): String? =
    "/lwr/(v\\d+\\.\\d)/".toRegex().find(this)?.groupValues?.get(1)

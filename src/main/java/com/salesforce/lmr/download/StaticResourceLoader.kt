package com.salesforce.lmr.download

import android.net.Uri
import com.salesforce.lmr.binary.interfaces.BinaryManager
import kotlin.text.Regex
import kotlin.text.RegexOption

/**
 * Loads static resources, whose URL paths look like /resource/<13-digit timestamp>/<name>.
 *
 * @property binaryManager used to fetch the resources
 */
class StaticResourceLoader(
    private val baseUrl: String,
    private val binaryManager: BinaryManager,
) {

    /**
     * Lazy, so the regex is compiled only on the first isStaticResource call.
     */
    private val staticResourcePathRegex by lazy {
        // Exactly 13 digits are required, so "/resource/1700000000000/app.js" matches while a
        // 12-digit segment does not; matching ignores case.
        Regex("^/resource/\\d{13}/.+", RegexOption.IGNORE_CASE)
    }

    suspend fun getResource(url: String): ResourceResponse? {
        return binaryManager.getBinary(url)
    }

    fun isStaticResource(url: String?): Boolean {
        // A null URL or one without a path returns false.
        return url?.let { Uri.parse(it).path }?.let { staticResourcePathRegex.matches(it) } ?: false
    }
}

/*
 * Serializable pin entry: a domain, a subdomain flag and hash strings.
 */
package app.security.results

import kotlinx.serialization.Serializable

@Serializable
data class CertificatePin(
    val domain: String,
    val subdomain: Boolean,
    val hash: List<String>,
)

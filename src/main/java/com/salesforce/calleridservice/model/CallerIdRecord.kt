package com.salesforce.calleridservice.model

import kotlinx.serialization.Serializable

/**
 * Only recordId and name are required; omitted title, account or phone fields decode as null.
 */
@Serializable
data class CallerIdRecord(
        val recordId: String,
        val name: String,
        val title: String? = null,
        val accountName: String? = null,
        val phone: String? = null,
        val mobilePhone: String? = null,
        val homePhone: String? = null,
        val otherPhone: String? = null,
        val assistantPhone: String? = null
) {
    /** The name the dialer shows for the caller. */
    val displayName: String get() = name

    /** The caller's title, then the account, make the caller ID label. */
    val primaryLabel: String? get() = title
    val secondaryLabel: String? get() = accountName
}

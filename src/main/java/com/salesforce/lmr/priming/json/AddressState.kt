/*
 * Outcome recorded for a single address: completed or rejected.
 */
package com.salesforce.lmr.priming.json

import kotlinx.serialization.Serializable

@Serializable
enum class AddressState {
    completed,
    rejected
}

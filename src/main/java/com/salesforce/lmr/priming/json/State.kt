/*
 * Lifecycle states of a prefetch request, serialized by their lowercase constant names.
 */
package com.salesforce.lmr.priming.json

import kotlinx.serialization.Serializable

@Serializable
enum class State {
    waiting,
    sent,
    running,
    done,
    error,
    stopped
}

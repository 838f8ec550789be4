/*
 * Shared shape for timed details: a JSON-hidden id plus a duration.
 */
package com.salesforce.easdk.impl.analytic.perf

import com.fasterxml.jackson.annotation.JsonIgnore
import java.io.Serializable

interface PerfDetail : Serializable {
    @get:JsonIgnore
    val id: String
    val duration: Long
}

/*
 * Common supertype of success and failure results, where type tells callers which case they hold.
 */
package com.salesforce.nimbus.plugins.lds.drafts

sealed interface CustomActionResult {
    val type: CustomActionResultType
}

/*
 * Failure result that wraps a CustomActionError; its type is fixed to Failure for every instance.
 */
package com.salesforce.nimbus.plugins.lds.drafts

import kotlinx.serialization.Serializable

@Serializable
internal class CustomActionFailed(val error: CustomActionError) : CustomActionResult {
    override val type: CustomActionResultType = CustomActionResultType.Failure
}

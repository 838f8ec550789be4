/*
 * Success result that carries no data, so its fixed Success type is its only property.
 */
package com.salesforce.nimbus.plugins.lds.drafts

import kotlinx.serialization.Serializable

@Serializable
internal class CustomActionSuccess : CustomActionResult {
    override val type: CustomActionResultType = CustomActionResultType.Success
}

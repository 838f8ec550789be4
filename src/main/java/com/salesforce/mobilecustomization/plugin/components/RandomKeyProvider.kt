/*
 * Returns a new random UUID string on each call, used for fallback keys.
 */
package com.salesforce.mobilecustomization.plugin.components

import java.util.UUID

object RandomKeyProvider : () -> String {
    override fun invoke() = UUID.randomUUID().toString()
}

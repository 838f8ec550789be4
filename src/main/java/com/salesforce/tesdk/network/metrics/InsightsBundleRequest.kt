/*
 * Wraps a raw JSON bundle request so its options time zone can be set from user info.
 */
package com.salesforce.tesdk.network.metrics

import com.fasterxml.jackson.databind.node.ObjectNode

class InsightsBundleRequest(
    val node: ObjectNode
) {
    fun overrideTimezone(userInfo: UserInfoResponse) {
        // Missing or non-object options leave the request unchanged.
        val optionsNode = node["options"] as? ObjectNode
        optionsNode?.apply {
            put("timeZone", userInfo.zoneinfo)
        }
    }
}

/*
 * Kinds of follower an asset can have; only users are listed.
 */
package com.salesforce.tesdk.network.metrics

enum class AnalyticsFollowerType {
    User
}

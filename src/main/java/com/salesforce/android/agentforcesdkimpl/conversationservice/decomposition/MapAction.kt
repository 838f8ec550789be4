/*
 * Contract for a tree of actions, with a shared childless object serving as the empty leaf.
 */
package com.salesforce.android.agentforcesdkimpl.conversationservice.decomposition

interface MapAction {
    val children: List<MapAction>

    object EmptyMapAction : MapAction {
        override val children: List<MapAction> = emptyList()
    }
}

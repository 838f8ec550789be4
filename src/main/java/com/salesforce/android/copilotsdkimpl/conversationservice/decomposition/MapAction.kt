/*
 * Tree-shaped contract in which each action exposes its child actions as a list.
 */
package com.salesforce.android.copilotsdkimpl.conversationservice.decomposition

internal interface MapAction {
    val children: List<MapAction>
}

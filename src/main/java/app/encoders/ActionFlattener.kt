package app.encoders

import com.salesforce.android.agentforcesdkimpl.conversationservice.decomposition.MapAction

/**
 * Walks a tree of mapping steps into one list: each action, parent before its children, as the
 * transform maps it (a null result stays in the list for the caller to drop).
 */
object ActionFlattener {

    fun flatten(action: MapAction, views: MutableList<Any?>, transform: (MapAction) -> Any?) {
        views.add(transform(action))
        // The children are read here, so a node's lazy children are built as the walk reaches it.
        action.children.forEach { flatten(it, views, transform) }
    }
}

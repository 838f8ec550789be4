package com.salesforce.appnavigation.data.loaders

import com.salesforce.nitro.interfaces.NavMenuItem
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener
import app.drafts2.RefreshResult
import requests.RequestType

/**
 * Supplies a [GroupAdapter] with navigation items and refreshes them on request.
 */
interface RecyclerDataLoader<T> {
    /**
     * The view installs this adapter directly, so items added here appear without any further
     * hand-off.
     */
    val adapter: GroupAdapter<GroupieViewHolder>
    val clickListener: OnItemClickListener

    /**
     * Called when a refresh finishes; reassignable so the current owner can receive the result.
     */
    var refreshComplete: (RefreshResult) -> Unit
    /**
     * Nullable; null means no draft item is held.
     */
    var draft: NavMenuItem?
    var currentItem: Item<*>?

    fun layout(sections: T)

    /**
     * Get the landing nav-item.
     */
    fun landingItem(): NavMenuItem?

    /**
     * Refresh the items with the given request type.
     */
    fun refresh(requestType: RequestType)

    /**
     * Starts listening for updates.
     */
    fun subscribe()

    /**
     * Stops listening for updates.
     */
    fun unsubscribe()
}

/*
 * Sets up a single-column list backed by a Groupie adapter. It hands the policy results given to
 * setData to a PolicyDataLoader, which fills the adapter and supplies the item click listener.
 */
package com.salesforce.security.core.ui

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.security.core.ui.data.DataLoader
import com.salesforce.security.core.ui.data.PolicyDataLoader
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import results.PolicyResult

class SecurityRecyclerView : RecyclerView {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context) : super(context, null)

    /**
     * Initialized before the init block because it is declared above it; a span count of one gives
     * each item the full row width.
     */
    internal val groupAdapter = GroupAdapter<GroupieViewHolder>().apply {
        spanCount = 1
    }

    /**
     * Assigned in init, so every constructor gets a PolicyDataLoader; a context that is not an
     * Activity fails the cast there with ClassCastException.
     */
    var loader: DataLoader

    init {
        layoutManager = GridLayoutManager(context, 1).apply {
            spanSizeLookup = groupAdapter.spanSizeLookup
        }

        adapter = groupAdapter

        setBackgroundColor(resources.getColor(policy.impl.R.color.list_background))

        // the hosting context is expected to be an activity
        loader = PolicyDataLoader(context as Activity, groupAdapter, this)
    }

    fun setData(policyResults: List<PolicyResult>) {
        // The listener is set on every call, before the data, so clicks go to the current loader's
        // listener.
        groupAdapter.setOnItemClickListener(loader.clickListener())
        loader.setData(policyResults)
    }

}

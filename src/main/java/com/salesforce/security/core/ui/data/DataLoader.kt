package com.salesforce.security.core.ui.data

import scopes.BackgroundScope

import results.PolicyResult

import android.view.animation.AnimationUtils

import androidx.recyclerview.widget.RecyclerView

import com.salesforce.security.core.R
import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.e_2
import com.xwray.groupie.m_2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A DataLoader interface to allow for standard handling displaying data to UI.
 */
interface DataLoader {
    /**
     * The underlying Groupie adapter that handles the UI
     */
    val adapter: e_2
    /**
     * The recycler that should be able to be handled.
     */
    val recycler: RecyclerView

    /**
     * The click listener for the displayed items, if any.
     */
    fun clickListener(): OnItemClickListener?

    /**
     * Launches a load job that parses the given input and then shows it on the main thread.
     */
    fun setData(policyResults: List<PolicyResult>) {
        // Each call starts its own job, and nothing cancels older ones, so overlapping calls may
        // finish out of order and the last one to finish wins.
        BackgroundScope.launch {
            val items = parseData(policyResults)
            // Adapter and RecyclerView changes must run on the main thread.
            withContext(Dispatchers.Main) {
                // Old items are removed before the animation is set, so the new section animates
                // in on an empty list.
                adapter.c()
                runLayoutAnimation()
                adapter.a(items)
                // Scrolls back to the top so the first new row is visible.
                recycler.smoothScrollToPosition(0)
            }
        }
    }

    /**
     * To actually parse the data then put into the section to then be appended to the UI.
     */
    suspend fun parseData(policyResults: List<PolicyResult>): m_2

    private fun runLayoutAnimation() {
        val context = recycler.context
        val animation = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_fall_down)
        recycler.layoutAnimation = animation
        // The layout animation runs on the next layout pass, and this change triggers that pass.
        adapter.notifyDataSetChanged()
        recycler.scheduleLayoutAnimation()
    }
}

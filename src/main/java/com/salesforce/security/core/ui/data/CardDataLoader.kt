/*
 * Builds the rows for a list of policy results: parseData runs on the IO dispatcher and fills one
 * section with a PolicyDetailItem per result. DataLoader.setData then clears the adapter and shows
 * that section on the main thread.
 */
package com.salesforce.security.core.ui.data

import scopes.IoDispatcher

import results.PolicyResult

import androidx.recyclerview.widget.RecyclerView

import com.salesforce.security.core.ui.rows.PolicyDetailItem
import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.e_2
import com.xwray.groupie.m_2

import kotlinx.coroutines.withContext

/**
 * A DataLoader class for handling data that will load into PolicyDetailItem rows
 */
class CardDataLoader(override val adapter: e_2, override val recycler: RecyclerView) : DataLoader {
    override suspend fun parseData(policyResults: List<PolicyResult>): m_2 {
        return withContext(IoDispatcher.coroutineContext) {
            val section = m_2()
            // Rows keep the input list's order, and an empty list yields an empty section.
            policyResults.forEach { policyResult ->
                section.h(
                    PolicyDetailItem(
                        policyResult
                    )
                )
            }
            return@withContext section
        }
    }

    /**
     * No listener is supplied, so the rows get no click handling from this loader.
     */
    override fun clickListener(): OnItemClickListener? {
        return null
    }
}

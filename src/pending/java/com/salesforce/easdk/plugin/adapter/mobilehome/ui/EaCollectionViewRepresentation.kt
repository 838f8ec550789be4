/*
 * Exposes a lazily created CollectionView as a view representation and times a component summary
 * around it. A summary begins on resume only if the view already exists, is attached to a parent
 * and none is running. On pause it is logged and cleared, so each resume and pause pair logs at
 * most one summary.
 */
package com.salesforce.easdk.plugin.adapter.mobilehome.ui

import android.content.Context

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.salesforce.easdk.impl.analytic.CRMAComponentSummary
import com.salesforce.mobile.extension.sdk.spi.capability.Refreshable

import collection.CollectionView

import representation.RepresentationObserver
import com.salesforce.mobile.extension.sdk.spi.representation.ViewRepresentation

import sdk.EventSource
import sdk.SdkManager

/**
 * Lazily creates the collection view for collectionId and records a component summary
 * while that view is attached and resumed.
 */
class EaCollectionViewRepresentation(
    collectionId: String,
    context: Context
) : ViewRepresentation(context, collectionId), LifecycleEventObserver {

    private val summaryProvider: () -> CRMAComponentSummary = {
        SdkManager.instance.eventProvider(EventSource.CRMA).provideComponentSummary()
    }
    /**
     * Non-null only between a qualifying resume and the next pause.
     */
    private var summary: CRMAComponentSummary? = null

    /**
     * Refreshing goes through getContent, so it creates the view if it does not exist yet.
     */
    private val refresher = Refreshable { getContent().refresh() }

    private val onContentLoad: () -> Unit = { getContent().onLoaded(context) }

    private val lifecycleObserver = LifecycleEventObserver { source, event -> onStateChanged(source, event) }

    private val contentLazy = lazy {
        CollectionView(context, this, collectionId)
    }

    private val representationObserver = RepresentationObserver(this)

    fun getContent(): CollectionView = contentLazy.value

    override fun getRefresher(): Refreshable = refresher

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // Checking isInitialized avoids creating the view just to test whether it is
                // attached.
                if (contentLazy.isInitialized()) {
                    // Start a summary only once the content view is attached.
                    if (getContent().parent != null && summary == null) {
                        summary = summaryProvider()
                    }
                }
            }
            Lifecycle.Event.ON_PAUSE -> {
                // Clearing after logging lets the next resume start a fresh summary.
                summary?.logEvent()
                summary = null
            }
            else -> {}
        }
    }

    override fun view(): Any = getContent()
}

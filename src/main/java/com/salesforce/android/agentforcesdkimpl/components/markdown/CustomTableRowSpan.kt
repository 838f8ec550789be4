/*
 * Declares a source-only alignment marker annotation and a callback interface whose single method
 * requests invalidation.
 */
package com.salesforce.android.agentforcesdkimpl.components.markdown

internal interface CustomTableRowSpan {
    // Marks a cell alignment value.
    @Retention(AnnotationRetention.SOURCE)
    annotation class Alignment

    interface Invalidator {
        fun invalidate()
    }
}

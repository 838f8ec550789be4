/*
 * Defines the shared runtime surface and a process-wide accessor for it. get returns the test mock
 * when one is set, and otherwise a TableauRuntimeImpl that is created lazily on first access.
 * Passing null to mockInstance brings back the real instance.
 */
package com.salesforce.tesdk.runtime

import app.runtime.JSValue

import androidx.annotation.VisibleForTesting

interface TableauRuntime {

    fun reset(tag: String)

    val mobileExport: JSValue

    val metricUtils: MetricUtils

    val metricSharedUtils: MetricSharedUtils

    companion object {
        /** Used only for unit tests to mock the TableauRuntime. */
        private var mockInstance: TableauRuntime? = null

        private val INSTANCE: TableauRuntime by lazy { TableauRuntimeImpl() }

        fun get(): TableauRuntime {
            return mockInstance ?: INSTANCE
        }

        @VisibleForTesting
        fun mockInstance(mock: TableauRuntime?) {
            mockInstance = mock
        }
    }
}

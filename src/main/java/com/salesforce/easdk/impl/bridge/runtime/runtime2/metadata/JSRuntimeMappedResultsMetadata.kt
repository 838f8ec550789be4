/*
 * Wraps a script-side metadata object that maps existing results metadata onto a chosen list of
 * column names. create checks both arguments, passes them through temporary keys in the shared
 * root context, evaluates the constructor and wraps the result; a failed check or an undefined
 * result gives null. createFromWidget picks the column list from the widget and returns the
 * original metadata whenever create gives null.
 */
package com.salesforce.easdk.impl.bridge.runtime.runtime2.metadata

import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.analytics.foundation.datatype.JSList
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntime
import com.salesforce.easdk.impl.bridge.runtime.runtime2.getColumnNamesFrom
import app.runtime.JSValue

class JSRuntimeMappedResultsMetadata private constructor(jsValue: JSValue) : JSRuntimeResultsMetadata(
        jsValue
) {

    companion object {

        /**
         * The checks run in order, so an undefined originalMetadata is reported before any problem
         * with columnNames.
         */
        @JvmStatic
        fun create(originalMetadata: JSRuntimeResultsMetadata, columnNames: JSValue): JSRuntimeMappedResultsMetadata? =
            JSRuntime.rootContext.let { v8Context ->
                when {
                    originalMetadata.jsValue.ifDefined == null -> {
                        m8_2.g(this, "createMappedResultsMetadata", "Arg \"originalMetadata\" is invalid", null)

                        null
                    }

                    columnNames.ifDefined == null -> {
                        m8_2.g(this, "createMappedResultsMetadata", "Arg \"columnNames\" is invalid", null)

                        null
                    }

                    // columnNames must be a script array; a defined string or plain object stops
                    // here.
                    columnNames.collection !is JSList<*> -> {
                        m8_2.g(this, "createMappedResultsMetadata", "Arg \"columnNames\" expected to be an array", null)

                        null
                    }

                    else -> {
                        v8Context.setProperties(
                                "originalMetadata" to originalMetadata.jsValue,
                                "columnNames" to columnNames
                        )

                        v8Context.evaluate(
                                "new window.MobileExport.MappedResultsMetadata(originalMetadata, columnNames)"
                        ).also {
                            // The temporary keys are cleared before the result is inspected, and
                            // an undefined result maps to null instead of a wrapper.
                            v8Context.removeKeys("originalMetadata", "columnNames")
                        }.ifDefined?.run(::JSRuntimeMappedResultsMetadata)
                    }
                }
            }

        // Falls back to the column map when the widget lists no columns, and to the original metadata when no mapping can be made.
        @JvmStatic
        fun createFromWidget(
                widgetMetadata: JSRuntimeWidgetMetadata,
                originalMetadata: JSRuntimeResultsMetadata
        ): JSRuntimeResultsMetadata =
            widgetMetadata.columns.let {
                if (it.isEmpty()) getColumnNamesFrom(widgetMetadata.columnMap, originalMetadata) else it
            }.run {
                when {
                    // An empty list from both sources skips create, so the null reaches the elvis
                    // and the original metadata comes back unchanged.
                    !isEmpty() -> create(originalMetadata, this)
                    else -> null
                }
            } ?: originalMetadata
    }
}

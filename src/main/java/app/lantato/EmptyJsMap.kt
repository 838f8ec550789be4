package app.lantato

import com.salesforce.analytics.foundation.datatype.JSMap
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntime

/**
 * The empty JS object, handed on where there is no result to give; made in the root context the
 * first time it is asked for.
 */
object EmptyJsMap {
    val INSTANCE: JSMap by lazy { MapValue(emptyMap<String, Any?>(), JSRuntime.rootContext) }
}

package com.salesforce.easdk.impl.bridge.js

import com.salesforce.easdk.api.EaSdkManager

/**
 * Used to debug the JavaScript side
 */
internal object JsDebug {
    /**
     * DebugOption allow to debug only JSRuntime or EclairNG functions.
     */
    private val option: JsDebugOption = JsDebugOption.NONE

    /**
     * Always false while option is NONE, even in debuggable builds.
     */
    val debugEclairNG: Boolean
        get() = EaSdkManager.isDebuggable() && (option == JsDebugOption.EclairNG)

    /**
     * Debugging the runtime and EclairNG are exclusive, since only one option can be chosen.
     */
    val debugRuntime: Boolean get() =
        EaSdkManager.isDebuggable() && (option == JsDebugOption.JSRuntime)
}

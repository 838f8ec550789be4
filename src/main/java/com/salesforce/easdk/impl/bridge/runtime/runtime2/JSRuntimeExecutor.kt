package com.salesforce.easdk.impl.bridge.runtime.runtime2

import com.salesforce.easdk.impl.bridge.common.PAL
import app.runtime.JSContext
import com.salesforce.easdk.impl.bridge.js.jsc.JSExecutor
import com.salesforce.easdk.impl.bridge.js.jsc.j2v8debugger.StethoHelper
import com.salesforce.easdk.impl.bridge.runtime.JSRuntimeAppInstanceIdManager
import com.salesforce.easdk.impl.bridge.runtime.JSRuntimeViewManager
import app.session.SessionManager

/**
 * This object allows to operate with the actual runtime JS container. There are 2 access points available:
 * - [rootContext] - the core JSContext wrapper, used to execute any action synchronously or asynchronously
 * - [mobileDelegate] - Wrapper around a PAL for JS.
 */
object JSRuntimeExecutor {
    /**
     * The context and its executor thread are built on first use of rootContext, not when the
     * object loads.
     */
    private val rootContextDelegate = lazy {
        JSRuntimeContext(
                JSExecutor(HANDLER_THREAD_NAME, StethoHelper.isDebugJSRuntime())
        )
    }

    val rootContext: JSRuntimeContext by rootContextDelegate
    val mobileDelegate: JSRuntimeMobileDelegate get() = JSRuntimeMobileDelegate.getInstance()

    @JvmStatic
    fun getInstance(): JSRuntimeExecutor = this

    /**
     * Resets the root JS context, if it has already been created.
     */
    fun reset() {
        // Checking the lazy delegate first keeps reset from creating a fresh context and executor
        // just to reset it.
        if (rootContextDelegate.isInitialized()) {
            rootContext.context.reset()
        }
    }

    fun registerServices() {
        // Runs on the context's executor, so it is ordered after any earlier accessAsync call such
        // as setup.
        rootContext.accessAsync(::runRegisterServices)
    }

    fun setup() {
        rootContext.accessAsync(::runSetupScripts)
    }

    // Starts the mobile export runtime and stores the app instance id it returns.
    private fun runRegisterServices(ctx: JSContext) {
        // Needs the export script from setup to have run already, or window.MobileExport is not
        // defined.
        val mobileExportObject        = ctx.get("window").get("MobileExport")
        // With no uiConfig in the current app config, start receives a null config argument.
        val initialConfigObject       = SessionManager.getState().uiConfig?.let { JSRuntimeConfig.from(it.core, ctx) }?.jsValue
        val pageContextObject         = ctx.eval("window.MobileExport.PageContext.fromCode('Android')")
        val viewManagerObject         = JSRuntimeViewManager

        val appInstanceId = mobileExportObject.invokeMethod("start", mobileDelegate,
                initialConfigObject, pageContextObject, viewManagerObject)

        JSRuntimeAppInstanceIdManager.save(appInstanceId)
    }

    /**
     * The export script is evaluated before the mobile script, which runs against what it defines.
     */
    private fun runSetupScripts(context: JSContext) {
        context.eval(getRuntimeScript(), "main")
        context.eval(getMobileScript(), "mobile")
        PAL.getInstance().log("V8 JS Ready")
    }
}

private const val HANDLER_THREAD_NAME = "Runtime JS HANDLER THREAD"

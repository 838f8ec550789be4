/*
 * Runs one of several stored UI or bridge actions chosen by the integer a, reading its inputs from
 * the untyped fields b to g. Each branch casts those fields to the types it needs, so the
 * constructor's argument order must match the branch selected by a. Contact branches log analytics
 * first, then start an action or a permission request, and finally dismiss their dialog. The
 * JavaScript branches convert native values for V8 and either resolve a promise handle or call a
 * V8 function.
 */
package com.bugsnag.android

import com.salesforce.chatter.R
import android.app.Activity
import android.app.Dialog
import android.content.Context
import app.errors2.BoundMethod2
import app.errors2.JavaScriptCallbackContext
import app.errors2.WrappedError
import callbacks.ExportCallback
import com.eclipsesource.v8.Releasable
import com.eclipsesource.v8.V8
import com.eclipsesource.v8.V8Function
import com.eclipsesource.v8.utils.V8ObjectUtils
import com.salesforce.android.agentforcesdkimpl.components.CopilotModalViewModel
import com.salesforce.android.salescloudmobile.components.viewmodel.ContactsViewModel
import com.salesforce.contacts.ui.viewmodel.ExportContactsAction
import com.salesforce.contacts.ui.viewmodel.ExportContactsViewModel
import com.salesforce.contacts.ui.viewmodel.ImportContactsViewModel
import com.salesforce.contacts.ui.viewmodel.LeftPaneStateViewModel
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.nimbus.plugin.contactsservice.ContactsServiceInterface
import app.compose.lambdas2.ContinuationLambda
import contacts.ui.ContactAction
import app.contacts2.ContactExporter
import app.contacts2.ContactPermissions
import app.contacts2.ContactsAnalytics
import app.contacts2.ExportType
import copilot.ui.RecordAction2
import copilot.ui.RecordActions2
import app.compose.lambdas.ActionDispatcher
import app.contacts.ui.ExportSelectListDialogFragment
import k2v8.K2V8 as DebugInspector
import app.v8.JavascriptCallbackBridge
import kotlin.jvm.internal.Lambda
import app.bridge2.PromiseHandle
import app.ui.components2.SalesListComposables2

/** Holds the captured values of several lambdas; [a] selects the body that [invoke] runs. */
class f0_2(
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
    @JvmField val f: Any?,
    @JvmField val g: Any?,
    @JvmField val a: Int,
) : Lambda<Unit>(0), Function0<Unit> {

    /**
     * Values 1, 2, 4, 5 and 6 have their own branches. Any other value reaches the final branch,
     * including 3 and 0. A field whose runtime type does not match its cast throws
     * ClassCastException.
     */
    override fun invoke(): Unit = when (a) {
        1 -> {
            val androidPlatformAPI = b as PlatformAPI
            val cs = c as RecordAction2
            val componentName = d as String
            val objectName = e as String
            // The record action runs first, then the view model is reset, then the completion
            // callback in g runs. A throw from performAction skips both the reset and the
            // callback.
            RecordActions2.performAction(
                androidPlatformAPI,
                cs,
                componentName,
                objectName,
                null
            )
            val copilotModalViewModel = f as CopilotModalViewModel
            copilotModalViewModel.reset()
            val onComplete = g as () -> Unit
            onComplete()
        }
        2 -> {
            val androidPlatformAPI = b as PlatformAPI
            val string1 = c as String
            val string3 = d as String
            val string4 = e as String
            val string2 = f as String
            val contactsViewModel1 = g as ContactsViewModel
            // The fields c, d, e and f are passed in that order.
            SalesListComposables2.navigateToObjectHome(
                androidPlatformAPI,
                string1,
                string3,
                string4,
                string2,
                contactsViewModel1
            )
        }
        4 -> {
            ContactsAnalytics.logClickEvent(
                eventName = "contact_plus",
                attributes = mapOf<String, Any>(
                    "actionPerformed" to ContactAction.IMPORT_CONTACT.type
                )
            )
            val leftPaneStateViewModel = g as LeftPaneStateViewModel
            val contactsServiceInterface = e as ContactsServiceInterface
            val context = c as Context
            // The dispatcher becomes the callback that the permission request receives for the
            // import flow.
            val domainModalCallback = ActionDispatcher(
                27,
                context,
                contactsServiceInterface,
                f as ImportContactsViewModel,
                leftPaneStateViewModel
            )
            // The dialog in d is dismissed once this call returns, without waiting for the
            // permission result.
            ContactPermissions.requestContactPermissions(
                b as PlatformAPI,
                domainModalCallback as () -> Unit,
                context,
                context.getString(R.string.f0_text_2),
                context.getString(R.string.f0_text),
                ExportType.IMPORT
            )
            (d as Dialog).dismiss()
        }
        5 -> {
            ContactsAnalytics.logClickEvent(eventName = "export_confirm")

            val viewModel = b as ExportContactsViewModel
            val contactExporter = c as PlatformAPI?

            if(viewModel.selectedRecords.size == 1 && contactExporter != null) {
                val contactRecord = viewModel.selectedRecords[0]
                ContactExporter.launchExportSingleContact(
                    d as Activity,
                    contactExporter,
                    contactRecord,
                    e as ExportCallback
                )
            } else {
                // In this branch the dialog fragment in g is always dismissed. The permission
                // request runs only when the platform API is non-null. In the single-contact path,
                // g is never touched.
                val activity = d as Activity
                val onDismiss = ContinuationLambda(activity, 21)
                val selectExportContactsHandler = ExportContactsAction(
                    viewModel,
                    activity,
                    contactExporter,
                    f as ContactsServiceInterface,
                    onDismiss
                )
                contactExporter?.let { pl ->
                    ContactPermissions.requestContactPermissions(
                        pl,
                        selectExportContactsHandler,
                        activity,
                        activity.getString(R.string.f0_text_2),
                        activity.getString(R.string.f0_text),
                        ExportType.MULTI_EXPORT
                    )
                }
                (g as ExportSelectListDialogFragment).dismiss()
            }
        }
        6 -> {
            val methodHasResult = d
            val error = f as DebugInspector
            val runtime4 = e as V8
            val boundMethod = c as BoundMethod2
            val bridge = b as JavascriptCallbackBridge
            // If convertNativeResult returns null, the !! operator throws NullPointerException.
            // The promise is then neither resolved nor released, and nothing is logged.
            val marshalledV8Value = bridge.convertNativeResult(
                boundMethod,
                methodHasResult,
                runtime4,
                error
            )!!

            val callbackResolver = g as PromiseHandle
            callbackResolver.resolve(marshalledV8Value)

            // The handle is released only after resolve returns.
            callbackResolver.release()
            bridge.logger.trace(
                "{}::{}() Native result converted to JS result: {} ➡️ {}",
                bridge.pluginName, boundMethod.methodName(), methodHasResult, marshalledV8Value
            )
        }
        else -> {
            // The casts of c and d sit outside the try, so a bad value in either field propagates
            // instead of reaching handleError.
            val runtime5 = c as V8
            val bridge2 = d as JavascriptCallbackBridge
            // Inside this try, every Throwable is wrapped and passed to the bridge's handleError.
            // That includes cast failures for b, e, f and g, as well as errors raised by the V8
            // call.
            try {
                val outputFormat = b as List<Any?>
                val outputFormat2 = e as JavaScriptCallbackContext
                val ex = f as DebugInspector
                // Each list element is converted separately, so the resulting list keeps the
                // original size and order. An empty list yields an empty argument array.
                val builtTo = outputFormat.map { value -> bridge2.javascriptCallbackValueForJavaKotlinReturnValue(outputFormat2, value, ex) }
                try {
                    val asV8Array = V8ObjectUtils.toV8Array(runtime5, builtTo)
                    // use closes the argument array after the call. When g is null, no call
                    // happens, but the array is still closed.
                    asV8Array.use { (g as V8Function?)?.call(runtime5, it) }
                    Unit
                } finally {
                    // Each converted value that is Releasable is closed after the call, whether or
                    // not an exception was thrown.
                    builtTo.forEach { (it as? Releasable)?.close() }
                }
            } catch (e: Throwable) {
                // The catch parameter e shadows the field e inside this block.
                val unrecoverable = "Unrecoverable exception invoking callback in V8Binder/submitJavascriptCallback.  PLUGIN: '${bridge2.pluginName}'."
                bridge2.handleError(e = WrappedError("${unrecoverable}", e))
            }
        }
    }
}

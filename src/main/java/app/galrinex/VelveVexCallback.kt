/*
 * Dispatches a single invoke call to one of many small callbacks, chosen by the integer id fixed
 * at construction. Most branches do one of three things: resolve a ViewModelStoreOwner from a
 * producer held in target, read a fragment's required arguments bundle, or hand back target
 * itself. Other branches launch or cancel coroutine work and return Unit. Instances can nest,
 * because id 12 and the fallback call another VelveVexCallback stored as target, so owner lookups
 * can chain through several layers.
 */
package app.galrinex

import androidx.lifecycle.ViewModelStoreOwner
import kotlinx.coroutines.Job as CancellableJob
import coroutines.CoroutineLauncher
import app.deferred.ValueSupplier
import app.owners.OwnerProducer as LayoutDir
import app.navigation5.ReportFragmentProvider
import app.owners.OwnerProducer
import dispatch.DispatcherHolder
import com.salesforce.android.agentforcesdkimpl.IxnolioSessionClient
import com.salesforce.android.agentforcesdkimpl.InitialMessageCoroutine
import com.salesforce.easdk.impl.data.collection.FunctionDispatcher
import com.salesforce.easdk.impl.ui.recordaction.RecordIdPickerFragment
import com.salesforce.easdk.impl.ui.report.view.OAReportFilterDateFragment
import com.salesforce.easdk.impl.ui.report.view.OAReportFilterDimensionFragment
import com.salesforce.easdk.impl.ui.report.view.OAReportFilterEditTextFragment
import com.salesforce.easdk.impl.ui.report.view.OAReportFragment
import copilot.ui.VelveVexCallbackTarget
import following.mcf.page.McfPageFragment

/**
 * Runs one of several unrelated callbacks picked by caseId, casting target to the type that case
 * expects. A caseId paired with a target of another type throws ClassCastException, and every id
 * above 29 falls into the else branch.
 */
class VelveVexCallback(
    private val target: Any?,
    private val caseId: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        // Ids with no branch, including gaps such as 1, 2 or 13, also reach the else branch, so
        // target must then be another VelveVexCallback.
        when (caseId) {
            0 -> {
                // LayoutDir is only an import alias of OwnerProducer, so ids 0 and 4 behave the
                // same.
                return ((target as LayoutDir).invoke() as ViewModelStoreOwner)
            }
            3 -> {
                (target as VelveVexCallbackTarget).invoke()
                return Unit
            }
            4 -> {
                return ((target as OwnerProducer).invoke() as ViewModelStoreOwner)
            }
            5 -> {
                val fragment = target as RecordIdPickerFragment
                val bundle = fragment.arguments
                // A fragment created without arguments fails fast here instead of returning null;
                // ids 21, 23 and 25 repeat this check for the report filter fragments.
                if (bundle == null) {
                    throw IllegalStateException("Fragment $fragment has null arguments")
                }
                return bundle
            }
            9 -> {
                // A new scope on the shared dispatcher is built on each call and never stored, so
                // this class keeps no handle to cancel the launched work.
                val scope = kotlinx.coroutines.CoroutineScope(DispatcherHolder.dispatcher)
                val client = target as IxnolioSessionClient
                CoroutineLauncher.launch(scope, null, null, InitialMessageCoroutine(client, null), 3)
                return Unit
            }
            10 -> {
                return (target as ValueSupplier).get()
            }
            11 -> {
                return target as McfPageFragment
            }
            12 -> {
                // Delegates to the nested callback and requires its result to be a
                // ViewModelStoreOwner, or the cast throws.
                return ((target as VelveVexCallback).invoke() as ViewModelStoreOwner)
            }
            15 -> {
                val job = target as CancellableJob

                // Passing null cancels the job with no explicit cause.
                job.cancel(null)
                return Unit
            }
            19 -> {
                return ((target as ReportFragmentProvider).invoke() as ViewModelStoreOwner)
            }
            20 -> {
                // Ids 20, 22, 24, 26 and 27 all run this same FunctionDispatcher lookup.
                return ((target as FunctionDispatcher).invoke() as ViewModelStoreOwner)
            }
            21 -> {
                val fragment = target as OAReportFilterDateFragment
                val bundle = fragment.arguments
                if (bundle == null) {
                    throw IllegalStateException("Fragment $fragment has null arguments")
                }
                return bundle
            }
            22 -> {
                return ((target as FunctionDispatcher).invoke() as ViewModelStoreOwner)
            }
            23 -> {
                val fragment = target as OAReportFilterDimensionFragment
                val bundle = fragment.arguments
                if (bundle == null) {
                    throw IllegalStateException("Fragment $fragment has null arguments")
                }
                return bundle
            }
            24 -> {
                return ((target as FunctionDispatcher).invoke() as ViewModelStoreOwner)
            }
            25 -> {
                val fragment = target as OAReportFilterEditTextFragment
                val bundle = fragment.arguments
                if (bundle == null) {
                    throw IllegalStateException("Fragment $fragment has null arguments")
                }
                return bundle
            }
            26 -> {
                return ((target as FunctionDispatcher).invoke() as ViewModelStoreOwner)
            }
            27 -> {
                return ((target as FunctionDispatcher).invoke() as ViewModelStoreOwner)
            }
            28 -> {
                // Like id 11, returns the fragment itself, only checking its type.
                return target as OAReportFragment
            }
            29 -> {
                // The bottom tab bar's app host event sink: the app's navigator resolves the tab
                // stack that it pushes screens on through it.
                return (target as singletons.BottomTabController).tabStackManager
            }
            else -> {
                // The fallback delegates like id 12, so a target of any other type throws
                // ClassCastException.
                return ((target as VelveVexCallback).invoke() as ViewModelStoreOwner)
            }
        }
    }
}

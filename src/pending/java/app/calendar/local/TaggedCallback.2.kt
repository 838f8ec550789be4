// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.calendar.local

import app.callbacks.DispatchRunnable
import app.ui.adapters.TabIconAdapter
import app.camera.ColorRange
import app.camera.dual.DualRenderProcessor
import app.tasks3.BridgeInvokeTask
import app.text.StringUtils
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.u_2
import java.util.Collections
import androidx.camera.core.impl.a0_2
import androidx.camera.core.impl.utils.executor.o_2
import androidx.camera.core.impl.utils.futures.k_2
import androidx.camera.core.processing.h_2
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture as b_2
import androidx.core.os.CancellationSignal
import androidx.transition.Transition
import android.content.SharedPreferences
import app.processing.TransportScheduler
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import app.report3.MostRecentReportListWrapper
import app.report3.ReportDataSource
import app.report3.ReportItemWrapper
import app.listview2.RecentListDataWrapper
import app.listview2.FetchStatus
import com.salesforce.bootstrap.ResourceDownloaderImpl
import com.salesforce.listView.data.RecentListView
import com.salesforce.listView.viewmodel.ChangeListViewModel
import com.salesforce.report.viewmodel.ChangeReportViewModel

/**
 * One object implements many callback interfaces. type picks the branch only in attachCompleter.
 * onCancel, then and execute read first, second and third as fixed types whatever the type is, so
 * an instance works only through the interface its fields were built for.
 */
class TaggedCallback(
    @JvmField val type: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?
) : ObservableOnSubscribe<Any>, SynchronizationGuard.CriticalSection<Any?>, Function<Any?, Any?>,
    SearchView.OnCloseListener, CompletableOnSubscribe, Action, CallbackToFutureAdapter.Resolver<Any?>,
    CancellationSignal.OnCancelListener, SuccessContinuation<Any?, Any?>, EaCompletionAdapter,
    OnSuccessListener<Any?>, SingleOnSubscribe<Any> {
    /**
     * Builds type 7. The empty map fills third, which the type 7 branch never reads.
     */
    constructor(processor: h_2, range: ColorRange) : this(7, processor, range, Collections.EMPTY_MAP)

    /**
     * Builds type 6 from the source future, the executor and the list that is printed in the tag.
     */
    constructor(future: b_2<*>, executor: o_2, list: List<*>) : this(6, future, executor, list)

    /**
     * Builds type 21, which attachCompleter handles in its else branch.
     */
    constructor(processor: DualRenderProcessor, range: ColorRange) : this(21, processor, range, Collections.EMPTY_MAP)

    /**
     * Each branch returns a tag string for the completer. Any type other than 6 or 7 is handled as
     * the DualRenderProcessor case.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        when (type) {
            6 -> {
                val future = first as b_2<*>
                // The DispatchRunnable is added on the executor only when completer.c is non-null.
                // A k_2 built from the source future and an a0_2 of the completer is always added
                // as a listener on the source future, using the same executor.
                val listener = DispatchRunnable(future, 28)
                val cancellationFuture = completer.c
                val executor = second as o_2
                cancellationFuture?.addListener(listener, executor)
                future.addListener(k_2(0, future, a0_2(completer)), executor)
                // The tag wraps the list text between "surfaceList[" and "]", as built by
                // buildListString.
                return StringUtils.buildListString(StringBuilder("surfaceList["), third as List<*>, "]")
            }
            7 -> {
                val processor = first as h_2
                // Both renderer branches give the processor a BridgeInvokeTask made from the range
                // and the completer, plus TabIconAdapter(3). They differ only in the processor
                // type and the method they call.
                processor.b(BridgeInvokeTask(processor, second as ColorRange, completer), TabIconAdapter(3))
                return "Init GlRenderer"
            }
            else -> {
                val processor = first as DualRenderProcessor
                processor.runSafely(BridgeInvokeTask(processor, second as ColorRange, completer), TabIconAdapter(3))
                return "Init GlRenderer"
            }
        }
    }

    /**
     * With no runnable in first, the transition in second is cancelled before the runnable in
     * third runs. With a runnable in first, only that runnable runs and second and third are never
     * touched.
     */
    override fun onCancel() {
        val cancelRunnable = first as Runnable?
        if (cancelRunnable == null) {
            (second as Transition).cancel()
            (third as Runnable).run()
            return
        }
        cancelRunnable.run()
    }


    /**
     * Stores the token received as result, calls f when the token differs from the cached one, and
     * returns the token as an already completed Task.
     */
    override fun then(result: Any?): Task<Any?> {
        val firebaseMessaging = first as FirebaseMessaging
        val scope = second as String
        val cachedToken = third as u_2?
        val token = result as String
        val store = FirebaseMessaging.c(firebaseMessaging.c)
        val firebaseApp = firebaseMessaging.a
        firebaseApp.checkNotDeleted()
        // The app named "[DEFAULT]" gets an empty subtype, and any other app uses its persistence
        // key. Example: subtype "" with scope "s" gives the key "|T|s|*".
        val subtype = if ("[DEFAULT]" == firebaseApp.name) "" else firebaseApp.getPersistenceKey()
        val appVersion = firebaseMessaging.i.k()
        // The write happens under the store's lock. Nothing is written when u_2.a returns null.
        // commit() writes synchronously before the lock is released.
        synchronized(store) {
            val encodedToken = u_2.a(System.currentTimeMillis(), token, appVersion)
            if (encodedToken != null) {
                val editor = (store.a as SharedPreferences).edit()
                editor.putString(subtype + "|T|" + scope + "|*", encodedToken)
                editor.commit()
            }
        }
        // f is called only when there is no cached token or the cached token's a differs from the
        // new token. An unchanged token skips the call.
        if (cachedToken == null || token != cachedToken.a) {
            firebaseMessaging.f(token)
        }
        return Tasks.forResult<Any?>(token)
    }

    /**
     * schedule is reached only after persist returns, and it is skipped if persist throws. It is
     * called for the same context with the value 1, and the method always returns null.
     */
    override fun execute(): Any? {
        val transportScheduler = first as TransportScheduler
        val eventStore = transportScheduler.eventStore
        val transportContext = second as TransportContext
        eventStore.persist(transportContext, third as EventInternal)
        transportScheduler.workScheduler.schedule(transportContext, 1)
        return null
    }
}

// Kinds of another version that nothing in this tree builds; kept out of the build.
class TaggedCallback(
    @JvmField val type: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?
) : ObservableOnSubscribe<Any>, Function<Any?, Any?>,
    SearchView.OnCloseListener, CompletableOnSubscribe, Action, EaCompletionAdapter,
    OnSuccessListener<Any?>, SingleOnSubscribe<Any> {
    /**
     * Type 11 passes the downloader, the name string, the response and the emitter to
     * saveResponse. Other types do nothing.
     */
    override fun subscribe(emitter: ObservableEmitter<Any>) {
        when (type) {
            11 -> {
                ResourceDownloaderImpl.saveResponse(
                    first as ResourceDownloaderImpl, second as String, third as Response<*>, emitter
                )
            }
        }
    }
    /**
     * Types 14 and 15 read the list from the ObjectRef in third when run() executes, so whatever
     * was last written to that ref is what gets posted. second is the string that each wrapper
     * receives first.
     */
    override fun run() {
        when (type) {
            14 -> {
                val reportListData = (first as ChangeReportViewModel).reportListData
                val reports = (third as Ref.ObjectRef<*>).element as List<ReportItemWrapper>
                reportListData.j(MostRecentReportListWrapper(second as String, reports, ReportDataSource.NETWORK))
            }
            15 -> {
                val listViewData = (first as ChangeListViewModel).listViewData
                val listViews = (third as Ref.ObjectRef<*>).element as List<RecentListView>
                listViewData.j(RecentListDataWrapper(second as String, listViews, FetchStatus.SUCCESS))
            }
        }
    }
}

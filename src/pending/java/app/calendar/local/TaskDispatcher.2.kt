// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.calendar.local

import com.salesforce.chatter.R
import adapter.FunctionAdapter
import android.view.Surface
import androidx.camera.core.CameraInfo
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.imagecapture.w_2
import androidx.camera.core.impl.CameraInfoInternal
import androidx.camera.core.impl.ImageReaderProxy
import androidx.camera.core.impl.T_2
import androidx.camera.core.impl.utils.futures.AsyncFunction
import androidx.camera.core.processing.r_2
import androidx.camera.view.y_2
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.window.embedding.EmbeddingInterfaceCompat
import camera.CameraLog
import camera.PreviewSurfaceRequest
import camera.TransformationState
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.firebase.platforminfo.LibraryVersionComponent
import java.util.HashMap
import app.ui.lambda.DispatchingLambda
import render.RenderChecks
import render.SamplerFormat
import reporting.LoggingCodes
import com.salesforce.chatter.fragment.FilterGroupClickAction
import versions.VersionEntry
import android.os.Trace
import androidx.window.extensions.core.util.function.Consumer
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import kotlinx.coroutines.channels.ProducerScope
import windowarea.ChatterAuthService

/**
 * kind selects a branch only in methods that serve several kinds. onImageAvailable,
 * onTransformationInfoUpdate and jpegSnapshotFunction read target and payload as fixed types
 * whatever the kind is, so each instance must be built for the interface it will be used through.
 */
@Suppress("UNCHECKED_CAST")
class TaskDispatcher(val kind: Int, val target: Any?, val payload: Any?) :
    ObservableOnSubscribe<Any?>, Action, SynchronizationGuard.CriticalSection<Any?>, io.requery.util.function.Function<Any, Any?>,
    Consumer<Any?>, SwipeRefreshLayout.OnRefreshListener, ComponentFactory<Any?>,
    Function<Any?, Any?>, SFXToaster.SFXToastAction, ImageReaderProxy.OnImageAvailableListener,
    SurfaceRequest.TransformationInfoListener, CallbackToFutureAdapter.Resolver<Any?> {
    /** The first argument is not used. */
    constructor(controller: androidx.camera.view.d_2?, cameraInfo: CameraInfo?, callbacks: ArrayList<*>?) :
        this(28, cameraInfo, callbacks)

    /**
     * Still-capture step for [AsyncFunction] callers. It is kept apart from [apply] because both
     * would need the same parameter with different return types.
     */
    val jpegSnapshotFunction: AsyncFunction<Void?, Void?> = AsyncFunction { _: Void? ->
        val snapshotTarget = target as androidx.camera.core.streamsharing.j_2
        // payload must have at least one element, because both options are read from list[0].
        val list = payload as List<*>
        // A missing option falls back to the default value
        val qualityOption: Any? = try {
            (list[0] as T_2).b.retrieveOption(T_2.j)
        } catch (e: IllegalArgumentException) {
            // A quality option that is missing, signalled by IllegalArgumentException from
            // retrieveOption, becomes 100.
            100
        }
        // A stored option value that is not an Int fails here with a ClassCastException.
        val jpegQuality = qualityOption as Int
        val rotationOption: Any? = try {
            (list[0] as T_2).b.retrieveOption(T_2.i)
        } catch (e: IllegalArgumentException) {
            // A missing rotation option becomes 0.
            0
        }
        val rotation = rotationOption as Int
        // Worked example: with neither option set, jpegSnapshot receives quality 100 and rotation
        // 0.
        snapshotTarget.b.jpegSnapshot(
            jpegQuality, rotation
        )
    }

    /**
     * Kind 20 builds a VersionEntry. Every other kind runs the wrapped component's factory inside
     * a trace section and returns what that factory creates.
     */
    override fun create(container: ComponentContainer): Any? {
        return when (kind) {
            20 -> {
                val context = container.get(Context::class.java)
                // The extractor reads the version from the container's Context. The payload
                // string, possibly null, is passed to VersionEntry first.
                val version = (target as LibraryVersionComponent.VersionExtractor<Context>).extract(context)
                VersionEntry(payload as String?, version)
            }
            else -> {
                val name = payload as String?
                val component = target as com.google.firebase.components.b_2
                // The finally block closes the trace section even when create throws, so each
                // beginSection is matched by one endSection.
                try {
                    Trace.beginSection(name)
                    component.f.create(container)
                } finally {
                    Trace.endSection()
                }
            }
        }
    }
    /**
     * Kind 5 records success for the payload iterable. Every other kind records each map entry as
     * dropped log events. In every case the method returns null.
     */
    override fun execute(): Any? {
        when (kind) {
            5 -> {
                (target as FilterGroupClickAction).eventStore
                    .recordSuccess(payload as Iterable<Nothing>)
            }
            else -> {
                val grouppedLogCollectorData = target as FilterGroupClickAction
                // Worked example: the map {"a" to 3} makes one recordLogEventDropped call with 3L,
                // INVALID_PAYLOD and "a". An empty map records nothing.
                for ((tableFeature, value) in payload as HashMap<String, Int>) {
                    grouppedLogCollectorData.metricsStore.recordLogEventDropped(
                        value.toLong(), LoggingCodes.INVALID_PAYLOD, tableFeature
                    )
                }
            }
        }
        return null
    }

    override fun onImageAvailable(proxy: ImageReaderProxy) {
        val reader = target as w_2
        // Forwards the wrapping reader rather than the one that fired
        (payload as ImageReaderProxy.OnImageAvailableListener).onImageAvailable(reader)
    }

    /**
     * Kind 15 updates the window area status and publishes a snapshot of the area info. Every
     * other kind converts split info for the embedding callback.
     */
    override fun accept(input: Any?) {
        when (kind) {
            15 -> {
                val status = input as Int
                val controller = target as ChatterAuthService
                controller.updateStatus(status)
                val channel = (payload as ProducerScope<List<Any?>>).channel
                // trySend does not suspend, so accept can run outside a coroutine. toList sends a
                // new list built from the current map values.
                channel.trySend(controller.currentWindowAreaInfoMap.values.toList())
            }
            else -> {
                val splitInfoList = input as List<Nothing>
                val embeddingCallback = target as EmbeddingInterfaceCompat.EmbeddingCallbackInterface
                val embedding = payload as androidx.window.embedding.d_2
                // The raw split info list is converted through embedding.b before it reaches
                // onSplitInfoChanged.
                embeddingCallback.onSplitInfoChanged(embedding.b.convertSplitInfoList(splitInfoList))
            }
        }
    }

    /**
     * Each branch returns a tag string for the completer. Any kind other than 27 or 28 is handled
     * as the preview surface case.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? = when (kind) {
        27 -> {
            val provider = target as androidx.camera.lifecycle.f_2
            val cameraX = payload as androidx.camera.core.e_2
            // The chain is built from provider.c and its listener is attached while the provider.a
            // lock is held. The completer is settled by the g_2 listener, not by this method.
            synchronized(provider.a) {
                val chain = androidx.camera.core.impl.utils.futures.c_2.a(provider.c)
                val initFunction = FunctionAdapter(DispatchingLambda(cameraX, 21), 12)
                val future = androidx.camera.core.impl.utils.futures.h_2.g(
                    chain, initFunction, androidx.camera.core.impl.utils.executor.a_2.a()
                )
                val onDone = androidx.camera.lifecycle.g_2(completer, cameraX)
                future.addListener(
                    androidx.camera.core.impl.utils.futures.k_2(0, future, onDone),
                    androidx.camera.core.impl.utils.executor.a_2.a()
                )
            }
            "ProcessCameraProvider-initializeCameraX"
        }
        // The c_2 callback is added to the payload list and is also registered as a session
        // capture callback on the camera info, using the executor from a_2.a().
        28 -> {
            val cameraInfo = target as CameraInfo
            val transformSuccess = androidx.camera.view.c_2(
                completer, cameraInfo
            )
            (payload as ArrayList<Any?>).add(
                transformSuccess
            )
            (cameraInfo as CameraInfoInternal)
                .addSessionCaptureCallback(androidx.camera.core.impl.utils.executor.a_2.a(), transformSuccess)
            "waitForCaptureResult"
        }
        else -> {
            // Logs first, then passes the payload surface to the request's provideSurface with a
            // callback built around the completer. The tag includes both the request and the
            // surface.
            val request = target as y_2
            CameraLog.log("TextureViewImpl", "Surface set on Preview.")
            val surfaceRequest: PreviewSurfaceRequest = request.h
            val executor = androidx.camera.core.impl.utils.executor.a_2.a()
            val completerCallback = r_2(completer, 2)
            val surface = payload as Surface
            surfaceRequest.provideSurface(surface, executor, completerCallback)
            "provideSurface[request=" + request.h + " surface=" + surface + "]"
        }
    }

    /**
     * YUV is chosen only when the camera is YUV capable and info reports YUV compatible. If the
     * camera is capable, info must not be null. The processor is reconfigured through k(m) only
     * when the format actually changes.
     */
    override fun onTransformationInfoUpdate(info: TransformationState?) {
        val result = target as androidx.camera.core.processing.h_2
        var newFormat = SamplerFormat.DEFAULT
        if ((payload as PreviewSurfaceRequest).camera.isYuvCapable() && info!!.isYuvCompatible()) {
            newFormat = SamplerFormat.YUV
        }
        val processor = result.a
        RenderChecks.requireState(processor.a, true)
        RenderChecks.requireCurrent(processor.c)
        if (processor.l !== newFormat) {
            processor.l = newFormat
            processor.k(processor.m)
        }
    }
}

// Kinds of another version that nothing in this tree builds; kept out of the build.
import android.text.Editable
import app.launcher.ui.AppLauncherFragment
import app.launcher.ui.SearchTextWatcher
import app.text2.StringHelper
/**
 * Only run() has a branch here, and it handles kind 4.
 */
class TaskDispatcher(val kind: Int, val target: Any?, val payload: Any?) :
    ObservableOnSubscribe<Any?>, Action, io.requery.util.function.Function<Any, Any?>,
    SwipeRefreshLayout.OnRefreshListener,
    Function<Any?, Any?>, SFXToaster.SFXToastAction {
    override fun run() {
        when (kind) {
            4 -> {
                val watcher = target as SearchTextWatcher
                val searchTarget = watcher.owner as AppLauncherFragment
                val text = payload as Editable
                // The length check uses the untrimmed text. For example, " a" has length 2 and
                // searches "a", "a" has length 1 and searches "", and "ab " searches "ab".
                searchTarget.recyclerView.search(
                    if (!StringHelper.isBlank(text) && text.length >= 2) text.toString().trim() else ""
                )
                // Blank text shows only the left icon. Other text also sets a right drawable, as
                // long as an activity is attached.
                if (StringHelper.isBlank(text)) {
                    // Search icon on the left
                    searchTarget.searchView.setCompoundDrawablesWithIntrinsicBounds(
                        searchTarget.searchIcon, null, null, null
                    )
                } else {
                    // Search icon on the left, a second drawable on the right
                    val activity = searchTarget.activity
                    // With no activity, the right slot is set to null, so only the left icon
                    // shows.
                    searchTarget.searchView.setCompoundDrawablesWithIntrinsicBounds(
                        searchTarget.searchIcon,
                        null,
                        if (activity != null)
                            searchTarget.resources.getDrawable(R.drawable.search_text_watcher_compound_drawables_with_intrinsic_bounds, activity.theme)
                        else
                            null,
                        null
                    )
                }
            }
        }
    }
}

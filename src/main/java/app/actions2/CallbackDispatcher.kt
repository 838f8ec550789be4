/*
 * One class implements several callback interfaces: requery and androidx functions, a CameraX
 * surface provider, and an RxJava predicate, consumer and action, plus a datatransport
 * transformer. The int kind chosen at construction decides what each callback does. accept logs a
 * throwable in a way set by kind. apply clears cached UserInfo, returns null or proto-encodes a
 * messaging event. The surface provider backs a preview with an offscreen texture, test logs and
 * returns true, and run does nothing. Each callback casts its argument to the type its kind
 * expects, so an instance must only be passed where that type arrives.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package app.actions2

import android.graphics.SurfaceTexture
import android.view.Surface
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import app.analytics4.LightningEventLogger
import app.filter.ui.ErrorHandler
import app.log.Diagnostics
import app.logging.Logging
import com.google.firebase.messaging.reporting.MessagingClientEventExtension as MessagingEventExtension
import com.google.android.datatransport.Transformer
import com.google.firebase.messaging.ProtoEncoderDoNotUse
import com.salesforce.android.compliance.security.SecuritySDKHelper
import com.salesforce.aura.BridgeVisibilityManager
import com.salesforce.aura.CookieSyncHelper
import com.salesforce.nitro.data.model.UserInfo
import com.salesforce.security.bridge.enums.LogoutReason
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate
import io.requery.BlockingEntityStore
import io.requery.util.function.Function
import java.util.logging.Level
import javax.net.ssl.SSLPeerUnverifiedException

/**
 * Shared implementation of many callback interfaces; [kind] selects the behaviour each callback runs.
 */
class CallbackDispatcher(val kind: Int) :
    Function<Any?, Any?>,
    androidx.arch.core.util.Function<Any?, Any?>,
    Preview.SurfaceProvider,
    Predicate<Any?>,
    Consumer<Any?>,
    Transformer<Any?, Any?>,
    Action {

    /**
     * Builds a kind-11 dispatcher, so accept drops every error it gets.
     */
    constructor(handler: ErrorHandler) : this(11)

    override fun accept(value: Any?) {
        val error = value as Throwable
        // Kinds 11, 25, 26 and 28 have their own branch; any other kind, such as 0, takes the else
        // branch.
        when (kind) {
            11 -> Unit
            25 -> BridgeVisibilityManager.logger.logp(
                Level.WARNING,
                "BridgeVisibilityManager",
                "setVisible",
                "Failed setting visibility: $error",
            )
            26 -> CookieSyncHelper.logger.logp(
                Level.INFO,
                "CookieSyncHelper",
                "loadFrontdoor",
                "Error loading front door: ${error.message}",
            )
            28 -> Logging.error("Could not refresh community URLs", error)
            else -> {
                Logging.error("Unable to to retrieve latest custom attributes", error)
                // The class must match exactly, so a subclass of SSLPeerUnverifiedException is
                // only logged and does not cause a logout.
                if (error.javaClass == SSLPeerUnverifiedException::class.java) {
                    SecuritySDKHelper.getInstance().logoutWithReason(LogoutReason.SSDKLogoutPolicy)
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(input: Any?): Any? {
        return when (kind) {
            // The input must be a requery store; this deletes every cached UserInfo row and
            // returns the delete result.
            0 -> (input as BlockingEntityStore<Any>).delete(UserInfo::class.java).get().value()
            1 -> null
            else -> ProtoEncoderDoNotUse.ENCODER.encode(input as MessagingEventExtension)
        }
    }

    override fun onSurfaceRequested(request: SurfaceRequest) {
        val texture = SurfaceTexture(0)
        // The texture's buffer takes the requested resolution, e.g. 1280x720.
        texture.setDefaultBufferSize(request.resolution.width, request.resolution.height)
        texture.detachFromGLContext()
        val surface = Surface(texture)
        // The direct executor runs the release block on the calling thread once CameraX no longer
        // uses the surface. The surface is released before its texture.
        request.provideSurface(surface, CameraXExecutors.directExecutor()) {
            surface.release()
            texture.release()
        }
    }

    override fun run() {}

    override fun test(value: Any): Boolean {
        val error = value as Throwable
        LightningEventLogger.LOG.logp(
            Diagnostics.ERROR,
            LightningEventLogger.TAG,
            "log",
            "unable to publish event task: ${error.message}",
        )
        // Every value gets true after logging.
        return true
    }
}

// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package com.salesforce.nimbus.plugin.contactsservice

import android.graphics.SurfaceTexture
import android.util.LongSparseArray
import android.view.Surface
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceOutput
import androidx.camera.core.impl.ImageReaderProxy
import androidx.compose.ui.contentcapture.a_2
import camera.DefaultSecureMapper
import camera.ImageReaderHolder
import support.SerializerHolder
import render.SurfaceController
import render.SurfaceTextureHolder
import contentcapture.ContentCaptureSetup
import binding.SurfaceUtils
import callbacks.SurfaceOutputCallback

/**
 * Runs the one action selected by kind, casting target and argument to the types that action
 * needs. A kind with no branch does nothing, and a mismatched type throws ClassCastException.
 */
class DispatchRunnable(val kind: Int, val target: Any?, val argument: Any?) : Runnable {
    override fun run() {
        when (kind) {
            // Kinds 18 and 20 call the same listener, differing only in the reader type passed.
            18 -> (argument as ImageReaderProxy.OnImageAvailableListener).onImageAvailable(
                target as ImageReaderHolder
            )
            20 -> (argument as ImageReaderProxy.OnImageAvailableListener).onImageAvailable(
                target as DefaultSecureMapper
            )
            21 -> (target as Preview.SurfaceProvider).onSurfaceRequested(
                argument as SerializerHolder
            )
            // Each request increments frameCount, then gets a SurfaceTexture on the front or back
            // texture id, sized to the requested buffer and wrapped in a Surface.
            22 -> {
                val controller = target as SurfaceController
                controller.frameCount++
                val request = argument as SerializerHolder
                val isFront = request.isFront
                val config = controller.config
                SurfaceUtils.bindTexture(config.textureName, true)
                SurfaceUtils.checkGlError(config.program)
                // When isFront is true, frontTextureId is used; otherwise backTextureId.
                val textureId = if (isFront) config.frontTextureId else config.backTextureId
                val surfaceTexture = SurfaceTexture(textureId)
                val bufferSize = request.bufferSize
                // The default buffer size is set before the Surface is created, so produced frames
                // match the requested width and height.
                surfaceTexture.setDefaultBufferSize(bufferSize.width, bufferSize.height)
                val surface = Surface(surfaceTexture)
                val holder = SurfaceTextureHolder(controller, surfaceTexture, surface)
                // The holder carries the controller, texture and surface to the request's
                // callback, which runs on controller.handler.
                request.provideSurface(surface, controller.handler, holder)
                // Only the back texture gets a frame-available listener (the controller, on
                // frameHandler); the front texture is only stored.
                if (request.isFront) {
                    controller.frontTexture = surfaceTexture
                } else {
                    controller.backTexture = surfaceTexture
                    surfaceTexture.setOnFrameAvailableListener(
                        controller,
                        controller.frameHandler
                    )
                }
            }
            // Fetches the output's surface, with a kind-3 SurfaceOutputCallback as cleanup. It
            // attaches that surface to the config and records it in outputSurfaces under the
            // output, replacing any earlier surface for the same output.
            23 -> {
                val controller = target as SurfaceController
                val output = argument as SurfaceOutput
                val cleanup = SurfaceOutputCallback(3, controller, output)
                val surface = output.getSurface(controller.handler, cleanup)
                controller.config.attach(surface)
                controller.outputSurfaces[output] = surface
            }
            24 -> ContentCaptureSetup.bindIds(
                target as a_2, argument as LongSparseArray<*>
            )
        }
    }
}

// Kinds of another version that nothing in this tree builds; kept out of the build.
import com.salesforce.easdk.impl.data.recordaction.RecordActionManager
import java.lang.ref.WeakReference

/**
 * Handles only kind 7; any other kind does nothing.
 */
class DispatchRunnable(val kind: Int, val target: Any?, val argument: Any?) : Runnable {
    override fun run() {
        when (kind) {
            7 -> RecordActionManager.notifyRowValuesFailure(
                target as WeakReference<*>, argument as Array<*>
            )
        }
    }
}

// Kinds of another version that nothing in this tree builds; kept out of the build.
import camera.SemanticsBlock

/**
 * Kind 19 runs target, which must be non-null, then argument only when it is non-null.
 */
class DispatchRunnable(val kind: Int, val target: Any?, val argument: Any?) : Runnable {
    override fun run() {
        when (kind) {
            19 -> {
                (target as SemanticsBlock).execute()
                val component = argument as SemanticsBlock?
                component?.execute()
            }
        }
    }
}

// Library code R8 merged into this class (the view tag stamps of a tracking library, read from its
// parameters); nothing in this tree builds it; kept out of the build.
import android.view.View
import app.coroutines.ConfigureParams

/**
 * Every kind reaches the else branch, so the stamps run whatever kind is passed.
 */
class DispatchRunnable(val kind: Int, val target: Any?, val argument: Any?) : Runnable {
    override fun run() {
        when (kind) {
            else -> {
                // Sets/clears view tags
                val tracking = target as ConfigureParams
                val views = argument as Array<View>
                // A key of -1 skips that pass; otherwise every view in the array is stamped.
                if (tracking.startTagKey != -1) {
                    for (view in views) {
                        // Each view reads System.nanoTime() separately, so stamps within one array
                        // can differ slightly.
                        view.setTag(tracking.startTagKey, System.nanoTime())
                    }
                }
                // Clears the end tag on each view by setting it to null.
                if (tracking.endTagKey != -1) {
                    for (view in views) {
                        view.setTag(tracking.endTagKey, null)
                    }
                }
            }
        }
    }
}

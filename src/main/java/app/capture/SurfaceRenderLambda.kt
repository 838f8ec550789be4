/*
 * Suspending call that returns ViewCapture's capture of its SurfaceView.
 */
package app.capture

import android.view.SurfaceView

class SurfaceRenderLambda(private val surfaceView: SurfaceView) {
    suspend operator fun invoke(): Any? = ViewCapture.captureSurfaceView(surfaceView)
}

/*
 * Suspending call that returns ViewCapture's capture of the held SurfaceView.
 */
package app.capture

import android.view.SurfaceView

class SurfaceRefreshLambda(private val localSurfaceView: SurfaceView) {
    suspend operator fun invoke(): Any? = ViewCapture.captureSurfaceView(localSurfaceView)
}

package com.salesforce.nimbus.plugin.barcodescanner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The camera's live picture for the scanner; its frames also go to the analyzer given to
 * [startScan]. Observes its host's lifecycle to let go of the camera when the host is destroyed.
 */
class BarcodeScannerPreviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), DefaultLifecycleObserver {

    companion object {
        /**
         * Binds the preview and [analyzer] to the camera for [owner]'s lifecycle, once the camera
         * provider is available.
         */
        fun runStartScan(view: BarcodeScannerPreviewView, owner: LifecycleOwner, enableFlashlight: Boolean, analyzer: ImageAnalysis.Analyzer) {
            val provider = view.cameraProvider ?: return
            provider.unbindAll()
            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(view.previewView.surfaceProvider)
            val analysis = ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()
            analysis.setAnalyzer(view.analysisExecutor, analyzer)
            view.camera = provider.bindToLifecycle(owner, view.cameraSelector, preview, analysis)
            view.resetCameraZoomFactor(view.zoomFactor)
            view.setFlashlightMode(enableFlashlight)
        }
    }

    private val previewView = PreviewView(context).also {
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }
    private val analysisExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    private var cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
    private var cameraProvider: ProcessCameraProvider? = null
    private var camera: Camera? = null
    private var zoomFactor = 1.0

    /**
     * The camera to use from the next [startScan] on.
     */
    fun setCamera(cameraFacing: CameraFacing) {
        cameraSelector = if (cameraFacing == CameraFacing.FRONT) CameraSelector.DEFAULT_FRONT_CAMERA else CameraSelector.DEFAULT_BACK_CAMERA
    }

    /**
     * Sets the zoom to [zoomFactor] (1.0 is no zoom), now if the camera runs, else when it starts.
     */
    fun resetCameraZoomFactor(zoomFactor: Double) {
        this.zoomFactor = zoomFactor
        camera?.cameraControl?.setZoomRatio(zoomFactor.toFloat())
    }

    /**
     * Turns the torch on or off; a camera without one is left as it is.
     */
    fun setFlashlightMode(enabled: Boolean) {
        val current = camera ?: return
        if (current.cameraInfo.hasFlashUnit()) {
            current.cameraControl.enableTorch(enabled)
        }
    }

    /**
     * Starts the camera for [owner], showing its picture here and handing its frames to
     * [analyzer].
     */
    fun startScan(owner: LifecycleOwner, analyzer: ImageAnalysis.Analyzer, enableFlashlight: Boolean) {
        val future = ProcessCameraProvider.getInstance(context)
        future.addListener({
            cameraProvider = future.get()
            runStartScan(this, owner, enableFlashlight, analyzer)
        }, ContextCompat.getMainExecutor(context))
    }

    override fun onDestroy(owner: LifecycleOwner) {
        cameraProvider?.unbindAll()
        camera = null
        analysisExecutor.shutdown()
    }
}

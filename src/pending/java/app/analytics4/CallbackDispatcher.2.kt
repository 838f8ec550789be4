// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.analytics4

import androidx.camera.core.impl.Config
import cameraconfig.CameraConfigBuilder
import com.facebook.cache.common.WriterCallback
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.messaging.g_2
import com.google.firebase.messaging.h_2
import imagecache.DiskCacheWriter
import imagedata.EncodedImageSource
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import pending.PendingTaskMap

class CallbackDispatcher(val tag: Int, val first: Any?, val second: Any?) :
    Action, Deferred.DeferredHandler<Any?>, OnCompleteListener<Any?>, Continuation<Any?, Any?>,
    ObservableOnSubscribe<Any?>, Function<Any?, Any?>, Consumer<Any?>, JSContextFunction,
    ActionDialogAdapter.OnDialogItemClickListener, OnFailureListener, WriterCallback, SingleOnSubscribe<Any?>,
    Config.OptionMatcher, OnApplyWindowInsetsListener, ClientManager.RestClientCallback {

    override fun then(task: Task<Any?>): Any? {
        val messagingHelper = first as h_2
        val key = second as String
        // The pending entry is removed while holding the helper's monitor. The same task is
        // returned so the chain continues with its result.
        synchronized(messagingHelper) {
            (messagingHelper.b as PendingTaskMap).remove(key)
            return task
        }
    }

    override fun onComplete(task: Task<Any?>) {
        val intent = second as Intent
        (first as g_2).a(intent)
        return
    }

    override fun handle(provider: Provider<Any?>) {
        (first as Deferred.DeferredHandler<Any?>).handle(provider)
        (second as Deferred.DeferredHandler<Any?>).handle(provider)
        return
    }

    override fun onOptionMatched(option: Config.Option<*>): Boolean {
        val mutableConfig = (first as CameraConfigBuilder).mutableConfig
        val config = second as Config
        @Suppress("UNCHECKED_CAST")
        val typedOption = option as Config.Option<Any?>
        // The option is copied with its original priority. Returning true keeps the option
        // iteration going.
        mutableConfig.insertOption(
            typedOption,
            config.getOptionPriority(typedOption),
            config.retrieveOption(typedOption)
        )
        return true
    }

    @Throws(IOException::class)
    override fun write(outputStream: OutputStream) {
        val cacheWriter = second as DiskCacheWriter
        val imageSource = (first as EncodedImageSource?)!!

        // A null stream throws before anything is written to the cache.
        val inputStream: InputStream =
            imageSource.openStream() ?: throw IllegalStateException("Required value was null.")
        cacheWriter.streamCopier.copy(inputStream, outputStream)
    }
}

// Kinds of another version that nothing in this tree builds; kept out of the build.
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.StateListDrawable
import androidx.camera.core.ImageProxy
import androidx.fragment.app.FragmentActivity
import com.salesforce.chatter.fus.UserLauncher
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSInsightsExplorerRuntimeEngine
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntimeMobileDelegate
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntimeWidgetPublisher
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.nimbus.plugin.barcodescanner.BarcodeImageAnalyzer
import com.salesforce.ui.adapter.TabIconBinder
import diagnostics.DiagnosticRequest
import sample.api.NetworkType as DiagnosticRequestType
import diagnosticservice.DiagnosticService
import dispatch.ResponseHandlerDispatcher
import java.util.UUID
import jsbridge.ExplorerResultCallback
import jsbridge.MobileDelegateCallback

class CallbackDispatcher(val tag: Int, val first: Any?, val second: Any?) :
    Action,
    ObservableOnSubscribe<Any?>, Function<Any?, Any?>, Consumer<Any?>, JSContextFunction,
    ActionDialogAdapter.OnDialogItemClickListener, OnFailureListener, SingleOnSubscribe<Any?>,
    OnApplyWindowInsetsListener, ClientManager.RestClientCallback {
    override fun run() {
        when (tag) {
            20 -> {
                // Trim transparent borders symmetrically, then tint copies for the selected and default states
                val sourceBitmap = first as Bitmap
                val height = sourceBitmap.height
                val width = sourceBitmap.width
                var left = width
                var top: Int = height
                var right: Int = width
                var bottom: Int = top
                // left and top track the smallest distance from the left and top edges to an
                // opaque pixel. right and bottom track the smallest value of width - x and height
                // - y. For example, with width 10 and opaque columns 2 to 6, left is 2 and right
                // is 4.
                for (x in 0 until width) {
                    for (y in 0 until height) {
                        if (sourceBitmap.getPixel(x, y) != 0) { //non-transparent pixel
                            left = Math.min(x, left)
                            right = Math.min(width - x, right)
                            top = Math.min(y, top)
                            bottom = Math.min(height - y, bottom)
                        }
                    }
                }
                // The smaller margin of each pair is removed from both sides, so the crop stays
                // centred. In the example, the crop is 10 - 2*2 = 6 wide starting at x 2.
                val trimmed = Bitmap.createBitmap(sourceBitmap,
                    left,
                    top,
                    width - Math.min(left, right) * 2,
                    height - Math.min(top, bottom) * 2)
                val component = ComponentHolder.component()
                val chatterApp = if (component != null) component.chatterApp() else null
                var resources: Resources?
                if (chatterApp != null) {
                    resources = chatterApp.resources
                } else {
                    resources = null
                }
                // Each drawable gets its own copy because each one carries a different colour
                // filter.
                val bitmapDrawable = BitmapDrawable(resources, trimmed.copy(trimmed.config!!, true))
                val bitmapDrawable2 = BitmapDrawable(
                    resources,
                    trimmed.copy(trimmed.config!!, true)
                )
                val binder = second as TabIconBinder
                // Without resources, both drawables are left untinted.
                if (resources != null) {
                    var color: Int
                    // A branded state uses the branding primary colour for the first drawable;
                    // otherwise a resource colour is used.
                    if (binder.brandingState.isBranded()) {
                        color = binder.branding.primaryColor
                    } else {
                        color = resources.getColor(2131101548, null)
                    }
                    bitmapDrawable.colorFilter =
                        PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
                    bitmapDrawable2.colorFilter = PorterDuffColorFilter(
                        resources.getColor(2131101549, null),
                        PorterDuff.Mode.SRC_IN
                    )
                }
                val stateListDrawable = StateListDrawable()
                // A StateListDrawable uses the first matching entry, so the specific state is
                // added before the empty default set, which matches everything.
                stateListDrawable.addState(intArrayOf(16842913), bitmapDrawable)
                stateListDrawable.addState(IntArray(0), bitmapDrawable2)

                binder.imageView?.setImageDrawable(stateListDrawable)
                // The source is recycled only after both copies exist. The drawables do not depend
                // on it.
                sourceBitmap.recycle()
                return
            }
        }
    }
    override fun subscribe(emitter: ObservableEmitter<Any?>) {
        when (tag) {
            22 -> {
                val type = (second as DiagnosticRequest).type
                val service = first as DiagnosticService
                // The request is chosen by diagnostic type. Each response goes back through the
                // emitter.
                val request = when (type) {
                    DiagnosticRequestType.VERSIONS -> BaseRequest(HttpMethod.GET, "/services/data")
                    DiagnosticRequestType.USER_INFO -> BaseRequest(HttpMethod.GET, "/services/oauth2/userinfo")
                    DiagnosticRequestType.CREATE_ACCOUNT -> {
                        val json = JSONObject()
                        // A random UUID name makes each diagnostic account unique.
                        json.put("Name", UUID.randomUUID().toString())
                        val bytes = json.toString().toByteArray(Charsets.UTF_8)
                        BaseRequest(
                            HttpMethod.POST,
                            "/services/data/v47.0/sobjects/Account",
                            body = bytes,
                            contentType = "application/json; charset=utf-8"
                        )
                    }
                }
                (service.platformApi as PlatformAPI).network?.perform(
                    request, ResponseHandlerDispatcher(13, emitter, service)
                )
            }
        }
    }
    override fun apply(`object`: Any): Any? {
        when (tag) {
            9 -> {
                val fragmentActivity = second as FragmentActivity?
                val result = `object` as Boolean?
                return UserLauncher.UserLaunch.continueLaunch(
                    fragmentActivity, first as UserLauncher.UserLaunch, result)
            }
        }
    }
    override fun execute(jsArgs: JSCallArguments?) {
        when (tag) {
            14 -> {
                val callback = second as ExplorerResultCallback
                JSInsightsExplorerRuntimeEngine.onExplorerCall(first as String?,
                    callback, jsArgs)
            }
            15 -> JSRuntimeMobileDelegate.onDelegateCall(first as JSRuntimeMobileDelegate,
                second as MobileDelegateCallback, jsArgs)
            16 -> {
                val jSRuntimeWidgetPublisher = first as JSRuntimeWidgetPublisher
                val callback2 = second as JSRuntimeWidgetPublisher.Callback
                JSRuntimeWidgetPublisher.onPublishCall(jSRuntimeWidgetPublisher, callback2, jsArgs)
            }
        }
    }
    override fun onFailure(exc: Exception) {
        when (tag) {
            18 -> BarcodeImageAnalyzer.onProcessFailure(first as BarcodeImageAnalyzer,
                second as ImageProxy, exc)
        }
    }
}

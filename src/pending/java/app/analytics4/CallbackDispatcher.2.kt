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

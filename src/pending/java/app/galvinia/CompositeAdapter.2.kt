// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.galvinia

import android.util.Log
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.PlatformFontLoader
import coil3.size.Size
import coil3.util.HardwareBitmapService
import com.bumptech.glide.load.model.ByteArrayLoader
import com.facebook.soloader.ElfByteChannel
import com.facebook.soloader.SoFileLoader
import com.google.android.gms.internal.mlkit_entity_extraction.C3_2
import com.google.android.gms.internal.mlkit_entity_extraction.Qi_2
import com.google.android.gms.internal.mlkit_entity_extraction.z9_2
import com.google.android.gms.internal.mlkit_entity_extraction.zzbnl
import com.google.android.gms.internal.mlkit_entity_extraction.zzvf
import com.google.gson.internal.ObjectConstructor
import com.google.knowledge.cerebra.sense.textclassifier.tclib.zzap
import datastructures.AssetsQueryScopeSwitchMap
import io.requery.meta.Attribute
import io.requery.sql.QueryBuilder
import io.requery.sql.Y
import java.lang.reflect.InvocationHandler
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.concurrent.ConcurrentHashMap
import java.util.logging.Level
import org.commonmark.ext.gfm.tables.internal.TableHtmlNodeRenderer
import org.commonmark.ext.gfm.tables.internal.TableTextContentNodeRenderer
import org.chromium.support_lib_boundary.SpeculativeLoadingParametersBoundaryInterface
import org.commonmark.renderer.NodeRenderer
import org.commonmark.renderer.html.HtmlNodeRendererContext
import org.commonmark.renderer.html.HtmlNodeRendererFactory
import org.commonmark.renderer.text.TextContentNodeRendererContext
import org.commonmark.renderer.text.TextContentNodeRendererFactory
import org.greenrobot.eventbus.Logger

/**
 * Implements many unrelated library callback interfaces in one class; kind picks the behavior in
 * append and construct, and every other member behaves the same for any kind.
 */
class CompositeAdapter(private val kind: Int) :
    Logger,
    QueryBuilder.Appender<Any>,
    HardwareBitmapService,
    ObjectConstructor<Any>,
    SpeculativeLoadingParametersBoundaryInterface,
    PlatformFontLoader,
    ByteArrayLoader.Converter<ByteBuffer>,
    SoFileLoader,
    zzbnl,
    zzvf,
    SingleObserver<Any>,
    zzap,
    HtmlNodeRendererFactory,
    TextContentNodeRendererFactory {
    /**
     * Keeps only the int as the kind; the first argument is ignored.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(unused: Any?, adapter: Int) : this(adapter)

    @Suppress("UNUSED_PARAMETER")
    constructor(c3: C3_2?, z: z9_2?) : this(13) {
        HashMap<Any, Any>()
    }

    /**
     * Builds a kind 0 instance only for an empty set; a non-empty set throws ClassCastException,
     * or NullPointerException when its first element is null.
     */
    constructor(classes: Set<*>) : this(0) {
        HashMap<Any, Any>()
        HashMap<Any, Any>()
        val iterator = classes.iterator()
        if (iterator.hasNext()) {
            iterator.next()!!.javaClass
            throw ClassCastException()
        }
    }

    companion object {
        @JvmStatic
        fun toAndroidLogLevel(level: Level): Int {
            val value = level.intValue()
            return when {
                value < 500 -> Log.VERBOSE

                value < 800 -> Log.DEBUG

                value < 900 -> Log.INFO

                value < 1000 -> Log.WARN

                else -> Log.ERROR
            }
        }
    }

    /**
     * Speculative loading gets fixed defaults: no no-vary data, no extra headers and JavaScript
     * off.
     */
    override fun getNoVarySearchData(): InvocationHandler? = null
    override val cacheKey: Any?
        get() = null
    override fun getAdditionalHeaders(): Map<String, String> = HashMap()

    override fun isJavaScriptEnabled(): Boolean = false

    /**
     * Hardware bitmaps are allowed on the main thread for every size and on worker threads.
     */
    override fun allowHardwareMainThread(size: Size) = true

    override fun allowHardwareWorkerThread() = true

    override fun log(level: Level, message: String) {
        // Level.OFF has the largest int value and would otherwise map to ERROR, so it is dropped
        // here.
        if (level == Level.OFF) return
        Log.println(toAndroidLogLevel(level), "EventBus", message)
    }

    override fun log(level: Level, message: String, throwable: Throwable) {
        if (level == Level.OFF) return
        // The throwable's stack trace follows the message after a newline in one log entry.
        Log.println(toAndroidLogLevel(level), "EventBus", "$message\n${Log.getStackTraceString(throwable)}")
    }

    override fun append(qb: Y, value: Any) {
        when (kind) {
            // Kind 2 passes the literal "val" together with the attribute; every other kind passes
            // the attribute alone.
            2 -> qb.a("val", value as Attribute<*, *>)
            else -> qb.d(value as Attribute<*, *>)
        }
    }

    /**
     * No font type is handled: awaitLoad throws for every font, while loadBlocking returns null.
     */
    override suspend fun awaitLoad(font: Font): Any? =
        when (font) {
            else -> throw IllegalArgumentException(
                "Unknown font type: $font"
            )
        }

    override fun loadBlocking(font: Font): Any? =
        when (font) {
            else -> null
        }

    /**
     * Kind 4 yields a ConcurrentHashMap, kind 5 an AssetsQueryScopeSwitchMap, and any other kind
     * an ArrayDeque.
     */
    override fun construct(): Any = when (kind) {
        4 -> ConcurrentHashMap<Any, Any>()
        5 -> AssetsQueryScopeSwitchMap()
        else -> ArrayDeque<Any>()
    }
    override fun getDataClass(): Class<ByteBuffer> = ByteBuffer::class.java
    override fun convert(bytes: ByteArray): ByteBuffer {
        // wrap shares the array instead of copying it, so later writes to bytes show through the
        // buffer.
        return ByteBuffer.wrap(bytes)
    }

    /**
     * The int argument is ignored; the path goes straight to System.load.
     */
    override fun load(str: String, i2: Int) = System.load(str)

    override fun loadBytes(str: String, fd: ElfByteChannel, i2: Int): Unit =
        throw UnsupportedOperationException()

    override fun zzb(): Any = Qi_2.a as Any

    override fun zza(sequence: CharSequence): String =
        throw NullPointerException()


    /**
     * Both renderer factories create the GFM table renderers, one for HTML and one for plain text
     * output.
     */
    override fun create(context: HtmlNodeRendererContext): NodeRenderer? = TableHtmlNodeRenderer(context)
    override fun create(context: TextContentNodeRendererContext): NodeRenderer =
        TableTextContentNodeRenderer(context)
}

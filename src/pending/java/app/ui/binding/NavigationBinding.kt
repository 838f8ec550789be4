package app.ui.binding

import app.R
import app.enablement.LogLevel
import app.enablement.PluginFailureBase
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.salesforce.androidsdk.analytics.SalesforceAnalyticsManager
import com.salesforce.androidsdk.analytics.model.InstrumentationEvent
import com.salesforce.androidsdk.analytics.model.InstrumentationEventBuilder
import com.salesforce.nimbus.platform.NimbusLogger
import java.io.EOFException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import metadata.MetadataEntry
import metadata.MetadataTable
import nav.tabs.TabsWidget
import org.json.JSONObject
import analytics5.EventRecord
import views.ViewFinder

/**
 * Each constructor fills first..fourth with different types, and each method casts them to the
 * types its matching constructor stored; calling a method on an instance built by another
 * constructor throws ClassCastException.
 */
class NavigationBinding : ViewBinding, NimbusLogger {

    constructor(context: Context, navigationWidgetListener: TabsWidget, overflowPages: List<*>) {
        this.first = context
        this.second = navigationWidgetListener
        this.third = overflowPages
        // Lazy, so the inflater is only obtained from the context on first use.
        this.fourth = lazy { LayoutInflater.from(first as Context) }
    }

    constructor(
        context: RelativeLayout,
        binding: TextView,
        tasks: TextView,
        analytics: RelativeLayout
    ) {
        this.first = context
        this.third = binding
        this.fourth = tasks
        this.second = analytics
    }

    override fun getRoot(): View {
        // Valid only for instances made by bind(), where first is the root layout.
        return first as RelativeLayout
    }

    constructor(
        context: Activity,
        analytics: SalesforceAnalyticsManager?
    ) {
        // Logging starts at INFO; currentLogLevel is kept in first.
        val level = LogLevel.INFO
        // Holds started-but-unfinished task records by task key; a concurrent map, because start
        // and end calls may arrive on different threads.
        fourth = ConcurrentHashMap<String, EventRecord>()
        third = context
        second = analytics
        currentLogLevel = level
    }

    constructor(buffer: ByteBuffer) {
        org.tensorflow.lite.support.metadata.b_2.a(
            "The identifier of the metadata is invalid. The buffer may not be a valid TFLite metadata flatbuffer.",
            com.google.flatbuffers.a_2.a("M001", buffer)
        )
        val metadata = MetadataTable()
        // FlatBuffers data is little-endian, so the order must be set before the root offset is
        // read.
        buffer.order(ByteOrder.LITTLE_ENDIAN)
        // The root offset is relative to the buffer's current position, not to index 0.
        val rootOffset = buffer.getInt(buffer.position())
        metadata.d(buffer, buffer.position() + rootOffset)
        first = metadata
        val subgraphsOffset = metadata.c(10)
        org.tensorflow.lite.support.metadata.b_2.a(
            "The metadata flatbuffer does not contain any subgraph metadata.",
            (if (subgraphsOffset != 0) metadata.f(subgraphsOffset) else 0) > 0
        )

        val inputSubgraph = metadata.subgraph()
        val inputsOffset = inputSubgraph.c(8)
        // A zero offset means the vector is absent, which gives zero inputs rather than an error.
        val inputCount = if (inputsOffset != 0) inputSubgraph.f(inputsOffset) else 0
        val inputs = ArrayList<Any?>(inputCount)
        for (index in 0 until inputCount) {
            val entry = MetadataEntry()
            val vectorOffset = inputSubgraph.c(8)
            if (vectorOffset != 0) {
                // Vector elements are 4-byte offsets, so element 2 is read 8 bytes past the vector
                // start.
                val position = inputSubgraph.b(index * 4 + inputSubgraph.e(vectorOffset))
                entry.d(inputSubgraph.b, position)
                inputs.add(entry)
            } else {
                // Kept as null so list indexes still match element positions.
                inputs.add(null)
            }
        }
        // Unmodifiable, so callers cannot change the parsed input list.
        second = Collections.unmodifiableList(inputs)

        val outputSubgraph = (first as MetadataTable).subgraph()
        val outputsOffset = outputSubgraph.c(10)
        val outputCount = if (outputsOffset != 0) outputSubgraph.f(outputsOffset) else 0
        val outputs = ArrayList<Any?>(outputCount)
        for (index in 0 until outputCount) {
            val entry = MetadataEntry()
            val vectorOffset = outputSubgraph.c(10)
            if (vectorOffset != 0) {
                val position = outputSubgraph.b(index * 4 + outputSubgraph.e(vectorOffset))
                entry.d(outputSubgraph.b, position)
                outputs.add(entry)
            } else {
                outputs.add(null)
            }
        }
        third = Collections.unmodifiableList(outputs)

        val table = first as MetadataTable
        val versionOffset = table.c(18)
        var minVersion: String? = null
        // When this field is absent, minVersion stays null.
        if (versionOffset != 0) {
            val position = versionOffset + table.a
            val bb = table.b
            val start = bb.getInt(position) + position
            val length = bb.getInt(start)
            var offset = start + 4
            // Decodes the length-prefixed UTF-8 string that follows the offset
            if (bb.hasArray()) {
                val bytes = bb.array()
                var index = bb.arrayOffset() + offset
                // OR-ing the three values is negative only if one of them is negative. For
                // example, size 10, index 8 and length 4 gives 10-8-4 = -2, so the read would
                // overrun.
                if ((index or length or (bytes.size - index - length)) < 0) {
                    throw ArrayIndexOutOfBoundsException(
                        String.format("buffer length=%d, index=%d, size=%d", bytes.size, index, length)
                    )
                }
                val limit = index + length
                // UTF-8 never decodes to more UTF-16 chars than it has bytes (4 bytes give at most
                // 2 chars), so length is always enough capacity.
                val chars = CharArray(length)
                var count = 0
                // Fast path: copies leading ASCII bytes, which are non-negative as signed bytes,
                // until the first multi-byte lead.
                while (index < limit) {
                    val lead = bytes[index]
                    if (lead < 0) {
                        break
                    }
                    index++
                    chars[count] = lead.toInt().toChar()
                    count++
                }
                while (index < limit) {
                    var next = index + 1
                    val lead = bytes[index]
                    if (lead >= 0) {
                        var out = count + 1
                        chars[count] = lead.toInt().toChar()
                        // Copies the rest of an ASCII run in one pass before going back to
                        // multi-byte handling.
                        while (next < limit) {
                            val following = bytes[next]
                            if (following < 0) {
                                break
                            }
                            next++
                            chars[out] = following.toInt().toChar()
                            out++
                        }
                        count = out
                        index = next
                        continue
                    }
                    // Signed leads below -32 (0x80..0xDF) take the two-byte path and consume 2
                    // bytes.
                    if (lead < -32) {
                        if (next >= limit) {
                            throw IllegalArgumentException("Invalid UTF-8")
                        }
                        index += 2
                        com.google.flatbuffers.b_2.a_2.c(lead, bytes[next], chars, count)
                        count++
                        continue
                    }
                    // Leads from -32 to -17 (0xE0..0xEF) start three-byte sequences that yield one
                    // char.
                    if (lead < -16) {
                        if (next >= limit - 1) {
                            throw IllegalArgumentException("Invalid UTF-8")
                        }
                        val thirdIndex = index + 2
                        val byte2 = bytes[next]
                        index += 3
                        com.google.flatbuffers.b_2.a_2.b(lead, byte2, bytes[thirdIndex], chars, count)
                        count++
                        continue
                    }
                    // Remaining leads start four-byte sequences, which decode to a surrogate pair,
                    // so count grows by 2.
                    if (next >= limit - 2) {
                        throw IllegalArgumentException("Invalid UTF-8")
                    }
                    val byte2 = bytes[next]
                    val fourthIndex = index + 3
                    val byte3 = bytes[index + 2]
                    index += 4
                    com.google.flatbuffers.b_2.a_2.a(lead, byte2, byte3, bytes[fourthIndex], chars, count)
                    count += 2
                }
                // Only the first count chars are used, because multi-byte input fills fewer chars
                // than length.
                minVersion = String(chars, 0, count)
            } else {
                if ((offset or length or (bb.limit() - offset - length)) < 0) {
                    throw ArrayIndexOutOfBoundsException(
                        String.format("buffer limit=%d, index=%d, limit=%d", bb.limit(), offset, length)
                    )
                }
                val limit = offset + length
                val chars = CharArray(length)
                var count = 0
                while (offset < limit) {
                    val lead = bb.get(offset)
                    if (lead < 0) {
                        break
                    }
                    offset++
                    chars[count] = lead.toInt().toChar()
                    count++
                }
                while (offset < limit) {
                    var next = offset + 1
                    val lead = bb.get(offset)
                    if (lead >= 0) {
                        var out = count + 1
                        chars[count] = lead.toInt().toChar()
                        while (next < limit) {
                            val following = bb.get(next)
                            if (following < 0) {
                                break
                            }
                            next++
                            chars[out] = following.toInt().toChar()
                            out++
                        }
                        count = out
                        offset = next
                        continue
                    }
                    if (lead < -32) {
                        if (next >= limit) {
                            throw IllegalArgumentException("Invalid UTF-8")
                        }
                        offset += 2
                        com.google.flatbuffers.b_2.a_2.c(lead, bb.get(next), chars, count)
                        count++
                        continue
                    }
                    if (lead < -16) {
                        if (next >= limit - 1) {
                            throw IllegalArgumentException("Invalid UTF-8")
                        }
                        val thirdIndex = offset + 2
                        val byte2 = bb.get(next)
                        offset += 3
                        com.google.flatbuffers.b_2.a_2.b(lead, byte2, bb.get(thirdIndex), chars, count)
                        count++
                        continue
                    }
                    if (next >= limit - 2) {
                        throw IllegalArgumentException("Invalid UTF-8")
                    }
                    val byte2 = bb.get(next)
                    val fourthIndex = offset + 3
                    val byte3 = bb.get(offset + 2)
                    offset += 4
                    com.google.flatbuffers.b_2.a_2.a(lead, byte2, byte3, bb.get(fourthIndex), chars, count)
                    count += 2
                }
                minVersion = String(chars, 0, count)
            }
        }
        fourth = minVersion
    }

    constructor(channel: org.tensorflow.lite.support.metadata.a_2) {
        // Scratch buffers of 8, 4 and 2 bytes are reused by every read, so reads on one instance
        // must not overlap.
        val buffer = ByteBuffer.allocate(8)
        val order = ByteOrder.LITTLE_ENDIAN
        second = buffer.order(order)
        third = ByteBuffer.allocate(4).order(order)
        fourth = ByteBuffer.allocate(2).order(order)
        this.first = channel
    }

    @JvmField
    var first: Any? = null

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    @JvmField
    val fourth: Any?

    override var currentLogLevel: LogLevel
        get() = first as LogLevel
        set(value) {
            first = value
        }

    companion object {

        @JvmStatic
        fun bind(view: View): NavigationBinding {
            // id always holds the last view looked up, so the exception names the first required
            // view that is missing.
            var id: Int
            id = R.id.container
            if (ViewFinder.find(id, view) as ImageView? != null) {
                id = R.id.navigation_chocolate_badge
                val textView = ViewFinder.find(id, view) as TextView?
                if (textView != null) {
                    id = R.id.navigation_chocolate_badge_overflow
                    val textView2 = ViewFinder.find(id, view) as TextView?
                    if (textView2 != null) {
                        val layout = view as RelativeLayout
                        // The root layout is passed twice: it is both the root view and the fourth
                        // stored view.
                        return NavigationBinding(layout, textView, textView2, layout)
                    }
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }

    fun readInt(): Int {
        // rewind resets the position so each read fills the buffer from 0; flip then bounds the
        // getInt to what was read. Little-endian bytes 01 00 00 00 give 1.
        val buffer = third as ByteBuffer
        (buffer as Buffer).rewind()
        (first as org.tensorflow.lite.support.metadata.a_2).read(buffer)
        (buffer as Buffer).flip()
        return buffer.int
    }

    fun readShort(): Int {
        val buffer = fourth as ByteBuffer
        (buffer as Buffer).rewind()
        (first as org.tensorflow.lite.support.metadata.a_2).read(buffer)
        (buffer as Buffer).flip()
        // The short is sign-extended, so bytes FF FF give -1, not 65535.
        return buffer.short.toInt()
    }

    fun skip(count: Int) {
        val channel = first as org.tensorflow.lite.support.metadata.a_2
        val target = channel.position() + count
        // Skipping exactly to the end is allowed; going past it throws EOFException.
        if (target > channel.size()) {
            throw EOFException()
        }
        channel.a(target)
    }

    override fun log(
        pluginId: String,
        pluginVersion: String,
        taskName: String,
        message: String,
        level: LogLevel
    ) {
        // Without an analytics manager, log messages are dropped.
        val analytics = second as SalesforceAnalyticsManager? ?: return
        // Messages whose level value is above the current level's value are dropped.
        if (currentLogLevel.value < level.value) {
            return
        }

        // For example, a level description "X" with the message "m" gives "X-m".
        val realMessage = "${level.description}-${message}"
        val attributes = mutableMapOf<String, Any>(
            "plugin_version" to pluginVersion,
            "task_name" to taskName,
            "message" to realMessage
        )

        val builder: InstrumentationEventBuilder =
            InstrumentationEventBuilder.b(analytics.a, third as Activity)
        builder.e = pluginId
        builder.j = InstrumentationEvent.SchemaType.LightningError
        builder.k = InstrumentationEvent.EventType.error

        when (level) {
            LogLevel.ERROR -> builder.l = InstrumentationEvent.ErrorType.error
            LogLevel.WARNING -> builder.l = InstrumentationEvent.ErrorType.warn
            else -> builder.l = InstrumentationEvent.ErrorType.info
        }

        // Log events carry no timing, so both timestamps are zero.
        builder.c = 0L
        builder.d = 0L
        builder.f = JSONObject(attributes.toMap())
        builder.o = JSONObject(mapOf("context" to "native"))

        // A failed build drops the event instead of propagating from the logger.
        val event = try {
            builder.a()
        } catch (e: Exception) {
            null
        }

        // Publishing is fire-and-forget on a new IO scope; log() returns before the event is sent.
        CoroutineScope(Dispatchers.IO).launch {
            if (event != null) {
                analytics.publishEvent(event)
            }
        }
    }

    override fun nimbusTaskStarted(pluginId: String, pluginVersion: String, taskName: String) {
        // Keys are "<plugin>_<version>_<task>". A second start of the same task before it ends
        // overwrites the first record.
        val taskIdentifier = "${pluginId}_${pluginVersion}_${taskName}"

        val event = EventRecord()
        event.name = pluginId
        event.startTime = 0L
        event.endTime = 0L
        val attributes = LinkedHashMap<String, Any>()
        event.attributes = attributes
        attributes["plugin_version"] = pluginVersion
        attributes["task_name"] = taskName
        attributes["message"] = ""

        // startTime is set last, just before the record becomes visible in the map.
        event.startTime = System.currentTimeMillis()
        @Suppress("UNCHECKED_CAST")
        (fourth as ConcurrentHashMap<String, EventRecord>)[taskIdentifier] = event
    }

    override fun nimbusTaskEnded(
        pluginId: String,
        pluginVersion: String,
        taskName: String,
        resultMap: HashMap<String, Any>?,
        pluginFailureBase: PluginFailureBase?
    ) {
        val analytics = second as SalesforceAnalyticsManager? ?: return
        // Must be built exactly as in nimbusTaskStarted, or the started record is never found.
        val taskIdentifier = "${pluginId}_${pluginVersion}_${taskName}"

        ((fourth as ConcurrentHashMap<*, *>).remove(taskIdentifier) as EventRecord?)?.let { event ->
            event.endTime = System.currentTimeMillis()

            // An empty message means the task finished without a failure.
            event.attributes["message"] = pluginFailureBase?.localizedMessage ?: ""

            when (event.name) {
                "NFCService" -> {
                    // Accepts numbers or numeric strings ("5" or 5 both give 5); a missing or
                    // non-numeric value gives 0.
                    event.attributes["item_count"]= resultMap?.get("item_count")?.toString()?.toIntOrNull() ?: 0

                }
                "DocumentScanner" -> {
                    event.attributes["item_count"]= resultMap?.get("item_count")?.toString()?.toIntOrNull() ?: 0
                }
                "ContactsService" -> {
                    event.attributes["item_count"]= resultMap?.get("item_count")?.toString()?.toIntOrNull() ?: 0
                }
                "GeofencingService" -> {
                    event.attributes["item_count"]= resultMap?.get("item_count")?.toString()?.toIntOrNull() ?: 0
                }
                "BarcodeScanner" -> {
                    // Only a String value is kept; any other type becomes "".
                    event.attributes["barcode_type"]= resultMap?.get("barcode_type") as? String ?: ""

                }
                "CalendarService" -> {

                    event.attributes["item_count"]= resultMap?.get("item_count")?.toString()?.toIntOrNull() ?: 0
                }
                else -> {}
            }

            // Unlike log(), this uses the recorded start and end times, so the event spans the
            // task's duration.
            val builder = InstrumentationEventBuilder.b(analytics.a, third as Activity).apply {
                e = event.name
                j = InstrumentationEvent.SchemaType.LightningInteraction
                k = InstrumentationEvent.EventType.user
                c = event.startTime
                d = event.endTime
                f = JSONObject(event.attributes.toMap())
                o = JSONObject(mapOf("context" to "native"))
            }

            val instrumentationEvent = try {
                builder.a()
            } catch (e: Exception) {
                null
            }

            CoroutineScope(Dispatchers.IO).launch {
                if (instrumentationEvent != null) {
                    analytics.publishEvent(instrumentationEvent)
                }
            }
        }
    }


}

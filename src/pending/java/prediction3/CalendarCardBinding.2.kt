// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package prediction3

import android.content.Context
import android.content.SharedPreferences
import android.text.Layout
import androidx.compose.ui.text.android.l_2
import combiner.Unset
import combiner.UpdateSource
import combiner.ValueSender
import com.google.android.gms.internal.mlkit_entity_extraction.Df_2
import com.google.android.gms.internal.mlkit_entity_extraction.Pi_2
import com.google.android.gms.internal.mlkit_entity_extraction.Qi_2
import com.google.android.gms.internal.mlkit_entity_extraction.Xf_2
import com.google.android.gms.internal.mlkit_entity_extraction.Ze_2
import com.google.android.gms.internal.mlkit_entity_extraction.fi_2
import com.google.android.gms.internal.mlkit_entity_extraction.i_2
import com.google.android.gms.internal.mlkit_entity_extraction.m9_2
import com.google.android.gms.internal.mlkit_entity_extraction.nh_2
import com.google.android.gms.internal.mlkit_entity_extraction.x_2
import com.google.android.gms.internal.mlkit_entity_extraction.zzanp
import com.google.android.gms.internal.mlkit_entity_extraction.zzapd
import com.google.android.gms.internal.mlkit_entity_extraction.zzbnl
import com.google.android.gms.internal.mlkit_entity_extraction.zzfv
import com.google.android.gms.internal.mlkit_vision_barcode.Z6_2
import java.text.Bidi
import java.util.ArrayDeque
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledThreadPoolExecutor
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class CalendarCardBinding(
    val source: Any?,
    val items: Any?,
    var holder: Any?,
    var cache: Any?,
    var scratch: Any?,
    val kind: Int,
) : PredictionService,  ViewBinding, zzanp, zzbnl  {

    /**
     * Sizes the paragraph Bidi cache and its filled flags to the paragraph count. Both start
     * empty, and getBidiRun fills one entry per paragraph on first use. paragraphEnds always
     * returns at least one offset, so even empty text gets one entry.
     */
    constructor(layout: Layout) : this(layout, paragraphEnds(layout), null, null, null, 3) {
        val size = (items as ArrayList<Int>).size
        val list = ArrayList<Bidi?>(size)
        for (j in 0 until size) {
            list.add(null)
        }
        holder = list
        cache = BooleanArray(size)
    }

    /**
     * Kind 6 uses the slots this way: source is the preferences key, items the separator, holder
     * the preferences, cache the in-memory queue and scratch the executor. fromPreferences builds
     * this kind and then loads the queue.
     */
    constructor(sharedPreferences: SharedPreferences, executor: ScheduledThreadPoolExecutor?) : this(
        "topic_operation_queue",  ",",  sharedPreferences,  ArrayDeque<String>(),  executor,  6
    )

    /**
     * Kind 7 uses the slots this way: source receives value pairs, and items is the gate completed
     * after a full pair is sent. holder locks the two value slots in scratch, and cache marks
     * which side has already sent once. Both arrays have two entries, so dispatch takes index 0 or
     * 1.
     */
    constructor(send: ValueSender) : this(
        send,
        CompletableDeferred<Unit>(),
        Mutex(),
        Array(2) { CompletableDeferred<Unit>() },
        Array<Any?>(2) { Unset.VALUE },
        7
    )


    /**
     * Returns the Bidi of paragraph i, computed once and then cached. A cached null means the
     * paragraph needs no reordering or has a single run.
     */
    fun getBidiRun(i: Int): Bidi? {
        if ((cache as BooleanArray)[i]) {

            return (holder as ArrayList<Bidi?>)[i]

        }

        // i is a paragraph index here. The range runs from the previous paragraph end to this
        // one's end, with the newline included, so for ends [3, 5] paragraph 1 covers offsets 3 to
        // 5.
        val lineStart: Int = getLineStart(i)
        val lineEnd: Int = (items as ArrayList<Int>)[i]
        val length: Int = lineEnd - lineStart

        val buf: CharArray =
            if (scratch == null || (scratch as CharArray).size < length) CharArray(
                length
            ) else scratch as CharArray
        TextUtils.getChars(
            (source as Layout).text,
            lineStart,
            lineEnd,
            buf,
            0
        )

        var bidi: Bidi? = null
        if (Bidi.requiresBidi(buf, 0, length))
        {

            bidi = Bidi(buf, 0, null, 0, length, if ((source as Layout).getParagraphDirection(
                (source as Layout).getLineForOffset(lineStart)
            ) == Layout.DIR_RIGHT_TO_LEFT) Bidi.DIRECTION_RIGHT_TO_LEFT else Bidi.DIRECTION_LEFT_TO_RIGHT)
            // A single run means the whole paragraph has one level, so null is cached instead.
            if (bidi.runCount == 1) {
                bidi = null
            }
        }

        (holder as ArrayList<Bidi?>)[i] = bidi
        (cache as BooleanArray)[i] = true
        // A Bidi keeps its chars, so a buffer handed to one is not reused.
        this.scratch = if (bidi == null) buf else if (buf === scratch) null else scratch
        return bidi
    }

    /**
     * Clamps i to the end of its line before asking the layout for the x, so an offset past the
     * line end reads as the line end.
     */
    fun getOffsetHorizontal(i: Int, primary: Boolean): Float {
        val lineEnd: Int = (source as Layout).getLineEnd((source as Layout).getLineForOffset(i))
        val offset = i.coerceAtMost(lineEnd)

        return if (primary) {
            (source as Layout).getPrimaryHorizontal(offset)
        } else {
            (source as Layout).getSecondaryHorizontal(offset)
        }
    }

    /**
     * Without justification, or for offsets inside a line or at either end of the text, the result
     * is the layout's own horizontal. At a line edge of justified text the x comes from the line's
     * visually ordered bidi runs: the line's left or right bound, or the start or end x of a
     * neighbouring run.
     */
    fun getCursorX(i: Int, primary: Boolean, isJustificationRequired: Boolean): Float {
        if (!isJustificationRequired) {
            return getOffsetHorizontal(i, primary)
        }

        val line: Int = Z6_2.a(source as Layout, i, isJustificationRequired)

        // Only the edges of the line need special handling.
        val start: Int = (source as Layout).getLineStart(line)
        val end: Int = (source as Layout).getLineEnd(line)
        if (i != start && i != end) { // not an edge case, calculate the original offset horizontal
            return getOffsetHorizontal(i, primary)
        }

        if (i == 0 || i == (source as Layout).text.length) {
            return getOffsetHorizontal(i, primary)
        }

        // With the flag set, an offset equal to a paragraph end counts in the paragraph it closes.
        val offset = findLineForOffset(i, isJustificationRequired)
        val paragraphDirection = (source as Layout).getParagraphDirection(
                (source as Layout).getLineForOffset(getLineStart(offset))
            )
        var isRtlParagraph = paragraphDirection == Layout.DIR_RIGHT_TO_LEFT

        // Trailing whitespace is left out of the run analysis. End offsets inside it are pulled
        // back to this point below.
        val skippedWhitespaceEnd = skipWhitespaceBackward(end, start)

        val lineStart: Int = getLineStart(offset)

        val lineStartOffset = start - lineStart
        val lineEndOffset = skippedWhitespaceEnd - lineStart

        val run: Bidi? = getBidiRun(offset)
        val lineRun: Bidi? = run?.createLineBidi(lineStartOffset, lineEndOffset)
        if (lineRun == null || lineRun.runCount == 1) {
            // no BiDi runs on this line: the direction at the line start decides the edge
            val isEndOfLineRTL: Boolean =
                (source as Layout).isRtlCharAt(start)
            // After this flip the flag no longer holds the paragraph direction. At the line start
            // true picks the left bound, and at the line end the choice is swapped.
            if (primary || isRtlParagraph == isEndOfLineRTL) {
                isRtlParagraph = !isRtlParagraph
            }
            return if (if (i == start) isRtlParagraph else !isRtlParagraph) {
                (source as Layout).getLineLeft(line)
            } else {
                (source as Layout).getLineRight(line)
            }
        }

        val result = arrayOfNulls<l_2>(lineRun.runCount)

        for (c in 0 until lineRun.runCount) {
            result[c] = l_2(
                start + lineRun.getRunStart(c),
                start + lineRun.getRunLimit(c),
                lineRun.getRunLevel(c) % 2 == 1
            )
        }

        // reorderVisually takes the run levels as bytes and permutes result into visual
        // left-to-right order.
        val cachedLevels = ByteArray(lineRun.runCount)

        for (c in 0 until lineRun.runCount) {
            cachedLevels[c] = lineRun.getRunLevel(c).toByte()
        }
        Bidi.reorderVisually(cachedLevels, 0, result, 0, lineRun.runCount)

        if (i == start) { // cursor is at the beginning of the range, check if it fits the start.
            val c: Int = result.indexOfFirst { it!!.a == i }

            val runForIndex: l_2 = result[c]!!
            if (primary || isRtlParagraph == runForIndex.c) {
                isRtlParagraph = !isRtlParagraph
            }
            // The leftmost or rightmost visual run takes the line bound. Any other run takes the x
            // of its left neighbour when the flag is true, or of its right neighbour when it is
            // false.
            return if (c == 0 && isRtlParagraph) {
                (source as Layout).getLineLeft(line)
            } else if (c == result.size.minus(1) && !isRtlParagraph) {
                (source as Layout).getLineRight(line)
            } else {
                if (isRtlParagraph) {
                    (source as Layout).getPrimaryHorizontal(result[c - 1]!!.a)
                } else {
                    (source as Layout).getPrimaryHorizontal(result[c + 1]!!.a)
                }
            }
        } else {
            // cursor is at the end of the range, check if it fits the end.
            val offsetToCheck = if (i > skippedWhitespaceEnd) {
                // if the cursor is point to the whitespaces at the end of the line, the offset to check
                // should be moved to the end of the line excluding the trailing white spaces
                skipWhitespaceBackward(i, start)
            } else {
                // Otherwise, the offset to check is the current position.
                i
            }
            val c: Int = result.indexOfFirst { it!!.b == offsetToCheck }

            val runForIndex: l_2 = result[c]!!
            // This flip condition is the exact negation of the one used for the line start.
            if (!primary && isRtlParagraph != runForIndex.c) {
                isRtlParagraph = !isRtlParagraph
            }
            return if (c == 0 && isRtlParagraph) {
                (source as Layout).getLineLeft(line)
            } else if (c == result.size.minus(1) && !isRtlParagraph) {
                (source as Layout).getLineRight(line)
            } else {
                if (isRtlParagraph) {
                    (source as Layout).getPrimaryHorizontal(result[c - 1]!!.b)
                } else {
                    (source as Layout).getPrimaryHorizontal(result[c + 1]!!.b)
                }
            }
        }
    }

    /**
     * Returns the index of the paragraph that contains [i]. With [lineStart], an offset that
     * ends a paragraph belongs to that paragraph instead of the next one.
     */
    fun findLineForOffset(i: Int, lineStart: Boolean): Int {
        // Binary search on the sorted end offsets finds the paragraph. An exact hit on end k means
        // paragraph k + 1, and a miss means the paragraph at the insertion point. With ends [3,
        // 5], offset 4 gives raw -2 and paragraph 1, and offset 3 gives 1, or 0 when lineStart is
        // set.
        val raw: Int = (items as ArrayList<Int>).binarySearch(i)
        var line = if (raw >= 0) {
            raw + 1
        } else {
            -1 - raw
        }
        if (lineStart && line > 0 && i == (items as ArrayList<Int>)[line - 1]) {
            line--
        }
        return line
    }

    fun getLineStart(line: Int): Int {
        return if (line == 0) 0 else (items as ArrayList<Int>)[line - 1]
    }

    /**
     * @param start the offset to move backward from
     * @param end the lowest offset to stop at
     */
    fun skipWhitespaceBackward(start: Int, end: Int): Int {
        // Walks left while the char before pos is line-ending whitespace, never going below end.
        // For "ab  " with start 4 and end 0 it returns 2.
        var pos = start
        // Whitespace that may end a line; the figure space U+2007 does not count.
        while (pos > end &&
            (source as Layout).text[pos - 1].let { ch ->
                ch == ' ' || ch == '\n' || ch == '\u1680' ||
                    (ch in '\u2000'..'\u200a' && ch != '\u2007') ||
                    ch == '\u205f' || ch == '\u3000'
            }
        ) {
            pos--
        }
        return pos
    }

    override fun zza(): zzapd {
        // This kind's slots hold extraction types. Each cast throws ClassCastException if the
        // instance was built for another kind.
        val extractor = source as nh_2
        return m9_2.H0(
            extractor.h(items as Df_2, holder as Ze_2, cache as Xf_2),
            x_2(7, (scratch as ArrayList<Any>),
                holder as Ze_2, items as Df_2),
            extractor.i as Executor
        )
    }

    override fun zzb(): Any {
        val context: Context = (source as Pi_2).a()
        val first = (items as zzbnl).zzb() as zzfv
        (holder as zzbnl).zzb() as Qi_2
        val third = (cache as zzbnl).zzb() as i_2
        val executor = (scratch as zzbnl).zzb() as Executor
        return fi_2(context, first, third, executor)
    }

    /**
     * Nothing is sent until both slots hold a value. The call that fills the last unset slot sends
     * INITIAL and completes the gate. Later calls send RECEIVER from side 0 or OTHER from side 1.
     * For example, a from side 0 waits, then b from side 1 sends (a, b) as INITIAL, and a2 from
     * side 0 then sends (a2, b) as RECEIVER.
     */
    suspend fun dispatch(i: Int, t: Any?)  {
        val received = cache as Array<CompletableDeferred<Unit>>
        // The first value from each side passes at once; later ones wait for the initial dispatch.
        if (received[i].isCompleted) {
            (items as CompletableDeferred<Unit>).await()
        } else {
            received[i].complete(Unit)
        }
        (holder as Mutex).withLock {
            val values = scratch as Array<Any?>
            // This is read before storing, so the call that fills the last slot still counts as
            // initial.
            val isInitial = values.any { it === Unset.VALUE }
            values[i] = t
            for (j in values) {
                if (j === Unset.VALUE) {
                    // This return leaves dispatch from inside withLock, and the lock is still
                    // released.
                    return
                }
            }
            val updateSource = if (isInitial) {
                UpdateSource.INITIAL
            } else if (i == 0) {
                UpdateSource.RECEIVER
            } else {
                UpdateSource.OTHER
            }
            (source as ValueSender).invoke(values[0], values[1], updateSource)
            (items as CompletableDeferred<Unit>).complete(Unit)
        }
    }

    companion object {
        /** Offsets just past each paragraph end of the layout's text. */
        private fun paragraphEnds(layout: Layout): ArrayList<Int> {
            val list = ArrayList<Int>()
            var end = 0
            // Records the offset just past each newline, then the text length for a final
            // paragraph that has no newline. "ab\ncd" gives [3, 5], "ab\n" gives [3], and empty
            // text gives [0].
            do {
                end = layout.text.indexOf('\n', end)
                if (end < 0) {
                    end = layout.text.length
                } else {
                    end++
                }
                list.add(end)
            } while (end < layout.text.length)
            return list
        }

        @JvmStatic
        fun fromPreferences(
            sharedPreferences: SharedPreferences,
            executor: ScheduledThreadPoolExecutor?
        ): CalendarCardBinding {
            val instance: CalendarCardBinding =
                CalendarCardBinding(
                    sharedPreferences,
                    executor
                )
            // The clear and the reload both run while holding the deque's own lock.
            synchronized(instance.cache as ArrayDeque<String>) {
                (instance.cache as ArrayDeque<String>).clear()
                val queue: String? =
                    (instance.holder as SharedPreferences).getString(instance.source as String, "")
                // A non-empty stored text with no separator in it loads nothing.
                if (!TextUtils.isEmpty(queue) && queue!!.contains(instance.items as String)) {
                    // Kotlin's split keeps empty pieces, so "a,,b," yields a, an empty piece, b
                    // and another empty piece. The check below adds only a and b.
                    val itemsArray: Array<String> = queue.split(instance.items, limit = 0).toTypedArray()
                    if (itemsArray.isEmpty()) {
                        Log.e(
                            "FirebaseMessaging",
                            "Corrupted queue. Please check the queue contents and item separator provided"
                        )
                    }
                    for (item in itemsArray) {
                        if (!TextUtils.isEmpty(item)) {
                            (instance.cache as ArrayDeque<String>).add(item)
                        }
                    }
                }
            }
            return instance
        }
    }
}

// Kinds of another version that nothing in this tree builds; kept out of the build.
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import callbacks.TickAction
import common.Checks
import com.salesforce.android.einsteinscreenparser.prediction.PredictionListener
import com.salesforce.android.einsteinscreenparser.prediction.PredictionService
import components.ComponentRegistry
import labeling.ImageLabeler
import labeling.LabelerOptions
import labeling.LabelerOptionsBuilder
import manifest.ManifestModelLoader
import mlerrors.MlException
import vision.VisionFactory
import android.view.View

/**
 * Kind 0 runs image labeling on a timer. initialize must come first, because start builds a
 * labeler only when holder has a model loader. start keeps the labeler session in scratch and the
 * timer in cache, and stop cancels both.
 */
class CalendarCardBinding(
    val source: Any?,
    val items: Any?,
    var holder: Any?,
    var cache: Any?,
    var scratch: Any?,
    val kind: Int,
) : PredictionService {

    /**
     * items keeps the manifest text that initialize later hands to the loader.
     */
    constructor(firebaseMLManifest: String) : this(
        CalendarCardBinding::class.java.canonicalName, firebaseMLManifest, null, null, null, 0
    )

    override fun start(
        view: View,
        frameTimestampMicros: Long,
        detectionInterval: Long,
        listener: PredictionListener
    ) {
        val loader = holder as ManifestModelLoader?
        var labeler: ImageLabeler? = null
        // A null loader, or an MlException from the checks or from labeler creation, leaves the
        // labeler null. The exception case is logged under the loader's tag.
        if (loader != null) {
            try {
                val builder = LabelerOptionsBuilder()
                Checks.checkNotEmpty("esp_local_model", "Local model name cannot be null or empty.")
                builder.localModelName = "esp_local_model"
                Checks.checkArgument(
                    "Confidence Threshold should be in range [0.0f, 1.0f].",
                    0.0f.compareTo(0.0f) >= 0 && 0.0f.compareTo(1.0f) <= 0
                )
                builder.confidenceThreshold = 0.0f
                Checks.checkArgument(
                    "At least one of local model name or remote model name must be set.",
                    !TextUtils.isEmpty(builder.localModelName) || !TextUtils.isEmpty(null)
                )
                val options = LabelerOptions(builder.localModelName, builder.confidenceThreshold)
                labeler = (ComponentRegistry.getInstance().get(VisionFactory::class.java) as VisionFactory)
                    .createLabeler(options)
            } catch (e: MlException) {
                Log.e(loader.tag, "Failed with Exception", e)
            }
        }
        // The session is made even when no labeler exists.
        scratch = LabelerSession(labeler)
        val tick = TickAction(5, this, view, listener)
        val timer: CountDownTimer = PredictionTimer(tick, frameTimestampMicros, detectionInterval)
        cache = timer
        timer.start()
    }

    /**
     * Both slots are read as nullable, so stop before start does nothing.
     */
    override fun stop() {
        (cache as PredictionTimer?)?.cancel()
        (scratch as LabelerSession?)?.cancel()
    }

    override fun initialize() {
        holder = ManifestModelLoader(items as String)
    }
}

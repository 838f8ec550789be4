// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package io.reactivex.internal.operators.observable

import anchors.AnchorNames
import anchors.BaselineTarget
import anchors.IndexedAnchor
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import androidx.camera.core.impl.utils.futures.FutureCallback
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.BaselineAnchorable
import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery
import app.encoding.ScanResultCode
import camera.ClosableHandle
import com.facebook.common.references.ResourceReleaser
import com.google.mlkit.vision.documentscanner.internal.GmsDocumentScanningDelegateActivity
import elements.ElementArray
import elements.ElementList
import elements.ElementObject
import elements.NumberElement
import elements.TextElement
import imaging.BitmapConsumer
import io.reactivex.internal.functions.ObjectHelper as ObjectChecks
import io.reactivex.functions.Function
import markdown.ParagraphBlockParser
import network.rest.JwtRestNetwork
import org.commonmark.parser.block.BlockParser
import app.scanresult.ScanResult
import sqlite.SqlBindings

/**
 * One class serves many callback interfaces. type picks the role in methods that branch on it, and
 * each method casts instance to the type it needs, so calling a method that does not fit the held
 * object fails at that cast.
 */
class w3_2 : Function<Any, Any>, ResourceReleaser<Any?>, ActionBarOverFlowTabBarAdapterListener,
    SupportSQLiteQuery, OnSuccessListener<Any?>, BaselineAnchorable, FutureCallback<Any?>,
    IxnolioLogger, VelveVexPlatformAPIFactory, MatchedBlockParser, ViewBinding,
    SalesforceContentProviderComponent {


    private val type: Int
    private val instance: Any?

    constructor(containerObject: ElementObject) {
        // Objects built with this constructor have type 7 and hold the ElementObject that the
        // IndexedAnchor linkTo writes into.
        type = 7
        instance = containerObject
    }

    override fun linkTo(anchor: BaselineTarget, value: Dp, miniBias: Dp) {
        ArrayList<Any?>()
        throw NullPointerException()
    }

    /**
     * On failure, the held handle is closed.
     */
    override fun onFailure(error: Throwable) {
        (instance as ClosableHandle).close()
    }

    /**
     * Passes the single value to the combiner as a one-element array; a null result is rejected
     * with the message shown instead of being passed on.
     */
    override fun apply(`object`: Any): Any {
        val combined = (instance as ObservableWithLatestFromMany<*, Any>).combiner.apply(arrayOf<Any?>(`object`))
        ObjectChecks.requireNonNull(combined, "The combiner returned a null value")
        return combined
    }

    override fun getSql(): String {
        return (instance as SqlBindings).sql
    }

    override fun getMatchedBlockParser(): BlockParser {
        return instance as BlockParser
    }

    /**
     * Returns text only when the matched parser is a paragraph parser with a non-empty buffer, and
     * then returns that parser's own StringBuilder itself.
     */
    override fun getParagraphContent(): CharSequence? {
        val blockParser = this.instance as BlockParser
        if (blockParser is ParagraphBlockParser) {
            val paragraph: StringBuilder = blockParser.definitionParser.paragraph
            if (paragraph.isEmpty()) {
                return null
            }
            return paragraph
        } else {
            return null
        }
    }

    /**
     * The bitmap is recycled in finally, so it is recycled even when the consumer's release
     * throws.
     */
    override fun release(value: Any?) {
        val bitmap = value as Bitmap

        try {
            (instance as BitmapConsumer).release(bitmap)
        } finally {
            bitmap.recycle()
        }
    }


    /**
     * Type 6 forwards the response to a stored function, type 9 ignores it, and every other type
     * treats the response as a document scan result for the delegate activity.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(resp: Any?) {
        when (type) {
            6 -> (instance as (Any?) -> Unit).invoke(resp)
            9 -> return
            else -> {
                val scanningResult: ScanResult? = resp as ScanResult?
                val delegate = instance as GmsDocumentScanningDelegateActivity
                // A non-null result is returned with RESULT_OK under extra_scanning_result. The
                // count is the number of pages, or else the PDF page count, or else 0. A null
                // result is reported as cancelled with a count of 0, and the activity finishes in
                // both cases.
                if (scanningResult != null) {
                    val intent = Intent()
                    intent.putExtra("extra_scanning_result", scanningResult)
                    delegate.setResult(Activity.RESULT_OK, intent)
                    val pages = scanningResult.pages()
                    val pdf = scanningResult.pageInfo()
                    val resultCount = pages?.size ?: pdf?.count() ?: 0
                    delegate.d(ScanResultCode.NO_ERROR, resultCount)
                    delegate.finish()
                } else {
                    delegate.setResult(Activity.RESULT_CANCELED)
                    delegate.d(ScanResultCode.CANCELLED, 0)
                    delegate.finish()
                }
            }
        }
    }

    /**
     * Stores a baseline entry on the held ElementObject as a list of four items: the anchor id as
     * text, the name of the anchor index, then value and miniBias as plain numbers without their
     * unit.
     */
    override fun linkTo(anchor: IndexedAnchor, value: Dp, miniBias: Dp) {
        val b: String = AnchorNames.nameOf(anchor.index)
        val arguments: ElementList = ElementArray(CharArray(0))
        arguments.add(TextElement.of(anchor.id.toString()))
        arguments.add(TextElement.of(b))
        arguments.add(NumberElement(value.value))
        arguments.add(NumberElement(miniBias.value))
        (this.instance as ElementObject).put("baseline", arguments)
    }

    /**
     * Binding starts at index 1, so index 0 of each array is never bound. The type code picks both
     * the bind call and the array it reads; for example, a types array of size 3 binds indices 1
     * and 2. Codes outside 1 to 5 bind nothing at that index.
     */
    override fun bindTo(program: SupportSQLiteProgram) {
        val sqlBindings = this.instance as SqlBindings
        val n = sqlBindings.types.size
        for (i in 1 until n) {
            when (sqlBindings.types[i]) {
                1 -> program.bindLong(i, sqlBindings.longs[i])
                2 -> program.bindDouble(i, sqlBindings.doubles[i])
                3 -> program.bindString(i, sqlBindings.strings[i]!!)
                4 -> program.bindBlob(i, sqlBindings.blobs[i]!!)
                5 -> program.bindNull(i)
            }
        }
    }

    /**
     * Returns the full size of types, index 0 included, which is one more than the number of
     * indices bindTo visits.
     */
    override fun getArgCount(): Int {
        return (instance as SqlBindings).types.size
    }
}

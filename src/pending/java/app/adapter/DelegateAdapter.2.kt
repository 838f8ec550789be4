// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.adapter

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import androidx.camera.core.imagecapture.ImageCaptureControl
import androidx.camera.core.impl.CaptureConfig
import androidx.camera.core.impl.utils.Threads
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.camera.core.impl.utils.futures.Futures
import app.adapters.TaggedCallbackAdapter
import app.camera.Camera2Control
import app.encoder.EncoderConfig
import app.encoder.ObjectWriter
import app.encoding.ScanResultCode
import com.google.android.gms.tasks.OnFailureListener
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.encoders.DataEncoder
import com.google.mlkit.vision.documentscanner.internal.GmsDocumentScanningDelegateActivity
import com.salesforce.chatterbox.lib.MultiPurposeFunction
import io.reactivex.Observer
import io.reactivex.functions.Function
import io.reactivex.functions.Function3
import io.reactivex.functions.Function6
import io.reactivex.functions.Function9
import java.io.IOException
import java.io.StringWriter
import java.io.Writer
import nl.qbusict.cupboard.CupboardDatabase

/**
 * Each interface method casts the target field to the one type it needs and forwards to it; only
 * apply also branches on kind. A target of the wrong type shows up as ClassCastException at call
 * time.
 */
class DelegateAdapter : Function<Any, Any>, Action, Consumer<Any?>,
    CupboardDatabase, MobileHomeDelegate, Tooltip.Callback, Callback, ImageCaptureControl, ViewBinding,
    O11yChildContextProvider, OnFailureListener, DataEncoder
{

    // The writer is built from the target's encoder configuration. finish runs before flush, so
    // whatever finish emits is flushed too.
    override fun encode(`object`: Any?, writer: Writer?) {
        val config = target as EncoderConfig
        val objectEncoder = ObjectWriter(writer, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues)
        objectEncoder.writeObject(`object`, false)
        objectEncoder.finish()
        objectEncoder.writer.flush()
    }

    // An IOException from the writer is swallowed, so the caller gets whatever text was written
    // before the failure, possibly none.
    override fun encode(`object`: Any?): String {
        val writer = StringWriter()
        try {
            this.encode(`object`, writer)
        } catch (ignored: IOException) {
        }
        return writer.toString()
    }

    // The value goes to the target observer's onNext, and a null value throws NullPointerException
    // before reaching it.
    override fun accept(t: Any?) {
        val observer = target as Observer<Any?>
        observer.onNext(t!!)
    }

    // The array is spread into a 3-, 6- or 9-argument function for kind 1, kind 2 or any other
    // kind. The size is checked first; for example, kind 2 with five elements throws "Array of
    // size 6 expected but got 5".
    override fun apply(input: Any): Any {
        when (kind) {
            1 -> {
                val el = input as Array<Any>
                if (el.size != 3) throw IllegalArgumentException("Array of size 3 expected but got " + el.size)
                val o1 = target as Function3<Any, Any, Any, Any>
                return o1.apply(el[0], el[1], el[2])
            }
            2 -> {
                val el1 = input as Array<Any>
                if (el1.size != 6) throw IllegalArgumentException("Array of size 6 expected but got " + el1.size)
                val o2 = target as Function6<Any, Any, Any, Any, Any, Any, Any>
                return o2.apply(el1[0], el1[1], el1[2], el1[3], el1[4], el1[5])
            }
            else -> {
                val el2 = input as Array<Any>
                if (el2.size != 9) throw IllegalArgumentException("Array of size 9 expected but got " + el2.size)
                val o3 = target as Function9<Any, Any, Any, Any, Any, Any, Any, Any, Any, Any>
                return o3.apply(el2[0], el2[1], el2[2], el2[3], el2[4], el2[5], el2[6], el2[7], el2[8])
            }
        }
    }

    // The database methods below forward to the target SQLiteDatabase. As with SQLiteDatabase
    // itself, a transaction commits only if setTransactionSuccessful runs before endTransaction.
    override fun beginTransaction() {
        (target as SQLiteDatabase).beginTransaction()
    }

    override fun delete(table: String?, whereClause: String?, whereArgs: Array<out String>?): Int {
        return (target as SQLiteDatabase).delete(table, whereClause, whereArgs)
    }

    override fun endTransaction() {
        (target as SQLiteDatabase).endTransaction()
    }

    override fun execSQL(sql: String?) {
        (target as SQLiteDatabase).execSQL(sql)
    }

    override fun inTransaction(): Boolean {
        return (target as SQLiteDatabase).inTransaction()
    }

    // Unlike insert, insertOrThrow raises SQLException on failure instead of returning -1.
    override fun insertOrThrow(table: String?, nullColumnHack: String?, values: ContentValues?): Long {
        return (target as SQLiteDatabase).insertOrThrow(table, nullColumnHack, values)
    }

    // Under the lock on pendingFlashMode, the current mode is recorded only if nothing is pending
    // yet. A second lock therefore keeps the first recorded value.
    override fun lockFlashMode() {
        val c2 = target as Camera2Control
        synchronized(c2.pendingFlashMode) {
            if (c2.pendingFlashMode.get() == null) {
                // Pending flash mode not yet set. Use current value as the pending flash mode.
                c2.pendingFlashMode.set(c2.flashModeValue())
                return
            }
        }
    }

    // The error is logged only when the tag is loggable at level 6 (Log.ERROR). The activity then
    // reports result code 0 (RESULT_CANCELED) and finishes.
    override fun onFailure(e: Exception) {
        val activity = target as GmsDocumentScanningDelegateActivity
        val str = "GmsValvoNoDelAct"
        if (Log.isLoggable(str, 6)) {
            Log.e(str, "Failed to handle scanning result", e)
        }
        activity.setResult(0)
        activity.d(ScanResultCode.CANCELLED, 0)
        activity.finish()
    }

    override fun query(
        distinct: Boolean,
        table: String?,
        columns: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        groupBy: String?,
        having: String?,
        orderBy: String?,
        limit: String?
    ): Cursor? {
        return (target as SQLiteDatabase).query(distinct, table, columns, selection, selectionArgs, groupBy, having, orderBy, limit)
    }

    override fun rawQuery(sql: String?, selectionArgs: Array<out String>?): Cursor? {
        return (target as SQLiteDatabase).rawQuery(sql, selectionArgs)
    }

    override fun replaceOrThrow(table: String?, nullColumnHack: String?, values: ContentValues?): Long {
        return (target as SQLiteDatabase).replaceOrThrow(table, nullColumnHack, values)
    }

    override fun setTransactionSuccessful() {
        (target as SQLiteDatabase).setTransactionSuccessful()
    }

    // Throws unless called on the main thread. The transform runs on the direct executor, that is,
    // on whichever thread completes the capture future.
    override fun submitStillCaptureRequests(captureConfigs: List<CaptureConfig>): ListenableFuture<Void> {
        val c2 = target as Camera2Control
        Threads.checkMainThread()
        val future = c2.cameraController().submitStillCaptureRequests(captureConfigs, c2.captureMode, c2.flashType)
        val function = MultiPurposeFunction(16)
        val executor = CameraXExecutors.directExecutor()
        return Futures.transform(future, TaggedCallbackAdapter(function, 6), executor)
    }

    // Clears the pending mode and calls applyFlashMode only if the current mode differs from the
    // one recorded at lock time. For example, mode A recorded, then mode B set while locked, leads
    // to a reapply on unlock. With nothing pending, nothing happens.
    override fun unlockFlashMode() {
        val c2 = target as Camera2Control
        synchronized(c2.pendingFlashMode) {
            val pendingFlashModeValue = c2.pendingFlashMode.getAndSet(null)
            if (pendingFlashModeValue != null) {
                // If the flash mode changed while it was locked, apply the latest flash mode again.
                if (pendingFlashModeValue != c2.flashModeValue()) {
                    c2.applyFlashMode()
                }

            }
            return
        }
    }

    override fun update(table: String?, values: ContentValues?, whereClause: String?, whereArgs: Array<out String>?): Int {
        return (target as SQLiteDatabase).update(table, values, whereClause, whereArgs)
    }

    override fun yieldIfContendedSafely() {
        (target as SQLiteDatabase).yieldIfContendedSafely()
    }
}

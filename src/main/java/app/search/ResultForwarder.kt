/*
 * Wraps a one-argument callback and, depending on kind, casts and converts the result before
 * passing it to delegate.
 */
package app.search

import androidx.sqlite.SQLiteStatement
import com.salesforce.recordhomeserviceimpl.nimbus.RecordHomePlugin
import com.salesforce.tesdk.data.model.BasicInfo

class ResultForwarder(
    val delegate: (Any?) -> Any?,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        return when (kind) {
            0 -> {
                // The error itself is dropped; the delegate only gets null.
                val it = result as Throwable
                delegate.invoke(null)
                Unit
            }
            // The delegate is handed on together with the record list.
            1 -> RecordHomePlugin.handleRecords(result as List<*>, delegate)
            2 -> {
                val it = result as SQLiteStatement
                delegate.invoke(androidx.room.e_2(it))
                Unit
            }
            else -> {
                // Invalid entries are dropped without calling delegate, so the caller gets no
                // callback for them.
                val entry = result as BasicInfo
                if (entry.isValid) {
                    delegate.invoke(entry)
                }
                Unit
            }
        }
    }
}

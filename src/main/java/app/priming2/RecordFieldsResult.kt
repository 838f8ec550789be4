/*
 * Pairs record-field priming work with errors keyed by string, in a ConcurrentHashMap that accepts
 * concurrent writes.
 */
package app.priming2

import com.salesforce.nimbus.plugins.lds.adapter.RecordFieldPrimingWork
import java.util.concurrent.ConcurrentHashMap

data class RecordFieldsResult(
    val recordFieldPrimingWork: RecordFieldPrimingWork,
    val errors: ConcurrentHashMap<String, PrimingException>
) {
    override fun toString(): String =
        "GetAllFieldsResult(recordFieldPrimingWork=$recordFieldPrimingWork, errors=$errors)"
}

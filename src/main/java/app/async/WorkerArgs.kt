/*
 * Holds the inputs and output of one content-provider operation: the target uri, the handler, the
 * query projection, selection, selection arguments and sort order, the insert or update values,
 * and slots for a result and a cookie. Every field is public and mutable, and equality, hashing
 * and printing cover all nine fields.
 */
package app.async

import android.content.ContentValues
import android.net.Uri
import java.util.Arrays

class WorkerArgs {
    @JvmField var uri: Uri? = null
    @JvmField var handler: AsyncQueryHandler2? = null
    var projection: Array<String>? = null
    var selection: String? = null
    var selectionArgs: Array<String>? = null
    var orderBy: String? = null
    @JvmField var result: Any? = null
    @JvmField var cookie: Boolean? = null
    var values: ContentValues? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WorkerArgs) return false
        // Kotlin compares arrays with == by identity, so two instances whose projection or
        // selectionArgs hold equal contents in distinct arrays are not equal. hashCode stays
        // consistent because it uses the arrays' identity hashes too.
        return uri == other.uri && handler == other.handler && projection == other.projection &&
            selection == other.selection && selectionArgs == other.selectionArgs && orderBy == other.orderBy &&
            result == other.result && cookie == other.cookie && values == other.values
    }

    override fun hashCode(): Int {
        var hash = uri?.hashCode() ?: 0
        // handler is asserted non-null here, so hashing an instance before its handler is set
        // throws NullPointerException. This also happens when it is used as a hash key.
        hash = 31 * hash + handler!!.hashCode()
        hash = 31 * hash + (projection?.hashCode() ?: 0)
        hash = 31 * hash + (selection?.hashCode() ?: 0)
        hash = 31 * hash + (selectionArgs?.hashCode() ?: 0)
        hash = 31 * hash + (orderBy?.hashCode() ?: 0)
        hash = 31 * hash + (result?.hashCode() ?: 0)
        hash = 31 * hash + (cookie?.hashCode() ?: 0)
        hash = 31 * hash + (values?.hashCode() ?: 0)
        return hash
    }

    override fun toString(): String {
        // Arrays.toString prints the array contents, or "null", even though equality ignores those
        // contents.
        return "WorkerArgs(uri=" + uri + ", handler=" + handler + ", projection=" + Arrays.toString(projection) +
            ", selection=" + selection + ", selectionArgs=" + Arrays.toString(selectionArgs) +
            ", orderBy=" + orderBy + ", result=" + result + ", cookie=" + cookie + ", values=" + values + ")"
    }
}

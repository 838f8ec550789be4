/*
 * Passes each V8 exception and its message to m8_2.c, and always returns false.
 */
package app.runtime

import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.j2v8inspector.extensions.V8Builder

class V8ExceptionLogger: V8Builder.V8ExceptionHandler {
    override fun onV8Exception(e: Throwable): Boolean {
        m8_2.c(this, "onV8Exception", e.message, e)
        return false
    }
}

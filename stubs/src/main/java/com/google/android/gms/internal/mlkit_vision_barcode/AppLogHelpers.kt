// Stands in for the shrunk file of top-level helpers that the app's runtime code imports from this
// package: logError and logWarning write the caller's log line (its method and a message, as
// m8_2 does), toStringArg reads a bridge call's first argument as text (as l8_2.f does).
package com.google.android.gms.internal.mlkit_vision_barcode

fun Any.logError(methodName: String, errorMessage: String, throwable: Throwable? = null) {
    if (throwable == null) {
        m8_2.b(this, methodName, errorMessage)
    } else {
        m8_2.c(this, methodName, errorMessage, throwable)
    }
}

fun Any.logWarning(methodName: String, errorMessage: String, throwable: Throwable? = null) {
    if (throwable == null) {
        m8_2.f(this, methodName, errorMessage)
    } else {
        m8_2.g(this, methodName, errorMessage, throwable)
    }
}

fun Array<out Any?>?.toStringArg(): String = if (this == null) "" else l8_2.f(this)

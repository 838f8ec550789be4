/*
 * Maps filter operator codes and names received from the JS runtime onto enum constants. Each
 * constant carries its wire code and a string resource for its display label. fromJSValue tries
 * the constant name first and falls back to the code. fromCode also accepts the date form
 * "between". Any exception during parsing yields null.
 */
package com.salesforce.easdk.impl.bridge.runtime.runtime2.message

import androidx.annotation.StringRes
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.easdk.R
import com.salesforce.easdk.api.EaSdkManager
import app.runtime.JSValue

enum class FilterOperator(val code: String, @StringRes val labelRes: Int) {
    IN("in", R.string.in_),
    NOT_IN("not in", R.string.not_in),
    EQUALS("==", R.string.in_),
    NOT_EQUALS("!=", R.string.not_in),
    BETWEEN(">=<=", R.string.between),
    GREATER(">", R.string.greater),
    GREATER_OR_EQUALS(">=", R.string.greateroreq),
    LESSER("<", R.string.lesser),
    LESSER_OR_EQUALS("<=", R.string.lessoreq),
    MATCHES("matches", R.string.matches),
    IS_NULL("isnull", R.string.isnull),
    IS_NOT_NULL("isnotnull", R.string.isnotnull),
    NOT_CONTAINS("not contains", R.string.not_contains),
    STARTS_WITH("starts with", R.string.starts_with);

    /**
     * Resolved from EaSdkManager.context on every access, so that context must be set whenever a
     * label is read.
     */
    val label: String
        get() {
            return EaSdkManager.context.getString(labelRes)
        }

    companion object {

        const val DATE_BETWEEN = "between"

        fun fromCode(code: String): FilterOperator? {

            // "between" is not any constant's code, so it is checked before the loop and maps to
            // BETWEEN.
            if (code == DATE_BETWEEN) {
                return BETWEEN
            }
            for (operator in values()) {
                // The match ignores case, so "NOT IN" returns NOT_IN. A code that matches no
                // constant returns null.
                if (operator.code.equals(code, ignoreCase = true)) {
                    return operator
                }
            }
            return null
        }

        private fun fromName(name: String): FilterOperator? {

            for (operator in values()) {
                if (operator.name.equals(name, ignoreCase = true)) {
                    return operator
                }
            }
            return null
        }

        fun fromJSValue(jsValue: JSValue): FilterOperator? {
            try {
                return fromName(jsValue["name"].toString()) ?: fromCode(jsValue["code"].toString())
            } catch (e: Throwable) {
                m8_2.g(this, "fromJSValue", e.message, null)
                return null
            }
        }
    }
}

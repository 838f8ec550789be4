/*
 * Turns a token starting with "$" into the app's string resource of that name; any other token, or
 * a name with no matching resource, comes back unchanged.
 */
package app.strings

import android.annotation.SuppressLint
import android.content.Context

class StringResolver {
    companion object {
        private const val DEF_TOKEN = "$"
        private const val DEF_TYPE = "string"

        @SuppressLint("DiscouragedApi")
        fun getString(
            context: Context,
            token: String,
        ): String {
            if (token.startsWith(DEF_TOKEN)) {
                val rid = context.resources.getIdentifier(token.removePrefix(DEF_TOKEN), DEF_TYPE, context.packageName)
                // getIdentifier returns 0 when no string resource has that name, so "$missing"
                // falls through and is returned as is.
                if (rid != 0) return context.resources.getString(rid)
            }
            return token
        }

        @SuppressLint("DiscouragedApi")
        fun getString(
            context: Context,
            token: String,
            vararg formatArgs: Any,
        ): String {
            if (token.startsWith(DEF_TOKEN)) {
                val rid = context.resources.getIdentifier(token.removePrefix(DEF_TOKEN), DEF_TYPE, context.packageName)
                // Format arguments apply only to a resolved resource; an unresolved token is
                // returned without formatting.
                if (rid != 0) return context.resources.getString(rid, *formatArgs)
            }
            return token
        }
    }
}

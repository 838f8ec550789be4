/*
 * Bundles a Context, optional name, OpenCallback and two flags, and exposes ContextFactory
 * statically through its companion.
 */
package app.sqlite2

import android.content.Context

class OpenConfig(
    val context: Context,
    val name: String?,
    val callback: OpenCallback,
    val useNoBackupDirectory: Boolean,
    val encryptDatabase: Boolean
) {
    companion object {
        @JvmField val factory: ContextFactory = ContextFactory
    }
}

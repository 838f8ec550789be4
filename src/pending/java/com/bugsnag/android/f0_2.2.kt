// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package com.bugsnag.android

import android.os.storage.StorageManager
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.a_2
import config.SessionTrackerHolder
import modules.ContextHolder
import modules.StorageHolder

/**
 * Function0 whose invoke behaviour is picked by a; the fields b through g hold the captured
 * values, which each kind casts to the types it needs.
 */
class f0_2(
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
    @JvmField val f: Any?,
    @JvmField val g: Any?,
    @JvmField val a: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    // The second storage holder is accepted but not kept.
    constructor(
        client: g0_2,
        contextHolder: ContextHolder,
        storageHolder: StorageHolder,
        collectors: z_2,
        unusedStorageHolder: StorageHolder,
        tracker: J0_2,
        sessionTrackerHolder: SessionTrackerHolder,
    ) : this(client, contextHolder, storageHolder, collectors, tracker, sessionTrackerHolder, 0)

    /**
     * The result is the u0_2 or null for kind 0; kind 3 works only through side effects on the
     * holder.
     */
    override fun invoke(): Any? = when (a) {
        0 -> {
            val configuration = b as g0_2
            // Kind 0 builds a u0_2 only when the configuration's feature set contains
            // INTERNAL_ERRORS. Its collectors come from the b and d values of the z_2 captured in
            // e.
            if (!configuration.b.features.contains(y1_2.INTERNAL_ERRORS)) {
                // If the feature is absent, null is returned and nothing in the branch below is
                // evaluated.
                null
            } else u0_2(
                (c as ContextHolder).context as Context,
                configuration.b.logger,
                configuration.b,
                (d as StorageHolder).storageManager as StorageManager,
                (e as z_2).b.value as f_2,
                (e as z_2).d.value as L_2,
                f as J0_2,
                g as SessionTrackerHolder
            )
        }
        // Kind 3 copies the captured registry, key, saver, value and inputs into the holder, and
        // records whether the registry or the key changed.
        3 -> {
            val registryHolder = b as a_2
            // The registry is compared by identity, so any different instance counts as a change
            // even if it is equal.
            val changedRegistry = registryHolder.b !== d
            if (changedRegistry) { registryHolder.b = d as SaveableStateRegistry? }
            val changedKey = registryHolder.c != e
            if (changedKey) { registryHolder.c = e as String? }
            registryHolder.a = c as Saver<Any?, Any>
            registryHolder.d = f
            registryHolder.e = g as Array<Any?>
            // The current registration is dropped and redone only when the registry or the key
            // changed. New saver, value or inputs alone keep it. f is cleared before a() runs.
            if (registryHolder.f != null && (changedRegistry || changedKey)) {
                registryHolder.f!!.unregister()
                registryHolder.f = null
                registryHolder.a()
            }
        }
    }
}

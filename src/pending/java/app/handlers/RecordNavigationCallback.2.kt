// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.handlers

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotMutableState
import androidx.compose.ui.node.c_2
import androidx.compose.ui.unit.Density
import app.cache.disk.Journal
import app.encoders.MutableStateFactory
import app.saveable.IconButtonContent
import app.saveable.SaverHolder
import app.snapshot.StateList
import app.collection.CacheSlot

class RecordNavigationCallback(
    val target: Any?,
    val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {


    override fun invoke(value: Any?): Any? {
        when (kind) {
            // Any call flags the journal, whatever the argument.
            1 -> (target as Journal).hasIoErrors = true
            15 -> (target as c_2).setDensity(value as Density)
            19 -> {
                val state = value as MutableState<Any?>
                // Only snapshot state is accepted because its policy is copied into the new state.
                // Any other MutableState throws IllegalArgumentException.
                if (state !is SnapshotMutableState<*>) throw IllegalArgumentException("Failed requirement.")
                var initialValue: Any? = null
                // A null value skips the saver, and the new state starts as null.
                if (state.value != null) {
                    val current = state.value!!
                    initialValue = ((target as SaverHolder).saver as Function1<Any?, Any?>).invoke(current)
                }
                return MutableStateFactory.create(initialValue, (state as SnapshotMutableState<Any?>).policy)
            }
            // A null registry counts as saveable because of "!= false". A null value throws here.
            20 -> return (target as IconButtonContent).registry?.canBeSaved(value!!) != false
            23 -> {
                val stateList = target as StateList
                val lock = stateList.lock
                // Reading the entry and creating its slot happen under one lock, so concurrent
                // calls cannot create two slots for the same entry.
                synchronized(lock) {
                    // Both the current entry and its snapshot value must be non-null here, or !!
                    // throws.
                    val entry = stateList.current!!
                    val snapshotValue = entry.snapshotValue!!
                    val index = entry.index
                    var slot = entry.slot
                    // The slot is created once per entry and cached under the snapshot value, so
                    // later calls reuse it.
                    if (slot == null) {
                        slot = CacheSlot(null)
                        entry.slot = slot
                        entry.cache.put(snapshotValue, slot)
                    }
                    entry.record(value, index, snapshotValue, slot)
                }
            }
        }
        return Unit
    }
}

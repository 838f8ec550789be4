package app.cache.disk

import androidx.camera.core.imagecapture.q_2
import coil.disk.DiskCache
import dispatch.DispatcherHolder
import okio.FileSystem
import okio.Path

public class HashedDiskCache(
    maxSize: Long,
    dispatcher: DispatcherHolder,
    fileSystem: FileSystem,
    directory: Path,
) : DiskCache {
    /**
     * Every member that reads or changes journal state locks on this object, so size, remove and
     * clear never interleave.
     */
    private val journal = DiskJournal(maxSize, dispatcher, fileSystem, directory)

    override val size: Long
        get() = synchronized(journal) {
            journal.initialize()
            journal.size
        }

    override val fileSystem: FileSystem = fileSystem

    /**
     * Gets the maximum size of this cache's data.
     */
    override val maxSize: Long = maxSize

    /**
     * Gets the directory of this cache.
     */
    override val directory: Path = directory

    /**
     * Gets the cached snapshot for [key] if present, or null otherwise.
     */
    override fun get(key: String): DiskCache.Snapshot? {
        // Keys are hashed before reaching the journal, so get, edit and remove with the same key
        // address one entry.
        return journal.get(key.hash())?.let(::DiskSnapshot)
    }

    /**
     * Returns a [DiskCache.Editor] to write the data at [key], or null if none could be opened.
     */
    override fun edit(key: String): DiskCache.Editor? {
        return journal.edit(key.hash())?.let { q_2(it, 20) }
    }

    /**
     * Deletes the data at [key].
     *
     * @return true if an entry for [key] was removed, false if no entry exists for [key].
     */
    override fun remove(key: String): Boolean {
        val hashedKey = key.hash()
        synchronized(journal) {
            journal.checkNotClosed()
            // The hashed key is validated; the caller's raw key never reaches the journal.
            DiskJournal.validateKey(hashedKey)
            journal.initialize()
            val entry = journal.entries[hashedKey] ?: return false
            journal.removeEntry(entry)
            // trimFailed is cleared only once size is back within maxSize; a cache still over the
            // limit keeps the flag.
            if (journal.size <= journal.maxSize) {
                journal.trimFailed = false
            }
            return true
        }
    }

    /**
     * Clears all data in the cache.
     */
    override fun clear() {
        synchronized(journal) {
            journal.initialize()
            // Iterates over a copy, so removeEntry can change entries during the loop.
            for (entry in journal.entries.values.toTypedArray()) {
                journal.removeEntry(entry)
            }
            journal.trimFailed = false
        }
    }

    /** Journal keys are SHA-256 digests of the cache keys. */
    private fun String.hash(): String = np.j_2.c(this).c("SHA-256").e()
}

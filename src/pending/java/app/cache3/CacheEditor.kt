/*
 * One editor type serves four roles, chosen by the constructor and recorded in kind. owner, entry
 * and flags are untyped and are cast back to that role's types in each method. In the editing
 * roles, getFile or dirtyFile marks a value as written and returns its dirty file under the
 * owner's lock. complete or abort passes the editor to the owner's completeEdit. closed blocks use
 * after completion, and in the registry role it guards against re-entry.
 */
package app.cache3

import android.os.Trace
import com.bumptech.glide.k_2
import com.bumptech.glide.util.GlideSuppliers
import app.files.FileUtils
import images.ImageDefaults
import java.io.File
import java.io.IOException
import paths.FilePath
import retry.RetrySlot
import retry.RetryState
import store.CacheSlot
import store.CacheStore
import tracing.TraceLog

class CacheEditor : GlideSuppliers.GlideSupplier<Any?> {
    /**
     * Editing roles set it once the edit completes, so later getFile or complete calls fail their
     * check. The registry role holds it true only while get runs.
     */
    var closed = false

    /** Set by the constructor used; selects how owner, entry and flags are read. */
    val kind: Int
    val owner: Any
    val entry: Any

    /**
     * The three arguments are stored in entry, flags and owner and are passed back in that same
     * order by get.
     */
    constructor(glide: com.bumptech.glide.c_2, modules: List<*>, module: com.bumptech.glide.module.AppGlideModule) {
        kind = 1
        entry = glide
        flags = modules
        owner = module
    }

    constructor(owner: CacheStore, entry: CacheSlot) {
        kind = 2
        this.owner = owner
        this.entry = entry
        // One written flag per value, so getFile with an index above 1 throws.
        flags = BooleanArray(2)
    }

    constructor(owner: RetryState, entry: RetrySlot) {
        kind = 3
        this.owner = owner
        this.entry = entry
        flags = BooleanArray(2)
    }

    /** Aborts this edit. */
    @Throws(IOException::class)
    fun abort() {
        DestinationTypeMapping.completeEdit(owner as DestinationTypeMapping, this, false)
    }

    fun complete(success: Boolean) {
        when (kind) {
            2 -> {
                val owner = owner as CacheStore
                synchronized(owner) {
                    check(!closed) { "editor is closed" }
                    // If the slot now has a different editor, this edit is only closed and the
                    // store is not told.
                    if ((entry as CacheSlot).currentEditor == this) {
                        CacheStore.completeEdit(owner, this, success)
                    }
                    closed = true
                }
            }
            else -> {
                val owner = owner as RetryState
                synchronized(owner.lock) {
                    check(!closed) { "editor is closed" }
                    if ((entry as RetrySlot).currentEditor == this) {
                        RetryState.completeEdit(owner, this, success)
                    }
                    closed = true
                }
            }
        }
    }

    fun getFile(index: Int): FilePath {
        when (kind) {
            2 -> {
                val owner = owner as CacheStore
                synchronized(owner) {
                    check(!closed) { "editor is closed" }
                    (flags as BooleanArray)[index] = true
                    val path = (entry as CacheSlot).dirtyFiles.get(index)
                    val fileSystem = owner.fileSystem
                    val file = path as FilePath
                    // Opening and closing a sink makes sure the file exists before the caller
                    // writes to it.
                    if (!fileSystem.exists(file)) {
                        ImageDefaults.closeQuietly(fileSystem.sink(file, false))
                    }
                    return path
                }
            }
            else -> {
                val owner = owner as RetryState
                synchronized(owner.lock) {
                    check(!closed) { "editor is closed" }
                    (flags as BooleanArray)[index] = true
                    val path = (entry as RetrySlot).dirtyFiles.get(index)
                    FileUtils.closeHandle(owner.fileSystem, path as FilePath, false)
                    return path
                }
            }
        }
    }

    val dirtyFile: File?
        get() {
            val owner = owner as DestinationTypeMapping
            synchronized(owner) {
                val entry = entry as BottomTab
                // Only the entry's current editor may fetch its file; any other editor gets
                // IllegalStateException.
                if (entry.currentEditor !== this) {
                    throw IllegalStateException()
                }
                // flags is a BooleanArray exactly when the entry was not readable at construction,
                // so this guard matches that allocation.
                if (!entry.readable) {
                    (flags as BooleanArray)[0] = true
                }
                val file = entry.dirtyFiles[0]
                // The directory is created so the caller can open the returned file for writing.
                owner.directory.mkdirs()
                return file
            }
        }

    override fun get(): Any? {
        check(!closed) {
            "Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules, Make sure you're using the provided Registry rather calling glide.getRegistry()!"
        }
        Trace.beginSection(TraceLog.sectionName("Glide registry"))
        // Set before the build and cleared in finally. A nested get during the build fails the
        // check above, while a later call still works after either success or an exception.
        closed = true
        try {
            return k_2.a(entry as com.bumptech.glide.c_2, flags as List<*>, owner as com.bumptech.glide.module.AppGlideModule)
        } finally {
            closed = false
            Trace.endSection()
        }
    }

    constructor(owner: DestinationTypeMapping, entry: BottomTab) {
        kind = 0
        this.owner = owner
        this.entry = entry
        // Written flags are allocated only for an entry that is not yet readable, one for each of
        // the owner's values.
        flags = if (entry.readable) null else BooleanArray(owner.valueCount)
    }

    /** Written flags per value, or the module list when supplying the Glide registry. */
    val flags: Any?
}

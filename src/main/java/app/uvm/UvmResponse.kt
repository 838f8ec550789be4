package app.uvm

import com.salesforce.uemservice.models.UVMRoot

/**
 * A loaded view model root as the UEM loaders deliver it: the root, the error met while loading
 * (if any), and whether the root came from the cache.
 */
data class UvmResponse(
    val root: UVMRoot,
    val error: Throwable? = null,
    val usedCache: Boolean = false
)

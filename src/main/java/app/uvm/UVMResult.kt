package app.uvm

import com.salesforce.uemservice.models.UVMRoot

/**
 * UVM response wrapper
 */
data class  UVMResult(
    val data: UVMRoot,
    val error: Exception? = null,
    val fromCache : Boolean? = false
)

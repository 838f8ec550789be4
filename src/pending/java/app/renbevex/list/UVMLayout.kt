package app.renbevex.list

import app.data.UvmResponse

/**
 * UVMLayout data class.
 */
data class UVMLayout(val uvm: UvmResponse?, val source: String)

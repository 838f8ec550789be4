package app.renbevex.list

import app.uvm.UvmResponse

/**
 * UVMLayout data class.
 */
data class UVMLayout(val uvm: UvmResponse?, val source: String)

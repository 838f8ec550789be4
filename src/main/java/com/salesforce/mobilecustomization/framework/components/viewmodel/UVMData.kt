/*
 * Bundles a UVMView with its refresh flag, load state, optional error and cache flag.
 */
package com.salesforce.mobilecustomization.framework.components.viewmodel

import com.salesforce.uemservice.models.UVMView

data class UVMData(
    val uvmView: UVMView?,
    val refreshed: Boolean,
    val status: LoadState,
    val error: Throwable? = null,
    val fromCache: Boolean? = false
)

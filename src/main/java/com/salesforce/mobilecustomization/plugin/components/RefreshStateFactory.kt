/*
 * Creates a fresh Boolean state, initially false, marking whether refresh has run.
 */
package com.salesforce.mobilecustomization.plugin.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object RefreshStateFactory : () -> MutableState<Boolean> {
    override fun invoke() = mutableStateOf(false)
}

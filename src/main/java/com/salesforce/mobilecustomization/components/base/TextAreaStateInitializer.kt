package com.salesforce.mobilecustomization.components.base

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Object to initialize the state for our TextArea.
 */
object TextAreaStateInitializer : () -> MutableState<String>{
    /**
     * Each call returns a fresh state starting empty, so separate text areas never share text.
     */
    override fun invoke(): MutableState<String> = mutableStateOf("")


}

package com.salesforce.mobilecustomization.framework.components.viewmodel

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel

/**
 * componentViewModel with the view model class taken from the type argument.
 */
@Composable
inline fun <reified VM : ViewModel> componentViewModel(constantTestTag: String): VM = componentViewModel(VM::class.java, constantTestTag)

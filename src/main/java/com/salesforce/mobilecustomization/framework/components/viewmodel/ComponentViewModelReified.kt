package com.salesforce.mobilecustomization.framework.components.viewmodel

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel

/**
 * componentViewModel with the view model class taken from the type argument; without a key, the
 * class's name is the key (one instance of the class for the screen, as the search screen's parts
 * share the search view model).
 */
@Composable
inline fun <reified VM : ViewModel> componentViewModel(constantTestTag: String = VM::class.java.name): VM = componentViewModel(VM::class.java, constantTestTag)

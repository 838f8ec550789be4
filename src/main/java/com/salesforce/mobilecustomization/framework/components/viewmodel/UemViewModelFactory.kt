/*
 * Creates ViewModels by reflection, passing in the source, app id, state and UEMService it was
 * built with.
 */
package com.salesforce.mobilecustomization.framework.components.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.salesforce.uemservice.UEMService

class UemViewModelFactory(
    private val source: String,
    private val appId: String,
    private val state: String,
    private val uemService: UEMService
) : ViewModelProvider.NewInstanceFactory() {
   override fun<T : ViewModel> create(modelClass: Class<T>) : T {
       // The class needs a public constructor taking String, String, String, UEMService in that
       // order. Unlike PlatformViewModelFactory there is no fallback, so other classes throw.
       return modelClass.getConstructor(
           String::class.java,
           String::class.java,
           String::class.java,
           UEMService::class.java
       ).newInstance(source, appId, state, uemService)
   }
 }

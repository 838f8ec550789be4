package com.salesforce.mobilecustomization.framework.components.viewmodel

import androidx.lifecycle.ViewModel
import com.salesforce.mobile.extension.sdk.api.PlatformAPI

/**
 * Base of the view models of the platform's components: each gets the [PlatformAPI] of its plug-in
 * through its constructor (see PlatformViewModelFactory).
 */
abstract class ComponentViewModel(val api: PlatformAPI) : ViewModel()

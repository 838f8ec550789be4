package com.salesforce.mobileui.core.designsystem

import androidx.compose.runtime.Immutable

/**
 * Provides text content.
 */
@Immutable
interface TextProvider

/*
 * Compose-stable badge state whose only member is an optional content description text.
 */
package com.salesforce.mobileui.core.designsystem.component.badge

import androidx.compose.runtime.Immutable
import com.salesforce.mobileui.core.designsystem.TextProvider

/**
 * State of the badge.
 */
@Immutable
interface BadgeState {
    val contentDescription: TextProvider?
}

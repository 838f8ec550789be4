package com.salesforce.mobilecustomization.components.zds

import androidx.annotation.DrawableRes

/**
 * An icon of the design system: its drawable and the description read to accessibility services
 * (null for a decorative icon).
 */
data class Icon(
    @DrawableRes val iconId: Int,
    val contentDescription: String?
)

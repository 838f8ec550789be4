package com.salesforce.android.salescloudmobile.model

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

/**
 * One entry of a timeline item's sharing info. Nothing in the app reads its keys, so none are
 * decoded: the entry only has to be accepted where the payload carries it.
 */
@IgnoreForGeneratedCodeCoverage
@Serializable
class ActivityTimelineSharingInfo

/*
 * Mutable settings for visibility handling, its timeout, screenshots and scroll restoring.
 */
package com.salesforce.mobilehybridcontainer

interface HybridContainerSettings {

    var visibilityHandling: Boolean

    var visibilityTimeout: Long

    var visibilityScreenshots: Boolean

    var restoreScrolling: Boolean
}

package com.salesforce.bootstrap

/*
 * Data class which holds details to help identify whether the bootstrapping is cold boot or re-bootstrap.
 * It also provides the manifest download progress when known.
 */
data class ManifestProgressEvent(
    val coldBoot: Boolean,
    // The position of the manifest during the download
    val index: Int? = null,
    // Total number of manifests which need to be downloaded
    val total: Int? = null
) {
    // JSON form; index and total are left out when null
    override fun toString(): String {
        // For example, ManifestProgressEvent(true, 2, 5) gives
        // {"coldBoot":true,"index":2,"total":5}, and ManifestProgressEvent(false) gives
        // {"coldBoot":false}.
        val indexPart = if (index == null) "" else ",\"index\":$index"
        val totalPart = if (total != null) ",\"total\":$total" else ""
        return "{\"coldBoot\":$coldBoot$indexPart$totalPart}"
    }
}

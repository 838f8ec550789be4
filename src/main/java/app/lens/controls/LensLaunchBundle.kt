package app.lens.controls

/**
 * What a lens screen was opened with: where it was opened from, and the ids, labels and state its
 * arguments carried. Unset values stay null.
 */
class LensLaunchBundle(val launchType: EntryOrigin) {
    var lensId: String? = null
    var datasetId: String? = null
    var dashboardId: String? = null
    var entryPoint: String? = null
    var externalState: String? = null
    var orgId: String? = null
    var lensLabel: String? = null
}

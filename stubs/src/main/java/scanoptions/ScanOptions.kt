// Stands in for ML Kit's document scanner options (its builder and options under the shrunk
// names the app calls), which no registry serves: the settings a scan asks for, held as set.
package scanoptions

/** The scan's settings, set one by one before the options are built. */
class ScanOptionsBuilder {
    var scanMode: Int = 0
    var galleryImportEnabled: Boolean = false
    var pageLimitEnabled: Boolean = false
    var autoCaptureEnabled: Boolean = false
    var multiPageEnabled: Boolean = false
    var formats: IntArray = IntArray(0)
}

/** The options a scanner client is made with: the builder's settings, fixed. */
class ScanOptions(builder: ScanOptionsBuilder) {
    val scanMode: Int = builder.scanMode
    val galleryImportEnabled: Boolean = builder.galleryImportEnabled
    val pageLimitEnabled: Boolean = builder.pageLimitEnabled
    val autoCaptureEnabled: Boolean = builder.autoCaptureEnabled
    val multiPageEnabled: Boolean = builder.multiPageEnabled
    val formats: IntArray = builder.formats.copyOf()
}

/*
 * Event data carrying a lens id, its label and an entry point.
 */
package app.events2

data class LensLaunchRequested(
    val lensId: String,
    val lensLabel: String,
    val entryPoint: String,
)

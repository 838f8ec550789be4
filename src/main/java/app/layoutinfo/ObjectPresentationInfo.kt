/*
 * Holds a type's presentation and an optional instance presentation that can be set later.
 */
package app.layoutinfo

data class ObjectPresentationInfo(
    val typePresentationInfo: PresentationInfo,
    var instancePresentationInfo: PresentationInfo? = null
)

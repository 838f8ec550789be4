/*
 * Holds an icon URL paired with a text label, both read-only.
 */
package app.compose3

class FeatureIconLabel(
    val iconUrl: String,
    val label: String
)
